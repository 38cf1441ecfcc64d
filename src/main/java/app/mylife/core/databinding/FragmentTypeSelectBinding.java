/*
 * Gives typed access to the views of fragment_type_select_layout and to its theme variable. The
 * static inflate methods inflate that layout through ViewDataBinding.inflateInternal and return
 * the binding made for it, and that binding's subclass implements setTheme. The toolbar views come
 * in through the constructor and never change, while theme stays null until it is set.
 */
package app.mylife.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.theme.ThemeManager;

import com.garredor.mylife.R;

/**
 * Base binding of fragment_type_select_layout, the life calculators' menu with its toolbar.
 */
public abstract class FragmentTypeSelectBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlToolbar;
    @NonNull
    public final TextView toolbarTitle;

    @Nullable
    public ThemeManager theme;

    /**
     * bindingComponent and localFieldCount go straight to ViewDataBinding, and the two views are
     * stored as given.
     */
    public FragmentTypeSelectBinding(Object bindingComponent, View root, int localFieldCount,
            RelativeLayout rlToolbar, TextView toolbarTitle) {
        super(bindingComponent, root, localFieldCount);
        this.rlToolbar = rlToolbar;
        this.toolbarTitle = toolbarTitle;
    }

    public abstract void setTheme(@Nullable ThemeManager theme);

    @NonNull
    public static FragmentTypeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the component set with DataBindingUtil.setDefaultComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTypeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTypeSelectBinding>inflateInternal(inflater,
                R.layout.fragment_type_select_layout, root, attachToRoot, component);
    }
}
