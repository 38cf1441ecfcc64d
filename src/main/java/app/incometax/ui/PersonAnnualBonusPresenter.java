/*
 * Checks the annual-bonus form held in a PersonAnnualBonusTaxModel. When both the bonus and the
 * pre-tax wage fields are filled, it opens the shared tax result screen with the bonus string and
 * type code 1. setTaxModel must be called before onNextClick, because the click handler reads the
 * model directly.
 */
package app.incometax.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.BaseObservable;

import app.common.IntentHelper;

import com.garredor.mylife.R;
import com.garredor.mylife.models.personrate.PersonAnnualBonusTaxModel;
import com.garredor.mylife.views.personalIncomeTax.ShowPersonalIncomeTaxResultTwoActivity;

public class PersonAnnualBonusPresenter extends BaseObservable {
    public Activity activity;
    public PersonAnnualBonusTaxModel taxModel;

    public PersonAnnualBonusPresenter(Activity activity) {
        this.activity = activity;
    }

    public void setTaxModel(PersonAnnualBonusTaxModel taxModel) {
        this.taxModel = taxModel;
    }

    public PersonAnnualBonusTaxModel getTaxModel() {
        return taxModel;
    }

    public void showToast(String message) {
        Toast toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT);
        toast.show();
    }

    public void onNextClick(View view) {
        // The checks run in order, so only the first missing field is reported. A null or empty
        // string counts as missing.
        if (TextUtils.isEmpty(taxModel.getAnnualBonus())) {
            showToast(activity.getResources().getString(R.string.input_annual_bonus));
            return;
        }

        if (TextUtils.isEmpty(taxModel.getPreWages())) {
            showToast(activity.getResources().getString(R.string.input_pre_tax_wages));
            return;
        }

        // Only the bonus amount is passed on, and the pre-tax wage is checked but not sent. Type 1
        // is the code that ZenlaLinResultPresenter.loadResult maps to the monthly tax formula.
        IntentHelper.getInstance().startActivityWithExtras(activity, ShowPersonalIncomeTaxResultTwoActivity.class, taxModel.getAnnualBonus(), 1);
    }
}
