/*
 * Shows the selected currencies, each with a flag, a code, a name and the converted amount, which
 * is the stored rate multiplied by the item's exchange value. The txt_delete view in each row is
 * registered for child clicks.
 */
package app.exchange.adapter;

import app.binding.BaseBindingAdapter;
import app.binding.BaseBindingViewHolder;
import app.common.CountryFlagLoader;

import com.garredor.mylife.R;
import com.garredor.mylife.models.exchange.MySelectedExchangeRateBean;

import java.util.List;

/**
 * 已选的汇率币种列表适配器
 */
public class SelectedExchangeAdapter extends BaseBindingAdapter<MySelectedExchangeRateBean> {
    /**
     * The amount being converted; until setRate is called every row shows 0.00.
     */
    public double rate = 0.0;

    public SelectedExchangeAdapter(int layoutResId, List<MySelectedExchangeRateBean> items) {
        super(layoutResId, items);
        // Taps on txt_delete are reported through the adapter's child-click listener rather than
        // the item-click listener.
        addChildClickViewIds(R.id.txt_delete);
    }

    /**
     * 设置要兑换的金额
     */
    public void setRate(double rate) {
        // Only the field changes; rows already drawn keep the old amount until they are bound
        // again.
        this.rate = rate;
    }

    @Override
    public void convert(BaseBindingViewHolder helper, MySelectedExchangeRateBean item) {
        // Holders are not recycled, so each row keeps its own views.
        helper.setIsRecyclable(false);
        helper.setImageBitmap(R.id.selected_country_icon, CountryFlagLoader.getInstance().loadCountryFlag(getContext(), item.getCode()));
        helper.setText(R.id.selected_country_name, item.getCode());
        double numOfChina = rate * item.getExchange();
        // With rate 100 and exchange 0.1373 the row shows 13.73, formatted with the default
        // locale.
        helper.setText(R.id.quantity_of_money, String.format("%.2f", numOfChina));
        helper.setText(R.id.chinese_abbreviation, item.getName());
    }
}
