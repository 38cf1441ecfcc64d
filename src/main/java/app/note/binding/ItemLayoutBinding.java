/*
 * Holds the views of a note list row and the two variables bound to it, a NoteRecord entry and a
 * ThemeManager, for subclasses that fill them and write the views in their own executeBindings.
 */
package app.note.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.theme.ThemeManager;
import app.note.model.NoteRecord;

public abstract class ItemLayoutBinding extends ViewDataBinding {
  // views
  public final android.widget.ImageView ivIcon;
  public final android.widget.RelativeLayout layoutItem;
  public final android.widget.TextView tvContent;
  public final android.widget.TextView tvSubtitle;
  public final android.widget.TextView tvTitle;
  // variables
  public NoteRecord mEntry;
  /**
   * Subclass setters write these fields before requesting a rebind, and executeBindings reads
   * them.
   */
  public ThemeManager mViewModel;

  public ItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.TextView tvTitle
    , android.widget.ImageView ivIcon
    , android.widget.TextView tvSubtitle
    , android.widget.LinearLayout llItem
    , android.widget.RelativeLayout layoutItem
    , android.widget.TextView tvContent
    ) {
    // _localFieldCount sets how many observable slots ViewDataBinding keeps for
    // updateLiveDataRegistration and updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.ivIcon = ivIcon;
    this.tvSubtitle = tvSubtitle;
    this.layoutItem = layoutItem;
    this.tvContent = tvContent;
  }

}
