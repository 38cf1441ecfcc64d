/*
 * Holds the P2P financing result page's views and the three variables the layout binds: the result
 * model, the ThemeManager and the P2PFinancingResultPresenter. The generated subclass finds the
 * views with mapBindings, passes them to this constructor and implements the three abstract
 * setters. This class only stores what it is given.
 */
package app.databinding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.theme.ThemeManager;
import loan.p2p.P2PFinancingResultPresenter;

import com.garredor.mylife.models.manageMoneyMatters.P2PFinancingResultModel;

/**
 * Base binding for the P2P financing result page: the title bar, the scroll view and the list
 * that shows the repayment schedule.
 */
public abstract class FinancingBindingBase extends ViewDataBinding {
    public final FrameLayout closeLayout;
    public final TextView closeText;
    public final TextView headerTitle;
    public final RecyclerView recyclerView;
    public final TextView headerSubtitle;
    public final NestedScrollView scrollView;
    public final RelativeLayout headerLayout;

    /**
     * Bound variables, null until assigned; none is read in this class.
     */
    public P2PFinancingResultModel model;
    public ThemeManager viewModel;
    public P2PFinancingResultPresenter presenter;

    /**
     * Views are stored in the order passed; localFieldCount, the subclass's count of observable
     * slots, goes to ViewDataBinding unchanged.
     */
    public FinancingBindingBase(Object bindingComponent, View root, int localFieldCount,
                                FrameLayout closeLayout, TextView closeText, TextView headerTitle,
                                RecyclerView recyclerView, TextView headerSubtitle,
                                NestedScrollView scrollView, RelativeLayout headerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.closeLayout = closeLayout;
        this.closeText = closeText;
        this.headerTitle = headerTitle;
        this.recyclerView = recyclerView;
        this.headerSubtitle = headerSubtitle;
        this.scrollView = scrollView;
        this.headerLayout = headerLayout;
    }

    public abstract void setModel(P2PFinancingResultModel model);

    public abstract void setViewModel(ThemeManager viewModel);

    public abstract void setPresenter(P2PFinancingResultPresenter presenter);
}
