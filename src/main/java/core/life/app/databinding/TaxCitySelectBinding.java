package core.life.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.theme.ThemeManager;

import com.garredor.mylife.views.widget.slidebar.ZzLetterSideBar;

import me.zhouzhuo.zzletterssidebar.widget.ZzRecyclerView;

/**
 * Binding of the city picker (activity_personal_tax_city_select): the lettered city list, its
 * side bar and the letter shown while the side bar is touched.
 */
public abstract class TaxCitySelectBinding extends ViewDataBinding {
    /**
     * The side bar can only scroll this list after its setup has been given the list, an adapter
     * and tvDialog; until then touches only highlight letters.
     */
    public final ZzRecyclerView citiesList;
    public final ZzLetterSideBar sidebar;
    /**
     * The overlay for the touched letter: the side bar shows it while a letter is held and hides
     * it on release.
     */
    public final TextView tvDialog;
    public ThemeManager mViewModel;

    protected TaxCitySelectBinding(Object bindingComponent, View root, int localFieldCount,
            ZzRecyclerView citiesList, ZzLetterSideBar sidebar, TextView tvDialog) {
        super(bindingComponent, root, localFieldCount);
        this.citiesList = citiesList;
        this.sidebar = sidebar;
        this.tvDialog = tvDialog;
    }

    public abstract void setViewModel(ThemeManager viewModel);
}
