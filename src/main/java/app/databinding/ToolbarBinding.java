/*
 * Binds a toolbar and three buttons to a theme object and a book state object using Android data
 * binding. Setters and change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes all bits at once, rereads the theme LiveData and the current book
 * whose bits are set, and writes just the views they feed. Theme LiveData are observed as slots 0,
 * 2, 3 and 4 and the book object as slot 1, which onFieldChange maps back to bits.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.report.pie.BaseViewModel;
import app.category.adapter.BindingAdapters;
import app.BR;
import app.data.Account;
import app.ledger.state.BookViewModel;
import app.theme.ThemeManager;

public class ToolbarBinding extends app.databinding.AccountFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only two views are found by resource id: the image button goes to slot 5 and the frame
     * layout to slot 6. The other views are located by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.alrelio.lyracss.accountbook.R.id.ib_accountbook, 5);
        sViewsWithIds.put(com.alrelio.lyracss.accountbook.R.id.fragment, 6);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final RelativeLayout rootLayout;

    /**
     * Seven slots, 0 to 6, with slot 0 holding the root layout.
     */
    public ToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 5 as the local field count, matching observed slots 0 to 4.
     */
    public ToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (Toolbar) bindings[1]
            , (Button) bindings[2]
            , (Button) bindings[4]
            , (Button) bindings[3]
            , (FrameLayout) bindings[6]
            , (ImageButton) bindings[5]
            );
        this.toolbar.setTag(null);
        this.incomeButton.setTag(null);
        this.expenseButton.setTag(null);
        this.transferButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // invalidateAll replaces the all-ones start value with 0x100, so the first pass refreshes
        // every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x100 is in every mask executeBindings tests, so this bit alone forces a full pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True from any setter or callback until executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * BR.viewModel goes to setHandler and BR.bookViewModel to setBookViewModel. BR.baseViewModel
     * returns true even though its setter ignores the value. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setHandler((ThemeManager) variable);
        }
        else if (BR.bookViewModel == variableId) {
            setBookViewModel((BookViewModel) variable);
        }
        else if (BR.baseViewModel == variableId) {
            setBaseViewModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the theme without observing the object itself, since executeBindings registers its
     * LiveData one by one. Bit 0x20 is in all four theme masks, so a new theme rereads every theme
     * value.
     */
    public void setHandler(ThemeManager viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Observes the book state object as slot 1, so its property notifications arrive through
     * onFieldChange. Bit 0x2 is part of mask 0x182, so a new object rereads the current book.
     */
    public void setBookViewModel(BookViewModel bookViewModel) {
        updateRegistration(1, bookViewModel);
        this.mHandler = bookViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bookViewModel);
        super.requestRebind();
    }

    // this layout does not use the base view model
    @Override
    public void setBaseViewModel(BaseViewModel baseViewModel) {}

    /**
     * Slot 0 is the theme color LiveData, slot 2 the primary text color, slot 3 the button
     * drawable, slot 4 the button text color, and slot 1 the book object. Returns true once a bit
     * is set.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelBalance((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeToolbarModel((BookViewModel) object, fieldId);
            case 2 :
                return onChangeModelSubtitle((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModelIcon((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeModelTitle((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0: bit 0x1 joins mask 0x121, the toolbar background.
     */
    public final boolean onChangeModelBalance(androidx.lifecycle.LiveData<java.lang.Integer> ModelBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change sets 0x2 and a currentBook change sets 0x80. Both are in mask 0x182,
     * so either one reruns bindLabel. Other property ids return false.
     */
    public final boolean onChangeToolbarModel(BookViewModel ToolbarModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.currentBook) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, button text color: bit 0x10 joins mask 0x130, the expense and transfer button
     * colors.
     */
    public final boolean onChangeModelTitle(androidx.lifecycle.LiveData<java.lang.Integer> ModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, primary text color: bit 0x4 joins mask 0x124, the toolbar title and income button
     * colors.
     */
    public final boolean onChangeModelSubtitle(androidx.lifecycle.LiveData<java.lang.Integer> ModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, button drawable: bit 0x8 joins mask 0x128, the right drawable of the income button.
     */
    public final boolean onChangeModelIcon(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ModelIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Uses the same pattern as the other bindings: take and clear the bits under the lock, read
     * each value under its mask, then write each view under that same mask, so the defaults of
     * unread values are never applied.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ThemeManager viewModel = mViewModel;
        BookViewModel handler = mHandler;
        int themeColor;
        int titleTextColor;
        int buttonTextColorUnboxed;
        Drawable buttonDrawable;
        int buttonTextColor;

        // read the theme values that changed
        if ((dirtyFlags & 0x13dL) != 0) {
            // Fetch the LiveData, register it under its slot, then unbox it with 0 when the theme,
            // the LiveData or the value is null.
            if ((dirtyFlags & 0x121L) != 0) {
                LiveData<Integer> data = viewModel != null ? viewModel.getThemeColor() : null;
                updateLiveDataRegistration(0, data);
                Integer value = data != null ? data.getValue() : null;
                themeColor = value != null ? value : 0;
            } else {
                themeColor = 0;
            }
            // One read feeds two colors, the toolbar title and the income button text. Both unbox
            // the same value, so a null value makes both 0.
            if ((dirtyFlags & 0x124L) != 0) {
                LiveData<Integer> data = viewModel != null ? viewModel.getPrimaryTextColor() : null;
                updateLiveDataRegistration(2, data);
                Integer value = data != null ? data.getValue() : null;
                titleTextColor = value != null ? value.intValue() : 0;
                buttonTextColorUnboxed = ViewDataBinding.safeUnbox(value);
            } else {
                buttonTextColorUnboxed = 0;
                titleTextColor = 0;
            }
            if ((dirtyFlags & 0x128L) != 0) {
                // A missing theme, LiveData or value leaves the drawable null.
                LiveData<Drawable> data = viewModel != null ? viewModel.getButtonDrawable() : null;
                updateLiveDataRegistration(3, data);
                buttonDrawable = data != null ? data.getValue() : null;
            } else {
                buttonDrawable = null;
            }
            if ((dirtyFlags & 0x130L) != 0) {
                LiveData<Integer> data = viewModel != null ? viewModel.getButtonTextColor() : null;
                updateLiveDataRegistration(4, data);
                Integer value = data != null ? data.getValue() : null;
                buttonTextColor = value != null ? value : 0;
            } else {
                buttonTextColor = 0;
            }
        } else {
            buttonTextColor = 0;
            themeColor = 0;
            buttonTextColorUnboxed = 0;
            titleTextColor = 0;
            buttonDrawable = null;
        }
        // The current book is read only when the book object, its currentBook property or
        // invalidateAll is dirty. It is null when no book object is set.
        long bookFlags = dirtyFlags & 0x182L;
        Account currentBook = bookFlags != 0 && handler != null ? handler.getCurrentBook() : null;

        if ((dirtyFlags & 0x121L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbar, androidx.databinding.adapters.Converters.convertColorToDrawable(themeColor));
        }
        if ((dirtyFlags & 0x124L) != 0) {
            this.toolbar.setTitleTextColor(titleTextColor);
            this.incomeButton.setTextColor(buttonTextColorUnboxed);
        }
        // Passes the current book, possibly null, to bindLabel for the income button.
        if (bookFlags != 0) {
            BindingAdapters.bindLabel(this.incomeButton, currentBook);
        }
        if ((dirtyFlags & 0x128L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.incomeButton, buttonDrawable);
        }
        // The expense and transfer buttons share one color read.
        if ((dirtyFlags & 0x130L) != 0) {
            this.expenseButton.setTextColor(buttonTextColor);
            this.transferButton.setTextColor(buttonTextColor);
        }
    }
}
