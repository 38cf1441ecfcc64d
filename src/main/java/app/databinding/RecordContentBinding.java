/*
 * Abstract base for the record-entry binding. It keeps a subset of its constructor's views in
 * final fields and declares the two variable setters that a subclass implements. It has no binding
 * logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.report.pie.RecordAccountViewModel;
import app.theme.ThemeManager;

import com.alrelio.lyracss.basecomponent.view.RecordRippleButton;
import com.alrelio.lyracss.basecomponent.view.expandlib.ExpandLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class RecordContentBinding extends ViewDataBinding {

  public final ExpandLayout expand;

  public final TagFlowLayout flowLayout;

  public final RecordRippleButton includeRecord;

  public final ImageView ivExpand;

  public final LinearLayout llTagBtn;

  public final RecyclerView recyclerview;

  public final TabLayout tabsType;

  public final TextView tvTitle;

  /**
   * Assigned by the subclass's setViewModel and read during its executeBindings.
   */
  public ThemeManager mViewModel;

  /**
   * llTitle, llTitleTop, recordButtomDocker, tabCost and tabIncoming are accepted but not stored.
   * recordBtn is kept under the name includeRecord.
   */
  public RecordContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandLayout expand, TagFlowLayout flowLayout, RecordRippleButton recordBtn, ImageView ivExpand,
      LinearLayout llTagBtn, LinearLayout llTitle, RelativeLayout llTitleTop,
      LinearLayout recordButtomDocker, RecyclerView recyclerview, TabItem tabCost,
      TabItem tabIncoming, TabLayout tabsType, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expand = expand;
    this.flowLayout = flowLayout;
    this.includeRecord = recordBtn;
    this.ivExpand = ivExpand;
    this.llTagBtn = llTagBtn;
    this.recyclerview = recyclerview;
    this.tabsType = tabsType;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(ThemeManager viewModel);

  /**
   * The subclass's setVariable routes BR.item to this method.
   */
  public abstract void setExpandItem(RecordAccountViewModel item);
}
