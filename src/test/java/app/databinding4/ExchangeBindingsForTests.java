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
 * For tests only: makes the exchange-rate layouts' bindings, as the life calculators' mapper
 * (app.databinding3.AppDataBinderMapper) does, until that mapper is in the build.
 */
public class ExchangeBindingsForTests extends DataBinderMapper {

    public static void install() {
        try {
            Field field = DataBindingUtil.class.getDeclaredField("sMapper");
            field.setAccessible(true);
            ((MergedDataBinderMapper) field.get(null)).addMapper(new ExchangeBindingsForTests());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent c, View view, int layoutId) {
        if (layoutId == R.layout.activity_exchange_rate_layout) return new ActivityExchangeRateLayoutBinding(c, view);
        if (layoutId == R.layout.fragment_exchange_rate_layout) return new FragmentExchangeRateLayoutBinding(c, view);
        if (layoutId == R.layout.activity_all_exchange_rate_list_layout) return new ExchangeListBinding(c, view);
        if (layoutId == R.layout.adapter_all_exchange_rate_header) return new AdapterAllExchangeRateHeaderBinding(c, view);
        if (layoutId == R.layout.adapter_all_exchange_rate_item) return new CountryItemBinding(c, view);
        if (layoutId == R.layout.adapter_selected_exchange_rate) return new AdapterSelectedExchangeRateBinding(c, view);
        if (layoutId == R.layout.exch_common_title_two) return new ExchCommonTitleTwoBinding(c, view);
        if (layoutId == R.layout.header_all_exchange_rate) return new HeaderAllExchangeRateBinding(c, view);
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent c, View[] views, int layoutId) {
        return null;
    }
}
