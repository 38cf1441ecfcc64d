package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.report.pie.DailyRecordViewModel;
import app.theme.ThemeManager;
import com.alrelio.lyracss.accountbook.R;
import com.alrelio.lyracss.basecomponent.view.MyClassicsFooter;
import com.alrelio.lyracss.basecomponent.view.RecordRippleButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base for the daily record fragment layout: a title, action buttons, a record button and a
 * refreshable list.
 */
public abstract class DailyRecordBinding extends ViewDataBinding {

    public final TextView titleView;
    public final Button cancelButton;
    public final Button confirmButton;
    public final Button resetButton;
    public final MyClassicsFooter footer;
    public final Button addButton;
    public final RecordRippleButton recordButton;
    public final ImageButton backButton;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    /**
     * Theme source for this layout's colors.
     */
    public ThemeManager mainViewModel;
    /**
     * Screen state for the daily record list and its actions.
     */
    public DailyRecordViewModel dailyRecordViewModel;

    public DailyRecordBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, Button cancelButton, Button confirmButton, Button resetButton, MyClassicsFooter footer, Button addButton, RecordRippleButton recordButton, ImageButton backButton, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.resetButton = resetButton;
        this.footer = footer;
        this.addButton = addButton;
        this.recordButton = recordButton;
        this.backButton = backButton;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Inflate and bind the layout for this binding.
     *
     * @param inflater   The LayoutInflater used to inflate the view.
     * @param parent     The view group to which the inflated view will be attached.
     * @param attachToParent Whether the inflated view should be attached to the parent.
     * @return The inflated binding.
     */
    public static DailyRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses the default binding component.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate and bind the layout for this binding.
     *
     * @param inflater   The LayoutInflater used to inflate the view.
     * @param parent     The view group to which the inflated view will be attached.
     * @param attachToParent Whether the inflated view should be attached to the parent.
     * @param bindingComponent The binding component to use, or {@code null} if no binding component.
     * @return The inflated binding.
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    public static DailyRecordBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent,
            Object bindingComponent) {
        // The cast holds only if daily_record_frag is bound to this class.
        return (DailyRecordBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.daily_record_frag,
                parent,
                attachToParent,
                bindingComponent);
    }


    /**
     * Implementations must schedule a rebind so the theme colors are applied on the next pass.
     */
    public abstract void setMainViewModel(ThemeManager ViewModel);


    /**
     * Implementations must schedule a rebind so the new state reaches the views.
     */
    public abstract void setDailyRecordViewModel(DailyRecordViewModel ViewModel);
}
