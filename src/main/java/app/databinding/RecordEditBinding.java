/*
 * Binds a page's header, input field, list container, divider and page background to values from
 * the theme. Eight LiveData values from the theme, seven colors and one drawable, are observed as
 * local fields 0 to 7. Views kept by the base class (inputField, container, titleText) are bound
 * together with the views held here. Setters and LiveData callbacks only set bits in mDirtyFlags
 * and request a rebind, and executeBindings takes and clears those bits and updates the affected
 * views. Bits 0x1 to 0x80 match local fields 0 to 7, 0x100 is the theme variable and 0x400 is a
 * full refresh.
 */
package app.databinding;

import com.alrelio.lyracss.accountbook.R;
import app.BR;

public class RecordEditBinding extends app.databinding.SearchListBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 9 and 10 have ids but no binding expression, and both go to the base constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_title_top, 9);
        sViewsWithIds.put(R.id.rv_list, 10);
    }
    public long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;
    @androidx.annotation.NonNull
    public final android.widget.ImageButton backButton;
    @androidx.annotation.NonNull
    public final android.widget.ImageButton nextButton;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText2;
    @androidx.annotation.NonNull
    public final android.view.View divider;
    @androidx.annotation.NonNull
    public final android.widget.TextView subtitleText;

    public RecordEditBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // There are 11 slots: the root is 0, base views are 1, 3 and 6, the buttons are 2 and 4,
        // the second title is 5, the divider is 7, the subtitle is 8 and the id-only views are 9
        // and 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public RecordEditBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 8 is the number of observed LiveData fields, one for each theme value read in
        // executeBindings.
        super(bindingComponent, root, 8
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // Base-owned views that carry expressions have their tags cleared here as well, because
        // this class binds them.
        this.inputField.setTag(null);
        this.container.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageButton) bindings[2];
        this.backButton.setTag(null);
        this.nextButton = (android.widget.ImageButton) bindings[4];
        this.nextButton.setTag(null);
        this.titleText2 = (android.widget.TextView) bindings[5];
        this.titleText2.setTag(null);
        this.divider = (android.view.View) bindings[7];
        this.divider.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[8];
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x400 is in every mask that executeBindings tests, so it forces each bound view to
            // be rewritten.
            this.mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit means a rebind is still due, including the full-refresh bit left by
                // the constructor.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids follow the registration order in executeBindings: 0 bar background, 1 hint, 2
        // action drawable, 3 input text, 4 text, 5 page background, 6 divider, 7 action tint.
        switch (localFieldId) {
        case 0 :
            return onTotalChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        case 1 :
            return onColorChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        case 2 :
            // Field 2 is the only drawable LiveData; every other field holds an Integer color.
            return onDrawableChanged((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
        case 3 :
            return onCountChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        case 4 :
            return onSizeChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        case 5 :
            return onRateChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        case 6 :
            return onTintChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        case 7 :
            return onLabelChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onTotalChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> liveData, int fieldId) {
        // Only fieldId BR._all marks the field dirty; returning true makes the base schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onColorChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDrawableChanged(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCountChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSizeChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLabelChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> liveData, int fieldId) {
        // Local field 7 sets bit 0x80, the action tint branch; each bit follows the field id, not
        // the order of these methods.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTintChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> liveData, int fieldId) {
        // Local field 6 sets 0x40, the divider color.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRateChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> liveData, int fieldId) {
        // Local field 5 sets 0x20, the page background.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means a change arriving during a
            // pass sets new bits, and another pass follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is the base-class field that setViewModel writes.
        app.theme.ThemeManager viewModel = this.mViewModel;
        int barBackgroundColor = 0;
        int hintColor = 0;
        android.graphics.drawable.Drawable actionDrawable = null;
        int inputTextColor = 0;
        int textColor = 0;
        int pageBackgroundColor = 0;
        int dividerColor = 0;
        int actionTintColor = 0;

        // 0x5ff is 0x400|0x100|0xff: any of the eight LiveData fields changed, the theme was
        // replaced, or a full refresh was requested.
        if ((dirtyFlags & 0x5ffL) != 0) {
            // Each inner mask is 0x500 plus one field bit; for example, 0x501 re-reads the bar
            // background when field 0 fires, when the theme changes or on a full refresh.
            if ((dirtyFlags & 0x501L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> liveData = null;
                java.lang.Integer value = null;
                if (viewModel != null) {
                    liveData = viewModel.getBarBackgroundColor();
                }
                // Registering again at each read moves the observer to a replaced theme's
                // LiveData; a null theme leaves the field unobserved.
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    value = liveData.getValue();
                }
                // Without a theme or a value, the color stays 0, which is fully transparent.
                if (value != null) {
                    barBackgroundColor = value;
                }
            }
            if ((dirtyFlags & 0x502L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> liveData = null;
                java.lang.Integer value = null;
                if (viewModel != null) {
                    liveData = viewModel.getHintColor();
                }
                updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    value = liveData.getValue();
                }
                if (value != null) {
                    hintColor = value;
                }
            }
            if ((dirtyFlags & 0x504L) != 0) {
                androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.getActionDrawable();
                }
                updateLiveDataRegistration(2, liveData);
                // There is no unboxing here: a missing value leaves the drawable null, and binding
                // null clears the next button's image.
                if (liveData != null) {
                    actionDrawable = liveData.getValue();
                }
            }
            if ((dirtyFlags & 0x508L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> liveData = null;
                java.lang.Integer value = null;
                if (viewModel != null) {
                    liveData = viewModel.getInputTextColor();
                }
                updateLiveDataRegistration(3, liveData);
                if (liveData != null) {
                    value = liveData.getValue();
                }
                if (value != null) {
                    inputTextColor = value;
                }
            }
            if ((dirtyFlags & 0x510L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> liveData = null;
                java.lang.Integer value = null;
                if (viewModel != null) {
                    liveData = viewModel.getTextColor();
                }
                updateLiveDataRegistration(4, liveData);
                if (liveData != null) {
                    value = liveData.getValue();
                }
                if (value != null) {
                    textColor = value;
                }
            }
            if ((dirtyFlags & 0x520L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> liveData = null;
                java.lang.Integer value = null;
                if (viewModel != null) {
                    liveData = viewModel.getPageBackgroundColor();
                }
                updateLiveDataRegistration(5, liveData);
                if (liveData != null) {
                    value = liveData.getValue();
                }
                if (value != null) {
                    pageBackgroundColor = value;
                }
            }
            if ((dirtyFlags & 0x540L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> liveData = null;
                java.lang.Integer value = null;
                if (viewModel != null) {
                    liveData = viewModel.getDividerColor();
                }
                updateLiveDataRegistration(6, liveData);
                if (liveData != null) {
                    value = liveData.getValue();
                }
                if (value != null) {
                    dividerColor = value;
                }
            }
            if ((dirtyFlags & 0x580L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> liveData = null;
                java.lang.Integer value = null;
                if (viewModel != null) {
                    liveData = viewModel.getActionTintColor();
                }
                updateLiveDataRegistration(7, liveData);
                if (liveData != null) {
                    value = liveData.getValue();
                }
                if (value != null) {
                    actionTintColor = value;
                }
            }
        }
        // The input text color also colors the second title and the subtitle, so all three change
        // together.
        if ((dirtyFlags & 0x508L) != 0) {
            this.inputField.setTextColor(inputTextColor);
            this.titleText2.setTextColor(inputTextColor);
            this.subtitleText.setTextColor(inputTextColor);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            this.inputField.setHintTextColor(hintColor);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            // The bar background color becomes a ColorDrawable on the base container view.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, androidx.databinding.adapters.Converters.convertColorToDrawable(barBackgroundColor));
        }
        if ((dirtyFlags & 0x520L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(pageBackgroundColor));
        }
        if ((dirtyFlags & 0x510L) != 0) {
            // setImageTintList needs API 21, so on older builds the back button keeps its own tint
            // while the title still takes the text color.
            if (getBuildSdkInt() >= 21) {
                this.backButton.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(textColor));
            }
            this.titleText.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            // The drawable is applied as the LiveData holds it; its tint is set separately under
            // bit 0x80.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.nextButton, actionDrawable);
        }
        // This uses the same API 21 guard and both conditions must hold, so on older builds the
        // action tint bit is consumed with no effect.
        if ((dirtyFlags & 0x580L) != 0 && getBuildSdkInt() >= 21) {
            this.nextButton.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(actionTintColor));
        }
        if ((dirtyFlags & 0x540L) != 0) {
            // The divider is a plain view, colored through its background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, androidx.databinding.adapters.Converters.convertColorToDrawable(dividerColor));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The theme arrives under BR.viewModel and the presenter under BR.presenter; other ids
        // return false.
        if (BR.viewModel == variableId) {
            setViewModel((app.theme.ThemeManager) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((app.report.pie.ActivityHostViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable app.theme.ThemeManager viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x100 is in all eight masks, so a new theme re-reads and re-registers every
            // value.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Keeps nothing and sets no bit, so supplying a presenter never schedules a rebind.
     */
    @Override
    public void setPresenter(@androidx.annotation.Nullable app.report.pie.ActivityHostViewModel presenter) {
        // no binding expression reads the presenter
    }
}
