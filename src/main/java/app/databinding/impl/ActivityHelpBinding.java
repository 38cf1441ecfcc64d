/*
 * Abstract binding for the help screen layout: it exposes the root RelativeLayout as container and
 * holds the ThemeManager view model, while the subclass implements setViewModel to mark the
 * binding dirty and rebind.
 */
package app.databinding.impl;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.theme.ThemeManager;

//帮助界面：ActivityHelpBinding
public abstract class ActivityHelpBinding extends ViewDataBinding {
  public final RelativeLayout container;
  /**
   * Read back by getViewModel; it stays null until a model is set.
   */
  public ThemeManager mViewModel;

  public ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar myToolbarMain, RelativeLayout container, TextView tips, WebView wvHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setViewModel(@Nullable ThemeManager viewModel);

  @Nullable
  public ThemeManager getViewModel() {
    return mViewModel;
  }
}
