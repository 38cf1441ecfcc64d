/*
 * Abstract binding for a titled page with tabs: it stores a title, a subtitle and an amount text
 * view, the layout around the tabs and the TabLayout after handing the binding component, root and
 * field count to ViewDataBinding. It declares the theme setter, which ManageMoneyBinding
 * implements along with filling these views by slot.
 */
package app.databinding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.theme.ThemeManager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView amountView;
    @NonNull
    public final RelativeLayout tabContainer;
    @NonNull
    public final TabLayout tabLayout;

    /**
     * ManageMoneyBinding calls this with the views from its slots 6, 2, 7, 3, 4, 1 and 5, in
     * parameter order.
     */
    public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout backArea, android.widget.TextView titleView, ViewPager manageMoneyItems
        , android.widget.TextView subtitleView, TextView amountView, RelativeLayout tabContainer
        , TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.amountView = amountView;
        this.tabContainer = tabContainer;
        this.tabLayout = tabLayout;
    }

    public abstract void setViewModel(@Nullable ThemeManager ViewModel);

    /**
     * The subclass's setViewModel writes this field and its executeBindings reads it.
     */
    @Nullable
    public ThemeManager viewModel;
}
