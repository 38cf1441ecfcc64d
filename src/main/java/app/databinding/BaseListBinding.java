/*
 * Abstract base for a list screen binding. It keeps final references to an action button, a
 * recycler view and two text views, plus a public theme model field. Subclasses pass in the views
 * through the constructor and set the model and the presenter.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.report.pie.ActivityViewModel;
import app.theme.ThemeManager;

public abstract class BaseListBinding extends ViewDataBinding {

  public final Button actionButton;

  public final RecyclerView recyclerView;

  public final TextView primaryText;

  public final TextView secondaryText;

  public ThemeManager mViewModel;

  public BaseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, LinearLayout titleBar, RelativeLayout titleTopLayout,
      RecyclerView recyclerView, TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;

    this.recyclerView = recyclerView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  /**
   * TitledListBinding implements this by storing the model, setting dirty bit 128 and requesting a
   * rebind.
   */
  public abstract void setViewModel(ThemeManager viewModel);

  public abstract void setPresenter(ActivityViewModel presenter);

}
