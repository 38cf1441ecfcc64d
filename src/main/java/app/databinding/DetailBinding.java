/*
 * Binds a detail screen to two variables, a ThemeManager and a PieViewModel, and to an included
 * middle layout. Setters and LiveData or ObservableField callbacks only set bits in mDirtyFlags
 * under the object lock and request a rebind. executeBindings later takes a snapshot of those bits
 * and clears them, re-reads only the sources whose bits are set, re-registers observers on them,
 * and pushes colours, dates and view models into the views. The included middleLayout binding is
 * forwarded each of these steps: invalidation, the pending check, the lifecycle owner and the
 * final execution pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.BR;
import app.category.adapter.BindingAdapters;
import app.report.pie.PieViewModel;
import app.theme.ThemeManager;

import com.alrelio.lyracss.accountbook.R;

import java.util.Date;

public class DetailBinding extends DetailBindingBase  {

  /**
   * Describes the one include: the root view at binding index 0 contains grid_detail_middle, and
   * its binding lands at index 7 of the 11-slot bindings array.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Views that have ids but no expressions fill slots 8 to 10, after the tagged views. The
   * constructor casts those slots by these indices, so the two must change together.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(
        0,
        new String[]{"grid_detail_middle"},
        new int[]{7},
        new int[]{R.layout.grid_detail_middle});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_title_top, 8);
    sViewsWithIds.put(R.id.imageView, 9);
    sViewsWithIds.put(R.id.detail_recycler_view, 10);
  }
  public final LinearLayout detailMiddleLayout;
  public final ImageButton backButton;
  /**
   * Bits 0x1 to 0x40 follow local field ids 0 to 6, 0x80 is the theme variable, 0x100 is the item
   * and 0x200 is a full invalidation. The -1 start marks everything pending until the
   * constructor's invalidateAll replaces it with 0x200.
   */
  public long mDirtyFlags = -1L;

  public DetailBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public DetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Seven is the local observable slot count, matching cases 0 to 6 of onFieldChange. These
    // array indices must stay in step with sIncludes and sViewsWithIds. Slots 9 and 8 reach the
    // base constructor but are not stored there.
    super(bindingComponent, root, 7
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[9]
        , (app.databinding.ReportBindingBase) bindings[7]
        , (android.widget.RelativeLayout) bindings[8]
        , (com.alrelio.lyracss.accountbook.ui.locatecenterview.LocateCenterHorizontalView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[3]
        );
    // The tags were needed only by mapBindings to find these views, so they are reset once each
    // view is held in a field.
    this.dialogTitleText.setTag(null);
    this.detailMiddleLayout = (android.widget.LinearLayout) bindings[0];
    this.detailMiddleLayout.setTag(null);
    this.backButton = (android.widget.ImageButton) bindings[1];
    this.backButton.setTag(null);
    this.locateCenterView.setTag(null);
    this.monthText.setTag(null);
    this.setAccountLeftLineView.setTag(null);
    this.setAccountRightLineView.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    // 0x200 alone forces a full bind because every mask tested in executeBindings contains it. The
    // child keeps its own flags, so it is invalidated separately.
    synchronized(this) {
        mDirtyFlags = 512L;
    }
    middleLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending if this binding has dirty bits or the included middle layout does.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (middleLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns false for ids this layout does not declare. A value of the wrong type for a known id
    // fails with ClassCastException.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((app.theme.ThemeManager) variable);
    }
    else if (BR.item == variableId) {
      setItem((app.report.pie.PieViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x80 is in all four colour masks and in the setReportViewModel mask, so a new ThemeManager
   * re-reads every colour. With null, the colours fall back to 0 and null is passed to each
   * LiveData registration.
   */
  public void setViewModel(ThemeManager ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  /**
   * Bit 0x100 is only in the date mask 0x324 and the chart mask 0x300, so setting the item leaves
   * the theme colours untouched.
   */
  public void setItem(PieViewModel Item) {
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner, so its LiveData-backed expressions observe under
    // the same lifecycle.
    middleLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration in
    // executeBindings: 0 is background, 2 begin date, 3 title text colour, 4 header text colour, 5
    // end date and 6 line colour. Slot 1 is cast to the included binding. Unknown slots return
    // false and cause no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeAmount((MutableLiveData<Integer>) object, fieldId);
      case 1 :
        return onChangeMiddleLayout((app.databinding.ReportBindingBase) object, fieldId);
      case 2 :
        return onChangeItemBeginDate((ObservableField<Date>) object, fieldId);
      case 3 :
        return onChangeExpense((MutableLiveData<Integer>) object, fieldId);
      case 4 :
        return onChangeIncome((MutableLiveData<Integer>) object, fieldId);
      case 5 :
        return onChangeItemEndDate((ObservableField<Date>) object, fieldId);
      case 6 :
        return onChangeColor((MutableLiveData<Integer>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeAmount(MutableLiveData<Integer> Amount, int fieldId) {
    // Only a BR.all notification marks the bit; any other field id returns false. All seven
    // handlers below follow this rule.
    if (fieldId == BR.all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x2 appears in none of executeBindings' masks, so this change leads only to the final
   * executeBindingsOn pass over the included layout.
   */
  public final boolean onChangeMiddleLayout(app.databinding.ReportBindingBase MiddleLayout, int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bits 0x4 and 0x20 are both in the date mask 0x324, so a change to either date field re-reads
   * both dates before bindMonthRange.
   */
  public final boolean onChangeItemBeginDate(ObservableField<Date> ItemBeginDate, int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x8 reaches only the title mask 0x288, so only dialogTitleText is recoloured. Bit 0x10
   * reaches the header mask 0x290, and bit 0x40 reaches the line mask 0x2c0.
   */
  public final boolean onChangeExpense(MutableLiveData<Integer> Expense, int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeIncome(MutableLiveData<Integer> Income, int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeItemEndDate(ObservableField<Date> ItemEndDate, int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeColor(MutableLiveData<Integer> Color, int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing in one locked step means a change that arrives while views are being
    // updated sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    app.theme.ThemeManager viewModel = mViewModel;
    app.report.pie.PieViewModel item = mItem;
    // Each colour stays 0, a fully transparent colour int, when the ThemeManager, its LiveData or
    // the LiveData's value is null.
    int backgroundColor = 0;
    int titleTextColor = 0;
    int headerTextColor = 0;
    int lineColor = 0;
    java.util.Date itemBeginDate = null;
    java.util.Date itemEndDate = null;

    // 0x2d9 is the union of the four colour masks below, so the whole theme block can be skipped.
    // Example: after setItem alone the flags are 0x100, 0x100 & 0x2d9 is 0, and only the date and
    // chart steps run.
    if ((dirtyFlags & 0x2d9L) != 0) {
        if ((dirtyFlags & 0x281L) != 0) {
            LiveData<Integer> backgroundColorData = null;
            if (viewModel != null) {
                backgroundColorData = viewModel.getBackgroundColor();
            }
            // Re-pointing slot 0 at the current ThemeManager's LiveData means later value changes
            // come back as onFieldChange(0, ...). The next three blocks do the same for slots 3, 4
            // and 6.
            updateLiveDataRegistration(0, backgroundColorData);
            java.lang.Integer backgroundColorValue = null;
            if (backgroundColorData != null) {
                backgroundColorValue = backgroundColorData.getValue();
            }
            if (backgroundColorValue != null) {
                backgroundColor = backgroundColorValue;
            }
        }
        if ((dirtyFlags & 0x288L) != 0) {
            LiveData<Integer> titleTextColorData = null;
            if (viewModel != null) {
                titleTextColorData = viewModel.getTitleTextColor();
            }
            updateLiveDataRegistration(3, titleTextColorData);
            java.lang.Integer titleTextColorValue = null;
            if (titleTextColorData != null) {
                titleTextColorValue = titleTextColorData.getValue();
            }
            if (titleTextColorValue != null) {
                titleTextColor = titleTextColorValue;
            }
        }
        if ((dirtyFlags & 0x290L) != 0) {
            LiveData<Integer> headerTextColorData = null;
            if (viewModel != null) {
                headerTextColorData = viewModel.getHeaderTextColor();
            }
            updateLiveDataRegistration(4, headerTextColorData);
            java.lang.Integer headerTextColorValue = null;
            if (headerTextColorData != null) {
                headerTextColorValue = headerTextColorData.getValue();
            }
            if (headerTextColorValue != null) {
                headerTextColor = headerTextColorValue;
            }
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            LiveData<Integer> lineColorData = null;
            if (viewModel != null) {
                lineColorData = viewModel.getLineColor();
            }
            updateLiveDataRegistration(6, lineColorData);
            java.lang.Integer lineColorValue = null;
            if (lineColorData != null) {
                lineColorValue = lineColorData.getValue();
            }
            if (lineColorValue != null) {
                lineColor = lineColorValue;
            }
        }
    }
    if ((dirtyFlags & 0x324L) != 0) {
        ObservableField<Date> beginDateField = null;
        ObservableField<Date> endDateField = null;
        if (item != null) {
            beginDateField = item.getBeginDate();
            endDateField = item.getEndDate();
        }
        // Both date fields are re-registered and read together because bindMonthRange needs the
        // pair, even when only one of them changed.
        updateRegistration(2, beginDateField);
        updateRegistration(5, endDateField);
        if (beginDateField != null) {
            itemBeginDate = beginDateField.get();
        }
        if (endDateField != null) {
            itemEndDate = endDateField.get();
        }
    }
    if ((dirtyFlags & 0x288L) != 0) {
        this.dialogTitleText.setTextColor(titleTextColor);
    }
    if ((dirtyFlags & 0x300L) != 0) {
        // Passes the item object itself, not its dates, to the included binding on a new item or
        // on a full invalidation.
        this.middleLayout.setChartViewModel(item);
    }
    if ((dirtyFlags & 0x280L) != 0) {
        this.middleLayout.setReportViewModel(viewModel);
    }
    if ((dirtyFlags & 0x281L) != 0) {
        ViewBindingAdapter.setBackground(this.detailMiddleLayout, Converters.convertColorToDrawable(backgroundColor));
    }
    if ((dirtyFlags & 0x290L) != 0) {
        // setImageTintList exists only from API 21, so older builds skip tinting the back button
        // but still recolour monthText.
        if (ViewDataBinding.getBuildSdkInt() >= 21) {
            this.backButton.setImageTintList(Converters.convertColorToColorStateList(headerTextColor));
        }
        this.monthText.setTextColor(headerTextColor);
    }
    if ((dirtyFlags & 0x324L) != 0) {
        BindingAdapters.bindMonthRange(this.locateCenterView, itemBeginDate, itemEndDate);
    }
    if ((dirtyFlags & 0x2c0L) != 0) {
        ViewBindingAdapter.setBackground(this.setAccountLeftLineView, Converters.convertColorToDrawable(lineColor));
        ViewBindingAdapter.setBackground(this.setAccountRightLineView, Converters.convertColorToDrawable(lineColor));
    }
    // Runs on every pass, so the included binding applies its own pending work, including any view
    // models just handed to it, in the same pass.
    ViewDataBinding.executeBindingsOn(this.middleLayout);
  }
}
