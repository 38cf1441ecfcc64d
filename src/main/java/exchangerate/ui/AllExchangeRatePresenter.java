/*
 * Loads two JSON arrays from asset text files, one into header beans and one into item beans, and
 * shows them through an AllExchangeRateAdapter in a ZzRecyclerView with a divider and a letter
 * sidebar. A tapped row, or a header bean passed to onExchangeRates, ends the activity through
 * IntentHelper with that entry as a result extra and code 15. setupViews has to run before any
 * click or sidebar callback, because it fills items and the adapter that those handlers read.
 */
package exchangerate.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import app.callback.exchange.ExchangeRateCallback;
import app.common.AssetTextReader;
import app.common.IntentHelper;
import app.exchange.adapter.AllExchangeRateAdapter;
import app.decoration.ListDividerDecoration;

import com.garredor.mylife.models.exchange.AllExchangeRateHeaderBean;
import com.garredor.mylife.models.exchange.AllExchangeRateItemBean;
import com.garredor.mylife.views.exchangerate.ExchangeRateActivity;
import com.garredor.mylife.views.widget.slidebar.ZzLetterSideBar;

import h.b.a.a.a_2;

import java.util.ArrayList;
import java.util.List;

import me.zhouzhuo.zzletterssidebar.widget.ZzRecyclerView;

import org.json.JSONArray;
import org.json.JSONException;

public class AllExchangeRatePresenter implements ExchangeRateCallback {

    /**
     * Both lists stay null until setupViews fills them; the row click handler and the sidebar
     * callback index into items.
     */
    private List<AllExchangeRateItemBean> items;
    private List<AllExchangeRateHeaderBean> headers;
    private Activity activity;
    private String allCountriesFile = "all_countries.txt";
    private String alwaysCountriesFile = "always_countries.txt";

    private AllExchangeRateAdapter rateListAdapter;

    public AllExchangeRatePresenter(Activity activity) {
        this.activity = activity;
    }

    public void setupViews(final ZzRecyclerView recyclerView, ZzLetterSideBar sidebar, TextView overlay) {
        // The lists are read before the adapter is built, because the adapter takes items in its
        // constructor.
        headers = readHeaders(alwaysCountriesFile);
        items = readItems(allCountriesFile);

        rateListAdapter = new AllExchangeRateAdapter(activity, items);
        rateListAdapter.setHeaders(headers);
        // Registering this presenter sends header choices back to onExchangeRates.
        rateListAdapter.setSelectListener(this);
        LinearLayoutManager mManager = new LinearLayoutManager(activity);
        mManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLinearLayoutManager(mManager);
        recyclerView.addItemDecoration(new ListDividerDecoration(activity, 1));
        recyclerView.setAdapter(rateListAdapter);
        rateListAdapter.setRecyclerViewClickListener(new a_2.b_2() {
            @Override
            public void a(View v, int position) {
                Log.e("info", "click location:" + position);
                // The clicked position is used directly as an index into items, and the bean at
                // that index becomes the result extra.
                IntentHelper.getInstance().finishWithResultExtra(activity, ExchangeRateActivity.class, 15, items.get(position));
            }
        });

        // The sidebar is wired last, since setupSideBar hands rateListAdapter to it.
        setupSideBar(sidebar, recyclerView, overlay);
    }

    /**
     * Each array element is turned back into a string and parsed by Gson on its own. Null or empty
     * asset text gives an empty list. On a JSONException the trace is printed and the entries
     * parsed before the failure are kept.
     */
    public List<AllExchangeRateHeaderBean> readHeaders(String filename) {

        List<AllExchangeRateHeaderBean> headers = new ArrayList<>();
        String headerText = AssetTextReader.readAssetText(activity, filename);

        if (headerText != null && !TextUtils.isEmpty(headerText)) {
            try {
                JSONArray jsonArray = new JSONArray(headerText);
                Gson gson = new Gson();
                for (int i = 0; i < jsonArray.length(); i++) {
                    AllExchangeRateHeaderBean item = gson.fromJson(jsonArray.get(i).toString(), AllExchangeRateHeaderBean.class);
                    headers.add(item);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return headers;
    }

    public List<AllExchangeRateItemBean> readItems(String filename) {
        List<AllExchangeRateItemBean> items = new ArrayList<>();

        String exchangeRateText = AssetTextReader.readAssetText(activity, filename);

        if (exchangeRateText != null && !TextUtils.isEmpty(exchangeRateText)) {
            try {
                JSONArray jsonArray = new JSONArray(exchangeRateText);
                Gson gson = new Gson();
                for (int i = 0; i < jsonArray.length(); i++) {
                    AllExchangeRateItemBean item = gson.fromJson(jsonArray.get(i).toString(), AllExchangeRateItemBean.class);
                    // Every item's exchange is forced to 0, whatever the file holds, so list
                    // entries carry no rate until something else sets one.
                    item.setExchange(0);
                    items.add(item);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return items;
    }

    private void setupSideBar(ZzLetterSideBar sidebar, final ZzRecyclerView recyclerView, TextView overlay) {

        sidebar.setup(recyclerView, rateListAdapter, overlay, new h.b.a.d.a_2() {
            // Holds the last letter passed to a(String, int); it starts empty, so a() finds no
            // match before the first letter arrives.
            String letter = "";

            @Override
            public void a() {
                // Linear scan for the first item whose sort letter equals letter. The offset 0
                // puts that row at the top of the list. With no match, nothing scrolls.
                for (AllExchangeRateItemBean item : items) {
                    if (TextUtils.equals(item.getSortLetters(), letter)) {
                        // 获取该首字母的索引下标
                        int position = items.indexOf(item);
                        // 根据该索引下标的值来进行滚动
                        recyclerView.scrollToPosition(position);
                        ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                        break;
                    }
                }
            }

            @Override
            public void a(String currentLetter, int position) {
                // 当滑动首字母改变的时候，将letter的值赋值
                letter = currentLetter;
            }
        });
    }

    @Override
    public void onExchangeRates(AllExchangeRateHeaderBean item) {
        // The header bean is copied field by field into an item bean, so a header choice returns
        // the same bean type as a row tap.
        AllExchangeRateItemBean copy = new AllExchangeRateItemBean();
        copy.setCode(item.getCode());
        copy.setExchange(item.getExchange());
        copy.setIcon(item.getIcon());
        copy.setIdx(item.getIdx());
        copy.setName(item.getName());
        IntentHelper.getInstance().finishWithResultExtra(activity, ExchangeRateActivity.class, 15, copy);
    }
}
