/*
 * Binds theme colors from a ThemeManager view model onto a dialog-style layout: the title and
 * message text, the positive and negative buttons, and two indicator views. Each color LiveData is
 * one local field. A change to a color, a new view model or a full invalidation sets a bit in
 * dirtyFlags: 0x1 to 0x10 for the five colors, 0x20 for the view model and 0x40 for invalidateAll.
 * executeBindings later takes and clears those bits, re-reads only the matching colors and applies
 * them.
 */
package app.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.theme.ThemeManager;

import com.qishizhu.shouzhus.R;

public class ItemImageBinding extends AlertdialogTextviewCommonBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Index 7, the image view passed to the superclass, is the only slot of the 8-slot
        // bindings array that is found by view id.
        sViewsWithIds.put(R.id.iv_pic, 7);
    }
    // views
    public final LinearLayout rootLayout;
    public final View indicatorLeft;
    public final View indicatorRight;
    /**
     * Starts at -1, but the constructor's invalidateAll overwrites it with 0x40 before the first
     * binding pass.
     */
    public long dirtyFlags = -1;

    public ItemImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the local field count, one per color LiveData, matching ids 0 to 4 in onFieldChange
        // and executeBindings.
        super(bindingComponent, root, 5
            , (ImageView) bindings[7]
            , (Button) bindings[4]
            , (Button) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The tags used to map views into the bindings array are no longer needed once the views
        // are held in fields.
        this.rootLayout.setTag(null);
        this.indicatorLeft = (View) bindings[3];
        this.indicatorLeft.setTag(null);
        this.indicatorRight = (View) bindings[5];
        this.indicatorRight.setTag(null);
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings reads and applies all five colors.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 6, the view model, is accepted; any other id returns false to report
        // that it was not set here.
        if (6 == variableId) {
            setViewModel((ThemeManager) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setViewModel(@Nullable ThemeManager viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 is part of every color mask (0x61, 0x62, 0x64, 0x68, 0x70), so a new view
            // model forces all five colors to be re-read and their LiveData registrations moved to
            // the new instance.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateLiveDataRegistration calls in executeBindings: 0 is the
        // title color, 1 the negative-button color, 2 the indicator color, 3 the positive-button
        // color and 4 the message color.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleData((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeSubtitleData((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeHintData((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeIconData((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeColorData((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleData(MutableLiveData<Integer> data, int fieldId) {
        // Only fieldId 0 sets the bit; returning true reports the change so a rebind follows, and
        // other field ids change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubtitleData(MutableLiveData<Integer> data, int fieldId) {
        // Bit 0x2 is tested by the negative-button mask 0x62.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHintData(MutableLiveData<Integer> data, int fieldId) {
        // Bit 0x4 is tested by the indicator mask 0x64.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIconData(MutableLiveData<Integer> data, int fieldId) {
        // Bit 0x8 is tested by the positive-button mask 0x68.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeColorData(MutableLiveData<Integer> data, int fieldId) {
        // Bit 0x10 is tested by the message mask 0x70.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the view-model and invalidate bits.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x40 alone already matches every color mask.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during binding
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ThemeManager viewModel = this.mViewModel;
        int titleTextColor;
        int negativeButtonTextColor;
        int indicatorColor;
        int positiveButtonTextColor;
        int messageTextColor;
        // Re-read only the colors whose dirty bit is set; a missing view model or value means 0.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Mask 0x61 combines the title bit 0x1, the view-model bit 0x20 and the invalidate bit
            // 0x40. Example: flags 0x4, where only the indicator changed, fail this test, so the
            // title color is neither re-read nor applied.
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData titleTextColorData = (viewModel != null) ? viewModel.getTitleTextColor() : null;
                // Ties local field 0 to whatever LiveData the current view model returns, so its
                // later changes arrive through onFieldChange with id 0; with a null view model,
                // null is registered.
                updateLiveDataRegistration(0, titleTextColorData);
                Integer value = (titleTextColorData != null) ? (Integer) titleTextColorData.getValue() : null;
                // A missing view model or value yields 0, which as an ARGB int is fully
                // transparent.
                titleTextColor = (value != null) ? value : 0;
            } else {
                titleTextColor = 0;
            }

            if ((dirtyFlags & 0x62L) != 0) {
                LiveData negativeButtonTextColorData = (viewModel != null) ? viewModel.getNegativeButtonTextColor() : null;
                updateLiveDataRegistration(1, negativeButtonTextColorData);
                Integer value = (negativeButtonTextColorData != null) ? (Integer) negativeButtonTextColorData.getValue() : null;
                negativeButtonTextColor = (value != null) ? value : 0;
            } else {
                negativeButtonTextColor = 0;
            }

            if ((dirtyFlags & 0x64L) != 0) {
                LiveData indicatorColorData = (viewModel != null) ? viewModel.getIndicatorColor() : null;
                updateLiveDataRegistration(2, indicatorColorData);
                Integer value = (indicatorColorData != null) ? (Integer) indicatorColorData.getValue() : null;
                indicatorColor = (value != null) ? value : 0;
            } else {
                indicatorColor = 0;
            }

            if ((dirtyFlags & 0x68L) != 0) {
                LiveData positiveButtonTextColorData = (viewModel != null) ? viewModel.getPositiveButtonTextColor() : null;
                updateLiveDataRegistration(3, positiveButtonTextColorData);
                Integer value = (positiveButtonTextColorData != null) ? (Integer) positiveButtonTextColorData.getValue() : null;
                positiveButtonTextColor = (value != null) ? value : 0;
            } else {
                positiveButtonTextColor = 0;
            }

            if ((dirtyFlags & 0x70L) != 0) {
                LiveData messageTextColorData = (viewModel != null) ? viewModel.getMessageTextColor() : null;
                updateLiveDataRegistration(4, messageTextColorData);
                Integer value = (messageTextColorData != null) ? (Integer) messageTextColorData.getValue() : null;
                messageTextColor = (value != null) ? value : 0;
            } else {
                messageTextColor = 0;
            }
        } else {
            // These zeros are never applied: when no bit in 0x7f is set, every apply mask below
            // also fails.
            messageTextColor = 0;
            titleTextColor = 0;
            indicatorColor = 0;
            negativeButtonTextColor = 0;
            positiveButtonTextColor = 0;
        }
        // Each apply mask repeats its read mask, so a color is written only in a pass where it was
        // freshly read. Both indicator views share one color, wrapped as a drawable background.
        if ((dirtyFlags & 0x64L) != 0) {
            ViewBindingAdapter.setBackground(this.indicatorLeft, Converters.convertColorToDrawable(indicatorColor));
            ViewBindingAdapter.setBackground(this.indicatorRight, Converters.convertColorToDrawable(indicatorColor));
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.positiveButton.setTextColor(positiveButtonTextColor);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.negativeButton.setTextColor(negativeButtonTextColor);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.titleText.setTextColor(titleTextColor);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.messageText.setTextColor(messageTextColor);
        }
    }
}
