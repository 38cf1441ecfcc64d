package com.alrelio.lyracss.caculator.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.speech.SpeechConfig;
import app.util.PreferenceHelper;
import app.util.ThreadPoolManager;
import com.alrelio.lyracss.basecomponent.utils.PermissionApplyUtil;
import com.alrelio.lyracss.tts.engine.KeyboardSound;
import com.alrelio.lyracss.asr.engine.AsrEngine;
import com.alrelio.lyracss.tts.engine.UcsOfflineEngine;
import com.unisound.client.SpeechSynthesizer;
import com.unisound.client.SpeechUnderstander;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

import app.settings.AppSettings;

import com.alrelio.lyracss.basecomponent.view.BaseCompatActivity;
import com.alrelio.lyracss.caculator.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainFrameFragmentTest {

    /** A bare BaseCompatActivity, the host type the frame casts its activity to. */
    public static class Host extends BaseCompatActivity {
        /**
         * Toolbar setup does nothing here because the frame only needs the host type.
         */
        @Override
        public void initToolbar(Toolbar toolbar, boolean show) {}
    }

    /**
     * A page's own javascript: calls leave its address as it is on a device; Robolectric's WebView
     * would take them as the new address, so the history page's gate would drop every later call.
     */
    @Implements(WebView.class)
    public static class PageWebView extends ShadowWebView {
        /**
         * The list is static so tests can read it after the page loads. It is never cleared, so
         * assertions check with contains.
         */
        static final List<String> loaded = new ArrayList<>();
        private String page;

        @Implementation
        protected void loadUrl(String url) {
            loaded.add(url);
            // Only a real page address is remembered, so getUrl ignores javascript: calls.
            if (!url.startsWith("javascript:")) page = url;
            // The call still goes to Robolectric's WebView.
            super.loadUrl(url);
        }

        @Implementation
        protected String getUrl() {
            return page;
        }
    }

    private MainFrameFragment showFrame() {
        // The splash screen sets these before the main screen shows the frame.
        AppSettings.INSTANCE.defaultFragTo(AppSettings.MainFragmentType.NONE);
        AppSettings.INSTANCE.lastFragTo(AppSettings.MainFragmentType.NONE);
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        MainFrameFragment frame = new MainFrameFragment();
        // commitNow plus an idle lets the frame add its child fragments before this returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, frame).commitNow();
        ShadowLooper.idleMainLooper();
        return frame;
    }

    /**
     * With no default or last screen stored the frame opens on the basic calculator; the tabs put
     * the scientific one into the frame and back, hiding the other one.
     */
    @Test
    public void tabsSwitchBetweenBasicAndScientific() {
        MainFrameFragment frame = showFrame();
        TabLayout tabs = frame.requireView().findViewById(R.id.tabs_cal);
        // Tab order is 0 basic, 1 scientific and 2 voice (see startVoice).
        assertEquals("科学", tabs.getTabAt(1).getText().toString());
        assertTrue(frame.mBasicCalculatorFragment.isVisible());
        // The scientific fragment is added only when its tab is first selected.
        assertFalse(frame.mScienceCalculatorFragment.isAdded());

        tabs.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        assertTrue(frame.mScienceCalculatorFragment.isVisible());
        assertTrue(frame.mBasicCalculatorFragment.isHidden());

        tabs.getTabAt(0).select();
        ShadowLooper.idleMainLooper();
        assertTrue(frame.mBasicCalculatorFragment.isVisible());
        assertTrue(frame.mScienceCalculatorFragment.isHidden());
        // Both calculators share the fragment_cal container.
        assertEquals(frame.mBasicCalculatorFragment.getView().getParent(), frame.requireView().findViewById(R.id.fragment_cal));
    }

    /**
     * Voice tab: with the rainbow button on, the recogniser hears "三加五"; the history page gets
     * the sum 3+5=8 and the synthesiser is handed the sentence to speak.
     */
    @Test
    @Config(shadows = PageWebView.class)
    public void spokenSumIsShownAndSpoken() throws Exception {
        startVoice();
        assertTrue(SpeechUnderstander.hear("三加五"));
        // One second of looper time lets recognition, evaluation and the spoken answer run.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The message lists everything spoken, and the last sentence must be the answer.
        assertEquals(SpeechSynthesizer.spoken.toString(), "三加五等于8", SpeechSynthesizer.spoken.get(SpeechSynthesizer.spoken.size() - 1));
        // The javascript call must match exactly, including quotes and the type field.
        assertTrue(PageWebView.loaded.toString(), PageWebView.loaded.contains("javascript:window.abyj.setAnswer({content: \"3+5=8\", type: 'katexExpression'})"));
    }

    /** Voice switched off with the rainbow button before the answer is spoken stays off once the speaking ends. */
    @Test
    @Config(shadows = PageWebView.class)
    public void voiceSwitchedOffStaysOffAfterTheAnswer() throws Exception {
        VoiceCalculatorFragment voice = startVoice();
        assertTrue(SpeechUnderstander.hear("三加五"));
        // The click comes while the answer is still being handled and turns voice input off.
        voice.binding.progressView.performClick();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals("三加五等于8", SpeechSynthesizer.spoken.get(SpeechSynthesizer.spoken.size() - 1));
        assertEquals("点击彩虹按钮可开启或关闭语音输入", voice.binding.voicestatus.getText().toString());
        // hear returns false, so the recogniser did not restart after the answer was spoken.
        assertFalse(SpeechUnderstander.hear("一加一"));
    }

    /** The spoken command 清空 (code 1) clears the history page and the stacked results. */
    @Test
    @Config(shadows = PageWebView.class)
    public void spokenClearEmptiesTheHistory() throws Exception {
        VoiceCalculatorFragment voice = startVoice();
        assertTrue(SpeechUnderstander.hear("三加五"));
        ShadowLooper.idleMainLooper();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Listening is restarted explicitly for the second utterance.
        AsrEngine.getInstance().startListening(true);
        assertTrue(SpeechUnderstander.hear("清空"));
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(PageWebView.loaded.toString(), PageWebView.loaded.contains("javascript:window.abyj.clearHistory()"));
        // The tips view shows again once the history is empty.
        assertTrue(voice.binding.tips.getVisibility() == android.view.View.VISIBLE);
    }

    /**
     * Vibration follows the stored setting the frame reads when it shows: off, a key does not
     * vibrate; the 震动 key turns it on and the next key vibrates.
     */
    @Test
    public void storedVibrationSettingDecidesWhetherKeysVibrate() {
        // The setting is stored before the frame shows because the frame reads it then.
        PreferenceHelper.getInstance().selectFile("APP_PREFERENCES").putBoolean("canVibra", false);
        View basic = showFrame().mBasicCalculatorFragment.requireView();
        ShadowLooper.idleMainLooper();
        ShadowVibrator vibrator = Shadows.shadowOf((Vibrator) basic.getContext().getSystemService(Context.VIBRATOR_SERVICE));
        tap(basic, R.id.xwyd_5);
        // Zero milliseconds means no key has vibrated.
        assertEquals(0, vibrator.getMilliseconds());
        tap(basic, R.id.xuweiyidaib);
        tap(basic, R.id.xwyd_5);
        // A key press vibrates for 20 ms once vibration is on.
        assertEquals(20, vibrator.getMilliseconds());
    }

    /**
     * Key sound follows the stored setting read when the permission flow ends: off, a digit plays
     * nothing; the 声音 key turns it on (and says so) and the digit's sound plays.
     */
    @Test
    public void storedKeySoundSettingDecidesWhetherKeysPlay() {
        Application app = RuntimeEnvironment.getApplication();
        // With both permissions granted, the permission flow ends immediately and the key sound
        // setting gets read.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
        PreferenceHelper.getInstance().selectFile("APP_PREFERENCES").putBoolean("canVoice", false);
        MainFrameFragment frame = showFrame();
        // Running the flow directly is what triggers reading canVoice, stored just above.
        new PermissionApplyUtil().applyPermissions(frame.requireActivity(), Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
        ShadowLooper.idleMainLooper();
        View basic = frame.mBasicCalculatorFragment.requireView();
        TextView sound = basic.findViewById(R.id.xuweiyidaia);
        assertEquals("声音关", sound.getText().toString());
        ShadowSoundPool pool = Shadows.shadowOf(KeyboardSound.getInstance(app).soundpool);
        // Earlier plays are forgotten so only this test's taps count.
        pool.clearPlayed();
        tap(basic, R.id.xwyd_7);
        assertFalse(pool.wasResourcePlayed(com.alrelio.lyracss.asr.engine.R.raw.k7));

        tap(basic, R.id.xuweiyidaia);
        assertEquals("声音开", sound.getText().toString());
        // Turning sound on plays voice_open.
        assertTrue(pool.wasResourcePlayed(com.alrelio.lyracss.asr.engine.R.raw.voice_open));
        tap(basic, R.id.xwyd_7);
        assertTrue(pool.wasResourcePlayed(com.alrelio.lyracss.asr.engine.R.raw.k7));
    }

    private static void tap(View root, int id) {
        root.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Turns the voice tab's rainbow button on, as a user does, once the speech parts are set up. */
    private VoiceCalculatorFragment startVoice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
        // MainActivity sets these up before the calculators show.
        AsrEngine.getInstance().initSpeechRecognizer(app, null, 9527);
        UcsOfflineEngine.getInstance(app);
        // SpeechConfig is shared, so voice input is enabled for the whole process.
        SpeechConfig.getInstance().setEnabled(true);
        // Clearing this makes the last spoken sentence belong to this test.
        SpeechSynthesizer.spoken.clear();

        MainFrameFragment frame = showFrame();
        TabLayout tabs = frame.requireView().findViewById(R.id.tabs_cal);
        tabs.getTabAt(2).select();
        ShadowLooper.idleMainLooper();
        VoiceCalculatorFragment voice = frame.mVoiceCalculatorFragment;
        assertTrue(voice.isVisible());
        voice.saveLastFragment(false);
        // Awaiting a no-op queued with runOnSingle lets work queued there earlier finish first,
        // provided that queue runs in order. The wait is capped at 10 s.
        CountDownLatch parsersReady = new CountDownLatch(1);
        ThreadPoolManager.getInstance().runOnSingle(parsersReady::countDown);
        assertTrue(parsersReady.await(10, TimeUnit.SECONDS));
        ShadowLooper.idleMainLooper();

        voice.binding.progressView.performClick();
        // Two seconds lets the recogniser finish starting before the caller calls hear.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return voice;
    }
}
