/*
 * Keeps the user's currencies as a JSON list in preferences under "selectedCountries", seeded from
 * a default asset on first run. The one bean marked selected is the base and fills the header
 * views; the others are listed in a SlideRecyclerView. refreshDisplay, a pull-to-refresh and
 * onActivityResult send every code with "=X" appended to MapLoader, whose onRatesLoaded callback
 * writes the exchange values back, recomputes rate as base amount divided by base exchange, and
 * pushes it to the adapter. Keypad input changes the amount and the rate in the same way.
 * bindViews must come first, and setupRefresh must run before any load result arrives, because
 * onRatesLoaded uses refreshLayout.
 */
package exchangerate.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;

import app.callback.exchange.LoanStringCallback;
import app.callback.exchange.RateMapCallback;
import app.common.AssetTextReader;
import app.common.CountryFlagLoader;
import app.common.DateUtil;
import app.common.IntentHelper;
import app.common.PrefsHelper;
import app.ui.tax.DialogLauncher;
import app.loader.MapLoader;
import app.exchange.adapter.SelectedExchangeAdapter;
import app.decoration.ListDividerDecoration;

import com.garredor.mylife.R;
import com.garredor.mylife.models.exchange.AllExchangeRateItemBean;
import com.garredor.mylife.models.exchange.MySelectedExchangeRateBean;
import com.garredor.mylife.views.exchangerate.AllExchangeRateListActivity;
import com.garredor.mylife.views.widget.SlideRecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import rates.core.data.LoadedValue;

import org.json.JSONArray;
import org.json.JSONException;

//已选择的基页与货币单位转换结果页面
public class SelectedExchangeRatePresenter implements RateMapCallback {

    private Activity activity;
    private final Fragment fragment;
    private List<MySelectedExchangeRateBean> selectedRates;//已选择的币种
    /**
     * Holds the same bean instances as selectedRates, not copies, so an exchange written through
     * either list shows in both.
     */
    private List<MySelectedExchangeRateBean> unselectedRates = new ArrayList<>();
    private SelectedExchangeAdapter adapter;
    private MapLoader rateFetcher;
    /**
     * Example: a shown value of 100 with an exchange of 7 gives 100 / 7 ≈ 14.29, which is handed
     * to the adapter through setRate.
     */
    private double rate = 0;//转换汇率 = 初始输入金额 / 初始输入金额国家对应的汇率
    /**
     * Zero means no base exchange is known yet; onRatesLoaded leaves rate unchanged while this is
     * 0.
     */
    private double selectedExchange = 0;//当前选择的国家汇率

    //child views
    private TextView dateText, amountText, codeText, nameText;
    private ImageView flagImage;
    private SlideRecyclerView recyclerView;
    private Gson gson = new Gson();
    private SwipeRefreshLayout refreshLayout;
    /**
     * True until the first key press after the keypad opens, so that key replaces the displayed
     * amount instead of appending to it; dismissing the dialog sets it back.
     */
    private boolean resetInput = true;
    /**
     * Preference key for the time of the last successful rate load; only onRatesLoaded writes it.
     */
    private String dateKey = "updateDateKey";
    private Timer refreshTimer;

    public SelectedExchangeRatePresenter(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        rateFetcher = new MapLoader();

    }

    //读取已选货币
    public List<MySelectedExchangeRateBean> loadSelectedRates() {
        // On first run the default asset text is stored in preferences, so later calls read from
        // preferences instead. On a JSONException the beans parsed so far are returned.
        List<MySelectedExchangeRateBean> selectedRates = new ArrayList<>();
        String selectedCountriesString = PrefsHelper.getPrefWithDefault(activity, "selectedCountries", "");
        if (TextUtils.isEmpty(selectedCountriesString)) {
            selectedCountriesString = AssetTextReader.readAssetText(activity, "default_selected_currency.txt");
            PrefsHelper.putPref(activity, "selectedCountries", selectedCountriesString);
        }
        if (!TextUtils.isEmpty(selectedCountriesString)) {
            try {
                JSONArray jsonArray = new JSONArray(selectedCountriesString);
                Gson gson = new Gson();
                for (int i = 0; i < jsonArray.length(); i++) {
                    MySelectedExchangeRateBean bean = gson.fromJson(jsonArray.get(i).toString(), MySelectedExchangeRateBean.class);
                    selectedRates.add(bean);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Log.e("info", "初始化获取到的数据:" + selectedCountriesString);
        return selectedRates;
    }

    public void bindViews(TextView dateText, ImageView flagImage, TextView amountText, TextView codeText, TextView nameText, SlideRecyclerView recyclerView) {
        this.dateText = dateText;
        this.flagImage = flagImage;
        this.amountText = amountText;
        this.codeText = codeText;
        this.nameText = nameText;
        this.recyclerView = recyclerView;

        this.selectedRates = loadSelectedRates();

        // A stored date is shown as is. Without one the current time is shown but not saved, so
        // the next launch again shows its own current time until a load succeeds.
        String dateString = PrefsHelper.getPref(activity, dateKey);
        if (TextUtils.isEmpty(dateString)) {
            dateString = DateUtil.formatDateTime(new Date().getTime());
            dateText.setText(activity.getResources().getString(R.string.update_date) + dateString);
        } else {
            dateText.setText(activity.getResources().getString(R.string.update_date) + dateString);
        }

        // With two or more currencies the header comes from the stored base and a rate load
        // starts. With fewer, the header is fixed to CNY with amount 1 and rate takes a fixed
        // constant. In both branches amountText shows the code and codeText shows the amount.
        if (selectedRates.size() >= 2) {//有汇率;更新界面，并同步获取汇率
            refreshDisplay(dateText, flagImage, amountText, codeText, nameText);
        } else {//少于两种币种，保持人民币1的状态
            flagImage.setImageBitmap(CountryFlagLoader.getInstance().loadCountryFlag(activity, "CNY"));
            amountText.setText("CNY");
            codeText.setText("1");
            nameText.setText("人民币");
            rate = 0.14430014430014432;
        }
    }

    private void refreshDisplay(TextView dateText, ImageView flagImage, TextView amountText, TextView codeText, TextView nameText) {

        // Cleared first so that calling this again does not add the same beans twice.
        if (unselectedRates.size() > 0) {
            unselectedRates.clear();
        }

        List<String> countries = new ArrayList<>();
        for (int i = 0; i < selectedRates.size(); i++) {
            MySelectedExchangeRateBean bean = selectedRates.get(i);
            // The bean marked selected fills the header; if several were marked, the last one in
            // the list is what ends up shown.
            if (bean.isSelected()) {
                flagImage.setImageBitmap(CountryFlagLoader.getInstance().loadCountryFlag(activity, bean.getCode()));
                amountText.setText(bean.getCode());
                codeText.setText(bean.getShowValue() + "");
                nameText.setText(bean.getName());
                //如果国家汇率是有效值 就更新
                if (bean.getExchange() != 0) {
                    selectedExchange = bean.getExchange();
                    // A zero exchange is skipped so that rate is never divided by zero here; rate
                    // and selectedExchange keep their earlier values instead.
                    rate = Double.valueOf(bean.getShowValue()) / bean.getExchange();
                }
                // Every code is requested, selected or not, as code plus "=X", for example "USD"
                // becomes "USD=X".
                countries.add(bean.getCode() + "=X");
            } else {
                countries.add(bean.getCode() + "=X");
                unselectedRates.add(bean);
            }
        }

        // The list is shown before any rates arrive, using the exchange values stored in
        // preferences.
        updateList(recyclerView, unselectedRates);

        rateFetcher.load(countries.toArray(new String[countries.size()]), SelectedExchangeRatePresenter.this);
    }

    /**
     * The first call with non-empty data builds the adapter, layout manager, divider and both
     * listeners once; later calls only push the rate and the new list. Null or empty data does
     * nothing, so adapter can stay null, which is why other methods check it before use.
     */
    public void updateList(SlideRecyclerView recyclerView, List<MySelectedExchangeRateBean> data) {
        if (data != null && data.size() > 0) {
            if (adapter == null) {
                adapter = new SelectedExchangeAdapter(R.layout.adapter_selected_exchange_rate, data);
                LinearLayoutManager mManager = new LinearLayoutManager(activity);
                mManager.setSmoothScrollbarEnabled(true);
                mManager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(mManager);
                recyclerView.addItemDecoration(new ListDividerDecoration(activity, 1));
                adapter.setRate(rate);
                recyclerView.setAdapter(adapter);

                adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // The listener's adapter parameter hides the field, so the field is
                        // reached through SelectedExchangeRatePresenter.this. A delete removes the
                        // bean from selectedRates and from the adapter, then saves the shortened
                        // list.
                        if (adapter != null && view == adapter.getViewByPosition(position, R.id.txt_delete)) {
                            selectedRates.remove(SelectedExchangeRatePresenter.this.adapter.getData().get(position));
                            SelectedExchangeRatePresenter.this.adapter.remove(position);
                            SelectedExchangeRatePresenter.this.adapter.notifyDataSetChanged();
                            PrefsHelper.putPref(activity, "selectedCountries", gson.toJson(selectedRates));
                        }
                    }
                });

                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                        // A tapped row becomes the new base. Its bean is marked selected and takes
                        // the amount now in codeText; every other bean is marked unselected and
                        // rebuilt into unselectedRates. Example: an amount of 50 with a new base
                        // exchange of 0.9 gives a rate of about 55.56.
                        MySelectedExchangeRateBean item = SelectedExchangeRatePresenter.this.adapter.getItem(position);
                        unselectedRates.clear();

                        for (int index = 0; index < selectedRates.size(); index++) {
                            if (TextUtils.equals(item.getCode(), selectedRates.get(index).getCode())) {
                                selectedRates.get(index).setSelected(true);
                                selectedRates.get(index).setExchange(item.getExchange());
                                selectedRates.get(index).setShowValue(codeText.getText().toString());
                                selectedExchange = selectedRates.get(index).getExchange();
                                rate = Double.valueOf(selectedRates.get(index).getShowValue()) / selectedExchange;
                                flagImage.setImageBitmap(CountryFlagLoader.getInstance().loadCountryFlag(activity, selectedRates.get(index).getCode()));
                                amountText.setText(selectedRates.get(index).getCode());
                                codeText.setText(selectedRates.get(index).getShowValue() + "");
                                nameText.setText(selectedRates.get(index).getName());
                            } else {
                                selectedRates.get(index).setSelected(false);
                                unselectedRates.add(selectedRates.get(index));
                            }
                        }
                        // The adapter gets the new rate and a list that no longer holds the new
                        // base.
                        SelectedExchangeRatePresenter.this.adapter.setRate(rate);
                        SelectedExchangeRatePresenter.this.adapter.setList(unselectedRates);
                    }
                });

            } else {
                adapter.setRate(rate);
                adapter.setList(data);
            }
        }
    }

    //+添加按钮
    public void setupAddButton(ImageButton addButton) {
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen currency comes back to onActivityResult with request code 14.
                if (fragment == null) return;
                IntentHelper.getInstance().startFragmentForResult(fragment, AllExchangeRateListActivity.class, 14);
            }
        });
    }


    //设置下拉刷新
    public void setupRefresh(final SwipeRefreshLayout refresh) {
        this.refreshLayout = refresh;
        refresh.setColorSchemeResources(R.color.color_FC9B14, R.color.color_c47911);
        refresh.setSize(SwipeRefreshLayout.LARGE);
        refresh.setProgressBackgroundColor(R.color.color_f0f0f0);
        refresh.setProgressViewEndTarget(true, 100);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A load is only started with at least two currencies; otherwise the spinner is
                // stopped at once.
                if (selectedRates != null && selectedRates.size() > 1) {
                    List<String> countries = new ArrayList<>();
                    for (MySelectedExchangeRateBean bean : selectedRates) {
                        countries.add(bean.getCode() + "=X");
                    }
                    rateFetcher.load(countries.toArray(new String[countries.size()]), SelectedExchangeRatePresenter.this);
                    startTimeoutTimer();
                } else {
                    //暂无选择币种
                    refresh.setRefreshing(false);
                }
            }
        });
        // The spinner shows from setup until onRatesLoaded or the 10-second timeout clears it,
        // covering the load that bindViews starts.
        refresh.setRefreshing(true);
        startTimeoutTimer();
    }

    public void setupKeypad(final TextView display) {
        DialogLauncher.getInstance().showCurrencyDialog(activity, new LoanStringCallback() {
            @Override
            public void onMessage(String message) {
                // Key rules: an empty message resets the amount to "0", and a second "." is
                // ignored. The first key after opening replaces the text, with "." becoming "0.".
                // A "0" is replaced by a digit but kept before ".". Anything else is appended, so
                // "12" plus "3" gives "123".
                if (TextUtils.isEmpty(message)) {
                    display.setText("0");
                } else {
                    String beforeStr = display.getText().toString();
                    if (TextUtils.equals(message, ".") && beforeStr.contains(".")) {
                        return;
                    }
                    if (resetInput) {
                        resetInput = false;
                        if (TextUtils.equals(message, ".")) {
                            display.setText("0.");
                        } else {
                            display.setText(message);
                        }
                    } else if (TextUtils.equals(beforeStr, "0") && TextUtils.equals(message, ".")) {
                        display.setText(beforeStr + message);
                    } else if (TextUtils.equals(beforeStr, "0")) {
                        display.setText(message);
                    } else {
                        display.setText(beforeStr + message);
                    }
                }

                //开始转换数据 显示
                String amount = codeText.getText().toString();
                // A two-character amount with a point, such as "5.", is cut to its first
                // character, "5", before it is stored and parsed.
                if (amount.length() == 2 && amount.contains(".")) {
                    amount = amount.substring(0, 1);
                }
                for (MySelectedExchangeRateBean bean : selectedRates) {
                    if (bean.isSelected()) {
                        bean.setShowValue(amount);
                    }
                }
                double codeValue = Double.valueOf(amount);
                // Each keypress recomputes rate from the new amount and the current base exchange,
                // then saves the beans with their updated showValue.
                rate = codeValue / selectedExchange;

                if (adapter != null) {
                    adapter.setRate(rate);
                    adapter.notifyDataSetChanged();
                }
                PrefsHelper.putPref(activity, "selectedCountries", gson.toJson(selectedRates));
            }

        }, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                resetInput = true;
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Matches the request code used by setupAddButton.
        if (requestCode == 14) {
            if (data != null) {
                AllExchangeRateItemBean itemBean = (AllExchangeRateItemBean) data.getSerializableExtra(IntentHelper.getInstance().dataKey);
                if (itemBean != null) {
                    // Duplicates are detected by code only; a repeated code adds nothing and shows
                    // a toast instead.
                    boolean repeated = false;
                    for (int index = 0; index < selectedRates.size(); index++) {
                        if (TextUtils.equals(itemBean.getCode(), selectedRates.get(index).getCode())) {
                            repeated = true;
                            break;
                        }
                    }
                    if (!repeated) {

                        MySelectedExchangeRateBean bean = new MySelectedExchangeRateBean();
                        bean.setCode(itemBean.getCode());
                        bean.setExchange(itemBean.getExchange());
                        bean.setIcon(itemBean.getIcon());
                        bean.setIdx(itemBean.getIdx());
                        bean.setName(itemBean.getName());
                        bean.setSelected(false);
                        // A new currency joins both lists unselected, so it appears in the list
                        // but does not become the base.
                        unselectedRates.add(bean);
                        selectedRates.add(bean);
                        updateList(recyclerView, unselectedRates);
                    }else {
                        //重复币种
                        showToast(activity.getResources().getString(R.string.had_this_country));
                    }
                }
                // When the list holds only one entry, a CNY bean marked selected is appended as
                // the base, taking its exchange from the chosen item.
                if (selectedRates.size() == 1) {
                    MySelectedExchangeRateBean bean = new MySelectedExchangeRateBean();
                    bean.setCode("CNY");
                    bean.setExchange(itemBean.getExchange());
                    bean.setIcon("CNY.png");
                    bean.setIdx(29);
                    bean.setName("人民币");
                    bean.setSelected(true);
                    selectedRates.add(bean);
                }
                // Every code is requested again, the list is saved, and the spinner and timeout
                // start so the new entry gets a current rate.
                List<String> countries = new ArrayList<>();
                for (int index = 0; index < selectedRates.size(); index++) {
                    countries.add(selectedRates.get(index).getCode() + "=X");
                }
                PrefsHelper.putPref(activity, "selectedCountries", gson.toJson(selectedRates));
                rateFetcher.load(countries.toArray(new String[countries.size()]), SelectedExchangeRatePresenter.this);
                refreshLayout.setRefreshing(true);
                startTimeoutTimer();
            }
        }
    }

    @Override
    public void onRatesLoaded(Map<String, LoadedValue> rates) {
        // Stops the pending timeout, so no failure toast appears after a result.
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        for (Map.Entry<String, LoadedValue> item : rates.entrySet()) {
            for (int index = 0; index < selectedRates.size(); index++) {
                // Keys are matched by containment, so "USD=X" matches code "USD". The first
                // matching bean is updated and the scan stops, and the base's value is also copied
                // into selectedExchange. The unselected loop then writes the same value again to
                // every matching bean, since the beans are shared.
                if (item.getKey().contains(selectedRates.get(index).getCode())) {
                    if (selectedRates.get(index).isSelected()) {
                        selectedExchange = Double.valueOf(item.getValue().a().toString());
                    }
                    selectedRates.get(index).setExchange(Double.valueOf(item.getValue().a().toString()));
                    break;
                }
            }

            for (int index = 0; index < unselectedRates.size(); index++) {
                if (item.getKey().contains(unselectedRates.get(index).getCode())) {
                    unselectedRates.get(index).setExchange(Double.valueOf(item.getValue().a().toString()));
                }
            }
        }
        //更新汇率
        double value = Double.valueOf(codeText.getText().toString());
        if (selectedExchange != 0) {
            rate = value / selectedExchange;
        }

        // View updates are posted with runOnUiThread. The update time is saved only here, after a
        // load completes.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (adapter != null) {
                    adapter.setRate(rate);
                    adapter.setList(unselectedRates);
                }
                refreshLayout.setRefreshing(false);
                String dateString = DateUtil.formatDateTime(new Date().getTime());
                dateText.setText(activity.getResources().getString(R.string.update_date) + dateString);
                PrefsHelper.putPref(activity, dateKey, dateString);
            }
        });

        // Saved on the calling thread, not inside the posted runnable, so the stored list includes
        // the new exchange values.
        PrefsHelper.putPref(activity, "selectedCountries", gson.toJson(selectedRates));
    }


    public void showToast(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    public void startTimeoutTimer() {
        // Each call replaces refreshTimer, and only the newest timer is cancelled on load, so a
        // timer started earlier can still fire. The timer is scheduled before it is published: a
        // load finishing on its thread in between would cancel it unscheduled, and schedule throws.
        Timer timer = new Timer();
        TimerTask timeoutTask = new TimerTask() {
            @Override
            public void run() {
                // Fires 10 000 ms after scheduling. It acts only if the spinner is still showing,
                // and then posts the spinner stop and the failure toast to the UI thread.
                if (refreshLayout.isRefreshing()) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            refreshLayout.setRefreshing(false);
                            showToast(activity.getResources().getString(R.string.get_data_fail));
                        }
                    });
                }
            }
        };
        timer.schedule(timeoutTask, 10000);
        refreshTimer = timer;
    }
}
