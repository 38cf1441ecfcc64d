/*
 * Binds a dialog layout (edit field, title, two buttons and two separators) to four colour
 * LiveData values taken from a ThemeManager. Setting the view model, or a change in one of the
 * LiveData values, sets bits in mDirtyFlags and asks for a rebind. executeBindings() takes and
 * clears those bits under the object lock and re-reads only the colours whose bits are set. It
 * then re-registers those LiveData in their slots and pushes the colours to the views. The slot
 * numbers and the bit values in the onChange methods must stay in step with the masks in
 * executeBindings().
 */
package app.note.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.theme.ThemeManager;
import app.BR;

public class EditButtonsBinding extends AlertDialogCommonBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Both are null, so there are no included layouts and no views located by id alone; every view
     * comes from its binding tag.
     */
    public static final SparseIntArray sparseIds = null;
    public final LinearLayout container;
    public final View separatorBottom;
    public final View separatorTop;
    // one bit per observed value whose binding is still pending
    public long mDirtyFlags;

    public EditButtonsBinding(androidx.databinding.DataBindingComponent component, View view) {
        // 7 is the size of the view array built by mapBindings; the other constructor reads
        // indices 0 to 6 from it.
        this(component, view, mapBindings(component, view, 7, includes, sparseIds));
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // viewModel is the only variable here; any other id returns false so the caller knows it
        // was not handled.
        if (BR.viewModel != i) {
            return false;
        }
        setViewModel((ThemeManager) obj);
        return true;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Case numbers must match the slot ids given to updateLiveDataRegistration(int, LiveData) in executeBindings(), and each sets its
        // own dirty bit.
        switch (i) {
            case 0:
                return onChangeCursorData((androidx.lifecycle.LiveData) obj, i2);
            case 1:
                return onChangeTextData((androidx.lifecycle.LiveData) obj, i2);
            case 2:
                return onChangeHintData((androidx.lifecycle.LiveData) obj, i2);
            case 3:
                return onChangeLabelData((androidx.lifecycle.LiveData) obj, i2);
            default:
                return false;
        }
    }

    public final boolean onChangeTextData(androidx.lifecycle.LiveData<Integer> pVar, int i) {
        // Reacts only to a whole-value change (BR._all); slot 1 is the separator colour, and bit 2
        // makes only the two separators repaint.
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeLabelData(androidx.lifecycle.LiveData<Integer> pVar, int i) {
        // Slot 3 is the text colour; bit 8 makes executeBindings() recolour the edit field text
        // and the title.
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long j;
        int safeUnbox;
        int safeUnbox2;
        int safeUnbox3;
        int safeUnbox4;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change arriving during
            // binding sets its bit again and is bound on the next pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ThemeManager themeManager = this.mViewModel;
        LiveData label;
        Integer num;
        // Bits 1, 2, 4 and 8 are slots 0 to 3 (title, separator, hint and text colour), 16 is the
        // view model and 32 a full rebind. 63 therefore means anything is dirty, and each inner
        // mask is one slot bit plus 16 and 32. Example: only the separator LiveData changes, so j
        // is 2; 50 & 2 is non-zero while 49, 52 and 56 give 0, and only the separators are
        // repainted.
        if ((63 & j) != 0) {
            if ((j & 49) != 0) {
                label = themeManager != null ? themeManager.getTitleColor() : null;
                // Registers this LiveData as observed slot 0, so its later changes arrive in onFieldChange()
                // with id 0 and set bit 1.
                updateLiveDataRegistration(0, label);
                num = label != null ? (Integer) label.getValue() : null;
                // A null manager, LiveData or value falls back to 0, which as an ARGB colour is
                // fully transparent.
                safeUnbox = num != null ? num : 0;
            } else {
                safeUnbox = 0;
            }
            if ((50 & j) != 0) {
                label = themeManager != null ? themeManager.getSeparatorColor() : null;
                updateLiveDataRegistration(1, label);
                num = label != null ? (Integer) label.getValue() : null;
                safeUnbox2 = num != null ? num : 0;
            } else {
                safeUnbox2 = 0;
            }
            if ((52 & j) != 0) {
                label = themeManager != null ? themeManager.getHintColor() : null;
                updateLiveDataRegistration(2, label);
                num = label != null ? (Integer) label.getValue() : null;
                safeUnbox3 = num != null ? num : 0;
            } else {
                safeUnbox3 = 0;
            }
            if ((j & 56) != 0) {
                label = themeManager != null ? themeManager.getTextColor() : null;
                updateLiveDataRegistration(3, label);
                num = label != null ? (Integer) label.getValue() : null;
                safeUnbox4 = num != null ? num : 0;
            } else {
                safeUnbox4 = 0;
            }
        } else {
            // Nothing is dirty, so these defaults are unused: every mask below is also 0 and no
            // view is touched.
            safeUnbox2 = 0;
            safeUnbox3 = 0;
            safeUnbox = 0;
            safeUnbox4 = 0;
        }
        if ((j & 52) != 0) {
            this.editText.setHintTextColor(safeUnbox3);
            // The hint colour is applied both to the edit field's hint and to the positive
            // button's text.
            this.buttonPositive.setTextColor(safeUnbox3);
        }
        if ((j & 56) != 0) {
            this.editText.setTextColor(safeUnbox4);
            this.titleText.setTextColor(safeUnbox4);
        }
        if ((50 & j) != 0) {
            // The colour int is wrapped in a drawable so it can serve as the separator background;
            // both separators share one colour.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.separatorTop, androidx.databinding.adapters.Converters.convertColorToDrawable(safeUnbox2));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.separatorBottom, androidx.databinding.adapters.Converters.convertColorToDrawable(safeUnbox2));
        }
        if ((j & 49) != 0) {
            // The title colour LiveData drives only the negative button's text.
            this.buttonNegative.setTextColor(safeUnbox);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Also true straight after construction, while the flags are still -1.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is the full-rebind bit and is covered by every mask in executeBindings(), so every view is
            // bound on the next pass.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    public EditButtonsBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objArr) {
        // 4 is the number of observable slots and must cover ids 0 to 3 used with
        // updateLiveDataRegistration(); the casts pick each inherited view out of the mapped array
        // by index.
        super(component, view, 4, (EditText) objArr[2], (Button) objArr[4], (Button) objArr[6], (TextView) objArr[1]);
        // All bits set until invalidateAll() runs, so nothing counts as clean before the first bind.
        this.mDirtyFlags = -1;
        // Clearing each view's tag removes the marker that mapBindings used to find it.
        this.editText.setTag(null);
        this.container = (LinearLayout) objArr[0];
        this.container.setTag(null);
        this.separatorBottom = (View) objArr[5];
        this.separatorBottom.setTag(null);
        this.separatorTop = (View) objArr[3];
        this.separatorTop.setTag(null);
        this.buttonNegative.setTag(null);
        this.buttonPositive.setTag(null);
        this.titleText.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setViewModel(ThemeManager themeManager) {
        // Bit 16 lies in all four inner masks, so a new manager makes every colour be re-read and
        // each slot be re-registered to the new manager's LiveData.
        this.mViewModel = themeManager;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        // Tells observers of this binding's viewModel property that it changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final boolean onChangeHintData(androidx.lifecycle.LiveData<Integer> pVar, int i) {
        // Slot 2 is the hint colour; bit 4 repaints the hint and the positive button.
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeCursorData(androidx.lifecycle.LiveData<Integer> pVar, int i) {
        // Slot 0 is the title colour; bit 1 repaints only the negative button.
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
