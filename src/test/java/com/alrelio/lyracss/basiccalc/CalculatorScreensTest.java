/*
 * Drives BasicCalculatorFragment and ScienceCalculatorFragment inside a bare FragmentActivity.
 * Keys are clicked by their resource-name strings, then the test reads the result field, the
 * history list, dialogs, the clipboard, toasts and started intents. setUp makes Rx computation
 * work run at once on the calling thread, gives RecordRepository the application context and puts
 * the shared Calculator in degree mode; tearDown removes the Rx hook. show must run first in each
 * test, because press, shown and the dialog checks read the root and activity it sets.
 */
package com.alrelio.lyracss.basiccalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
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
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.records.RecordRepository;
import com.alrelio.lyracss.angketools.SettingsActivity;
import calc.engine.Calculator;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class CalculatorScreensTest {

    /**
     * Set by show to the activity's content view; press and shown look up keys and the result
     * field under it.
     */
    private View root;
    private FragmentActivity activity;

    @Before
    public void setUp() {
        // With trampoline, computation-scheduler work runs immediately on the subscribing thread,
        // so a result is on screen by the time the next assertion runs.
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        RecordRepository.context = RuntimeEnvironment.getApplication();
        // The Calculator comes from getInstance and keeps its angle mode, so each test starts from
        // degrees here; scienceKeyPages switches it to radians near its end.
        Calculator.getInstance(RuntimeEnvironment.getApplication()).setAngleMode(Calculator.AngleMode.DEG);
    }

    @After
    public void tearDown() {
        // Removes the trampoline handler so it does not carry into other test classes.
        RxJavaPlugins.reset();
    }

    private <T extends Fragment> T show(T fragment) {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment synchronously; the looper is idled after it so work the
        // fragment posts while starting has run before keys are pressed.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        root = activity.findViewById(android.R.id.content);
        return fragment;
    }

    private void press(String... ids) {
        for (String id : ids) {
            // Ids are resolved from names at run time. An unknown name gives getIdentifier 0, and
            // the test then fails at the click instead of skipping the key.
            int res = root.getResources().getIdentifier(id, "id", RuntimeEnvironment.getApplication().getPackageName());
            root.findViewById(res).performClick();
            // Idling after every key lets each key's posted update land before the next key is
            // pressed.
            ShadowLooper.idleMainLooper();
        }
    }

    private String shown() {
        return ((TextView) root.findViewById(R.id.et_expresult)).getText().toString();
    }

    /**
     * Creates and binds a fresh holder straight from the adapter, so a row can be read without
     * measuring or laying out the RecyclerView.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(row, position);
        return row;
    }

    private static String rowText(RecyclerView list, int position) {
        return ((TextView) row(list, position).itemView.findViewById(R.id.tv_history_value)).getText().toString();
    }

    /**
     * Two calculations both show in the history, newest first, opened with the keypad's 历史 key
     * before the header's panel was ever opened; a tapped row is reused; 清除 empties the list.
     */
    @Test
    public void basicKeysEvaluateAndHistoryRowIsReused() {
        show(new BasicCalculatorFragment());
        // The field shows the keys as typed: 1, 2, +, 8 give "12+8". After equals the field holds
        // the value 20 and tv_expr keeps "12+8=".
        press("xwyd_1", "xwyd_2", "xwyd_add", "xwyd_8");
        assertEquals("12+8", shown());
        press("xwyd_equal");
        assertEquals("20", shown());
        assertEquals("12+8=", ((TextView) root.findViewById(R.id.tv_expr)).getText().toString());
        press("xwyd_3", "xwyd_mul", "xwyd_3", "xwyd_equal");
        assertEquals("9", shown());

        press("xwyd_history");
        RecyclerView list = root.findViewById(R.id.rv_result);
        // Newest first: position 0 is the later 3×3=9 and position 1 is 12+8=20.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("3×3=9", rowText(list, 0));
        assertEquals("12+8=20", rowText(list, 1));
        // Clicking the older row puts its expression "12+8" back in the field. Typing 0 then makes
        // 12+80, so equals gives 92.
        row(list, 1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("12+8", shown());
        press("xwyd_0", "xwyd_equal");
        assertEquals("92", shown());

        press("xwyd_history", "tv_clear_history");
        // tv_clear_history asks for confirmation; its positive button empties the history, after
        // which the list is empty and tv_noresult is shown.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_noresult).getVisibility());
    }

    @Test
    public void clearBackspaceMalformedExpressionAndVibrationToggle() {
        show(new BasicCalculatorFragment());
        // 9, +, × followed by equals shows the error text in the field. Backspace afterwards gives
        // "9+", and clear then 7 leaves just "7".
        press("xwyd_9", "xwyd_add", "xwyd_mul");
        press("xwyd_equal");
        assertEquals("表达式错误，无法计算", shown());
        press("xwyd_del");
        assertEquals("9+", shown());
        press("xwyd_clr", "xwyd_7");
        assertEquals("7", shown());

        // the vibration toggle flips the setting the keys read and its label follows
        TextView vibrate = root.findViewById(R.id.xuweiyidaib);
        // Reads the current value first, so the test holds whichever way the setting starts.
        boolean before = app.calc.state.SpeechController.Companion.getInstance().getKeyVibra().getValue();
        press("xuweiyidaib");
        assertEquals(!before, app.calc.state.SpeechController.Companion.getInstance().getKeyVibra().getValue());
        // The label names the new state: if vibration was on, it is now off and reads 震动关.
        assertEquals(before ? "震动关" : "震动开", vibrate.getText().toString());
    }

    @Test
    public void scienceKeyPages() {
        show(new ScienceCalculatorFragment());
        // In the degree mode set in setUp these keys give 0.5, sin 30°. The same keys give the
        // radian sine at the end of this test.
        press("inonevp_xwyd6", "xwyd_3", "xwyd_0", "xwyd_equal");
        assertEquals("0.5", shown());
        press("xwyd_5", "inthreevp_xwyd3", "xwyd_equal");
        assertEquals("120", shown());
        press("intwovp_xwyd6", "xwyd_2", "xwyd_7", "xwyd_equal");
        assertEquals("3", shown());
        // a power followed by mod: 2^3 mod 5
        press("xwyd_clr", "xwyd_2", "inonevp_xwyd4", "xwyd_3", "inthreevp_xwyd7", "xwyd_5", "xwyd_equal");
        assertEquals("3", shown());
        // ln e, cot 45° and, in degree mode, an inverse function giving degrees
        press("inthreevp_xwyd2", "inonevp_xwyd2", "xwyd_equal");
        assertEquals("1", shown());
        press("intwovp_xwyd4", "xwyd_4", "xwyd_5", "xwyd_equal");
        assertEquals("1", shown());
        press("intwovp_xwyd1", "xwyd_0", "xwyd_dot", "xwyd_5", "xwyd_equal");
        assertEquals("30", shown());

        // 复制 copies the shown result, 更多 opens the settings
        press("xuweiyidaid");
        // The copy key puts the shown "30" on the clipboard, which is read back through the system
        // service.
        ClipboardManager clipboard = (ClipboardManager) root.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("30", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        press("button_settings");
        // getNextStartedActivity returns the intent the settings key started on the shadowed
        // activity.
        assertEquals(SettingsActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // the angle key switches to radians: sin 30 is then the radian sine
        press("xwyd_degree", "inonevp_xwyd6", "xwyd_3", "xwyd_0", "xwyd_equal");
        assertEquals("-0.98803", shown());
    }

    /** 大写 shows the field in capital numerals as on a cheque; a long press copies them; an empty field opens nothing. */
    @Test
    public void upperCaseKeyShowsChequeNumerals() {
        show(new ScienceCalculatorFragment());
        // With the field empty, 大写 must open no dialog. This null check holds because no dialog
        // was shown earlier in this test.
        press("xuweiyidaie");
        assertNull(ShadowDialog.getLatestDialog());

        press("xwyd_1", "xwyd_2", "xwyd_3", "xwyd_4", "xwyd_dot", "xwyd_5", "xwyd_equal", "xuweiyidaie");
        TextView upper = ShadowDialog.getLatestDialog().findViewById(R.id.tv_upper);
        // Worked: 1234.5 gives thousands, hundreds, tens and units, then 元 for the integer part
        // and 伍角 for the tenths digit.
        assertEquals("壹仟贰佰叁拾肆元伍角", upper.getText().toString());
        upper.performLongClick();
        ShadowLooper.idleMainLooper();
        ClipboardManager clipboard = (ClipboardManager) root.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("壹仟贰佰叁拾肆元伍角", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        press("xwyd_clr", "xwyd_1", "xwyd_0", "xwyd_dot", "xwyd_0", "xwyd_5", "xwyd_equal", "xuweiyidaie");
        // Worked: 10.05 gives 壹拾元. The zero tenths digit becomes 零 and the hundredths digit
        // becomes 伍分.
        assertEquals("壹拾元零伍分", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_upper)).getText().toString());
    }
}
