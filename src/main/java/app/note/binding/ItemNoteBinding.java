/*
 * Binds a NoteModel and a ThemeManager to a swipeable note row, with its text views, status icons
 * and action buttons. Thirteen theme LiveData values and the ThemeManager itself use bits 0–10 and
 * 12–14 of mDirtyFlags. The NoteModel uses bit 11, and its noteText, content, updateDate, pinned
 * and done properties use bits 15–19. Bit 20 means everything. Setters and change callbacks only
 * set bits and schedule a rebind. executeBindings then takes the bits, re-reads the theme group
 * and the note group separately, and writes only the views whose masks match.
 */
package app.note.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.BindingAdapters;
import app.theme.ThemeManager;
import app.util.DateFormatter;
import app.calc.binding.BindingIds;
import app.note.model.NoteModel;

import com.alrelio.lyracss.note.R;

public class ItemNoteBinding extends SwipeItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The delete view, ll_item and ll_title are found by id at slots 12, 13 and 14 of the
     * fifteen-slot bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.delete, 12);
        sViewsWithIds.put(R.id.ll_item, 13);
        sViewsWithIds.put(R.id.ll_title, 14);
    }
    // views
    public final android.widget.ImageView ivAction;
    public final android.widget.ImageView ivStatus;
    public final android.widget.RelativeLayout layoutRoot;
    public final android.widget.TextView tvTime;

    public ItemNoteBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills fifteen slots, indexed by view tag or by the ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ItemNoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 14 reserves observable ids 0–13: thirteen theme LiveData slots,
        // plus slot 11 for the NoteModel itself.
        super(bindingComponent, root, 14
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (com.daimajia.swipe.SwipeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags mapBindings used to find each bound view. The id-mapped views at slots
        // 12–14 are not cleared.
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.icon.setTag(null);
        this.ivAction = (android.widget.ImageView) bindings[10];
        this.ivAction.setTag(null);
        this.ivStatus = (android.widget.ImageView) bindings[11];
        this.ivStatus.setTag(null);
        this.layoutRoot = (android.widget.RelativeLayout) bindings[2];
        this.layoutRoot.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[9];
        this.tvTime.setTag(null);
        this.swipeLayout.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.detailText.setTag(null);
        this.actionText.setTag(null);
        // Links the root view to this binding, then sets the invalidate-all bit so the first pass
        // writes every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100000 is bit 20. Every mask in executeBindings includes it, so one assignment
                // refreshes all views.
                mDirtyFlags = 0x100000L;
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
        // Any id other than model or entry returns false.
        if (BindingIds.model == variableId) {
            setModel((ThemeManager) variable);
        }
        else if (BindingIds.entry == variableId) {
            setEntry((NoteModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(ThemeManager Model) {
        this.mViewModel = Model;
        synchronized(this) {
            // Bit 0x4000 is in every theme mask (0x1040XX, 0x105000, 0x106000) but not in the note
            // mask 0x1f8800. A new theme re-fetches and re-registers all thirteen LiveData values
            // without touching the note fields.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BindingIds.model);
        super.requestRebind();
    }
    public void setEntry(NoteModel Entry) {
        // Observes the new NoteModel at slot 11, replacing the previous one. Its property
        // notifications then reach onFieldChange with id 11 and go on to onChangeEntry.
        updateRegistration(11, Entry);
        this.mItemModel = Entry;
        synchronized(this) {
            // Bit 0x800 is in all five note masks, so a new entry refreshes the pinned, noteText,
            // content, done and updateDate views.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BindingIds.entry);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each id matches the slot used for that value in executeBindings. An unknown id returns
        // false, and no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeModelIcon((MutableLiveData<Drawable>) object, fieldId);
            case 2 :
                return onChangeModelDate((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeModelVisibility((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeModelMarked((MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeModelColor((MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeModelPriority((MutableLiveData<Integer>) object, fieldId);
            case 7 :
                return onChangeModelStatus((MutableLiveData<Integer>) object, fieldId);
            case 8 :
                return onChangeModelBackground((MutableLiveData<Integer>) object, fieldId);
            case 9 :
                return onChangeModelTint((MutableLiveData<Integer>) object, fieldId);
            case 10 :
                return onChangeModelLabel((MutableLiveData<Integer>) object, fieldId);
            case 11 :
                return onChangeEntry((NoteModel) object, fieldId);
            case 12 :
                return onChangeModelTextColor((MutableLiveData<Integer>) object, fieldId);
            case 13 :
                return onChangeModelCount((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each LiveData handler below works the same way. It accepts only _all, sets its bit from the
     * flag mapping, and returns true so ViewDataBinding schedules a rebind. Bit 0x1 then refreshes
     * only the container background.
     */
    public final boolean onChangeModelTitle(MutableLiveData<Integer> ModelTitle, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects mask 0x104002, which re-reads the drawable and resets it as tvTime's start
     * drawable.
     */
    public final boolean onChangeModelIcon(MutableLiveData<Drawable> ModelIcon, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelDate(MutableLiveData<Integer> ModelDate, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelVisibility(MutableLiveData<Integer> ModelVisibility, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelMarked(MutableLiveData<Integer> ModelMarked, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelColor(MutableLiveData<Integer> ModelColor, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelPriority(MutableLiveData<Integer> ModelPriority, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelStatus(MutableLiveData<Integer> ModelStatus, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                // Bit 0x80 selects mask 0x104080, which recolours timeText, detailText and
                // actionText together.
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelBackground(MutableLiveData<Integer> ModelBackground, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelTint(MutableLiveData<Integer> ModelTint, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelLabel(MutableLiveData<Integer> ModelLabel, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each NoteModel property id to its own bit. For example, a noteText change sets 0x8000,
     * which matches only mask 0x108800, so only dateText's text is reset. A change that arrives as
     * _all sets 0x800 and refreshes all five note fields.
     */
    public final boolean onChangeEntry(NoteModel Entry, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BindingIds.noteText) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BindingIds.content) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BindingIds.updateDate) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BindingIds.pinned) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BindingIds.done) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        // Property ids not listed above return false, so they cause no rebind.
        return false;
    }
    public final boolean onChangeModelTextColor(MutableLiveData<Integer> ModelTextColor, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelCount(MutableLiveData<Integer> ModelCount, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                // Bit 0x2000 selects mask 0x106000 and resets the ivStatus image resource.
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means that changes arriving during this pass set
            // new bits and cause another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ThemeManager viewModel = this.mViewModel;
        NoteModel itemModel = this.mItemModel;
        int viewModelColorGet = 0;
        LiveData<Integer> viewModelColor = null;
        Drawable viewModelTimeDokasGet = null;
        LiveData<Drawable> viewModelTime = null;
        int viewModelDateGet = 0;
        LiveData<Integer> viewModelDate1 = null;
        int viewModelTitleGet = 0;
        LiveData<Integer> viewModelTitle1 = null;
        int viewModelBadgeGet = 0;
        LiveData<Integer> viewModelBadge = null;
        int viewModelIconGet = 0;
        LiveData<Integer> viewModelIcon2 = null;
        int viewModelPriorityGet = 0;
        LiveData<Integer> viewModelPriority1 = null;
        int viewModelTextColorGet = 0;
        LiveData<Integer> viewModelTextColor1 = null;
        int viewModelDetailGet = 0;
        LiveData<Integer> viewModelDetail = null;
        int viewModelBackgroundGet = 0;
        LiveData<Integer> viewModelBackground1 = null;
        int viewModelTimeGet = 0;
        LiveData<Integer> viewModelTime1 = null;
        int viewModelPriorityGet1 = 0;
        LiveData<Integer> viewModelPriority = null;
        int viewModelStatusGet = 0;
        LiveData<Integer> viewModelStatus = null;
        java.util.Date itemModelUpdateDate = null;
        boolean itemModelPinned = false;
        boolean itemModelIsDone = false;
        String daoDateFormatFormatDateTimeItemModelUpdateDate = null;
        String itemModelNoteText = null;
        DateFormatter daoDateFormat = null;
        String itemModelContent = null;

        // 0x1077ff covers bits 0–10, 12–14 and 20 and leaves out bit 11. A note-only change such
        // as 0x40000 therefore skips every theme lookup.
        if ((dirtyFlags & 0x1077ffL) != 0) {


                // Each theme sub-mask is bit 20, plus bit 14, plus that value's own bit. For
                // example, 0x104001 is invalidate-all, plus the ThemeManager, plus itemColor.
                if ((dirtyFlags & 0x104001L) != 0) {
                        viewModelColor = ((viewModel) != (null)) ? viewModel.getItemColor() : null;
                        // Slot 0 now observes the current itemColor LiveData. A null theme
                        // registers null and stops observing.
                        updateLiveDataRegistration(0, viewModelColor);


                        if (viewModelColor != null) {
                            // safeUnbox turns a null Integer into 0. Each int value below keeps 0
                            // when its theme or LiveData is null.
                            viewModelColorGet = ViewDataBinding.safeUnbox(viewModelColor.getValue());
                        }
                }
                if ((dirtyFlags & 0x104002L) != 0) {

                        viewModelTime = ((viewModel) != (null)) ? viewModel.getTimeDrawable() : null;
                        updateLiveDataRegistration(1, viewModelTime);


                        if (viewModelTime != null) {
                            // The drawable is not unboxed, so a null theme or value leaves it
                            // null.
                            viewModelTimeDokasGet = viewModelTime.getValue();
                        }
                }
                if ((dirtyFlags & 0x104004L) != 0) {

                        viewModelDate1 = ((viewModel) != (null)) ? viewModel.getNoteTextColor() : null;
                        updateLiveDataRegistration(2, viewModelDate1);


                        if (viewModelDate1 != null) {
                            viewModelDateGet = ViewDataBinding.safeUnbox(viewModelDate1.getValue());
                        }
                }
                if ((dirtyFlags & 0x104008L) != 0) {

                        viewModelTitle1 = ((viewModel) != (null)) ? viewModel.getContentTextColor() : null;
                        updateLiveDataRegistration(3, viewModelTitle1);


                        if (viewModelTitle1 != null) {
                            viewModelTitleGet = ViewDataBinding.safeUnbox(viewModelTitle1.getValue());
                        }
                }
                if ((dirtyFlags & 0x104010L) != 0) {

                        viewModelBadge = ((viewModel) != (null)) ? viewModel.getActionBackground() : null;
                        updateLiveDataRegistration(4, viewModelBadge);


                        if (viewModelBadge != null) {
                            viewModelBadgeGet = ViewDataBinding.safeUnbox(viewModelBadge.getValue());
                        }
                }
                if ((dirtyFlags & 0x104020L) != 0) {

                        viewModelIcon2 = ((viewModel) != (null)) ? viewModel.getIconResource() : null;
                        updateLiveDataRegistration(5, viewModelIcon2);


                        if (viewModelIcon2 != null) {
                            viewModelIconGet = ViewDataBinding.safeUnbox(viewModelIcon2.getValue());
                        }
                }
                if ((dirtyFlags & 0x104040L) != 0) {

                        viewModelPriority1 = ((viewModel) != (null)) ? viewModel.getPinResource() : null;
                        updateLiveDataRegistration(6, viewModelPriority1);


                        if (viewModelPriority1 != null) {
                            viewModelPriorityGet = ViewDataBinding.safeUnbox(viewModelPriority1.getValue());
                        }
                }
                if ((dirtyFlags & 0x104080L) != 0) {

                        viewModelTextColor1 = ((viewModel) != (null)) ? viewModel.getButtonTextColor() : null;
                        updateLiveDataRegistration(7, viewModelTextColor1);


                        if (viewModelTextColor1 != null) {
                            viewModelTextColorGet = ViewDataBinding.safeUnbox(viewModelTextColor1.getValue());
                        }
                }
                if ((dirtyFlags & 0x104100L) != 0) {

                        viewModelDetail = ((viewModel) != (null)) ? viewModel.getDetailBackground() : null;
                        updateLiveDataRegistration(8, viewModelDetail);


                        if (viewModelDetail != null) {
                            viewModelDetailGet = ViewDataBinding.safeUnbox(viewModelDetail.getValue());
                        }
                }
                if ((dirtyFlags & 0x104200L) != 0) {

                        viewModelBackground1 = ((viewModel) != (null)) ? viewModel.getItemBackground() : null;
                        updateLiveDataRegistration(9, viewModelBackground1);


                        if (viewModelBackground1 != null) {
                            viewModelBackgroundGet = ViewDataBinding.safeUnbox(viewModelBackground1.getValue());
                        }
                }
                if ((dirtyFlags & 0x104400L) != 0) {

                        viewModelTime1 = ((viewModel) != (null)) ? viewModel.getTimeTextColor() : null;
                        updateLiveDataRegistration(10, viewModelTime1);


                        if (viewModelTime1 != null) {
                            viewModelTimeGet = ViewDataBinding.safeUnbox(viewModelTime1.getValue());
                        }
                }
                if ((dirtyFlags & 0x105000L) != 0) {

                        viewModelPriority = ((viewModel) != (null)) ? viewModel.getTimeBackground() : null;
                        // Slot 12 is used because slot 11 belongs to the NoteModel registration.
                        updateLiveDataRegistration(12, viewModelPriority);


                        if (viewModelPriority != null) {
                            viewModelPriorityGet1 = ViewDataBinding.safeUnbox(viewModelPriority.getValue());
                        }
                }
                if ((dirtyFlags & 0x106000L) != 0) {

                        viewModelStatus = ((viewModel) != (null)) ? viewModel.getDoneResource() : null;
                        updateLiveDataRegistration(13, viewModelStatus);


                        if (viewModelStatus != null) {
                            viewModelStatusGet = ViewDataBinding.safeUnbox(viewModelStatus.getValue());
                        }
                }
            }
        // 0x1f8800 is bit 20 plus bit 11 plus bits 15–19. Only note changes or invalidate-all
        // enter this block.
        if ((dirtyFlags & 0x1f8800L) != 0) {

            if((dirtyFlags & 0x140800L) != 0) {

                    // A null item gives false here and in the isDone read below, and null for each
                    // text field.
                    itemModelPinned = (itemModel) != (null) ? itemModel.isPinned() : false;
            }
            if((dirtyFlags & 0x108800L) != 0) {

                    itemModelNoteText = (itemModel) != (null) ? itemModel.getNoteText() : null;
            }
            if((dirtyFlags & 0x110800L) != 0) {

                    itemModelContent = (itemModel) != (null) ? itemModel.getContent() : null;
            }
            if((dirtyFlags & 0x180800L) != 0) {

                    itemModelIsDone = (itemModel) != (null)? itemModel.isDone() : false;
            }
            if((dirtyFlags & 0x120800L) != 0) {

                    itemModelUpdateDate = (itemModel) != (null) ? itemModel.getUpdateDate() : null;


                    daoDateFormat = DateFormatter.getInstance();

                    // If either the item or its date is null, the date passed in is null. If the
                    // formatter instance is null, the text shown is null.
                    daoDateFormatFormatDateTimeItemModelUpdateDate = (daoDateFormat) != (null) ? daoDateFormat.formatDateTime(itemModelUpdateDate) : null;
            }
        }
        if ((dirtyFlags & 0x104001L) != 0) {
            // The itemColor int is wrapped as a colour drawable and set as the container's
            // background.
            ViewBindingAdapter.setBackground(this.container, Converters.convertColorToDrawable(viewModelColorGet));
        }
        if ((dirtyFlags & 0x104008L) != 0) {
            this.titleText.setTextColor(viewModelTitleGet);
        }
        if ((dirtyFlags & 0x110800L) != 0) {
            // titleText shows the note's content. Its colour is set separately under bit 0x8.
            TextViewBindingAdapter.setText(this.titleText, itemModelContent);
        }
        if ((dirtyFlags & 0x104020L) != 0) {
            BindingAdapters.setImageResourceId(this.icon, viewModelIconGet);
        }
        if ((dirtyFlags & 0x104040L) != 0) {
            BindingAdapters.setImageResourceId(this.ivAction, viewModelPriorityGet);
        }
        if ((dirtyFlags & 0x140800L) != 0) {
            // Pinned state toggles the activated state of ivAction, which shows the pin image
            // resource. Done toggles ivStatus the same way.
            BindingAdapters.setActivatedState(this.ivAction, itemModelPinned);
        }
        if ((dirtyFlags & 0x106000L) != 0) {
            BindingAdapters.setImageResourceId(this.ivStatus, viewModelStatusGet);
        }
        if ((dirtyFlags & 0x180800L) != 0) {
            BindingAdapters.setActivatedState(this.ivStatus, itemModelIsDone);
        }
        if ((dirtyFlags & 0x104200L) != 0) {
            // itemBackground is applied as a resource id, while itemColor above is a colour int.
            BindingAdapters.setBackgroundResourceId(this.layoutRoot, viewModelBackgroundGet);
        }
        if ((dirtyFlags & 0x120800L) != 0) {
            TextViewBindingAdapter.setText(this.tvTime, daoDateFormatFormatDateTimeItemModelUpdateDate);
        }
        if ((dirtyFlags & 0x104400L) != 0) {
            this.tvTime.setTextColor(viewModelTimeGet);
        }
        if ((dirtyFlags & 0x104002L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.tvTime, viewModelTimeDokasGet);
        }
        if ((dirtyFlags & 0x104004L) != 0) {
            this.dateText.setTextColor(viewModelDateGet);
        }
        if ((dirtyFlags & 0x108800L) != 0) {
            // dateText shows the note's noteText value, coloured by noteTextColor.
            TextViewBindingAdapter.setText(this.dateText, itemModelNoteText);
        }
        if ((dirtyFlags & 0x104080L) != 0) {
            this.timeText.setTextColor(viewModelTextColorGet);
            this.detailText.setTextColor(viewModelTextColorGet);
            this.actionText.setTextColor(viewModelTextColorGet);
        }
        if ((dirtyFlags & 0x105000L) != 0) {
            // timeText, detailText and actionText each get their own background, from
            // timeBackground, detailBackground and actionBackground respectively.
            BindingAdapters.setBackgroundWithPadding(this.timeText, viewModelPriorityGet1);
        }
        if ((dirtyFlags & 0x104100L) != 0) {
            BindingAdapters.setBackgroundWithPadding(this.detailText, viewModelDetailGet);
        }
        if ((dirtyFlags & 0x104010L) != 0) {
            BindingAdapters.setBackgroundWithPadding(this.actionText, viewModelBadgeGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemColor
        flag 1 (0x2L): viewModel.timeDrawable
        flag 2 (0x4L): viewModel.noteTextColor
        flag 3 (0x8L): viewModel.contentTextColor
        flag 4 (0x10L): viewModel.actionBackground
        flag 5 (0x20L): viewModel.iconResource
        flag 6 (0x40L): viewModel.pinResource
        flag 7 (0x80L): viewModel.buttonTextColor
        flag 8 (0x100L): viewModel.detailBackground
        flag 9 (0x200L): viewModel.itemBackground
        flag 10 (0x400L): viewModel.timeTextColor
        flag 11 (0x800L): itemModel
        flag 12 (0x1000L): viewModel.timeBackground
        flag 13 (0x2000L): viewModel.doneResource
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): itemModel.noteText
        flag 16 (0x10000L): itemModel.content
        flag 17 (0x20000L): itemModel.updateDate
        flag 18 (0x40000L): itemModel.pinned
        flag 19 (0x80000L): itemModel.done
        flag 20 (0x100000L): null
    flag mapping end*/
}
