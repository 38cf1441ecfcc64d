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

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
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
  public final android.widget.LinearLayout mboundView3;
  public final android.view.View mboundView5;
  // listeners
  public OnClickListenerImpl mHandlerOpenRecordPageAndroidViewViewOnClickListener;
  /**
   * Starts at all bits set so nothing counts as clean before k() sets the invalidate-all bit.
   */
  public long mDirtyFlags = -1L;

  public ReminderPageBindingImpl(a.k.f_2 bindingComponent, View root) {
    // Sixteen slots (0 to 15): the highest view index mapped in sViewsWithIds is 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  public ReminderPageBindingImpl(a.k.f_2 bindingComponent, View root, Object[] bindings) {
    // Fifteen local fields, one per observed LiveData, so ids 0 to 14 in onFieldChange and in e().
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
    // Tags are cleared so they are not read again as binding markers.
    this.countText.setTag(null);
    this.emptyText.setTag(null);
    this.addButton.setTag(null);
    this.rippleButton.setTag(null);
    this.iconButton.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (android.view.View) bindings[5];
    this.mboundView5.setTag(null);
    this.spinner.setTag(null);
    this.titleText.setTag(null);
    this.inputText.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass binds every view.
    k();
  }

  @Override
  public void k() {
    synchronized(this) {
        // Overwrites, not ORs: only the invalidate-all bit (17) stays, and every mask in e()
        // includes it.
        mDirtyFlags = 0x20000L;
    }
    l();
  }

  @Override
  public boolean j() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns false for ids this layout does not declare, leaving the caller to decide what to do.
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
    this.handler = Handler;
    synchronized(this) {
      // Bit 16; e() rebuilds the click listeners when bit 16 or 17 is set (0x30000).
      mDirtyFlags |= 0x10000L;
    }
    notifyPropertyChanged(BR.handler);
    super.l();
  }
  @Override
  public void setViewModel(ThemeManager ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 15; every per-field mask includes 0x8000 so a new view model rereads and re-registers
      // every LiveData.
      mDirtyFlags |= 0x8000L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.l();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The case number is the local field id passed to updateLiveDataRegistration in e(), and maps
    // to dirty bit 1 << id.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCount((a.n.p<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelTextColor((a.n.p<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeViewModelTintColor((a.n.p<java.lang.Integer>) object, fieldId);
      case 3 :
        return onChangeViewModelLabel((a.n.p<java.lang.Integer>) object, fieldId);
      case 4 :
        return onChangeViewModelIcon((a.n.p<android.graphics.drawable.Drawable>) object, fieldId);
      case 5 :
        return onChangeViewModelImage((a.n.p<android.graphics.drawable.Drawable>) object, fieldId);
      case 6 :
        return onChangeViewModelEmptyText((a.n.p<java.lang.Integer>) object, fieldId);
      case 7 :
        return onChangeViewModelTitleColor((a.n.p<java.lang.Integer>) object, fieldId);
      case 8 :
        return onChangeViewModelVisibility((a.n.p<java.lang.Integer>) object, fieldId);
      case 9 :
        return onChangeViewModelBackground((a.n.p<android.graphics.drawable.Drawable>) object, fieldId);
      case 10 :
        return onChangeViewModelTint((a.n.p<android.graphics.drawable.Drawable>) object, fieldId);
      case 11 :
        return onChangeViewModelBackIcon((a.n.p<java.lang.Integer>) object, fieldId);
      case 12 :
        return onChangeViewModelSpinner((a.n.p<java.lang.Integer>) object, fieldId);
      case 13 :
        return onChangeViewModelFooter((a.n.p<java.lang.Integer>) object, fieldId);
      case 14 :
        return onChangeViewModelHintColor((a.n.p<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelCount(a.n.p<java.lang.Integer> ViewModelCount, int fieldId) {
    // Only a whole-object change marks the bit; any other field id is ignored and reports no
    // change.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelTextColor(a.n.p<java.lang.Integer> ViewModelTextColor, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelTintColor(a.n.p<java.lang.Integer> ViewModelTintColor, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelLabel(a.n.p<java.lang.Integer> ViewModelLabel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelIcon(a.n.p<android.graphics.drawable.Drawable> ViewModelIcon, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelImage(a.n.p<android.graphics.drawable.Drawable> ViewModelImage, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelEmptyText(a.n.p<java.lang.Integer> ViewModelEmptyText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelTitleColor(a.n.p<java.lang.Integer> ViewModelTitleColor, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelVisibility(a.n.p<java.lang.Integer> ViewModelVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelBackground(a.n.p<android.graphics.drawable.Drawable> ViewModelBackground, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelTint(a.n.p<android.graphics.drawable.Drawable> ViewModelTint, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelBackIcon(a.n.p<java.lang.Integer> ViewModelBackIcon, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelSpinner(a.n.p<java.lang.Integer> ViewModelSpinner, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelFooter(a.n.p<java.lang.Integer> ViewModelFooter, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelHintColor(a.n.p<java.lang.Integer> ViewModelHintColor, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4000L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void e() {
    // Flags are copied and cleared under the lock so changes arriving during the rebind set fresh
    // bits for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ThemeManager viewModel = this.viewModel;
    BaseRecordViewModel handler = this.handler;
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

        // Each mask is the field's own bit plus 0x8000 and 0x20000; for example 0x28001 is
        // pageBackgroundColor.
        if ((dirtyFlags & 0x28001L) != 0) {
            LiveData viewModelPageBackgroundColor = viewModel != null ? viewModel.getPageBackgroundColor() : null;
            updateLiveDataRegistration(0, viewModelPageBackgroundColor);
            Integer value = viewModelPageBackgroundColor != null ? (Integer) viewModelPageBackgroundColor.a() : null;
            // A null view model or unset value binds as 0.
            pageBackgroundColor = value != null ? value : 0;
        }
        if ((dirtyFlags & 0x28002L) != 0) {
            LiveData viewModelEmptyTextColor = viewModel != null ? viewModel.getEmptyTextColor() : null;
            updateLiveDataRegistration(1, viewModelEmptyTextColor);
            Integer value = viewModelEmptyTextColor != null ? (Integer) viewModelEmptyTextColor.a() : null;
            emptyTextColor = value != null ? value : 0;
        }
        if ((dirtyFlags & 0x28004L) != 0) {
            LiveData viewModelIconTintColor = viewModel != null ? viewModel.getIconTintColor() : null;
            updateLiveDataRegistration(2, viewModelIconTintColor);
            Integer value = viewModelIconTintColor != null ? (Integer) viewModelIconTintColor.a() : null;
            iconTintColor = value != null ? value : 0;
        }
        if ((dirtyFlags & 0x28008L) != 0) {
            LiveData viewModelRecordButtonBackground = viewModel != null ? viewModel.getRecordButtonBackground() : null;
            updateLiveDataRegistration(3, viewModelRecordButtonBackground);
            recordButtonBackground = safeUnbox(viewModelRecordButtonBackground != null ? (Integer) viewModelRecordButtonBackground.a() : null);
        }
        if ((dirtyFlags & 0x28010L) != 0) {
            LiveData viewModelRecordButtonDrawable = viewModel != null ? viewModel.getRecordButtonDrawable() : null;
            updateLiveDataRegistration(4, viewModelRecordButtonDrawable);
            if (viewModelRecordButtonDrawable != null) {
                recordButtonDrawable = (Drawable) viewModelRecordButtonDrawable.a();
            }
        }
        if ((dirtyFlags & 0x28020L) != 0) {
            LiveData viewModelCountTextDrawable = viewModel != null ? viewModel.getCountTextDrawable() : null;
            updateLiveDataRegistration(5, viewModelCountTextDrawable);
            if (viewModelCountTextDrawable != null) {
                countTextDrawable = (Drawable) viewModelCountTextDrawable.a();
            }
        }
        if ((dirtyFlags & 0x28040L) != 0) {
            LiveData viewModelCountTextColor = viewModel != null ? viewModel.getCountTextColor() : null;
            updateLiveDataRegistration(6, viewModelCountTextColor);
            Integer value = viewModelCountTextColor != null ? (Integer) viewModelCountTextColor.a() : null;
            countTextColor = value != null ? value : 0;
        }
        if ((dirtyFlags & 0x28080L) != 0) {
            LiveData viewModelTitleTextColor = viewModel != null ? viewModel.getTitleTextColor() : null;
            updateLiveDataRegistration(7, viewModelTitleTextColor);
            Integer value = viewModelTitleTextColor != null ? (Integer) viewModelTitleTextColor.a() : null;
            titleTextColor = value != null ? value : 0;
        }
        if ((dirtyFlags & 0x28100L) != 0) {
            LiveData viewModelInputTextColor = viewModel != null ? viewModel.getInputTextColor() : null;
            updateLiveDataRegistration(8, viewModelInputTextColor);
            inputTextColor = safeUnbox(viewModelInputTextColor != null ? (Integer) viewModelInputTextColor.a() : null);
        }
        if ((dirtyFlags & 0x28200L) != 0) {
            LiveData viewModelSpinnerBackground = viewModel != null ? viewModel.getSpinnerBackground() : null;
            updateLiveDataRegistration(9, viewModelSpinnerBackground);
            if (viewModelSpinnerBackground != null) {
                spinnerBackground = (Drawable) viewModelSpinnerBackground.a();
            }
        }
        if ((dirtyFlags & 0x28400L) != 0) {
            LiveData viewModelPanelBackground = viewModel != null ? viewModel.getPanelBackground() : null;
            updateLiveDataRegistration(10, viewModelPanelBackground);
            if (viewModelPanelBackground != null) {
                panelBackground = (Drawable) viewModelPanelBackground.a();
            }
        }
        if ((dirtyFlags & 0x28800L) != 0) {
            LiveData viewModelAddButtonBackground = viewModel != null ? viewModel.getAddButtonBackground() : null;
            updateLiveDataRegistration(11, viewModelAddButtonBackground);
            addButtonBackground = safeUnbox(viewModelAddButtonBackground != null ? (Integer) viewModelAddButtonBackground.a() : null);
        }
        if ((dirtyFlags & 0x29000L) != 0) {
            LiveData viewModelInputHintColor = viewModel != null ? viewModel.getInputHintColor() : null;
            updateLiveDataRegistration(12, viewModelInputHintColor);
            inputHintColor = safeUnbox(viewModelInputHintColor != null ? (Integer) viewModelInputHintColor.a() : null);
        }
        if ((dirtyFlags & 0x2a000L) != 0) {
            LiveData viewModelButtonTextColor = viewModel != null ? viewModel.getButtonTextColor() : null;
            updateLiveDataRegistration(13, viewModelButtonTextColor);
            Integer value = viewModelButtonTextColor != null ? (Integer) viewModelButtonTextColor.a() : null;
            buttonTextColor = value != null ? value : 0;
        }
        if ((dirtyFlags & 0x2c000L) != 0) {
            LiveData viewModelDividerColor = viewModel != null ? viewModel.getDividerColor() : null;
            updateLiveDataRegistration(14, viewModelDividerColor);
            if (viewModelDividerColor != null) {
                dividerColor = (Integer) viewModelDividerColor.a();
            }
        }
    }
    // If handler is null the listener stays null and both views lose their click listener.
    if ((dirtyFlags & 0x30000L) != 0 && handler != null) {
        if (this.mHandlerOpenRecordPageAndroidViewViewOnClickListener == null) {
            this.mHandlerOpenRecordPageAndroidViewViewOnClickListener = new OnClickListenerImpl();
        }
        // The one listener object is reused; setValue returns null when handed null.
        handlerOnClickListener = this.mHandlerOpenRecordPageAndroidViewViewOnClickListener.setValue(handler);
    }
    if ((dirtyFlags & 0x28040L) != 0) {
        this.countText.setTextColor(countTextColor);
    }
    if ((dirtyFlags & 0x28020L) != 0) {
        a.k.r.g_2.c(this.countText, countTextDrawable);
    }
    if ((dirtyFlags & 0x30000L) != 0) {
        this.countText.setOnClickListener(handlerOnClickListener);
        this.addButton.setOnClickListener(handlerOnClickListener);
    }
    if ((dirtyFlags & 0x28001L) != 0) {
        // The same colour is applied to the toolbar and the root layout.
        a.k.r.h_2.a(this.toolbar, a.k.r.d_2.b(pageBackgroundColor));
        a.k.r.h_2.a(this.mboundView0, a.k.r.d_2.b(pageBackgroundColor));
    }
    if ((dirtyFlags & 0x28080L) != 0) {
        this.toolbar.setTitleTextColor(titleTextColor);
        this.titleText.setTextColor(titleTextColor);
    }
    if ((dirtyFlags & 0x28100L) != 0) {
        this.inputText.setTextColor(inputTextColor);
    }
    if ((dirtyFlags & 0x29000L) != 0) {
        this.inputText.setHintTextColor(inputHintColor);
    }
    if ((dirtyFlags & 0x2a000L) != 0) {
        this.addButton.setTextColor(buttonTextColor);
        this.rippleButton.setTextColor(buttonTextColor);
    }
    if ((dirtyFlags & 0x28800L) != 0) {
        BindingAdapters.setBackgroundWithPadding(this.addButton, addButtonBackground);
    }
    if ((dirtyFlags & 0x28010L) != 0) {
        a.k.r.g_2.a(this.rippleButton, recordButtonDrawable);
    }
    if ((dirtyFlags & 0x28008L) != 0) {
        BindingAdapters.setBackgroundWithPadding(this.rippleButton, recordButtonBackground);
    }
    if ((dirtyFlags & 0x28004L) != 0) {
        // api target 21

        if (ViewDataBinding.p() >= 21) this.iconButton.setImageTintList(a.k.r.d_2.a(iconTintColor));
    }
    if ((dirtyFlags & 0x28400L) != 0) {
        a.k.r.h_2.a(this.mboundView3, panelBackground);
    }
    if ((dirtyFlags & 0x2c000L) != 0) {
        // dividerColor can stay null here, because it is passed on unboxed as an Integer.
        a.k.r.h_2.a(this.mboundView5, a.k.r.d_2.b(dividerColor));
    }
    if ((dirtyFlags & 0x28200L) != 0) {
        a.k.r.h_2.a(this.spinner, spinnerBackground);
    }
    if ((dirtyFlags & 0x28002L) != 0) {
        this.emptyText.setTextColor(emptyTextColor);
    }
  }
  /**
   * Forwards clicks to openRecordPage on the current handler.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    public BaseRecordViewModel value;

    public OnClickListenerImpl setValue(BaseRecordViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
        // value is non-null whenever this listener is attached, since setValue(null) returns null.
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
