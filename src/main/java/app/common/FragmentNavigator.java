package app.common;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

public class FragmentNavigator {

    public static FragmentNavigator instance;

    public static FragmentNavigator getInstance() {
        if (instance == null) {
            instance = new FragmentNavigator();
        }
        return instance;
    }

    public void switchFragment(AppCompatActivity activity, Fragment targetFragment, Fragment hiddenFragment, int resourceId, String tag) {
        // The a/c/e calls on the transaction are used as they stand. A target fragment that has
        // not been added is added into resourceId, and the hidden fragment is handled first when
        // present.
        a.l.a.k_2 fragmentTransition1 = activity.getSupportFragmentManager().a();
        if (!targetFragment.isAdded()) {
            if (hiddenFragment != null) {
                fragmentTransition1.c(hiddenFragment);
            }
            fragmentTransition1.a(resourceId, targetFragment, tag);
        } else {
            // In this branch hiddenFragment is used without a null check, so it must be non-null
            // once the target has already been added.
            fragmentTransition1.c(hiddenFragment).e(targetFragment);
        }
        fragmentTransition1.a();
    }
}
