/*
 * Builds the list of four required costs for a car purchase and sends their total back when the
 * screen is left. onCreate sets up the themed binding and the ButterKnife views. getIntentData
 * then reads the price, displacement, seat count and any earlier vehicle and vessel tax, and
 * initNecessaryCoastData fills the rows, computes a first total and attaches the adapter. The
 * adapter's callback writes tax edits into both the list and vehicleAndVesselTaxm. Back press and
 * both header taps go through calculateAllPrice, which checks that field's range, re-sums the rows
 * and returns the result.
 */
package com.garredor.mylife.views.carloan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.databinding4.RecyclerViewModelBinding;
import app.callback.string.ResultStringCallback;
import app.common.CommonConstants;
import app.common.IntentHelper;
import app.common.UnitCalculator;
import app.carloan.adapter.NecessaryCostAdapter;
import app.theme.ThemeManager;

import com.garredor.mylife.R;
import com.garredor.mylife.models.carloan.NecessaryCostBean;
import com.garredor.mylife.views.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class CarNecessaryCostActivity extends BaseActivity {

    public Unbinder unbinder;
    /**
     * Read from the intent; both default to 0 when the extra is missing.
     */
    public float totalPrivice, displacement;
    public int seatNumer;
    public NecessaryCostAdapter adapterNecessaryCost;
    public List<NecessaryCostBean> necessaryCostBeanList = new ArrayList<>();
    /**
     * A vehicleAndVesselTaxm of 0 means no earlier value was passed, so the tax is computed from
     * displacement. allNecessaryPrice is overwritten from the rows in calculateAllPrice.
     */
    public int allNecessaryPrice, vehicleAndVesselTaxm = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerViewModelBinding mBinding = DataBindingUtil.setContentView(CarNecessaryCostActivity.this, R.layout.activity_show_necessary_cost);
        mBinding.setViewModel(ThemeManager.Companion.getInstance());
        mBinding.setLifecycleOwner(this);
        // Must run before getIntentData, because filling the data touches middleTitle and
        // necessaryCostList, which stay null until bound.
        unbinder = ButterKnife.bind(this);
        getIntentData();
    }

    private void getIntentData() {
        Intent intentData = getIntent();
        totalPrivice = intentData.getFloatExtra(IntentHelper.getInstance().dataKey, 0);
        displacement = intentData.getFloatExtra(IntentHelper.getInstance().dataTwoKey, 0);
        // Seat count defaults to 5 when absent, which selects the first insurance description
        // below.
        seatNumer = intentData.getIntExtra(IntentHelper.getInstance().dataThreeKey, 5);
        vehicleAndVesselTaxm = intentData.getIntExtra(IntentHelper.getInstance().fourKey, 0);

        initNecessaryCoastData();

        middleTitle.setText(this.getResources().getString(R.string.necessary_cost_title));
    }

    private void initNecessaryCoastData() {
        NecessaryCostBean necessaryCostBean = new NecessaryCostBean();

        necessaryCostBean.setItemName(this.getResources().getString(R.string.purchase_tax));
        necessaryCostBean.setCost(UnitCalculator.getInstance().convertTaxAmount(totalPrivice, displacement));

        NecessaryCostBean necessaryCostBeanTwo = new NecessaryCostBean();
        necessaryCostBeanTwo.setItemName(this.getResources().getString(R.string.card_fee));
        necessaryCostBeanTwo.setCost(UnitCalculator.getInstance().baseUnit);

        NecessaryCostBean necessaryCostBeanThree = new NecessaryCostBean();
        necessaryCostBeanThree.setItemName(this.getResources().getString(R.string.vehicle_and_vessel_tax));
        // With a tax of 0, the tiered value derived from displacement is used and also stored back
        // in the field. That way the range check in calculateAllPrice tests the same number the
        // row shows.
        if (vehicleAndVesselTaxm == 0) {
            necessaryCostBeanThree.setCost(UnitCalculator.getInstance().valueTierByRatio(displacement));
            vehicleAndVesselTaxm = necessaryCostBeanThree.getCost();
        } else {
            necessaryCostBeanThree.setCost(vehicleAndVesselTaxm);
        }
        // Only this row gets a description from displacement and can be edited; for example, a
        // displacement of 2.1 shows "2.0-2.5L".
        necessaryCostBeanThree.setItemDescrption(getRealDisplacement(displacement));
        necessaryCostBeanThree.setCanEdit(true);

        NecessaryCostBean necessaryCostBeanFour = new NecessaryCostBean();
        necessaryCostBeanFour.setItemName(this.getResources().getString(R.string.compulsory_insurance));
        necessaryCostBeanFour.setCost(UnitCalculator.getInstance().levelBase(seatNumer));
        // Seat counts below 6 take the first description and 6 or more take the second; the cost
        // itself comes from levelBase for any count.
        if (seatNumer < 6) {
            necessaryCostBeanFour.setItemDescrption(this.getResources().getString(R.string.compulsory_insurance_description));
        } else {
            necessaryCostBeanFour.setItemDescrption(this.getResources().getString(R.string.compulsory_insurance_description_two));
        }
        allNecessaryPrice = necessaryCostBean.getCost() + necessaryCostBeanTwo.getCost() + necessaryCostBeanThree.getCost() + necessaryCostBeanFour.getCost();

        // The add order fixes the indexes: the editable tax row sits at index 2, which the edit
        // callback below relies on.
        necessaryCostBeanList.add(necessaryCostBean);
        necessaryCostBeanList.add(necessaryCostBeanTwo);
        necessaryCostBeanList.add(necessaryCostBeanThree);
        necessaryCostBeanList.add(necessaryCostBeanFour);

        adapterNecessaryCost = new NecessaryCostAdapter(R.layout.adapter_necessary_cost_item, necessaryCostBeanList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        necessaryCostList.setLayoutManager(mLayoutManager);
        necessaryCostList.setAdapter(adapterNecessaryCost);

        // Keeps the edited vehicle and vessel tax in the list and the field
        adapterNecessaryCost.setListener(new ResultStringCallback() {
            @Override
            public void onResultValue(String result) {
                if (adapterNecessaryCost != null) {
                    if (adapterNecessaryCost.getItem(2) != null) {
                        // Clearing the field sets the row and the field to 0, which then fails the
                        // range check, so the screen cannot be left until a value is entered
                        // again.
                        if (TextUtils.isEmpty(result)) {
                            necessaryCostBeanList.get(2).setCost(0);
                            vehicleAndVesselTaxm = 0;
                        } else {
                            necessaryCostBeanList.get(2).setCost(Integer.parseInt(result));
                            vehicleAndVesselTaxm = Integer.parseInt(result);
                        }
                    }
                }
            }
        });

    }

    @OnClick(R.id.left_icon)
    public void onViewClicked(View view) {
        calculateAllPrice();
    }

    @OnClick(R.id.back_area)
    public void onViewClicked1(View view) {
        calculateAllPrice();
    }

    public void calculateAllPrice() {
        // The tax must lie between 60 and 5400 inclusive. Otherwise a toast is shown and the
        // method returns without finishing, so back presses are swallowed as well.
        if (vehicleAndVesselTaxm < 60 || vehicleAndVesselTaxm > 5400) {
            Toast.makeText(this, this.getResources().getString(R.string.vehicle_and_vessel_tax_error), Toast.LENGTH_SHORT).show();
            return;
        }
        // Re-summed from the rows rather than reusing the figure from setup, because the tax row
        // may have been edited since then.
        allNecessaryPrice = 0;
        for (int i = 0; i < necessaryCostBeanList.size(); i++) {
            allNecessaryPrice += necessaryCostBeanList.get(i).getCost();
        }
        Log.e("info", "totalPrice:" + totalPrivice + "--vehicleAndVesselTax:" + vehicleAndVesselTaxm);
        // Hands the summed cost and the current tax to IntentHelper.finishWithResultExtras, along
        // with CarBuyingMainActivity and CommonConstants.codeTwo.
        IntentHelper.getInstance().finishWithResultExtras(CarNecessaryCostActivity.this, CarBuyingMainActivity.class, CommonConstants.codeTwo, allNecessaryPrice, vehicleAndVesselTaxm);
    }

    @Override
    public void onBackPressed() {
        calculateAllPrice();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife view references; the null check guards the case where binding
        // never happened.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Maps exact displacement values to a range label by float equality. Any value not listed,
     * such as 1.5, falls through to the default "1.0-1.6L", the same label that 1.1 gets.
     */
    private String getRealDisplacement(float displacement) {
        String result = "1.0-1.6L";
        if (displacement == 0.9f) {
            result = "1.0L";
        } else if (displacement == 1.1f) {
            result = "1.0-1.6L";
        } else if (displacement == 1.7f) {
            result = "1.6-2.0L";
        } else if (displacement == 2.1f) {
            result = "2.0-2.5L";
        } else if (displacement == 2.6f) {
            result = "2.5-3.0L";
        } else if (displacement == 3.1f) {
            result = "3.0-4.0L";
        } else if (displacement == 4.1f) {
            result = "4.0L以上";
        }
        return result;
    }

    public static void platformAdjust42(int i) {}

    @BindView(R.id.title_hole_background)
    public RelativeLayout titleHoleBackground;
    @BindView(R.id.left_icon)
    public TextView leftIcon;
    @BindView(R.id.right_text)
    public TextView rightText;
    @BindView(R.id.middle_title)
    public TextView middleTitle;
    @BindView(R.id.back_area)
    public FrameLayout backArea;
    @BindView(R.id.necessary_cost_list)
    public RecyclerView necessaryCostList;

}
