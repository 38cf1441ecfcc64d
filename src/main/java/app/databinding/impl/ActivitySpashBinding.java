/*
 * Abstract binding for the splash layout, holding the RelativeLayout container and a ThemeManager
 * view model field; ActivitySpashBindingImpl supplies setViewModel.
 */
package app.databinding.impl;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.theme.ThemeManager;

//启动屏：ActivitySpashBinding
public abstract class ActivitySpashBinding extends ViewDataBinding {
  public final RelativeLayout container;
  public ThemeManager mViewModel;

  public ActivitySpashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

}
