/*
 * Abstract binding for the main fragment layout. It exposes the tab layout, holds the current
 * theme manager and tab variables for the getters, and leaves setting them to a subclass. The
 * inflate() methods build it from R.layout.fragment_main.
 */
package app.note.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.alrelio.lyracss.note.R;
import app.theme.ThemeManager;
import app.base.ui.EmptyRecordViewModel;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class MainFragmentBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public ThemeManager mViewModel;

    public MainFragmentBinding(Object obj, View view, int i, FrameLayout frameLayout, TabItem tabItem, TabItem tabItem2, TabLayout tabLayout) {
        super(obj, view, i);
        this.tabLayout = tabLayout;
    }

    @Deprecated
    public static MainFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // inflateInternal returns a ViewDataBinding, so the result is cast; the layout must
        // produce a MainFragmentBinding subclass for the cast to hold.
        return (MainFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_main, viewGroup, z, obj);
    }

    public static MainFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Passes the default component registered with DataBindingUtil to the four-argument
        // overload.
        return inflate(layoutInflater, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(ThemeManager themeManager);

    public abstract void setTab(EmptyRecordViewModel emptyRecordViewModel);

    public ThemeManager getViewModel() {
        return mViewModel;
    }

    public EmptyRecordViewModel getTab() {
        return mTab;
    }

    public EmptyRecordViewModel mTab;
}
