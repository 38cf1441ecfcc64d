/*
 * Colors a themed page from a ThemeManager and passes the same view model into an included title
 * layout (activity_common_title_two), which is bound through CommonTitleBinding. Five LiveData
 * colors are observed in local slots 0 to 4: countPlaceholder, itemBackgroundColor, textColor,
 * panelBackgroundColor and pageBackgroundColor. Each change ORs its own bit into mDirtyFlags,
 * setViewModel sets 0x20 and invalidateAll sets 0x40. executeBindings snapshots and clears the
 * flags, re-reads only the sources whose masks match, updates backgrounds and text colors, and
 * then runs the included binding. invalidateAll, hasPendingBindings and setLifecycleOwner also
 * reach into the included binding, so the two stay in step.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.databinding3.StatConstants;
import app.theme.ThemeManager;

import com.garredor.mylife.R;

public class TitleBindingImpl extends TitleBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // There are 26 binding slots in all. The include sits inside the view at slot 0, and its
    // binding is placed in slot 25, which the constructor reads as mboundView0.
    sIncludes = new ViewDataBinding.IncludedLayouts(26);
    sIncludes.setIncludes(0, new String[]{
            "activity_common_title_two"}, new int[]{25}, new int[]{R.layout.activity_common_title_two});
    // No view is found by id alone; mapBindings fills the slots from the layout's binding tags and
    // from the include.
    sViewsWithIds = null;
  }

  /**
   * Binding of the included title layout. It is driven from here: invalidated, checked for pending
   * work, given the view model and lifecycle owner, and executed at the end of each pass.
   */
  public final CommonTitleBinding mboundView0;

  public final LinearLayout mboundView01;

  public final LinearLayout mboundView02;

  public final LinearLayout mboundView1;

  public final TextView mboundView11;

  public final TextView mboundView12;

  public final LinearLayout mboundView13;

  public final TextView mboundView14;

  public final TextView mboundView15;

  public final LinearLayout mboundView16;

  public final TextView mboundView17;

  public final TextView mboundView18;

  public final LinearLayout mboundView19;

  public final TextView mboundView2;

  public final TextView mboundView20;

  public final TextView mboundView21;

  public final LinearLayout mboundView22;

  public final TextView mboundView23;

  public final TextView mboundView24;

  public final TextView mboundView3;

  public final LinearLayout mboundView4;

  public final TextView mboundView5;

  public final TextView mboundView6;

  public final LinearLayout mboundView7;

  public final TextView mboundView8;

  public final TextView mboundView9;

  /**
   * All bits are set until the constructor's invalidateAll sets 0x40; zero means no local work is
   * pending.
   */
  public long mDirtyFlags = -1L;

  public TitleBindingImpl(
      DataBindingComponent bindingComponent, View root) {
    // mapBindings returns 26 slots: 0 to 24 are views in this layout and 25 holds the included
    // binding.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  public TitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Five local observer slots, one per LiveData color, numbered 0 to 4 as in the flag mapping.
    super(bindingComponent, root, 5
        );
    this.mboundView0 = (CommonTitleBinding) bindings[25];
    // setContainedBinding links the included binding to this one, so its rebind requests are
    // routed through this binding.
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (LinearLayout) bindings[0];
    this.mboundView01.setTag(null);
    this.mboundView02 = (LinearLayout) bindings[1];
    this.mboundView02.setTag(null);
    // Field suffixes do not follow slot numbers: mboundView1 comes from slot 10, mboundView01 from
    // slot 0 and mboundView02 from slot 1. Use the array index, not the name, to find a view in
    // the layout.
    this.mboundView1 = (LinearLayout) bindings[10];
    this.mboundView1.setTag(null);
    this.mboundView11 = (TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (TextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (LinearLayout) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (TextView) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView15 = (TextView) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView16 = (LinearLayout) bindings[16];
    this.mboundView16.setTag(null);
    this.mboundView17 = (TextView) bindings[17];
    this.mboundView17.setTag(null);
    this.mboundView18 = (TextView) bindings[18];
    this.mboundView18.setTag(null);
    this.mboundView19 = (LinearLayout) bindings[19];
    this.mboundView19.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView20 = (TextView) bindings[20];
    this.mboundView20.setTag(null);
    this.mboundView21 = (TextView) bindings[21];
    this.mboundView21.setTag(null);
    this.mboundView22 = (LinearLayout) bindings[22];
    this.mboundView22.setTag(null);
    this.mboundView23 = (TextView) bindings[23];
    this.mboundView23.setTag(null);
    this.mboundView24 = (TextView) bindings[24];
    this.mboundView24.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (LinearLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (TextView) bindings[9];
    this.mboundView9.setTag(null);
    // Tags the root with this binding and invalidates everything, so the first pass applies every
    // color and passes the view model to the include.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is in every mask used below (0x61, 0x62, 0x64, 0x68, 0x70 and 0x60), so the next
        // pass refreshes all five colors and the included view model. The include is invalidated
        // as well because it keeps its own flags.
        mDirtyFlags = 0x40L;
    }
    this.mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending work exists when any local bit is set or when the included binding still has pending
    // bindings of its own.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (this.mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only the view-model id is accepted; other ids return false and leave the flags untouched.
    if (StatConstants.CODE_6 == variableId) {
      setViewModel((ThemeManager) variable);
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
        // 0x20 lies in every per-source mask and in 0x60. Replacing the view model therefore
        // re-reads and re-registers all five LiveData sources and hands the new model to the
        // included title.
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(StatConstants.CODE_6);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot to source: 0 countPlaceholder, 1 itemBackgroundColor, 2 textColor, 3
    // panelBackgroundColor, 4 pageBackgroundColor. Each handler sets bit 1 << slot, and only for
    // fieldId StatConstants.CODE_0.
    switch (localFieldId) {
        case 0 :
            return onChangeCountPlaceholder((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        case 1 :
            return onChangeRateCounter((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        case 2 :
            return onChangeRatePlaceholder((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        case 3 :
            return onChangeCounter((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        case 4 :
            return onChangeConverterInitMethod((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
    }
    return false;
  }
  /**
   * Slot 0, countPlaceholder, sets bit 0x1. Only mask 0x61 contains it, so only the text colors of
   * mboundView2 and mboundView3 are redone.
   */
  public final boolean onChangeCountPlaceholder(androidx.lifecycle.MutableLiveData<Integer> ViewModelCountPlaceholder, int fieldId) {
    if (fieldId == StatConstants.CODE_0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  /**
   * Slot 1, itemBackgroundColor, sets bit 0x2, which selects mask 0x62 and the seven LinearLayout
   * backgrounds.
   */
  public final boolean onChangeRateCounter(androidx.lifecycle.MutableLiveData<Integer> ViewModelRateCounter, int fieldId) {
    if (fieldId == StatConstants.CODE_0) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
  /**
   * Slot 2, textColor, sets bit 0x4, which selects mask 0x64 and the fourteen TextView text
   * colors.
   */
  public final boolean onChangeRatePlaceholder(androidx.lifecycle.MutableLiveData<Integer> ViewModelRatePlaceholder, int fieldId) {
    if (fieldId == StatConstants.CODE_0) {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }
  /**
   * Slot 3, panelBackgroundColor, sets bit 0x8, which selects mask 0x68 and the background of
   * mboundView02.
   */
  public final boolean onChangeCounter(androidx.lifecycle.MutableLiveData<Integer> ViewModelCounter, int fieldId) {
    if (fieldId == StatConstants.CODE_0) {
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
  }
  /**
   * Slot 4, pageBackgroundColor, sets bit 0x10, which selects mask 0x70 and the background of
   * mboundView01.
   */
  public final boolean onChangeConverterInitMethod(androidx.lifecycle.MutableLiveData<Integer> ViewModelConverterInitMethod, int fieldId) {
    if (fieldId == StatConstants.CODE_0) {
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
    // The flags are read and zeroed together under the lock, so a change that arrives mid-pass
    // sets bits for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // In these locals, viewModelCounter holds itemBackgroundColor, viewModelRateCounter holds
    // textColor, viewModelRateLines holds panelBackgroundColor and viewModelRefactorLines holds
    // pageBackgroundColor. Each int partner holds the unboxed color, which is 0 when the source or
    // its value is null.
    int androidxDatabindingViewDataBindingSafeUnboxViewModelRateCounterGetValue = 0;
    LiveData<Integer> viewModelCounter = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelCountPlaceholderGetValue = 0;
    ThemeManager viewModel = mViewModel;
    LiveData<Integer> viewModelCountPlaceholder = null;
    Integer viewModelCountPlaceholderOrView = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelCounterGetValue = 0;
    LiveData<Integer> viewModelRateCounter = null;
    Integer viewModelRateFlagLOrColor = null;
    Integer viewModelCounterOrColor = null;
    LiveData<Integer> viewModelRateLines = null;
    Integer viewModelRateLinesOrView = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelRateLinesGetValue = 0;
    LiveData<Integer> viewModelRefactorLines = null;
    Integer viewModelRefactorLinesOrView = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelRefactorLinesGetValue = 0;

    // 0x7f covers bits 0 to 6. When no bit is set, nothing is read, but the included binding still
    // runs at the end.
    if ((dirtyFlags & 0x7fL) != 0) {


        // 0x61 = 0x1 | 0x20 | 0x40: countPlaceholder changed, the view model was replaced, or
        // invalidateAll was called.
        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.countPlaceholder
                    viewModelCountPlaceholder = viewModel.getCountPlaceholder();
                }
                // A null view model leaves this LiveData null, and registering null releases the
                // observer in slot 0.
                updateLiveDataRegistration(0, viewModelCountPlaceholder);


                if (viewModelCountPlaceholder != null) {
                    // read viewModel.countPlaceholder.value
                    viewModelCountPlaceholderOrView = viewModelCountPlaceholder.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.countPlaceholder.value)
                androidxDatabindingViewDataBindingSafeUnboxViewModelCountPlaceholderGetValue = ViewDataBinding.safeUnbox(viewModelCountPlaceholderOrView);
        }
        // 0x62 selects itemBackgroundColor for slot 1.
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBackgroundColor
                    viewModelCounter = viewModel.getItemBackgroundColor();
                }
                updateLiveDataRegistration(1, viewModelCounter);


                if (viewModelCounter != null) {
                    // read viewModel.itemBackgroundColor.value
                    viewModelCounterOrColor = viewModelCounter.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.itemBackgroundColor.value)
                androidxDatabindingViewDataBindingSafeUnboxViewModelCounterGetValue = ViewDataBinding.safeUnbox(viewModelCounterOrColor);
        }
        // 0x64 selects textColor for slot 2.
        if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.textColor
                    viewModelRateCounter = viewModel.getTextColor();
                }
                updateLiveDataRegistration(2, viewModelRateCounter);


                if (viewModelRateCounter != null) {
                    // read viewModel.textColor.value
                    viewModelRateFlagLOrColor = viewModelRateCounter.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.textColor.value)
                androidxDatabindingViewDataBindingSafeUnboxViewModelRateCounterGetValue = ViewDataBinding.safeUnbox(viewModelRateFlagLOrColor);
        }
        // 0x68 selects panelBackgroundColor for slot 3.
        if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.panelBackgroundColor
                    viewModelRateLines = viewModel.getPanelBackgroundColor();
                }
                updateLiveDataRegistration(3, viewModelRateLines);


                if (viewModelRateLines != null) {
                    // read viewModel.panelBackgroundColor.value
                    viewModelRateLinesOrView = viewModelRateLines.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.panelBackgroundColor.value)
                androidxDatabindingViewDataBindingSafeUnboxViewModelRateLinesGetValue = ViewDataBinding.safeUnbox(viewModelRateLinesOrView);
        }
        // Example: a pageBackgroundColor change gives flags 0x10. Only 0x70 matches, since 0x10
        // ANDed with 0x61, 0x62, 0x64 or 0x68 is 0, so only mboundView01's background is redrawn.
        if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pageBackgroundColor
                    viewModelRefactorLines = viewModel.getPageBackgroundColor();
                }
                updateLiveDataRegistration(4, viewModelRefactorLines);


                if (viewModelRefactorLines != null) {
                    // read viewModel.pageBackgroundColor.value
                    viewModelRefactorLinesOrView = viewModelRefactorLines.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pageBackgroundColor.value)
                androidxDatabindingViewDataBindingSafeUnboxViewModelRefactorLinesGetValue = ViewDataBinding.safeUnbox(viewModelRefactorLinesOrView);
        }
    }
    // batch finished
    if ((dirtyFlags & 0x60L) != 0) {

        // Only a new view model or invalidateAll (mask 0x60) passes the model to the include; a
        // LiveData color change leaves the include's variable as it is.
        this.mboundView0.setViewModel(viewModel);
    }
    // pageBackgroundColor becomes the background of the slot-0 layout.
    if ((dirtyFlags & 0x70L) != 0) {

        ViewBindingAdapter.setBackground(this.mboundView01, Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxViewModelRefactorLinesGetValue));
    }
    // panelBackgroundColor becomes the background of the slot-1 layout.
    if ((dirtyFlags & 0x68L) != 0) {

        ViewBindingAdapter.setBackground(this.mboundView02, Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxViewModelRateLinesGetValue));
    }
    // The LinearLayouts in slots 10, 13, 16, 19, 22, 4 and 7 share itemBackgroundColor, and each
    // gets its own drawable from convertColorToDrawable.
    if ((dirtyFlags & 0x62L) != 0) {

        ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxViewModelCounterGetValue));
        ViewBindingAdapter.setBackground(this.mboundView13, Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxViewModelCounterGetValue));
        ViewBindingAdapter.setBackground(this.mboundView16, Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxViewModelCounterGetValue));
        ViewBindingAdapter.setBackground(this.mboundView19, Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxViewModelCounterGetValue));
        ViewBindingAdapter.setBackground(this.mboundView22, Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxViewModelCounterGetValue));
        ViewBindingAdapter.setBackground(this.mboundView4, Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxViewModelCounterGetValue));
        ViewBindingAdapter.setBackground(this.mboundView7, Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxViewModelCounterGetValue));
    }
    // Fourteen TextViews share textColor; a null source gives color 0, which is transparent text.
    if ((dirtyFlags & 0x64L) != 0) {

        this.mboundView11.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelRateCounterGetValue);
        this.mboundView12.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelRateCounterGetValue);
        this.mboundView14.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelRateCounterGetValue);
        this.mboundView15.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelRateCounterGetValue);
        this.mboundView17.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelRateCounterGetValue);
        this.mboundView18.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelRateCounterGetValue);
        this.mboundView20.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelRateCounterGetValue);
        this.mboundView21.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelRateCounterGetValue);
        this.mboundView23.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelRateCounterGetValue);
        this.mboundView24.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelRateCounterGetValue);
        this.mboundView5.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelRateCounterGetValue);
        this.mboundView6.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelRateCounterGetValue);
        this.mboundView8.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelRateCounterGetValue);
        this.mboundView9.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelRateCounterGetValue);
    }
    // mboundView2 and mboundView3 take countPlaceholder as their text color rather than textColor.
    if ((dirtyFlags & 0x61L) != 0) {

        this.mboundView2.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelCountPlaceholderGetValue);
        this.mboundView3.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelCountPlaceholderGetValue);
    }
    // Runs the included title's pending bindings now, inside this pass, after this layout's own
    // views are updated.
    executeBindingsOn(mboundView0);
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // LiveData-backed bindings observe through the lifecycle owner, so the same owner is passed to
    // the included binding as well.
    super.setLifecycleOwner(lifecycleOwner);
    this.mboundView0.setLifecycleOwner(lifecycleOwner);
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.countPlaceholder
      flag 1 (0x2L): viewModel.itemBackgroundColor
      flag 2 (0x4L): viewModel.textColor
      flag 3 (0x8L): viewModel.panelBackgroundColor
      flag 4 (0x10L): viewModel.pageBackgroundColor
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
    flag mapping end*/
}
