/*
 * Validates the provident-fund loan form and, when it passes, opens the same detail screen as the
 * commercial form. It passes a HouseCommercialBean holding the parsed amount, rate, term and
 * repayment type. The checks mirror the commercial form, except that the rate bound comes before
 * the term bound. So when both are out of range, the rate message appears. setModel must be called
 * before the button is used.
 */
package app.zaldario.calc;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.common.IntentHelper;

import com.garredor.mylife.R;
import com.garredor.mylife.models.quaneto.HouseCommercialBean;
import com.garredor.mylife.models.quaneto.HouseProvidentFundLoanModel;
import com.garredor.mylife.views.zaldario.ZaldaRioDetailActivity;

/**
 * Presenter for the provident-fund loan form. It reuses HouseCommercialBean and
 * ZaldaRioDetailActivity, so results go through CommercialResultPresenter.
 */
public class ProvidentFundLoanPresenter extends androidx.databinding.BaseObservable {

    public HouseProvidentFundLoanModel model;
    public Context context;

    public ProvidentFundLoanPresenter(Context context){
        this.context = context;
    }

    public void setModel(HouseProvidentFundLoanModel model) {
        this.model = model;
    }

    public HouseProvidentFundLoanModel getModel() {
        return model;
    }

    public void showToast(String msg)
    {
        Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
    }

    /**
     * Empty and zero checks come first so no empty string reaches the parse calls; non-numeric
     * text still throws NumberFormatException.
     */
    public void onCalculateClick(View view){
        if(TextUtils.isEmpty(model.getLoanAmount())||TextUtils.equals(model.getLoanAmount(), "0"))
        {
            showToast(context.getResources().getString(R.string.input_loan_amount));
            return;
        }

        // Only the texts "0" and "0.0" count as zero here; other spellings of zero move on to the
        // numeric checks.
        if(TextUtils.isEmpty(model.getLoanRate()) || TextUtils.equals(model.getLoanRate(),"0") || TextUtils.equals(model.getLoanRate(),"0.0"))
        {
            showToast(context.getResources().getString(R.string.input_loan_rate));
            return;
        }

        if(TextUtils.isEmpty(model.getLoanTerms()) || TextUtils.equals(model.getLoanTerms(),"0"))
        {
            showToast(context.getResources().getString(R.string.input_loan_terms));
            return;
        }
        // Rates of 100 and above are rejected; 99.99 passes.
        if(Double.parseDouble(model.getLoanRate())>=100)
        {
            showToast(context.getResources().getString(R.string.rate_error));
            return;
        }
        // A term of exactly 100 passes, while 101 is rejected.
        if(Integer.parseInt(model.getLoanTerms())>100)
        {
            showToast(context.getResources().getString(R.string.time_of_year_too_far));
            return;
        }
        // Type 1 selects equal principal and interest, and type 2 equal principal.
        int loanType = model.isEquivalentPrincipalAndInterest() ? 1 : 2;
        float loanAmount = Float.valueOf(model.getLoanAmount());
        double loanRate = Double.valueOf(model.getLoanRate());
        int loanTerms = Integer.parseInt(model.getLoanTerms());
        //打开贷款详情
        openDetail(loanAmount,loanRate,loanTerms,loanType);
    }

    /**
     * 打开贷款详情
     */
    public void openDetail(float loanAmount,double loanRate,int loanTerms,int loanType)
    {
        // The amount is stored unscaled, in the units the user typed.
        HouseCommercialBean bean = new HouseCommercialBean();
        bean.setLoanAmount(loanAmount);
        bean.setLoanRate(loanRate);
        bean.setLoanTerms(loanTerms);
        bean.setLoanType(loanType);

        IntentHelper.getInstance().startActivityWithExtra(context, ZaldaRioDetailActivity.class,bean);


    }
}
