/*
 * Declares the binding for the item_spinner layout, with a container, a label and a ThemeManager
 * variable. Its static inflate methods inflate that layout and return the matching concrete
 * binding.
 */
package app.note.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.theme.ThemeManager;

import com.alrelio.lyracss.note.R;

public abstract class ItemSpinnerBinding extends ViewDataBinding {
  // views
  public final android.widget.RelativeLayout rlContainer;
  public final android.widget.TextView tvLabel;
  // variables
  public ThemeManager mViewModel;

  public ItemSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.RelativeLayout layoutRoot
    , android.widget.TextView tvLabel
    ) {
    super(_bindingComponent, _root, _localFieldCount);
    // The layoutRoot parameter is stored as rlContainer.
    this.rlContainer = layoutRoot;
    this.tvLabel = tvLabel;
  }

  /**
   * The concrete binding stores the theme and schedules a rebind.
   */
  public abstract void setModel(ThemeManager Model);

  public static ItemSpinnerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  @Deprecated
  public static ItemSpinnerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
    // Inflates item_spinner into viewGroup, attaching it only when attachToRoot is true, and casts
    // the binding created for that layout.
    return (ItemSpinnerBinding) ViewDataBinding.inflateInternal(layoutInflater
            , R.layout.item_spinner, viewGroup, attachToRoot, component);
  }
}
