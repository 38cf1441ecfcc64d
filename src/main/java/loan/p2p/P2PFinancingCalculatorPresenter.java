/*
 * Drives a P2P financing calculator. The model reports input changes through the
 * MultiStatusCallback phases, and each change reruns startCaculate, as do picks from the
 * repayment-type and period-unit dialogs. startCaculate checks the amount, rate and time, then
 * asks LoanCalculator for either a simple-interest total or an installment plan. It stores the
 * interest and total in both this presenter and the model. onResultClick packs the inputs and
 * results into a P2PFinancingInfoBean, adds the plan for installment types, and opens the result
 * screen. setModel must run first, because it registers this presenter as the model's callback.
 */
package loan.p2p;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;

import app.callback.status.MultiStatusCallback;
import app.callback.status.SingleStatusCallback;
import app.common.IntentHelper;
import app.common.LoanCalculator;
import app.ui.tax.DialogLauncher;

import com.garredor.mylife.R;
import com.garredor.mylife.models.quaneto.QuaneToResutlModel;
import com.garredor.mylife.models.manageMoneyMatters.P2PFinancingInfoBean;
import com.garredor.mylife.models.manageMoneyMatters.P2PFinancingModel;
import com.garredor.mylife.views.manageMoneyMatters.P2PFinancingResultActivity;

import java.util.Locale;

public class P2PFinancingCalculatorPresenter extends BaseObservable implements MultiStatusCallback {
    public P2PFinancingModel model;
    public Activity activity;
    /**
     * These four labels are compared with the model's repayment type, so they must match the text
     * the repayment-type dialog reports. They must also match the literals that
     * P2PFinancingResultPresenter compares.
     */
    public String repayTypeOnce = "一次性还本付息";
    public String repayTypeMonthly = "按月付息到期还本";
    public String repayTypeEqualPrincipalInterest = "等额本息";
    public String repayTypeEqualPrincipal = "等额本金";
    /**
     * Interest and total as last formatted by startCaculate, or "0" after resetInterest. Both are
     * null until the first calculation.
     */
    public String interest;
    public String interestAndPrincipal;
    public LoanCalculator calculator;
    /**
     * Plan from the last equal-installment or equal-principal calculation. It is not cleared by
     * resetInterest or by a change of type.
     */
    public QuaneToResutlModel loanResult;

    public P2PFinancingCalculatorPresenter(Activity activity) {
        this.activity = activity;
        calculator = new LoanCalculator();
    }

    public P2PFinancingModel getModel() {
        return model;
    }

    public void setModel(P2PFinancingModel model) {
        this.model = model;
        model.setP2PInputInfoChangeCallBack(this);
    }

    public void onRepayTypeClick(View view) {
        // In the "日" unit the repayment type is fixed, because onPhaseB sets it to repayTypeOnce,
        // so the dialog is not offered.
        if (TextUtils.equals(model.getCompoundDepositTimeType(), "日")) {
            return;
        }
        DialogLauncher.getInstance().showRepayTypeDialog(activity, new SingleStatusCallback() {
            @Override
            public void onStatus(String status) {
                model.setRepaymentType(status);
                recalculate(P2PFinancingCalculatorPresenter.this);
            }
        });
    }

    public void onResultClick(View view) {
        // No result screen opens while the total is unset or "0". Every rejected or failed
        // calculation leaves it at "0", because resetInterest writes that value.
        if (TextUtils.isEmpty(interestAndPrincipal) || TextUtils.equals(interestAndPrincipal, "0")) {
            return;
        }
        P2PFinancingInfoBean bean = new P2PFinancingInfoBean();
        bean.setAmount(model.getCompoundDepositAmount());
        bean.setRate(model.getDepositRate());
        bean.setTime(model.getCompoundDepositTime());
        bean.setTimeType(model.getCompoundDepositTimeType());
        bean.setRepayWay(model.getRepaymentType());
        bean.setInterest(interest);
        bean.setInterestAndPrinciple(interestAndPrincipal);
        // The two simple types send only the bean. The installment types also send loanResult as a
        // second extra.
        if (TextUtils.equals(model.getRepaymentType(), repayTypeOnce) || TextUtils.equals(model.getRepaymentType(), repayTypeMonthly)) {
            IntentHelper.getInstance().startActivityWithExtra(activity, P2PFinancingResultActivity.class, bean);
        } else {
            IntentHelper.getInstance().startActivityWithExtras(activity, P2PFinancingResultActivity.class, bean, loanResult);
        }
    }

    @Override
    public void onPhaseA(String tag) {
        startCaculate();
    }

    @Override
    public void onPhaseB(String tag) {
        // Phase B carries the time unit. For "日", only the repayment type is reset to
        // repayTypeOnce, and this method itself does not recalculate.
        if (!TextUtils.equals(tag, "日")) {
            startCaculate();
        } else {
            model.setRepaymentType(repayTypeOnce);
        }
    }

    @Override
    public void onPhaseC(String tag) {
        startCaculate();
    }

    @Override
    public void onPhaseD(String tag) {
        startCaculate();
    }

    @Override
    public void onPhaseE(String tag) {
        startCaculate();
    }

    /**
     * Puts both figures into the zero state that onResultClick uses to refuse navigation.
     */
    public final void resetInterest() {
        interest = "0";
        interestAndPrincipal = "0";
        model.setCompoundBankFinancingInterest("0");
        model.setCompoundBankFinancingInterestAndPrincipal("0");
    }
    public final void startCaculate() {
        try {
            // Each guard rejects a null, empty or literal "0" value. A value such as "0.0" passes
            // the guards and is computed.
            if (model == null) {
                resetInterest();
                return;
            }
            if (TextUtils.isEmpty(model.getCompoundDepositAmount())) {
                resetInterest();
                return;
            }
            if (TextUtils.equals(model.getCompoundDepositAmount(), "0")) {
                resetInterest();
                return;
            }

            if (TextUtils.isEmpty(model.getCompoundTimeDepositsRate())) {
                resetInterest();
                return;
            }
            if (TextUtils.equals(model.getCompoundTimeDepositsRate(), "0")) {
                resetInterest();
                return;
            }

            if (TextUtils.isEmpty(model.getCompoundDepositTime())) {
                resetInterest();
                return;
            }
            if (TextUtils.equals(model.getCompoundDepositTime(), "0")) {
                resetInterest();
                return;
            }
            double interestAndPrincipal = 0;
            // All four formulas take this unit code together with the amount, the whole-number
            // time and the rate.
            int periodUnitCode = calculator.periodUnitCode(model.getCompoundDepositTimeType());
            // The one-off and monthly-interest types use the same simple-interest total and differ
            // only in how the result screen splits it. A type that matches none of the four labels
            // leaves the total at 0.
            if (TextUtils.equals(model.getRepaymentType(), repayTypeOnce)) {
                interestAndPrincipal = calculator.totalWithSimpleInterest(Float.valueOf(model.getCompoundDepositAmount()), Integer.parseInt(model.getCompoundDepositTime()), Double.parseDouble(model.getDepositRate()), periodUnitCode);
            } else if (TextUtils.equals(model.getRepaymentType(), repayTypeMonthly)) {
                interestAndPrincipal = calculator.totalWithSimpleInterest(Float.valueOf(model.getCompoundDepositAmount()), Integer.parseInt(model.getCompoundDepositTime()), Double.parseDouble(model.getDepositRate()), periodUnitCode);
            } else if (TextUtils.equals(model.getRepaymentType(), repayTypeEqualPrincipalInterest)) {
                loanResult = calculator.buildEqualInstallmentPlan(Float.valueOf(model.getCompoundDepositAmount()), Integer.parseInt(model.getCompoundDepositTime()), Double.parseDouble(model.getDepositRate()), periodUnitCode);
                interestAndPrincipal = loanResult.getTotalAccumulatedRepayment();
            } else if (TextUtils.equals(model.getRepaymentType(), repayTypeEqualPrincipal)) {
                loanResult = calculator.buildEqualPrincipalPlan(Float.valueOf(model.getCompoundDepositAmount()), Integer.parseInt(model.getCompoundDepositTime()), Double.parseDouble(model.getDepositRate()), periodUnitCode);
                interestAndPrincipal = loanResult.getTotalAccumulatedRepayment();
            }
            // Example: an amount of 10000 with a total of 10500 gives interest "500.00" and total
            // "10500.00".
            double interest = interestAndPrincipal - Float.valueOf(model.getCompoundDepositAmount());
            // The interest goes to the result screen, which reads it back as a number, so it is
            // formatted with a fixed locale.
            String interestString = String.format(Locale.US, "%.2f", interest);
            String interestAndPrincipalString = String.format("%.2f", interestAndPrincipal);
            this.interest = interestString;
            this.interestAndPrincipal = interestAndPrincipalString;

            model.setCompoundBankFinancingInterest(interestString);
            model.setCompoundBankFinancingInterestAndPrincipal(interestAndPrincipalString);
            // The button color is set only after a successful calculation. resetInterest does not
            // change it.
            model.setCheckBtnTextColor(ContextCompat.getColor(activity, R.color.color_FC9B14));
        } catch (Exception e) {
            resetInterest();
        }
    }

    /**
     * Static entry point used by the dialog callbacks. It runs startCaculate on the given
     * presenter.
     */
    public static void recalculate(P2PFinancingCalculatorPresenter presenter) {
        presenter.startCaculate();
    }

    public void onDepositTimeClick(View view) {
        DialogLauncher.getInstance().showDateTypeDialog(activity, new SingleStatusCallback() {
            @Override
            public void onStatus(String status) {
                // Greys the repayment-type text for "日", in line with onRepayTypeClick ignoring
                // clicks in that unit. The unit is stored before recalculating, so the new unit
                // code is used.
                if (TextUtils.equals(status, "日")) {
                    model.setRepayTypeTextColor(ContextCompat.getColor(activity, R.color.color_DEDBDB));
                } else {
                    model.setRepayTypeTextColor(ContextCompat.getColor(activity, R.color.color_050505));
                }
                model.setCompoundDepositTimeType(status);
                recalculate(P2PFinancingCalculatorPresenter.this);
            }
        });
    }
}
