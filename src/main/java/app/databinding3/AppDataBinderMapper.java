/*
 * Turns an inflated layout's root view into its typed binding object. A resource layout id is
 * first translated through a static SparseIntArray into a local number from 1 to 59. getDataBinder
 * then uses that number to pick one of two groups of up to 50, and the matching createBindingGroup
 * method checks the view's tag before building the binding class tied to that layout. A wrong tag
 * throws, while an unknown layout id or a number with no case gives null. collectDependencies
 * returns two further mappers that the androidx data binding library can also consult.
 */
package app.databinding3;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding4.ActivityBuyCarInsuranceBinding;
import app.databinding4.ActivityCarBuyingBudgetBinding;
import app.databinding4.ActivityCommonTitleOneBinding;
import app.databinding4.ActivityCommonTitleTwoBinding;
import app.databinding4.ActivityDownpaymentratioBinding;
import app.databinding4.ActivityExchangeRateLayoutBinding;
import app.databinding4.ActivityHouseMixedLoanDetialBinding;
import app.databinding4.ActivityZaldaRioRateBinding;
import app.databinding4.ActivityPersionalIncomeTaxBinding;
import app.databinding4.ActivityPersonalTaxCitySelectBinding;
import app.databinding4.ActivityRateDetailBinding;
import app.databinding4.ActivityShowNecessaryCostBinding;
import app.databinding4.ActivityShowSpecialInstructionsBinding;
import app.databinding4.ActivitySpecialInstructionsBinding;
import app.databinding4.AdapterAllExchangeRateHeaderBinding;
import app.databinding4.AdapterDialogBuycarInsuranceBinding;
import app.databinding4.AdapterDownPaymentRatioItemBinding;
import app.databinding4.AdapterHousingLoadDetailBinding;
import app.databinding4.AdapterNecessaryCostItemBinding;
import app.databinding4.AdapterZenlaLinCityItemBinding;
import app.databinding4.AdapterZenlaLinCityItemHeaderBinding;
import app.databinding4.AdapterRecyclerDeleteLayoutBinding;
import app.databinding4.AdapterSelectedExchangeRateBinding;
import app.databinding4.BankFinancingBinding2;
import app.databinding4.CancelAreaBindingImpl;
import app.databinding4.CarLoanBindingImpl;
import app.databinding4.CarLoanDetailBinding;
import app.databinding4.CompoundInterestFinancingBinding;
import app.databinding4.CountryItemBinding;
import app.databinding4.DialogInputCurrencyLayoutBinding;
import app.databinding4.ExchCommonTitleTwoBinding;
import app.databinding4.ExchangeListBinding;
import app.databinding4.FragmentAnnualBonusBinding;
import app.databinding4.FragmentExchangeRateLayoutBinding;
import app.databinding4.FragmentHouseCommercialLoanBinding;
import app.databinding4.FragmentMixedLoanBinding;
import app.databinding4.FragmentP2pFinancingBinding;
import app.databinding4.FragmentProvidentFundLoadBinding;
import app.databinding4.FragmentRateBinding;
import app.databinding4.FragmentServiceRemunerationBinding;
import app.databinding4.FragmentTypeSelectLayoutBinding;
import app.databinding4.HeaderAllExchangeRateBinding;
import app.databinding4.HousingFundDetailBinding;
import app.databinding4.InterestResultBinding;
import app.databinding4.ItemBinding;
import app.databinding4.LoanDetailBinding;
import app.databinding4.LoanModeBinding;
import app.databinding4.ManageMoneyBinding;
import app.databinding4.P2PFinancingResultBinding;
import app.databinding4.PersonAnnualBonusResultBinding;
import app.databinding4.ZenlaLinBindingImpl;
import app.databinding4.ZenlaLinRateBinding;
import app.databinding4.ZenlaLinResultBinding2;
import app.databinding4.ResultCardBinding;
import app.databinding4.SingleTextBinding2;
import app.databinding4.TaxResultItemBindingImpl;
import app.databinding4.TitleBindingImpl;
import app.databinding4.ToolbarBinding;
import app.databinding4.ToolbarBinding2;

import com.garredor.mylife.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state: each method reads only the static lookup table and its own arguments,
 * so one instance can serve any number of calls. Changing the set of bound layouts means keeping
 * three places in step: a constant here, a put in the static block, and a case in the group method
 * that covers the constant's number.
 */
public class AppDataBinderMapper extends DataBinderMapper {
    /**
     * Local numbers run from 1 to 59 with no gaps, and none is 0, because SparseIntArray.get
     * returns 0 for a missing key and getDataBinder reads 0 as a layout this mapper does not know.
     * Values from 51 upward fall into the second group, so renumbering or inserting a constant can
     * move its case from createBindingGroupOne to createBindingGroupTwo.
     */
    private static final int LAYOUT_ACTIVITYADDITIONALDEDUCTION = 1;
    private static final int LAYOUT_ACTIVITYALLEXCHANGERATELISTLAYOUT = 2;
    private static final int LAYOUT_ACTIVITYBUYCARINSURANCE = 3;
    private static final int LAYOUT_ACTIVITYCARBUYINGBUDGET = 4;
    private static final int LAYOUT_ACTIVITYCARTITLEBAR = 5;
    private static final int LAYOUT_ACTIVITYCOMMONTITLEONE = 6;
    private static final int LAYOUT_ACTIVITYCOMMONTITLETWO = 7;
    private static final int LAYOUT_ACTIVITYCUSTOMRATE = 8;
    private static final int LAYOUT_ACTIVITYDOWNPAYMENTRATIO = 9;
    private static final int LAYOUT_ACTIVITYEXCHANGERATELAYOUT = 10;
    private static final int LAYOUT_ACTIVITYHOUSEMIXEDLOANDETIAL = 11;
    private static final int LAYOUT_ACTIVITYHOUSINGLOANRATE = 12;
    private static final int LAYOUT_ACTIVITYINDIVIDUALINCOMETAXRESULT = 13;
    private static final int LAYOUT_ACTIVITYINTERESTRATETABLE = 14;
    private static final int LAYOUT_ACTIVITYMANAGEMONEYMATTERS = 15;
    private static final int LAYOUT_ACTIVITYMORTGAGECALCULATORLAYOUT = 16;
    private static final int LAYOUT_ACTIVITYP2PFINANCINGRESULT = 17;
    private static final int LAYOUT_ACTIVITYPERSIONALINCOMETAX = 18;
    private static final int LAYOUT_ACTIVITYPERSONALINCOMERESULT = 19;
    private static final int LAYOUT_ACTIVITYPERSONALTAXCITYSELECT = 20;
    private static final int LAYOUT_ACTIVITYSHOWINTERESTRESULT = 21;
    private static final int LAYOUT_ACTIVITYSHOWNECESSARYCOST = 22;
    private static final int LAYOUT_ACTIVITYSHOWSPECIALINSTRUCTIONS = 23;
    private static final int LAYOUT_ACTIVITYSPECIALINSTRUCTIONS = 24;
    private static final int LAYOUT_ADAPTERALLEXCHANGERATEHEADER = 25;
    private static final int LAYOUT_ADAPTERALLEXCHANGERATEITEM = 26;
    private static final int LAYOUT_ADAPTERCARLOANTERM = 27;
    private static final int LAYOUT_ADAPTERDIALOGBUYCARINSURANCE = 28;
    private static final int LAYOUT_ADAPTERDOWNPAYMENTRATIOITEM = 29;
    private static final int LAYOUT_ADAPTEREXCHANGERATEITEM = 30;
    private static final int LAYOUT_ADAPTERHOUSINGLOADDETAIL = 31;
    private static final int LAYOUT_ADAPTERHOUSINGLOADRATE = 32;
    private static final int LAYOUT_ADAPTERNECESSARYCOSTITEM = 33;
    private static final int LAYOUT_ADAPTERP2PFINANCINGRESULT = 34;
    private static final int LAYOUT_ADAPTERPERSONTAXCITYITEM = 35;
    private static final int LAYOUT_ADAPTERPERSONTAXCITYITEMHEADER = 36;
    private static final int LAYOUT_ADAPTERRECYCLERDELETELAYOUT = 37;
    private static final int LAYOUT_ADAPTERSELECTEDEXCHANGERATE = 38;
    private static final int LAYOUT_ADAPTERSHOWLISTPOPITEM = 39;
    private static final int LAYOUT_DIALOGBUYCARINSURANCE = 40;
    private static final int LAYOUT_DIALOGINPUTCURRENCYLAYOUT = 41;
    private static final int LAYOUT_EXCHCOMMONTITLETWO = 42;
    private static final int LAYOUT_EXCHLAYOUTTOOLBAR = 43;
    private static final int LAYOUT_FRAGMENTANNUALBONUS = 44;
    private static final int LAYOUT_FRAGMENTBANKFINANCING = 45;
    private static final int LAYOUT_FRAGMENTCARLOANMAIN = 46;
    private static final int LAYOUT_FRAGMENTCOMPOUNDINTERESTFINANCING = 47;
    private static final int LAYOUT_FRAGMENTEXCHANGERATELAYOUT = 48;
    private static final int LAYOUT_FRAGMENTFULLCARBUYING = 49;
    private static final int LAYOUT_FRAGMENTHOUSECOMMERCIALLOAN = 50;
    private static final int LAYOUT_FRAGMENTMIXEDLOAN = 51;
    private static final int LAYOUT_FRAGMENTP2PFINANCING = 52;
    private static final int LAYOUT_FRAGMENTPERSONALINCOMETAX = 53;
    private static final int LAYOUT_FRAGMENTPROVIDENTFUNDLOAD = 54;
    private static final int LAYOUT_FRAGMENTSERVICEREMUNERATION = 55;
    private static final int LAYOUT_FRAGMENTTYPESELECTLAYOUT = 56;
    private static final int LAYOUT_HEADERALLEXCHANGERATE = 57;
    private static final int LAYOUT_LAYOUTTOOLBAR = 58;
    private static final int LAYOUT_MORTGAGECALCULATORLAYOUT = 59;
    /**
     * Maps each R.layout resource id to its local number. The capacity of 59 equals the number of
     * puts below, so the array does not have to grow while the static block runs. The field is
     * public and mutable, so a put made from elsewhere would change what getDataBinder resolves.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(59);

    static {
        // Each put pairs one layout resource with its constant. A layout left out of this block is
        // never bound here, even if a case exists for its number. If two puts used the same
        // resource id, only the later value would remain.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_additional_deduction, LAYOUT_ACTIVITYADDITIONALDEDUCTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_exchange_rate_list_layout, LAYOUT_ACTIVITYALLEXCHANGERATELISTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_car_insurance, LAYOUT_ACTIVITYBUYCARINSURANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_buying_budget, LAYOUT_ACTIVITYCARBUYINGBUDGET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_titlebar, LAYOUT_ACTIVITYCARTITLEBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_title_one, LAYOUT_ACTIVITYCOMMONTITLEONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_title_two, LAYOUT_ACTIVITYCOMMONTITLETWO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_rate, LAYOUT_ACTIVITYCUSTOMRATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_downpaymentratio, LAYOUT_ACTIVITYDOWNPAYMENTRATIO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_rate_layout, LAYOUT_ACTIVITYEXCHANGERATELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_house_mixed_loan_detial, LAYOUT_ACTIVITYHOUSEMIXEDLOANDETIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_housing_loan_rate, LAYOUT_ACTIVITYHOUSINGLOANRATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_individual_income_tax_result, LAYOUT_ACTIVITYINDIVIDUALINCOMETAXRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interest_rate_table, LAYOUT_ACTIVITYINTERESTRATETABLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_money_matters, LAYOUT_ACTIVITYMANAGEMONEYMATTERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mortgage_calculator_layout, LAYOUT_ACTIVITYMORTGAGECALCULATORLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_p2p_financing_result, LAYOUT_ACTIVITYP2PFINANCINGRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_persional_income_tax, LAYOUT_ACTIVITYPERSIONALINCOMETAX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_income_result, LAYOUT_ACTIVITYPERSONALINCOMERESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_tax_city_select, LAYOUT_ACTIVITYPERSONALTAXCITYSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_interest_result, LAYOUT_ACTIVITYSHOWINTERESTRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_necessary_cost, LAYOUT_ACTIVITYSHOWNECESSARYCOST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_special_instructions, LAYOUT_ACTIVITYSHOWSPECIALINSTRUCTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_special_instructions, LAYOUT_ACTIVITYSPECIALINSTRUCTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_all_exchange_rate_header, LAYOUT_ADAPTERALLEXCHANGERATEHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_all_exchange_rate_item, LAYOUT_ADAPTERALLEXCHANGERATEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_car_loan_term, LAYOUT_ADAPTERCARLOANTERM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_dialog_buycar_insurance, LAYOUT_ADAPTERDIALOGBUYCARINSURANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_down_payment_ratio_item, LAYOUT_ADAPTERDOWNPAYMENTRATIOITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_exchange_rate_item, LAYOUT_ADAPTEREXCHANGERATEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_housing_load_detail, LAYOUT_ADAPTERHOUSINGLOADDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_housing_load_rate, LAYOUT_ADAPTERHOUSINGLOADRATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_necessary_cost_item, LAYOUT_ADAPTERNECESSARYCOSTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_p2p_financing_result, LAYOUT_ADAPTERP2PFINANCINGRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_person_tax_city_item, LAYOUT_ADAPTERPERSONTAXCITYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_person_tax_city_item_header, LAYOUT_ADAPTERPERSONTAXCITYITEMHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_recycler_delete_layout, LAYOUT_ADAPTERRECYCLERDELETELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_selected_exchange_rate, LAYOUT_ADAPTERSELECTEDEXCHANGERATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_show_list_pop_item, LAYOUT_ADAPTERSHOWLISTPOPITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buy_car_insurance, LAYOUT_DIALOGBUYCARINSURANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_currency_layout, LAYOUT_DIALOGINPUTCURRENCYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exch_common_title_two, LAYOUT_EXCHCOMMONTITLETWO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exch_layout_toolbar, LAYOUT_EXCHLAYOUTTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_annual_bonus, LAYOUT_FRAGMENTANNUALBONUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bank_financing, LAYOUT_FRAGMENTBANKFINANCING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_loan_main, LAYOUT_FRAGMENTCARLOANMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_compound_interest_financing, LAYOUT_FRAGMENTCOMPOUNDINTERESTFINANCING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exchange_rate_layout, LAYOUT_FRAGMENTEXCHANGERATELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_full_car_buying, LAYOUT_FRAGMENTFULLCARBUYING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_house_commercial_loan, LAYOUT_FRAGMENTHOUSECOMMERCIALLOAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mixed_loan, LAYOUT_FRAGMENTMIXEDLOAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_p2p_financing, LAYOUT_FRAGMENTP2PFINANCING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_income_tax, LAYOUT_FRAGMENTPERSONALINCOMETAX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_provident_fund_load, LAYOUT_FRAGMENTPROVIDENTFUNDLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_remuneration, LAYOUT_FRAGMENTSERVICEREMUNERATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_type_select_layout, LAYOUT_FRAGMENTTYPESELECTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_all_exchange_rate, LAYOUT_HEADERALLEXCHANGERATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
        // The last entry gets 59, which (59 - 1) / 50 = 1 sends to createBindingGroupTwo.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mortgage_calculator_layout, LAYOUT_MORTGAGECALCULATORLAYOUT);
    }

    /**
     * Builds bindings for local numbers 1 to 50. Each case accepts exactly one tag string and
     * otherwise throws IllegalArgumentException naming the layout and the received tag, so a view
     * whose tag does not match never gets a binding built for another layout. Numbers with no case
     * here, including 51 to 59, leave the switch and return null. getDataBinder has already made
     * sure the tag is not null before calling this.
     */
    public final ViewDataBinding createBindingGroupOne(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // Every case block ends in either return or throw, so control never falls through into
            // the next case. The cases need not follow any order for the switch to work, but here
            // they follow the numbering.
            case  LAYOUT_ACTIVITYADDITIONALDEDUCTION: {
                // Calling equals on the literal rather than on tag compares against any Object
                // type without a cast. A tag that is not a String, or a String with a different
                // suffix, is simply unequal and reaches the throw below.
                if ("layout/activity_additional_deduction_0".equals(tag)) {
                    // The binding class built in each case is fixed by that case and does not
                    // always share the layout's name. To find the binding for a layout, read its
                    // case here rather than going by the class name.
                    return new HousingFundDetailBinding(bindingComponent, view);
                }
                // The message joins the received tag by string concatenation, so a non-String tag
                // appears through its toString value. A tag of "layout/other_0" would read
                // "Received: layout/other_0".
                throw new IllegalArgumentException("The tag for activity_additional_deduction is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYALLEXCHANGERATELISTLAYOUT: {
                if ("layout/activity_all_exchange_rate_list_layout_0".equals(tag)) {
                    return new ExchangeListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_all_exchange_rate_list_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBUYCARINSURANCE: {
                if ("layout/activity_buy_car_insurance_0".equals(tag)) {
                    return new ActivityBuyCarInsuranceBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_buy_car_insurance is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCARBUYINGBUDGET: {
                if ("layout/activity_car_buying_budget_0".equals(tag)) {
                    return new ActivityCarBuyingBudgetBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_car_buying_budget is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCARTITLEBAR: {
                if ("layout/activity_car_titlebar_0".equals(tag)) {
                    return new TaxResultItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_car_titlebar is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOMMONTITLEONE: {
                if ("layout/activity_common_title_one_0".equals(tag)) {
                    return new ActivityCommonTitleOneBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_common_title_one is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOMMONTITLETWO: {
                if ("layout/activity_common_title_two_0".equals(tag)) {
                    return new ActivityCommonTitleTwoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_common_title_two is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCUSTOMRATE: {
                if ("layout/activity_custom_rate_0".equals(tag)) {
                    return new ZenlaLinRateBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_custom_rate is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDOWNPAYMENTRATIO: {
                if ("layout/activity_downpaymentratio_0".equals(tag)) {
                    return new ActivityDownpaymentratioBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_downpaymentratio is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEXCHANGERATELAYOUT: {
                if ("layout/activity_exchange_rate_layout_0".equals(tag)) {
                    return new ActivityExchangeRateLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_exchange_rate_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYHOUSEMIXEDLOANDETIAL: {
                if ("layout/activity_house_mixed_loan_detial_0".equals(tag)) {
                    return new ActivityHouseMixedLoanDetialBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_house_mixed_loan_detial is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYHOUSINGLOANRATE: {
                if ("layout/activity_housing_loan_rate_0".equals(tag)) {
                    return new ActivityZaldaRioRateBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_housing_loan_rate is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYINDIVIDUALINCOMETAXRESULT: {
                if ("layout/activity_individual_income_tax_result_0".equals(tag)) {
                    return new PersonAnnualBonusResultBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_individual_income_tax_result is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYINTERESTRATETABLE: {
                if ("layout/activity_interest_rate_table_0".equals(tag)) {
                    return new TitleBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_interest_rate_table is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMANAGEMONEYMATTERS: {
                if ("layout/activity_manage_money_matters_0".equals(tag)) {
                    return new ManageMoneyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_manage_money_matters is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMORTGAGECALCULATORLAYOUT: {
                if ("layout/activity_mortgage_calculator_layout_0".equals(tag)) {
                    return new LoanModeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_mortgage_calculator_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYP2PFINANCINGRESULT: {
                if ("layout/activity_p2p_financing_result_0".equals(tag)) {
                    return new P2PFinancingResultBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_p2p_financing_result is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPERSIONALINCOMETAX: {
                if ("layout/activity_persional_income_tax_0".equals(tag)) {
                    return new ActivityPersionalIncomeTaxBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_persional_income_tax is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPERSONALINCOMERESULT: {
                if ("layout/activity_personal_income_result_0".equals(tag)) {
                    return new ZenlaLinResultBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_personal_income_result is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPERSONALTAXCITYSELECT: {
                if ("layout/activity_personal_tax_city_select_0".equals(tag)) {
                    return new ActivityPersonalTaxCitySelectBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_personal_tax_city_select is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSHOWINTERESTRESULT: {
                if ("layout/activity_show_interest_result_0".equals(tag)) {
                    return new ActivityRateDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_show_interest_result is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSHOWNECESSARYCOST: {
                if ("layout/activity_show_necessary_cost_0".equals(tag)) {
                    return new ActivityShowNecessaryCostBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_show_necessary_cost is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSHOWSPECIALINSTRUCTIONS: {
                if ("layout/activity_show_special_instructions_0".equals(tag)) {
                    return new ActivityShowSpecialInstructionsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_show_special_instructions is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSPECIALINSTRUCTIONS: {
                if ("layout/activity_special_instructions_0".equals(tag)) {
                    return new ActivitySpecialInstructionsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_special_instructions is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERALLEXCHANGERATEHEADER: {
                if ("layout/adapter_all_exchange_rate_header_0".equals(tag)) {
                    return new AdapterAllExchangeRateHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for adapter_all_exchange_rate_header is invalid. Received: " + tag);
            }
            // Like every case, this one passes bindingComponent and view straight to the binding
            // constructor. The mapper neither inflates the view nor keeps a reference to it or to
            // the binding.
            case  LAYOUT_ADAPTERALLEXCHANGERATEITEM: {
                if ("layout/adapter_all_exchange_rate_item_0".equals(tag)) {
                    return new CountryItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for adapter_all_exchange_rate_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERCARLOANTERM: {
                if ("layout/adapter_car_loan_term_0".equals(tag)) {
                    return new CarLoanBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for adapter_car_loan_term is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERDIALOGBUYCARINSURANCE: {
                if ("layout/adapter_dialog_buycar_insurance_0".equals(tag)) {
                    return new AdapterDialogBuycarInsuranceBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for adapter_dialog_buycar_insurance is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERDOWNPAYMENTRATIOITEM: {
                if ("layout/adapter_down_payment_ratio_item_0".equals(tag)) {
                    return new AdapterDownPaymentRatioItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for adapter_down_payment_ratio_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTEREXCHANGERATEITEM: {
                if ("layout/adapter_exchange_rate_item_0".equals(tag)) {
                    return new ItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for adapter_exchange_rate_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERHOUSINGLOADDETAIL: {
                if ("layout/adapter_housing_load_detail_0".equals(tag)) {
                    return new AdapterHousingLoadDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for adapter_housing_load_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERHOUSINGLOADRATE: {
                if ("layout/adapter_housing_load_rate_0".equals(tag)) {
                    return new ResultCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for adapter_housing_load_rate is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERNECESSARYCOSTITEM: {
                if ("layout/adapter_necessary_cost_item_0".equals(tag)) {
                    return new AdapterNecessaryCostItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for adapter_necessary_cost_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERP2PFINANCINGRESULT: {
                if ("layout/adapter_p2p_financing_result_0".equals(tag)) {
                    return new InterestResultBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for adapter_p2p_financing_result is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERPERSONTAXCITYITEM: {
                if ("layout/adapter_person_tax_city_item_0".equals(tag)) {
                    return new AdapterZenlaLinCityItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for adapter_person_tax_city_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERPERSONTAXCITYITEMHEADER: {
                if ("layout/adapter_person_tax_city_item_header_0".equals(tag)) {
                    return new AdapterZenlaLinCityItemHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for adapter_person_tax_city_item_header is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERRECYCLERDELETELAYOUT: {
                if ("layout/adapter_recycler_delete_layout_0".equals(tag)) {
                    return new AdapterRecyclerDeleteLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for adapter_recycler_delete_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERSELECTEDEXCHANGERATE: {
                if ("layout/adapter_selected_exchange_rate_0".equals(tag)) {
                    return new AdapterSelectedExchangeRateBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for adapter_selected_exchange_rate is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERSHOWLISTPOPITEM: {
                if ("layout/adapter_show_list_pop_item_0".equals(tag)) {
                    return new SingleTextBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for adapter_show_list_pop_item is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGBUYCARINSURANCE: {
                if ("layout/dialog_buy_car_insurance_0".equals(tag)) {
                    return new CancelAreaBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_buy_car_insurance is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGINPUTCURRENCYLAYOUT: {
                if ("layout/dialog_input_currency_layout_0".equals(tag)) {
                    return new DialogInputCurrencyLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_input_currency_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_EXCHCOMMONTITLETWO: {
                if ("layout/exch_common_title_two_0".equals(tag)) {
                    return new ExchCommonTitleTwoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for exch_common_title_two is invalid. Received: " + tag);
            }
            case  LAYOUT_EXCHLAYOUTTOOLBAR: {
                if ("layout/exch_layout_toolbar_0".equals(tag)) {
                    return new ToolbarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for exch_layout_toolbar is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTANNUALBONUS: {
                if ("layout/fragment_annual_bonus_0".equals(tag)) {
                    return new FragmentAnnualBonusBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_annual_bonus is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBANKFINANCING: {
                if ("layout/fragment_bank_financing_0".equals(tag)) {
                    return new BankFinancingBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bank_financing is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCARLOANMAIN: {
                if ("layout/fragment_car_loan_main_0".equals(tag)) {
                    return new CarLoanDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_car_loan_main is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCOMPOUNDINTERESTFINANCING: {
                if ("layout/fragment_compound_interest_financing_0".equals(tag)) {
                    return new CompoundInterestFinancingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_compound_interest_financing is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTEXCHANGERATELAYOUT: {
                if ("layout/fragment_exchange_rate_layout_0".equals(tag)) {
                    return new FragmentExchangeRateLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_exchange_rate_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFULLCARBUYING: {
                if ("layout/fragment_full_car_buying_0".equals(tag)) {
                    return new LoanDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_full_car_buying is invalid. Received: " + tag);
            }
            // Number 50 is the last one in group one: (50 - 1) / 50 = 0, so getDataBinder reaches
            // it through case 0.
            case  LAYOUT_FRAGMENTHOUSECOMMERCIALLOAN: {
                if ("layout/fragment_house_commercial_loan_0".equals(tag)) {
                    return new FragmentHouseCommercialLoanBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_house_commercial_loan is invalid. Received: " + tag);
            }
        }
        // Reached only for a local number with no case above. getDataBinder passes this null back
        // to its caller unchanged.
        return null;
    }

    /**
     * Builds bindings for local numbers 51 to 59 under the same tag rule as createBindingGroupOne.
     * Each case accepts one string, any other tag throws IllegalArgumentException, and a number
     * without a case returns null.
     */
    public final ViewDataBinding createBindingGroupTwo(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // 51 is the first number in this group: (51 - 1) / 50 = 1.
            case  LAYOUT_FRAGMENTMIXEDLOAN: {
                if ("layout/fragment_mixed_loan_0".equals(tag)) {
                    return new FragmentMixedLoanBinding(bindingComponent, view);
                }
                // As in group one, only an exact match with the literal passes, and any other tag
                // value ends here with its text in the message.
                throw new IllegalArgumentException("The tag for fragment_mixed_loan is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTP2PFINANCING: {
                if ("layout/fragment_p2p_financing_0".equals(tag)) {
                    return new FragmentP2pFinancingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_p2p_financing is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPERSONALINCOMETAX: {
                if ("layout/fragment_personal_income_tax_0".equals(tag)) {
                    return new ZenlaLinBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_personal_income_tax is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPROVIDENTFUNDLOAD: {
                if ("layout/fragment_provident_fund_load_0".equals(tag)) {
                    return new FragmentProvidentFundLoadBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_provident_fund_load is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSERVICEREMUNERATION: {
                if ("layout/fragment_service_remuneration_0".equals(tag)) {
                    return new FragmentServiceRemunerationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_service_remuneration is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTYPESELECTLAYOUT: {
                if ("layout/fragment_type_select_layout_0".equals(tag)) {
                    return new FragmentTypeSelectLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_type_select_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_HEADERALLEXCHANGERATE: {
                if ("layout/header_all_exchange_rate_0".equals(tag)) {
                    return new HeaderAllExchangeRateBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for header_all_exchange_rate is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTTOOLBAR: {
                if ("layout/layout_toolbar_0".equals(tag)) {
                    return new ToolbarBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
            }
            // 59 is the highest local number, so this group uses 9 of its 50 possible slots. A new
            // layout numbered 60 to 100 would also be routed to this method by getDataBinder and
            // would need its case here.
            case  LAYOUT_MORTGAGECALCULATORLAYOUT: {
                if ("layout/mortgage_calculator_layout_0".equals(tag)) {
                    return new FragmentRateBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mortgage_calculator_layout is invalid. Received: " + tag);
            }
        }
        // Returned for any number with no case in this group, such as a number from group one
        // passed in directly.
        return null;
    }

    /**
     * Resolves one inflated root view in four steps: translate the resource id, require a tag,
     * pick the group from the local number, then build the binding. A resource mapped to 31 gives
     * (31 - 1) / 50 = 0, so it goes to createBindingGroupOne, where case 31 checks the tag. A
     * resource id absent from the table returns null without reading the tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, and no constant is 0, so 0 here means
        // the layout is not known to this mapper.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // The tag is read only for known layouts, so a layout from elsewhere never throws here.
        if(localizedLayoutId > 0) {
            // The tag records which layout the view came from, and each case compares it against
            // one fixed string.
            final Object tag = view.getTag();
            // A known layout whose view has no tag stops here with RuntimeException before any
            // group method runs, so the group methods always receive a non-null tag.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // local ids are split into groups of 50
            switch((localizedLayoutId - 1) / 50) {
                // Integer division maps 1 to 50 onto 0 and 51 to 100 onto 1. Subtracting 1 first
                // keeps 50 in group 0; without it, 50 / 50 = 1 would send number 50 to the wrong
                // method.
                case 0: {
                    return createBindingGroupOne(bindingComponent, view, localizedLayoutId, tag);
                }
                // Since the highest number is 59, this is the highest group reached. A quotient of
                // 2 or more would match no case and fall through to null.
                case 1: {
                    return createBindingGroupTwo(bindingComponent, view, localizedLayoutId, tag);
                }
            }
        }
        // Shared exit for unknown layouts and for quotients that have no case.
        return null;
    }

    /**
     * Overload for several root views. It returns null for a null or empty array and for an
     * unknown layout. For a known layout it checks only the first view's tag: it throws
     * RuntimeException when that tag is missing and returns null otherwise, because it has no
     * branch that builds a binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Checked before indexing, so views[0] below always has a slot to read.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same translation as the single-view overload; 0 means the layout is not known here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined; the other views in the array are never read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path through this overload that does not throw ends here with null.
        return null;
    }

    /**
     * Builds a new list with new mapper instances on every call, so the caller receives its own
     * ArrayList and can keep or change it without affecting later calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two adds below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // The mapper from the androidx data binding base adapters library.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // A mapper with the same simple name in package app.settings. The fully qualified name is
        // required because this class is also called AppDataBinderMapper, and an import would
        // clash with it.
        result.add(new app.settings.AppDataBinderMapper());
        return result;
    }
}
