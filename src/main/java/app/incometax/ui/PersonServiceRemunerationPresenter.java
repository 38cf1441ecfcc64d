/*
 * Checks the service remuneration entered in a PersonServiceRemunerationModel. If the amount is
 * non-empty, it opens the shared tax result screen with that amount and type code 2. setModel must
 * run before onNextClick, which reads the model directly.
 */
package app.incometax.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.BaseObservable;

import app.common.IntentHelper;

import com.garredor.mylife.R;
import com.garredor.mylife.models.personrate.PersonServiceRemunerationModel;
import com.garredor.mylife.views.personalIncomeTax.ShowPersonalIncomeTaxResultTwoActivity;

public class PersonServiceRemunerationPresenter extends BaseObservable {
    public Activity activity;
    public PersonServiceRemunerationModel model;

    public PersonServiceRemunerationPresenter(Activity activity) {
        this.activity = activity;
    }

    public void setModel(PersonServiceRemunerationModel model) {
        this.model = model;
    }

    public PersonServiceRemunerationModel getModel() {
        return model;
    }

    public void showToast(String message) {
        Toast toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT);
        toast.show();
    }

    public void onNextClick(View view) {
        // A null or empty amount shows a short toast and stops. No numeric check is made here.
        if (TextUtils.isEmpty(model.getServiceRemuneration())) {
            showToast(activity.getResources().getString(R.string.input_service_remuneration));
            return;
        }

        // Type 2 differs from the bonus screen's 1. In ZenlaLinResultPresenter.loadResult, any
        // value other than 1 selects the comprehensive tax formula.
        IntentHelper.getInstance().startActivityWithExtras(activity, ShowPersonalIncomeTaxResultTwoActivity.class, model.getServiceRemuneration(), 2);
    }
}
