/*
 * Shows the city wage list under a header of city choices. View type 0 gets a CityChoiceHolder and
 * every other type gets a CityNameHolder. Item rows have the header count taken from their
 * position before mData is read. On every bind the choice holder gets the adapter's current
 * TextCallback, and a tap on any of its nine city views sends that view's text to the callback.
 */
package app.zenlalin.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.binding.DataBindingViewHolder;
import app.binding.HeaderFooterBindingAdapter;
import app.callback.text.TextCallback;

import com.garredor.mylife.R;
import com.garredor.mylife.models.personrate.CityWagesBean;

import java.util.List;

/**
 * 城市工资列表和增加城市的Adapter
 */
public class CityWagesAdapter extends HeaderFooterBindingAdapter<CityWagesBean> {
    /**
     * Copied into the choice holder at bind time, so a listener set after binding takes effect
     * only when the header is bound again.
     */
    public TextCallback listener;

    public CityWagesAdapter(Context context, List<CityWagesBean> data) {
        super(context, data);
    }

    @Override
    public int getHeaderLayoutId() {
        return R.layout.adapter_person_tax_city_item_header;
    }

    @Override
    public int getFooterLayoutId() {
        // Zero is returned as the footer layout id.
        return 0;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.adapter_person_tax_city_item;
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof CityNameHolder) {
            // With one header, adapter position 1 reads mData.get(0).
            int newPosition = position - getHeaderCount();
            // Positions past the end of mData get no city text.
            if (newPosition < mData.size()) {
                // preBind and postBind wrap the text update so the base class can act before and
                // after it.
                preBind(holder, newPosition);
                ((CityNameHolder) holder).cityNameText.setText(mData.get(newPosition).getCityName());
                postBind(holder, newPosition);
            }
        } else if (holder instanceof CityChoiceHolder) {
            ((CityChoiceHolder) holder).setListener(listener);
        }
    }

    @Override
    public DataBindingViewHolder createViewHolder(View view, int viewType) {
        // View type 0 gets the choice holder and any other type gets a name row.
        if (viewType == 0) {
            return new CityChoiceHolder(view);
        } else {
            return new CityNameHolder(view);
        }
    }

    public void setListener(TextCallback listener) {
        this.listener = listener;
    }

    public static class CityNameHolder extends DataBindingViewHolder {
        public TextView cityNameText;

        public CityNameHolder(View itemView) {
            // The view's tag must hold a ViewDataBinding, or this cast throws ClassCastException.
            super((ViewDataBinding) itemView.getTag());
            cityNameText = itemView.findViewById(R.id.city_name);
        }
    }

    /**
     * Turns a tap on any of the nine city views into a callback carrying that view's text.
     */
    public static class CityChoiceHolder extends DataBindingViewHolder implements View.OnClickListener {
        public TextView customCityText;
        public TextView beijingText;
        public TextView shanghaiText;
        public TextView shenzhenText;
        public TextView guangzhouText;
        public TextView chengduText;
        public TextView chongqingText;
        public TextView wuhanText;
        public TextView xianText;
        public TextCallback listener;

        public CityChoiceHolder(View itemView) {
            super((ViewDataBinding) itemView.getTag());
            customCityText = itemView.findViewById(R.id.city_name_custom);
            beijingText = itemView.findViewById(R.id.city_name_beijing);
            shanghaiText = itemView.findViewById(R.id.city_name_shanghai);
            shenzhenText = itemView.findViewById(R.id.city_name_shenzhen);
            guangzhouText = itemView.findViewById(R.id.city_name_guangzhou);
            chengduText = itemView.findViewById(R.id.city_name_chengdu);
            chongqingText = itemView.findViewById(R.id.city_name_chongqing);
            wuhanText = itemView.findViewById(R.id.city_name_wuhan);
            xianText = itemView.findViewById(R.id.city_name_xian);

            // All nine views share this holder as their click listener, so onClick tells them
            // apart only by the text they show.
            customCityText.setOnClickListener(this);
            beijingText.setOnClickListener(this);
            shanghaiText.setOnClickListener(this);
            shenzhenText.setOnClickListener(this);
            guangzhouText.setOnClickListener(this);
            chengduText.setOnClickListener(this);
            chongqingText.setOnClickListener(this);
            wuhanText.setOnClickListener(this);
            xianText.setOnClickListener(this);
        }

        public void setListener(TextCallback listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            // Taps are ignored until a listener has been handed in at bind time.
            if (listener == null)
                return;
            // The cast holds because only TextViews were given this listener; the callback
            // receives exactly the displayed text.
            TextView text = (TextView) v;
            listener.onText(text.getText().toString());
        }
    }
}
