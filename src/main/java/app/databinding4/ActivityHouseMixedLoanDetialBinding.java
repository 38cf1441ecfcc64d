/*
 * Colours the mixed loan summary screen from a theme set as summaryModel: the page colour goes on
 * the root layout and the header colour on the title bar. Each colour LiveData sits in its own
 * observer slot and dirty bit. The theme bit and the invalidate-all bit belong to both masks, so a
 * new theme repaints both views while a single colour change repaints only its own. This binding
 * sets no text or list content; it only hands the mapped views to its parent.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.BR;
import app.theme.ThemeManager;

import com.garredor.mylife.R;

/**
 * Binds activity_house_mixed_loan_detial: the mixed loan's totals, its monthly schedule and the
 * title bar, coloured from the theme.
 */
public class ActivityHouseMixedLoanDetialBinding extends SummaryBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Indexes 1 to 11 are the id-mapped views and 0 is the root. Index 11 is the title bar,
        // which this class keeps for itself instead of passing it up.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.show_monthly_supply, 1);
        sViewsWithIds.put(R.id.total_loan_provident_fund, 2);
        sViewsWithIds.put(R.id.loan_rate_provident_fund, 3);
        sViewsWithIds.put(R.id.loan_time_of_year_provident_fund, 4);
        sViewsWithIds.put(R.id.total_loan_commercial_loan, 5);
        sViewsWithIds.put(R.id.repayment_list, 6);
        sViewsWithIds.put(R.id.loan_rate_commercial_loan, 7);
        sViewsWithIds.put(R.id.loan_time_of_year_commercial_loan, 8);
        sViewsWithIds.put(R.id.accumulated_interest, 9);
        sViewsWithIds.put(R.id.total_accumulated_repayment, 10);
        sViewsWithIds.put(R.id.title_hole_background, 11);
    }

    public final LinearLayout mboundView0;
    public final RelativeLayout titleBar;
    // bit 0: page colour, 1: header colour, 2: theme set, 3: all
    public long mDirtyFlags = -1L;

    public ActivityHouseMixedLoanDetialBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityHouseMixedLoanDetialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local field slots, one per colour LiveData. The ten text and list views go
        // to the parent in index order 1 to 10.
        super(bindingComponent, root, 2, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (RecyclerView) bindings[6], (TextView) bindings[7],
                (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The title bar is found by id, so unlike the root it has no binding tag to clear.
        this.titleBar = (RelativeLayout) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (BR.summaryModel == variableId) {
            setSummaryModel((ThemeManager) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSummaryModel(ThemeManager summaryModel) {
        this.summaryModel = summaryModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.summaryModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Both slots are accepted with any field id, and the slot number picks the bit; for
        // example, slot 1 sets 0x2.
        if (localFieldId >= 0 && localFieldId < 2) {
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
        ThemeManager theme = this.summaryModel;
        // 0xd is bits 0, 2 and 3. A header update alone gives flags 0x2, which fails this mask and
        // passes 0xe below, so only the title bar is repainted.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<Integer> page = theme != null ? theme.getPageBackgroundColor() : null;
            updateLiveDataRegistration(0, page);
            ViewBindingAdapter.setBackground(mboundView0,
                    Converters.convertColorToDrawable(safeUnbox(page != null ? page.getValue() : null)));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // With no theme the slot is cleared and safeUnbox gives colour 0.
            LiveData<Integer> header = theme != null ? theme.getHeaderColor() : null;
            updateLiveDataRegistration(1, header);
            ViewBindingAdapter.setBackground(titleBar,
                    Converters.convertColorToDrawable(safeUnbox(header != null ? header.getValue() : null)));
        }
    }
}
