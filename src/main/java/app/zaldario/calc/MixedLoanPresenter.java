/*
 * Validates the mixed-loan form, which has separate provident-fund and commercial amounts and
 * rates plus one shared term. It then launches HousingMixLoanDetailActivity with a
 * HouseMixedLoanBean built from the parsed values. The checks run in a fixed order, and the first
 * failing one shows its toast and returns. setModel must be called before the click handler runs,
 * since the model is read without a null check.
 */
package app.zaldario.calc;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.common.IntentHelper;

import com.garredor.mylife.R;
import com.garredor.mylife.models.quaneto.HouseMixedLoanBean;
import com.garredor.mylife.models.quaneto.MixedLoanModel;
import com.garredor.mylife.views.zaldario.HousingMixLoanDetailActivity;

public class MixedLoanPresenter extends androidx.databinding.BaseObservable {

    public Context context;
    public MixedLoanModel model;

    public MixedLoanPresenter(Context context){
        this.context = context;
    }

    public void setModel(MixedLoanModel model) {
        this.model = model;
    }

    public MixedLoanModel getModel() {
        return model;
    }

    public void showToast(String msg)
    {
        Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
    }

    /**
     * Amount fields are rejected when empty or exactly "0". Rates and terms are parsed for their
     * zero test, so "0.0" and "00" are caught as zero, but text that is not a number throws
     * NumberFormatException from this handler.
     */
    public void onCalculateClick(View view){
        if(TextUtils.isEmpty(model.getMixProvidentFundLoanAmount())||TextUtils.equals(model.getMixProvidentFundLoanAmount(), "0"))
        {
            showToast(context.getResources().getString(R.string.input_provident_loan_amount));
            return;
        }

        if(TextUtils.isEmpty(model.getMixProvidentFundLoanRate()) || Double.valueOf(model.getMixProvidentFundLoanRate())==0)
        {
            showToast(context.getResources().getString(R.string.input_provident_loan_rate));
            return;
        }

        if(TextUtils.isEmpty(model.getMixCommercialLoanAmount()) || TextUtils.equals(model.getMixCommercialLoanAmount(), "0"))
        {
            showToast(context.getResources().getString(R.string.input_commercial_loan_amount));
            return;
        }
        
        if(TextUtils.isEmpty(model.getMixCommercialLoanRate()) || Double.valueOf(model.getMixCommercialLoanRate())==0)
        {
            showToast(context.getResources().getString(R.string.input_commercial_loan_rate));
            return;
        }

        // The term is parsed once for the zero test; its upper bound of 100 is checked later,
        // after both rate bounds.
        if(TextUtils.isEmpty(model.getMixLoanTerms()) || Integer.parseInt(model.getMixLoanTerms()) ==0)
        {
            showToast(context.getResources().getString(R.string.input_loan_terms));
            return;
        }

        // Each rate must stay below 100. The provident rate is checked first, so when both are too
        // high only the provident message shows.
        if(Double.parseDouble(model.getMixProvidentFundLoanRate())>=100)
        {
            showToast(context.getResources().getString(R.string.provident_rate_error));
            return;
        }
        if(Double.parseDouble(model.getMixCommercialLoanRate())>=100)
        {
            showToast(context.getResources().getString(R.string.commercial_rate_error));
            return;
        }
        if(Integer.parseInt(model.getMixLoanTerms())>100)
        {
            showToast(context.getResources().getString(R.string.time_of_year_too_far));
            return;
        }
        // Amounts go into the bean unscaled, and both parts share one term and one repayment type.
        HouseMixedLoanBean bean = new HouseMixedLoanBean();
        bean.setCommercialLoanAmount(Float.valueOf(model.getMixCommercialLoanAmount()));
        bean.setCommercialLoanRate(Double.valueOf(model.getMixCommercialLoanRate()));
        bean.setProvidentLoanAmount(Float.valueOf(model.getMixProvidentFundLoanAmount()));
        bean.setProvidentLoanRate(Double.valueOf(model.getMixProvidentFundLoanRate()));
        bean.setLoanTerms(Integer.parseInt(model.getMixLoanTerms()));
        // Type 1 is equal principal and interest and type 2 is equal principal, matching the
        // branch taken when the plans are built.
        if (model.isMixEquivalentPrincipalAndInterest()) {
            bean.setLoanType(1);
        } else {
            bean.setLoanType(2);
        }


        IntentHelper.getInstance().startActivityWithExtra(context, HousingMixLoanDetailActivity.class,
                bean
        );
    }
}
