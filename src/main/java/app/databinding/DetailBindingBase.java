/*
 * Holds the view references and the variables shared by the detail binding. The constructor stores
 * chosen views in final fields and links the included middle layout to this binding as a contained
 * binding. Subclasses supply the variable setters and all binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.report.pie.PieViewModel;
import app.theme.ThemeManager;

import com.alrelio.lyracss.accountbook.ui.locatecenterview.LocateCenterHorizontalView;

public abstract class DetailBindingBase extends ViewDataBinding {

  public final RecyclerView detailRecyclerView;

  public final TextView dialogTitleText;

  public final ReportBindingBase middleLayout;

  public final LocateCenterHorizontalView locateCenterView;

  public final TextView monthText;

  public final View setAccountLeftLineView;

  public final View setAccountRightLineView;

  /**
   * Written by the subclass setters and read on each executeBindings pass; null is allowed.
   */
  public PieViewModel mItem;

  public ThemeManager mViewModel;

  /**
   * Arguments arrive by position from the subclass. imageView and llTitleTop are accepted but kept
   * in no field.
   */
  public DetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView detailRecyclerView, TextView dialogTitleText, ImageView imageView,
      ReportBindingBase middleLayout, RelativeLayout llTitleTop, LocateCenterHorizontalView locateCenterView,
      TextView monthText,  View setAccountLeftLineView, View setAccountRightLineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailRecyclerView = detailRecyclerView;
    this.dialogTitleText = dialogTitleText;
    this.middleLayout = middleLayout;
    // Links the included middleLayout to this binding as its containing binding.
    setContainedBinding(this.middleLayout);
    this.locateCenterView = locateCenterView;
    this.monthText = monthText;
    this.setAccountLeftLineView = setAccountLeftLineView;
    this.setAccountRightLineView = setAccountRightLineView;
  }

  public abstract void setItem(PieViewModel item);

  public abstract void setViewModel(ThemeManager viewModel);
}
