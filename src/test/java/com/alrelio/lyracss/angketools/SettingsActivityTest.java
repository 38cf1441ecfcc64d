/*
 * Drives SettingsActivity's preference fragment under Robolectric and checks where each change
 * lands. Calculator changes must reach the fragment's shared preferences and the Calculator
 * singleton's fields. A theme choice must reach ThemeManager's mode data and the activity's result
 * code.
 */
package com.alrelio.lyracss.angketools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SeekBarPreference;
import androidx.preference.SwitchPreferenceCompat;

import app.theme.ThemeManager;
import calc.engine.Calculator;

import com.alrelio.lyracss.basecomponent.BaseApplication;
import com.qishizhu.shouzhus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * Idling first lets the fragment transaction queued during creation run, so the lookup by
     * R.id.settings finds the fragment.
     */
    private PreferenceFragmentCompat open(SettingsActivity activity) {
        ShadowLooper.idleMainLooper();
        return (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(R.id.settings);
    }

    /** A calculator setting changed on the settings screen is stored and reaches the calculator. */
    @Test
    public void calculatorSettingsAreSavedAndReadBack() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        PreferenceFragmentCompat fragment = open(activity);
        // The toolbar is reached through the activity's view binding, not through findViewById.
        assertEquals("App设置", activity.mBinding.toolbar.getTitle().toString());

        SwitchPreferenceCompat comma = fragment.findPreference(activity.getString(R.string.commaenable));
        // Two clicks flip the switch and then flip it back. The checks below therefore see its
        // starting value, which must read true both in the stored preference and in
        // Calculator.groupDigits.
        comma.performClick();
        comma.performClick();
        SeekBarPreference count = fragment.findPreference(activity.getString(R.string.dotcount));
        // setValue stores the value through the preference's own persistence. The value 3 must
        // show up both in shared preferences under the dotcount key and in Calculator.precision.
        count.setValue(3);

        // The same Calculator instance the settings update; the check only holds if the preference
        // change updates its fields as well as storing them.
        Calculator calculator = Calculator.getInstance(BaseApplication.instance);
        assertTrue(calculator.groupDigits);
        assertEquals(3, calculator.precision);
        assertTrue(fragment.getPreferenceManager().getSharedPreferences()
                .getBoolean(activity.getString(R.string.commaenable), false));
        assertEquals(3, fragment.getPreferenceManager().getSharedPreferences()
                .getInt(activity.getString(R.string.dotcount), 0));
    }

    /** Choosing another theme applies it and tells the caller to recreate its screen. */
    @Test
    public void themeChoiceIsAppliedAndReported() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        PreferenceFragmentCompat fragment = open(activity);
        ListPreference theme = fragment.findPreference(activity.getString(R.string.themeswitch));
        String day = String.valueOf(ThemeManager.ThemeMode.DAY.ordinal());
        theme.setValue(day);
        ShadowLooper.idleMainLooper();

        // RESULT_OK is what tells the calling screen to recreate itself for the new theme.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // After the change, the list's summary follows the chosen entry.
        assertEquals(theme.getEntry(), theme.getSummary());
        assertEquals(Integer.valueOf(ThemeManager.ThemeMode.DAY.ordinal()), ThemeManager.Companion.getInstance().getModeData().getValue());
        // Puts the mode back to NIGHT after the DAY choice, so the change does not carry into
        // other tests.
        ThemeManager.Companion.getInstance().setMode(ThemeManager.ThemeMode.NIGHT);
    }
}
