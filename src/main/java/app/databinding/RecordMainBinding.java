/*
 * Abstract binding for a record input screen. It stores its constructor's views in final fields
 * under new names and exposes public theme and record-item variables for subclasses to fill. It
 * holds no dirty flags or binding logic; the constructor only assigns references.
 */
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

public abstract class RecordMainBinding extends ViewDataBinding {

  public final Button saveButton;

  public final CursorEditText inputEditText;

  public final EditText noteEditText;

  public final ImageButton closeButton;

  public final AppCompatImageButton backButton;

  public final RecordRippleImageButton recordRippleButton;

  public final LinearLayout linearlayoutEnter;

  public final RecordButton recordButton;

  public final LinearLayout titleLayout;

  public final RelativeLayout bottomLayout;

  public final RelativeLayout parentcontentLayout;

  public final View remarkTopLine;

  public final TabLayout tabs;

  public final TextView tabCostText;

  public final TextView tabIncomeText;

  public final TextView tabTransferText;

  public final TextView tabOtherText;

  public final WrapContentHeightViewPager viewpager;

  /**
   * Null until assigned, since it has no initializer.
   */
  public ThemeManager viewModel;

  public RecordVoiceViewModel recordItem;

  /**
   * Parameters are matched by position, not by name, so a subclass must pass views in exactly this
   * order. Several are renamed when stored: actionEnter to saveButton, etNumber to inputEditText,
   * etRemark to noteEditText, ibClose to closeButton, ibDrawcall to backButton, ibMic to
   * recordRippleButton, micRecord to recordButton, llTitle to titleLayout and noteLayoutParent to
   * bottomLayout.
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
    // micMask, llRemak, llTitleTop, scrollviewTop, tabItem1 and tabItem2 reach the constructor but
    // are stored in no field.
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = actionEnter;
    this.inputEditText = etNumber;
    this.noteEditText = etRemark;
    this.closeButton = ibClose;
    this.backButton = ibDrawcall;
    this.recordRippleButton = ibMic;
    this.linearlayoutEnter = linearlayoutEnter;
    this.recordButton = micRecord;
    this.titleLayout = llTitle;
    this.bottomLayout = noteLayoutParent;
    this.parentcontentLayout = parentcontentLayout;
    this.remarkTopLine = remarkTopLine;
    this.tabs = tabs;
    // The four tab labels map by position: tabText1 to cost, tabText2 to income, tabText3 to
    // transfer and tabText4 to other.
    this.tabCostText = tabText1;
    this.tabIncomeText = tabText2;
    this.tabTransferText = tabText3;
    this.tabOtherText = tabText4;
    this.viewpager = viewpager;
  }

  /**
   * Implementations are expected to store the theme in viewModel and request a rebind.
   */
  public abstract void setViewModel(ThemeManager viewModel);

  /**
   * The item is stored in recordItem.
   */
  public abstract void setRecordItem(RecordVoiceViewModel item);
}
