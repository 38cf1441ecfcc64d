/*
 * Handles the personal income tax form: it turns clicks into changes on the shared ZenlaLinModel,
 * opens the city picker with request code 11 and the special-items screen with request code 9, and
 * copies their results back into the model in onActivityResult. The special deduction is also
 * saved in preferences under specialKey, written when the request 9 result arrives and read back
 * by loadSpecialDeduction. On submit it checks the required fields in order, parses the rates and
 * bases into a TaxDetailBean, copies the raw strings into a ZenlaLinToResultBean and starts the
 * result screen with both.
 */
package app.incometax.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.callback.string.IndexedStringCallback;
import app.common.IntentHelper;
import app.common.PriceParser;
import app.common.PrefsHelper;
import app.ui.tax.DialogLauncher;
import app.util.DialogHelper;

import com.garredor.mylife.R;
import com.garredor.mylife.models.personrate.CityWagesBean;
import com.garredor.mylife.models.personrate.ZenlaLinModel;
import com.garredor.mylife.models.personrate.ZenlaLinToResultBean;
import com.garredor.mylife.models.personrate.TaxDetailBean;
import com.garredor.mylife.views.personalIncomeTax.ShowPersionalIncomeTaxResultActivity;
import com.garredor.mylife.views.personalIncomeTax.ShowSpecialItemsActivity;
import com.garredor.mylife.views.personalIncomeTax.TaxCitySelectActivity;

/**
 * Presenter behind the personal income tax form. It keeps the form's state in a ZenlaLinModel and
 * starts the city, special-items and result screens. setModel must be called before any handler
 * runs, because every handler reads the model field.
 */
public class PersonalTaxPresenter {
    public Activity activity;
    /**
     * The preference key that loadSpecialDeduction reads and the request 9 result writes; both
     * must use the same key.
     */
    public String specialKey = "special";
    public ZenlaLinModel model;

    public PersonalTaxPresenter(Activity context) {
        this.activity = context;
    }

    public void setModel(ZenlaLinModel m) {
        this.model = m;
    }

    public ZenlaLinModel getModel() {
        return this.model;
    }

    /**
     * Stores the radio buttons in the model, so it must run after setModel.
     */
    public void setPaymentButtons(RadioButton fullPaymentBtn, RadioButton partialPaymentBtn) {
        model.setFullPaymentBtn(fullPaymentBtn);
        model.setPartialPaymentBtn(partialPaymentBtn);
    }


    /**
     * The model holds a View visibility constant; only GONE opens the items, and any other value,
     * VISIBLE or INVISIBLE, closes them, with the arrow icon switched to match.
     */
    public void onTogglePaymentItemsClick(View v) {
        int ret = model.getPaymentItems();
        if (ret == View.GONE) {
            model.setPaymentItems(View.VISIBLE);
            model.setPaymentItemsIcon(ContextCompat.getDrawable(activity, R.drawable.down));
        } else {
            model.setPaymentItems(View.GONE);
            model.setPaymentItemsIcon(ContextCompat.getDrawable(activity, R.mipmap.point_right));
        }
    }

    public void onSelectCityClick(View v) {
        // Request code 11 must match the city branch in onActivityResult.
        IntentHelper.getInstance().startActivityForResult(activity, TaxCitySelectActivity.class, 11);
    }

    public void onSelectStartingPointClick(View v) {
        DialogLauncher.getInstance().showTaxThresholdDialog(activity, 1, new IndexedStringCallback() {

            @Override
            public void onIndexedResult(int index, String value) {
                // The index is ignored; only the parsed text is stored, and onSubmitClick later
                // rejects it if it is empty or exactly "0".
                String ret = PriceParser.parse(value);
                getModel().setStartingPointOfIndividualIncomeTax(ret);
            }
        });
    }

    public void onSelectSpecialItemsClick(View V) {
        // Request code 9 must match the special-items branch in onActivityResult.
        IntentHelper.getInstance().startActivityForResult(activity, ShowSpecialItemsActivity.class, 9);
    }

    public void loadSpecialDeduction() {
        String spe = PrefsHelper.getPref(activity, specialKey);
        // A saved "0" is shown as an empty field instead of "0"; any other saved value goes into
        // the model as it is.
        if (TextUtils.equals(spe, "0")) {
            spe = "";
        }
        model.setSpecialAdditionalDeduction(spe);
    }

    /**
     * Only request codes 9 and 11 are handled; any other code is ignored, and the result code is
     * checked only inside the city branch.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 9) {
            // The second extra is read and its value is dropped. The request 9 branch returns
            // early when data is null, while the 11 branch skips it.
            if (data == null) {
                return;
            }
            data.getIntExtra(IntentHelper.getInstance().dataTwoKey, 0);
            // A missing key gives 0. The value is saved as text, so 1000 becomes "1000", and a
            // saved 0 becomes "0", which loadSpecialDeduction later shows as blank.
            int val = data.getIntExtra(IntentHelper.getInstance().dataKey, 0);
            model.setSpecialAdditionalDeduction("" + val);
            PrefsHelper.putPref(activity, specialKey, "" + val);
        } else if (requestCode == 11) {
            if (data != null) {
                // get bean from city selection page
                if (resultCode == 13) {
                    TaxDetailBean rate = (TaxDetailBean) data.getSerializableExtra(IntentHelper.getInstance().dataKey);
                    model.setPayTheCity(activity.getResources().getString(R.string.hout_city_custom));
                    // The city label is set even when the bean is null; in that case every rate
                    // and base keeps its earlier value.
                    if (rate != null) {
                        model.setEndowmentInsurancePersonal("" + rate.getPersonPension());
                        model.setEndowmentInsuranceCompany("" + rate.getCompanyPension());

                        model.setUnemploymentPersonal("" + rate.getPersonUnemployment());
                        model.setUnemploymentCompany("" + rate.getCompanyUnemployment());

                        model.setIndustrialInjuryPersonal("" + rate.getPersonInjuryOnTheJob());
                        model.setIndustrialInjuryCompany("" + rate.getCompanyInjuryOnTheJob());

                        model.setBirthPersonal("" + rate.getPersonBirth());
                        model.setBirthCompany("" + rate.getCompanyBirth());

                        model.setAccumulationFundPerson("" + rate.getPersonProvidentFund());
                        model.setAccumulationFundCompany("" + rate.getCompanyProvidentFund());

                        model.setMedicalCarePersonal("" + rate.getPersonMedical());
                        model.setMedicalCareCompany("" + rate.getCompanyMedical());

                        model.setMinSocialSecurityBase("" + rate.getMinSocialSecurityBase());
                        model.setMaxSocialSecurityBase("" + rate.getMaxSocialSecurityBase());
                        model.setMinBaseOfProvidentFund("" + rate.getMinBaseOfProvidentFund());
                        model.setMaxBaseOfProvidentFund("" + rate.getMaxBaseOfProvidentFund());
                    }

                } else {
                    CityWagesBean rate = (CityWagesBean) data.getSerializableExtra(IntentHelper.getInstance().dataKey);
                    CityWagesBean.RateBean ent = rate.getRate();
                    model.setPayTheCity(rate.getCityName());
                    // As in the branch above, a null rate entry changes only the city name and
                    // leaves the earlier rates and bases in place.
                    if (ent != null) {
                        // Each number is stored as its Java string form by joining it with an
                        // empty string; onSubmitClick parses these strings back with
                        // Float.valueOf.
                        model.setEndowmentInsurancePersonal("" + ent.getYanglaoPerson());
                        model.setEndowmentInsuranceCompany("" + ent.getYanglaoCompany());

                        model.setUnemploymentPersonal("" + ent.getShiyePerson());
                        model.setUnemploymentCompany("" + ent.getShiyeCompany());

                        model.setIndustrialInjuryPersonal("" + ent.getGongShangPerson());
                        model.setIndustrialInjuryCompany("" + ent.getGongShangCompany());

                        model.setBirthPersonal("" + ent.getShengyuPerson());
                        model.setBirthCompany("" + ent.getShengyuCompany());

                        model.setAccumulationFundPerson("" + ent.getJiJinPerson());
                        model.setAccumulationFundCompany("" + ent.getJiJinCompany());

                        model.setMedicalCarePersonal("" + ent.getYiliaoPerson());
                        model.setMedicalCareCompany("" + ent.getYiliaoCompany());

                        model.setMinSocialSecurityBase("" + ent.getShebaoMin());
                        model.setMaxSocialSecurityBase("" + ent.getShebaoMax());
                        model.setMinBaseOfProvidentFund("" + ent.getGongJiJinMin());
                        model.setMaxBaseOfProvidentFund("" + ent.getGongJiJinMax());
                    }

                }
            }
        }
    }


    /**
     * The checks run in order (total pay, then both bases for partial payment, then the tax
     * threshold), and the first one that fails shows a toast and returns. They compare strings, so
     * "0" counts as missing but "0.0" or "00" passes.
     */
    public void onSubmitClick(View v) {
        if (TextUtils.isEmpty(model.getAllPay()) || TextUtils.equals(model.getAllPay(), "0")) {
            showToast(activity.getResources().getString(R.string.input_total_pay));
            return;
        }

        // The two bases are required only for partial payment; full payment skips these checks.
        if (model.isPartialPayment()) {
            if (TextUtils.isEmpty(model.getSocialSecurityBase()) || TextUtils.equals(model.getSocialSecurityBase(), "0")) {
                showToast(activity.getResources().getString(R.string.input_social_security_base));
                return;
            }

            if (TextUtils.isEmpty(model.getBaseOfProvidentFund()) || TextUtils.equals(model.getBaseOfProvidentFund(), "0")) {
                showToast(activity.getResources().getString(R.string.input_base_of_provident_fund));
                return;
            }
        }
        if (TextUtils.isEmpty(model.getStartingPointOfIndividualIncomeTax()) || TextUtils.equals(model.getStartingPointOfIndividualIncomeTax(), "0")) {
            showToast(activity.getResources().getString(R.string.input_start_point));
            return;
        }

        // Float.valueOf throws NumberFormatException on text such as "" or "abc" and
        // NullPointerException on null; both are caught below, so one bad field stops the submit
        // before any screen is started.
        try {
            TaxDetailBean detail = new TaxDetailBean();

            detail.setPersonPension(Float.valueOf(model.getEndowmentInsurancePersonal())); //personal endowmentInsurance
            detail.setPersonMedical(Float.valueOf(model.getMedicalCarePersonal())); // personal medical
            detail.setPersonUnemployment(Float.valueOf(model.getUnemploymentPersonal())); // personal unemployment
            detail.setPersonInjuryOnTheJob(Float.valueOf(model.getIndustrialInjuryPersonal())); // personal industry injury
            detail.setPersonBirth(Float.valueOf(model.getBirthPersonal())); // peronsal birth
            detail.setPersonProvidentFund(Float.valueOf(model.getAccumulationFundPerson())); // person provident fund

            detail.setCompanyPension(Float.valueOf(model.getEndowmentInsuranceCompany())); //company endowmentInsurance
            detail.setCompanyMedical(Float.valueOf(model.getMedicalCareCompany())); // company medical
            detail.setCompanyUnemployment(Float.valueOf(model.getUnemploymentCompany())); // company unemployment
            detail.setCompanyInjuryOnTheJob(Float.valueOf(model.getIndustrialInjuryCompany())); // company industry injury
            detail.setCompanyBirth(Float.valueOf(model.getBirthCompany())); // company birth
            detail.setCompanyProvidentFund(Float.valueOf(model.getAccumulationFundCompany())); // company provident fund


            //set social security or provident fund base
            detail.setMinSocialSecurityBase(Float.valueOf(model.getMinSocialSecurityBase()));
            detail.setMaxSocialSecurityBase(Float.valueOf(model.getMaxSocialSecurityBase()));
            detail.setMinBaseOfProvidentFund(Float.valueOf(model.getMinBaseOfProvidentFund()));
            detail.setMaxBaseOfProvidentFund(Float.valueOf(model.getMaxBaseOfProvidentFund()));

            // Holds the model's raw strings and payment flags without parsing; the min and max
            // bases go only into the detail bean.
            ZenlaLinToResultBean resultBean = new ZenlaLinToResultBean();
            resultBean.setAllPay(model.getAllPay());
            resultBean.setAccumulationFundCompany(model.getAccumulationFundCompany());
            resultBean.setAccumulationFundPerson(model.getAccumulationFundPerson());
            resultBean.setBaseOfProvidentFund(model.getBaseOfProvidentFund());
            resultBean.setBirthCompany(model.getBirthCompany());
            resultBean.setBirthPersonal(model.getBirthPersonal());
            resultBean.setEndowmentInsuranceCompany(model.getEndowmentInsuranceCompany());
            resultBean.setEndowmentInsurancePersonal(model.getEndowmentInsurancePersonal());
            resultBean.setFullPayment(model.isFullPayment());
            resultBean.setIndustrialInjuryCompany(model.getIndustrialInjuryCompany());
            resultBean.setIndustrialInjuryPersonal(model.getIndustrialInjuryPersonal());
            resultBean.setMedicalCareCompany(model.getMedicalCareCompany());
            resultBean.setMedicalCarePersonal(model.getMedicalCarePersonal());
            resultBean.setPartialPayment(model.isPartialPayment());
            resultBean.setPayTheCity(model.getPayTheCity());
            resultBean.setSocialSecurityBase(model.getSocialSecurityBase());
            resultBean.setSpecialAdditionalDeduction(model.getSpecialAdditionalDeduction());
            resultBean.setStartingPointOfIndividualIncomeTax(model.getStartingPointOfIndividualIncomeTax());
            resultBean.setUnemploymentCompany(model.getUnemploymentCompany());
            resultBean.setUnemploymentPersonal(model.getUnemploymentPersonal());

            // Both beans go to the result screen as extras, the parsed numbers in detail and the
            // text as typed in resultBean.
            IntentHelper.getInstance().startActivityWithExtras(activity, ShowPersionalIncomeTaxResultActivity.class,
                    resultBean,
                    detail);
        } catch (Exception e) {
            e.printStackTrace();
            // The Runnable passed with the button label finishes the activity, so bad input ends
            // the form instead of letting the user correct it in place.
            new DialogHelper().showAlertDialog(activity, "输入数据内容不正确或为空，请退出页面重试", "退出页面", new Runnable() {

                @Override
                public void run() {
                    activity.finish();

                }
            }, "提示");
        }
    }

    /**
     * Every validation message in onSubmitClick is shown through this short toast.
     */
    public void showToast(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
