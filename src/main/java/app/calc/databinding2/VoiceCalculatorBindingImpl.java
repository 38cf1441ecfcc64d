/*
 * Binds the voice calculator screen to two models. ThemeManager supplies the status icon (slot 1,
 * bit 2) and page background colour (slot 2, bit 4). VoiceCalculatorViewModel supplies the
 * expression text shown in the history web view (slot 0, bit 1). Setting the models raises bits 8
 * and 16, and invalidateAll sets bit 32, which also attaches the click listener to the progress
 * view. Clicks come back through onItemClick, which toggles voice input on the voice model.
 */
package app.calc.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.calc.binding.BindingIds;
import ui.listener.ClickListener;
import app.voice.calc.VoiceCalculatorViewModel;
import app.theme.ThemeManager;
import app.history.BindingAdapters;

import com.alrelio.lyracss.basecomponent.view.LollipopFixedWebView;
import com.alrelio.lyracss.caculator.R;
import com.github.zagum.speechrecognitionview.RecognitionProgressView;

public class VoiceCalculatorBindingImpl extends VoiceCalculatorBinding implements ClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final View.OnClickListener clickListener;
    public final RelativeLayout root;
    /**
     * Bit layout: 1 expression text, 2 status icon, 4 background colour, 8 new theme model, 16 new
     * voice model, 32 full invalidation.
     */
    public long mDirtyFlags;

    public VoiceCalculatorBindingImpl(DataBindingComponent component, View root) {
        // The view array has 7 slots; slots 4 to 6 come from sViewsWithIds, and the rest are read
        // by the three-argument constructor.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Two variables are accepted, viewModel and voiceModel; any other id returns false.
        if (BindingIds.viewModel == variableId) {
            this.setViewModel(((ThemeManager) variable));
        } else {
            if (BindingIds.voiceModel != variableId) {
                return false;
            }

            this.setVoiceModel(((VoiceCalculatorViewModel) variable));
        }

        return true;
    }

    @Override
    public void executeBindings() {
        Drawable voiceIcon;
        int backgroundColor;
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes during binding set fresh bits for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        ThemeManager viewModel = this.mViewModel;
        VoiceCalculatorViewModel voiceModel = this.mVoiceModel;
        String expressionText = null;
        // 46 is 2|4|8|32, every bit that touches a ThemeManager value; bits 1 and 16 alone skip
        // this block.
        if ((dirtyFlags & 46) == 0) {
            voiceIcon = null;
            backgroundColor = 0;
        } else {
            // 42 is 2|8|32: the icon is re-read on an icon change, a new theme model or full
            // invalidation.
            if ((dirtyFlags & 42) != 0) {
                LiveData voiceIconData = viewModel != null ? viewModel.getVoiceStatusIcon() : null;
                this.updateLiveDataRegistration(1, voiceIconData);
                voiceIcon = voiceIconData != null ? (Drawable) voiceIconData.getValue() : null;
            } else {
                voiceIcon = null;
            }

            // 44 is 4|8|32; a missing model, LiveData or value gives colour 0.
            if ((dirtyFlags & 44) != 0) {
                LiveData backgroundData = viewModel != null ? viewModel.getPageBackgroundColor() : null;
                this.updateLiveDataRegistration(2, backgroundData);
                Integer value = backgroundData != null ? (Integer) backgroundData.getValue() : null;
                backgroundColor = value != null ? value : 0;
            } else {
                backgroundColor = 0;
            }
        }

        // 49 is 1|16|32: the expression is re-read when its LiveData changed, the voice model was
        // replaced or everything was invalidated.
        if ((dirtyFlags & 49) != 0) {
            LiveData expressionData = voiceModel != null ? voiceModel.getExpressionText() : null;
            this.updateLiveDataRegistration(0, expressionData);
            if (expressionData != null) {
                expressionText = (String) expressionData.getValue();
            }
        }

        if ((dirtyFlags & 49) != 0) {
            // expressionText stays null when there is no voice model or LiveData, and that null is
            // still passed to the adapter.
            BindingAdapters.loadHistoryAnswer(this.historylist, expressionText);
        }

        if ((dirtyFlags & 44) != 0) {
            ViewBindingAdapter.setBackground(this.root, Converters.convertColorToDrawable(backgroundColor));
        }

        // Only bit 32 attaches the listener, so it is set during the constructor's invalidateAll
        // and not again on model changes.
        if ((dirtyFlags & 32) != 0) {
            this.progressView.setOnClickListener(this.clickListener);
        }

        // Without bit 2, 8 or 32 the status icon is left as it is.
        if ((dirtyFlags & 42) == 0) {
            return;
        }

        TextViewBindingAdapter.setDrawableStart(this.tips, voiceIcon);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 replaces any pending bits and is in masks 42, 44, 49 and 32, so the next pass
            // refreshes every view and attaches the click listener.
            this.mDirtyFlags = 32;
        }

        requestRebind();
    }

    public VoiceCalculatorBindingImpl(DataBindingComponent component, View root, Object[] boundViews) {
        // localFieldCount 3 matches the three LiveData slots; the splitter view at slot 6 is
        // passed but not stored by the base class.
        super(component, root, 3, ((LollipopFixedWebView) boundViews[1]), ((RecognitionProgressView) boundViews[3]), ((View) boundViews[6]), ((TextView) boundViews[4]), ((TextView) boundViews[2]), ((TextView) boundViews[5]));
        this.mDirtyFlags = -1;
        this.historylist.setTag(null);
        this.root = ((RelativeLayout) boundViews[0]);
        this.root.setTag(null);
        this.progressView.setTag(null);
        this.tips.setTag(null);
        this.setRootTag(root);
        // The listener is assigned before invalidateAll, so the first binding pass attaches a
        // non-null listener; source id 1 is passed back to onItemClick.
        this.clickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void setViewModel(ThemeManager viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 8 forces the icon and background to be re-read from the new theme model.
            this.mDirtyFlags |= 8;
        }

        this.notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 expression text, 1 icon,
        // 2 background colour.
        switch (localFieldId) {
            case 0: {
                return this.onChangeVoiceText(((LiveData<String>) object), fieldId);
            }
            case 1: {
                return this.onChangeVoiceIcon(((LiveData<Drawable>) object), fieldId);
            }
            case 2: {
                return this.onChangeVoiceTint(((LiveData<Integer>) object), fieldId);
            }
        }

        return false;
    }

    public final boolean onChangeVoiceText(LiveData<String> data, int fieldId) {
        // Only a BindingIds.all notification marks the field dirty; returning true requests a
        // rebind.
        if (fieldId != BindingIds.all) {
            return false;
        }

        synchronized (this) {
            this.mDirtyFlags |= 1;
        }

        return true;
    }

    public final boolean onChangeVoiceIcon(LiveData<Drawable> data, int fieldId) {
        if (fieldId != BindingIds.all) {
            return false;
        }

        synchronized (this) {
            this.mDirtyFlags |= 2;
        }

        return true;
    }

    public final boolean onChangeVoiceTint(LiveData<Integer> data, int fieldId) {
        if (fieldId != BindingIds.all) {
            return false;
        }

        synchronized (this) {
            this.mDirtyFlags |= 4;
        }

        return true;
    }

    @Override
    public void setVoiceModel(VoiceCalculatorViewModel voiceModel) {
        this.mVoiceModel = voiceModel;
        synchronized (this) {
            // Bit 16 makes the next pass re-read the expression text from the new voice model.
            this.mDirtyFlags |= 16;
        }

        this.notifyPropertyChanged(BindingIds.voiceModel);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        VoiceCalculatorViewModel voiceModel = this.mVoiceModel;
        // The source id is ignored; with no voice model set the click does nothing.
        boolean hasVoiceModel = voiceModel != null ? true : false;
        if (hasVoiceModel) {
            voiceModel.toggleVoice();
        }
    }

    static {
        // Views with ids but no binding expressions occupy slots 4 to 6 of the mapped view array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        VoiceCalculatorBindingImpl.sViewsWithIds.put(R.id.texttips, 4);
        VoiceCalculatorBindingImpl.sViewsWithIds.put(R.id.voicestatus, 5);
        VoiceCalculatorBindingImpl.sViewsWithIds.put(R.id.splitview, 6);
    }
}
