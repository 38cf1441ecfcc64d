/*
 * Abstract binding for a search list screen. It holds final references to an input field, a
 * container, a recycler view and a title text, plus a public theme model field. Concrete bindings
 * supply the views through the constructor and implement the model and presenter setters.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.report.pie.ActivityHostViewModel;
import app.theme.ThemeManager;

public abstract class SearchListBinding extends ViewDataBinding {

  public final EditText inputField;

  public final LinearLayout container;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  public ThemeManager mViewModel;

  public SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputField, LinearLayout container, RelativeLayout root,
      RecyclerView recyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.container = container;

    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  public abstract void setViewModel(ThemeManager viewModel);

  public abstract void setPresenter(ActivityHostViewModel presenter);

}
