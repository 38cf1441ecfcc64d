/*
 * Connects a compound-interest financing form to a CompoundInterestFinancingModel for its text and
 * to a ThemeManager for its colours. Setters and change callbacks only OR bits into dirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock and touches
 * only the views whose mask matches. Four inverse listeners push edited text back into the model,
 * and DateTypeClickListener forwards taps on container5 to the model's date-type dialog. The model
 * is observed in local slot 0, and each of the seven ThemeManager colours is a LiveData observed
 * in slots 1 to 7.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.databinding3.StatConstants;
import app.theme.ThemeManager;

import com.garredor.mylife.R;
import com.garredor.mylife.models.manageMoneyMatters.CompoundInterestFinancingModel;

public class CompoundInterestFinancingBinding extends CompoundInterestBinding
{
    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Maps view ids to their index in the array that mapBindings returns, for views that need a
     * field but carry no binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        // the year selector has an id but no bindings
        sViewsWithIds.put(R.id.year_select, 22);
    }
    
    /**
     * Inverse binding for input1. On each edit it reads the current text and hands it to
     * setCompoundDepositAmount. With no model bound the edit is dropped. executeBindings attaches
     * it only on a full rebind (bit 0x10000).
     */
    public InverseBindingListener depositAmountWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String s = TextViewBindingAdapter.getTextString(input1);
            CompoundInterestFinancingModel model = CompoundInterestFinancingBinding.this.model;
            if (model != null) 
                model.setCompoundDepositAmount(s);
        }
    };
    
    /**
     * The same round trip from input2 to setDepositRate, ignored while model is null.
     */
    public InverseBindingListener depositRateWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String s = TextViewBindingAdapter.getTextString(input2);
            CompoundInterestFinancingModel model = CompoundInterestFinancingBinding.this.model;
            if (model != null) 
                model.setDepositRate(s);
        }
    };
    
    /**
     * The same round trip from input3 to setCompoundDepositTime, ignored while model is null.
     */
    public InverseBindingListener depositTimeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String s = TextViewBindingAdapter.getTextString(input3);
            CompoundInterestFinancingModel model = CompoundInterestFinancingBinding.this.model;
            if (model != null) 
                model.setCompoundDepositTime(s);
        }
    };
    
    /**
     * The same round trip from input4 to setRepeatTimes. input4 is also filled from
     * getRepeatTimes, so both directions use the same property.
     */
    public InverseBindingListener repeatTimesWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String s = TextViewBindingAdapter.getTextString(input4);
            CompoundInterestFinancingModel model = CompoundInterestFinancingBinding.this.model;
            if (model != null) 
                model.setRepeatTimes(s);
        }
    };
    
    /**
     * Pending-change bits, guarded by this. Bit 1 is the model. Bits 2 to 128 are the colours in
     * slots 1 to 7: highlight text, panel background, accent text, accent background, page
     * background, item background, primary text. 256 is the ThemeManager reference, 512 to 32768
     * are single model properties, and 65536 forces everything.
     */
    public long dirtyFlags;
    
    /**
     * Root layout at index 0 of the mapped views. It is painted with the page background together
     * with headerLayout.
     */
    public final LinearLayout mboundView0;
    
    public final View headerLayout;
    
    public final TextView bankInterestLabel;
    
    public final TextView depositAmountLabel;
    
    public final TextView depositRateLabel;
    
    /**
     * Painted with the panel background colour only (bit 4).
     */
    public final LinearLayout depositTimeLayout;
    
    public final TextView depositTimeLabel;
    
    /**
     * Takes both accent colours: its text from bit 8 and its background from bit 16.
     */
    public final TextView depositTimeValue;
    
    public final TextView interestLabel;
    
    public final TextView principalLabel;
    
    public final TextView repeatTimesLabel;
    
    /**
     * Created on the first pass that has a model and rebound to the current model afterwards, so
     * one instance serves every rebind.
     */
    public DateTypeClickListener selectDateTypeListener;
    
    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            synchronized (this)
            {
                if (dirtyFlags != 0L)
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
            dirtyFlags = 65536L;
        }
        
        requestRebind();
    }
    
    /**
     * Handles slot 1, which executeBindings fills with the highlight text colour LiveData. A
     * change marks bit 2, so only label1's colour is redone. Field ids other than _all return
     * false, meaning nothing was invalidated.
     */
    public final boolean onChangeAmountValue(androidx.lifecycle.MutableLiveData<Integer> liveData, int fieldId)
    {
        
        if (fieldId != StatConstants._all)
            return false;
        
        synchronized (this)
        {
            dirtyFlags |= 2L;
            return true;
            
        }
    }
    
    /**
     * Handles slot 7, the primary text colour LiveData. Bit 128 repaints the twelve views in the
     * primary-colour block of executeBindings.
     */
    public final boolean onChangeEndYearValue(androidx.lifecycle.MutableLiveData<Integer> liveData, int fieldId)
    {
        
        if (fieldId != StatConstants._all)
            return false;
        
        synchronized (this)
        {
            dirtyFlags |= 128L;
            return true;
            
        }
    }
    
    /**
     * Gives each model property its own bit, so a change to one property rebinds only the view
     * showing it. _all marks bit 1, which every model mask contains, so it refreshes all
     * model-driven text and the click listener. Unknown ids return false.
     */
    public final boolean onChangeModel(CompoundInterestFinancingModel compoundInterestFinancingModel, int i)
    {
        
        switch (i)
        {
            case StatConstants._all:
                synchronized (this)
                {
                    dirtyFlags |= 1L;
                    return true;
                    
                }
                
            case StatConstants.compoundBankFinancingInterest:
                synchronized (this)
                {
                    dirtyFlags |= 512L;
                    return true;
                    
                }
                
            case StatConstants.compoundBankFinancingInterestAndPrincipal:
                synchronized (this)
                {
                    dirtyFlags |= 1024L;
                    return true;
                    
                }
                
            case StatConstants.compoundDepositAmount:
                synchronized (this)
                {
                    dirtyFlags |= 2048L;
                    return true;
                    
                }
                
            case StatConstants.depositRate:
                synchronized (this)
                {
                    dirtyFlags |= 4096L;
                    return true;
                    
                }
                
            case StatConstants.compoundDepositTimeType:
                synchronized (this)
                {
                    dirtyFlags |= 8192L;
                    return true;
                    
                }
                
            case StatConstants.compoundDepositTime:
                synchronized (this)
                {
                    dirtyFlags |= 16384L;
                    return true;
                    
                }
                
            case StatConstants.repeatTimes:
                synchronized (this)
                {
                    dirtyFlags |= 32768L;
                    return true;
                    
                }
        }
        
        return false;
    }
    
    /**
     * Handles slot 5, the page background LiveData. Bit 32 repaints headerLayout and mboundView0.
     */
    public final boolean onChangeMonthsValue(androidx.lifecycle.MutableLiveData<Integer> liveData, int fieldId)
    {
        
        if (fieldId != StatConstants._all)
            return false;
        
        synchronized (this)
        {
            dirtyFlags |= 32L;
            return true;
            
        }
    }
    
    /**
     * Handles slot 2, the panel background LiveData. Bit 4 repaints depositTimeLayout.
     */
    public final boolean onChangeRateValue(androidx.lifecycle.MutableLiveData<Integer> liveData, int fieldId)
    {
        
        if (fieldId != StatConstants._all)
            return false;
        
        synchronized (this)
        {
            dirtyFlags |= 4L;
            return true;
            
        }
    }
    
    /**
     * Handles slot 6, the item background LiveData. Bit 64 repaints container1 to container4.
     */
    public final boolean onChangeStartYearValue(androidx.lifecycle.MutableLiveData<Integer> liveData, int fieldId)
    {
        
        if (fieldId != StatConstants._all)
            return false;
        
        synchronized (this)
        {
            dirtyFlags |= 64L;
            return true;
            
        }
    }
    
    /**
     * Handles slot 4, the accent background LiveData. Bit 16 repaints the background of
     * depositTimeValue.
     */
    public final boolean onChangeTermValue(androidx.lifecycle.MutableLiveData<Integer> liveData, int fieldId)
    {
        
        if (fieldId != StatConstants._all)
            return false;
        
        synchronized (this)
        {
            dirtyFlags |= 16L;
            return true;
            
        }
    }
    
    /**
     * Handles slot 3, the accent text colour LiveData. Bit 8 recolours the text of
     * depositTimeValue.
     */
    public final boolean onChangeYearsValue(androidx.lifecycle.MutableLiveData<Integer> liveData, int fieldId)
    {
        
        if (fieldId != StatConstants._all)
            return false;
        
        synchronized (this)
        {
            dirtyFlags |= 8L;
            return true;
            
        }
    }
    
    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId)
    {
        
        switch (i)
        {
            case 0:
                return onChangeModel((CompoundInterestFinancingModel) obj, fieldId);
                
            case 1:
                return onChangeAmountValue((androidx.lifecycle.MutableLiveData) obj, fieldId);
                
            case 2:
                return onChangeRateValue((androidx.lifecycle.MutableLiveData) obj, fieldId);
                
            case 3:
                return onChangeYearsValue((androidx.lifecycle.MutableLiveData) obj, fieldId);
                
            case 4:
                return onChangeTermValue((androidx.lifecycle.MutableLiveData) obj, fieldId);
                
            case 5:
                return onChangeMonthsValue((androidx.lifecycle.MutableLiveData) obj, fieldId);
                
            case 6:
                return onChangeStartYearValue((androidx.lifecycle.MutableLiveData) obj, fieldId);
                
            case 7:
                return onChangeEndYearValue((androidx.lifecycle.MutableLiveData) obj, fieldId);
        }
        
        return false;
    }
    
    @Override
    public void executeBindings()
    {
        long flags;
        synchronized (this)
        {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Reads each variable once, so a setModel or setViewModel during the pass cannot swap the
        // object halfway through.
        CompoundInterestFinancingModel compoundInterestFinancingModel = model;
        ThemeManager themeManager = viewModel;
        String bankFinancingInterest;
        String depositTimeType;
        DateTypeClickListener dateTypeClickListener;
        String repeatTimes;
        String bankFinancingInterestAndPrincipal;
        String depositTime;
        String depositAmount;
        String depositRate;
        // bit 1 marks the model, 0x200-0x8000 its properties, 0x10000 a full rebind
        if ((0x1fe01L & flags) != 0L)
        {
            // Each getter runs only when its own property bit, bit 1 or 0x10000 is set and a model
            // exists. Otherwise the value is null, and the matching setText below uses the same
            // mask.
            bankFinancingInterest = ((flags & 0x10201L) != 0L && compoundInterestFinancingModel != null) ? compoundInterestFinancingModel.getCompoundBankFinancingInterest() : null;
            depositTimeType = ((flags & 0x12001L) != 0L && compoundInterestFinancingModel != null) ? compoundInterestFinancingModel.getCompoundDepositTimeType() : null;
            repeatTimes = ((flags & 0x18001L) != 0L && compoundInterestFinancingModel != null) ? compoundInterestFinancingModel.getRepeatTimes() : null;
            bankFinancingInterestAndPrincipal = ((flags & 0x10401L) != 0L && compoundInterestFinancingModel != null) ? compoundInterestFinancingModel.getCompoundBankFinancingInterestAndPrincipal() : null;
            depositTime = ((flags & 0x14001L) != 0L && compoundInterestFinancingModel != null) ? compoundInterestFinancingModel.getCompoundDepositTime() : null;
            depositAmount = ((flags & 0x10801L) != 0L && compoundInterestFinancingModel != null) ? compoundInterestFinancingModel.getCompoundDepositAmount() : null;
            depositRate = ((flags & 0x11001L) != 0L && compoundInterestFinancingModel != null) ? compoundInterestFinancingModel.getDepositRate() : null;
            
            // The listener depends only on the model reference, so it is rebound only on bit 1 or
            // a full rebind. With no model it stays null, and container5 loses its click handler.
            if ((flags & 0x10001L) != 0L && compoundInterestFinancingModel != null)
            {
                DateTypeClickListener listener = selectDateTypeListener;
                if (listener == null)
                {
                    listener = new DateTypeClickListener();
                    selectDateTypeListener = listener;
                }
                
                // bindModel returns the same cached instance here, because the model was just
                // checked to be non-null.
                dateTypeClickListener = listener.bindModel(compoundInterestFinancingModel);
            } else
            {
                dateTypeClickListener = null;
            }
        } else
        {
            depositAmount = null;
            bankFinancingInterest = null;
            depositTimeType = null;
            depositRate = null;
            bankFinancingInterestAndPrincipal = null;
            depositTime = null;
            dateTypeClickListener = null;
            repeatTimes = null;
        }
        
        // Colours default to 0 and stay 0 when the ThemeManager, its LiveData or the LiveData's
        // value is null. Each colour reaches views only when its own mask matches.
        int highlightTextColor = 0;
        int panelBackgroundColor = 0;
        int accentTextColor = 0;
        int accentBackgroundColor = 0;
        int pageBackgroundColor = 0;
        int itemBackgroundColor = 0;
        int primaryTextColor = 0;
        
        // Entered on a full rebind, on a new ThemeManager (0x100) or on any colour bit from 2 to
        // 128.
        if ((0x101feL & flags) != 0L)
        {
            
            if ((flags & 0x10102L) != 0L)
            {
                LiveData liveData;
                
                if (themeManager != null)
                    liveData = themeManager.getHighlightTextColor();
                else
                    liveData = null;
                
                // Points slot 1 at the current LiveData, or at null when there is no ThemeManager,
                // so observation follows a swapped ThemeManager. Later changes arrive at
                // onChangeAmountValue.
                updateLiveDataRegistration(1, liveData);
                // safeUnbox turns a null value into 0.
                highlightTextColor = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            }
            
            if ((flags & 0x10104L) != 0L)
            {
                LiveData liveData;
                Integer value;
                
                if (themeManager != null)
                    liveData = themeManager.getPanelBackgroundColor();
                else
                    liveData = null;
                
                // Slot 2; its changes arrive at onChangeRateValue as bit 4.
                updateLiveDataRegistration(2, liveData);
                
                if (liveData != null)
                    value = (Integer) liveData.getValue();
                else
                    value = null;
                
                if (value != null)
                    panelBackgroundColor = value;
            }
            
            if ((flags & 0x10108L) != 0L)
            {
                LiveData liveData;
                
                if (themeManager != null)
                    liveData = themeManager.getAccentTextColor();
                else
                    liveData = null;
                
                // Slot 3; its changes arrive at onChangeYearsValue as bit 8.
                updateLiveDataRegistration(3, liveData);
                accentTextColor = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            }
            
            if ((flags & 0x10110L) != 0L)
            {
                LiveData liveData;
                Integer value;
                
                if (themeManager != null)
                    liveData = themeManager.getAccentBackgroundColor();
                else
                    liveData = null;
                
                // Slot 4; its changes arrive at onChangeTermValue as bit 16.
                updateLiveDataRegistration(4, liveData);
                
                if (liveData != null)
                    value = (Integer) liveData.getValue();
                else
                    value = null;
                
                if (value != null)
                    accentBackgroundColor = value;
            }
            
            if ((flags & 0x10120L) != 0L)
            {
                LiveData liveData;
                Integer value;
                
                if (themeManager != null)
                    liveData = themeManager.getPageBackgroundColor();
                else
                    liveData = null;
                
                // Slot 5; its changes arrive at onChangeMonthsValue as bit 32.
                updateLiveDataRegistration(5, liveData);
                
                if (liveData != null)
                    value = (Integer) liveData.getValue();
                else
                    value = null;
                
                if (value != null)
                    pageBackgroundColor = value;
            }
            
            if ((flags & 0x10140L) != 0L)
            {
                LiveData liveData;
                Integer value;
                
                if (themeManager != null)
                    liveData = themeManager.getItemBackgroundColor();
                else
                    liveData = null;
                
                // Slot 6; its changes arrive at onChangeStartYearValue as bit 64.
                updateLiveDataRegistration(6, liveData);
                
                if (liveData != null)
                    value = (Integer) liveData.getValue();
                else
                    value = null;
                
                if (value != null)
                    itemBackgroundColor = value;
            }
            
            if ((flags & 0x10180L) != 0L)
            {
                LiveData liveData;
                
                if (themeManager != null)
                    liveData = themeManager.getPrimaryTextColor();
                else
                    liveData = null;
                
                // Slot 7; its changes arrive at onChangeEndYearValue as bit 128.
                updateLiveDataRegistration(7, liveData);
                primaryTextColor = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            }
        }
        
        // The primary text colour goes to all twelve text fields and labels, including input1 to
        // input4 and label2 held by the superclass.
        if ((flags & 0x10180L) != 0L)
        {
            input1.setTextColor(primaryTextColor);
            input2.setTextColor(primaryTextColor);
            depositAmountLabel.setTextColor(primaryTextColor);
            depositRateLabel.setTextColor(primaryTextColor);
            repeatTimesLabel.setTextColor(primaryTextColor);
            bankInterestLabel.setTextColor(primaryTextColor);
            principalLabel.setTextColor(primaryTextColor);
            depositTimeLabel.setTextColor(primaryTextColor);
            interestLabel.setTextColor(primaryTextColor);
            label2.setTextColor(primaryTextColor);
            input3.setTextColor(primaryTextColor);
            input4.setTextColor(primaryTextColor);
        }
        
        // Written only when the amount bit, bit 1 or 0x10000 is set.
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so an
        // edit reported through depositAmountWatcher does not come back and reset the field.
        if ((flags & 0x10801L) != 0L)
        TextViewBindingAdapter.setText(input1, depositAmount);
        
        // The watchers never change, so they are attached only on a full rebind. From then on,
        // each edit flows from its input into the model through the listeners above.
        if ((flags & 0x10000L) != 0L)
        {
            TextViewBindingAdapter.setTextWatcher(input1, null, null, null, depositAmountWatcher);
            TextViewBindingAdapter.setTextWatcher(input2, null, null, null, depositRateWatcher);
            TextViewBindingAdapter.setTextWatcher(input3, null, null, null, depositTimeWatcher);
            TextViewBindingAdapter.setTextWatcher(input4, null, null, null, repeatTimesWatcher);
        }
        
        if ((flags & 0x11001L) != 0L)
        TextViewBindingAdapter.setText(input2, depositRate);
        
        // label1 takes the highlight colour and, below, the bank financing interest text.
        if ((flags & 0x10102L) != 0L)
        label1.setTextColor(highlightTextColor);
        
        if ((flags & 0x10201L) != 0L)
        TextViewBindingAdapter.setText(label1, bankFinancingInterest);
        
        // The four containers share the item background, rebuilt as a ColorDrawable on each
        // change.
        if ((0x10140L & flags) != 0L)
        {
            ViewBindingAdapter.setBackground(container1, Converters.convertColorToDrawable(itemBackgroundColor));
            ViewBindingAdapter.setBackground(container2, Converters.convertColorToDrawable(itemBackgroundColor));
            ViewBindingAdapter.setBackground(container3, Converters.convertColorToDrawable(itemBackgroundColor));
            ViewBindingAdapter.setBackground(container4, Converters.convertColorToDrawable(itemBackgroundColor));
        }
        
        if ((0x10120L & flags) != 0L)
        {
            ViewBindingAdapter.setBackground(headerLayout, Converters.convertColorToDrawable(pageBackgroundColor));
            ViewBindingAdapter.setBackground(mboundView0, Converters.convertColorToDrawable(pageBackgroundColor));
        }
        
        // repeatTimesLabel shows the deposit time type string and is refreshed on bit 0x2000.
        if ((flags & 0x12001L) != 0L)
        TextViewBindingAdapter.setText(repeatTimesLabel, depositTimeType);
        
        if ((flags & 0x10110L) != 0L)
        ViewBindingAdapter.setBackground(depositTimeValue, Converters.convertColorToDrawable(accentBackgroundColor));
        
        if ((flags & 0x10108L) != 0L)
        depositTimeValue.setTextColor(accentTextColor);
        
        if ((flags & 0x10104L) != 0L)
        ViewBindingAdapter.setBackground(depositTimeLayout, Converters.convertColorToDrawable(panelBackgroundColor));
        
        // label2 shows the interest-plus-principal string on bit 0x400.
        if ((0x10401L & flags) != 0L)
        TextViewBindingAdapter.setText(label2, bankFinancingInterestAndPrincipal);
        
        if ((0x14001L & flags) != 0L)
        TextViewBindingAdapter.setText(input3, depositTime);
        
        // A null listener here removes any earlier click handler from container5.
        if ((0x10001L & flags) != 0L)
        container5.setOnClickListener(dateTypeClickListener);
        
        if ((flags & 0x18001L) != 0L)
        TextViewBindingAdapter.setText(input4, repeatTimes);
    }
    
    @Override
    public void setModel(CompoundInterestFinancingModel compoundInterestFinancingModel)
    {
        updateRegistration(0, compoundInterestFinancingModel);
        model = compoundInterestFinancingModel;
        
        synchronized (this)
        {
            dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(StatConstants.model);
        super.requestRebind();
    }
    
    @Override
    public void setViewModel(ThemeManager themeManager)
    {
        viewModel = themeManager;
        
        synchronized (this)
        {
            dirtyFlags |= 256L;
            
        }
        this.notifyPropertyChanged(StatConstants.viewModel);
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(int i, Object obj)
    {
        
        boolean flag;
        if (StatConstants.model == i)
        {
            setModel((CompoundInterestFinancingModel) obj);
            flag = true;
        } else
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
     * Collects the 23 views of the layout into an array indexed 0 to 22. mapBindings fills the
     * array from the view tags and from sViewsWithIds.
     */
    public CompoundInterestFinancingBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    
    /**
     * Hands the superclass its views, with 8 as the number of local observable slots: 0 for the
     * model and 1 to 7 for the colours. The remaining views go into this class's own fields.
     */
    public CompoundInterestFinancingBinding(DataBindingComponent bindingComponent, View root, Object[] objArr)
    {
        super(bindingComponent, root, 8, (EditText) objArr[10], (EditText) objArr[13], (TextView) objArr[3], (LinearLayout) objArr[11],
              (LinearLayout) objArr[8], (LinearLayout) objArr[19], (TextView) objArr[5], (EditText) objArr[18], (LinearLayout) objArr[14],
              (LinearLayout) objArr[16], (EditText) objArr[21], (ImageView) objArr[22]);
        // All bits are set first, then invalidateAll narrows them to 0x10000. That bit still
        // matches every mask, so the first pass binds everything.
        dirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to locate each view.
        input1.setTag(null);
        input2.setTag(null);
        label1.setTag(null);
        container1.setTag(null);
        container2.setTag(null);
        container3.setTag(null);
        mboundView0 = (LinearLayout) objArr[0];
        mboundView0.setTag(null);
        headerLayout = (View) objArr[1];
        headerLayout.setTag(null);
        depositAmountLabel = (TextView) objArr[12];
        depositAmountLabel.setTag(null);
        depositRateLabel = (TextView) objArr[15];
        depositRateLabel.setTag(null);
        repeatTimesLabel = (TextView) objArr[17];
        repeatTimesLabel.setTag(null);
        bankInterestLabel = (TextView) objArr[2];
        bankInterestLabel.setTag(null);
        principalLabel = (TextView) objArr[20];
        principalLabel.setTag(null);
        depositTimeLabel = (TextView) objArr[4];
        depositTimeLabel.setTag(null);
        depositTimeValue = (TextView) objArr[6];
        depositTimeValue.setTag(null);
        depositTimeLayout = (LinearLayout) objArr[7];
        depositTimeLayout.setTag(null);
        interestLabel = (TextView) objArr[9];
        interestLabel.setTag(null);
        label2.setTag(null);
        input3.setTag(null);
        container4.setTag(null);
        container5.setTag(null);
        input4.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }
    
    /**
     * Forwards a click to the model it was last bound to, opening that model's date-type selection
     * dialog with the clicked view.
     */
    public static class DateTypeClickListener implements View.OnClickListener
    {
        public CompoundInterestFinancingModel model;
        
        /**
         * Stores the model and returns this, or returns null when the model is null. In the null
         * case the caller clears the view's listener instead of installing one with no model.
         */
        public DateTypeClickListener bindModel(CompoundInterestFinancingModel compoundInterestFinancingModel)
        {
            model = compoundInterestFinancingModel;
            
            if (compoundInterestFinancingModel == null)
                return null;
            
            return this;
        }
        
        @Override
        public void onClick(View view)
        {
            model.showSelectDateTypeDialog(view);
        }
    }
    
}
