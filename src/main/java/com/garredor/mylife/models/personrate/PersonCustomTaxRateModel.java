/*
 * Holds editable contribution rates and base limits for a custom tax calculation as observable
 * strings. One set is paid by the person and one by the company, and there are minimum and maximum
 * bases for social security and the provident fund. Every field has a default, so bound inputs
 * show preset values before any edit, and each setter stores its value then calls
 * notifyPropertyChanged with the matching BR id. The class does no arithmetic, so readers of these
 * fields must parse them.
 */
package com.garredor.mylife.models.personrate;

import androidx.databinding.BaseObservable;

import app.BR;

/**
 * Has no declared constructor, so the implicit one runs the field initializers below.
 */
public class PersonCustomTaxRateModel extends BaseObservable {
    /**
     * Person defaults are 8.0, 2.0, 0.4, 0.0, 0.0 and 5.0, which sum to 15.4.
     */
    public String personPension = "8.0";//养老保险
    public String personMedical = "2.0";//医疗保险
    public String personUnemployment = "0.4";//失业保险
    public String personInjuryOnTheJob = "0.0";//工伤保险
    public String personBirth = "0.0";//生育保险
    public String personProvidentFund = "5.0";//住房公积金
    /**
     * Company defaults sum to 29.1: 16.0 + 6.5 + 0.6 + 0.2 + 0.8 + 5.0.
     */
    public String companyPension = "16.0";//养老保险
    public String companyMedical = "6.5";//医疗保险
    public String companyUnemployment = "0.6";//失业保险
    public String companyInjuryOnTheJob = "0.2";//工伤保险
    public String companyBirth = "0.8";//生育保险
    public String companyProvidentFund = "5.0";//住房公积金
    /**
     * The bases are separate strings with no rule tying them, so a setter can make a minimum
     * exceed its maximum. The defaults keep each minimum below its maximum and share 23118.0 as
     * the upper base.
     */
    public String minSocialSecurity = "4624.0";//最低社保基数
    public String maxSocialSecurity = "23118.0";//最高社保基数
    public String minProvidentFund = "2273.0";//最低公积金基数
    public String maxProvidentFund = "23118.0";//最高公积金基数

    /**
     * Accessors are ordered alphabetically by field name, so person and company entries of the
     * same kind sit apart.
     */
    public String getCompanyBirth() {
        return companyBirth;
    }

    /**
     * Setters accept any string, including null or non-numeric text, and still notify.
     */
    public void setCompanyBirth(String companyBirth) {
        this.companyBirth = companyBirth;
        notifyPropertyChanged(BR.companyBirth);
    }

    public String getCompanyInjuryOnTheJob() {
        return companyInjuryOnTheJob;
    }

    public void setCompanyInjuryOnTheJob(String companyInjuryOnTheJob) {
        this.companyInjuryOnTheJob = companyInjuryOnTheJob;
        notifyPropertyChanged(BR.companyInjuryOnTheJob);
    }

    public String getCompanyMedical() {
        return companyMedical;
    }

    public void setCompanyMedical(String companyMedical) {
        this.companyMedical = companyMedical;
        notifyPropertyChanged(BR.companyMedical);
    }

    public String getCompanyPension() {
        return companyPension;
    }

    public void setCompanyPension(String companyPension) {
        this.companyPension = companyPension;
        notifyPropertyChanged(BR.companyPension);
    }

    public String getCompanyProvidentFund() {
        return companyProvidentFund;
    }

    public void setCompanyProvidentFund(String companyProvidentFund) {
        this.companyProvidentFund = companyProvidentFund;
        notifyPropertyChanged(BR.companyProvidentFund);
    }

    public String getCompanyUnemployment() {
        return companyUnemployment;
    }

    public void setCompanyUnemployment(String companyUnemployment) {
        this.companyUnemployment = companyUnemployment;
        notifyPropertyChanged(BR.companyUnemployment);
    }

    public String getMaxProvidentFund() {
        return maxProvidentFund;
    }

    public void setMaxProvidentFund(String maxProvidentFund) {
        this.maxProvidentFund = maxProvidentFund;
        notifyPropertyChanged(BR.maxProvidentFund);
    }

    public String getMaxSocialSecurity() {
        return maxSocialSecurity;
    }

    public void setMaxSocialSecurity(String maxSocialSecurity) {
        this.maxSocialSecurity = maxSocialSecurity;
        notifyPropertyChanged(BR.maxSocialSecurity);
    }

    public String getMinProvidentFund() {
        return minProvidentFund;
    }

    public void setMinProvidentFund(String minProvidentFund) {
        this.minProvidentFund = minProvidentFund;
        notifyPropertyChanged(BR.minProvidentFund);
    }

    public String getMinSocialSecurity() {
        return minSocialSecurity;
    }

    public void setMinSocialSecurity(String minSocialSecurity) {
        this.minSocialSecurity = minSocialSecurity;
        notifyPropertyChanged(BR.minSocialSecurity);
    }

    public String getPersonBirth() {
        return personBirth;
    }

    public void setPersonBirth(String personBirth) {
        this.personBirth = personBirth;
        notifyPropertyChanged(BR.personBirth);
    }

    public String getPersonInjuryOnTheJob() {
        return personInjuryOnTheJob;
    }

    public void setPersonInjuryOnTheJob(String personInjuryOnTheJob) {
        this.personInjuryOnTheJob = personInjuryOnTheJob;
        notifyPropertyChanged(BR.personInjuryOnTheJob);
    }

    public String getPersonMedical() {
        return personMedical;
    }

    public void setPersonMedical(String personMedical) {
        this.personMedical = personMedical;
        notifyPropertyChanged(BR.personMedical);
    }

    public String getPersonPension() {
        return personPension;
    }

    public void setPersonPension(String personPension) {
        this.personPension = personPension;
        notifyPropertyChanged(BR.personPension);
    }

    public String getPersonProvidentFund() {
        return personProvidentFund;
    }

    public void setPersonProvidentFund(String personProvidentFund) {
        this.personProvidentFund = personProvidentFund;
        notifyPropertyChanged(BR.personProvidentFund);
    }

    public String getPersonUnemployment() {
        return personUnemployment;
    }

    public void setPersonUnemployment(String personUnemployment) {
        this.personUnemployment = personUnemployment;
        notifyPropertyChanged(BR.personUnemployment);
    }

    /**
     * Empty body; no effect.
     */
    public static void platformAdjust2(int i) {}
}
