/*
 * Binds one summary row to a theme model and a SummaryItem record. Setters and change callbacks
 * only OR bits into dirtyFlags under the object lock and ask for a rebind. executeBindings then
 * swaps the flags to zero and re-reads just the values whose bits are set. It re-registers each
 * LiveData it reads so that later changes come back through onFieldChange, then writes the results
 * to the views. Bit 0x100 from invalidateAll is part of every mask, so a full invalidation
 * refreshes every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.Date;

import app.BR;
import app.category.adapter.BindingAdapters;
import app.format.CurrencyFormatter;

import app.bean.SummaryItem;
import app.model.currency.CurrencyType;
import app.theme.ThemeManager;

public class SummaryBinding extends AccountBaseBinding {

  public static final ViewDataBinding.IncludedLayouts includes = null;
  public static final SparseIntArray viewsWithIds = null;
  // views
  public final RelativeLayout rootLayout;
  /**
   * Dirty bits: 1 tint LiveData, 2 record, 4 the record's getIconRes LiveData, 8 item text color
   * LiveData, 16 view model, 32 enabled, 64 income, 128 expense, 0x100 full invalidation. The
   * field starts at -1, with every bit set, until the constructor's invalidateAll replaces it with
   * 0x100.
   */
  public long dirtyFlags = -1L;

  public SummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
  }

  public SummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four local fields, matching onFieldChange cases 0 to 3: tint, record, getIconRes LiveData
    // and text color.
    super(bindingComponent, root, 4,
        (ImageButton) bindings[7], // addButton
        (ImageButton) bindings[9], // editButton
        (ImageButton) bindings[8], // deleteButton
        (RelativeLayout) bindings[0], // itemLayout
        (TextView) bindings[4], // titleText
        (TextView) bindings[5], // subtitleText
        (TextView) bindings[6], // balanceText
        (TextView) bindings[2], // amountText
        (TextView) bindings[3] // timeText
    );
    addButton.setTag(null);
    editButton.setTag(null);
    deleteButton.setTag(null);
    rootLayout = (RelativeLayout) bindings[1];
    rootLayout.setTag(null);
    itemLayout.setTag(null);
    titleText.setTag(null);
    subtitleText.setTag(null);
    amountText.setTag(null);
    timeText.setTag(null);
    balanceText.setTag(null);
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
    if (BR.theme == variableId) {
      setViewModel((ThemeManager) variable);
    } else if (BR.item == variableId) {
      setRecord((SummaryItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(ThemeManager viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // Bit 16 lies inside masks 0x111 and 0x118, so a new model re-reads and re-registers both
      // the tint and the text color LiveData but leaves record-derived views alone.
      dirtyFlags |= 16L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  public void setRecord(SummaryItem record) {
    // Observes the record as local field 1, so its property changes arrive at onChangeRecordLive.
    // Bit 2 is in every record mask, so dates, amounts and background all refresh.
    updateRegistration(1, record);
    this.mRecord = record;
    synchronized (this) {
      dirtyFlags |= 2L;
    }
    notifyPropertyChanged(BR.record);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Cases follow the registration indexes used in executeBindings and setRecord; an unknown
    // index returns false, so no rebind is requested.
    switch (localFieldId) {
      case 0:
        return onChangeTintLive((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
      case 1:
        return onChangeRecordLive((SummaryItem) object, fieldId);
      case 2:
        return onChangeAmountLive((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
      case 3:
        return onChangeTextColorLive((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
    }
    return false;
  }

  /**
   * Only a change reported as BR.all counts; it sets bit 1, which masks 0x119 and 0x111 test
   * before re-reading the tint.
   */
  public final boolean onChangeTintLive(androidx.lifecycle.MutableLiveData<Integer> Live, int fieldId) {
    if (fieldId == BR.all) {
      synchronized (this) {
        dirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Each record property sets the bit that executeBindings reads for it: 64 income, 128 expense,
   * 32 enabled (with the date), and 2 for a whole-record change.
   */
  public final boolean onChangeRecordLive(SummaryItem record, int fieldId) {
    if (fieldId == BR.all) {
      synchronized (this) {
        dirtyFlags |= 2L;
      }
      return true;
    }
    if (fieldId == BR.income) {
      synchronized (this) {
        dirtyFlags |= 64L;
      }
      return true;
    }
    if (fieldId == BR.expense) {
      synchronized (this) {
        dirtyFlags |= 128L;
      }
      return true;
    }
    if (fieldId == BR.enabled) {
      synchronized (this) {
        dirtyFlags |= 32L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 4 matches only mask 0x106, so only the rounded background is rebound.
   */
  public final boolean onChangeAmountLive(androidx.lifecycle.MutableLiveData<Integer> Live, int fieldId) {
    if (fieldId == BR.all) {
      synchronized (this) {
        dirtyFlags |= 4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 8 matches mask 0x118, which re-reads the text color and applies it to all five text views.
   */
  public final boolean onChangeTextColorLive(androidx.lifecycle.MutableLiveData<Integer> Live, int fieldId) {
    if (fieldId == BR.all) {
      synchronized (this) {
        dirtyFlags |= 8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock means a change landing during this pass sets
    // fresh bits and schedules another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ThemeManager viewmodel = mViewModel;
    SummaryItem record = mRecord;
    int tintColor;
    int textColor;
    // 0x119 is 0x100|16|8|1, which covers any theme-side change. Example: with only bit 8 set,
    // this test and 0x118 pass but 0x111 fails, so tintColor stays 0 and the button tints are
    // never written.
    if ((dirtyFlags & 0x119L) != 0) {
      if ((dirtyFlags & 0x111L) != 0) {
        LiveData tintColorLive;
        if (viewmodel != null) {
          tintColorLive = viewmodel.getTintColor();
        } else {
          tintColorLive = null;
        }
        // Registers the tint LiveData as local field 0, or clears that slot when the model is
        // null; a missing value falls back to color 0.
        updateLiveDataRegistration(0, tintColorLive);
        Integer tintColorValue;
        if (tintColorLive != null) {
          tintColorValue = (Integer) tintColorLive.getValue();
        } else {
          tintColorValue = null;
        }
        if (tintColorValue != null) {
          tintColor = tintColorValue;
        } else {
          tintColor = 0;
        }
      } else {
        tintColor = 0;
      }
      if ((dirtyFlags & 0x118L) != 0) {
        LiveData textColorLive;
        if (viewmodel != null) {
          textColorLive = viewmodel.getItemTextColor();
        } else {
          textColorLive = null;
        }
        updateLiveDataRegistration(3, textColorLive);
        // safeUnbox turns a null Integer into 0, the same fallback the tint gets from its explicit
        // check.
        textColor = ViewDataBinding.safeUnbox(
            textColorLive != null ? (Integer) textColorLive.getValue() : null);
      } else {
        textColor = 0;
      }
    } else {
      textColor = 0;
      tintColor = 0;
    }
    Date recordTime;
    boolean recordIsEnabled;
    String expenseText;
    String incomeText;
    int backgroundColor;
    // 0x1e6 is 0x100|128|64|32|4|2, which covers any record-side change. Each nested mask then
    // picks one value. For example, flags of 64 (income changed) pass only 0x142, so only the
    // income text is formatted.
    if ((dirtyFlags & 0x1e6L) != 0) {
      if ((dirtyFlags & 0x122L) != 0 && record != null) {
        recordTime = record.getTime();
        recordIsEnabled = record.isEnabled();
      } else {
        recordTime = null;
        recordIsEnabled = false;
      }
      // A null record is formatted as 0.0 in RMB rather than leaving the text null.
      expenseText = (dirtyFlags & 0x182L) != 0
          ? CurrencyFormatter.formatAmount(record != null ? record.getExpense() : 0.0F, CurrencyType.RMB)
          : null;
      incomeText = (dirtyFlags & 0x142L) != 0
          ? CurrencyFormatter.formatAmount(record != null ? record.getIncome() : 0.0F, CurrencyType.RMB)
          : null;
      if ((dirtyFlags & 0x106L) != 0) {
        LiveData backgroundColorLive;
        if (record != null) {
          // The LiveData returned by getIconRes supplies the background color and is registered as
          // local field 2, so its changes reach onChangeAmountLive.
          backgroundColorLive = record.getIconRes();
        } else {
          backgroundColorLive = null;
        }
        updateLiveDataRegistration(2, backgroundColorLive);
        backgroundColor = ViewDataBinding.safeUnbox(
            backgroundColorLive != null ? (Integer) backgroundColorLive.getValue() : null);
      } else {
        backgroundColor = 0;
      }
    } else {
      recordTime = null;
      incomeText = null;
      backgroundColor = 0;
      expenseText = null;
      recordIsEnabled = false;
    }
    // setImageTintList exists only from API 21, so older devices keep their default tint.
    if ((dirtyFlags & 0x111L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
      this.addButton.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(tintColor));
      this.editButton.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(tintColor));
      this.deleteButton.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(tintColor));
    }
    if ((dirtyFlags & 0x106L) != 0) {
      BindingAdapters.bindRoundedBackground(this.rootLayout, backgroundColor);
    }
    if ((dirtyFlags & 0x118L) != 0) {
      this.titleText.setTextColor(textColor);
      this.subtitleText.setTextColor(textColor);
      this.balanceText.setTextColor(textColor);
      this.amountText.setTextColor(textColor);
      this.timeText.setTextColor(textColor);
    }
    if ((dirtyFlags & 0x142L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, incomeText);
    }
    if ((dirtyFlags & 0x182L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, expenseText);
    }
    if ((dirtyFlags & 0x122L) != 0) {
      // The date and enabled flag go to amountText together, and are refreshed whenever bit 32 or
      // bit 2 is set.
      app.binding.BindingAdapters.setDateSpanText(this.amountText, recordTime, recordIsEnabled);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x100 belongs to every mask in executeBindings, so the next pass recomputes and rebinds
      // all values.
      dirtyFlags = 0x100L;
    }
    requestRebind();
  }
}
