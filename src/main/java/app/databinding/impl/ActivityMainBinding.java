/*
 * Abstract binding for the main screen layout: it keeps the root DrawerLayout and two variables, a
 * ThemeManager view model whose setter the subclass implements and a FragmentActivity.
 */
package app.databinding.impl;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

import app.theme.ThemeManager;

import com.google.android.material.navigation.NavigationView;

//主界面 ActivityMainBinding
public abstract class ActivityMainBinding extends ViewDataBinding {
  public final DrawerLayout drawerLayout;
  public ThemeManager mViewModel;
  public FragmentActivity mActivity;

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, NavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
  }

  public abstract void setViewModel(@Nullable ThemeManager viewModel);

  public void setActivity(@Nullable FragmentActivity activity) {
    // Only stores the activity; nothing is marked dirty, so no rebind follows.
    mActivity = activity;
  }
}
