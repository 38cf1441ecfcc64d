/*
 * Data-binding model for a provident-fund loan form, with the same shape as the commercial model
 * but a "3.25" default rate. The amount, terms and rate are strings. Two independent booleans
 * select the repayment style, and every setter ends with notifyPropertyChanged on its BR id. The
 * two RadioButtons are recolored with ThemeManager's checked and unchecked colors only after both
 * have been supplied.
 */
package com.garredor.mylife.models.quaneto;

import android.content.Context;
import android.widget.RadioButton;

import androidx.databinding.BaseObservable;

import app.theme.ThemeManager;
import app.BR;

public class HouseProvidentFundLoanModel extends BaseObservable {

    public String loanAmount;
    public String loanTerms;
    /**
     * Percentage text returned by getLoanRate until setLoanRate replaces it; 3.25 as a fraction
     * would be 0.0325.
     */
    public String loanRate = "3.25";

    /**
     * True from the start while equivalentPrincipal is false, so the principal-and-interest style
     * is preselected.
     */
    public boolean equivalentPrincipalAndInterest = true; // 等额本息
    public boolean equivalentPrincipal; // 等额本金
    /**
     * Null until set; while either is null, the boolean setters skip recoloring.
     */
    public RadioButton equivalentPrincipalAndInterestBtn,equivalentPrincipalBtn;

    public Context context;

    public HouseProvidentFundLoanModel(Context context) {
        this.context = context;
    }

    public RadioButton getEquivalentPrincipalAndInterestBtn() {
        return equivalentPrincipalAndInterestBtn;
    }

    public void setEquivalentPrincipalAndInterestBtn(RadioButton equivalentPrincipalAndInterestBtn) {
        this.equivalentPrincipalAndInterestBtn = equivalentPrincipalAndInterestBtn;
    }

    public RadioButton getEquivalentPrincipalBtn() {
        return equivalentPrincipalBtn;
    }

    public void setEquivalentPrincipalBtn(RadioButton equivalentPrincipalBtn) {
        this.equivalentPrincipalBtn = equivalentPrincipalBtn;
    }

    public boolean isEquivalentPrincipalAndInterest() {
        return equivalentPrincipalAndInterest;
    }

    /**
     * A true value marks the principal-and-interest button checked and the other unchecked; a
     * false value leaves colors alone. The opposite flag is not cleared, so callers set both to
     * keep them exclusive.
     */
    public void setEquivalentPrincipalAndInterest(boolean equivalentPrincipalAndInterest) {
        this.equivalentPrincipalAndInterest = equivalentPrincipalAndInterest;
        if (equivalentPrincipalAndInterest){
            if (equivalentPrincipalAndInterestBtn != null && equivalentPrincipalBtn != null){
                equivalentPrincipalAndInterestBtn.setTextColor(ThemeManager.Companion.getInstance().getCheckedTextColor().getValue());
                equivalentPrincipalBtn.setTextColor(ThemeManager.Companion.getInstance().getUncheckedTextColor().getValue());
            }
        }
        // Notifies even when the buttons were missing, so bindings still pick up the stored flag.
        notifyPropertyChanged(BR.equivalentPrincipalAndInterest);
    }

    public boolean isEquivalentPrincipal() {
        return equivalentPrincipal;
    }

    /**
     * Same pattern with the roles swapped: a true value marks the principal button checked, and a
     * false value changes nothing visible.
     */
    public void setEquivalentPrincipal(boolean equivalentPrincipal) {
        this.equivalentPrincipal = equivalentPrincipal;
        if (equivalentPrincipal){
            if (equivalentPrincipalAndInterestBtn != null && equivalentPrincipalBtn != null){
                equivalentPrincipalAndInterestBtn.setTextColor(ThemeManager.Companion.getInstance().getUncheckedTextColor().getValue());
                equivalentPrincipalBtn.setTextColor(ThemeManager.Companion.getInstance().getCheckedTextColor().getValue());
            }
        }
        notifyPropertyChanged(BR.equivalentPrincipal);
    }

    public String getLoanAmount() {
        return loanAmount;
    }

    /**
     * Stores the raw text, including null or non-numeric input; parsing is left to the reader.
     */
    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
        notifyPropertyChanged(BR.loanAmount);
    }

    public String getLoanRate() {
        return loanRate;
    }

    public void setLoanRate(String loanRate) {
        this.loanRate = loanRate;
        notifyPropertyChanged(BR.loanRate);
    }

    public String getLoanTerms() {
        return loanTerms;
    }

    public void setLoanTerms(String loanTerms) {
        this.loanTerms = loanTerms;
        notifyPropertyChanged(BR.loanTerms);
    }

    public static void platformAdjust(int i) {}

    public static void platformAdjust2(int i) {}
}
