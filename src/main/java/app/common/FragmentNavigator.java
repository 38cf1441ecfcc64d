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
        // A target fragment that has not been added is added into resourceId, and the hidden
        // fragment is handled first when present.
        androidx.fragment.app.FragmentTransaction fragmentTransition1 = activity.getSupportFragmentManager().beginTransaction();
        if (!targetFragment.isAdded()) {
            if (hiddenFragment != null) {
                fragmentTransition1.hide(hiddenFragment);
            }
            fragmentTransition1.add(resourceId, targetFragment, tag);
        } else {
            // In this branch hiddenFragment is used without a null check, so it must be non-null
            // once the target has already been added.
            fragmentTransition1.hide(hiddenFragment).show(targetFragment);
        }
        fragmentTransition1.commit();
    }
}
