/*
 * Abstract binding that keeps only the included report layout and the centred month view from its
 * constructor arguments. It also links the report layout to itself as a contained binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.report.pie.PieViewModel;

import com.alrelio.lyracss.accountbook.ui.locatecenterview.LocateCenterHorizontalView;

public abstract class DetailMiddleBinding extends ViewDataBinding {

  public final ReportBindingBase middleLayout;

  public final LocateCenterHorizontalView locateCenterView;

  /**
   * No setter for this field is declared in this class.
   */
  public PieViewModel mItem;

  /**
   * detailRecyclerView, monthText, iv_center and both line views are accepted but not stored.
   */
  public DetailMiddleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView detailRecyclerView, TextView monthText, ImageView iv_center,
      ReportBindingBase middleLayout, LocateCenterHorizontalView locateCenterView,
      View setAccountLeftLineView, View setAccountRightLineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.middleLayout = middleLayout;
    setContainedBinding(this.middleLayout);
    this.locateCenterView = locateCenterView;
  }
}
