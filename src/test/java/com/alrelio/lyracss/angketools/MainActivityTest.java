package com.alrelio.lyracss.angketools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;

import com.garredor.mylife.views.exchangerate.ExchangeRateTest;
import com.google.android.material.navigation.NavigationView;
import com.qishizhu.shouzhus.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import app.calc.state.SpeechController;
import app.settings.AppSettings;
import app.theme.ThemeManager;
import app.util.PreferenceHelper;
import rates.RateServer;

/**
 * Robolectric tests that start the app the way a user does: splash, privacy agreement, permissions
 * and the drawer screens.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // As in a new process: no screen picked by a shortcut yet.
        AppSettings.INSTANCE.setCurrentFrag(AppSettings.MainFragmentType.NONE);
    }

    /** Waits for the app's first-run check (a pool task at start-up), as a user's first start does. */
    private void awaitFirstRunCheck() throws Exception {
        long end = System.currentTimeMillis() + 10000;
        // Waits at most 10 s, then runs the main looper so work posted by the check is handled.
        while (!((MultiToolsApp) app).isReady && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
    }

    /** The launcher's intent from the manifest, started as the home screen does. */
    private Intent launcherIntent() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The manifest's launcher must be SplashActivity, so the tests follow the real start path.
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Starts MainActivity as on a later start: the phone and microphone permissions were granted before. */
    private ActivityController<MainActivity> startMain(Intent intent) {
        // Granted before setup, so MainActivity does not ask and shows its screen at once.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    private ActivityController<MainActivity> startMain() {
        return startMain(new Intent(app, MainActivity.class));
    }

    private static void collectShown(View view, StringBuilder out) {
        // Views that are INVISIBLE or GONE are skipped, together with their children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Texts are joined by " | ", with line breaks flattened to spaces, for the printed
            // output.
            out.append(out.length() > 0 ? " | " : "").append(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectShown(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static String shown(View view) {
        StringBuilder out = new StringBuilder();
        collectShown(view, out);
        return out.toString();
    }

    /**
     * Returns the one fragment that is added and not hidden. Fails if two are visible, and returns
     * null if none is.
     */
    private static Fragment shownScreen(MainActivity main) {
        Fragment visible = null;
        for (Fragment f : main.getFragments()) {
            if (f.isAdded() && !f.isHidden()) {
                assertEquals(null, visible);
                visible = f;
            }
        }
        return visible;
    }

    /**
     * Start from the launcher: the splash screen asks for the privacy agreement (this channel,
     * yingyongbao, is one that asks); "同意" opens the main screen, which asks for the phone and
     * microphone permissions and, once they are answered, shows the calculator. The rate server
     * (stubs/rates) serves rates.csv meanwhile: the drawer's 汇率计算 shows the chosen currencies converted.
     */
    @Test
    public void startFromTheLauncherReachesTheMainScreen() throws Exception {
        // The server is stopped in finally, so a failed assertion does not leave it running.
        RateServer server = RateServer.start(Paths.get("stubs/rates/rates.csv"));
        try {
            startFromTheLauncher();
        } finally {
            server.stop();
        }
    }

    private void startFromTheLauncher() throws Exception {
        // The splash screen is started only after the first-run check, as on a real first start.
        awaitFirstRunCheck();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcherIntent()).setup().get();
        ShadowLooper.idleMainLooper();
        Dialog privacy = ShadowDialog.getLatestDialog();
        System.out.println("First screen: " + shown(splash.getWindow().getDecorView()));
        System.out.println("First screen dialog: " + shown(privacy.getWindow().getDecorView()));
        assertEquals("用户协议和隐私政策", ((TextView) privacy.findViewById(R.id.tv_title)).getText().toString());

        ((Button) privacy.findViewById(R.id.posBtn)).performClick();
        ShadowLooper.idleMainLooper();
        // Agreeing starts MainActivity and finishes the splash screen.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        // Nothing is granted yet, so the main screen asks for both permissions, in this order.
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        assertEquals(Arrays.asList(Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO), Arrays.asList(asked));
        // No screen is shown until the permissions are answered.
        assertEquals(null, shownScreen(main));
        // The shadow grant makes the permission state agree with the result delivered next.
        shadowOf(app).grantPermissions(asked);
        main.onRequestPermissionsResult(0, asked, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        ShadowLooper.idleMainLooper();
        System.out.println("Main screen: " + shown(main.findViewById(R.id.fragment)));
        // Once the permissions are answered, the calculator is the screen shown.
        assertTrue(shownScreen(main) == main.mCaculatorFragment);
        NavigationView nav = main.findViewById(R.id.nav_view);
        assertEquals("全能计算器", ((TextView) nav.getHeaderView(0).findViewById(R.id.tv_nav_header_name)).getText().toString());
        assertTrue(nav.getMenu().findItem(R.id.nav_caculator).isChecked());

        // 汇率计算 shows rates served by the stub server started above.
        nav.getMenu().performIdentifierAction(R.id.nav_currency, 0);
        ShadowLooper.idleMainLooper();
        List<String> rows = ExchangeRateTest.rows(main);
        System.out.println("Exchange-rate screen: " + shown(main.findViewById(R.id.fragment)));
        // Passing the rows as the message prints them all if the check fails.
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("USD 14.08", "EUR 12.96", "HKD 110.14")));
    }

    /** The privacy agreement left unanswered when the app is closed is asked again at the next start. */
    @Test
    public void unansweredPrivacyAgreementIsAskedAgain() throws Exception {
        awaitFirstRunCheck();
        // A first splash screen is torn down without the agreement being answered.
        Robolectric.buildActivity(SplashActivity.class, launcherIntent()).setup().pause().stop().destroy();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcherIntent()).setup().get();
        ShadowLooper.idleMainLooper();
        // Nothing is started, because the splash screen waits for the agreement again.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        assertEquals("用户协议和隐私政策", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
    }

    /**
     * Each of the five drawer entries shows its screen and hides the others; the next start opens
     * on the screen used last.
     */
    @Test
    public void drawerSwitchesTheFiveScreens() throws Exception {
        MainActivity main = startMain().get();
        NavigationView nav = main.findViewById(R.id.nav_view);
        // Items and screens are paired by index. The last one picked, nav_money, is where the next
        // start opens.
        int[] items = {R.id.nav_accountbook, R.id.nav_dairy, R.id.nav_caculator, R.id.nav_currency, R.id.nav_money};
        Fragment[] screens = {main.mAccountFragment, main.mNoteReminderFragment, main.mCaculatorFragment,
                main.mMySelectedExchangeRateFragment, main.mTypeSelectFragment};
        for (int i = 0; i < items.length; i++) {
            nav.getMenu().performIdentifierAction(items[i], 0);
            ShadowLooper.idleMainLooper();
            assertTrue(screens[i] == shownScreen(main));
        }

        // A second MainActivity opens on the screen used last.
        MainActivity next = startMain().get();
        assertTrue(shownScreen(next) == next.mTypeSelectFragment);
    }

    /**
     * The drawer's "设置启动页" saves the page chosen and makes the main screen again on it; the
     * next start opens on it too.
     */
    @Test
    public void startPageChosenInTheDrawerIsShownAtTheNextStart() throws Exception {
        ActivityController<MainActivity> controller = startMain();
        NavigationView nav = controller.get().findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.nav_createdefault, 0);
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Options are found by MainFragmentType ordinal, so the group's children follow the enum's
        // order.
        MultiLineRadioGroup group = dialog.findViewById(R.id.multilineradiogroup);
        ((CheckBox) group.getChildAt(AppSettings.MainFragmentType.NOTE.ordinal())).performClick();
        ((Button) dialog.findViewById(R.id.button)).performClick();
        ShadowLooper.idleMainLooper();
        // The current main screen switches to the notes at once, not only at the next start.
        assertTrue(shownScreen(controller.get()) == controller.get().mNoteReminderFragment);

        MainActivity next = startMain().get();
        assertTrue(shownScreen(next) == next.mNoteReminderFragment);
    }

    /**
     * On the third start the splash screen offers the start page; "语音记账本" is saved and the
     * main screen opens on the account book.
     */
    @Test
    public void splashOffersTheStartPageOnTheThirdStart() throws Exception {
        // Start 1 answers the privacy agreement, starts 1 and 2 go on into MainActivity, and start
        // 3 shows the start-page dialog.
        Intent next = null;
        for (int start = 1; start <= 3; start++) {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcherIntent()).setup().get();
            ShadowLooper.idleMainLooper();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (start == 1) ((Button) dialog.findViewById(R.id.posBtn)).performClick();
            if (start == 3) {
                assertEquals("设置应用的启动页", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
                MultiLineRadioGroup group = dialog.findViewById(R.id.multilineradiogroup);
                ((CheckBox) group.getChildAt(AppSettings.MainFragmentType.ACCOUNTBOOK.ordinal())).performClick();
                ((Button) dialog.findViewById(R.id.button)).performClick();
            }
            ShadowLooper.idleMainLooper();
            next = shadowOf(splash).getNextStartedActivity();
            // Starts 1 and 2 reach the main screen, as a user's starts would.
            if (start < 3) startMain(next);
        }
        MainActivity main = startMain(next).get();
        assertTrue(shownScreen(main) == main.mAccountFragment);
    }

    /** A launcher shortcut's action (voice reminders) opens the main screen on the notes and reminders. */
    @Test
    public void shortcutActionOpensItsScreen() throws Exception {
        // The shortcut's action goes to the splash screen. The agreement is stored beforehand, so
        // the splash screen goes straight on.
        Intent shortcut = new Intent("com.lyracss.android.appshortcuts.GOTO_VOICEREM").setClass(app, SplashActivity.class);
        PreferenceHelper.getInstance().selectFile("APP_PREFERENCES").putBoolean("isAgreePrivacy", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, shortcut).setup().get();
        ShadowLooper.idleMainLooper();
        MainActivity main = startMain(shadowOf(splash).getNextStartedActivity()).get();
        assertTrue(shownScreen(main) == main.mNoteReminderFragment);
    }

    /**
     * Clicks the buttons by resource-id name, running the looper after each click, and returns the
     * result text.
     */
    private String press(View calculator, String... ids) {
        for (String id : ids) {
            calculator.findViewById(app.getResources().getIdentifier(id, "id", app.getPackageName())).performClick();
            ShadowLooper.idleMainLooper();
        }
        return ((TextView) calculator.findViewById(R.id.et_expresult)).getText().toString();
    }

    /**
     * The calculator settings are read back at the next start: 科学计数法 (on by default) shows a
     * large result in E notation, 限定小数位数 turned off on the settings screen keeps all the
     * decimals, and the key sound turned off with the 声音 key stays off.
     */
    @Test
    public void calculatorSettingsAreReadBackAtTheNextStart() throws Exception {
        ActivityController<MainActivity> first = startMain();
        View basic = first.get().mCaculatorFragment.mBasicCalculatorFragment.requireView();
        // 5000000 × 5000000 = 2.5E13, shown as "2.500000E13" with scientific notation on.
        assertEquals("2.500000E13", press(basic, "xwyd_5", "xwyd_0", "xwyd_0", "xwyd_0", "xwyd_0", "xwyd_0", "xwyd_0",
                "xwyd_mul", "xwyd_5", "xwyd_0", "xwyd_0", "xwyd_0", "xwyd_0", "xwyd_0", "xwyd_0", "xwyd_equal"));
        // This key toggles the key sound, and its label becomes 声音关.
        press(basic, "xuweiyidaia");
        assertEquals("声音关", ((TextView) basic.findViewById(R.id.xuweiyidaia)).getText().toString());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.settings);
        // The click turns 限定小数位数 off.
        fragment.findPreference(settings.getString(R.string.dotenable)).performClick();

        // the app is closed; a new process: the key sound starts on until the stored choice is read
        first.pause().stop().destroy();
        // The shared voice state outlives the destroyed activity. Resetting it means the off label
        // that follows can only come from the stored choice.
        SpeechController.Companion.getInstance().getVoiceState().setValue(true);
        basic = startMain().get().mCaculatorFragment.mBasicCalculatorFragment.requireView();
        assertEquals("声音关", ((TextView) basic.findViewById(R.id.xuweiyidaia)).getText().toString());
        // 1 ÷ 3 keeps all 16 decimals, showing the decimal limit is off.
        assertEquals("0.3333333333333333", press(basic, "xwyd_1", "xwyd_div", "xwyd_3", "xwyd_equal"));
    }

    /**
     * The drawer opens the help page and the settings; a theme chosen in the settings makes the
     * main screen again when the user comes back.
     */
    @Test
    public void drawerOpensHelpAndSettings() throws Exception {
        ActivityController<MainActivity> controller = startMain();
        MainActivity main = controller.get();
        NavigationView nav = main.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.nav_help, 0);
        // Help is started directly, while the settings screen is started for a result.
        Intent help = shadowOf(main).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), help.getComponent().getClassName());
        assertEquals("file:///android_asset/help.html", help.getStringExtra("url"));

        nav.getMenu().performIdentifierAction(R.id.nav_settings, 0);
        ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, opened.intent).setup().get();
        ShadowLooper.idleMainLooper();
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.settings);
        ((ListPreference) fragment.findPreference(settings.getString(R.string.themeswitch)))
                .setValue(String.valueOf(ThemeManager.ThemeMode.DAY.ordinal()));
        settings.finish();
        // Delivers the settings result code back to the main screen, as on return from settings.
        shadowOf(main).receiveResult(opened.intent, shadowOf(settings).getResultCode(), null);
        ShadowLooper.idleMainLooper();
        // The theme change recreated the main screen as a new instance.
        assertTrue(controller.get() != main);
        assertTrue(shownScreen(controller.get()) == controller.get().mCaculatorFragment);
        // Sets the shared ThemeManager to NIGHT after DAY was chosen above.
        ThemeManager.Companion.getInstance().setMode(ThemeManager.ThemeMode.NIGHT);
    }
}
