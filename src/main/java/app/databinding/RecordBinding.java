/*
 * Binds a record-entry layout to a ThemeManager, colouring four buttons and the title from five
 * theme LiveData values. Setting the theme, or a LiveData change, only sets a bit in mDirtyFlags
 * under the lock and requests a rebind. executeBindings takes a snapshot of the bits and clears
 * them, re-reads and re-observes the colours whose bits are set, and then applies them. There is
 * no included layout, so all pending state lives in this binding's own flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.BR;
import app.report.pie.RecordAccountViewModel;
import app.theme.ThemeManager;

import com.alrelio.lyracss.accountbook.R;

public class RecordBinding extends RecordContentBinding  {

  /**
   * No included layouts. All 18 binding slots come from tagged views 0 to 5 and from the id map
   * below.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Views that have ids only fill slots 6 to 17, in step with the casts in the constructor.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_title, 6);
    sViewsWithIds.put(R.id.ll_title_top, 7);
    sViewsWithIds.put(R.id.tabs_type, 8);
    sViewsWithIds.put(R.id.tab_cost, 9);
    sViewsWithIds.put(R.id.tab_incoming, 10);
    sViewsWithIds.put(R.id.record_buttom_docker, 11);
    sViewsWithIds.put(R.id.recyclerview, 12);
    sViewsWithIds.put(R.id.expand, 13);
    sViewsWithIds.put(R.id.flow_layout, 14);
    sViewsWithIds.put(R.id.ll_tag_btn, 15);
    sViewsWithIds.put(R.id.iv_expand, 16);
    sViewsWithIds.put(R.id.ic_mic, 17);
  }
  public final RelativeLayout rootLayout;
  public final Button firstButton;
  public final Button secondButton;
  public final Button thirdButton;
  public final Button fourthButton;
  /**
   * Bits 0x1 to 0x10 follow local field ids 0 to 4, 0x20 is the theme variable and 0x80 is a full
   * invalidation; bit 0x40 is never set or tested here. The value is -1 until the constructor's
   * invalidateAll sets it to 0x80.
   */
  public long mDirtyFlags = -1L;

  public RecordBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  public RecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Five local observable slots, matching cases 0 to 4 of onFieldChange. Slot 1 becomes tvTitle,
    // the only bound view the base class keeps.
    super(bindingComponent, root, 5
        , (com.alrelio.lyracss.basecomponent.view.expandlib.ExpandLayout) bindings[13]
        , (com.zhy.view.flowlayout.TagFlowLayout) bindings[14]
        , (com.alrelio.lyracss.basecomponent.view.RecordRippleButton) bindings[17]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (com.google.android.material.tabs.TabItem) bindings[9]
        , (com.google.android.material.tabs.TabItem) bindings[10]
        , (com.google.android.material.tabs.TabLayout) bindings[8]
        , (android.widget.TextView) bindings[1]
        );
    // The lookup tags are cleared once each tagged view is held in a field.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.firstButton = (android.widget.Button) bindings[2];
    this.firstButton.setTag(null);
    this.secondButton = (android.widget.Button) bindings[3];
    this.secondButton.setTag(null);
    this.thirdButton = (android.widget.Button) bindings[4];
    this.thirdButton.setTag(null);
    this.fourthButton = (android.widget.Button) bindings[5];
    this.fourthButton.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 is in every mask executeBindings tests, so it alone forces a full bind.
        mDirtyFlags = 128L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // There is no contained binding, so only this binding's own flags decide.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // BR.item is accepted and handed to setExpandItem. Ids other than BR.viewModel and BR.item
    // return false, and a value of the wrong type throws ClassCastException.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((app.theme.ThemeManager) variable);
    }
    else if (BR.item == variableId) {
      setExpandItem((RecordAccountViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(ThemeManager ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setExpandItem(RecordAccountViewModel Item) {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is button
    // text colour, 1 button background, 2 header text, 3 accent and 4 accent text. Unknown slots
    // return false.
    switch (localFieldId) {
      case 0 :
        return onChangeItemCostTotal((MutableLiveData<Integer>) object, fieldId);
      case 1 :
        return onChangeItemIncomeTotal((MutableLiveData<Integer>) object, fieldId);
      case 2 :
        return onChangeTabType((MutableLiveData<Integer>) object, fieldId);
      case 3 :
        return onChangeTabCost((MutableLiveData<Integer>) object, fieldId);
      case 4 :
        return onChangeTabIncoming((MutableLiveData<Integer>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeItemCostTotal(MutableLiveData<Integer> ItemCostTotal, int fieldId) {
    // Only a BR.all notification marks the bit; other field ids return false. The four handlers
    // below follow the same rule.
    if (fieldId == BR.all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeItemIncomeTotal(MutableLiveData<Integer> ItemIncomeTotal, int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeTabType(MutableLiveData<Integer> TabType, int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x8 reaches mask 0xa8: firstButton's text and secondButton's background take the accent
   * colour.
   */
  public final boolean onChangeTabCost(MutableLiveData<Integer> TabCost, int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeTabIncoming(MutableLiveData<Integer> TabIncoming, int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under the lock lets bits set while views are updating survive for the
    // next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    app.theme.ThemeManager viewModel = mViewModel;
    // Each colour stays 0, which is transparent, when the theme, its LiveData or its value is
    // null.
    int buttonTextColor = 0;
    int buttonBackgroundColor = 0;
    int headerTextColor = 0;
    int accentColor = 0;
    int accentTextColor = 0;

    // 0xbf is the union of the five colour masks. Example: only the accent-text LiveData changes,
    // giving flags 0x10. Then 0x10 & 0xbf and 0x10 & 0xb0 are non-zero while every other mask
    // gives 0, so only secondButton's text colour is set.
    if ((dirtyFlags & 0xbfL) != 0) {
        if ((dirtyFlags & 0xa1L) != 0) {
            LiveData<Integer> buttonTextColorData = null;
            if (viewModel != null) {
                buttonTextColorData = viewModel.getButtonTextColor();
            }
            // Re-pointing slot 0 at the current ThemeManager's LiveData brings later value changes
            // back as onFieldChange(0, ...). The next four blocks do the same for slots 1 to 4.
            updateLiveDataRegistration(0, buttonTextColorData);
            java.lang.Integer buttonTextColorValue = null;
            if (buttonTextColorData != null) {
                buttonTextColorValue = buttonTextColorData.getValue();
            }
            if (buttonTextColorValue != null) {
                buttonTextColor = buttonTextColorValue;
            }
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            LiveData<Integer> buttonBackgroundColorData = null;
            if (viewModel != null) {
                buttonBackgroundColorData = viewModel.getButtonBackgroundColor();
            }
            updateLiveDataRegistration(1, buttonBackgroundColorData);
            java.lang.Integer buttonBackgroundColorValue = null;
            if (buttonBackgroundColorData != null) {
                buttonBackgroundColorValue = buttonBackgroundColorData.getValue();
            }
            if (buttonBackgroundColorValue != null) {
                buttonBackgroundColor = buttonBackgroundColorValue;
            }
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            LiveData<Integer> headerTextColorData = null;
            if (viewModel != null) {
                headerTextColorData = viewModel.getHeaderTextColor();
            }
            updateLiveDataRegistration(2, headerTextColorData);
            java.lang.Integer headerTextColorValue = null;
            if (headerTextColorData != null) {
                headerTextColorValue = headerTextColorData.getValue();
            }
            if (headerTextColorValue != null) {
                headerTextColor = headerTextColorValue;
            }
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            LiveData<Integer> accentColorData = null;
            if (viewModel != null) {
                accentColorData = viewModel.getAccentColor();
            }
            updateLiveDataRegistration(3, accentColorData);
            java.lang.Integer accentColorValue = null;
            if (accentColorData != null) {
                accentColorValue = accentColorData.getValue();
            }
            if (accentColorValue != null) {
                accentColor = accentColorValue;
            }
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            LiveData<Integer> accentTextColorData = null;
            if (viewModel != null) {
                accentTextColorData = viewModel.getAccentTextColor();
            }
            updateLiveDataRegistration(4, accentTextColorData);
            java.lang.Integer accentTextColorValue = null;
            if (accentTextColorData != null) {
                accentTextColorValue = accentTextColorData.getValue();
            }
            if (accentTextColorValue != null) {
                accentTextColor = accentTextColorValue;
            }
        }
    }
    // secondButton draws on two sources, its background from accentColor here and its text from
    // accentTextColor below, so each can update on its own.
    if ((dirtyFlags & 0xa8L) != 0) {
        this.firstButton.setTextColor(accentColor);
        ViewBindingAdapter.setBackground(this.secondButton, Converters.convertColorToDrawable(accentColor));
    }
    if ((dirtyFlags & 0xb0L) != 0) {
        this.secondButton.setTextColor(accentTextColor);
    }
    // thirdButton and fourthButton share the button background and text colours, so they always
    // change together.
    if ((dirtyFlags & 0xa2L) != 0) {
        ViewBindingAdapter.setBackground(this.thirdButton, Converters.convertColorToDrawable(buttonBackgroundColor));
        ViewBindingAdapter.setBackground(this.fourthButton, Converters.convertColorToDrawable(buttonBackgroundColor));
    }
    if ((dirtyFlags & 0xa1L) != 0) {
        this.thirdButton.setTextColor(buttonTextColor);
        this.fourthButton.setTextColor(buttonTextColor);
    }
    if ((dirtyFlags & 0xa4L) != 0) {
        this.tvTitle.setTextColor(headerTextColor);
    }
  }
}
