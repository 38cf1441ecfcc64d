/*
 * Binds an ImageItemViewModel and a PhotoViewModel to a row that holds an amount EditText, a clear
 * ImageButton and a divider. Setters and the observable callback only OR bits into dirtyFlags and
 * request a rebind. executeBindings later snapshots and clears the flags under the lock, reads
 * only the values whose bits are set, and writes them to the views. The view model's image URI
 * goes to the button and its cost-type color to the edit text and divider. The PhotoViewModel
 * becomes the button's click handler through a reused ClickListener.
 */
package app.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;
import app.main.base.book.adapter.BindingAdapters;
import app.ledger.state.ImageItemViewModel;
import app.report.pie.PhotoViewModel;
import app.category.TransactionType;

public class ItemInputBinding extends NumericInfoItemBinding2 {

    /**
     * Both are null, so mapBindings finds all four views by their binding tags, with no included
     * layouts and no id lookup.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final RelativeLayout rootLayout;
    public final View dividerView;

    /**
     * Created on first use in executeBindings and then reused, so rebinding swaps only its handler
     * instead of allocating a new listener.
     */
    public ClickListener clickListener;
    // bit mask of the bindings that still have to be evaluated
    public long dirtyFlags = -1L;

    public ItemInputBinding(DataBindingComponent component, View view) {
        // mapBindings fills an array of 4 views, indexed 0 to 3, which the next constructor
        // unpacks.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any variable id other than the two handled here, so the caller can
        // tell the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((ImageItemViewModel) variable);
        } else if (BR.model == variableId) {
            setItem((PhotoViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public ItemInputBinding(DataBindingComponent component, View view, Object[] objects) {
        // Only observation slot 0 is used, and it holds the view model. objects[2] and objects[1]
        // become the parent's amountEdit and clearButton.
        super(component, view, 1, (EditText) objects[2], (ImageButton) objects[1]);
        this.amountEdit.setTag(null);
        this.clearButton.setTag(null);
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        this.dividerView = (View) objects[3];
        this.dividerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ImageItemViewModel) object, fieldId);
        }
        return false;
    }

    public void setViewModel(ImageItemViewModel viewModel) {
        // Slot 0 is moved to the new view model, so its property changes come back as
        // onFieldChange(0, ...) and are turned into bits by onChangeViewModel.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setItem(PhotoViewModel clickHandler) {
        // The item is not registered for observation, so changes inside it trigger nothing; only
        // calling this setter again marks bit 0x2.
        this.item = clickHandler;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        int costTypeColor = 0;
        Uri imageUri = null;
        ImageItemViewModel viewModel = this.viewModel;
        PhotoViewModel clickHandler = this.item;
        ClickListener clickHandlerOnClickAndroi = null;

        // Bits: 0x1 view model replaced, 0x2 item replaced, 0x4 imageUri changed, 0x8 costType
        // changed, 0x10 invalidateAll. For example, a costType change sets 0x8, so 0x19 passes and
        // 0x15 does not, and only the colors are reread and reapplied.
        if ((dirtyFlags & 0x1dL) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.imageUri
                    imageUri = viewModel.getImageUri();
                }
            }

            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.costType
                    TransactionType costType = viewModel.getCostType();


                    // A null view model or null cost type leaves the color at 0, and that 0 is
                    // still written to both views.
                    if (costType != null) {
                        // read viewModel.costType.color
                        costTypeColor = costType.getColor();
                    }
                }
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // With a null handler the listener stays null, so the write below clears the button's
            // click listener.
            if ((clickHandler) != null) {
                // read item::onClick
                clickHandlerOnClickAndroi = (((this.clickListener == null) ? (this.clickListener
                        = new ClickListener()) : this.clickListener)).withHandler(clickHandler);
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {

            BindingAdapters.bindColor(this.amountEdit, costTypeColor);
            BindingAdapters.bindColor(this.dividerView, costTypeColor);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            BindingAdapters.bindImage(this.clearButton, imageUri);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.clearButton.setOnClickListener(clickHandlerOnClickAndroi);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings, so the next pass recomputes and
            // rewrites every value.
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public final boolean onChangeViewModel(ImageItemViewModel viewModel, int fieldId) {
        // BR._all rereads both view-model values through bit 0x1. A single property sets only its
        // own bit, and any other field id returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.imageUri) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.costType) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public static class ClickListener implements android.view.View.OnClickListener {
        public PhotoViewModel handler;

        public ClickListener withHandler(PhotoViewModel haandler) {
            this.handler = haandler;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener to clear it.
            return (haandler == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler set by the latest withHandler call.
            this.handler.showPhotoChoice(arg0);
        }
    }
}
