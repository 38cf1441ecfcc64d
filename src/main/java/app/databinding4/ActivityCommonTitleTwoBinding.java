/*
 * Colours a two-part title bar from a theme using three LiveData values: the header, secondary
 * text and action text colours. Each sits in its own observer slot and dirty bit, so a change in
 * one repaints only the views that use it. The view model bit and the invalidate-all bit belong to
 * every mask, so setting the model or invalidating repaints all three groups in one
 * executeBindings pass. That pass snapshots and clears the flags under the lock first.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.BR;
import app.theme.ThemeManager;

import com.garredor.mylife.R;

/**
 * Binds activity_common_title_two: the bar takes the theme's header colour, the middle title the
 * secondary text colour and the right text the action text colour.
 */
public class ActivityCommonTitleTwoBinding extends CommonTitleBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The id-mapped views take indexes 1 to 4. Index 0 is the root bar, which the constructor
        // passes as the background view.
        sViewsWithIds.put(R.id.back_area, 1);
        sViewsWithIds.put(R.id.left_icon, 2);
        sViewsWithIds.put(R.id.middle_title, 3);
        sViewsWithIds.put(R.id.right_text, 4);
    }

    // bits 0..2: the three LiveData slots, 3: view model, 4: invalidate all
    public long mDirtyFlags = -1L;

    public ActivityCommonTitleTwoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityCommonTitleTwoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local field slots match the three LiveData registrations in executeBindings.
        super(bindingComponent, root, 3, (FrameLayout) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4], (RelativeLayout) bindings[0]);
        this.titleHoleBackground.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
        if (BR.viewModel == variableId) {
            setViewModel((ThemeManager) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ThemeManager viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A LiveData in slot n sets bit 1 << n; for example, the action colour in slot 2 sets 0x4.
        // Other slots or field ids are ignored and cause no rebind.
        if (localFieldId >= 0 && localFieldId < 3 && fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ThemeManager viewModel = this.viewModel;
        // 0x19 is bits 0, 3 and 4: header change, view model and invalidate all. A header change
        // alone gives flags 0x1, which runs this block and skips the two below, since 0x1 & 0x1a
        // and 0x1 & 0x1c are both 0.
        if ((dirtyFlags & 0x19L) != 0) {
            LiveData<Integer> header = viewModel != null ? viewModel.getHeaderColor() : null;
            updateLiveDataRegistration(0, header);
            int color = safeUnbox(header != null ? header.getValue() : null);
            ViewBindingAdapter.setBackground(this.titleHoleBackground, Converters.convertColorToDrawable(color));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // leftIcon takes the same secondary colour as the middle title.
            LiveData<Integer> text = viewModel != null ? viewModel.getSecondaryTextColor() : null;
            updateLiveDataRegistration(1, text);
            int color = safeUnbox(text != null ? text.getValue() : null);
            this.middleTitle.setTextColor(color);
            this.leftIcon.setTextColor(color);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            LiveData<Integer> action = viewModel != null ? viewModel.getActionTextColor() : null;
            updateLiveDataRegistration(2, action);
            this.rightText.setTextColor(safeUnbox(action != null ? action.getValue() : null));
        }
    }
}
