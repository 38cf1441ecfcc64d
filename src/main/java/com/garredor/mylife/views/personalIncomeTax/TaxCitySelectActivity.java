/*
 * Lets the user pick a city for the income tax calculation from a letter-indexed list with a side
 * bar. After the layout is inflated and views are bound, a CityPickerController sets up the title
 * bar, loads the city data, fills the list, and links the side bar to that list and its letter
 * dialog. A result that returns with request code 11 is passed on, with code 13, through
 * IntentHelper toward the tax screen.
 */
package com.garredor.mylife.views.personalIncomeTax;

import androidx.databinding.DataBindingUtil;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import core.life.app.databinding.TaxCitySelectBinding;
import app.common.IntentHelper;
import app.incometax.ui.CityPickerController;
import app.theme.ThemeManager;

import com.garredor.mylife.R;
import com.garredor.mylife.views.BaseActivity;
import com.garredor.mylife.views.widget.slidebar.ZzLetterSideBar;

import me.zhouzhuo.zzletterssidebar.widget.ZzRecyclerView;

public class TaxCitySelectActivity extends BaseActivity {

    @BindView(R.id.left_icon)
    public TextView leftIcon;
    @BindView(R.id.middle_title)
    public TextView middleTitle;
    /**
     * Bound by the id rightText, like the tax screen, not by right_text.
     */
    @BindView(R.id.rightText)
    public TextView rightText;
    @BindView(R.id.back_area)
    public FrameLayout backArea;
    @BindView(R.id.title_hole_background)
    public RelativeLayout titleHoleBackground;
    @BindView(R.id.cities_list)
    public ZzRecyclerView citiesList;
    @BindView(R.id.sidebar)
    public ZzLetterSideBar sidebar;
    @BindView(R.id.tv_Dialog)
    public TextView tvDialog;

    public Unbinder unbinder;
    /**
     * Created in onCreate and holds the title bar, list and side bar setup. Nothing else here uses
     * it after onCreate.
     */
    public CityPickerController zenlaLinCitySelectViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TaxCitySelectBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_tax_city_select);
        binding.setViewModel(ThemeManager.Companion.getInstance());
        binding.setLifecycleOwner(this);

        unbinder = ButterKnife.bind(this);

        // The controller needs the bound views, so it comes after ButterKnife.bind. The data load
        // comes before the list and side bar setup. The side bar gets the same list view and the
        // dialog text view.
        zenlaLinCitySelectViewModel = new CityPickerController(this);
        zenlaLinCitySelectViewModel.initTitleBar(backArea, middleTitle);
        zenlaLinCitySelectViewModel.loadCityData();
        zenlaLinCitySelectViewModel.initCityList(citiesList);
        zenlaLinCitySelectViewModel.initSideBar(sidebar, citiesList, tvDialog);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Only the left icon finishes here. The back area is handed to the controller's title bar
     * setup instead.
     */
    @OnClick(R.id.left_icon)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 11 is handled; any other code stops at the superclass call.
        if (requestCode == 11) {
            // Logs a fixed message under the tag info.
            Log.e("info", "自定义rate返回");

            // The returned intent is passed as is, with code 13 and the tax screen class, to
            // IntentHelper.finishWithResultIntent.
            IntentHelper.getInstance().finishWithResultIntent(
                    this,
                    PersonalIncomeTaxActivity.class,
                    13,
                    data
            );
        }
    }

    public static void platformAdjust42(int i) {}

    public static void platformAdjust43(int i) {}
}
