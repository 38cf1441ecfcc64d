/*
 * Declares the typed holder for the reminder page layout: every view the layout exposes is a final
 * field, and two mutable variables, handler and viewModel, are changed through abstract setters
 * that a concrete subclass implements. The static inflate methods inflate
 * R.layout.note_reminder_page_fragment through ViewDataBinding.inflateInternal and cast the result
 * to this type, so callers reach views without lookups by id.
 */
package app.note.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.theme.ThemeManager;
import app.base.ui.BaseRecordViewModel;

import com.alrelio.lyracss.basecomponent.view.MyClassicsFooter;
import com.alrelio.lyracss.basecomponent.view.RecordRippleButton;
import com.alrelio.lyracss.note.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ReminderPageBinding extends ViewDataBinding {
  public final TextView btnNew;

  public final TextView tvNoresult;

  public final Button ibAdd;

  public final RecordRippleButton ibAddVoice;

  public final ImageButton iconButton;

  public final AppCompatSpinner padSpinner;

  public final RecyclerView rvNotereminder;

  /**
   * Read by the subclass on each binding pass; when it is null, the next pass removes the click
   * listeners from btnNew and ibAdd.
   */
  public BaseRecordViewModel handler;

  /**
   * Source of every theme color and drawable applied to the views; replace it through setViewModel
   * so that a rebind is scheduled.
   */
  public ThemeManager viewModel;

  public final TextView toolbarTitle;

  public final EditText etSearch;

  public final ImageButton clearButton;

  public final MyClassicsFooter footer;

  public final Toolbar diaryToolbar;

  public final SmartRefreshLayout refreshLayout;

  /**
   * Fields are filled by role, not by position: countText becomes btnNew, emptyText becomes
   * tvNoresult, toolbar becomes diaryToolbar and titleText becomes toolbarTitle. _localFieldCount
   * is the number of observable fields the base class tracks.
   */
  public ReminderPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countText, Toolbar toolbar, EditText inputText, MyClassicsFooter footer,
      Button addButton, RecordRippleButton rippleButton, ImageButton clearButton, ImageButton iconButton,
      AppCompatSpinner spinner, SmartRefreshLayout refreshLayout, RecyclerView reminderList, TextView titleText,
      TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNew = countText;
    this.tvNoresult = emptyText;
    this.ibAdd = addButton;
    this.ibAddVoice = rippleButton;
    this.iconButton = iconButton;
    this.padSpinner = spinner;
    this.rvNotereminder = reminderList;
    this.toolbarTitle = titleText;
    this.etSearch = inputText;
    this.clearButton = clearButton;
    this.footer = footer;
    this.diaryToolbar = toolbar;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setHandler(BaseRecordViewModel handler);

  public abstract void setViewModel(ThemeManager viewModel);

  public static ReminderPageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The no-component overload passes the default binding component returned by androidx.databinding.DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast throws ClassCastException if the binding created for this layout is not a
   * ReminderPageBinding.
   */
  @Deprecated
  public static ReminderPageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ReminderPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.note_reminder_page_fragment, root, attachToRoot, component);
  }
}
