package com.alrelio.lyracss.basiccalc;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.records.RecordRepository;
import calc.engine.Calculator;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class CalculatorScreensTest {

    private View root;

    @Before
    public void setUp() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        RecordRepository.context = RuntimeEnvironment.getApplication();
        Calculator.getInstance(RuntimeEnvironment.getApplication()).setAngleMode(Calculator.AngleMode.DEG);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private <T extends Fragment> T show(T fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        root = activity.findViewById(android.R.id.content);
        return fragment;
    }

    private void press(String... ids) {
        for (String id : ids) {
            int res = root.getResources().getIdentifier(id, "id", RuntimeEnvironment.getApplication().getPackageName());
            root.findViewById(res).performClick();
            ShadowLooper.idleMainLooper();
        }
    }

    private String shown() {
        return ((TextView) root.findViewById(R.id.et_expresult)).getText().toString();
    }

    @Test
    public void basicKeysEvaluateAndHistoryRowIsReused() {
        show(new BasicCalculatorFragment());
        press("xwyd_1", "xwyd_2", "xwyd_add", "xwyd_8");
        assertEquals("12+8", shown());
        press("xwyd_equal");
        assertEquals("20", shown());
        assertEquals("12+8=", ((TextView) root.findViewById(R.id.tv_expr)).getText().toString());

        press("right_panel");
        RecyclerView list = root.findViewById(R.id.rv_result);
        assertEquals(1, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(row, 0);
        assertEquals("12+8=20", ((TextView) row.itemView.findViewById(R.id.tv_history_value)).getText().toString());
        row.itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("12+8", shown());
        press("xwyd_0", "xwyd_equal");
        assertEquals("92", shown());
    }

    @Test
    public void clearBackspaceMalformedExpressionAndVibrationToggle() {
        show(new BasicCalculatorFragment());
        press("xwyd_9", "xwyd_add", "xwyd_mul");
        press("xwyd_equal");
        assertEquals("表达式错误，无法计算", shown());
        press("xwyd_del");
        assertEquals("9+", shown());
        press("xwyd_clr", "xwyd_7");
        assertEquals("7", shown());

        // the vibration toggle flips the setting the keys read and its label follows
        TextView vibrate = root.findViewById(R.id.xuweiyidaib);
        boolean before = app.calc.state.SpeechController.Companion.getInstance().getKeyVibra().getValue();
        press("xuweiyidaib");
        assertEquals(!before, app.calc.state.SpeechController.Companion.getInstance().getKeyVibra().getValue());
        assertEquals(before ? "震动关" : "震动开", vibrate.getText().toString());
    }

    @Test
    public void scienceKeyPages() {
        show(new ScienceCalculatorFragment());
        press("inonevp_xwyd6", "xwyd_3", "xwyd_0", "xwyd_equal");
        assertEquals("0.5", shown());
        press("xwyd_5", "inthreevp_xwyd3", "xwyd_equal");
        assertEquals("120", shown());
        press("intwovp_xwyd6", "xwyd_2", "xwyd_7", "xwyd_equal");
        assertEquals("3", shown());
        // the angle key switches to radians: sin 30 is then the radian sine
        press("xwyd_degree", "inonevp_xwyd6", "xwyd_3", "xwyd_0", "xwyd_equal");
        assertEquals("-0.98803", shown());
    }
}
