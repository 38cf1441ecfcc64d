/*
 * Drives a city picker screen. loadCityData fills cityList from a bundled JSON text, and
 * initCityList hands that same list to a CityWagesAdapter inside a vertical ZzRecyclerView.
 * initSideBar then wires a letter bar that scrolls the list. Call them in that order: the adapter
 * is built from cityList, and the side bar is given cityAdapter, which stays null until
 * initCityList runs. Choosing a city closes the activity and returns the chosen CityWagesBean
 * toward PersonalIncomeTaxActivity with code 12, while the custom-rate entry opens
 * ShowZenlaLinCustomRateActivity with code 11.
 */
package app.incometax.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.AssetTextReader;
import app.common.IntentHelper;
import app.zenlalin.adapter.CityWagesAdapter;
import app.callback.text.TextCallback;

import com.google.gson.Gson;
import com.garredor.mylife.R;
import com.garredor.mylife.models.personrate.CityWagesBean;
import com.garredor.mylife.views.personalIncomeTax.PersonalIncomeTaxActivity;
import com.garredor.mylife.views.personalIncomeTax.ShowZenlaLinCustomRateActivity;
import com.garredor.mylife.views.widget.slidebar.ZzLetterSideBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.zhouzhuo.zzletterssidebar.widget.ZzRecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 城市选择控制器类。
 * 负责管理城市选择控件的交互逻辑，包括初始化标题栏、加载城市数据、初始化城市列表以及初始化侧边栏。
 */
public class CityPickerController {
    // 持有所属的Activity，用于资源访问和页面跳转。
    public Activity activity;

    // 城市列表数据源。
    public List<CityWagesBean> cityList = new ArrayList<>();

    // 城市列表适配器，用于RecyclerView展示。
    public CityWagesAdapter cityAdapter;

    /**
     * 构造方法。
     * @param activity 城市选择所在的Activity，用于资源访问和交互。
     */
    public CityPickerController(Activity activity) {
        this.activity = activity;
    }

    /**
     * 初始化标题栏。
     * 设置返回按钮和标题文本。
     * @param llTitleLeft 标题栏左侧的布局按钮（点击后关闭页面）。
     * @param tvTitle 标题文本视图。
     */
    public void initTitleBar(FrameLayout llTitleLeft, TextView tvTitle) {
        // 设置返回按钮点击事件，关闭当前Activity。
        llTitleLeft.setOnClickListener(view -> {
            // Finishing here sets no result, so the caller sees only a cancel.
            activity.finish();
        });

        // 设置标题文本为“选择城市”。
        tvTitle.setText(activity.getResources().getString(R.string.select_city));
    }

    /**
     * 加载城市数据。
     * 读取城市工资JSON文本，解析后存入cityList。
     */
    public void loadCityData() {
        // 读取城市工资文本内容。
        String json = AssetTextReader.readAssetText(activity, AssetTextReader.cityWagesFileName);
        // The text must be a JSON object whose "data" array holds one entry per city; each call
        // appends, so calling twice lists every city twice.
        try {
            // 解析JSON对象，获取data数组。
            JSONArray jsonArray = new JSONObject(json).getJSONArray("data");
            Gson mGson = new Gson();
            if (jsonArray != null && jsonArray.length() > 0) {
                // 遍历JSON数组，解析每个城市信息。
                for (int i = 0; i < jsonArray.length(); i++) {
                    // getString gives the element's JSON text, which Gson then maps onto a
                    // CityWagesBean.
                    CityWagesBean bean = mGson.fromJson(jsonArray.getString(i), CityWagesBean.class);
                    cityList.add(bean);
                }
            }
        } catch (JSONException e) {
            // A missing "data" key or a bad element ends the loop here, keeping any cities parsed
            // before it; a failure at index 3 keeps entries 0 to 2.
            e.printStackTrace();
        }
    }

    /**
     * 初始化城市列表。
     * 设置RecyclerView的适配器、布局管理器以及点击事件监听。
     * @param zzRecyclerView 展示城市列表的RecyclerView实例。
     */
    public void initCityList(ZzRecyclerView zzRecyclerView) {
        // 初始化适配器，传入Activity和城市数据列表。
        cityAdapter = new CityWagesAdapter(activity, cityList);

        // 创建线性布局管理器，设置为垂直方向。
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        zzRecyclerView.setLinearLayoutManager(linearLayoutManager);
        zzRecyclerView.setAdapter(cityAdapter);

        // 设置文本点击监听（城市名称或自定义税率入口）。
        cityAdapter.setListener(new TextCallback() {
            @Override
            public void onText(String s) {
                // Any text other than the custom-rate label is treated as a city name and found by
                // a linear scan; a name with no matching bean does nothing.
                if (!TextUtils.equals(s, activity.getResources().getString(R.string.hout_city_custom))) {
                    // 若不是自定义税率，查找对应城市信息。
                    for (CityWagesBean cityBean : cityList) {
                        if (TextUtils.equals(s, cityBean.getCityName())) {
                            // 带城市信息返回结果到个税计算页面。
                            IntentHelper.getInstance().finishWithResultExtra(activity, PersonalIncomeTaxActivity.class,
                                    12, cityBean);
                            // Stop at the first match so only one result is sent even if two beans
                            // share a name.
                            break;
                        }
                    }
                } else {
                    // 点击“自定义税率”选项，启动自定义税率设置页面。
                    IntentHelper.getInstance().startActivityForResult(activity, ShowZenlaLinCustomRateActivity.class,
                            11);
                }
            }
        });

        // 设置列表项点击监听，选择城市后返回结果并关闭。
        cityAdapter.setRecyclerViewClickListener(new h.b.a.a.a_2.b_2() {
            @Override
            public void a(View view, int position) {
                Log.e("info","选中了:"+position);
                // 获取选中城市信息，返回到个税计算页面。
                IntentHelper.getInstance().finishWithResultExtra(activity, PersonalIncomeTaxActivity.class,
                        12, (Serializable)cityList.get(position));
            }
        });
    }

    /**
     * 初始化侧边字母滚动条。
     * 绑定字母点击事件，支持根据选中字母滚动到对应城市位置。
     * @param zzLetterSideBar 侧边字母栏视图。
     * @param zzRecyclerView 城市列表RecyclerView。
     * @param tvLetter 选中字母显示的文本视图。
     */
    public void initSideBar(ZzLetterSideBar zzLetterSideBar,
                            ZzRecyclerView zzRecyclerView,
                            TextView tvLetter) {
        zzLetterSideBar.setup(zzRecyclerView, cityAdapter, tvLetter, new h.b.a.d.a_2() {
            // 当前选中的字母。
            public String currentLetter = "";

            @Override
            public void a(String letter, int position) {
                currentLetter = letter;
            }

            @Override
            public void a() {
                // 根据字母查找列表中第一个对应城市，滚动到该位置。
                for (h.b.a.c.a_2 bean : cityList) {
                    if (TextUtils.equals(bean.getSortLetters(), currentLetter)) {
                        // scrollToPositionWithOffset with offset 0 pins that city to the top of
                        // the view, where scrollToPosition alone only brings it on screen.
                        zzRecyclerView.scrollToPosition(cityList.indexOf(bean));
                        ((LinearLayoutManager) zzRecyclerView.
                                getLayoutManager()).scrollToPositionWithOffset(cityList.indexOf(bean), 0);
                        break;
                    }
                }
            }
        });
    }
}
