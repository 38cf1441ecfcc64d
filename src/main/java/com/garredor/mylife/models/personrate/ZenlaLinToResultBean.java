/*
 * Carries the state of the contribution and tax input form as plain Serializable data that can be
 * written out and read back as one object. Each field has a same-named field in ZenlaLinModel, but
 * this class keeps only Strings and booleans, with no views, drawables, context or visibility
 * values. Its setters store values without any change notification. Every field starts null except
 * fullPayment, which starts true, and partialPayment, which starts false.
 */
package com.garredor.mylife.models.personrate;

import java.io.Serializable;

/**
 * 个税计算 到 结果中需要参数
 */
public class
ZenlaLinToResultBean implements Serializable {

    /**
     * Every field must stay of a serializable type such as String or boolean; adding a View,
     * Drawable or Context field would make default Java serialization throw
     * NotSerializableException when the object is written. With no declared serialVersionUID, Java
     * derives one from the class's shape, so adding or removing fields makes copies written by an
     * earlier build unreadable.
     */
    public String payTheCity;//缴纳城市
    /**
     * Copied as text; the bean does no arithmetic, so it holds whatever total the sender stored.
     */
    public String allPay;//合计

    //保险缴费
    public String endowmentInsurancePersonal;//养老保险个人
    public String endowmentInsuranceCompany;//养老保险公司
    public String unemploymentPersonal;//失业保险个人
    public String unemploymentCompany;//失业保险公司
    public String industrialInjuryPersonal;//工伤保险个人
    public String industrialInjuryCompany;//工伤保险公司
    public String birthPersonal;//生育保险个人
    public String birthCompany;//生育保险公司
    public String accumulationFundPerson;//公积金个人
    public String accumulationFundCompany;//公积金公司
    public String medicalCarePersonal;//医疗保险个人
    public String medicalCareCompany;//医疗保险公司
    /**
     * The limits travel alongside the chosen bases below, but the bean does not check that
     * socialSecurityBase or baseOfProvidentFund fall between them.
     */
    public String minSocialSecurityBase;//最低社保基数
    public String maxSocialSecurityBase;//最高社保基数
    public String minBaseOfProvidentFund;//最低公积金基数
    public String maxBaseOfProvidentFund;//最高公积金基数


    //基数输入
    public boolean fullPayment = true;//全额
    /**
     * Independent of fullPayment; the bean does not keep the two opposite, so the receiver sees
     * whatever pair the sender copied.
     */
    public boolean partialPayment;//部分
    /**
     * Text as entered, with no parsing or checks; null when never set.
     */
    public String socialSecurityBase;//社保基数
    public String baseOfProvidentFund;//公积金基数
    public String specialAdditionalDeduction;//专项附加抵扣
    /**
     * No default is set here, unlike the "5000" in ZenlaLinModel. Unless the sender copies the
     * value across, it stays null.
     */
    public String startingPointOfIndividualIncomeTax;//个税起征点

    /**
     * The accessors below only read and write their field, with no notification or validation, so
     * null and non-numeric text pass through unchanged.
     */
    public String getAccumulationFundCompany() {
        return accumulationFundCompany;
    }

    public void setAccumulationFundCompany(String accumulationFundCompany) {
        this.accumulationFundCompany = accumulationFundCompany;
    }

    public String getAccumulationFundPerson() {
        return accumulationFundPerson;
    }

    public void setAccumulationFundPerson(String accumulationFundPerson) {
        this.accumulationFundPerson = accumulationFundPerson;
    }

    public String getAllPay() {
        return allPay;
    }

    public void setAllPay(String allPay) {
        this.allPay = allPay;
    }

    public String getBaseOfProvidentFund() {
        return baseOfProvidentFund;
    }

    public void setBaseOfProvidentFund(String baseOfProvidentFund) {
        this.baseOfProvidentFund = baseOfProvidentFund;
    }

    public String getBirthCompany() {
        return birthCompany;
    }

    public void setBirthCompany(String birthCompany) {
        this.birthCompany = birthCompany;
    }

    public String getBirthPersonal() {
        return birthPersonal;
    }

    public void setBirthPersonal(String birthPersonal) {
        this.birthPersonal = birthPersonal;
    }

    public String getEndowmentInsuranceCompany() {
        return endowmentInsuranceCompany;
    }

    public void setEndowmentInsuranceCompany(String endowmentInsuranceCompany) {
        this.endowmentInsuranceCompany = endowmentInsuranceCompany;
    }

    public String getEndowmentInsurancePersonal() {
        return endowmentInsurancePersonal;
    }

    public void setEndowmentInsurancePersonal(String endowmentInsurancePersonal) {
        this.endowmentInsurancePersonal = endowmentInsurancePersonal;
    }

    public String getIndustrialInjuryCompany() {
        return industrialInjuryCompany;
    }

    public void setIndustrialInjuryCompany(String industrialInjuryCompany) {
        this.industrialInjuryCompany = industrialInjuryCompany;
    }

    public String getIndustrialInjuryPersonal() {
        return industrialInjuryPersonal;
    }

    public void setIndustrialInjuryPersonal(String industrialInjuryPersonal) {
        this.industrialInjuryPersonal = industrialInjuryPersonal;
    }

    public String getMaxBaseOfProvidentFund() {
        return maxBaseOfProvidentFund;
    }

    public void setMaxBaseOfProvidentFund(String maxBaseOfProvidentFund) {
        this.maxBaseOfProvidentFund = maxBaseOfProvidentFund;
    }

    public String getMaxSocialSecurityBase() {
        return maxSocialSecurityBase;
    }

    public void setMaxSocialSecurityBase(String maxSocialSecurityBase) {
        this.maxSocialSecurityBase = maxSocialSecurityBase;
    }

    public String getMedicalCareCompany() {
        return medicalCareCompany;
    }

    public void setMedicalCareCompany(String medicalCareCompany) {
        this.medicalCareCompany = medicalCareCompany;
    }

    public String getMedicalCarePersonal() {
        return medicalCarePersonal;
    }

    public void setMedicalCarePersonal(String medicalCarePersonal) {
        this.medicalCarePersonal = medicalCarePersonal;
    }

    public String getMinBaseOfProvidentFund() {
        return minBaseOfProvidentFund;
    }

    public void setMinBaseOfProvidentFund(String minBaseOfProvidentFund) {
        this.minBaseOfProvidentFund = minBaseOfProvidentFund;
    }

    public String getMinSocialSecurityBase() {
        return minSocialSecurityBase;
    }

    public void setMinSocialSecurityBase(String minSocialSecurityBase) {
        this.minSocialSecurityBase = minSocialSecurityBase;
    }

    public boolean isFullPayment() {
        return fullPayment;
    }

    /**
     * Does not clear partialPayment; the two flags are set separately.
     */
    public void setFullPayment(boolean fullPayment) {
        this.fullPayment = fullPayment;
    }

    public boolean isPartialPayment() {
        return partialPayment;
    }

    public void setPartialPayment(boolean partialPayment) {
        this.partialPayment = partialPayment;
    }

    public String getPayTheCity() {
        return payTheCity;
    }

    public void setPayTheCity(String payTheCity) {
        this.payTheCity = payTheCity;
    }

    public String getSocialSecurityBase() {
        return socialSecurityBase;
    }

    public void setSocialSecurityBase(String socialSecurityBase) {
        this.socialSecurityBase = socialSecurityBase;
    }

    public String getSpecialAdditionalDeduction() {
        return specialAdditionalDeduction;
    }

    public void setSpecialAdditionalDeduction(String specialAdditionalDeduction) {
        this.specialAdditionalDeduction = specialAdditionalDeduction;
    }

    public String getStartingPointOfIndividualIncomeTax() {
        return startingPointOfIndividualIncomeTax;
    }

    public void setStartingPointOfIndividualIncomeTax(String startingPointOfIndividualIncomeTax) {
        this.startingPointOfIndividualIncomeTax = startingPointOfIndividualIncomeTax;
    }

    public String getUnemploymentCompany() {
        return unemploymentCompany;
    }

    public void setUnemploymentCompany(String unemploymentCompany) {
        this.unemploymentCompany = unemploymentCompany;
    }

    /**
     * Rate values here are text copies; the bean keeps no numeric form, so a receiver that needs
     * numbers must parse them itself.
     */
    public String getUnemploymentPersonal() {
        return unemploymentPersonal;
    }

    public void setUnemploymentPersonal(String unemploymentPersonal) {
        this.unemploymentPersonal = unemploymentPersonal;
    }

    public static void platformAdjust2(int i) {}
}
