/*
 * Abstract data-binding base for a themed page whose only variable is a ThemeManager, stored in
 * mViewModel and set through setViewModel.
 */
package app.databinding4;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.theme.ThemeManager;

public abstract class TitleBinding extends ViewDataBinding {

  public ThemeManager mViewModel;

  public TitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(ThemeManager viewModel);
}
