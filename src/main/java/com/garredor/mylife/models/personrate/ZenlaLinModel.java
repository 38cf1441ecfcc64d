/*
 * Holds the state of a contribution and tax input screen as observable properties for Android data
 * binding: per-scheme personal and company rates, contribution base limits, chosen bases, city,
 * tax threshold, deduction and a total. changeRateData pulls the rates and limits out of a
 * TaxDetailBean through the setters, so views bound to the @Bindable getters refresh. The
 * constructor runs it once with null to fill defaults. The full and partial payment flags control
 * whether the base input is visible and the text colours of two RadioButtons, which callers must
 * pass in through their setters before any recolouring happens. Fields are public, and writing
 * them directly skips change notification.
 */
package com.garredor.mylife.models.personrate;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import app.theme.ThemeManager;
import app.BR;
import com.garredor.mylife.R;

public class ZenlaLinModel extends BaseObservable {
    /**
     * Arrow icon for the payment items row, loaded from resources in the constructor;
     * setPaymentItemsIcon swaps it and notifies the binding.
     */
    public Drawable paymentItemsIcon;
    /**
     * Not assigned anywhere in this class; changeRateData reads its own parameter of the same name
     * and leaves this field as it is.
     */
    public TaxDetailBean taxDetailBean;
    /**
     * Rates are held as text, as produced by changeRateData from the bean's getters; nothing here
     * parses or checks them.
     */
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
     * The base limits are filled by changeRateData, but their setters send no change notification,
     * so a bound view does not refresh when they change; read them through the getters when
     * needed.
     */
    public String minSocialSecurityBase;//最低社保基数
    public String maxSocialSecurityBase;//最高社保基数
    public String minBaseOfProvidentFund;//最低公积金基数
    public String maxBaseOfProvidentFund;//最高公积金基数

    /**
     * Starts true while partialPayment starts false; the two flags are independent booleans and
     * neither setter clears the other, so callers must set both to keep them opposite.
     */
    public boolean fullPayment = true;//全额
    public boolean partialPayment;//部分

    /**
     * Defaults shown before the user edits anything; unlike the rates, changeRateData does not
     * touch them.
     */
    public String payTheCity = "成都";//缴纳城市
    public String startingPointOfIndividualIncomeTax = "5000";//个税起征点

    /**
     * User-entered bases and deduction start null and stay null until set; nothing here keeps them
     * between the min and max fields.
     */
    public String socialSecurityBase;//社保基数
    public String baseOfProvidentFund;//公积金基数
    public String specialAdditionalDeduction;//专项附加抵扣

    /**
     * Both hold View visibility constants (View.VISIBLE or View.GONE) and start hidden; payBase
     * changes only through setPartialPayment, setPayBase or a direct write.
     */
    public int paymentItems = View.GONE;//是否展开缴费项目
    public int payBase = View.GONE;//基数输入是否可见

    public RadioButton getFullPaymentBtn() {
        return fullPaymentBtn;
    }

    /**
     * Stores the view reference used for recolouring; until both buttons are set, setFullPayment
     * and setPartialPayment skip the colour change and only update the flags.
     */
    public void setFullPaymentBtn(RadioButton fullPaymentBtn) {
        this.fullPaymentBtn = fullPaymentBtn;
    }

    public RadioButton getPartialPaymentBtn() {
        return partialPaymentBtn;
    }

    public void setPartialPaymentBtn(RadioButton partialPaymentBtn) {
        this.partialPaymentBtn = partialPaymentBtn;
    }

    /**
     * Plain references with no observable wrapper; the model keeps them for as long as the model
     * itself is kept.
     */
    public RadioButton fullPaymentBtn;
    public RadioButton partialPaymentBtn;

    /**
     * Total shown on the screen; nothing in this class computes it, so it holds whatever the last
     * setAllPay or direct write stored.
     */
    public String allPay;//合计

    /**
     * Stored from the constructor and not read again within this class.
     */
    public Context context;

    /**
     * Loads the icon first, then calls changeRateData(null), so every rate and base-limit field
     * holds text taken from a freshly constructed TaxDetailBean rather than staying null.
     */
    public ZenlaLinModel(Context context) {
        this.context = context;
        paymentItemsIcon = ContextCompat.getDrawable(context, R.mipmap.point_right);
        changeRateData(null);
    }

    /**
     * Copies twelve rates and four base limits from the bean into the matching fields through
     * their setters; only the twelve rate setters notify the binding. A null argument is replaced
     * by a new TaxDetailBean, so the fields take that bean's defaults. Each value becomes text by
     * string concatenation: an int 8 gives "8", a double 8.0 gives "8.0", and a getter returning a
     * null object gives the text null, not a null reference. City, threshold, chosen bases,
     * deduction and the payment flags are left unchanged.
     */
    public void changeRateData(TaxDetailBean taxDetailBean) {

        if (taxDetailBean==null){
            taxDetailBean = new TaxDetailBean();
        }

        //养老保险 - 个人 / 公司
        setEndowmentInsurancePersonal( taxDetailBean.getPersonPension()+"" );
        setEndowmentInsuranceCompany( taxDetailBean.getCompanyPension()+"" );
        //失业保险 - 个人 / 公司
        setUnemploymentPersonal( taxDetailBean.getPersonUnemployment()+"" );
        setUnemploymentCompany( taxDetailBean.getCompanyUnemployment()+"" );
        //工伤保险 - 个人 / 公司
        setIndustrialInjuryPersonal( taxDetailBean.getPersonInjuryOnTheJob()+"" );
        setIndustrialInjuryCompany( taxDetailBean.getCompanyInjuryOnTheJob()+"" );
        //生育保险 - 个人 / 公司
        setBirthPersonal( taxDetailBean.getPersonBirth()+"" );
        setBirthCompany( taxDetailBean.getCompanyBirth()+"" );
        //公积金 - 个人 / 公司
        setAccumulationFundPerson( taxDetailBean.getPersonProvidentFund()+"" );
        setAccumulationFundCompany( taxDetailBean.getCompanyProvidentFund()+"" );
        //医疗保险 - 个人 / 公司
        setMedicalCarePersonal( taxDetailBean.getPersonMedical()+"" );
        setMedicalCareCompany( taxDetailBean.getCompanyMedical()+"" );
        //社会保障最低基数 / 最高基数
        setMinSocialSecurityBase( taxDetailBean.getMinSocialSecurityBase()+"" );
        setMaxSocialSecurityBase( taxDetailBean.getMaxSocialSecurityBase()+"" );
        //公积金最低基数 / 最高基数
        setMinBaseOfProvidentFund( taxDetailBean.getMinBaseOfProvidentFund()+"" );
        setMaxBaseOfProvidentFund( taxDetailBean.getMaxBaseOfProvidentFund()+"" );
    }

    @Bindable
    public String getAccumulationFundCompany() {
        return accumulationFundCompany;
    }

    public void setAccumulationFundCompany(String accumulationFundCompany) {
        this.accumulationFundCompany = accumulationFundCompany;
        notifyPropertyChanged(BR.accumulationFundCompany);
    }

    @Bindable
    public String getAccumulationFundPerson() {
        return accumulationFundPerson;
    }

    public void setAccumulationFundPerson(String accumulationFundPerson) {
        this.accumulationFundPerson = accumulationFundPerson;
        notifyPropertyChanged(BR.accumulationFundPerson);
    }

    @Bindable
    public String getAllPay() {
        return allPay;
    }

    public void setAllPay(String allPay) {
        this.allPay = allPay;
        notifyPropertyChanged(BR.allPay);
    }

    @Bindable
    public String getBaseOfProvidentFund() {
        return baseOfProvidentFund;
    }

    public void setBaseOfProvidentFund(String baseOfProvidentFund) {
        this.baseOfProvidentFund = baseOfProvidentFund;
        notifyPropertyChanged(BR.baseOfProvidentFund);
    }

    @Bindable
    public String getBirthCompany() {
        return birthCompany;
    }

    public void setBirthCompany(String birthCompany) {
        this.birthCompany = birthCompany;
        notifyPropertyChanged(BR.birthCompany);
    }

    @Bindable
    public String getBirthPersonal() {
        return birthPersonal;
    }

    public void setBirthPersonal(String birthPersonal) {
        this.birthPersonal = birthPersonal;
        notifyPropertyChanged(BR.birthPersonal);
    }

    @Bindable
    public String getEndowmentInsuranceCompany() {
        return endowmentInsuranceCompany;
    }

    public void setEndowmentInsuranceCompany(String endowmentInsuranceCompany) {
        this.endowmentInsuranceCompany = endowmentInsuranceCompany;
        notifyPropertyChanged(BR.endowmentInsuranceCompany);
    }

    @Bindable
    public String getEndowmentInsurancePersonal() {
        return endowmentInsurancePersonal;
    }

    public void setEndowmentInsurancePersonal(String endowmentInsurancePersonal) {
        this.endowmentInsurancePersonal = endowmentInsurancePersonal;
        notifyPropertyChanged(BR.endowmentInsurancePersonal);
    }

    @Bindable
    public String getIndustrialInjuryCompany() {
        return industrialInjuryCompany;
    }

    public void setIndustrialInjuryCompany(String industrialInjuryCompany) {
        this.industrialInjuryCompany = industrialInjuryCompany;
        notifyPropertyChanged(BR.industrialInjuryCompany);
    }

    @Bindable
    public String getIndustrialInjuryPersonal() {
        return industrialInjuryPersonal;
    }

    public void setIndustrialInjuryPersonal(String industrialInjuryPersonal) {
        this.industrialInjuryPersonal = industrialInjuryPersonal;
        notifyPropertyChanged(BR.industrialInjuryPersonal);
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

    @Bindable
    public String getMedicalCareCompany() {
        return medicalCareCompany;
    }

    public void setMedicalCareCompany(String medicalCareCompany) {
        this.medicalCareCompany = medicalCareCompany;
        notifyPropertyChanged(BR.medicalCareCompany);
    }

    @Bindable
    public String getMedicalCarePersonal() {
        return medicalCarePersonal;
    }

    public void setMedicalCarePersonal(String medicalCarePersonal) {
        this.medicalCarePersonal = medicalCarePersonal;
        notifyPropertyChanged(BR.medicalCarePersonal);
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

    @Bindable
    public boolean isPartialPayment() {
        return partialPayment;
    }

    /**
     * When true, shows the base input and, if both buttons are set, gives the partial button the
     * theme's selected colour and the full button the unselected one. When false, it only hides
     * the base input and leaves the colours alone. fullPayment is not changed, so switching modes
     * also needs setFullPayment. payBase is notified before partialPayment.
     */
    public void setPartialPayment(boolean partialPayment) {
        this.partialPayment = partialPayment;
        if (partialPayment){
            setPayBase(View.VISIBLE);

            // Both references are checked because both are recoloured; with either one missing,
            // the colours stay as they were but the visibility change above still happens.
            if (fullPaymentBtn!=null && partialPaymentBtn!=null){
                partialPaymentBtn.setTextColor(ThemeManager.Companion.getInstance().getSelectedTextColor().getValue());
                fullPaymentBtn.setTextColor(ThemeManager.Companion.getInstance().getUnselectedTextColor().getValue());
            }
        }else {
            setPayBase(View.GONE);
        }
        notifyPropertyChanged(BR.partialPayment);
    }

    @Bindable
    public boolean isFullPayment() {
        return fullPayment;
    }

    /**
     * When true, recolours the buttons the opposite way from setPartialPayment(true) but does not
     * hide the base input; that needs setPartialPayment(false). When false, it stores the flag and
     * notifies with no colour or visibility change.
     */
    public void setFullPayment(boolean fullPayment) {
        this.fullPayment = fullPayment;
        if (fullPayment){
            if (null!=fullPaymentBtn && null!=partialPaymentBtn){
                fullPaymentBtn.setTextColor(ThemeManager.Companion.getInstance().getSelectedTextColor().getValue());
                partialPaymentBtn.setTextColor(ThemeManager.Companion.getInstance().getUnselectedTextColor().getValue());
            }
        }
        notifyPropertyChanged(BR.fullPayment);
    }

    @Bindable
    public String getPayTheCity() {
        return payTheCity;
    }

    public void setPayTheCity(String payTheCity) {
        this.payTheCity = payTheCity;
        notifyPropertyChanged(BR.payTheCity);
    }

    @Bindable
    public int getPaymentItems() {
        return paymentItems;
    }

    /**
     * Takes a View visibility constant for the payment items section; the icon is not swapped
     * here, so callers change it separately through setPaymentItemsIcon.
     */
    public void setPaymentItems(int paymentItems) {
        this.paymentItems = paymentItems;
        notifyPropertyChanged(BR.paymentItems);
    }

    @Bindable
    public Drawable getPaymentItemsIcon() {
        return paymentItemsIcon;
    }

    public void setPaymentItemsIcon(Drawable paymentItemsIcon) {
        this.paymentItemsIcon = paymentItemsIcon;
        notifyPropertyChanged(BR.paymentItemsIcon);
    }

    @Bindable
    public String getSocialSecurityBase() {
        return socialSecurityBase;
    }

    public void setSocialSecurityBase(String socialSecurityBase) {
        this.socialSecurityBase = socialSecurityBase;
        notifyPropertyChanged(BR.socialSecurityBase);
    }

    @Bindable
    public String getSpecialAdditionalDeduction() {
        return specialAdditionalDeduction;
    }

    public void setSpecialAdditionalDeduction(String specialAdditionalDeduction) {
        this.specialAdditionalDeduction = specialAdditionalDeduction;
        notifyPropertyChanged(BR.specialAdditionalDeduction);
    }

    @Bindable
    public String getUnemploymentCompany() {
        return unemploymentCompany;
    }

    public void setUnemploymentCompany(String unemploymentCompany) {
        this.unemploymentCompany = unemploymentCompany;
        notifyPropertyChanged(BR.unemploymentCompany);
    }

    @Bindable
    public String getUnemploymentPersonal() {
        return unemploymentPersonal;
    }

    public void setUnemploymentPersonal(String unemploymentPersonal) {
        this.unemploymentPersonal = unemploymentPersonal;
        notifyPropertyChanged(BR.unemploymentPersonal);
    }

    @Bindable
    public String getStartingPointOfIndividualIncomeTax() {
        return startingPointOfIndividualIncomeTax;
    }

    /**
     * Stored as text; any value, including null or a non-number, is accepted unchecked.
     */
    public void setStartingPointOfIndividualIncomeTax(String startingPointOfIndividualIncomeTax) {
        this.startingPointOfIndividualIncomeTax = startingPointOfIndividualIncomeTax;
        notifyPropertyChanged(BR.startingPointOfIndividualIncomeTax);
    }

    @Bindable
    public int getPayBase() {
        return payBase;
    }

    /**
     * Also called from setPartialPayment, which passes only View.VISIBLE or View.GONE.
     */
    public void setPayBase(int payBase) {
        this.payBase = payBase;
        notifyPropertyChanged(BR.payBase);
    }

    public static void platformAdjust21(int i) {}
}
