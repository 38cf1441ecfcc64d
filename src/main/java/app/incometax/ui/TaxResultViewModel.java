/*
 * Computes a salary tax breakdown from two extras on the starting intent and writes it as
 * one-decimal text into a bound ZenlaLinResultModel. computeTax uses
 * TaxCalculator.calcSocialInsurance in full-pay mode and calcSocialInsuranceDetailed when separate
 * social security and provident fund bases are given. It then copies the returned person and
 * company amounts item by item into result. setResult must be called before computeTax, which
 * writes into result without creating it.
 */
package app.incometax.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.BaseObservable;

import app.common.IntentHelper;
import app.common.TaxCalculator;

import com.garredor.mylife.R;
import com.garredor.mylife.models.personrate.ZenlaLinBean;
import com.garredor.mylife.models.personrate.ZenlaLinResultModel;
import com.garredor.mylife.models.personrate.ZenlaLinToResultBean;
import com.garredor.mylife.models.personrate.TaxDetailBean;

public class TaxResultViewModel extends BaseObservable {
    public ZenlaLinResultModel result;

    public TaxResultViewModel(Activity activity) {
        this.activity = activity;
    }

    public Activity activity;

    public ZenlaLinResultModel getResult() {
        return result;
    }

    public void setResult(ZenlaLinResultModel result) {
        this.result = result;
    }

    public void computeTax(Intent intent) {
        float allPay;
        int socialSecurityBase, startingPoint, providentFundBase, specialAdditionalDeduction;
        ZenlaLinToResultBean bean = (ZenlaLinToResultBean)
                intent.getSerializableExtra(IntentHelper.getInstance().dataKey);
        TaxDetailBean taxDetailBean = (TaxDetailBean)
                intent.getSerializableExtra(IntentHelper.getInstance().dataTwoKey);
        // If either extra is missing, return and leave result unchanged.
        if (bean == null || taxDetailBean == null) {
            return;
        }

        allPay = Float.valueOf(bean.getAllPay());
        // The starting point, and in detailed mode the two bases, must be whole numbers: parseInt
        // throws NumberFormatException on text like "5000.5" or on empty text, while allPay may
        // have decimals.
        startingPoint = Integer.parseInt(bean.getStartingPointOfIndividualIncomeTax());
        specialAdditionalDeduction = 0;

        // The special additional deduction is optional; empty text leaves it at 0.
        if (!TextUtils.isEmpty(bean.getSpecialAdditionalDeduction())) {
            specialAdditionalDeduction = Integer.parseInt(bean.getSpecialAdditionalDeduction());
        }

        ZenlaLinBean taxBean = null;

        // Full-pay mode passes no separate bases, so the two base fields are neither read nor
        // parsed and may be empty.
        if (bean.isFullPayment()) { // 按全额工资计税
            taxBean = TaxCalculator.getInstance().
                    calcSocialInsurance(allPay, startingPoint,
                            specialAdditionalDeduction, taxDetailBean);

        } else { // 按细化条件计税
            socialSecurityBase = Integer.parseInt(bean.getSocialSecurityBase());
            providentFundBase = Integer.parseInt(bean.getBaseOfProvidentFund());
            taxBean = TaxCalculator.getInstance().
                    calcSocialInsuranceDetailed(allPay,
                            socialSecurityBase, providentFundBase,
                            startingPoint, specialAdditionalDeduction,
                            taxDetailBean);
        }
        // A null from the calculator leaves result as it was.
        if (taxBean != null) {
            result.setPaidWages(formatMoney(taxBean.getPaidWages()));
            result.setPreTaxWages(formatMoney(taxBean.getGrossPay()));
            // Personal social security is the sum of the five person insurance items; the
            // provident fund is left out here and shown on its own as the accumulation fund.
            Double personalSS = Double.valueOf(taxBean.getPersonPension())
                    + Double.valueOf(taxBean.getPersonMedical())
                    + Double.valueOf(taxBean.getPersonUnemployment())
                    + Double.valueOf(taxBean.getPersonInjuryOnTheJob())
                    + Double.valueOf(taxBean.getPersonBirth());
            result.setPersonalSocialSecurity(formatMoney(personalSS));
            result.setPersonalAccumulationFund(formatMoney(taxBean.getPersonProvidentFundPay()));
            result.setIndividualIncomeTax(formatMoney(taxBean.getZenlaLin()));
            result.setIndividualPaymentAmount(formatMoney(taxBean.getPersonPayForAll()));
            result.setUnitPaymentAmount(formatMoney(taxBean.getCompanyPayForAll()));

            result.setPersonPension(formatMoney(taxBean.getPersonPension()));
            result.setPersonMedical(formatMoney(taxBean.getPersonMedical()));
            result.setPersonUnemployment(formatMoney(taxBean.getPersonUnemployment()));
            result.setPersonInjuryOnTheJob(formatMoney(taxBean.getPersonInjuryOnTheJob()));
            result.setPersonBirth(formatMoney(taxBean.getPersonBirth()));
            result.setPersonProvidentFund(formatMoney(taxBean.getPersonProvidentFundPay()));

            result.setCompanyPension(formatMoney(taxBean.getCompanyPension()));
            result.setCompanyMedical(formatMoney(taxBean.getCompanyMedical()));
            result.setCompanyUnemployment(formatMoney(taxBean.getCompanyUnemployment()));
            result.setCompanyInjuryOnTheJob(formatMoney(taxBean.getCompanyInjuryOnTheJob()));
            result.setCompanyBirth(formatMoney(taxBean.getCompanyBirth()));
            result.setCompanyProvidentFund(formatMoney(taxBean.getCompanyProvidentFundPay()));
        }
    }

    /**
     * One decimal, rounded: 1234.56 becomes "1234.6" and 0 becomes "0.0".
     */
    public final String formatMoney(double money) {
        return String.format("%.1f", money);
    }

    public void initTitleBar(FrameLayout llTitleLeft, TextView tvTitle) {
        tvTitle.setText(activity.getResources().getString(R.string.person_tax_result));
        // Back closes the result screen.
        llTitleLeft.setOnClickListener(view -> {
            activity.finish();
        });
    }
}
