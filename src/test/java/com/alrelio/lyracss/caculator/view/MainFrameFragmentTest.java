package com.alrelio.lyracss.caculator.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.Toolbar;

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
        @Override
        public void initToolbar(Toolbar toolbar, boolean show) {}
    }

    private MainFrameFragment showFrame() {
        // The splash screen sets these before the main screen shows the frame.
        AppSettings.INSTANCE.defaultFragTo(AppSettings.MainFragmentType.NONE);
        AppSettings.INSTANCE.lastFragTo(AppSettings.MainFragmentType.NONE);
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        MainFrameFragment frame = new MainFrameFragment();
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
        assertEquals("科学", tabs.getTabAt(1).getText().toString());
        assertTrue(frame.mBasicCalculatorFragment.isVisible());
        assertFalse(frame.mScienceCalculatorFragment.isAdded());

        tabs.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        assertTrue(frame.mScienceCalculatorFragment.isVisible());
        assertTrue(frame.mBasicCalculatorFragment.isHidden());

        tabs.getTabAt(0).select();
        ShadowLooper.idleMainLooper();
        assertTrue(frame.mBasicCalculatorFragment.isVisible());
        assertTrue(frame.mScienceCalculatorFragment.isHidden());
        assertEquals(frame.mBasicCalculatorFragment.getView().getParent(), frame.requireView().findViewById(R.id.fragment_cal));
    }
}
