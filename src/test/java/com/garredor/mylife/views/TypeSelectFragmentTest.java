/*
 * Checks the calculator menu fragment inside a bare host activity. It verifies the toolbar title
 * and that each of four items starts its calculator activity. Host exists because the fragment
 * casts its activity to BaseCompatActivity; it stubs the one abstract hook. The items and their
 * expected screens are parallel arrays walked by one index, and each click's started intent is
 * popped in turn.
 */
package com.garredor.mylife.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import androidx.appcompat.widget.Toolbar;

import com.alrelio.lyracss.basecomponent.view.BaseCompatActivity;
import com.garredor.mylife.R;
import com.garredor.mylife.views.carloan.CarBuyingMainActivity;
import com.garredor.mylife.views.manageMoneyMatters.ManageMoneyMattersActivity;
import com.garredor.mylife.views.personalIncomeTax.PersonalIncomeTaxActivity;
import com.garredor.mylife.views.zaldario.ZaldaRioCalculationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TypeSelectFragmentTest {

    /** A bare BaseCompatActivity, the host type the menu casts its activity to. */
    public static class Host extends BaseCompatActivity {
        /**
         * Left empty: the test needs only the host type, and the title checked below belongs to
         * the fragment's own view.
         */
        @Override
        public void initToolbar(Toolbar toolbar, boolean show) {}
    }

    /** The menu's items open the tax, housing loan, car and money calculators. */
    @Test
    public void menuItemsOpenTheCalculators() {
        FragmentActivity host = Robolectric.buildActivity(Host.class).setup().get();
        TypeSelectFragment menu = new TypeSelectFragment();
        // commitNow attaches the fragment synchronously, so getView is non-null on the following
        // lines.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, menu).commitNow();
        ShadowLooper.idleMainLooper();
        assertEquals("全能计算", ((TextView) menu.getView().findViewById(R.id.toolbar_title)).getText().toString());

        // items[i] pairs with screens[i], so a new menu entry needs a value at the same index in
        // both arrays.
        int[] items = {R.id.zenlaLin, R.id.zaldaRio, R.id.car_loan, R.id.conductFinancialTransactions};
        Class<?>[] screens = {PersonalIncomeTaxActivity.class, ZaldaRioCalculationActivity.class,
                CarBuyingMainActivity.class, ManageMoneyMattersActivity.class};
        for (int i = 0; i < items.length; i++) {
            menu.getView().findViewById(items[i]).performClick();
            ShadowLooper.idleMainLooper();
            // getNextStartedActivity removes the intent it returns, so each pass reads only the
            // intent from its own click.
            assertEquals(screens[i].getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
