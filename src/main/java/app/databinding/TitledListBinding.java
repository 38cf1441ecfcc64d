/*
 * Binds a titled list screen to a ThemeManager whose seven LiveData values color and decorate the
 * header, buttons and texts. Each LiveData has its own dirty bit and its own local field slot.
 * Setting the model marks bit 128, which every read mask includes, so a new model re-reads and
 * re-registers all seven. executeBindings snapshots and clears the flags, computes each value with
 * a 0 or null fallback, and then writes only the views whose masks matched.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alrelio.lyracss.accountbook.R;

import app.BR;
import app.report.pie.ActivityViewModel;
import app.theme.ThemeManager;

public class TitledListBinding extends BaseListBinding  {

  public static final ViewDataBinding.IncludedLayouts includes = null;
  public static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    // mapBindings puts the views with these ids at indexes 7, 8 and 9 of its ten-slot array; the
    // constructor also reads indexes 0 to 6.
    viewsWithIds.put(R.id.ll_title, 7);
    viewsWithIds.put(R.id.ll_title_top, 8);
    viewsWithIds.put(R.id.rv_list, 9);
  }
  // views
  public final LinearLayout titleBar;
  public final ImageButton menuButton;
  public final ImageButton addButton;
  public final RelativeLayout titleTopLayout;

  /**
   * Dirty bits: 1 header tint, 2 icon, 4 title color, 8 icon drawable, 16 text color, 32 subtitle
   * color, 64 background tint, 128 view model, 0x200 full invalidation. Each read mask is 0x280
   * plus one LiveData bit.
   */
  public long dirtyFlags = -1L;

  public TitledListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
  }
  public TitledListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Seven local fields, one for each LiveData slot handled in onFieldChange cases 0 to 6.
    super(bindingComponent, root, 7
        , (Button) bindings[6]
        , (LinearLayout) bindings[7]
        , (RelativeLayout) bindings[8]
        , (RecyclerView) bindings[9]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        );
    actionButton.setTag(null);
    titleBar = (LinearLayout) bindings[0];
    titleBar.setTag(null);
    menuButton = (ImageButton) bindings[1];
    menuButton.setTag(null);
    addButton = (ImageButton) bindings[3];
    addButton.setTag(null);
    titleTopLayout = (RelativeLayout) bindings[4];
    titleTopLayout.setTag(null);
    primaryText.setTag(null);
    secondaryText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Returns true for the view model and presenter ids and false for any other.
    if (BR.viewModel == variableId) {
      setViewModel((ThemeManager) variable);
    }
    else if (BR.presenter == variableId) {
      setPresenter((ActivityViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(ThemeManager viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // Bit 128 is in all seven read masks, so every LiveData getter is called again and
      // re-registered against the new model.
      dirtyFlags |= 128L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setPresenter(ActivityViewModel presenter) {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Case numbers match the updateLiveDataRegistration indexes in executeBindings; each handler
    // sets its slot's bit only when fieldId is BR.all.
    switch (localFieldId) {
      case 0 :
        return onChangeHeaderTint((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
      case 1 :
        return onChangeIcon((androidx.lifecycle.MutableLiveData<Drawable>) object, fieldId);
      case 2 :
        return onChangeTitleColor((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
      case 3 :
        return onChangeIconDrawable((androidx.lifecycle.MutableLiveData<Drawable>) object, fieldId);
      case 4 :
        return onChangeTextColor((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
      case 5 :
        return onChangeSubtitleColor((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
      case 6 :
        return onChangeBackgroundTint((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
    }
    return false;
  }
  /**
   * Bit 1 matches mask 0x281, which recolors the backgrounds of the action button and the title
   * bar.
   */
  public final boolean onChangeHeaderTint(androidx.lifecycle.MutableLiveData<Integer> Live, int fieldId) {
    if (fieldId == BR.all) {
      synchronized (this) {
        dirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeIcon(androidx.lifecycle.MutableLiveData<Drawable> Live, int fieldId) {
    if (fieldId == BR.all) {
      synchronized (this) {
        dirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeTitleColor(androidx.lifecycle.MutableLiveData<Integer> Live, int fieldId) {
    if (fieldId == BR.all) {
      synchronized (this) {
        dirtyFlags |= 4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 8 matches mask 0x288, which sets the start drawable of primaryText.
   */
  public final boolean onChangeIconDrawable(androidx.lifecycle.MutableLiveData<Drawable> Live, int fieldId) {
    if (fieldId == BR.all) {
      synchronized (this) {
        dirtyFlags |= 8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeTextColor(androidx.lifecycle.MutableLiveData<Integer> Live, int fieldId) {
    if (fieldId == BR.all) {
      synchronized (this) {
        dirtyFlags |= 16L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 32 matches mask 0x2a0, which tints menuButton and colors secondaryText.
   */
  public final boolean onChangeSubtitleColor(androidx.lifecycle.MutableLiveData<Integer> Live, int fieldId) {
    if (fieldId == BR.all) {
      synchronized (this) {
        dirtyFlags |= 32L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeBackgroundTint(androidx.lifecycle.MutableLiveData<Integer> Live, int fieldId) {
    if (fieldId == BR.all) {
      synchronized (this) {
        dirtyFlags |= 64L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reads and zeroes the shared flags under the lock, so callbacks that arrive during the pass
    // queue a new rebind instead of being cleared.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Read once into a local so that all seven getters in this pass use the same model.
    ThemeManager viewModel = this.mViewModel;
    int headerTint;
    Drawable icon;
    int titleColor;
    Drawable iconDrawable;
    int textColor;
    int subtitleColor;
    int backgroundTint;

    // 0x2ff covers bits 1 through 128 plus 0x200, every bit the setters, callbacks and
    // invalidateAll set, so this branch is skipped only when no such bit is dirty.
    if ((dirtyFlags & 0x2ffL) != 0) {
      // Example: flags of 0x20 after a subtitle color change fail this 0x281 test, so headerTint
      // stays 0. It is never applied, because the view write below checks the same mask.
      if ((dirtyFlags & 0x281L) != 0) {
        LiveData headerTintLive = viewModel != null ? viewModel.getHeaderTint() : null;
        // Registers the header tint LiveData as slot 0, or clears the slot when the model is null;
        // a null value yields color 0.
        updateLiveDataRegistration(0, headerTintLive);
        Integer headerTintValue = headerTintLive != null ? (Integer) headerTintLive.getValue() : null;
        headerTint = headerTintValue != null ? headerTintValue : 0;
      } else {
        headerTint = 0;
      }
      if ((dirtyFlags & 0x282L) != 0) {
        LiveData iconLive = viewModel != null ? viewModel.getIcon() : null;
        updateLiveDataRegistration(1, iconLive);
        // A null model or value leaves icon null, and that null drawable is still set on addButton
        // whenever the icon bit is dirty.
        icon = iconLive != null ? (Drawable) iconLive.getValue() : null;
      } else {
        icon = null;
      }
      if ((dirtyFlags & 0x284L) != 0) {
        LiveData titleColorLive = viewModel != null ? viewModel.getTitleColor() : null;
        updateLiveDataRegistration(2, titleColorLive);
        Integer titleColorValue = titleColorLive != null ? (Integer) titleColorLive.getValue() : null;
        titleColor = titleColorValue != null ? titleColorValue : 0;
      } else {
        titleColor = 0;
      }
      if ((dirtyFlags & 0x288L) != 0) {
        LiveData iconDrawableLive = viewModel != null ? viewModel.getIconDrawable() : null;
        updateLiveDataRegistration(3, iconDrawableLive);
        iconDrawable = iconDrawableLive != null ? (Drawable) iconDrawableLive.getValue() : null;
      } else {
        iconDrawable = null;
      }
      if ((dirtyFlags & 0x290L) != 0) {
        LiveData textColorLive = viewModel != null ? viewModel.getTextColor() : null;
        updateLiveDataRegistration(4, textColorLive);
        Integer textColorValue = textColorLive != null ? (Integer) textColorLive.getValue() : null;
        textColor = textColorValue != null ? textColorValue : 0;
      } else {
        textColor = 0;
      }
      if ((dirtyFlags & 0x2a0L) != 0) {
        LiveData subtitleColorLive = viewModel != null ? viewModel.getSubtitleColor() : null;
        updateLiveDataRegistration(5, subtitleColorLive);
        Integer subtitleColorValue = subtitleColorLive != null ? (Integer) subtitleColorLive.getValue() : null;
        subtitleColor = subtitleColorValue != null ? subtitleColorValue : 0;
      } else {
        subtitleColor = 0;
      }
      if ((dirtyFlags & 0x2c0L) != 0) {
        LiveData backgroundTintLive = viewModel != null ? viewModel.getBackgroundTint() : null;
        updateLiveDataRegistration(6, backgroundTintLive);
        Integer backgroundTintValue = backgroundTintLive != null ? (Integer) backgroundTintLive.getValue() : null;
        backgroundTint = backgroundTintValue != null ? backgroundTintValue : 0;
      } else {
        backgroundTint = 0;
      }
    } else {
      headerTint = 0;
      icon = null;
      subtitleColor = 0;
      titleColor = 0;
      iconDrawable = null;
      textColor = 0;
      backgroundTint = 0;
    }
    // Each write below reuses the mask of its read above, so a view is touched only when its value
    // was recomputed.
    if ((dirtyFlags & 0x281L) != 0) {
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.actionButton, androidx.databinding.adapters.Converters.convertColorToDrawable(headerTint));
      // The same header tint fills the backgrounds of both the action button and the title bar.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleBar, androidx.databinding.adapters.Converters.convertColorToDrawable(headerTint));
    }
    if ((dirtyFlags & 0x284L) != 0) {
      this.actionButton.setTextColor(titleColor);
    }
    if ((dirtyFlags & 0x2a0L) != 0) {
      // setImageTintList exists only from API 21; secondaryText is colored on every version.
      if (ViewDataBinding.getBuildSdkInt() >= 21) {
        this.menuButton.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(subtitleColor));
      }
      this.secondaryText.setTextColor(subtitleColor);
    }
    if ((dirtyFlags & 0x282L) != 0) {
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.addButton, icon);
    }
    // Background tint goes only to titleTopLayout, the field set from bindings index 4.
    if ((dirtyFlags & 0x2c0L) != 0) {
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleTopLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundTint));
    }
    if ((dirtyFlags & 0x290L) != 0) {
      this.primaryText.setTextColor(textColor);
    }
    if ((dirtyFlags & 0x288L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.primaryText, iconDrawable);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x200 is in every mask, so the next pass recomputes and writes all seven values.
      dirtyFlags = 0x200L;
    }
    requestRebind();
  }
}
