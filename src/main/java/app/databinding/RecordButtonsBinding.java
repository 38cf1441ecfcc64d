/*
 * Binds the record screen's header buttons and empty-state text to theme colors only. Five color
 * LiveData values from the theme are observed as local fields 0 to 4 and applied to four buttons
 * and the empty text. Setters and LiveData callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, re-registers the LiveData it reads and writes
 * only the views whose inputs changed. Bits 0x1 to 0x10 match local fields 0 to 4, 0x20 is the
 * theme variable and 0x80 is a full refresh.
 */
package app.databinding;

import com.alrelio.lyracss.accountbook.R;
import app.BR;

public class RecordButtonsBinding extends app.databinding.TabBindingBase {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 6 to 12 hold views that have ids but no binding expression, and all seven go to the
     * base constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 6);
        sViewsWithIds.put(R.id.ll_title_top, 7);
        sViewsWithIds.put(R.id.tabs_type, 8);
        sViewsWithIds.put(R.id.tab_cost, 9);
        sViewsWithIds.put(R.id.tab_incoming, 10);
        sViewsWithIds.put(R.id.record_buttom_docker, 11);
        sViewsWithIds.put(R.id.recyclerview, 12);
    }
    public long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rootLayout;
    @androidx.annotation.NonNull
    public final android.widget.Button costButton;
    @androidx.annotation.NonNull
    public final android.widget.Button incomingButton;
    @androidx.annotation.NonNull
    public final android.widget.Button monthButton;
    @androidx.annotation.NonNull
    public final android.widget.Button yearButton;

    public RecordButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // 13 is the slot count: the root is 0, emptyText is 1, the buttons are 2 to 5 and the
        // seven id-only views are 6 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public RecordButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 5 sizes the observed-field table for the five color LiveData fields.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.google.android.material.tabs.TabItem) bindings[9]
            , (com.google.android.material.tabs.TabItem) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.costButton = (android.widget.Button) bindings[2];
        this.costButton.setTag(null);
        this.incomingButton = (android.widget.Button) bindings[3];
        this.incomingButton.setTag(null);
        this.monthButton = (android.widget.Button) bindings[4];
        this.monthButton.setTag(null);
        this.yearButton = (android.widget.Button) bindings[5];
        this.yearButton.setTag(null);
        // emptyText is owned by the base but bound here, so its layout tag is cleared as well.
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 is in every mask that executeBindings tests, so a full refresh rewrites every
            // bound view.
            this.mDirtyFlags = 0x80L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids follow the registration order in executeBindings: 0 button text color, 1
        // button background, 2 text color, 3 accent color, 4 accent text color.
        switch (localFieldId) {
        case 0 :
            return onYearChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        case 1 :
            return onMonthChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        case 2 :
            return onCostChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        case 3 :
            return onIncomingChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        case 4 :
            return onTabChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onYearChanged(androidx.lifecycle.LiveData<java.lang.Integer> liveData, int fieldId) {
        // Only fieldId BR._all counts as a change; returning true makes the base request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMonthChanged(androidx.lifecycle.LiveData<java.lang.Integer> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTabChanged(androidx.lifecycle.LiveData<java.lang.Integer> liveData, int fieldId) {
        // Local field 4 sets bit 0x10, the accent text color branch.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCostChanged(androidx.lifecycle.LiveData<java.lang.Integer> liveData, int fieldId) {
        // Local field 2 sets bit 0x4, which drives only the empty text color.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIncomingChanged(androidx.lifecycle.LiveData<java.lang.Integer> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock keeps any bits set during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.theme.ThemeManager viewModel = this.viewModel;
        int buttonTextColor = 0;
        int buttonBackgroundColor = 0;
        int textColor = 0;
        int accentColor = 0;
        int accentTextColor = 0;

        // 0xbf is 0x80|0x20|0x1f: any color LiveData changed, the theme was replaced, or a full
        // refresh was requested.
        if ((dirtyFlags & 0xbfL) != 0) {
            // Each inner mask pairs one LiveData bit with 0x20 and 0x80; for example, 0xa1 =
            // 0x80|0x20|0x1 re-reads the button text color when that LiveData fires, when the
            // theme is replaced or on a full refresh.
            if ((dirtyFlags & 0xa1L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> liveData = null;
                java.lang.Integer value = null;
                if (viewModel != null) {
                    liveData = viewModel.getButtonTextColor();
                }
                // Registering again at each read makes a new theme's LiveData the one observed
                // under field 0; a null theme leaves field 0 unobserved.
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    value = liveData.getValue();
                }
                // A missing theme or unset value leaves 0, which is a transparent color.
                if (value != null) {
                    buttonTextColor = value;
                }
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> liveData = null;
                java.lang.Integer value = null;
                if (viewModel != null) {
                    liveData = viewModel.getButtonBackgroundColor();
                }
                updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    value = liveData.getValue();
                }
                if (value != null) {
                    buttonBackgroundColor = value;
                }
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> liveData = null;
                java.lang.Integer value = null;
                if (viewModel != null) {
                    liveData = viewModel.getTextColor();
                }
                updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    value = liveData.getValue();
                }
                if (value != null) {
                    textColor = value;
                }
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> liveData = null;
                java.lang.Integer value = null;
                if (viewModel != null) {
                    liveData = viewModel.getAccentColor();
                }
                updateLiveDataRegistration(3, liveData);
                if (liveData != null) {
                    value = liveData.getValue();
                }
                if (value != null) {
                    accentColor = value;
                }
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> liveData = null;
                java.lang.Integer value = null;
                if (viewModel != null) {
                    liveData = viewModel.getAccentTextColor();
                }
                updateLiveDataRegistration(4, liveData);
                if (liveData != null) {
                    value = liveData.getValue();
                }
                if (value != null) {
                    accentTextColor = value;
                }
            }
        }
        // The accent color serves two views: it is the cost button's text color and the incoming
        // button's background, so both change in one pass.
        if ((dirtyFlags & 0xa8L) != 0) {
            this.costButton.setTextColor(accentColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.incomingButton, androidx.databinding.adapters.Converters.convertColorToDrawable(accentColor));
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            // The incoming button's text color has its own bit 0x10 and LiveData, separate from
            // its accent background.
            this.incomingButton.setTextColor(accentTextColor);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // The month and year buttons share one background color, which Converters turns into a
            // drawable, and one text color below.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.monthButton, androidx.databinding.adapters.Converters.convertColorToDrawable(buttonBackgroundColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.yearButton, androidx.databinding.adapters.Converters.convertColorToDrawable(buttonBackgroundColor));
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            this.monthButton.setTextColor(buttonTextColor);
            this.yearButton.setTextColor(buttonTextColor);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            // The empty-state text is the only view bound to the theme's general text color.
            this.emptyText.setTextColor(textColor);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The theme arrives under BR.viewModel and the tab handler under BR.presenter; any other
        // id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((app.theme.ThemeManager) variable);
        } else if (BR.presenter == variableId) {
            setTabHandler((app.report.pie.RecordAccountViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable app.theme.ThemeManager viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 is in all five color masks, so a new theme re-reads and re-registers every
            // color.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Stores nothing and sets no dirty bit, so passing a tab handler never triggers a rebind.
     */
    @Override
    public void setTabHandler(@androidx.annotation.Nullable app.report.pie.RecordAccountViewModel2 tabHandler) {
        // no binding expression reads the tab handler
    }
}
