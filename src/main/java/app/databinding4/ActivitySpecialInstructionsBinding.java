/*
 * Keeps the title colour and the colour of eleven labels in step with two colour LiveData from a
 * ThemeManager; the views themselves are held by the TextGridBinding parent. Setting the view
 * model, a change in either LiveData, or invalidateAll each sets a bit in mDirtyFlags and asks for
 * a rebind. executeBindings then takes and clears the bits under the lock and re-reads only the
 * colours whose own bit, the view model bit or the invalidate-all bit is set. The constructor
 * clears the binding tags and calls invalidateAll, so the first pass paints both colours.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.databinding3.StatConstants;
import app.theme.ThemeManager;

/**
 * Binds activity_special_instructions: a title over eleven lines of text, the title in the theme's
 * title colour and the lines in its content text colour.
 */
public class ActivitySpecialInstructionsBinding extends TextGridBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    // bits 0..1: the two colour LiveData slots, 2: view model, 3: invalidate all
    public long mDirtyFlags = -1L;

    public ActivitySpecialInstructionsBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the root LinearLayout at 0, the title at 1 and the eleven labels at 2 to
        // 12, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivitySpecialInstructionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of observable slots, one for each colour LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 2, (TextView) bindings[1], (LinearLayout) bindings[0],
                (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9],
                (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12]);
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than or-ing drops any pending bits, but 0x8 alone still passes both
            // masks in executeBindings, so nothing is lost.
            mDirtyFlags = 0x8L;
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
            setViewModel((ThemeManager) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ThemeManager viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(StatConstants.CODE_6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slots 0 and 1 exist, and only a change reported with field id StatConstants.CODE_0
        // counts. Slot 1 sets 1L << 1 = 0x2; any other report returns false and leaves the flags
        // alone.
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == StatConstants.CODE_0) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the same lock the setters use, so a change that
            // arrives during this pass sets a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ThemeManager viewModel = this.viewModel;
        // 0xd is bits 0, 2 and 3: the title LiveData, the view model, or invalidate all. A change
        // only in the content colour sets 0x2, which misses this mask, so the title is left as it
        // is.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<Integer> title = viewModel != null ? viewModel.getTitleTextColor() : null;
            updateLiveDataRegistration(0, title);
            // With no view model or no value yet, safeUnbox turns null into 0, so the title gets
            // colour 0.
            titleView.setTextColor(safeUnbox(title != null ? title.getValue() : null));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<Integer> content = viewModel != null ? viewModel.getContentTextColor() : null;
            updateLiveDataRegistration(1, content);
            int color = safeUnbox(content != null ? content.getValue() : null);
            // The colour is read once and the same value goes to all eleven labels.
            for (TextView label : new TextView[] {labelOne, labelTwo, labelThree, labelFour, labelFive, labelSix,
                    labelSeven, labelEight, labelNine, labelTen, labelEleven}) {
                label.setTextColor(color);
            }
        }
    }
}
