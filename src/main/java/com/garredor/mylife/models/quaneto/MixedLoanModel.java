/*
 * Holds the inputs of a combined commercial and provident-fund loan form: two amounts, two rates,
 * a term and which repayment method is chosen. Values are stored as text with no parsing and no
 * data-binding notifications, although the class extends BaseObservable. The two repayment
 * RadioButtons are kept here so that the method setters and the button setters can colour their
 * labels with ThemeManager's checked and unchecked text colours.
 */
package com.garredor.mylife.models.quaneto;

import android.content.Context;
import android.widget.RadioButton;

import androidx.databinding.BaseObservable;

import app.theme.ThemeManager;

public class MixedLoanModel extends BaseObservable {

    public Context context;

    public MixedLoanModel(Context context) {
        this.context = context;
    }

    /**
     * Default rate strings used until a caller replaces them; no setter here validates a rate.
     */
    public String mixCommercialLoanRate = "4.9";//商业贷款利率
    public String mixCommercialLoanAmount;//商业贷款金额
    public String mixProvidentFundLoanAmount;//公积金贷款金额
    public String mixProvidentFundLoanRate = "3.25";//公积金贷款利率
    /**
     * Two separate flags. Each setter writes only its own, so both can be true or both false
     * unless the caller keeps them paired.
     */
    public boolean mixEquivalentPrincipal;
    public boolean mixEquivalentPrincipalAndInterest = true;


    public String mixLoanTerms;//贷款年限

    public RadioButton mixEquivalentPrincipalAndInterestBtn;
    public RadioButton mixEquivalentPrincipalBtn;

    public String getMixCommercialLoanRate() {
        return mixCommercialLoanRate;
    }

    public boolean isMixEquivalentPrincipal() {
        return mixEquivalentPrincipal;
    }

    public boolean isMixEquivalentPrincipalAndInterest() {
        return mixEquivalentPrincipalAndInterest;
    }

    public void setMixCommercialLoanRate(String mixCommercialLoanRate) {
        this.mixCommercialLoanRate = mixCommercialLoanRate;
    }

    /**
     * Recolours only when set to true and both buttons are already registered. Setting false, or
     * setting before the buttons exist, leaves the label colours as they are.
     */
    public void setMixEquivalentPrincipal(boolean mixEquivalentPrincipal) {
        this.mixEquivalentPrincipal = mixEquivalentPrincipal;
        if (mixEquivalentPrincipal && mixEquivalentPrincipalAndInterestBtn != null && mixEquivalentPrincipalBtn != null) {
            mixEquivalentPrincipalAndInterestBtn.setTextColor(ThemeManager.Companion.getInstance().getUncheckedTextColor().getValue());
            mixEquivalentPrincipalBtn.setTextColor(ThemeManager.Companion.getInstance().getCheckedTextColor().getValue());
        }
    }

    public void setMixEquivalentPrincipalAndInterest(boolean mixEquivalentPrincipalAndInterest) {
        this.mixEquivalentPrincipalAndInterest = mixEquivalentPrincipalAndInterest;
        if (mixEquivalentPrincipalAndInterest && mixEquivalentPrincipalAndInterestBtn != null && mixEquivalentPrincipalBtn != null) {
            mixEquivalentPrincipalAndInterestBtn.setTextColor(ThemeManager.Companion.getInstance().getCheckedTextColor().getValue());
            mixEquivalentPrincipalBtn.setTextColor(ThemeManager.Companion.getInstance().getUncheckedTextColor().getValue());
        }
    }

    /**
     * The argument must not be null, since its colour is set without a check. Registering this
     * button gives it the checked colour and the other button, if present, the unchecked colour,
     * whatever the flags say. Registering the principal button afterwards reverses this, so the
     * button registered last shows as checked.
     */
    public void setMixEquivalentPrincipalAndInterestBtn(RadioButton mixEquivalentPrincipalAndInterestBtn) {
        this.mixEquivalentPrincipalAndInterestBtn = mixEquivalentPrincipalAndInterestBtn;
        if (mixEquivalentPrincipalBtn != null) {
            mixEquivalentPrincipalBtn.setTextColor(ThemeManager.Companion.getInstance().getUncheckedTextColor().getValue());
        }
        mixEquivalentPrincipalAndInterestBtn.setTextColor(ThemeManager.Companion.getInstance().getCheckedTextColor().getValue());
    }

    /**
     * Mirrors the setter above with the roles swapped; the argument must not be null.
     */
    public void setMixEquivalentPrincipalBtn(RadioButton mixEquivalentPrincipalBtn) {
        this.mixEquivalentPrincipalBtn = mixEquivalentPrincipalBtn;
        if (this.mixEquivalentPrincipalAndInterestBtn != null) {
            this.mixEquivalentPrincipalAndInterestBtn.setTextColor(ThemeManager.Companion.getInstance().getUncheckedTextColor().getValue());
        }
        this.mixEquivalentPrincipalBtn.setTextColor(ThemeManager.Companion.getInstance().getCheckedTextColor().getValue());
    }


    public String getMixCommercialLoanAmount() {
        return mixCommercialLoanAmount;
    }


    public void setMixCommercialLoanAmount(String mixCommercialLoanAmount) {
        this.mixCommercialLoanAmount = mixCommercialLoanAmount;
    }


    public String getMixProvidentFundLoanAmount() {
        return mixProvidentFundLoanAmount;
    }

    public void setMixProvidentFundLoanAmount(String mixProvidentFundLoanAmount) {
        this.mixProvidentFundLoanAmount = mixProvidentFundLoanAmount;
    }


    public String getMixProvidentFundLoanRate() {
        return mixProvidentFundLoanRate;
    }

    public RadioButton getMixEquivalentPrincipalAndInterestBtn() {
        return mixEquivalentPrincipalAndInterestBtn;
    }

    public RadioButton getMixEquivalentPrincipalBtn() {
        return mixEquivalentPrincipalBtn;
    }

    public void setMixProvidentFundLoanRate(String mixProvidentFundLoanRate) {
        this.mixProvidentFundLoanRate = mixProvidentFundLoanRate;
    }


    public String getMixLoanTerms() {
        return mixLoanTerms;
    }

    public void setMixLoanTerms(String mixLoanTerms) {
        this.mixLoanTerms = mixLoanTerms;
    }

    // No-op hook.
    public static void platformAdjust(int i) {}
}
