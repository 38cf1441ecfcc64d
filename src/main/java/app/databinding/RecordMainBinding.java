package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import app.report.pie.RecordVoiceViewModel;
import app.theme.ThemeManager;

import com.alrelio.lyracss.basecomponent.view.CursorEditText;
import com.alrelio.lyracss.basecomponent.view.RecordButton;
import com.alrelio.lyracss.basecomponent.view.RecordRippleImageButton;
import com.alrelio.lyracss.basecomponent.view.WrapContentHeightViewPager;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds views for the voice record screen plus the theme and record variables. Several views
 * passed to the constructor are kept only for slot order.
 */
public abstract class RecordMainBinding extends ViewDataBinding {

  public final Button actionEnter;

  public final CursorEditText etNumber;

  public final EditText etRemark;

  public final ImageButton ibClose;

  public final AppCompatImageButton ibDrawcall;

  public final RecordRippleImageButton ibMic;

  public final LinearLayout linearlayoutEnter;

  public final RecordButton micRecord;

  public final LinearLayout llTitle;

  public final RelativeLayout noteLayoutParent;

  public final RelativeLayout parentcontentLayout;

  public final View remarkTopLine;

  public final TabLayout tabs;

  public final TextView tabText1;

  public final TextView tabText2;

  public final TextView tabText3;

  public final TextView tabText4;

  public final WrapContentHeightViewPager viewpager;

  public ThemeManager mViewModel;

  public RecordVoiceViewModel recordItem;

  /**
   * The parameter order must match the binding slot order used by any subclass, including the
   * views that are not stored.
   */
  public RecordMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionEnter, CursorEditText etNumber, EditText etRemark, ImageButton ibClose,
      AppCompatImageButton ibDrawcall, RecordRippleImageButton ibMic,
      LinearLayout linearlayoutEnter, ImageButton micMask, RecordButton micRecord,
      LinearLayout llRemak, RelativeLayout llTitleTop, LinearLayout llTitle,
      RelativeLayout noteLayoutParent, RelativeLayout parentcontentLayout, View remarkTopLine,
      ScrollView scrollviewTop, TabItem tabItem1, TabItem tabItem2, TabLayout tabs,
      TextView tabText1, TextView tabText2, TextView tabText3, TextView tabText4,
      WrapContentHeightViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionEnter = actionEnter;
    this.etNumber = etNumber;
    this.etRemark = etRemark;
    this.ibClose = ibClose;
    this.ibDrawcall = ibDrawcall;
    this.ibMic = ibMic;
    this.linearlayoutEnter = linearlayoutEnter;
    this.micRecord = micRecord;
    this.llTitle = llTitle;
    this.noteLayoutParent = noteLayoutParent;
    this.parentcontentLayout = parentcontentLayout;
    this.remarkTopLine = remarkTopLine;
    this.tabs = tabs;
    this.tabText1 = tabText1;
    this.tabText2 = tabText2;
    this.tabText3 = tabText3;
    this.tabText4 = tabText4;
    this.viewpager = viewpager;
  }

  /**
   * Implementations are expected to store the theme in mViewModel and request a rebind.
   */
  public abstract void setViewModel(ThemeManager viewModel);

  /**
   * The item is stored in recordItem. That field is not prefixed with m, unlike mViewModel.
   */
  public abstract void setRecordItem(RecordVoiceViewModel item);
}
