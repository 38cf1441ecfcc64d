/*
 * Builds the car-loan screen and writes results from child screens back into its model.
 * onCreateView creates a CarLoanPresenter and a CarLoanModel, links them, and binds both into the
 * layout along with the theme singleton and the fragment, so the layout and the presenter work on
 * one model. onActivityResult later writes returned costs, tax and insurance into that model. It
 * relies on carLoanModel having been assigned in onCreateView.
 */
package app.ui.carloan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.common.CommonConstants;
import app.common.IntentHelper;
import app.carinsurance.viewmodel.CarLoanPresenter;
import app.databinding4.CarLoanDetailBindingBase;
import app.theme.ThemeManager;

import com.garredor.mylife.R;
import com.garredor.mylife.models.carloan.CarInsurancePriviceBean;
import com.garredor.mylife.models.carloan.CarLoanModel;

public class CarLoanFragment extends Fragment {

    /**
     * Assigned in onCreateView, where it is given carLoanModel as its model.
     */
    public CarLoanPresenter carLoanPresenter;
    public CarLoanModel carLoanModel;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // resultCode is never checked, so a cancelled child screen still lands here; without data
        // there is nothing to write back.
        if (data == null) {
            return;
        }
        // Necessary-costs result. Both extras default to 0, so a result that lacks them sets the
        // cost to "0" and the tax to 0 rather than keeping the old values.
        if (requestCode == CommonConstants.codeThree) {//车辆必要费用跳转
            //接受成功后更新总费用，和车船税
            int necessaryCosts = data.getIntExtra(IntentHelper.getInstance().dataKey, 0);
            carLoanModel.setNessearyCost(String.valueOf(necessaryCosts));//用车必要费用

            int vehicleTax = data.getIntExtra(IntentHelper.getInstance().dataTwoKey, 0);//车船税
            // Tax is written straight to an int field, while the cost goes through a String
            // setter.
            carLoanModel.vehicleAndVesselTaxm = vehicleTax;//车船税
        } else if (requestCode == CommonConstants.codeSeven) {//接受车辆保险
            String ispriviceInfo = data.getStringExtra(IntentHelper.getInstance().dataKey);
            CarInsurancePriviceBean carInsurancePriviceBean = (CarInsurancePriviceBean) data.getSerializableExtra(IntentHelper.getInstance().dataTwoKey);
            // Insurance is applied only when both the text and the bean arrive. If either is
            // missing, the model keeps its previous insurance.
            if (!TextUtils.isEmpty(ispriviceInfo) && carInsurancePriviceBean != null) {
                carLoanModel.setInsurance(ispriviceInfo);//保险信息
                carLoanModel.setCarInsurancePriviceBean(carInsurancePriviceBean);//保险
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The presenter gets the model before binding, so the presenter and the layout start out
        // on the same CarLoanModel.
        carLoanPresenter = new CarLoanPresenter(getActivity());
        carLoanModel = new CarLoanModel();
        carLoanPresenter.setModel(carLoanModel);
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        CarLoanDetailBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.fragment_car_loan_main, container, false);
        binding.setModel(carLoanModel);
        binding.setPresenter(carLoanPresenter);
        binding.setThemeManager(ThemeManager.Companion.getInstance());
        binding.setFragment(this);

        return binding.getRoot();

    }

}
