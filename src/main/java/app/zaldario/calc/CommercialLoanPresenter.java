/*
 * Validates the single-loan form held in a HouseCommercialLoanModel. When every field passes, it
 * converts the text fields to numbers and launches ZaldaRioDetailActivity with a
 * HouseCommercialBean carrying them. setModel must be called before the calculate button fires,
 * because onCalculateClick reads the model without a null check. The checks stop at the first
 * failure and show one toast, so the user sees one error at a time.
 */
package app.zaldario.calc;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.common.IntentHelper;
import app.theme.ThemeManager;

import com.garredor.mylife.R;
import com.garredor.mylife.models.quaneto.HouseCommercialBean;
import com.garredor.mylife.models.quaneto.HouseCommercialLoanModel;
import com.garredor.mylife.views.zaldario.ZaldaRioDetailActivity;

/**
 * Presenter for the single commercial-loan form: checks the text inputs and opens the detail
 * screen with a parsed bean. Extends BaseObservable.
 */
public class CommercialLoanPresenter extends androidx.databinding.BaseObservable {

    /**
     * Bound form state whose getters return text; each field is parsed only after its emptiness
     * and zero checks pass.
     */
    public HouseCommercialLoanModel model;
    public Context context;

    public CommercialLoanPresenter(Context context){
        this.context = context;
        int cTop = ThemeManager.Companion.getInstance().getTopColor().getValue();
        int cBottom = ThemeManager.Companion.getInstance().getBottomColor().getValue();
    }

    public void setModel(HouseCommercialLoanModel model) {
        this.model = model;
    }

    public HouseCommercialLoanModel getModel() {
        return model;
    }

    public void showToast(String msg)
    {
        Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
    }

    /**
     * Emptiness and "0" checks run before Integer.parseInt and Double.parseDouble, so an empty
     * field shows a toast rather than throwing. Text that is not a number still reaches the parse
     * calls and throws NumberFormatException.
     */
    public void onCalculateClick(View view){
        if(TextUtils.isEmpty(model.getLoanAmount()) || TextUtils.equals(model.getLoanAmount(),"0"))
        {
            showToast(context.getResources().getString(R.string.input_loan_amount));
            return;
        }

        // The zero test compares text, so only "0" and "0.0" are caught here; any other spelling
        // of zero moves on to the numeric checks below.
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
        // Terms above 100 are rejected: 100 passes and 101 does not.
        if(Integer.parseInt(model.getLoanTerms())>100)
        {
            showToast(context.getResources().getString(R.string.time_of_year_too_far));
            return;
        }
        // The bound is inclusive: a rate of 100 or more is rejected, while 99.99 passes.
        if(Double.parseDouble(model.getLoanRate())>=100)
        {
            showToast(context.getResources().getString(R.string.rate_error));
            return;
        }
        // Type 1 selects the equal-installment plan and type 2 the equal-principal plan when the
        // result side builds the schedule.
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
        // The amount goes into the bean unscaled, in the same units the user typed.
        HouseCommercialBean bean = new HouseCommercialBean();
        bean.setLoanAmount(loanAmount);
        bean.setLoanRate(loanRate);
        bean.setLoanTerms(loanTerms);
        bean.setLoanType(loanType);

        IntentHelper.getInstance().startActivityWithExtra(context, ZaldaRioDetailActivity.class,bean);
    }
}
