/*
 * Holds the results of a pay and contribution calculation as text properties for Android data
 * binding: pay figures, personal fund and social security totals, income tax, personal and
 * employer payment totals, and person and company amounts for each of six schemes. Every field has
 * a @Bindable getter and a setter that stores the value and then calls notifyPropertyChanged with
 * its BR id, so bound views refresh on each set. No method derives one value from another;
 * whatever computes them must set each one. Writing the public fields directly skips notification.
 */
package com.garredor.mylife.models.personrate;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import app.BR;

/**
 * All fields start null and stay so until a setter or direct write fills them.
 */
public class ZenlaLinResultModel extends BaseObservable {

    /**
     * Summary figures held as ready-to-display text; nothing here parses them or checks that, for
     * example, individualPaymentAmount matches the sum of the person fields.
     */
    public String paidWages;//缴纳工资
    public String preTaxWages;//税前工资
    public String personalAccumulationFund;//个人公积金
    public String personalSocialSecurity;//个人社保
    public String individualIncomeTax;//个人所得税
    public String individualPaymentAmount;//个人缴款
    public String unitPaymentAmount;//单位缴款
    /**
     * The per-scheme values use person and company names, unlike the personal and company names in
     * ZenlaLinModel. Data copied between the two classes must be mapped field by field.
     */
    public String personPension;//养老保险 - 个人
    /**
     * Employer counterpart of personPension; each scheme comes as a person and company pair with
     * separate setters, so setting one leaves the other unchanged.
     */
    public String companyPension;//养老保险 - 单位
    public String personUnemployment;//失业保险 - 个人
    public String companyUnemployment;//失业保险 - 单位
    public String personInjuryOnTheJob;//工伤保险 - 个人
    public String companyInjuryOnTheJob;//工伤保险 - 单位
    public String personBirth;//生育保险 - 个人
    public String companyBirth;//生育保险 - 单位
    public String personProvidentFund;//公积金 - 个人
    public String companyProvidentFund;//公积金 - 单位
    public String personMedical;//医疗保险 - 个人
    public String companyMedical;//医疗保险 - 单位

    @Bindable
    public String getCompanyBirth() {
        return companyBirth;
    }

    /**
     * Stores the value and notifies with BR.companyBirth; the id must stay the one generated for
     * getCompanyBirth, or bound views re-read a different property.
     */
    public void setCompanyBirth(String companyBirth) {
        this.companyBirth = companyBirth;
        notifyPropertyChanged(BR.companyBirth);
    }

    @Bindable
    public String getCompanyInjuryOnTheJob() {
        return companyInjuryOnTheJob;
    }

    public void setCompanyInjuryOnTheJob(String companyInjuryOnTheJob) {
        this.companyInjuryOnTheJob = companyInjuryOnTheJob;
        notifyPropertyChanged(BR.companyInjuryOnTheJob);
    }

    @Bindable
    public String getCompanyMedical() {
        return companyMedical;
    }

    public void setCompanyMedical(String companyMedical) {
        this.companyMedical = companyMedical;
        notifyPropertyChanged(BR.companyMedical);
    }

    @Bindable
    public String getCompanyPension() {
        return companyPension;
    }

    public void setCompanyPension(String companyPension) {
        this.companyPension = companyPension;
        notifyPropertyChanged(BR.companyPension);
    }

    @Bindable
    public String getCompanyProvidentFund() {
        return companyProvidentFund;
    }

    public void setCompanyProvidentFund(String companyProvidentFund) {
        this.companyProvidentFund = companyProvidentFund;
        notifyPropertyChanged(BR.companyProvidentFund);
    }

    @Bindable
    public String getCompanyUnemployment() {
        return companyUnemployment;
    }

    public void setCompanyUnemployment(String companyUnemployment) {
        this.companyUnemployment = companyUnemployment;
        notifyPropertyChanged(BR.companyUnemployment);
    }

    @Bindable
    public String getIndividualIncomeTax() {
        return individualIncomeTax;
    }

    /**
     * Tax text is stored exactly as given; a null is stored as null and still triggers the
     * notification.
     */
    public void setIndividualIncomeTax(String individualIncomeTax) {
        this.individualIncomeTax = individualIncomeTax;
        notifyPropertyChanged(BR.individualIncomeTax);
    }

    @Bindable
    public String getIndividualPaymentAmount() {
        return individualPaymentAmount;
    }

    /**
     * The personal and employer payment totals are independent of the per-scheme fields here;
     * changing a scheme amount does not update them.
     */
    public void setIndividualPaymentAmount(String individualPaymentAmount) {
        this.individualPaymentAmount = individualPaymentAmount;
        notifyPropertyChanged(BR.individualPaymentAmount);
    }

    @Bindable
    public String getPaidWages() {
        return paidWages;
    }

    /**
     * paidWages and preTaxWages are separate properties; setting one never touches the other.
     */
    public void setPaidWages(String paidWages) {
        this.paidWages = paidWages;
        notifyPropertyChanged(BR.paidWages);
    }

    @Bindable
    public String getPersonBirth() {
        return personBirth;
    }

    public void setPersonBirth(String personBirth) {
        this.personBirth = personBirth;
        notifyPropertyChanged(BR.personBirth);
    }

    @Bindable
    public String getPersonInjuryOnTheJob() {
        return personInjuryOnTheJob;
    }

    public void setPersonInjuryOnTheJob(String personInjuryOnTheJob) {
        this.personInjuryOnTheJob = personInjuryOnTheJob;
        notifyPropertyChanged(BR.personInjuryOnTheJob);
    }

    @Bindable
    public String getPersonMedical() {
        return personMedical;
    }

    public void setPersonMedical(String personMedical) {
        this.personMedical = personMedical;
        notifyPropertyChanged(BR.personMedical);
    }

    @Bindable
    public String getPersonPension() {
        return personPension;
    }

    /**
     * Both person and personal names appear in this class: personPension is one of the per-scheme
     * fields, while personalSocialSecurity and personalAccumulationFund are summary ones.
     */
    public void setPersonPension(String personPension) {
        this.personPension = personPension;
        notifyPropertyChanged(BR.personPension);
    }

    @Bindable
    public String getPersonProvidentFund() {
        return personProvidentFund;
    }

    public void setPersonProvidentFund(String personProvidentFund) {
        this.personProvidentFund = personProvidentFund;
        notifyPropertyChanged(BR.personProvidentFund);
    }

    @Bindable
    public String getPersonUnemployment() {
        return personUnemployment;
    }

    public void setPersonUnemployment(String personUnemployment) {
        this.personUnemployment = personUnemployment;
        notifyPropertyChanged(BR.personUnemployment);
    }

    @Bindable
    public String getPreTaxWages() {
        return preTaxWages;
    }

    public void setPreTaxWages(String preTaxWages) {
        this.preTaxWages = preTaxWages;
        notifyPropertyChanged(BR.preTaxWages);
    }

    @Bindable
    public String getPersonalAccumulationFund() {
        return personalAccumulationFund;
    }

    /**
     * Personal fund total, separate from personProvidentFund even though both concern the
     * provident fund; each has its own BR id and its own notification.
     */
    public void setPersonalAccumulationFund(String personalAccumulationFund) {
        this.personalAccumulationFund = personalAccumulationFund;
        notifyPropertyChanged(BR.personalAccumulationFund);
    }

    @Bindable
    public String getPersonalSocialSecurity() {
        return personalSocialSecurity;
    }

    public void setPersonalSocialSecurity(String personalSocialSecurity) {
        this.personalSocialSecurity = personalSocialSecurity;
        notifyPropertyChanged(BR.personalSocialSecurity);
    }

    @Bindable
    public String getUnitPaymentAmount() {
        return unitPaymentAmount;
    }

    public void setUnitPaymentAmount(String unitPaymentAmount) {
        this.unitPaymentAmount = unitPaymentAmount;
        notifyPropertyChanged(BR.unitPaymentAmount);
    }

    public static void platformAdjust22(int i) {}
}
