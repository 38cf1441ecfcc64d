/*
 * Backs a data-bound screen for editing custom social insurance and provident fund rates.
 * loadSavedRates fills the bound PersonCustomTaxRateModel from four strings read through
 * PrefsHelper, or from defaults. onSubmitClick checks that all twelve rates are filled, converts
 * them into a TaxDetailBean, and writes them back under the same four keys as comma-joined
 * strings. It then finishes with the bean as the result for PersonalIncomeTaxActivity under code
 * 13. setModel must be called before either method, since both read and write model directly.
 */
package app.incometax.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.BaseObservable;

import app.common.IntentHelper;
import app.common.PrefsHelper;
import app.databinding3.StatConstants;

import com.garredor.mylife.R;
import com.garredor.mylife.models.personrate.PersonCustomTaxRateModel;
import com.garredor.mylife.models.personrate.TaxDetailBean;
import com.garredor.mylife.views.personalIncomeTax.PersonalIncomeTaxActivity;

public class CustomTaxRateViewModel extends BaseObservable {
    public Activity activity;

    /**
     * These four keys are shared: onSubmitClick writes them and loadSavedRates reads them, so
     * renaming one loses values saved earlier.
     */
    public String personRateKey = "personRate";
    public String companyRateKey = "companyRate";
    public String providentKey = "provident";
    public String socialSecurityKey = "socialSecurity";

    public CustomTaxRateViewModel(Activity activity) {
        this.activity = activity;
    }

    public void setModel(PersonCustomTaxRateModel model) {
        this.model = model;
    }

    /**
     * Bound title text; change it through setTitle so the view is notified.
     */
    public String title;

    public void onCloseClick(View view) {
        activity.finish();
    }

    public void setTitle(String title) {
        this.title = title;
        // The generated binding id makes the view re-read getTitle.
        notifyPropertyChanged(StatConstants.title);
    }

    public void onSubmitClick(View view) {
        // 保存到本地
        TaxDetailBean bean = new TaxDetailBean();

        // The twelve checks run in this fixed order, and the first empty field shows its own
        // prompt and returns, so nothing is saved and the screen stays open until every rate has
        // text.
        if (TextUtils.isEmpty(model.getPersonPension())) {
            showToast(activity.getResources().getString(R.string.input_person_pension));
            return;
        }
        if (TextUtils.isEmpty(model.getCompanyPension())) {
            showToast(activity.getResources().getString(R.string.input_company_pension));
            return;
        }
        if (TextUtils.isEmpty(model.getPersonMedical())) {
            showToast(activity.getResources().getString(R.string.input_person_medical));
            return;
        }
        if (TextUtils.isEmpty(model.getCompanyMedical())) {
            showToast(activity.getResources().getString(R.string.input_company_medical));
            return;
        }
        if (TextUtils.isEmpty(model.getPersonUnemployment())) {
            showToast(activity.getResources().getString(R.string.input_person_unemployment));
            return;
        }
        if (TextUtils.isEmpty(model.getCompanyUnemployment())) {
            showToast(activity.getResources().getString(R.string.input_company_unemployment));
            return;
        }
        if (TextUtils.isEmpty(model.getPersonInjuryOnTheJob())) {
            showToast(activity.getResources().getString(R.string.input_person_injury));
            return;
        }
        if (TextUtils.isEmpty(model.getCompanyInjuryOnTheJob())) {
            showToast(activity.getResources().getString(R.string.input_company_injury));
            return;
        }
        if (TextUtils.isEmpty(model.getPersonBirth())) {
            showToast(activity.getResources().getString(R.string.input_person_birth));
            return;
        }
        if (TextUtils.isEmpty(model.getCompanyBirth())) {
            showToast(activity.getResources().getString(R.string.input_company_birth));
            return;
        }
        if (TextUtils.isEmpty(model.getPersonProvidentFund())) {
            showToast(activity.getResources().getString(R.string.input_person_provident));
            return;
        }
        if (TextUtils.isEmpty(model.getCompanyProvidentFund())) {
            showToast(activity.getResources().getString(R.string.input_company_provident));
            return;
        }

        // All parsing happens before anything is stored: text that isn't a number, such as
        // "1.2.3", makes Float.valueOf throw NumberFormatException and nothing is written.
        bean.setPersonPension(Float.valueOf(model.getPersonPension()));
        bean.setPersonMedical(Float.valueOf(model.getPersonMedical()));
        bean.setPersonUnemployment(Float.valueOf(model.getPersonUnemployment()));
        bean.setPersonInjuryOnTheJob(Float.valueOf(model.getPersonInjuryOnTheJob()));
        bean.setPersonBirth(Float.valueOf(model.getPersonBirth()));
        bean.setPersonProvidentFund(Float.valueOf(model.getPersonProvidentFund()));
        bean.setCompanyPension(Float.valueOf(model.getCompanyPension()));
        bean.setCompanyMedical(Float.valueOf(model.getCompanyMedical()));
        bean.setCompanyUnemployment(Float.valueOf(model.getCompanyUnemployment()));
        bean.setCompanyInjuryOnTheJob(Float.valueOf(model.getCompanyInjuryOnTheJob()));
        bean.setCompanyBirth(Float.valueOf(model.getCompanyBirth()));
        bean.setCompanyProvidentFund(Float.valueOf(model.getCompanyProvidentFund()));

        // Saved order is pension, medical, unemployment, injury, birth, provident fund, matching
        // indexes 0 to 5 in loadSavedRates; rates typed as 8, 2, 0.5, 0, 0 and 12 are stored as
        // "8,2,0.5,0,0,12", keeping the typed text rather than the parsed floats.
        String personValues = "" + model.getPersonPension() + "," + model.getPersonMedical() + "," +
                model.getPersonUnemployment() + "," + model.getPersonInjuryOnTheJob() + "," +
                model.getPersonBirth() + "," + model.getPersonProvidentFund();

        String companyValues = "" + model.getCompanyPension() + "," + model.getCompanyMedical() + "," +
                model.getCompanyUnemployment() + "," + model.getCompanyInjuryOnTheJob() + "," +
                model.getCompanyBirth() + "," + model.getCompanyProvidentFund();

        // The min and max bounds are not checked and are joined as "min,max", so a cleared max is
        // saved as a string like "4624.0," with an empty second part.
        String socialSecurity = "" + model.getMinSocialSecurity() + "," + model.getMaxSocialSecurity();
        String provident = "" + model.getMinProvidentFund() + "," + model.getMaxProvidentFund();

        PrefsHelper.putPref(activity, personRateKey, personValues);
        PrefsHelper.putPref(activity, companyRateKey, companyValues);
        PrefsHelper.putPref(activity, socialSecurityKey, socialSecurity);
        PrefsHelper.putPref(activity, providentKey, provident);

        // The bean carries the parsed floats back to PersonalIncomeTaxActivity with code 13 and
        // closes this screen.
        IntentHelper.getInstance().finishWithResultExtra(activity,  PersonalIncomeTaxActivity.class,
                13, bean);
    }

    public PersonCustomTaxRateModel model;

    public PersonCustomTaxRateModel getModel() {
        return model;
    }

    public String getTitle() {
        return title;
    }

    public void loadSavedRates() {
        // The title is set to the save label whichever branch below runs.
        setTitle(activity.getResources().getString(R.string.save));

        String personValues = PrefsHelper.getPref(activity, personRateKey);
        String companyValues = PrefsHelper.getPref(activity, companyRateKey);
        String provident = PrefsHelper.getPref(activity, providentKey);
        String social = PrefsHelper.getPref(activity, socialSecurityKey);

        // Saved values are used only when all four entries are present; if any one is empty, every
        // field is reset, not just the missing group.
        if (TextUtils.isEmpty(personValues) || TextUtils.isEmpty(companyValues)
                || TextUtils.isEmpty(provident) || TextUtils.isEmpty(social)) {
            // 任一缓存值为空时使用默认值
            TaxDetailBean bean = new TaxDetailBean();

            model.setPersonPension("" + bean.getPersonPension());
            model.setPersonMedical("" + bean.getPersonMedical());
            model.setPersonUnemployment("" + bean.getPersonUnemployment());
            model.setPersonInjuryOnTheJob("" + bean.getPersonInjuryOnTheJob());
            model.setPersonBirth("" + bean.getPersonBirth());
            model.setPersonProvidentFund("" + bean.getPersonProvidentFund());

            model.setCompanyPension("" + bean.getCompanyPension());
            model.setCompanyMedical("" + bean.getCompanyMedical());
            model.setCompanyUnemployment("" + bean.getCompanyUnemployment());
            model.setCompanyInjuryOnTheJob("" + bean.getCompanyInjuryOnTheJob());
            model.setCompanyBirth("" + bean.getCompanyBirth());
            model.setCompanyProvidentFund("" + bean.getCompanyProvidentFund());

            model.setMinSocialSecurity("4624.0");
            model.setMaxSocialSecurity("23118.0");

            model.setMinProvidentFund("2273.0");
            model.setMaxProvidentFund("23118.0");

        } else {
            // 使用缓存值
            String[] personValueArray = personValues.split(",");
            String[] companyValueArray = companyValues.split(",");
            String[] providentArray = provident.split(",", -1);
            String[] socialSecurityArray = social.split(",", -1);


            if (personValueArray != null & personValueArray.length > 0) {
                model.setPersonPension("" + personValueArray[0]);
                model.setPersonMedical("" + personValueArray[1]);
                model.setPersonUnemployment("" + personValueArray[2]);
                model.setPersonInjuryOnTheJob("" + personValueArray[3]);
                model.setPersonBirth("" + personValueArray[4]);
                model.setPersonProvidentFund("" + personValueArray[5]);
            }

            if (companyValueArray != null & companyValueArray.length > 0) {
                model.setCompanyPension("" + companyValueArray[0]);
                model.setCompanyMedical("" + companyValueArray[1]);
                model.setCompanyUnemployment("" + companyValueArray[2]);
                model.setCompanyInjuryOnTheJob("" + companyValueArray[3]);
                model.setCompanyBirth("" + companyValueArray[4]);
                model.setCompanyProvidentFund("" + companyValueArray[5]);
            }

            // A cleared bound is kept as an empty part, so "min," still gives two elements.
            if (providentArray != null && providentArray.length > 0) {
                model.setMinProvidentFund("" + providentArray[0]);
                model.setMaxProvidentFund("" + providentArray[1]);
            }

            // Same layout as the provident bounds: index 0 is min and index 1 is max, in the order
            // onSubmitClick joins them.
            if (socialSecurityArray != null && socialSecurityArray.length > 0) {
                model.setMinSocialSecurity("" + socialSecurityArray[0]);
                model.setMaxSocialSecurity("" + socialSecurityArray[1]);
            }
        }
    }

    public void showToast(String text) {
        // Short toast on the owning activity, used for each validation prompt.
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }
}
