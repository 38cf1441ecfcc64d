/*
 * Binds one info-item row. Colors come from a ThemeManager, text, icon and visibility from an
 * EditItemViewModel, and click handlers from a GenericInfoPresenter, all onto the six child views.
 * Setters and change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and refreshes only the views whose masks meet
 * them. The bits are 0x1 hint color LiveData, 0x2 item, 0x4 text color LiveData, 0x8 theme
 * manager, 0x10 presenter, 0x20 type, 0x40 title, 0x80 note and 0x100 full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.BR;
import app.binding.BindingAdapters;
import app.ledger.state.EditItemViewModel;
import app.report.pie.GenericInfoPresenter;
import app.theme.ThemeManager;
import com.alrelio.lyracss.accountbook.view.GenericInfoItemView;
import com.alrelio.lyracss.basecomponent.view.CursorEditText;
import com.alrelio.lyracss.basecomponent.view.RecordButton;

public class GenericInfoItemBindingImpl2 extends GenericInfoItemBinding2 {

    /**
     * Root of the inflated layout, taken from slot 0 of the mapped views; it carries no expression
     * of its own but its tag is cleared like the others.
     */
    public final RelativeLayout rootLayout;

    /**
     * Both are null: the layout includes no other layouts and looks up no view by id, so
     * mapBindings finds all seven views through their binding tags.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Cached click listeners, created on the first bind that has a presenter and afterwards only
     * re-pointed at the current presenter, so repeated binds allocate nothing new.
     */
    public EditClickListener editClickListener;
    public DeleteClickListener deleteClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x100,
     * which every mask in executeBindings contains, so the first pass binds everything.
     */
    public long mDirtyFlags = -1L;

    public GenericInfoItemBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree and fills a seven-slot array; the slot order is what the
        // other constructor casts by.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    public GenericInfoItemBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slots: 6 edit text, 2 delete button, 1 icon, 3 record button, 5 label view, 4 value
        // view. The 3 is the number of observed local fields, ids 0 to 2 in onFieldChange.
        super(bindingComponent, view, 3, (CursorEditText) objects[6], (ImageButton) objects[2], (ImageView) objects[1], (RecordButton) objects[3], (TextView) objects[5], (TextView) objects[4]);
        // The layout tags were only needed to locate views in mapBindings, so they are cleared;
        // setRootTag then marks the root view with this binding.
        this.editText.setTag((Object) null);
        this.deleteButton.setTag((Object) null);
        this.iconView.setTag((Object) null);
        this.recordButton.setTag((Object) null);
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag((Object) null);
        this.labelView.setTag((Object) null);
        this.valueView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x100 left by invalidateAll, means a bind is still owed.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Take and clear the bits under the lock, so a change that arrives while views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Snapshots of the three variables; every read below uses these copies.
        ThemeManager mainViewModel = this.mainViewModel;
        EditItemViewModel itemModel = this.itemModel;
        GenericInfoPresenter itemViewModel = this.itemViewModel;
        int hintTextColor;
        int textColor;

        // 0x10d covers both color branches: full invalidation, a new theme manager, or either
        // color LiveData firing. Example: setMainViewModel sets only 0x8, which meets 0x109 and
        // 0x10c so both colors are re-read, but misses 0x1e2 and 0x110, so item text, icon and
        // listeners are left alone.
        if ((dirtyFlags & 0x10dL) != 0) {
            if ((dirtyFlags & 0x109L) != 0) {
                LiveData hintTextColorData;
                if (mainViewModel != null) {
                    hintTextColorData = mainViewModel.getHintTextColor();
                } else {
                    hintTextColorData = null;
                }
                // Observes the hint color LiveData as local field 0, replacing any earlier
                // registration; a new value then reaches onFieldChange(0) and sets 0x1. With no
                // theme manager the registration is null.
                updateLiveDataRegistration(0, hintTextColorData);

                Integer hintTextColorValue;
                if (hintTextColorData != null) {
                    hintTextColorValue = (Integer) hintTextColorData.getValue();
                } else {
                    hintTextColorValue = null;
                }
                // A missing theme manager, LiveData or value falls back to 0, which as an ARGB
                // color is fully transparent.
                if (hintTextColorValue != null) {
                    hintTextColor = hintTextColorValue;
                } else {
                    hintTextColor = 0;
                }
            } else {
                hintTextColor = 0;
            }
            if ((dirtyFlags & 0x10cL) != 0) {
                LiveData textColorData;
                if (mainViewModel != null) {
                    textColorData = mainViewModel.getTextColor();
                } else {
                    textColorData = null;
                }
                // Same pattern for the text color as local field 2, whose change sets 0x4.
                updateLiveDataRegistration(2, textColorData);

                Integer textColorValue;
                if (textColorData != null) {
                    textColorValue = (Integer) textColorData.getValue();
                } else {
                    textColorValue = null;
                }
                if (textColorValue != null) {
                    textColor = textColorValue;
                } else {
                    textColor = 0;
                }
            } else {
                textColor = 0;
            }
        } else {
            textColor = 0;
            hintTextColor = 0;
        }

        String infoItemGetTypeGetLabel;
        int labelVisibility;
        String infoItemGetValue;
        String infoItemGetNote;
        int infoItemGetTypeIconRes;
        int noteVisibility;
        // 0x1e2 joins the item masks: 0x182 for the note in the edit text, 0x122 for the
        // type-driven icon, type label and visibilities, 0x142 for the text of the label view.
        // Each one also holds 0x2 and 0x100, so a new item or full invalidation refreshes all
        // three.
        if ((dirtyFlags & 0x1e2L) != 0) {
            if ((dirtyFlags & 0x182L) != 0 && itemModel != null) {
                infoItemGetNote = itemModel.getNote();
            } else {
                infoItemGetNote = null;
            }
            long typeFlags = dirtyFlags & 0x122L;
            // Example: a BR.type change sets 0x20, which only 0x122 holds, so only the icon, type
            // label and visibilities are recomputed; the note and value stay null here but are
            // never written, since their masks miss too.
            if (typeFlags != 0) {
                GenericInfoItemView.ItemType infoItemGetType;
                if (itemModel != null) {
                    infoItemGetType = itemModel.getType();
                } else {
                    infoItemGetType = null;
                }
                // read infoItem.getType() == ItemType.NOTE
                boolean isNote = infoItemGetType == GenericInfoItemView.ItemType.NOTE;
                if (typeFlags != 0) {
                    if (isNote) {
                        dirtyFlags = dirtyFlags | 0x400L | 0x1000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200L | 0x800L;
                    }
                }
                // Icon and type label come from the type itself, and become 0 and null with no
                // item or type. The visibilities below use 8 (View.GONE) and 0 (View.VISIBLE): a
                // NOTE row hides the label view and shows the edit text and record button, any
                // other type the reverse.
                if (infoItemGetType != null) {
                    infoItemGetTypeIconRes = infoItemGetType.getIconRes();
                    infoItemGetTypeGetLabel = infoItemGetType.getLabel();
                } else {
                    infoItemGetTypeGetLabel = null;
                    infoItemGetTypeIconRes = 0;
                }
                // read infoItem.getType() == ItemType.NOTE ? 0x8 : 0x0
                labelVisibility = isNote ? 8 : 0;
                // read infoItem.getType() == ItemType.NOTE ? 0x0 : 0x8
                noteVisibility = isNote ? 0 : 8;
            } else {
                // These zeros are never applied, because the visibility and icon writes share the
                // 0x122 mask that skipped this branch.
                labelVisibility = 0;
                infoItemGetTypeGetLabel = null;
                infoItemGetTypeIconRes = 0;
                noteVisibility = 0;
            }
            // A BR.title change (0x40) also reaches this branch, so the label view's text is
            // re-read from getNote() on a title change as well as on a note change.
            if ((dirtyFlags & 0x142L) != 0 && itemModel != null) {
                infoItemGetValue = itemModel.getNote();
            } else {
                infoItemGetValue = null;
            }
        } else {
            infoItemGetTypeIconRes = 0;
            noteVisibility = 0;
            labelVisibility = 0;
            infoItemGetTypeGetLabel = null;
            infoItemGetNote = null;
            infoItemGetValue = null;
        }

        // 0x110 means a new presenter or full invalidation. Without a presenter both callbacks
        // stay null and are still set on the views below, removing any earlier click listener.
        long listenerFlags = dirtyFlags & 0x110L;
        EditClickListener viewModelCallback;
        DeleteClickListener deleteCallback;
        if (listenerFlags != 0 && itemViewModel != null) {
            // listeners are created once and reused
            EditClickListener cachedEditListener = this.editClickListener;
            if (cachedEditListener == null) {
                cachedEditListener = new EditClickListener();
                this.editClickListener = cachedEditListener;
            }
            // Here the presenter is non-null, so setViewModel hands back the cached listener
            // itself.
            viewModelCallback = cachedEditListener.setViewModel(itemViewModel);
            DeleteClickListener cachedDeleteListener = this.deleteClickListener;
            if (cachedDeleteListener == null) {
                cachedDeleteListener = new DeleteClickListener();
                this.deleteClickListener = cachedDeleteListener;
            }
            deleteCallback = cachedDeleteListener.setViewModel(itemViewModel);
        } else {
            deleteCallback = null;
            viewModelCallback = null;
        }
        // Each view write is guarded by the same mask that computed its value, so a value
        // defaulted to 0 or null in a skipped branch is never applied.
        if ((dirtyFlags & 0x10cL) != 0) {
            this.editText.setTextColor(textColor);
            this.labelView.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            this.editText.setHintTextColor(hintTextColor);
        }
        // One mask drives every type-dependent view together, so icon, type label and visibilities
        // always reflect the same type.
        if ((dirtyFlags & 0x122L) != 0) {
            this.editText.setVisibility(noteVisibility);
            BindingAdapters.setImageResourceId(this.iconView, infoItemGetTypeIconRes);
            this.recordButton.setVisibility(noteVisibility);
            this.labelView.setVisibility(labelVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, infoItemGetTypeGetLabel);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // The edit text shows the item's note.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, infoItemGetNote);
        }
        // Clicks on the label view go to the presenter's onInfoItemClick, clicks on the delete
        // button to its onCloseClick.
        if (listenerFlags != 0) {
            this.deleteButton.setOnClickListener(deleteCallback);
            this.labelView.setOnClickListener(viewModelCallback);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, infoItemGetValue);
        }
    }

    /**
     * Routes generic BR variable ids to the typed setters; false tells the caller this binding has
     * no variable with that id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.mainViewModel == variableId) {
            setMainViewModel((ThemeManager) variable);
        } else if (BR.item == variableId) {
            setItemModel((EditItemViewModel) variable);
        } else if (BR.viewModel == variableId) {
            setPresenter((GenericInfoPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMainViewModel(ThemeManager ViewModel) {
        this.mainViewModel = ViewModel;
        synchronized (this) {
            // Only the theme bit is set; the masks in executeBindings decide that both colors are
            // rebound.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }

    @Override
    public void setItemModel(EditItemViewModel ViewModel) {
        // Observes the new item as local field 1, so its property changes arrive through
        // onChangeInfoItem.
        updateRegistration(1, ViewModel);
        this.itemModel = ViewModel;
        synchronized (this) {
            // 0x2 is in every item mask, so a new item rebinds note, type and value views at once.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setPresenter(GenericInfoPresenter ViewModel) {
        // The presenter is not observed; only replacing it (bit 0x10) rebinds the click listeners.
        this.itemViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 0x100 alone is enough, because every mask in
            // executeBindings contains it.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the registrations: 0 hint color, 1 item, 2 text color. Returning true means a
        // bit was marked and a rebind is needed; unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeTintPoolTintColorHistory((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeInfoItem((EditItemViewModel) object, fieldId);

            case 2:
                return onChangeTextColorSource((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Marks 0x4, which selects the 0x10c branch to re-read the text color for the edit text and
     * label view.
     */
    public final boolean onChangeTextColorSource(androidx.lifecycle.MutableLiveData<Integer> ColorTextHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x1, which selects the 0x109 branch to re-read the edit text's hint color.
     */
    public final boolean onChangeTintPoolTintColorHistory(androidx.lifecycle.MutableLiveData<Integer> ColorTintHistory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * A whole-object change marks the item bit. Single-field changes mark only that field's bit so
     * only its views are refreshed; the row's value is its note, so a note change marks both.
     */
    public final boolean onChangeInfoItem(EditItemViewModel EditItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.type) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.title) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.note) {
            synchronized (this) {
                mDirtyFlags |= 0xc0L;
            }
            return true;
        }
        return false;
    }

    /**
     * Listener for the label view that forwards to the presenter's onInfoItemClick; on rebind its
     * value is swapped rather than a new listener being made.
     */
    public static class EditClickListener implements View.OnClickListener {
        public GenericInfoPresenter value;

        public EditClickListener setViewModel(GenericInfoPresenter value) {
            this.value = value;
            // Returns null for a null presenter, so the view ends up with no listener rather than
            // one with nothing to call.
            return (null == value ? null : this);
        }

        @Override
        public void onClick(android.view.View arg0) {

            this.value.onInfoItemClick(arg0);
        }
    }

    /**
     * Same shape for the delete button, forwarding to onCloseClick.
     */
    public static class DeleteClickListener implements View.OnClickListener {
        public GenericInfoPresenter value;

        public DeleteClickListener setViewModel(GenericInfoPresenter value) {
            this.value = value;
            return (null == value ? null : this);
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseClick(arg0);
        }
    }
}
