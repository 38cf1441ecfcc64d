/*
 * Binds the car-loan screen's inputs to a CarLoanModel and turns them into a financing plan. The
 * text watchers and picker callbacks write each choice straight into the model. The displacement
 * and seat pickers also reset the model's vehicle-and-vessel tax to 0 and ask it to recompute the
 * necessary cost. The navigation methods and calculateLoan read back from the same model, so model
 * is null and every action fails until setModel has been called. calculateLoan derives the down
 * payment, monthly payment, total and extra cost, then stores each one rounded through the model's
 * setters.
 */
package app.carinsurance.viewmodel;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.callback.string.IndexedStringCallback;
import app.callback.string.StringCallback;
import app.common.CommonConstants;
import app.common.IntentHelper;
import app.common.NumberTextUtils;
import app.common.UnitCalculator;
import app.ui.tax.DialogLauncher;
import app.common.text.SimpleTextWatcher;

import com.garredor.mylife.R;
import com.garredor.mylife.models.carloan.CarLoanModel;
import com.garredor.mylife.views.carloan.CarCommercialInsuranceActivity;
import com.garredor.mylife.views.carloan.CarNecessaryCostActivity;
import com.garredor.mylife.views.widget.custompopwindow.ShowListStringPop;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 依据玩法监听器,当参数更改时,model会同步更改.
 * 调用计算时,从model中获取参数
 */
public class CarLoanPresenter extends androidx.databinding.BaseObservable {
    /**
     * Shared state that every watcher, picker callback and action below reads or writes; assigned
     * only through setModel.
     */
    public CarLoanModel model;
    public Activity activity;
    //排量观察者
    private SimpleTextWatcher displacementWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // Stores the raw typed text as it is, with no remapping, tax reset or recompute,
            // unlike the displacement picker.
            model.setDisplacement(s.toString());
        }
    };

    public CarLoanPresenter(Activity activity) {
        this.activity = activity;
    }

    //裸车价观察者
    private SimpleTextWatcher nakedPriceWatcher = new SimpleTextWatcher() {

        @Override
        public void afterTextChanged(Editable s) {
            // Stores every keystroke unchanged, including "" or "."; the guards in the navigation
            // and calculate methods reject those values later.
            model.setNakePrice(s.toString());
        }
    };

    /**
     * 显示排量选择框
     */
    public void showDisplacementPicker(View view) {
        List<String> mList1 = new ArrayList<>();
        mList1.add("1.0L");
        mList1.add("1.0-1.6L");
        mList1.add("1.6-2.0L");
        mList1.add("2.0-2.5L");
        mList1.add("2.5-3.0L");
        mList1.add("3.0-4.0L");
        mList1.add("4.0L以上");

        //显示
        ShowListStringPop showListStringPop = new ShowListStringPop(activity, mList1);
        showListStringPop.showPopupWindow(view);

        //监听
        showListStringPop.setShowStringListPopCallBack(new StringCallback() {
            @Override
            public void onResult(String result) {
                // Only the "1.0L" label is remapped, and it is stored as "0.8L"; every other label
                // is stored exactly as shown.
                if (TextUtils.equals(result, "1.0L")){
                    result = "0.8L";
                }
                // The tax is zeroed first, then the new displacement is stored, and only then is
                // the cost recomputed, so the recompute sees both the cleared tax and the new
                // displacement.
                model.vehicleAndVesselTaxm=0;
                model.setDisplacement(result);
                model.calculateNecessaryCost();
            }
        });
    }

    /**
     * 首付选择框
     */
    public void showDownPaymentPicker(View view) {
        // The selected text is reduced to its digits before it is stored; calculateLoan later
        // parses it as an int and divides it by 100, so "30" becomes a ratio of 0.3.
        DialogLauncher.getInstance().showBuyCarInsuranceDialog(activity,
                6, new IndexedStringCallback() {
            @Override
            public void onIndexedResult(int index, String value) {
                String result = NumberTextUtils.toNumberText(value);
                model.setDownPaymentRatio(result);
            }
        });

    }

    /**
     * 贷款期数  选择框
     */
    public void showLoanTermPicker(View view) {
        // Stored as digits; calculateLoan multiplies the monthly amount by this value times 12, so
        // the term is counted in years.
        DialogLauncher.getInstance().showBuyCarInsuranceDialog(activity,
                7, new IndexedStringCallback() {
            @Override
            public void onIndexedResult(int index, String value) {
                String result = NumberTextUtils.toNumberText(value);
                model.setLoanTerm(result);
            }
        });

    }

    /**
     * 显示座位数选择框
     */
    public void showSeatNumPicker(View view) {
        List<String> mList1 = new ArrayList<>();
        mList1.add("6座以下");
        mList1.add("6座及以上");
        //显示
        ShowListStringPop showListStringPop = new ShowListStringPop(
                activity, mList1);
        showListStringPop.showPopupWindow(view);

        //监听
        showListStringPop.setShowStringListPopCallBack(new StringCallback() {
            @Override
            public void onResult(String result) {
                model.vehicleAndVesselTaxm=0;
                model.setSeatNum(result);
                model.calculateNecessaryCost();
                // A seat change also rebuilds the insurance selection, and this happens after the
                // necessary cost has been recomputed.
                model.initInsuranceAllselected();
            }
        });

    }

    /**
     * 跳转到商用车险种选择Activity
     */
    public void goCommercialInsurance(View view) {
        // The same three guards appear in each navigation method. Empty, exactly "0" or a lone "."
        // blocks navigation, but a string such as "0.0" passes the check.
        if (TextUtils.isEmpty(model.getNakePrice()) || TextUtils.equals(model.getNakePrice(), "0") || TextUtils.equals(model.getNakePrice(), ".")) {
            showToast(activity.getResources().getString(R.string.input_naked_price));
        } else if (TextUtils.isEmpty(model.getDisplacement()) || TextUtils.equals(model.getDisplacement(), "0")) {
            showToast(activity.getResources().getString(R.string.input_displacement));
        } else if (TextUtils.isEmpty(model.getSeatNum()) || TextUtils.equals(model.getSeatNum(), "0")) {
            showToast(activity.getResources().getString(R.string.input_seat_num));
        } else {
            // The displacement and seat labels are converted to numbers by the model; the price
            // string is parsed with Float.valueOf at the call.
            float dipacement = model.getRealDipacement(model.getDisplacement());
            int seatNum = model.getRealSeatNum(model.getSeatNum());
            // The result comes back to the activity under request code codeSeven, together with
            // the model's current insurance bean.
            IntentHelper.getInstance().startActivityForResultWithMixed(activity,
                    CarCommercialInsuranceActivity.class,
                    CommonConstants.codeSeven,
                    Float.valueOf(model.getNakePrice()).floatValue(), dipacement, seatNum,
                    model.getCarInsurancePriviceBean());
        }
    }

    /**
     * 跳转到必要费用Activity
     */
    public void goNecessaryCost(View view) {
        if (TextUtils.isEmpty(model.getNakePrice()) || TextUtils.equals(model.getNakePrice(), "0") || TextUtils.equals(model.getNakePrice(), ".")) {
            showToast(activity.getResources().getString(R.string.input_naked_price));
        } else if (TextUtils.isEmpty(model.getDisplacement()) || TextUtils.equals(model.getDisplacement(), "0")) {
            showToast(activity.getResources().getString(R.string.input_displacement));
        } else if (TextUtils.isEmpty(model.getSeatNum()) || TextUtils.equals(model.getSeatNum(), "0")) {
            showToast(activity.getResources().getString(R.string.input_seat_num));
        } else {
            float dipacement = model.getRealDipacement(model.getDisplacement());
            int seatNum = model.getRealSeatNum(model.getSeatNum());
            // Passes the model's current tax so that the necessary-cost screen starts from it; the
            // result returns under codeThree.
            IntentHelper.getInstance().startActivityForResultWithData(activity,
                    CarNecessaryCostActivity.class,
                    CommonConstants.codeThree,
                    Float.valueOf(model.getNakePrice()), dipacement, seatNum,
                    model.vehicleAndVesselTaxm);
        }

    }

    public void setModel(CarLoanModel model) {
        this.model = model;
    }

    /**
     * 计算金融方案
     */
    public void calculateLoan(View view) {
        // Seat number is not checked here, but the necessary cost and the insurance must both be
        // non-empty and not "0", so both must have been computed before a plan can be calculated.
        if (TextUtils.isEmpty(model.getNakePrice()) || TextUtils.equals(model.getNakePrice(), "0") || TextUtils.equals(model.getNakePrice(), ".")) {
            showToast(activity.getResources().getString(R.string.input_naked_price));
        } else if (TextUtils.isEmpty(model.getDisplacement()) || TextUtils.equals(model.getDisplacement(), "0")) {
            showToast(activity.getResources().getString(R.string.input_displacement));
        } else if (TextUtils.isEmpty(model.getNessearyCost()) || TextUtils.equals(model.getNessearyCost(), "0")) {
            showToast(activity.getResources().getString(R.string.count_nessceary_first));
        } else if (TextUtils.isEmpty(model.getInsurance()) || TextUtils.equals(model.getInsurance(), "0")) {
            showToast(activity.getResources().getString(R.string.count_insrance_first));
        } else {
            //获取首付比例
            float downpaymentRatio = Integer.parseInt(model.getDownPaymentRatio()) / 100f;
            long downPaymentAmount = (long) (Float.valueOf(model.getNakePrice()) * downpaymentRatio) +
                    Integer.parseInt(model.getNessearyCost()) + Integer.parseInt(model.getInsurance());
            //贷款利率
            double loanRate = UnitCalculator.getInstance().rateForType(
                    Integer.parseInt(model.getLoanTerm()));
            //计算每月还款
            model.monthlyAmount = "" + UnitCalculator.getInstance().computeAmount(
                    Integer.parseInt(model.getLoanTerm()),
                    Float.valueOf(model.getNakePrice()),
                    (int) (Float.valueOf(model.getNakePrice()) * downpaymentRatio),
                    loanRate);
            //计算总价
            model.totalPrice = downPaymentAmount +
                    Float.valueOf(model.monthlyAmount) * Integer.parseInt(model.getLoanTerm()) * 12f + "";

            //计算不必要费用==总费用-(必要费用+保险费+裸车价)
            model.unnecessaryExpenses = (Float.valueOf(model.totalPrice) -
                    (Float.valueOf(model.getNakePrice()) + Integer.parseInt(model.getNessearyCost()) +
                            Integer.parseInt(model.getInsurance()))) + "";

            //首付额转int
            BigDecimal m = new BigDecimal(downPaymentAmount);
            // downPaymentAmount is already a whole long, so the scale and the toBigInteger call
            // just return it, e.g. "39000".
            m = m.setScale(2, BigDecimal.ROUND_HALF_UP);
            String downPay = m.toBigInteger().toString();
            model.setDownPaymentAmount(downPay);

            //月还款额转Float
            String monthlyTep = String.format(Locale.US, "%.1f", Float.valueOf(model.monthlyAmount));
            BigDecimal monthBecimal = new BigDecimal(monthlyTep);
            monthBecimal = monthBecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
            model.setMonthlyAmount(monthBecimal.toPlainString());

            //总价转Float
            BigDecimal totalBecimal = new BigDecimal(model.totalPrice);
            totalBecimal = totalBecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
            model.setTotalPrice(totalBecimal.toPlainString());

            //不必要费用==>转Float
            BigDecimal unnessearyBecimal = new BigDecimal(model.unnecessaryExpenses);
            unnessearyBecimal = unnessearyBecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
            model.setUnnecessaryExpenses(unnessearyBecimal.toPlainString());
        }


    }

    public void showToast(String param) {
        Toast.makeText(activity, param, Toast.LENGTH_SHORT).show();
    }
}
