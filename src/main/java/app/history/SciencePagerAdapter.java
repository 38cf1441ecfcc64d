/*
 * Supplies fragments to a ViewPager with 101 pages that cycle through three science calculator
 * page fragments. Adds, attaches and detaches are queued on one shared FragmentTransaction by
 * instantiateItem and destroyItem. finishUpdate then commits that transaction and runs it. A
 * fragment is found again later by a tag built from the container id and position. setPrimaryItem
 * tracks the shown fragment and toggles its menu visibility and user-visible hint.
 */
package app.history;

import androidx.viewpager.widget.PagerAdapter;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.alrelio.lyracss.basiccalc.ScienceCalculatorFragment;

public class SciencePagerAdapter extends PagerAdapter {
    public final FragmentManager fragmentManager;
    /**
     * Pending transaction shared by instantiateItem and destroyItem. It is null until first needed
     * and reset after each commit in finishUpdate.
     */
    public FragmentTransaction fragmentTransaction = null;
    /**
     * Fragment last made primary. Any other fragment returned by instantiateItem starts hidden
     * relative to it.
     */
    public Fragment currentPrimary = null;

    public SciencePagerAdapter(FragmentManager fm) {
        fragmentManager = fm;
    }

    public Fragment createFragment(int position){
        // Pages repeat every three positions. For example, position 4 gives 4 % 3 = 1, the second
        // page, and position 100 also gives 1.
        position = position%3;
        if(position==0)
            return new ScienceCalculatorFragment.VPPageone();
        else if(position==1)
            return new ScienceCalculatorFragment.VPPagetwo();
        return new ScienceCalculatorFragment.VPPageThree();
    }

    @Override
    public int getCount() {
        // Fixed count: positions run from 0 to 100.
        return 101;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (fragmentTransaction == null) {
            fragmentTransaction = fragmentManager.beginTransaction();
        }
        final long itemId = getItemId(position);
        // For example, container id 7 and position 5 give "android:switcher:7:5". A match means
        // the fragment was detached earlier, so it is reattached rather than recreated.
        String name = makeFragmentTag(container.getId(), itemId);
        Fragment fragment = fragmentManager.findFragmentByTag(name);
        if (fragment != null) {
            fragmentTransaction.attach(fragment);
        } else {
            fragment = createFragment(position);
            fragmentTransaction.add(container.getId(), fragment,
                    makeFragmentTag(container.getId(), itemId));
        }
        // A non-primary fragment starts with its menu and visibility hint off; setPrimaryItem
        // turns them on when its page becomes the shown one.
        if (fragment != currentPrimary) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }

        return fragment;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment)object).getView() == view;
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // Acts only when the primary fragment changes: it hides the previous primary, if any, and
        // shows the new one.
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
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (fragmentTransaction == null) {
            fragmentTransaction = fragmentManager.beginTransaction();
        }
        // Detach keeps the fragment in the manager under its tag, so instantiateItem can find it
        // again and attach it.
        fragmentTransaction.detach((Fragment) object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        try {
            // Commits the queued operations, allowing state loss. The field is cleared so the next
            // update starts a new transaction, and pending transactions run at once. Any exception
            // is printed and dropped.
            if (fragmentTransaction != null) {
                fragmentTransaction.commitAllowingStateLoss();
                fragmentTransaction = null;
                fragmentManager.executePendingTransactions();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public Parcelable saveState() {
        // No pager state is saved, and restoreState reads nothing.
        return null;
    }

    @Override
    public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
    }

    public final String makeFragmentTag(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }
}
