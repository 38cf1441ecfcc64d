package app.history;

import a.a0.a.a_2;
import a.l.a.g_2;
import a.l.a.k_2;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.alrelio.lyracss.basiccalc.ScienceCalculatorFragment;

/**
 * Pager over 101 pages that cycles through three fragments by position modulo 3. It saves no
 * state.
 */
public class SciencePagerAdapter extends a_2 {
    public final g_2 fragmentManager;
    public k_2 fragmentTransaction = null;
    public Fragment currentPrimary = null;

    public SciencePagerAdapter(g_2 fm) {
        fragmentManager = fm;
    }

    public Fragment createFragment(int position){
        // Example: positions 0, 3, ..., 99 give page one, and 100 gives page two.
        position = position%3;
        if(position==0)
            return new ScienceCalculatorFragment.VPPageone();
        else if(position==1)
            return new ScienceCalculatorFragment.VPPagetwo();
        return new ScienceCalculatorFragment.VPPageThree();
    }

    @Override
    public int a() {
        return 101;
    }

    @Override
    public Object a(ViewGroup container, int position) {
        if (fragmentTransaction == null) {
            // One transaction collects all instantiate and destroy calls until finishUpdate
            // commits it.
            fragmentTransaction = fragmentManager.a();
        }
        final long itemId = getItemId(position);
        String name = makeFragmentTag(container.getId(), itemId);
        // A fragment found under the switcher tag is reattached rather than recreated, which keeps
        // its state.
        Fragment fragment = fragmentManager.a(name);
        if (fragment != null) {
            fragmentTransaction.a(fragment);
        } else {
            fragment = createFragment(position);
            fragmentTransaction.a(container.getId(), fragment,
                    makeFragmentTag(container.getId(), itemId));
        }
        // Only the current primary page may show its menu or count as user-visible.
        if (fragment != currentPrimary) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }

        return fragment;
    }

    @Override
    public boolean a(View view, Object object) {
        return ((Fragment)object).getView() == view;
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public void b(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment != currentPrimary) {
            if (currentPrimary != null) {
                currentPrimary.setMenuVisibility(false);
                currentPrimary.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            currentPrimary = fragment;
        }
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        if (fragmentTransaction == null) {
            fragmentTransaction = fragmentManager.a();
        }
        // Detaches rather than removes the fragment, so it stays in the manager and can be
        // reattached by tag.
        fragmentTransaction.b((Fragment) object);
    }

    @Override
    public void a(ViewGroup container) {
        try {
            if (fragmentTransaction != null) {
                fragmentTransaction.b();
                fragmentTransaction = null;
                // Runs the committed transaction at once so the pages exist before the pager
                // measures them. Failures are only logged.
                fragmentManager.b();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public Parcelable b() {
        return null;
    }

    @Override
    public void a(Parcelable parcelable, ClassLoader classLoader) {
    }

    public final String makeFragmentTag(int viewId, long id) {
        // Format is "android:switcher:<container id>:<item id>". Finding existing fragments
        // depends on this exact format.
        return "android:switcher:" + viewId + ":" + id;
    }
}
