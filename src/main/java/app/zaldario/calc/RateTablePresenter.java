/*
 * Fills the interest-rate table screen with a fixed list of five rows and sets the screen title.
 * Each row holds a term label and its commercial and provident-fund rates as display strings.
 * Nothing is computed or fetched, so changing a rate means editing the literals here.
 */
package app.zaldario.calc;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.quaneto.adapter.LoanRateAdapter;

import com.garredor.mylife.R;
import com.garredor.mylife.models.quaneto.RateBean;

import java.util.ArrayList;
import java.util.List;

public class RateTablePresenter {
    public Context context;

    public RateTablePresenter(Context context){
        this.context = context;
    }

    /**
     * Each call builds a new list, adapter and layout manager, so calling it again replaces the
     * table rather than adding rows to it.
     */
    public void bindRateTable(RecyclerView recyclerView)
    {
        List<RateBean> datas = new ArrayList<>();
        // Rates are stored as text, exactly as they should appear on screen.
        RateBean five = new RateBean();
        five.setRepayment("5年以上");
        five.setCommercial_loan_interest_rate("4.90");
        five.setInterest_rate_of_provident_fund_loan("3.25");
        RateBean threeToFive = new RateBean();
        threeToFive.setRepayment("3-5年(含)");
        threeToFive.setCommercial_loan_interest_rate("4.75");
        threeToFive.setInterest_rate_of_provident_fund_loan("2.75");
        RateBean oneToThree = new RateBean();
        oneToThree.setRepayment("1-3年(含)");
        oneToThree.setCommercial_loan_interest_rate("4.75");
        oneToThree.setInterest_rate_of_provident_fund_loan("2.75");
        RateBean oneYear = new RateBean();
        oneYear.setRepayment("1年");
        oneYear.setCommercial_loan_interest_rate("4.35");
        oneYear.setInterest_rate_of_provident_fund_loan("2.75");
        RateBean sixMouth = new RateBean();
        sixMouth.setRepayment("6个月");
        sixMouth.setCommercial_loan_interest_rate("4.35");
        sixMouth.setInterest_rate_of_provident_fund_loan("2.75");
        // The order of these add calls sets the display order, from the longest term first to the
        // shortest last.
        datas.add(five);
        datas.add(threeToFive);
        datas.add(oneToThree);
        datas.add(oneYear);
        datas.add(sixMouth);

        LoanRateAdapter adapter = new LoanRateAdapter(R.layout.adapter_housing_load_rate, datas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    public void showTitle(TextView tvTitle)
    {
        tvTitle.setText(context.getResources().getString(R.string.interest_rate_table));
    }


    

    
}
