package com.garredor.mylife.views.personalIncomeTax;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.databinding4.*;

import com.garredor.mylife.R;

import java.lang.reflect.Field;

/**
 * For tests only, until app.databinding3.AppDataBinderMapper is in the build: makes the tax
 * layouts' bindings the way that mapper does.
 */
public class TaxBindingsForTests extends DataBinderMapper {
    private static boolean installed;

    public static void install() {
        if (installed) return;
        try {
            Field field = DataBindingUtil.class.getDeclaredField("sMapper");
            field.setAccessible(true);
            ((MergedDataBinderMapper) field.get(null)).addMapper(new TaxBindingsForTests());
            installed = true;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent c, View view, int id) {
        if (id == R.layout.activity_car_titlebar) return new TaxResultItemBindingImpl(c, view);
        if (id == R.layout.dialog_buy_car_insurance) return new CancelAreaBindingImpl(c, view);
        if (id == R.layout.adapter_dialog_buycar_insurance) return new AdapterDialogBuycarInsuranceBinding(c, view);
        if (id == R.layout.activity_custom_rate) return new ZenlaLinRateBinding(c, view);
        if (id == R.layout.activity_individual_income_tax_result) return new PersonAnnualBonusResultBinding(c, view);
        if (id == R.layout.activity_persional_income_tax) return new ActivityPersionalIncomeTaxBinding(c, view);
        if (id == R.layout.activity_personal_income_result) return new ZenlaLinResultBinding2(c, view);
        if (id == R.layout.activity_personal_tax_city_select) return new ActivityPersonalTaxCitySelectBinding(c, view);
        if (id == R.layout.activity_show_special_instructions) return new ActivityShowSpecialInstructionsBinding(c, view);
        if (id == R.layout.adapter_person_tax_city_item) return new AdapterZenlaLinCityItemBinding(c, view);
        if (id == R.layout.adapter_person_tax_city_item_header) return new AdapterZenlaLinCityItemHeaderBinding(c, view);
        if (id == R.layout.fragment_annual_bonus) return new FragmentAnnualBonusBinding(c, view);
        if (id == R.layout.fragment_personal_income_tax) return new ZenlaLinBindingImpl(c, view);
        if (id == R.layout.fragment_service_remuneration) return new FragmentServiceRemunerationBinding(c, view);
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent c, View[] views, int id) {
        return null;
    }
}
