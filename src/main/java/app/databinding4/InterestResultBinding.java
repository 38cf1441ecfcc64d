/*
 * Paints a four-text summary block from a ThemeManager. The background colour, divider colour and
 * secondary text colour each come from a LiveData observed in local slots 0 to 2. Setting the view
 * model or a colour change ORs a bit into mDirtyFlags and requests a rebind. executeBindings takes
 * and clears the bits under the lock and repaints only the views whose mask matches. Only colours
 * are bound here, no text content.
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

public class InterestResultBinding extends QuadTextBinding
{
    /**
     * There are no included layouts; the static block at the end assigns null.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    
    /**
     * There are no id-only views, so mapBindings gets null here.
     */
    public static final SparseIntArray sViewsWithIds = null;
    
    /**
     * Guarded by this. 1 is the item background, 2 the divider colour, 4 the secondary text
     * colour, 8 the ThemeManager reference and 16 a full rebind.
     */
    public long mDirtyFlags;
    
    /**
     * The six divider views are all painted with the divider colour on bit 2.
     */
    public final View dividerFive;
    
    public final View dividerFour;
    
    public final View dividerOne;
    
    public final View dividerSix;
    
    public final View dividerThree;
    
    public final View dividerTwo;
    
    /**
     * Root layout at index 0, painted with the item background on bit 1.
     */
    public final LinearLayout summaryLayout;
    
    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            synchronized (this)
            {
                if (mDirtyFlags != 0L)
                    return true;
                
                return false;
            }
            
        }
    }
    
    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            mDirtyFlags = 16L;
        }
        
        requestRebind();
    }
    
    /**
     * Handles slot 0, the item background LiveData. Bit 1 repaints summaryLayout only. Field ids
     * other than _all return false.
     */
    public final boolean onChangeBalance(androidx.lifecycle.MutableLiveData<Integer> liveData, int fieldId)
    {
        
        if (fieldId != StatConstants._all)
            return false;
        
        synchronized (this)
        {
            mDirtyFlags |= 1L;
            return true;
            
        }
    }
    
    /**
     * Handles slot 2, the secondary text colour LiveData. Bit 4 recolours text1 to text4.
     */
    public final boolean onChangeExpense(androidx.lifecycle.MutableLiveData<Integer> liveData, int fieldId)
    {
        
        if (fieldId != StatConstants._all)
            return false;
        
        synchronized (this)
        {
            mDirtyFlags |= 4L;
            return true;
            
        }
    }
    
    /**
     * Handles slot 1, the divider colour LiveData. Bit 2 repaints the six dividers.
     */
    public final boolean onChangeIncome(androidx.lifecycle.MutableLiveData<Integer> liveData, int fieldId)
    {
        
        if (fieldId != StatConstants._all)
            return false;
        
        synchronized (this)
        {
            mDirtyFlags |= 2L;
            return true;
            
        }
    }
    
    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId)
    {
        switch (i)
        {
            case 0:
                return onChangeBalance((androidx.lifecycle.MutableLiveData) obj, fieldId);
                
            case 1:
                return onChangeIncome((androidx.lifecycle.MutableLiveData) obj, fieldId);
                
            case 2:
                return onChangeExpense((androidx.lifecycle.MutableLiveData) obj, fieldId);
        }
        
        return false;
    }
    
    @Override
    public void executeBindings()
    {
        long flags;
        synchronized (this)
        {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ThemeManager themeManager = viewModel;
        int backgroundColor = 0;
        int dividerColor = 0;
        int textColor = 0;
        // bits 1, 2 and 4 mark the observed colours, 8 the view model itself
        if ((flags & 0x1fL) != 0L)
        {
            if ((flags & 0x19L) != 0L)
            {
                LiveData liveData;
                Integer value;
                
                if (themeManager != null)
                    liveData = themeManager.getItemBackgroundColor();
                else
                    liveData = null;
                
                // Points slot 0 at the current LiveData, or at null without a ThemeManager, so
                // observation follows a swapped ThemeManager.
                updateLiveDataRegistration(0, liveData);
                
                if (liveData != null)
                    value = (Integer) liveData.getValue();
                else
                    value = null;
                
                if (value != null)
                {
                    backgroundColor = value;
                }
            }
            
            if ((flags & 0x1aL) != 0L)
            {
                LiveData liveData;
                Integer value;
                
                if (themeManager != null)
                    liveData = themeManager.getDividerColor();
                else
                    liveData = null;
                
                updateLiveDataRegistration(1, liveData);
                
                if (liveData != null)
                    value = (Integer) liveData.getValue();
                else
                    value = null;
                
                if (value != null)
                {
                    dividerColor = value;
                }
            }
            
            if ((flags & 0x1cL) != 0L)
            {
                LiveData liveData;
                Integer value;
                
                if (themeManager != null)
                    liveData = themeManager.getSecondaryTextColor();
                else
                    liveData = null;
                
                updateLiveDataRegistration(2, liveData);
                
                if (liveData != null)
                    value = (Integer) liveData.getValue();
                else
                    value = null;
                
                // safeUnbox turns a null value into 0, the same default the other two colours
                // keep.
                textColor = ViewDataBinding.safeUnbox(value);
            }
        }
        
        if ((0x1cL & flags) != 0L)
        {
            text1.setTextColor(textColor);
            text2.setTextColor(textColor);
            text3.setTextColor(textColor);
            text4.setTextColor(textColor);
        }
        
        if ((0x19L & flags) != 0L)
        ViewBindingAdapter.setBackground(summaryLayout, Converters.convertColorToDrawable(backgroundColor));
        
        if ((flags & 0x1aL) != 0L)
        {
            ViewBindingAdapter.setBackground(dividerOne, Converters.convertColorToDrawable(dividerColor));
            ViewBindingAdapter.setBackground(dividerTwo, Converters.convertColorToDrawable(dividerColor));
            ViewBindingAdapter.setBackground(dividerThree, Converters.convertColorToDrawable(dividerColor));
            ViewBindingAdapter.setBackground(dividerFour, Converters.convertColorToDrawable(dividerColor));
            ViewBindingAdapter.setBackground(dividerFive, Converters.convertColorToDrawable(dividerColor));
            ViewBindingAdapter.setBackground(dividerSix, Converters.convertColorToDrawable(dividerColor));
        }
    }
    
    /**
     * Marks bit 8, which all three masks contain. The ThemeManager's LiveData are registered
     * during the next pass rather than here.
     */
    public void setViewModel(ThemeManager themeManager)
    {
        viewModel = themeManager;
        
        synchronized (this)
        {
            mDirtyFlags |= 8L;
            
        }
        this.notifyPropertyChanged(StatConstants.viewModel);
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(int i, Object obj)
    {
        
        boolean flag;
        if (StatConstants.viewModel == i)
        {
            setViewModel((ThemeManager) obj);
            flag = true;
        } else
        {
            flag = false;
        }
        return flag;
    }
    
    /**
     * Collects the 11 views of the layout, indexed 0 to 10.
     */
    public InterestResultBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    
    /**
     * Passes 3 observable slots to the superclass. The views at indexes 6, 8, 2 and 4 become text1
     * to text4 in that order.
     */
    public InterestResultBinding(DataBindingComponent bindingComponent, View root, Object[] objArr)
    {
        super(bindingComponent, root, 3, (TextView) objArr[6], (TextView) objArr[8], (TextView) objArr[2], (TextView) objArr[4]);
        // All bits are set, then invalidateAll narrows them to 16, which still forces a full first
        // pass.
        mDirtyFlags = -1L;
        text1.setTag(null);
        summaryLayout = (LinearLayout) objArr[0];
        summaryLayout.setTag(null);
        dividerOne = (View) objArr[1];
        dividerOne.setTag(null);
        dividerTwo = (View) objArr[10];
        dividerTwo.setTag(null);
        dividerThree = (View) objArr[3];
        dividerThree.setTag(null);
        dividerFour = (View) objArr[5];
        dividerFour.setTag(null);
        dividerFive = (View) objArr[7];
        dividerFive.setTag(null);
        dividerSix = (View) objArr[9];
        dividerSix.setTag(null);
        text2.setTag(null);
        text3.setTag(null);
        text4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    static {
        sIncludes = null;
    }
}
