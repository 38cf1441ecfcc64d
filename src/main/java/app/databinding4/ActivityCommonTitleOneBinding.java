/*
 * Applies the theme's input text colour to the three views of an input row. A view model set
 * through setInputViewModel or setVariable, or a change in its colour LiveData, sets a dirty bit.
 * executeBindings then reads the bits once, clears them, and repaints the type label, the amount
 * input and the unit together. The setters, the LiveData callback and the binding pass all share
 * the dirty field, so every access to it is synchronized on the binding.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.databinding3.StatConstants;
import app.theme.ThemeManager;

/**
 * Binds activity_common_title_one, the input row LoanModeBinding includes: type label, amount
 * input and unit, all in the theme's input text colour.
 */
public class ActivityCommonTitleOneBinding extends InputFieldBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    // bit 0: the text colour LiveData, 1: view model, 2: invalidate all
    public long mDirtyFlags = -1L;

    public ActivityCommonTitleOneBinding(DataBindingComponent bindingComponent, View root) {
        // Four views are mapped, the root and three tagged ones, with no included layouts and no
        // id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityCommonTitleOneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (FrameLayout) bindings[0], (TextView) bindings[1],
                (EditText) bindings[2], (TextView) bindings[3]);
        root.setTag(null);
        typeText.setTag(null);
        financeEdit.setTag(null);
        unitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the invalidate-all bit is set, and that bit alone passes the 0x7 mask in
            // executeBindings. The constructor's call here also replaces the -1 start value.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (StatConstants.CODE_6 == variableId) {
            // No other variable id is accepted, and the setter itself does not notify property
            // observers.
            setInputViewModel((ThemeManager) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setInputViewModel(ThemeManager viewModel) {
        this.inputViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == StatConstants.CODE_0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model gives no LiveData, so slot 0 is unregistered and safeUnbox turns
            // the missing value into 0; the three views then get colour 0.
            LiveData<Integer> text = inputViewModel != null ? inputViewModel.getInputTextColor() : null;
            updateLiveDataRegistration(0, text);
            int color = safeUnbox(text != null ? text.getValue() : null);
            typeText.setTextColor(color);
            financeEdit.setTextColor(color);
            unitText.setTextColor(color);
        }
    }
}
