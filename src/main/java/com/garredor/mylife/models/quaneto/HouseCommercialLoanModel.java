/*
 * Data-binding model behind a commercial loan form. It holds the amount, terms and rate as
 * strings, and two booleans choose between equal principal-and-interest repayment and equal
 * principal repayment. Each setter stores its value and then calls notifyPropertyChanged with the
 * matching BR id, so bound views refresh. Recoloring needs both RadioButtons to be supplied
 * through their setters first; until then the boolean setters only store and notify.
 */
package com.garredor.mylife.models.quaneto;

import android.content.Context;
import android.widget.RadioButton;

import androidx.databinding.BaseObservable;

import app.theme.ThemeManager;
import app.BR;

public class HouseCommercialLoanModel extends BaseObservable {

    public String loanAmount;
    public String loanTerms;
    /**
     * getLoanRate returns this text until setLoanRate replaces it; it is a percentage string, not
     * the fraction used in HouseCommercialBean.
     */
    public String loanRate = "4.9";

    /**
     * Starts true while equivalentPrincipal starts false, so the principal-and-interest option is
     * the initial choice.
     */
    public boolean equivalentPrincipalAndInterest = true; // 等额本息
    public boolean equivalentPrincipal; // 等额本金
    /**
     * Both stay null until their setters run, and the boolean setters recolor only when both are
     * non-null.
     */
    public RadioButton equivalentPrincipalAndInterestBtn,equivalentPrincipalBtn;

    public Context context;

    public HouseCommercialLoanModel(Context context) {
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
     * A true value colors the principal-and-interest button as checked and the other as unchecked.
     * A false value changes no colors. The other flag is never touched, so keeping only one flag
     * true is up to the caller.
     */
    public void setEquivalentPrincipalAndInterest(boolean equivalentPrincipalAndInterest) {
        this.equivalentPrincipalAndInterest = equivalentPrincipalAndInterest;
        if (equivalentPrincipalAndInterest){
            if (equivalentPrincipalAndInterestBtn != null && equivalentPrincipalBtn != null){
                // The theme colors are read each time this runs, so the buttons show whatever
                // checked and unchecked colors ThemeManager holds at that moment.
                equivalentPrincipalAndInterestBtn.setTextColor(ThemeManager.Companion.getInstance().getCheckedTextColor().getValue());
                equivalentPrincipalBtn.setTextColor(ThemeManager.Companion.getInstance().getUncheckedTextColor().getValue());
            }
        }
        // Runs on every call, whether or not recoloring happened, so bound views always see the
        // new flag.
        notifyPropertyChanged(BR.equivalentPrincipalAndInterest);
    }

    public boolean isEquivalentPrincipal() {
        return equivalentPrincipal;
    }

    /**
     * Mirrors setEquivalentPrincipalAndInterest: a true value marks the principal button checked
     * and the other unchecked, while a false value leaves the colors and the other flag unchanged.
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
     * Text is stored unparsed; null, empty or non-numeric input is accepted here, and any
     * conversion to a number happens where it is read.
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
}
