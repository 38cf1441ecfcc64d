/*
 * Concrete binding for the reminder page that maps the layout's views into a 16-slot array and
 * keeps them in step with a ThemeManager and a BaseRecordViewModel. Setters and LiveData change
 * callbacks only set bits in mDirtyFlags under a lock and ask for a rebind. executeBindings later
 * takes and clears those bits, reads the theme LiveData values the bits select, and re-registers
 * observers on them. It then writes colors, drawables and the click listener to the views. Bit 15
 * marks a new view model, bit 16 a new handler and bit 17 a full refresh.
 */
package app.note.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.BindingAdapters;
import app.theme.ThemeManager;
import app.BR;
import app.base.ui.BaseRecordViewModel;

import com.alrelio.lyracss.note.R;

public class ReminderPageBindingImpl extends ReminderPageBinding {

  /**
   * No included layouts, so mapBindings receives null for the include table.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Views that have an id but no binding expression, keyed by resource id and mapped to their slot
   * in the bindings array; these supply slots 12 to 15, and mapBindings finds the other slots from
   * the layout.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rv_notereminder, 14);
    sViewsWithIds.put(R.id.ib_clear, 12);
    sViewsWithIds.put(R.id.refreshLayout, 13);
    sViewsWithIds.put(R.id.footer, 15);
  }
  // views
  public final android.widget.LinearLayout mboundView0;
  /**
   * These are unnamed layout views that still take theme values: mboundView0 takes the page
   * background color (shared with the toolbar), mboundView3 the panel drawable and mboundView5 the
   * divider color.
   */
  public final android.widget.LinearLayout mboundView3;
  public final android.view.View mboundView5;
  // listeners
  public OnClickListenerImpl mHandlerOpenRecordPageAndroidViewViewOnClickListener;
  /**
   * Starts at all bits set so nothing counts as clean before invalidateAll() sets the invalidate-all bit.
   */
  public long mDirtyFlags = -1L;

  /**
   * 16 is the slot count, indices 0 to 15, which matches the highest index read in the next
   * constructor.
   */
  public ReminderPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  /**
   * Casts each slot to its view type and passes it in the superclass's parameter order; for
   * example, slot 8 becomes btnNew and slot 9 becomes tvNoresult.
   */
  public ReminderPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Fifteen local fields, one per observed LiveData, so ids 0 to 14 in onFieldChange and in executeBindings().
    super(bindingComponent, root, 15
        , (android.widget.TextView) bindings[8]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.EditText) bindings[7]
        , (com.alrelio.lyracss.basecomponent.view.MyClassicsFooter) bindings[15]
        , (android.widget.Button) bindings[11]
        , (com.alrelio.lyracss.basecomponent.view.RecordRippleButton) bindings[10]
        , (android.widget.ImageButton) bindings[12]
        , (android.widget.ImageButton) bindings[6]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[9]
        );
    // Clears the tags that mapBindings used to locate these views.
    this.btnNew.setTag(null);
    this.tvNoresult.setTag(null);
    this.ibAdd.setTag(null);
    this.ibAddVoice.setTag(null);
    this.iconButton.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (android.view.View) bindings[5];
    this.mboundView5.setTag(null);
    this.padSpinner.setTag(null);
    this.toolbarTitle.setTag(null);
    this.etSearch.setTag(null);
    this.diaryToolbar.setTag(null);
    // Links this binding to root so that DataBindingUtil.getBinding(root) returns it.
    setRootTag(root);
    // Marks everything dirty, so the first pass writes every value and registers every observer.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites, not ORs: only the invalidate-all bit (17) stays, and every mask in executeBindings()
        // includes it.
        mDirtyFlags = 0x20000L;
    }
    // Schedules a later executeBindings pass instead of binding here.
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
    if (BR.handler == variableId) {
      setHandler((BaseRecordViewModel) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((ThemeManager) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(BaseRecordViewModel Handler) {
    // The field is written before the flag is set under the lock, so a pass that sees bit 16 also
    // reads this handler.
    this.handler = Handler;
    synchronized(this) {
      // Bit 16; executeBindings() rebuilds the click listeners when bit 16 or 17 is set (0x30000).
      mDirtyFlags |= 0x10000L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }
  @Override
  public void setViewModel(ThemeManager ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8000L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The case number is the local field id passed to updateLiveDataRegistration in executeBindings(), and maps
    // to dirty bit 1 << id.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeViewModelTintColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 3 :
        return onChangeViewModelLabel((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 4 :
        return onChangeViewModelIcon((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
      case 5 :
        return onChangeViewModelImage((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
      case 6 :
        return onChangeViewModelEmptyText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 7 :
        return onChangeViewModelTitleColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 8 :
        return onChangeViewModelVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 9 :
        return onChangeViewModelBackground((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
      case 10 :
        return onChangeViewModelTint((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
      case 11 :
        return onChangeViewModelBackIcon((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 12 :
        return onChangeViewModelSpinner((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 13 :
        return onChangeViewModelFooter((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 14 :
        return onChangeViewModelHintColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  /**
   * LiveData changes arrive with fieldId BR._all. In that case bit 0 is set and true is returned
   * so the base class requests a rebind; any other fieldId is ignored. The fourteen methods below
   * follow the same pattern. Bit 0 drives the toolbar and root layout backgrounds.
   */
  public final boolean onChangeViewModelCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCount, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 1 drives the text color of tvNoresult.
   */
  public final boolean onChangeViewModelTextColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTextColor, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 2 drives the image tint of iconButton, applied only on API 21 and above.
   */
  public final boolean onChangeViewModelTintColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTintColor, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 3 drives the background of ibAddVoice.
   */
  public final boolean onChangeViewModelLabel(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelLabel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 4 drives the start drawable of ibAddVoice.
   */
  public final boolean onChangeViewModelIcon(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelIcon, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 5 drives the start drawable of btnNew.
   */
  public final boolean onChangeViewModelImage(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelImage, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 6 drives the text color of btnNew.
   */
  public final boolean onChangeViewModelEmptyText(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelEmptyText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 7 drives both the toolbar title color and the text color of toolbarTitle.
   */
  public final boolean onChangeViewModelTitleColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTitleColor, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 8 drives the text color of etSearch.
   */
  public final boolean onChangeViewModelVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 9 drives the background of padSpinner.
   */
  public final boolean onChangeViewModelBackground(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelBackground, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 10 drives the background of mboundView3.
   */
  public final boolean onChangeViewModelTint(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelTint, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 11 drives the background of ibAdd.
   */
  public final boolean onChangeViewModelBackIcon(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelBackIcon, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 12 drives the hint color of etSearch.
   */
  public final boolean onChangeViewModelSpinner(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSpinner, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 13 drives the text color of both ibAdd and ibAddVoice.
   */
  public final boolean onChangeViewModelFooter(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelFooter, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 14 drives the background of mboundView5.
   */
  public final boolean onChangeViewModelHintColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHintColor, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4000L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags in one locked step, so a change that lands while views are being
    // written sets a fresh bit and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Local copies keep a setter that runs mid-pass from swapping the object between the reads
    // below.
    ThemeManager viewModel = this.viewModel;
    BaseRecordViewModel handler = this.handler;
    // Ints default to 0 and drawables to null. A value whose bit is clear keeps its default but is
    // never written, because each write below uses the same mask as its read.
    int pageBackgroundColor = 0;
    int emptyTextColor = 0;
    int iconTintColor = 0;
    int recordButtonBackground = 0;
    Drawable recordButtonDrawable = null;
    Drawable countTextDrawable = null;
    int countTextColor = 0;
    int titleTextColor = 0;
    int inputTextColor = 0;
    Drawable spinnerBackground = null;
    Drawable panelBackground = null;
    int addButtonBackground = 0;
    int inputHintColor = 0;
    int buttonTextColor = 0;
    Integer dividerColor = null;
    OnClickListenerImpl handlerOnClickListener = null;

    // each observed value is re-registered and read only when its flag or the view model changed
    if ((dirtyFlags & 0x2ffffL) != 0) {

        // Mask 0x28001 is bit 17 (full refresh), bit 15 (new view model) and bit 0 (this value
        // changed). Every read below uses this pattern with its own low bit.
        if ((dirtyFlags & 0x28001L) != 0) {
            LiveData viewModelPageBackgroundColor = viewModel != null ? viewModel.getPageBackgroundColor() : null;
            // With a null view model the LiveData is null, and registering null at id 0 drops the
            // observer left over from the previous view model.
            updateLiveDataRegistration(0, viewModelPageBackgroundColor);
            Integer value = viewModelPageBackgroundColor != null ? (Integer) viewModelPageBackgroundColor.getValue() : null;
            // A LiveData with no value yet yields null, which falls back to 0, a fully transparent
            // color once converted to a drawable.
            pageBackgroundColor = value != null ? value : 0;
        }
        if ((dirtyFlags & 0x28002L) != 0) {
            LiveData viewModelEmptyTextColor = viewModel != null ? viewModel.getEmptyTextColor() : null;
            updateLiveDataRegistration(1, viewModelEmptyTextColor);
            Integer value = viewModelEmptyTextColor != null ? (Integer) viewModelEmptyTextColor.getValue() : null;
            emptyTextColor = value != null ? value : 0;
        }
        if ((dirtyFlags & 0x28004L) != 0) {
            LiveData viewModelIconTintColor = viewModel != null ? viewModel.getIconTintColor() : null;
            updateLiveDataRegistration(2, viewModelIconTintColor);
            Integer value = viewModelIconTintColor != null ? (Integer) viewModelIconTintColor.getValue() : null;
            iconTintColor = value != null ? value : 0;
        }
        if ((dirtyFlags & 0x28008L) != 0) {
            LiveData viewModelRecordButtonBackground = viewModel != null ? viewModel.getRecordButtonBackground() : null;
            updateLiveDataRegistration(3, viewModelRecordButtonBackground);
            // safeUnbox performs the same null-to-0 fallback in a single call.
            recordButtonBackground = safeUnbox(viewModelRecordButtonBackground != null ? (Integer) viewModelRecordButtonBackground.getValue() : null);
        }
        if ((dirtyFlags & 0x28010L) != 0) {
            LiveData viewModelRecordButtonDrawable = viewModel != null ? viewModel.getRecordButtonDrawable() : null;
            updateLiveDataRegistration(4, viewModelRecordButtonDrawable);
            // Drawables stay null when there is no view model or no value; passing null to the
            // setters below removes the drawable from the view.
            if (viewModelRecordButtonDrawable != null) {
                recordButtonDrawable = (Drawable) viewModelRecordButtonDrawable.getValue();
            }
        }
        if ((dirtyFlags & 0x28020L) != 0) {
            LiveData viewModelCountTextDrawable = viewModel != null ? viewModel.getCountTextDrawable() : null;
            updateLiveDataRegistration(5, viewModelCountTextDrawable);
            if (viewModelCountTextDrawable != null) {
                countTextDrawable = (Drawable) viewModelCountTextDrawable.getValue();
            }
        }
        if ((dirtyFlags & 0x28040L) != 0) {
            LiveData viewModelCountTextColor = viewModel != null ? viewModel.getCountTextColor() : null;
            updateLiveDataRegistration(6, viewModelCountTextColor);
            Integer value = viewModelCountTextColor != null ? (Integer) viewModelCountTextColor.getValue() : null;
            countTextColor = value != null ? value : 0;
        }
        if ((dirtyFlags & 0x28080L) != 0) {
            LiveData viewModelTitleTextColor = viewModel != null ? viewModel.getTitleTextColor() : null;
            updateLiveDataRegistration(7, viewModelTitleTextColor);
            Integer value = viewModelTitleTextColor != null ? (Integer) viewModelTitleTextColor.getValue() : null;
            titleTextColor = value != null ? value : 0;
        }
        if ((dirtyFlags & 0x28100L) != 0) {
            LiveData viewModelInputTextColor = viewModel != null ? viewModel.getInputTextColor() : null;
            updateLiveDataRegistration(8, viewModelInputTextColor);
            inputTextColor = safeUnbox(viewModelInputTextColor != null ? (Integer) viewModelInputTextColor.getValue() : null);
        }
        if ((dirtyFlags & 0x28200L) != 0) {
            LiveData viewModelSpinnerBackground = viewModel != null ? viewModel.getSpinnerBackground() : null;
            updateLiveDataRegistration(9, viewModelSpinnerBackground);
            if (viewModelSpinnerBackground != null) {
                spinnerBackground = (Drawable) viewModelSpinnerBackground.getValue();
            }
        }
        if ((dirtyFlags & 0x28400L) != 0) {
            LiveData viewModelPanelBackground = viewModel != null ? viewModel.getPanelBackground() : null;
            updateLiveDataRegistration(10, viewModelPanelBackground);
            if (viewModelPanelBackground != null) {
                panelBackground = (Drawable) viewModelPanelBackground.getValue();
            }
        }
        if ((dirtyFlags & 0x28800L) != 0) {
            LiveData viewModelAddButtonBackground = viewModel != null ? viewModel.getAddButtonBackground() : null;
            updateLiveDataRegistration(11, viewModelAddButtonBackground);
            addButtonBackground = safeUnbox(viewModelAddButtonBackground != null ? (Integer) viewModelAddButtonBackground.getValue() : null);
        }
        if ((dirtyFlags & 0x29000L) != 0) {
            LiveData viewModelInputHintColor = viewModel != null ? viewModel.getInputHintColor() : null;
            updateLiveDataRegistration(12, viewModelInputHintColor);
            inputHintColor = safeUnbox(viewModelInputHintColor != null ? (Integer) viewModelInputHintColor.getValue() : null);
        }
        if ((dirtyFlags & 0x2a000L) != 0) {
            LiveData viewModelButtonTextColor = viewModel != null ? viewModel.getButtonTextColor() : null;
            updateLiveDataRegistration(13, viewModelButtonTextColor);
            Integer value = viewModelButtonTextColor != null ? (Integer) viewModelButtonTextColor.getValue() : null;
            buttonTextColor = value != null ? value : 0;
        }
        if ((dirtyFlags & 0x2c000L) != 0) {
            LiveData viewModelDividerColor = viewModel != null ? viewModel.getDividerColor() : null;
            updateLiveDataRegistration(14, viewModelDividerColor);
            if (viewModelDividerColor != null) {
                dividerColor = (Integer) viewModelDividerColor.getValue();
            }
        }
    }
    // Requires bit 16 or 17 and a non-null handler. With a null handler the listener stays null,
    // so the write below removes the click listeners from btnNew and ibAdd.
    if ((dirtyFlags & 0x30000L) != 0 && handler != null) {
        // A single listener instance is created on first need and kept for the life of the
        // binding.
        if (this.mHandlerOpenRecordPageAndroidViewViewOnClickListener == null) {
            this.mHandlerOpenRecordPageAndroidViewViewOnClickListener = new OnClickListenerImpl();
        }
        // setValue points the shared listener at the current handler and returns it, so swapping
        // handlers reuses the same object.
        handlerOnClickListener = this.mHandlerOpenRecordPageAndroidViewViewOnClickListener.setValue(handler);
    }
    if ((dirtyFlags & 0x28040L) != 0) {
        this.btnNew.setTextColor(countTextColor);
    }
    if ((dirtyFlags & 0x28020L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.btnNew, countTextDrawable);
    }
    if ((dirtyFlags & 0x30000L) != 0) {
        // btnNew and ibAdd share one listener, so both open the record page through the same
        // handler.
        this.btnNew.setOnClickListener(handlerOnClickListener);
        this.ibAdd.setOnClickListener(handlerOnClickListener);
    }
    if ((dirtyFlags & 0x28001L) != 0) {
        // convertColorToDrawable wraps the int in a ColorDrawable, so the toolbar and the root
        // layout show the same page color.
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.diaryToolbar, androidx.databinding.adapters.Converters.convertColorToDrawable(pageBackgroundColor));
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(pageBackgroundColor));
    }
    if ((dirtyFlags & 0x28080L) != 0) {
        this.diaryToolbar.setTitleTextColor(titleTextColor);
        this.toolbarTitle.setTextColor(titleTextColor);
    }
    if ((dirtyFlags & 0x28100L) != 0) {
        this.etSearch.setTextColor(inputTextColor);
    }
    if ((dirtyFlags & 0x29000L) != 0) {
        this.etSearch.setHintTextColor(inputHintColor);
    }
    if ((dirtyFlags & 0x2a000L) != 0) {
        this.ibAdd.setTextColor(buttonTextColor);
        this.ibAddVoice.setTextColor(buttonTextColor);
    }
    if ((dirtyFlags & 0x28800L) != 0) {
        // Receives the unboxed int, so a missing value passes 0 to
        // BindingAdapters.setBackgroundWithPadding.
        BindingAdapters.setBackgroundWithPadding(this.ibAdd, addButtonBackground);
    }
    if ((dirtyFlags & 0x28010L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.ibAddVoice, recordButtonDrawable);
    }
    if ((dirtyFlags & 0x28008L) != 0) {
        BindingAdapters.setBackgroundWithPadding(this.ibAddVoice, recordButtonBackground);
    }
    // Below API 21 no tint is applied, and the icon keeps whatever tint it already had.
    if ((dirtyFlags & 0x28004L) != 0) {
        // api target 21

        if (getBuildSdkInt() >= 21) this.iconButton.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(iconTintColor));
    }
    if ((dirtyFlags & 0x28400L) != 0) {
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, panelBackground);
    }
    if ((dirtyFlags & 0x2c000L) != 0) {
        // dividerColor can stay null here; safeUnbox turns a null value into 0.
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, androidx.databinding.adapters.Converters.convertColorToDrawable(safeUnbox(dividerColor)));
    }
    if ((dirtyFlags & 0x28200L) != 0) {
        // A null drawable clears the spinner background.
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.padSpinner, spinnerBackground);
    }
    if ((dirtyFlags & 0x28002L) != 0) {
        this.tvNoresult.setTextColor(emptyTextColor);
    }
  }
  /**
   * Forwards each click to value.openRecordPage with the clicked view; setValue must supply value
   * before the listener is attached.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    public BaseRecordViewModel value;

    /**
     * Returns null for a null value so the caller attaches no listener; otherwise it returns this.
     */
    public OnClickListenerImpl setValue(BaseRecordViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
        value.openRecordPage(arg0);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.pageBackgroundColor
      flag 1 (0x2L): viewModel.emptyTextColor
      flag 2 (0x4L): viewModel.iconTintColor
      flag 3 (0x8L): viewModel.recordButtonBackground
      flag 4 (0x10L): viewModel.recordButtonDrawable
      flag 5 (0x20L): viewModel.countTextDrawable
      flag 6 (0x40L): viewModel.countTextColor
      flag 7 (0x80L): viewModel.titleTextColor
      flag 8 (0x100L): viewModel.inputTextColor
      flag 9 (0x200L): viewModel.spinnerBackground
      flag 10 (0x400L): viewModel.panelBackground
      flag 11 (0x800L): viewModel.addButtonBackground
      flag 12 (0x1000L): viewModel.inputHintColor
      flag 13 (0x2000L): viewModel.buttonTextColor
      flag 14 (0x4000L): viewModel.dividerColor
      flag 15 (0x8000L): viewModel
      flag 16 (0x10000L): handler
      flag 17 (0x20000L): invalidate all
    flag mapping end*/
}
