/*
 * Declares the holder for a title bar: the back button, bar layout and title text are final
 * fields, and viewModel holds the ThemeManager whose header icon and text color a subclass
 * applies.
 */
package app.note.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.theme.ThemeManager;

public abstract class ReminderTitleBinding extends ViewDataBinding {
  public final ImageButton backButton;

  public final RelativeLayout titleBar;

  public final TextView titleText;

  public ThemeManager viewModel;

  public ReminderTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibBack, ImageButton backButton, RelativeLayout titleBar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.titleBar = titleBar;
    this.titleText = titleText;
  }
}
