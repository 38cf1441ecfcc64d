/*
 * Abstract data-binding base for a cancel panel. It holds a cancel Button and a RecyclerView and
 * declares setViewModel, which CancelAreaBindingImpl implements to color both views from a
 * ThemeManager.
 */
package app.databinding4;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.theme.ThemeManager;

public abstract class CancelAreaBinding extends ViewDataBinding {

  public CancelAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, LinearLayout cancelArea, RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.itemList = itemList;
  }

  public final Button cancelButton;

  /**
   * Written by setViewModel in the implementation and read at the start of every executeBindings
   * pass.
   */
  public ThemeManager mViewModel;

  public abstract void setViewModel(ThemeManager viewModel);

  public final RecyclerView itemList;
}
