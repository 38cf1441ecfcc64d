/*
 * Builds the tax result for one amount passed in an Intent. loadResult reads the amount string and
 * a type code, then computes the tax with TaxCalculator: code 1 uses the monthly formula and any
 * other code the comprehensive one. It fills the result model with after-tax income, tax and the
 * original amount. bindView sets the title and makes the back control finish the activity.
 * setResultModel must be called before loadResult.
 */
package app.incometax.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.BaseObservable;

import app.common.IntentHelper;
import app.common.TaxCalculator;

import com.garredor.mylife.R;
import com.garredor.mylife.models.personrate.PersonAnnualBonusResultModel;

public class ZenlaLinResultPresenter extends BaseObservable {
    public Activity activity;
    public PersonAnnualBonusResultModel resultModel;

    public ZenlaLinResultPresenter(Activity activity) {
        this.activity = activity;
    }

    public PersonAnnualBonusResultModel getResultModel() {
        return resultModel;
    }

    public void setResultModel(PersonAnnualBonusResultModel resultModel) {
        this.resultModel = resultModel;
    }

    public void loadResult(Intent intent) {
        String annualBonus = intent.getStringExtra(IntentHelper.getInstance().dataKey);
        double tax = 0;
        // A missing type extra defaults to 1, which selects the monthly formula.
        int type = intent.getIntExtra(IntentHelper.getInstance().dataTwoKey, 1);
        if (type == 1) {
            // The amount is parsed as a float, so the extra must be numeric text.
            tax = TaxCalculator.getInstance().monthlyTax(Float.valueOf(annualBonus));
        } else {
            tax = TaxCalculator.getInstance().comprehensiveTax(Float.valueOf(annualBonus));
        }
        double temp = Float.valueOf(annualBonus);
        // Example: an amount of 10000 with a tax of 300 stores income "9700.0" and tax "300.0".
        // The pre-tax field keeps the original string.
        double income = temp - tax;
        resultModel.setGainWages(formatAmount(income));
        resultModel.setIndividualIncomeTax(formatAmount(tax));
        resultModel.setPreTaxWages(annualBonus);
    }

    public final String formatAmount(double amount) {
        // Uses one decimal place in the default locale, so some locales print a comma as the
        // decimal separator.
        return String.format("%.1f", amount);
    }

    public void bindView(FrameLayout back, TextView titleView) {
        titleView.setText(activity.getResources().getString(R.string.person_tax_result));
        back.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view)  {
                activity.finish();
            }
        });
    }
}
