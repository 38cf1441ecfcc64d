/*
 * Builds the full-payment car purchase screen around one FullCarViewModel and writes child-screen
 * results back into it. onCreateView creates the view model and binds it, the theme singleton and
 * the fragment into the layout. onActivityResult then updates the necessary cost, vehicle tax and
 * insurance on that same instance, so it depends on onCreateView having assigned
 * fullCarBuyingPresenter. A result that carries no Intent is ignored.
 */
package app.ui.carloan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.common.CommonConstants;
import app.common.IntentHelper;
import app.databinding4.FullCarBuyingBinding;
import app.carinsurance.viewmodel.FullCarViewModel;
import app.theme.ThemeManager;

import com.garredor.mylife.R;
import com.garredor.mylife.models.carloan.CarInsurancePriviceBean;

public class FullCarBuyingFragment extends Fragment {

    public FullCarViewModel fullCarBuyingPresenter;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }

        // This screen takes the necessary-costs result under codeOne, where the loan screen uses
        // codeThree. Both extras default to 0, so a missing value sets the cost to "0" and the tax
        // to 0.
        if (requestCode == CommonConstants.codeOne) {//车辆必要费用跳转
            //接受成功后更新总费用，和车船税
            int necessaryCosts = data.getIntExtra(IntentHelper.getInstance().dataKey, 0);
            // The int is turned into the String the setter expects by appending an empty string,
            // so 350 becomes "350".
            fullCarBuyingPresenter.setNecessaryCost(necessaryCosts + "");//用车必要费用
            int vehicleTax = data.getIntExtra(IntentHelper.getInstance().dataTwoKey, 0);//车船税
            fullCarBuyingPresenter.vehicleTax = vehicleTax;//车船税
            // Logs both received values at error level under the tag "info" on each
            // necessary-costs result.
            Log.e("info", "接收到的total：" + necessaryCosts + "--车船税：" + vehicleTax);
        } else if (requestCode == CommonConstants.codeFive) {//接受车辆保险
            String ispriviceInfo = data.getStringExtra(IntentHelper.getInstance().dataKey);
            CarInsurancePriviceBean carInsurancePriviceBean = (CarInsurancePriviceBean) data.getSerializableExtra(IntentHelper.getInstance().dataTwoKey);
            // Insurance is applied only when both the text and the bean arrive. Otherwise the
            // previous selection stays.
            if (!TextUtils.isEmpty(ispriviceInfo) && carInsurancePriviceBean != null) {
                fullCarBuyingPresenter.setInsurance(ispriviceInfo);//保险信息
                fullCarBuyingPresenter.setCarInsurancePriviceBean(carInsurancePriviceBean);//保险
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fullCarBuyingPresenter = new FullCarViewModel(getActivity());
        FullCarBuyingBinding fullCarBuyingBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_full_car_buying, container, false);
        // The view model is bound as loanModel and the theme singleton as summaryModel, which are
        // the variable names this layout declares.
        fullCarBuyingBinding.setLoanModel(fullCarBuyingPresenter);
        fullCarBuyingBinding.setSummaryModel(ThemeManager.Companion.getInstance());
        fullCarBuyingBinding.setFragment(this);
        return fullCarBuyingBinding.getRoot();

    }

}
