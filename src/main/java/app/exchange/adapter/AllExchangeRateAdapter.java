/*
 * Shows a currency list made of one header and a row per item: the header holds a nested vertical
 * list of the user's own currencies, and each item row shows a flag, a code and a name.
 * onBindViewHolder checks the holder type; item holders have the header count taken from their
 * position before the items list is read, and the header holder is handed to bindHeader.
 * bindHeader builds an ExchangeHeaderAdapter over the headers list and sends the header entry that
 * was tapped to selectListener. Call setHeaders before the header is bound.
 */
package app.exchange.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DataBindingViewHolder;
import app.binding.HeaderFooterBindingAdapter;
import app.callback.exchange.ExchangeRateCallback;
import app.common.CountryFlagLoader;
import app.decoration.ListDividerDecoration;

import com.garredor.mylife.R;
import com.garredor.mylife.models.exchange.AllExchangeRateHeaderBean;
import com.garredor.mylife.models.exchange.AllExchangeRateItemBean;

import java.util.List;

/**
 * 包含了用户自定义的汇率标识的Adapter
 */

public class AllExchangeRateAdapter extends HeaderFooterBindingAdapter<AllExchangeRateItemBean> {
    /**
     * The same list given to the base class; item rows are read from it by index, so changes
     * should go through this shared list.
     */
    public List<AllExchangeRateItemBean> items;
    public ExchangeRateCallback selectListener;
    public Context context;
    /**
     * Drives the nested header list, and click positions index into it directly, so it must match
     * what headerAdapter was built with.
     */
    public List<AllExchangeRateHeaderBean> headers;
    /**
     * Replaced by a new instance each time the header is bound.
     */
    public ExchangeHeaderAdapter headerAdapter;

    public AllExchangeRateAdapter(Context context, List<AllExchangeRateItemBean> items) {
        super(context, items);
        this.context = context;
        this.items = items;
    }

    public void setHeaders(List<AllExchangeRateHeaderBean> headers) {
        this.headers = headers;
    }

    public void setSelectListener(ExchangeRateCallback listener) {
        this.selectListener = listener;
    }

    @Override
    public DataBindingViewHolder createViewHolder(View view, int viewType) {
        // View type 0 gets a HeaderListHolder; every other type gets an ExchangeItemHolder.
        if (viewType == 0) {
            return new HeaderListHolder(view);
        } else {
            return new ExchangeItemHolder(view);
        }
    }

    @Override
    public int getHeaderLayoutId() {
        return R.layout.header_all_exchange_rate;
    }

    @Override
    public int getFooterLayoutId() {
        // Zero is returned as the footer layout id.
        return 0;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.adapter_all_exchange_rate_item;
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof ExchangeItemHolder) {
            // Converts the adapter position to an items index: with one header, position 3 reads
            // items.get(2).
            int newPosition = position - getHeaderCount();
            // Positions past the end of items are bound only by the base class and get no flag or
            // text.
            if (newPosition < items.size()) {
                // preBind and postBind wrap the view setup so the base class can act before and
                // after the fields are filled.
                preBind(holder, newPosition);
                ExchangeItemHolder exchangeHolder = (ExchangeItemHolder) holder;
                exchangeHolder.flagView.setImageBitmap(CountryFlagLoader.getInstance().loadCountryFlag(context, items.get(newPosition).getCode()));
                exchangeHolder.codeText.setText(items.get(newPosition).getCode());
                exchangeHolder.nameText.setText(items.get(newPosition).getName());
                postBind(holder, newPosition);
            }
        } else if (holder instanceof HeaderListHolder) {
            bindHeader(holder);
        }
    }

    /**
     * Puts a fresh ExchangeHeaderAdapter over headers into the holder's vertical RecyclerView with
     * a divider decoration; the parameter is cast to HeaderListHolder, so it must be one.
     */
    public final void bindHeader(h.b.a.f.a_2 headerHolder) {
        this.headerAdapter = new ExchangeHeaderAdapter(R.layout.adapter_all_exchange_rate_header, headers);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        ((HeaderListHolder) headerHolder).recyclerView.setLayoutManager(layoutManager);
        ((HeaderListHolder) headerHolder).recyclerView.addItemDecoration(new ListDividerDecoration(context, 1));
        ((HeaderListHolder) headerHolder).recyclerView.setAdapter(headerAdapter);
        headerAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // Taps are dropped when no listener is set; otherwise the tapped position selects
                // from headers, the same list the header adapter shows.
                if (selectListener != null) {
                    selectListener.onExchangeRates(headers.get(position));
                }
            }
        });
    }

    public static class HeaderListHolder extends DataBindingViewHolder {
        public RecyclerView recyclerView;

        public HeaderListHolder(View itemView) {
            // The view's tag must hold a ViewDataBinding, or this cast throws ClassCastException.
            super((ViewDataBinding) itemView.getTag());
            recyclerView = itemView.findViewById(R.id.always_use_exchange_items);
        }
    }

    public static class ExchangeItemHolder extends DataBindingViewHolder {
        public ImageView flagView;
        public TextView codeText;
        public TextView nameText;

        public ExchangeItemHolder(View itemView) {
            super((ViewDataBinding) itemView.getTag());
            flagView = itemView.findViewById(R.id.selected_country_icon);
            codeText = itemView.findViewById(R.id.country_name);
            nameText = itemView.findViewById(R.id.country_name_of_chinese);
        }
    }
}
