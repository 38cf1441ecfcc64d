/*
 * Colours the text of a row that holds a text and a delete image. The colour comes from the
 * theme's text colour LiveData and goes to titleText, which the TitleBarBinding parent holds.
 * Setting the view model through setVariable with StatConstants.CODE_6 sets bit 1, invalidateAll
 * sets bit 2, and a change of the LiveData in slot 0 sets bit 0. Each of them makes
 * executeBindings re-read the colour and re-register the LiveData.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.databinding3.StatConstants;
import app.theme.ThemeManager;

/**
 * Binds adapter_recycler_delete_layout, a list row of a text and its delete icon; the text takes
 * the theme's text colour.
 */
public class AdapterRecyclerDeleteLayoutBinding extends TitleBarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    // bit 0: the text colour LiveData, 1: view model, 2: invalidate all
    public long mDirtyFlags = -1L;

    public AdapterRecyclerDeleteLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the text at 1 and the image at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AdapterRecyclerDeleteLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, for the text colour LiveData.
        super(bindingComponent, root, 1, (TextView) bindings[1], (ImageView) bindings[2]);
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone, which the 0x7 mask in executeBindings takes.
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
            setViewModel((ThemeManager) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(ThemeManager viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies with the same id that setVariable accepts, then schedules the rebind.
        notifyPropertyChanged(StatConstants.CODE_6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 with field id StatConstants.CODE_0 counts; other reports return false.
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
        // 0x7 covers all three bits, so every pending change redoes the colour.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<Integer> text = viewModel != null ? viewModel.getTextColor() : null;
            // With no theme the LiveData is null, and registering null in slot 0 drops the earlier
            // observer.
            updateLiveDataRegistration(0, text);
            // safeUnbox turns a missing value into 0.
            titleText.setTextColor(safeUnbox(text != null ? text.getValue() : null));
        }
    }
}
