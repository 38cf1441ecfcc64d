/*
 * Colours the exchange-rate screen's root, toolbar and text views from a ThemeManager whose
 * colours are LiveData values the binding observes. setViewModel stores the theme and sets one
 * dirty bit, and each observed LiveData that changes sets its own bit through onFieldChange; both
 * paths request a rebind. executeBindings then takes and clears the bits under the object lock and
 * recolours only the views whose bits are set. While doing so it re-registers each LiveData it
 * reads.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.BR;
import app.theme.ThemeManager;
import com.garredor.mylife.views.widget.SlideRecyclerView;

/**
 * Binds fragment_exchange_rate_layout, the chosen currencies with the amount converted between
 * them: page, toolbar and texts take the theme's colours.
 */
public class FragmentExchangeRateLayoutBinding extends ExchangeRateBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    public final LinearLayout mboundView0;
    public final RelativeLayout toolbarLayout;
    public final TextView toolbarTitle;

    // bits 0..3: the theme's LiveData slots, 4: view model, 5: invalidate all
    public long mDirtyFlags = -1L;

    public FragmentExchangeRateLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the size of the array mapBindings fills from the view tags; indices 1..8 go to the
        // base class and 0, 9 and 10 to the fields here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentExchangeRateLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed slots, one for each theme LiveData read in
        // executeBindings.
        super(bindingComponent, root, 4, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (SlideRecyclerView) bindings[4], (ImageView) bindings[5], (TextView) bindings[6], (LinearLayout) bindings[7],
                (SwipeRefreshLayout) bindings[8]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.toolbarLayout = (RelativeLayout) bindings[9];
        this.toolbarTitle = (TextView) bindings[10];
        // Clears the binding tags that mapBindings read; setRootTag then marks the root as bound
        // by this binding.
        for (Object view : bindings) {
            if (view instanceof View) {
                ((View) view).setTag(null);
            }
        }
        setRootTag(root);
        // Starts the first bind: the mask becomes 0x20, which matches every mask in
        // executeBindings (0x31, 0x32, 0x34, 0x38), so all colours are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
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
            // Bit 4 is in all four masks, so a new theme, or null, redoes every colour and
            // re-registers each LiveData from the new theme.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0..3 are the four colour LiveData values, and only whole-object notices (BR._all)
        // count; e.g. a new header colour on slot 1 sets 0x2, which matches just the 0x32 block,
        // so only the toolbar background is redone.
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == BR._all) {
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
        // Copy and clear under the lock, so a change arriving during this pass sets fresh bits for
        // the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ThemeManager viewModel = this.viewModel;
        if ((dirtyFlags & 0x31L) != 0) {
            LiveData<Integer> value = viewModel != null ? viewModel.getPageBackgroundColor() : null;
            // With no theme this passes null, which drops the observer for slot 0; safeUnbox then
            // yields 0, a transparent background.
            updateLiveDataRegistration(0, value);
            int color = safeUnbox(value != null ? value.getValue() : null);
            ViewBindingAdapter.setBackground(mboundView0, Converters.convertColorToDrawable(color));
        }
        if ((dirtyFlags & 0x32L) != 0) {
            LiveData<Integer> value = viewModel != null ? viewModel.getHeaderColor() : null;
            updateLiveDataRegistration(1, value);
            int color = safeUnbox(value != null ? value.getValue() : null);
            ViewBindingAdapter.setBackground(toolbarLayout, Converters.convertColorToDrawable(color));
        }
        if ((dirtyFlags & 0x34L) != 0) {
            LiveData<Integer> value = viewModel != null ? viewModel.getSecondaryTextColor() : null;
            updateLiveDataRegistration(2, value);
            int color = safeUnbox(value != null ? value.getValue() : null);
            toolbarTitle.setTextColor(color);
            titleText.setTextColor(color);
            valueText.setTextColor(color);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            LiveData<Integer> value = viewModel != null ? viewModel.getLabelTextColor() : null;
            updateLiveDataRegistration(3, value);
            int color = safeUnbox(value != null ? value.getValue() : null);
            rateText.setTextColor(color);
            unitText.setTextColor(color);
        }
    }
}
