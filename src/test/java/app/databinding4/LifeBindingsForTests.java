package app.databinding4;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.garredor.mylife.R;

import java.lang.reflect.Field;

/**
 * For tests only: makes the car purchase and money management layouts' bindings, as the life
 * calculators' mapper (app.databinding3.AppDataBinderMapper) does, while that mapper still waits
 * for the other areas' bindings to be in the build.
 */
public class LifeBindingsForTests extends DataBinderMapper {

    public static void install() {
        try {
            Field field = DataBindingUtil.class.getDeclaredField("sMapper");
            field.setAccessible(true);
            ((MergedDataBinderMapper) field.get(null)).addMapper(new LifeBindingsForTests());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent c, View view, int layoutId) {
        if (layoutId == R.layout.activity_buy_car_insurance) return new ActivityBuyCarInsuranceBinding(c, view);
        if (layoutId == R.layout.activity_car_buying_budget) return new ActivityCarBuyingBudgetBinding(c, view);
        if (layoutId == R.layout.activity_interest_rate_table) return new TitleBindingImpl(c, view);
        if (layoutId == R.layout.activity_common_title_two) return new ActivityCommonTitleTwoBinding(c, view);
        if (layoutId == R.layout.activity_manage_money_matters) return new ManageMoneyBinding(c, view);
        if (layoutId == R.layout.activity_p2p_financing_result) return new P2PFinancingResultBinding(c, view);
        if (layoutId == R.layout.activity_show_necessary_cost) return new ActivityShowNecessaryCostBinding(c, view);
        if (layoutId == R.layout.adapter_dialog_buycar_insurance) return new AdapterDialogBuycarInsuranceBinding(c, view);
        if (layoutId == R.layout.adapter_necessary_cost_item) return new AdapterNecessaryCostItemBinding(c, view);
        if (layoutId == R.layout.adapter_p2p_financing_result) return new InterestResultBinding(c, view);
        if (layoutId == R.layout.adapter_show_list_pop_item) return new SingleTextBinding2(c, view);
        if (layoutId == R.layout.dialog_buy_car_insurance) return new CancelAreaBindingImpl(c, view);
        if (layoutId == R.layout.fragment_bank_financing) return new BankFinancingBinding2(c, view);
        if (layoutId == R.layout.fragment_car_loan_main) return new CarLoanDetailBinding(c, view);
        if (layoutId == R.layout.fragment_compound_interest_financing) return new CompoundInterestFinancingBinding(c, view);
        if (layoutId == R.layout.fragment_full_car_buying) return new LoanDetailBinding(c, view);
        if (layoutId == R.layout.fragment_p2p_financing) return new FragmentP2pFinancingBinding(c, view);
        if (layoutId == R.layout.mortgage_calculator_layout) return new FragmentRateBinding(c, view);
        if (layoutId == R.layout.fragment_house_commercial_loan) return new FragmentHouseCommercialLoanBinding(c, view);
        if (layoutId == R.layout.fragment_provident_fund_load) return new FragmentProvidentFundLoadBinding(c, view);
        if (layoutId == R.layout.fragment_mixed_loan) return new FragmentMixedLoanBinding(c, view);
        if (layoutId == R.layout.activity_show_interest_result) return new ActivityRateDetailBinding(c, view);
        if (layoutId == R.layout.activity_house_mixed_loan_detial) return new ActivityHouseMixedLoanDetialBinding(c, view);
        if (layoutId == R.layout.adapter_housing_load_detail) return new AdapterHousingLoadDetailBinding(c, view);
        if (layoutId == R.layout.activity_housing_loan_rate) return new ActivityZaldaRioRateBinding(c, view);
        if (layoutId == R.layout.adapter_housing_load_rate) return new ResultCardBinding(c, view);
        if (layoutId == R.layout.fragment_type_select_layout) return new FragmentTypeSelectLayoutBinding(c, view);
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent c, View[] views, int layoutId) {
        return null;
    }
}
