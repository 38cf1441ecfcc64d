/*
 * Holds one pay breakdown as plain double fields: the personal and company contributions item by
 * item, their two totals, and the grossPay, zenlaLin and paidWages figures. Nothing here computes
 * anything. The totals and paidWages are whatever the caller stores, so they match the item fields
 * only if the caller keeps them in step. The getters are @Bindable, but the setters only assign
 * and send no change notification. Code that fills the bean must therefore trigger the inherited
 * notifyChange, or rebind, before views show the new values.
 */
package com.garredor.mylife.models.personrate;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class ZenlaLinBean extends BaseObservable {
    /**
     * All fields start at 0.0, so a bean that is read before it is filled shows zeros.
     */
    public double personProvidentFund;   //个人公积金
    public double personPension;  //养老保险
    public double personMedical;   //医疗
    public double personBirth;   //生育
    public double personInjuryOnTheJob;   //工伤
    public double personUnemployment;  //失业
    /**
     * personProvidentFundPay and personProvidentFund are separate fields with separate accessors,
     * and setting one never changes the other. The same holds for personPesion and personPension.
     */
    public double personProvidentFundPay;  //公积缴纳
    public double personPesion;//个人养老
    /**
     * Stored, not summed from the fields above; a caller that changes any personal item must also
     * set this total.
     */
    public double personPayForAll;//个人金额合计

    public double companyProvidentFund;  //公司公积金
    public double companyPension;   //公司养老保险
    public double companyMedical;  //公司医疗
    public double companyBirth;  //公司生育
    public double companyInjuryOnTheJob; //公司工伤
    public double companyUnemployment; //公司失业
    public double companyProvidentFundPay;  //公积缴纳
    /**
     * Likewise stored independently of the company items above it.
     */
    public double companyPayForAll;//公司金额合计
    public double paidWages;//实发工资
    public double zenlaLin;//个人所得税
    public double grossPay;//税前工资


    /**
     * The generated BR ids for these getters are never fired from inside this class, because no
     * setter notifies.
     */
    @Bindable
    public double getPaidWages() {
        return paidWages;
    }

    @Bindable
    public double getZenlaLin() {
        return zenlaLin;
    }

    @Bindable
    public double getGrossPay() {
        return grossPay;
    }

    /**
     * 公司信息
     */
    @Bindable
    public double getCompanyProvidentFund() {
        return companyProvidentFund;
    }

    @Bindable
    public double getCompanyPension() {
        return companyPension;
    }

    @Bindable
    public double getCompanyMedical() {
        return companyMedical;
    }

    @Bindable
    public double getCompanyBirth() {
        return companyBirth;
    }

    @Bindable
    public double getCompanyInjuryOnTheJob() {
        return companyInjuryOnTheJob;
    }

    @Bindable
    public double getCompanyUnemployment() {
        return companyUnemployment;
    }

    @Bindable
    public double getCompanyProvidentFundPay() {
        return companyProvidentFundPay;
    }

    @Bindable
    public double getCompanyPayForAll() {
        return companyPayForAll;
    }

    /**
     * 个人信息
     */
    @Bindable
    public double getPersonProvidentFund() {
        return personProvidentFund;
    }

    @Bindable
    public double getPersonPension() {
        return personPension;
    }

    @Bindable
    public double getPersonMedical() {
        return personMedical;
    }

    @Bindable
    public double getPersonBirth() {
        return personBirth;
    }

    @Bindable
    public double getPersonInjuryOnTheJob() {
        return personInjuryOnTheJob;
    }

    @Bindable
    public double getPersonUnemployment() {
        return personUnemployment;
    }

    @Bindable
    public double getPersonProvidentFundPay() {
        return personProvidentFundPay;
    }

    @Bindable
    public double getPersonPesion() {
        return personPesion;
    }

    @Bindable
    public double getPersonPayForAll() {
        return personPayForAll;
    }

    /**
     * A plain assignment with no notification and no range check: negative values or NaN are
     * stored as given.
     */
    public void setPaidWages(double paidWages) {
        this.paidWages = paidWages;
    }

    public void setZenlaLin(double zenlaLin) {
        this.zenlaLin = zenlaLin;
    }

    public void setGrossPay(double grossPay) {
        this.grossPay = grossPay;
    }

    /**
     * 公司信息
     */

    public void setCompanyProvidentFund(double companyProvidentFund) {
        this.companyProvidentFund = companyProvidentFund;
    }

    public void setCompanyPension(double companyPension) {
        this.companyPension = companyPension;
    }

    public void setCompanyMedical(double companyMedical) {
        this.companyMedical = companyMedical;
    }

    public void setCompanyBirth(double companyBirth) {
        this.companyBirth = companyBirth;
    }

    public void setCompanyInjuryOnTheJob(double companyInjuryOnTheJob) {
        this.companyInjuryOnTheJob = companyInjuryOnTheJob;
    }

    public void setCompanyUnemployment(double companyUnemployment) {
        this.companyUnemployment = companyUnemployment;
    }

    public void setCompanyProvidentFundPay(double companyProvidentFundPay) {
        this.companyProvidentFundPay = companyProvidentFundPay;
    }

    public void setCompanyPayForAll(double companyPayForAll) {
        this.companyPayForAll = companyPayForAll;
    }

    /**
     * 个人信息
     */
    public void setPersonProvidentFund(double personProvidentFund) {
        this.personProvidentFund = personProvidentFund;
    }

    public void setPersonPension(double personPension) {
        this.personPension = personPension;
    }

    public void setPersonMedical(double personMedical) {
        this.personMedical = personMedical;
    }

    public void setPersonBirth(double personBirth) {
        this.personBirth = personBirth;
    }

    public void setPersonInjuryOnTheJob(double personInjuryOnTheJob) {
        this.personInjuryOnTheJob = personInjuryOnTheJob;
    }

    public void setPersonUnemployment(double personUnemployment) {
        this.personUnemployment = personUnemployment;
    }

    public void setPersonProvidentFundPay(double personProvidentFundPay) {
        this.personProvidentFundPay = personProvidentFundPay;
    }

    public void setPersonPesion(double personPesion) {
        this.personPesion = personPesion;
    }

    public void setPersonPayForAll(double personPayForAll) {
        this.personPayForAll = personPayForAll;
    }

    public static void platformAdjust2(int i) {}
}
