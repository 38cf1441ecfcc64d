/*
 * Applies theme colours from a ThemeManager to a result card: the label, value and unit texts, the
 * card background and three dividers. Setting the view model or calling invalidateAll sets dirty
 * bits and requests a rebind. executeBindings then copies and clears those bits under the lock,
 * re-registers the LiveData observers in slots 0 to 2 and updates only the views whose bits were
 * set. When an observed LiveData changes, onFieldChange receives its slot and the matching handler
 * sets that slot's bit, so the next pass refreshes it.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.databinding3.StatConstants;
import app.theme.ThemeManager;

public class ResultCardBinding extends ResultSummaryBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout cardLayout;
    public final View dividerTwo;
    public final View dividerThree;
    public final View dividerOne;
    /**
     * Bits 1, 2 and 4 mark the background, text and divider LiveData (slots 0 to 2), bit 8 a new
     * view model and bit 16 a full refresh. The -1 start value is replaced with 16 by
     * invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public ResultCardBinding(DataBindingComponent bindingComponent, View root) {
        // Seven views are mapped by their binding tags, because sViewsWithIds is null; the array
        // indices used below come from that mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ResultCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots, 0 to 2 in executeBindings(); the view order here must
        // follow the layout's tag order.
        super(bindingComponent, root, 3, (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[1]);
        this.resultLabel.setTag(null);
        this.resultValue.setTag(null);
        this.unitText.setTag(null);
        this.cardLayout = (LinearLayout) bindings[0];
        this.cardLayout.setTag(null);
        this.dividerTwo = (View) bindings[2];
        this.dividerTwo.setTag(null);
        this.dividerThree = (View) bindings[4];
        this.dividerThree.setTag(null);
        this.dividerOne = (View) bindings[6];
        this.dividerOne.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long mDirty;
        synchronized (this) {
            mDirty = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int btnCard = 0;
        int textCard = 0;
        int dividerCard = 0;
        ThemeManager resViewModel = resultViewModel;
        // 0x1f covers all five bits. Each inner mask also includes 8 and 16, so a new view model
        // or a full refresh reloads every colour. Example: after setResultViewModel the flags are
        // 8, and 8 & 25, 8 & 26 and 8 & 28 are all non-zero.
        if ((mDirty & 0x1fL) != 0) {
            if ((mDirty & 0x19L) != 0) {
                LiveData<Integer> resCard = null;
                if(resViewModel != null){
                    resCard = resViewModel.getCardBackgroundColor();
                }
                // Registration runs even when the LiveData is null, so slot 0 always follows the
                // current view model's LiveData.
                this.updateLiveDataRegistration(0, resCard);
                if (resCard != null) {
                    // If the view model, the LiveData or its value is missing, btnCard stays 0.
                    Integer cardColor = resCard.getValue();
                    if(cardColor != null){
                        btnCard = cardColor;
                    }
                }
            }
            if((mDirty & 26L) != 0) {
                LiveData<Integer> resText = null;
                if(resViewModel != null){
                    resText = resViewModel.getCardTextColor();
                }
                this.updateLiveDataRegistration(1, resText);
                Integer textColor = null;
                if(resText != null){
                    textColor = resText.getValue();
                }
                // safeUnbox turns a null colour into 0, so the texts then get colour 0.
                textCard = safeUnbox(textColor);
            }
            if((mDirty & 28L) != 0) {
                LiveData<Integer> resVMCard = null;
                if(resViewModel != null){
                    resVMCard = resViewModel.getDividerColor();
                }
                this.updateLiveDataRegistration(2, resVMCard);
                if(resVMCard != null)       {
                    Integer dividerColor = resVMCard.getValue();
                    if(dividerColor != null){
                        dividerCard = dividerColor;
                    }
                }
            }
        }
        // Views are updated with the same masks used for fetching, so a colour is applied only in
        // a pass that just read it.
        if((mDirty & 26L) != 0){
            this.resultLabel.setTextColor(textCard);
            this.resultValue.setTextColor(textCard);
            this.unitText.setTextColor(textCard);
        }
        if((mDirty & 25L) != 0) {
            ViewBindingAdapter.setBackground(this.cardLayout, Converters.convertColorToDrawable(btnCard));
        }
        if((mDirty & 28L) != 0){
            ViewBindingAdapter.setBackground(this.dividerTwo, Converters.convertColorToDrawable(dividerCard));
            ViewBindingAdapter.setBackground(this.dividerThree, Converters.convertColorToDrawable(dividerCard));
            ViewBindingAdapter.setBackground(this.dividerOne, Converters.convertColorToDrawable(dividerCard));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(mDirtyFlags != 0){
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The field is assigned rather than OR-ed, because 16 alone selects every branch: each
            // mask includes it.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean isSetResult = true;
        // Only the CODE_6 variable is handled. Any other id returns false, telling the caller it
        // was not set.
        if(StatConstants.CODE_6 == variableId) {
            setResultViewModel(((ThemeManager)value));
        }
        else {
            isSetResult = false;
        }
        return isSetResult;
    }

    /**
     * Sets bit 8 after storing the model, so executeBindings re-reads all three colours from the
     * new manager.
     */
    public void setResultViewModel(ThemeManager resViewModel) {
        this.resultViewModel = resViewModel;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(StatConstants.CODE_6);
        super.requestRebind();
    }

    /**
     * Reached through onFieldChange for slot 0, the card background LiveData. It sets bit 1 only
     * when the change id is CODE_0, and returning true tells the framework to rebind.
     */
    public final boolean onChangeCardTitle(androidx.lifecycle.MutableLiveData<Integer> cardTitle, int id) {
        if(id == StatConstants.CODE_0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, the card text colour, maps to bit 2.
     */
    public final boolean onChangeCardValue(androidx.lifecycle.MutableLiveData<Integer> cardValue, int id) {
        if(id == StatConstants.CODE_0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, the divider colour, maps to bit 4.
     */
    public final boolean onChangeCardTotal(androidx.lifecycle.MutableLiveData<Integer> cardTotal, int id) {
        if(id == StatConstants.CODE_0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to
        // updateLiveDataRegistration. Unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0: {
                return this.onChangeCardTitle((androidx.lifecycle.MutableLiveData<Integer>)object, fieldId);
            }
            case 1: {
                return this.onChangeCardValue((androidx.lifecycle.MutableLiveData<Integer>)object, fieldId);
            }
            case 2: {
                return this.onChangeCardTotal((androidx.lifecycle.MutableLiveData<Integer>)object, fieldId);
            }
        }
        return false;
    }
}
