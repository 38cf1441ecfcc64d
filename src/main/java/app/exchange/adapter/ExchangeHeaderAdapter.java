/*
 * Binds each user-chosen currency row of the nested header list: the flag loaded from the currency
 * code, the code, and the name, all set into fixed view ids through the holder helper.
 */
package app.exchange.adapter;

import app.binding.BaseBindingAdapter;
import app.binding.BaseBindingViewHolder;
import app.common.CountryFlagLoader;

import com.garredor.mylife.R;
import com.garredor.mylife.models.exchange.AllExchangeRateHeaderBean;

import java.util.List;

/**
 * 用户自定义的币种汇率
 */
public class ExchangeHeaderAdapter extends BaseBindingAdapter<AllExchangeRateHeaderBean> {
    public ExchangeHeaderAdapter(int layoutResId, List<AllExchangeRateHeaderBean> items) {
        super(layoutResId, items);
    }

    @Override
    public void convert(BaseBindingViewHolder helper, AllExchangeRateHeaderBean item) {
        // The flag bitmap is looked up by currency code with the adapter's own context.
        helper.setImageBitmap(R.id.selected_country_icon, CountryFlagLoader.getInstance().loadCountryFlag(getContext(), item.getCode()));
        helper.setText(R.id.country_name, item.getCode());
        helper.setText(R.id.country_name_of_chinese, item.getName());
    }
}
