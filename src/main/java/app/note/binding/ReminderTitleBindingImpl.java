/*
 * Concrete title bar binding that maps four layout slots to views and keeps the back button image
 * and title text color in step with a ThemeManager. setViewModel and the two LiveData callbacks
 * set bits in mDirtyFlags under a lock and request a rebind. executeBindings takes and clears the
 * bits, then re-reads and re-registers the header icon and header text color LiveData that those
 * bits select, and applies the values.
 */
package app.note.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.theme.ThemeManager;
import app.BR;

import com.alrelio.lyracss.note.R;

public class ReminderTitleBindingImpl extends ReminderTitleBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // ib_back has an id but no binding expression, and it lands in slot 3.
    sViewsWithIds.put(R.id.ib_back, 3);
  }
  public long mDirtyFlags = -1L;

  public ReminderTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ReminderTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are two local fields: id 0 for the header icon LiveData and id 1 for the header text
    // color.
    super(bindingComponent, root, 2
        , (android.widget.ImageButton) bindings[3]
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    this.backButton.setTag(null);
    this.titleBar.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags with bit 3 alone, which both masks in executeBindings include.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((ThemeManager) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 2 is in both read masks, so a new ThemeManager re-reads both values and moves both
   * observers to it.
   */
  public void setViewModel(ThemeManager ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIcon((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
      case 1 :
        return onChangeViewModelTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelIcon(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelIcon, int fieldId) {
    // Only BR._all, the id that LiveData changes report, sets the bit; returning true lets the
    // base class request a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelTextColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTextColor, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taken and cleared in one locked step, so a change during the pass sets a fresh bit for the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData viewModelIcon = null;
    int viewModelTextColorGet = 0;
    LiveData viewModelTextColor = null;
    ThemeManager viewModel = this.viewModel;
    Drawable viewModelIconGet = null;

    if ((dirtyFlags & 0xfL) != 0) {



        // 0xd is bits 3, 2 and 0 (full refresh, new view model or icon change), and 0xe swaps bit
        // 0 for bit 1, the text color. For example, a change to the text color alone leaves 0x2,
        // which fails 0xd, so the icon is neither re-read nor re-applied.
        if ((dirtyFlags & 0xdL) != 0) {
            viewModelIcon = viewModel != null ?  viewModel.getHeaderIcon() : null;
            // Registering null when there is no view model drops the old observer at id 0.
            updateLiveDataRegistration(0, viewModelIcon);


            if (viewModelIcon != null) {
                viewModelIconGet = (Drawable) viewModelIcon.getValue();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            viewModelTextColor = viewModel != null ?  viewModel.getHeaderTextColor() : null;
            updateLiveDataRegistration(1, viewModelTextColor);


            Integer viewModelTextColorValue = null;
            if (viewModelTextColor != null) {
                viewModelTextColorValue = (Integer) viewModelTextColor.getValue();
            }
            // A missing value leaves 0, a transparent text color.
            if (viewModelTextColorValue != null) {
                viewModelTextColorGet = viewModelTextColorValue;
            }
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // A null drawable clears the back button image.
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.backButton, viewModelIconGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        this.titleText.setTextColor(viewModelTextColorGet);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.headerIcon
      flag 1 (0x2L): viewModel.headerTextColor
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): invalidate all
    flag mapping end*/
}
