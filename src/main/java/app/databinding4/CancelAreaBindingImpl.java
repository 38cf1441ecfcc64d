/*
 * Applies ThemeManager colors to a cancel panel: the button's text color comes from the
 * buttonTextColor LiveData and the list background from listBackgroundColor. Setting the view
 * model, or a change in either LiveData, only ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears the flags under the lock, re-reads only the sources whose
 * masks match, re-registers observers on them and pushes the values into the views. The flag
 * mapping comment at the end of the class gives the meaning of each bit.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.StatConstants;
import app.theme.ThemeManager;

import com.garredor.mylife.R;

public class CancelAreaBindingImpl extends CancelAreaBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // cancel_area has no binding expression, so its id is mapped to slot 3 of the array that
    // mapBindings fills; the second constructor casts that slot to LinearLayout.
    sViewsWithIds.put(R.id.cancel_area, 3);
  }

  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 0x8; zero
   * means no binding work is pending.
   */
  public long mDirtyFlags = -1;

  public final LinearLayout mboundView0;

  public CancelAreaBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // mapBindings walks the inflated tree and returns a 4-slot array of views indexed by binding
    // slot, which the next constructor unpacks.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public CancelAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 2 reserves observer slots 0 and 1, the ids that updateLiveDataRegistration
    // uses and onFieldChange switches on.
    super(bindingComponent, root, 2
        , (Button) bindings[2]
        , (LinearLayout) bindings[3]
        , (RecyclerView) bindings[1]
        );
    // Clearing the tags removes the markers mapBindings used to find these views; the root is then
    // tagged with this binding, and invalidateAll makes the first pass apply both colors.
    this.cancelButton.setTag(null);
    this.itemList.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 (flag 3) is the catch-all bit. Both masks 0xd and 0xe include it, so the next pass
        // re-reads both colors.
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
    // Only the view-model variable is accepted; any other id returns false so the caller knows the
    // value was not taken.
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
        // Bit 0x4 is in both 0xd and 0xe, so a new view model causes both LiveData sources to be
        // re-read and re-registered before the views are updated.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(StatConstants.CODE_6);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 is listBackgroundColor and 1
    // is buttonTextColor. Any other id is reported as unhandled.
    switch (localFieldId) {
        case 0 :
            return onChangeCount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        case 1 :
            return onChangeRate((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeCount(androidx.lifecycle.MutableLiveData<Integer> ViewModelCount, int fieldId) {
    // Sets bit 0x1 (listBackgroundColor) and returns true only when fieldId equals
    // StatConstants.CODE_0; other field ids leave the flags alone.
    if (fieldId == StatConstants.CODE_0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  public final boolean onChangeRate(androidx.lifecycle.MutableLiveData<Integer> ViewModelRate, int fieldId) {
    // Same rule for slot 1: sets bit 0x2 (buttonTextColor) only for StatConstants.CODE_0.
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
    // The flags are copied and zeroed in one synchronized block. A change that arrives during this
    // pass therefore sets fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    LiveData<Integer> viewModelRate = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelRateGetValue = 0;
    Integer viewModelCountOrColor = null;
    LiveData<Integer> viewModelCount = null;
    ThemeManager viewModel = mViewModel;
    Integer viewModelRateOrVisibility = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelCountGetValue = 0;

    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd = 0x1 | 0x4 | 0x8, so listBackgroundColor is re-read after its own change, a new
        // view model or invalidateAll. Example: a buttonTextColor change alone gives flags 0x2,
        // and 0x2 & 0xd is 0, so this block and the list background update are skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.listBackgroundColor
                    viewModelCount = viewModel.getListBackgroundColor();
                }
                // With a null view model the LiveData stays null, and registering null releases
                // any observer held in slot 0, so an old view model's LiveData stops marking this
                // binding.
                updateLiveDataRegistration(0, viewModelCount);


                if (viewModelCount != null) {
                    // read viewModel.listBackgroundColor.value
                    viewModelCountOrColor = viewModelCount.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.listBackgroundColor.value)
                androidxDatabindingViewDataBindingSafeUnboxViewModelCountGetValue = ViewDataBinding.safeUnbox(viewModelCountOrColor);
        }
        // 0xe = 0x2 | 0x4 | 0x8: the same rule for buttonTextColor in slot 1.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.buttonTextColor
                    viewModelRate = viewModel.getButtonTextColor();
                }
                updateLiveDataRegistration(1, viewModelRate);


                if (viewModelRate != null) {
                    // read viewModel.buttonTextColor.value
                    viewModelRateOrVisibility = viewModelRate.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.buttonTextColor.value)
                androidxDatabindingViewDataBindingSafeUnboxViewModelRateGetValue = ViewDataBinding.safeUnbox(viewModelRateOrVisibility);
        }
    }
    // batch finished
    if ((dirtyFlags & 0xeL) != 0) {

        // A null view model or an unset value reaches this point as 0 through safeUnbox, which is
        // a fully transparent text color.
        this.cancelButton.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelRateGetValue);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // convertColorToDrawable wraps the int color in a drawable for the RecyclerView
        // background; color 0 from a null source gives a transparent background.
        ViewBindingAdapter.setBackground(this.itemList, Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxViewModelCountGetValue));
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.listBackgroundColor
      flag 1 (0x2L): viewModel.buttonTextColor
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
