package com.garredor.mylife.views.exchangerate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.recyclerview.widget.RecyclerView;

import com.alrelio.lyracss.basecomponent.view.BaseCompatActivity;
import com.garredor.mylife.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import rates.RateServer;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = com.alrelio.lyracss.basecomponent.BaseApplication.class)
public class ExchangeRateTest {
    private RateServer server;

    @Before
    public void startRateServer() throws Exception {
        app.databinding4.ExchangeBindingsForTests.install();
        server = RateServer.start(Paths.get("stubs/rates/rates.csv"));
    }

    @After
    public void stopRateServer() {
        server.stop();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** "code amount" of each row of the chosen currencies, once the rates have come in. */
    private static List<String> rows(Activity activity) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.selected_countries);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            rows.clear();
            for (int c = 0; c < list.getChildCount(); c++) {
                View row = list.getChildAt(c);
                rows.add(text(row, R.id.selected_country_name) + " " + text(row, R.id.quantity_of_money));
            }
            if (!rows.isEmpty() && !rows.get(0).endsWith(" 0.00")) {
                return rows;
            }
            Thread.sleep(10);
        }
        return rows;
    }

    private static View row(Activity activity, String code) {
        RecyclerView list = activity.findViewById(R.id.selected_countries);
        for (int c = 0; c < list.getChildCount(); c++) {
            if (text(list.getChildAt(c), R.id.selected_country_name).equals(code)) {
                return list.getChildAt(c);
            }
        }
        throw new AssertionError(code + " not listed");
    }

    /** Hosts the screen as MainActivity does: a BaseCompatActivity (the fragment sets up its toolbar through it). */
    public static class Host extends BaseCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout area = new FrameLayout(this);
            area.setId(R.id.fragment_area);
            setContentView(area);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_area, new MySelectedExchangeRateFragment()).commitNow();
        }

        @Override
        public void initToolbar(Toolbar toolbar, boolean show) {
        }
    }

    private static Host open() {
        return Robolectric.buildActivity(Host.class).setup().get();
    }

    @Test
    public void chosenCurrenciesAreConvertedFromTheBase() throws Exception {
        Host activity = open();
        // the default choice: 100 yuan, converted at the server's rates (per US dollar)
        assertEquals("CNY", text(activity.getWindow().getDecorView(), R.id.selected_country_name));
        assertEquals("100", text(activity.getWindow().getDecorView(), R.id.quantity_of_money));
        List<String> rows = rows(activity);
        assertTrue(rows.toString(), rows.contains("USD 14.08"));
        assertTrue(rows.toString(), rows.contains("EUR 12.96"));
        assertTrue(rows.toString(), rows.contains("HKD 110.14"));

        // tapping a row makes it the base, keeping the amount typed
        row(activity, "USD").performClick();
        assertEquals("USD", text(activity.getWindow().getDecorView(), R.id.selected_country_name));
        assertTrue(rows(activity).toString(), rows(activity).contains("CNY 710.00"));
    }

    @Test
    public void amountTypedOnTheKeypad() throws Exception {
        Host activity = open();
        rows(activity);
        activity.findViewById(R.id.set_money_number_area).performClick();
        Dialog keypad = ShadowDialog.getLatestDialog();
        keypad.findViewById(R.id.key_5).performClick();
        keypad.findViewById(R.id.key_0).performClick();
        assertEquals("50", text(activity.getWindow().getDecorView(), R.id.quantity_of_money));
        assertTrue(rows(activity).toString(), rows(activity).contains("USD 7.04"));
        // clearing shows 0, so every row is 0
        keypad.findViewById(R.id.key_clear).performClick();
        assertEquals("0", text(activity.getWindow().getDecorView(), R.id.quantity_of_money));
    }

    @Test
    public void addAndRemoveCurrenciesKeptAcrossRestarts() throws Exception {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        Host activity = controller.get();
        rows(activity);

        // + opens the full list; picking the yen hands it back
        activity.findViewById(R.id.right_text).performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        AllExchangeRateListActivity list = Robolectric.buildActivity(AllExchangeRateListActivity.class, request).setup().get();
        assertEquals("添加货币", text(list.getWindow().getDecorView(), R.id.middle_title));
        RecyclerView all = list.findViewById(R.id.show_all_exchange);
        all.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        all.layout(0, 0, 1080, 20000);
        View yen = null;
        for (int c = 0; c < all.getChildCount(); c++) {
            View child = all.getChildAt(c);
            TextView code = child.findViewById(R.id.country_name);
            if (code != null && "JPY".contentEquals(code.getText()) && child.findViewById(R.id.always_use_exchange_items) == null) {
                yen = child;
            }
        }
        yen.performClick();
        assertTrue(list.isFinishing());
        shadowOf(activity).receiveResult(request, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertTrue(rows(activity).toString(), rows(activity).contains("JPY 2105.63"));

        // delete the euro
        row(activity, "EUR").findViewById(R.id.txt_delete).performClick();
        ShadowLooper.idleMainLooper();
        List<String> after = rows(activity);
        assertTrue(after.toString(), after.stream().noneMatch(r -> r.startsWith("EUR")));

        // the choice is kept: a new screen shows the yen and not the euro
        controller.pause().stop().destroy();
        List<String> again = rows(open());
        assertTrue(again.toString(), again.contains("JPY 2105.63"));
        assertTrue(again.toString(), again.stream().noneMatch(r -> r.startsWith("EUR")));
    }
}
