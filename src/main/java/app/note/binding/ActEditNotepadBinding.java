/*
 * Binds seven LiveData values from a ThemeManager to the colors, tints and drawables of the
 * act_edit_notepad header views. Changes are tracked as dirty bits. setItemModel and invalidateAll
 * mark everything, while onFieldChange marks only the slot whose LiveData fired. executeBindings
 * then snapshots the bits, re-reads and re-registers the matching LiveData and writes only the
 * affected views. After construction, every access to dirtyFlags happens under the object's
 * monitor.
 */
package app.note.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ui.ActivityAwareBase;
import app.calc.binding.BindingIds;
import app.theme.ThemeManager;

import com.alrelio.lyracss.note.R;

public class ActEditNotepadBinding extends BaseNoteBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps view ids to indexes in the boundViews array: the three views found by id land at
     * indexes 7–9. mapBindings fills indexes 0–6 from the views' binding tags.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.ll_title, 7);
        viewsWithIds.put(R.id.ll_title_top,8);
        viewsWithIds.put(R.id.rv_list, 9);
    }

    /**
     * Bit field of pending updates. Bits 0x1–0x40 mark LiveData slots 0–6, 0x80 marks a new
     * ThemeManager and 0x200 a full rebind. It starts at -1 (all bits set), and the constructor's
     * invalidateAll replaces that with 512.
     */
    public long dirtyFlags = -1;
    public final LinearLayout layoutTitle;
    public final ImageButton buttonLeft;
    public final ImageButton buttonRight;
    public final RelativeLayout layoutTop;

    public ActEditNotepadBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView) {
        // mapBindings sizes the array at 10, one entry for each index 0–9 that the three-argument
        // constructor casts.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 10, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (BindingIds.themeManager == variableId) {
            setItemModel((ThemeManager) value);
        } else if (BindingIds.activityAware == variableId) {
            setActivityAware((ActivityAwareBase) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int fieldIndex, Object fieldObject, int bindingId) {
        // fieldIndex matches the slot number passed to updateLiveDataRegistration(index, liveData) in executeBindings(). Each case sets
        // the dirty bit 1 << index.
        switch (fieldIndex) {
            case 0:
                return onChangeTitleValue((androidx.lifecycle.LiveData<Integer>) fieldObject, bindingId);
            case 1:
                return onChangeIconValue((androidx.lifecycle.LiveData<Drawable>) fieldObject, bindingId);
            case 2:
                return onChangeCountColor((androidx.lifecycle.LiveData<Integer>) fieldObject, bindingId);
            case 3:
                return onChangeCountValue((androidx.lifecycle.LiveData<Integer>) fieldObject, bindingId);
            case 4:
                return onChangeIconDrawable((androidx.lifecycle.LiveData<Drawable>) fieldObject, bindingId);
            case 5:
                return onChangeSubtitleValue((androidx.lifecycle.LiveData<Integer>) fieldObject, bindingId);
            case 6:
                return onChangeSubtitleColor((androidx.lifecycle.LiveData<Integer>) fieldObject, bindingId);
        }
        return false;
    }

    /**
     * Slot 4, registered to getEmptyTextDrawable (titleView start drawable). Only a change
     * reported with BindingIds._all sets the bit, and returning true tells the runtime the binding
     * is dirty.
     */
    public final boolean onChangeIconDrawable(androidx.lifecycle.LiveData<Drawable> observableObject, int bindingId) {
        if (bindingId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * Slot 3, registered to getTitleTextColor, which feeds both the buttonLeft tint and the
     * subtitleView color.
     */
    public final boolean onChangeCountValue(androidx.lifecycle.LiveData<Integer> observableObject, int bindingId) {
        if (bindingId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        return true;
    }

    /**
     * Slot 0, registered to getEditTextThemeColor (actionButton and layoutTitle backgrounds).
     */
    public final boolean onChangeTitleValue(androidx.lifecycle.LiveData<Integer> observableObject, int bindingId) {
        if (bindingId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Slot 6, registered to getToolbarBackgroundColor (layoutTop background).
     */
    public final boolean onChangeSubtitleColor(androidx.lifecycle.LiveData<Integer> observableObject, int bindingId) {
        if (bindingId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        return true;
    }

    /**
     * Slot 5, registered to getEmptyTextColor (titleView text color).
     */
    public final boolean onChangeSubtitleValue(androidx.lifecycle.LiveData<Integer> observableObject, int bindingId) {
        if (bindingId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings pass. It is true again after
            // any setter call or LiveData change, until the next pass clears the bits.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 512 is the 0x200 full-rebind bit, which every mask in executeBindings() includes.
            dirtyFlags = 512;
        }
        requestRebind();
    }

    public ActEditNotepadBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, Object[] boundViews) {
        // The 7 is the number of LiveData slots (0–6) registered in executeBindings. Indexes 7 and
        // 8 are the id-mapped LinearLayout and RelativeLayout.
        super(bindingComponent, rootView, 7
                , (Button) boundViews[6]
                , (LinearLayout) boundViews[7]
                , (RelativeLayout) boundViews[8]
                , (RecyclerView) boundViews[9]
                , (TextView) boundViews[5]
                , (TextView) boundViews[2]
        );
        // The tags used to locate views are cleared once the views are captured. setRootTag then
        // stores this binding on the root view.
        this.actionButton.setTag(null);
        this.layoutTitle = (LinearLayout) boundViews[0];
        this.layoutTitle.setTag(null);
        this.buttonLeft = (ImageButton) boundViews[1];
        this.buttonLeft.setTag(null);
        this.buttonRight = (ImageButton) boundViews[3];
        this.buttonRight.setTag(null);
        this.layoutTop = (RelativeLayout) boundViews[4];
        this.layoutTop.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(rootView);
        // Schedules the first full pass. If setItemModel has not run by then, viewModel is null
        // and every bound view gets color 0 or a null drawable.
        invalidateAll();
    }

    @Override
    public void setItemModel(ThemeManager itemModel) {
        this.viewModel = itemModel;
        synchronized (this) {
            dirtyFlags |= 0x80;
        }
        notifyPropertyChanged(BindingIds.themeManager);
        // Schedules a rebind; values are read in executeBindings(), not here.
        super.requestRebind();
    }

    @Override
    public void setActivityAware(ActivityAwareBase activityAware) {
    }


    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for a later pass instead of being lost.
        long dirtyFlagsSnapshot = 0;
        synchronized (this) {
            dirtyFlagsSnapshot = dirtyFlags;
            dirtyFlags = 0;
        }
        ThemeManager viewModel = this.viewModel;

        int actionButtonBackgroundTint = 0;
        Drawable iconDrawable = null;
        int actionButtonTextColor = 0;
        int buttonLeftTint = 0;
        int subtitleTextColor = 0;
        Drawable titleViewDrawable = null;
        int titleViewTextColor = 0;
        int layoutTopBackgroundTint = 0;
        // 0x2ff covers slots 0–6, the model bit and the full-rebind bit. Each inner mask is 0x280
        // plus one slot bit. Example: a change in slot 3 alone leaves 0x8, so only the 0x288
        // blocks run and only buttonLeft and subtitleView are updated.
        if ((dirtyFlagsSnapshot & 0x2ffL) != 0) {
            if ((dirtyFlagsSnapshot & 0x281L) != 0) {
                LiveData<Integer> iconColorFlag = viewModel != null ? viewModel.getEditTextThemeColor() : null;
                // Registration moves slot 0's observer to the current LiveData, or drops it when
                // that is null. The slot number must match the case in onFieldChange.
                updateLiveDataRegistration(0, iconColorFlag);
                Integer iconColorInt = (iconColorFlag != null) ? iconColorFlag.getValue() : null;
                // A null model, LiveData or value falls back to color 0.
                actionButtonBackgroundTint = (iconColorInt != null) ? iconColorInt : 0;
            }
            if ((dirtyFlagsSnapshot & 0x282L) != 0) {
                LiveData<Drawable> iconDrawableFlag = viewModel != null ? viewModel.getHeaderIcon() : null;
                updateLiveDataRegistration(1, iconDrawableFlag);
                iconDrawable = (iconDrawableFlag != null) ? iconDrawableFlag.getValue() : null;
            }
            if ((dirtyFlagsSnapshot & 0x284L) != 0) {
                LiveData<Integer> titleColorFlag = viewModel != null ? viewModel.getButtonTextColor() : null;
                updateLiveDataRegistration(2, titleColorFlag);
                Integer titleColorInt = (titleColorFlag != null) ? titleColorFlag.getValue() : null;
                actionButtonTextColor = (titleColorInt != null) ? titleColorInt : 0;
            }
            if ((dirtyFlagsSnapshot & 0x288L) != 0) {
                LiveData<Integer> subtitleColorFlag = viewModel != null ? viewModel.getTitleTextColor() : null;
                updateLiveDataRegistration(3, subtitleColorFlag);
                Integer subtitleColorInt = (subtitleColorFlag != null) ? subtitleColorFlag.getValue() : null;
                // One value feeds two outputs; safeUnbox also maps null to 0, so both agree.
                buttonLeftTint = (subtitleColorInt != null) ? subtitleColorInt.intValue() : 0;
                subtitleTextColor = safeUnbox(subtitleColorInt);
            }
            if ((dirtyFlagsSnapshot & 0x290L) != 0) {
                LiveData<Drawable> subtitleDrawableFlag = viewModel != null ? viewModel.getEmptyTextDrawable() : null;
                updateLiveDataRegistration(4, subtitleDrawableFlag);
                titleViewDrawable = (subtitleDrawableFlag != null) ? subtitleDrawableFlag.getValue() : null;
            }
            if ((dirtyFlagsSnapshot & 0x2a0L) != 0) {
                LiveData<Integer> subtitleColorFlag = viewModel != null ? viewModel.getEmptyTextColor() : null;
                updateLiveDataRegistration(5, subtitleColorFlag);
                Integer subtitleColorInt = (subtitleColorFlag != null) ? subtitleColorFlag.getValue() : null;
                titleViewTextColor = (subtitleColorInt != null) ? subtitleColorInt : 0;
            }
            if ((dirtyFlagsSnapshot & 0x2c0L) != 0) {
                LiveData<Integer> backgroundColorFlag = viewModel != null ? viewModel.getToolbarBackgroundColor() : null;
                updateLiveDataRegistration(6, backgroundColorFlag);
                Integer backgroundColorInt = (backgroundColorFlag != null) ? backgroundColorFlag.getValue() : null;
                layoutTopBackgroundTint = (backgroundColorInt != null) ? backgroundColorInt : 0;
            }
        }


        if ((dirtyFlagsSnapshot & 0x281L) != 0) {
            // Set the background color for the action button and layout title
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(
                    this.actionButton,
                    androidx.databinding.adapters.Converters.convertColorToDrawable(actionButtonBackgroundTint)
            );
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(
                    this.layoutTitle,
                    androidx.databinding.adapters.Converters.convertColorToDrawable(actionButtonBackgroundTint)
            );
        }
        if ((dirtyFlagsSnapshot & 0x284L) != 0) {
            // Set the text color for the action button
            this.actionButton.setTextColor(actionButtonTextColor);
        }
        if ((dirtyFlagsSnapshot & 0x288L) != 0) {
            // setImageTintList exists from API 21, so older devices keep the untinted image while
            // the subtitle color is still applied.
            if (getBuildSdkInt() >= 21) {
                // Set the image tint list for the left button
                this.buttonLeft.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(buttonLeftTint));
            }
            // Set the text color for the subtitle view
            this.subtitleView.setTextColor(subtitleTextColor);
        }
        if ((dirtyFlagsSnapshot & 0x282L) != 0) {
            // Set the image drawable for the right button
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.buttonRight, iconDrawable);
        }
        if ((dirtyFlagsSnapshot & 0x2c0L) != 0) {
            // Set the background color for the layout top
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(
                    this.layoutTop,
                    androidx.databinding.adapters.Converters.convertColorToDrawable(layoutTopBackgroundTint)
            );
        }
        if ((dirtyFlagsSnapshot & 0x2a0L) != 0) {
            // Set the text color for the title view
            this.titleView.setTextColor(titleViewTextColor);
        }
        if ((dirtyFlagsSnapshot & 0x290L) != 0) {
            // Set the compound drawable for the title view
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.titleView, titleViewDrawable);
        }
    }

    public final boolean onChangeCountColor(androidx.lifecycle.LiveData<Integer> observableObject, int fieldId) {
        if (fieldId== BindingIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIconValue(androidx.lifecycle.LiveData<Drawable> observableObject, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
