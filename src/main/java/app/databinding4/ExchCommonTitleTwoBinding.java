/*
 * Binds the currency list's title bar to three ThemeManager LiveData colours: the header colour
 * for titleContainer's background, the secondary text colour for firstTitle and secondTitle, and
 * the action text colour for thirdTitle. Each colour has its own observable slot and dirty bit, so
 * an emission repaints only the views that use it. A new view model or invalidateAll repaints all
 * three.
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
 * Binds exch_common_title_two, the title bar of the full currency list: the bar takes the theme's
 * header colour, its texts the secondary and action text colours.
 */
public class ExchCommonTitleTwoBinding extends TitleTwoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_area, 1);
        sViewsWithIds.put(R.id.left_icon, 2);
        sViewsWithIds.put(R.id.middle_title, 3);
        sViewsWithIds.put(R.id.right_text, 4);
    }

    // bits 0..2: the theme's LiveData slots, 3: view model, 4: invalidate all
    public long mDirtyFlags = -1L;

    public ExchCommonTitleTwoBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at index 0, which the constructor passes last, and the four
        // id-mapped views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ExchCommonTitleTwoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the observable slot count, one per colour LiveData.
        super(bindingComponent, root, 3, (FrameLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (RelativeLayout) bindings[0]);
        this.titleContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in all three masks, so invalidate all repaints every colour.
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
        // Slots 0 to 2 map to bits 0 to 2; e.g. slot 2, the action colour, sets 1L << 2 = 0x4.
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
        // Each mask pairs one slot's bit with bits 3 and 4, e.g. 0x19 is bits 0, 3 and 4. If only
        // the secondary colour emits, the flags are 0x2: 0x2 & 0x19 and 0x2 & 0x1c are 0, while
        // 0x2 & 0x1a is 0x2, so only firstTitle and secondTitle are recoloured.
        if ((dirtyFlags & 0x19L) != 0) {
            LiveData<Integer> value = viewModel != null ? viewModel.getHeaderColor() : null;
            updateLiveDataRegistration(0, value);
            // safeUnbox maps a missing value to 0, transparent in ARGB. This happens with no view
            // model or before the LiveData has a value, and the same holds for the text colours
            // below.
            int color = safeUnbox(value != null ? value.getValue() : null);
            ViewBindingAdapter.setBackground(titleContainer, Converters.convertColorToDrawable(color));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            LiveData<Integer> value = viewModel != null ? viewModel.getSecondaryTextColor() : null;
            updateLiveDataRegistration(1, value);
            int color = safeUnbox(value != null ? value.getValue() : null);
            firstTitle.setTextColor(color);
            secondTitle.setTextColor(color);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            LiveData<Integer> value = viewModel != null ? viewModel.getActionTextColor() : null;
            updateLiveDataRegistration(2, value);
            int color = safeUnbox(value != null ? value.getValue() : null);
            thirdTitle.setTextColor(color);
        }
    }
}
