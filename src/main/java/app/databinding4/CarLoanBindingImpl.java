/*
 * Colors a row from a ThemeManager: valueText takes its text color from the textColor LiveData,
 * and the root RelativeLayout takes its background from itemBackgroundColor. setViewModel and
 * LiveData changes OR bits into mDirtyFlags and ask for a rebind. executeBindings snapshots and
 * clears those bits, re-reads and re-registers only the matching sources, then updates the two
 * views. The bit meanings are listed in the flag mapping comment at the end.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.databinding3.StatConstants;
import app.theme.ThemeManager;

import com.garredor.mylife.R;

public class CarLoanBindingImpl extends CarLoanBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // car_loan_hook is reached by id alone and lands in slot 2, which the second constructor
    // passes on as the ImageView argument.
    sViewsWithIds.put(R.id.car_loan_hook, 2);
  }

  /**
   * All bits are set until the constructor's invalidateAll sets 0x8; zero means nothing is
   * pending.
   */
  public long mDirtyFlags = -1;

  public final RelativeLayout mboundView0;

  public CarLoanBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // mapBindings returns a 3-slot array: 0 is the root layout, 1 is valueText and 2 is the
    // id-mapped image.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public CarLoanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local observer slots: 0 for textColor and 1 for itemBackgroundColor.
    super(bindingComponent, root, 2
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        );
    // Clears the binding markers, tags the root with this binding and invalidates everything, so
    // the first pass sets both colors.
    this.valueText.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is present in both masks 0xd and 0xe, so both sources are re-read on the next pass.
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
    // Only the view-model id is accepted; other ids return false.
    if (StatConstants.CODE_6 == variableId) {
      setViewModel((ThemeManager) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * CarLoanBinding does not declare this method, so code holding only the base type reaches it
   * through setVariable.
   */
  public void setViewModel(ThemeManager ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x4 is in both masks, so a new view model re-reads and re-registers both LiveData
        // sources.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(StatConstants.CODE_6);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is textColor and slot 1 is itemBackgroundColor; the handler names do not change which
    // source each slot holds.
    switch (localFieldId) {
        case 0 :
            return onChangeAmount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        case 1 :
            return onChangeTotal((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeAmount(androidx.lifecycle.MutableLiveData<Integer> ViewModelAmount, int fieldId) {
    // Sets bit 0x1 (textColor) only when fieldId equals StatConstants.CODE_0; other field ids
    // return false.
    if (fieldId == StatConstants.CODE_0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  public final boolean onChangeTotal(androidx.lifecycle.MutableLiveData<Integer> ViewModelTotal, int fieldId) {
    // Sets bit 0x2 (itemBackgroundColor) under the same StatConstants.CODE_0 rule.
    if (fieldId == StatConstants.CODE_0) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset are done together under the lock, so bits set by a concurrent change
    // survive for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int androidxDatabindingViewDataBindingSafeUnboxViewModelAmountGetValue = 0;
    LiveData<Integer> viewModelTotal = null;
    LiveData<Integer> viewModelAmount = null;
    ThemeManager viewModel = mViewModel;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelTotalGetValue = 0;
    Integer viewModelAmountOrColor = null;
    Integer viewModelTotalOrVisibility = null;

    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd = 0x1 | 0x4 | 0x8. Example: an itemBackgroundColor change alone gives flags 0x2, and
        // 0x2 & 0xd is 0, so the text color is neither re-read nor reapplied.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.textColor
                    viewModelAmount = viewModel.getTextColor();
                }
                // A null textColor LiveData, from a null view model, releases the observer in slot
                // 0.
                updateLiveDataRegistration(0, viewModelAmount);


                if (viewModelAmount != null) {
                    // read viewModel.textColor.value
                    viewModelAmountOrColor = viewModelAmount.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.textColor.value)
                androidxDatabindingViewDataBindingSafeUnboxViewModelAmountGetValue = ViewDataBinding.safeUnbox(viewModelAmountOrColor);
        }
        // 0xe = 0x2 | 0x4 | 0x8 selects itemBackgroundColor in slot 1.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBackgroundColor
                    viewModelTotal = viewModel.getItemBackgroundColor();
                }
                updateLiveDataRegistration(1, viewModelTotal);


                if (viewModelTotal != null) {
                    // read viewModel.itemBackgroundColor.value
                    viewModelTotalOrVisibility = viewModelTotal.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.itemBackgroundColor.value)
                androidxDatabindingViewDataBindingSafeUnboxViewModelTotalGetValue = ViewDataBinding.safeUnbox(viewModelTotalOrVisibility);
        }
    }
    // batch finished
    if ((dirtyFlags & 0xdL) != 0) {

        // safeUnbox has already turned a missing value into 0, so a null source gives a
        // transparent text color.
        this.valueText.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelAmountGetValue);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // The background goes on the root RelativeLayout, as a drawable built from the int color.
        ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxViewModelTotalGetValue));
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.textColor
      flag 1 (0x2L): viewModel.itemBackgroundColor
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
