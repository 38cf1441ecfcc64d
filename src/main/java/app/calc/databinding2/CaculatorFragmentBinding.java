/*
 * Abstract base binding for the caculator_fragment layout. It exposes the button and toolbar views
 * and holds the ThemeManager view model. The inflate helpers inflate that layout through the
 * framework and cast the result. CaculatorFragmentBindingImpl supplies setViewModel and the code
 * that pushes theme colours into the views.
 */
package app.calc.databinding2;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.theme.ThemeManager;

import com.alrelio.lyracss.caculator.R;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class CaculatorFragmentBinding extends ViewDataBinding {
    public final Button button;
    public final Toolbar toolbar;
    public ThemeManager mViewModel;

    /**
     * Only button and toolbar are kept; the check boxes, fragment container, tab items and tab
     * layout arrive in the argument list but are not stored.
     */
    public CaculatorFragmentBinding(Object bindingComponent, View root, int localFieldCount, Button button, Toolbar toolbar, CheckBox ringBox, CheckBox vibrateBox, FrameLayout fragmentContainer, TabItem baseTab, TabItem scienceTab, TabItem voiceTab, TabLayout tabs) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(ThemeManager viewModel);

    public static CaculatorFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Delegates to the four-argument form with the framework's default binding component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CaculatorFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // The cast holds because CaculatorBinderMapper returns a CaculatorFragmentBindingImpl for
        // this layout.
        return (CaculatorFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.caculator_fragment, parent, attachToParent, component);
    }
}
