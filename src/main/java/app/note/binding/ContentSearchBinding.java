/*
 * Holds typed references to the search screen's views and its two binding variables, a
 * ThemeManager and a NewNoteRecordViewModel, for a concrete binding to fill in. The subclass
 * passes the mapped views up through the constructor, and the local field count it gives tells the
 * base ViewDataBinding how many observable slots to allocate.
 */
package app.note.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrelio.lyracss.basecomponent.view.RecordRippleButton;
import app.theme.ThemeManager;
import app.base.ui.NewNoteRecordViewModel;

public abstract class ContentSearchBinding extends ViewDataBinding {
  public final TextView emptyTextView;

  public final Toolbar toolbar;

  public final Button searchButton;

  public final RecordRippleButton addButton;

  public final TextView hintText;

  public ThemeManager mViewModel;

  public NewNoteRecordViewModel mPresenter;

  public ContentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyTextView, Toolbar toolbar, EditText etSearch, Button searchButton,
      RecordRippleButton addButton, ImageButton ibClear, ImageButton ibSearch,
      RecyclerView rvReminder, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTextView = emptyTextView;
    this.toolbar = toolbar;
    this.searchButton = searchButton;
    this.addButton = addButton;
    this.hintText = hintText;
  }
}
