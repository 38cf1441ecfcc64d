/*
 * Shows one NoteRecord in a list row, using colours from a ThemeManager: the record's formatted
 * date, title and label go into three text views, and two theme LiveData colours tint them. The
 * setters and the LiveData callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock and re-reads only the inputs
 * whose bits are set. Local field ids 0 and 1 hold the two colour LiveData registrations, so
 * onFieldChange can route each change to its own bit.
 */
package app.note.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.theme.ThemeManager;
import app.util.DateFormatter;
import app.calc.binding.BindingIds;
import app.note.model.NoteRecord;

import com.alrelio.lyracss.note.R;

public class ItemBngBinding extends ItemLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 4 and 5 of the bindings array to the two views that mapBindings finds by id; the
     * tagged views fill slots 0 to 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_bng, 4);
        sViewsWithIds.put(R.id.ll_item, 5);
    }
    /**
     * Holds pending-change bits as listed in the flag mapping at the end of the class. The
     * constructor's invalidateAll replaces this starting value with 0x10 before any rebind runs.
     */
    public long mDirtyFlags = -1L;

    public ItemBngBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills a six-slot array, placing each view
        // at its tag index or at the index from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemBngBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves observable slots 0 and 1, which executeBindings
        // fills with the date-colour and text-colour LiveData.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these four views. iv_bng and ll_item were
        // found by id, so their tags are left alone.
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        this.layoutItem.setTag(null);
        this.tvContent.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then makes the first pass
        // write every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit, and every mask tested in executeBindings
                // contains it, so this one value refreshes every view on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the moment any setter or callback sets a bit until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than model and entry, which tells the caller this layout
        // has no such variable.
        boolean variableSet = true;
        if (BindingIds.model == variableId) {
            setModel((ThemeManager) variable);
        }
        else if (BindingIds.entry == variableId) {
            setDetail((NoteRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(ThemeManager Model) {
        this.mViewModel = Model;
        synchronized(this) {
            // Bit 0x4 appears in masks 0x15 and 0x16 but not in 0x18. A new theme therefore
            // re-fetches and re-registers both colour LiveData objects but leaves the record texts
            // as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.model);
        super.requestRebind();
    }
    public void setDetail(NoteRecord Detail) {
        this.mEntry = Detail;
        synchronized(this) {
            // Bit 0x8 appears only in mask 0x18, so a new record re-reads its label, title and
            // date and reformats the date, while the theme colours are not touched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.entry);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the slots passed to updateLiveDataRegistration in executeBindings. Any
        // other id returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDate((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeModelCount((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelDate(MutableLiveData<Integer> ModelDate, int fieldId) {
        // A LiveData change arrives with fieldId _all. Returning true lets ViewDataBinding
        // schedule a rebind, and bit 0x1 limits that rebind to the date-colour branch.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelCount(MutableLiveData<Integer> ModelCount, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                // Bit 0x2 selects mask 0x16, so only the subtitle and content colours are re-read
                // and set.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ThemeManager viewModel = this.mViewModel;
        NoteRecord detail = this.mEntry;
        int viewModelNameGet = 0;
        LiveData<Integer> viewModelName = null;
        int viewModelCityGet = 0;
        java.util.Date detailTime = null;
        java.lang.String detailText = null;
        LiveData<Integer> viewModelCity = null;
        java.lang.String detailTextColour = null;
        java.lang.String detailTimeFormat = null;

        // Example: if only the date-colour LiveData emits, the flags are 0x1. Then 0x1 & 0x17 and
        // 0x1 & 0x15 are nonzero, while 0x1 & 0x16 and 0x1 & 0x18 are zero, so only tvTitle's text
        // colour is updated.
        if ((dirtyFlags & 0x17L) != 0) {


                if ((dirtyFlags & 0x15L) != 0) {

                        viewModelName = ((viewModel) != (null)) ? viewModel.getDateTextColor() : null;
                        // Registering slot 0 replaces any earlier observed LiveData. When the
                        // theme is null, null is registered and the slot stops observing.
                        updateLiveDataRegistration(0, viewModelName);


                        if (viewModelName != null) {
                            // safeUnbox returns 0 for a null Integer, so a colour with no value
                            // yet is applied as colour int 0.
                            viewModelNameGet = ViewDataBinding.safeUnbox(viewModelName.getValue());
                        }
                }
                if ((dirtyFlags & 0x16L) != 0) {

                        viewModelCity = ((viewModel) != (null)) ? viewModel.getTextColor() : null;
                        updateLiveDataRegistration(1, viewModelCity);


                        if (viewModelCity != null) {
                            viewModelCityGet = ViewDataBinding.safeUnbox(viewModelCity.getValue());
                        }
                }
            }
        if ((dirtyFlags & 0x18L) != 0) {

                // A null record leaves the title, content and date as null. The null date is still
                // passed to DateFormatter.formatDateTime.
                if (detail != null) {
                    detailTextColour = detail.getLabel();
                    detailText = detail.getTitle();
                    detailTime = detail.getDateTime();
                }


                detailTimeFormat = DateFormatter.getInstance().formatDateTime(detailTime);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The tvTitle colour comes from the date-colour LiveData, apart from the two colours
            // applied below.
            this.tvTitle.setTextColor(viewModelNameGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // tvTitle shows the formatted date, tvSubtitle shows the title and tvContent shows the
            // note text (the record's label; its content is the image path).
            TextViewBindingAdapter.setText(this.tvTitle, detailTimeFormat);
            this.tvSubtitle.setText(detailText);
            this.tvContent.setText(detailTextColour);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // The subtitle and the content share the single text-colour value.
            this.tvSubtitle.setTextColor(viewModelCityGet);
            this.tvContent.setTextColor(viewModelCityGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.dateTextColor
        flag 1 (0x2L): viewModel.textColor
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): Entry
        flag 4 (0x10L): null
    flag mapping end*/
}
