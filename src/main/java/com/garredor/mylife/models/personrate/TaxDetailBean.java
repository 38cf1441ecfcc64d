/*
 * Holds one set of social-insurance and housing-fund settings: six employee contribution rates,
 * six matching employer rates, and lower and upper bases for social insurance and for the housing
 * fund. Every field starts with a default and is public, so callers may read and write it directly
 * or through the matching getter and setter, which do nothing beyond that. Implementing
 * Serializable lets a whole instance be written out and rebuilt by Java serialization as one
 * object.
 */
package com.garredor.mylife.models.personrate;

import java.io.Serializable;

public class TaxDetailBean implements Serializable {

    /**
     * Employee rates are bare floats such as 8 or 0.4; nothing here scales or checks them, so the
     * code that applies them decides the unit. Summed, the employee defaults give 8 + 2 + 0.4 + 0
     * + 0 + 5 = 15.4.
     */
    public float personPension = 8; //养老保险个人比例
    public float personMedical = 2; //医疗保险个人比例
    public float personUnemployment = 0.4f; //失业保险个人比例
    /**
     * Employee shares of injury and maternity insurance default to zero, while the employer pays
     * 0.2 and 0.8 for them below.
     */
    public float personInjuryOnTheJob = 0;//工伤保险个人比例
    public float personBirth = 0; //生育保险个人比例
    public float personProvidentFund =5; //公积金个人比例

    /**
     * Employer defaults add up to 16 + 6.5 + 0.6 + 0.2 + 0.8 + 5 = 29.1, nearly twice the employee
     * total of 15.4.
     */
    public float companyPension = 16; //养老保险公司比例
    public float companyMedical = 6.5f; //医疗保险公司比例
    public float companyUnemployment = 0.6f; //失业保险公司比例
    public float companyInjuryOnTheJob = 0.2f;//工伤保险公司比例
    public float companyBirth = 0.8f; //生育保险公司比例
    public float companyProvidentFund = 5; //公积金公司比例

    /**
     * Social-insurance base bounds default to 2697 and 16179; the housing fund keeps its own
     * bounds below, so the two ranges can differ.
     */
    public float minSocialSecurityBase = 2697; //养老保险下限
    public float maxSocialSecurityBase = 16179; //养老保险上限

    public float minBaseOfProvidentFund = 1780;//公积金下限
    public float maxBaseOfProvidentFund = 21498;//公积金上限

    public float getCompanyBirth() {
        return companyBirth;
    }

    public float getCompanyInjuryOnTheJob() {
        return companyInjuryOnTheJob;
    }

    public float getCompanyMedical() {
        return companyMedical;
    }

    public float getCompanyPension() {
        return companyPension;
    }

    public float getCompanyProvidentFund() {
        return companyProvidentFund;
    }

    public float getCompanyUnemployment() {
        return companyUnemployment;
    }

    public float getMaxBaseOfProvidentFund() {
        return maxBaseOfProvidentFund;
    }

    public float getMaxSocialSecurityBase() {
        return maxSocialSecurityBase;
    }

    public float getMinBaseOfProvidentFund() {
        return minBaseOfProvidentFund;
    }

    public float getMinSocialSecurityBase() {
        return minSocialSecurityBase;
    }

    public float getPersonBirth() {
        return personBirth;
    }

    public float getPersonInjuryOnTheJob() {
        return personInjuryOnTheJob;
    }

    public float getPersonMedical() {
        return personMedical;
    }

    public float getPersonPension() {
        return personPension;
    }

    public float getPersonProvidentFund() {
        return personProvidentFund;
    }

    public float getPersonUnemployment() {
        return personUnemployment;
    }

    /**
     * Setters store any float as given: a negative rate or a minimum set above its maximum is
     * kept, so callers must keep each range ordered.
     */
    public void setCompanyBirth(float companyBirth) {
        this.companyBirth = companyBirth;
    }

    public void setCompanyInjuryOnTheJob(float companyInjuryOnTheJob) {
        this.companyInjuryOnTheJob = companyInjuryOnTheJob;
    }

    public void setCompanyMedical(float companyMedical) {
        this.companyMedical = companyMedical;
    }

    public void setCompanyPension(float companyPension) {
        this.companyPension = companyPension;
    }

    public void setCompanyProvidentFund(float companyProvidentFund) {
        this.companyProvidentFund = companyProvidentFund;
    }

    public void setCompanyUnemployment(float companyUnemployment) {
        this.companyUnemployment = companyUnemployment;
    }

    public void setMaxBaseOfProvidentFund(float maxBaseOfProvidentFund) {
        this.maxBaseOfProvidentFund = maxBaseOfProvidentFund;
    }

    public void setMaxSocialSecurityBase(float maxSocialSecurityBase) {
        this.maxSocialSecurityBase = maxSocialSecurityBase;
    }

    public void setMinBaseOfProvidentFund(float minBaseOfProvidentFund) {
        this.minBaseOfProvidentFund = minBaseOfProvidentFund;
    }

    public void setMinSocialSecurityBase(float minSocialSecurityBase) {
        this.minSocialSecurityBase = minSocialSecurityBase;
    }

    public void setPersonBirth(float personBirth) {
        this.personBirth = personBirth;
    }

    public void setPersonInjuryOnTheJob(float personInjuryOnTheJob) {
        this.personInjuryOnTheJob = personInjuryOnTheJob;
    }

    public void setPersonMedical(float personMedical) {
        this.personMedical = personMedical;
    }

    public void setPersonPension(float personPension) {
        this.personPension = personPension;
    }

    public void setPersonProvidentFund(float personProvidentFund) {
        this.personProvidentFund = personProvidentFund;
    }

    public void setPersonUnemployment(float personUnemployment) {
        this.personUnemployment = personUnemployment;
    }

    // Empty hook, does nothing.
    public static void platformAdjust2(int i) {}
}
