package core.life.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.theme.ThemeManager;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding of the personal income tax screen (activity_persional_income_tax): the tab strip and the
 * pager of the salary, annual bonus and service remuneration pages.
 */
public abstract class PersonalIncomeTaxBinding extends ViewDataBinding {
    public final TabLayout titleTabs;
    public final ViewPager taxItems;
    public ThemeManager mViewModel;

    /**
     * The tabs and the pager are handed in once, and the final fields fix them for the binding's
     * whole life.
     */
    protected PersonalIncomeTaxBinding(Object bindingComponent, View root, int localFieldCount,
            TabLayout titleTabs, ViewPager taxItems) {
        super(bindingComponent, root, localFieldCount);
        this.titleTabs = titleTabs;
        this.taxItems = taxItems;
    }

    /**
     * Receives the ThemeManager the layout takes its colours from.
     */
    public abstract void setViewModel(ThemeManager viewModel);
}
