/*
 * Keeps a form in step with a ThemeManager through the Android data binding library. Eight theme
 * LiveData values colour the title, option buttons, inputs, result texts, containers and page
 * background, and the view model is also handed to an included InputFieldBinding. Each LiveData is
 * observed as a local field whose handler sets one bit of dirtyFlags, while setViewModel sets 256
 * and invalidateAll sets 512. executeBindings copies the bits, re-reads only the LiveData whose
 * masks match, applies the values and then runs the included binding. The lifecycle owner and
 * invalidation are passed on to that binding too.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.BindingAdapters;
import app.databinding3.StatConstants;
import app.theme.ThemeManager;
import com.garredor.mylife.R;

public class LoanModeBinding extends LoanModeBaseBinding {

    public final LinearLayout rootLayout;
    public final InputFieldBinding includedTitleBinding;
    public static final IncludedLayouts includes;
    /**
     * Bits 1 to 128 mark local fields 0 to 7 in order, 256 a new view model and 512 a full
     * invalidation; the handlers and executeBindings touch it under synchronized(this).
     */
    public long dirtyFlags;
    public static final SparseIntArray viewsWithIds;
    /**
     * These four result TextViews exist only in this class; executeBindings gives them the input
     * text colour.
     */
    public final TextView amountText;
    public final TextView rateText;
    public final TextView feeText;
    public final TextView summaryText;

    static {
        // Twenty-one slots: the title include takes slot 18 of layout index 0, and the two
        // RadioGroups, found by resource id, take slots 19 and 20.
        includes = new IncludedLayouts(21);
        includes.setIncludes(0, new String[]{"activity_common_title_one"}, new int[]{18},
                new int[]{R.layout.activity_common_title_one});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.item_all, 19);
        viewsWithIds.put(R.id.loan_mode_group, 20);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot is the one each LiveData was registered under in executeBindings. Slots 0 to 7
        // are title text colour, primary, secondary and alternate button backgrounds, content
        // background, input text colour, page background and option text colour. An unknown slot
        // returns false and marks nothing.
        switch (localFieldId) {
            case 0:
                return onPrimaryChanged((MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onSecondaryChanged((MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onTertiaryChanged((MutableLiveData<Integer>) object, fieldId);
            case 3:
                return onQuaternaryChanged((MutableLiveData<Integer>) object, fieldId);
            case 4:
                return onQuinaryChanged((MutableLiveData<Integer>) object, fieldId);
            case 5:
                return onSenaryChanged((MutableLiveData<Integer>) object, fieldId);
            case 6:
                return onSeptenaryChanged((MutableLiveData<Integer>) object, fieldId);
            case 7:
                return onOctonaryChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * All eight handlers share this shape: only field id StatConstants.CODE_0 counts, and the
     * slot's bit (here 1) is ORed in so bits still pending from other slots are kept; returning
     * true makes the library schedule a rebind.
     */
    public final boolean onPrimaryChanged(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == StatConstants.CODE_0) {
            synchronized (this) {
                dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    public final boolean onSecondaryChanged(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == StatConstants.CODE_0) {
            synchronized (this) {
                dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    public final boolean onTertiaryChanged(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == StatConstants.CODE_0) {
            synchronized (this) {
                dirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    public final boolean onQuaternaryChanged(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == StatConstants.CODE_0) {
            synchronized (this) {
                dirtyFlags |= 8;
                return true;
            }
        }
        return false;
    }

    public final boolean onQuinaryChanged(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == StatConstants.CODE_0) {
            synchronized (this) {
                dirtyFlags |= 16;
                return true;
            }
        }
        return false;
    }

    public final boolean onSenaryChanged(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == StatConstants.CODE_0) {
            synchronized (this) {
                dirtyFlags |= 32;
                return true;
            }
        }
        return false;
    }

    public final boolean onSeptenaryChanged(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == StatConstants.CODE_0) {
            synchronized (this) {
                dirtyFlags |= 64;
                return true;
            }
        }
        return false;
    }

    public final boolean onOctonaryChanged(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == StatConstants.CODE_0) {
            synchronized (this) {
                dirtyFlags |= 128;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock lets a change that arrives during the pass set fresh
        // bits for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ThemeManager viewModelLocal = viewModel;
        int commonTextColor = 0;
        int primaryBtnBgColor = 0;
        int secondBtnBgColor = 0;
        int secondBtnBgColor1 = 0;
        int contentBgColor = 0;
        int realHeaderTextColor = 0;
        int bgColor = 0;
        int realContentTextColor = 0;
        // 1023 covers all ten bits. Each inner mask is the slot's bit plus 768 (256 + 512), so a
        // new view model or invalidateAll re-reads all eight values. Example: the page background
        // changes and dirtyFlags is 64; 64 & 832 is 64, so only that colour is read and only the
        // root repainted, while every other mask gives 0.
        if ((dirtyFlags & 1023) != 0) {
            if ((dirtyFlags & 769) != 0) {
                // A null view model gives a null LiveData, which drops the slot's observer, and
                // the colour falls back to 0 through safeUnbox.
                LiveData<Integer> headerTextColor = viewModelLocal != null ? viewModelLocal.getTitleTextColor() : null;
                updateLiveDataRegistration(0, headerTextColor);
                commonTextColor = ViewDataBinding.safeUnbox(headerTextColor != null ? headerTextColor.getValue() : null);
            }
            if ((dirtyFlags & 770) != 0) {
                LiveData<Integer> primaryBtnBgColor1 = viewModelLocal != null ? viewModelLocal.getPrimaryButtonBackground() : null;
                updateLiveDataRegistration(1, primaryBtnBgColor1);
                // The null check is done by hand here; a missing value leaves the colour at 0, the
                // same as safeUnbox.
                Integer primaryBtnBgValue = primaryBtnBgColor1 != null ? primaryBtnBgColor1.getValue() : null;
                if (primaryBtnBgValue != null)
                    primaryBtnBgColor = primaryBtnBgValue;
            }
            if ((dirtyFlags & 772) != 0) {
                LiveData<Integer> secondBtnBgColor2 = viewModelLocal != null ? viewModelLocal.getSecondaryButtonBackground() : null;
                updateLiveDataRegistration(2, secondBtnBgColor2);
                Integer secondBtnBgValue = secondBtnBgColor2 != null ? secondBtnBgColor2.getValue() : null;
                if (secondBtnBgValue != null)
                    secondBtnBgColor = secondBtnBgValue;
            }
            if ((dirtyFlags & 776) != 0) {
                LiveData<Integer> secondBtnBgColor3 = viewModelLocal != null ? viewModelLocal.getAlternateButtonBackground() : null;
                updateLiveDataRegistration(3, secondBtnBgColor3);
                Integer alternateBtnBgValue = secondBtnBgColor3 != null ? secondBtnBgColor3.getValue() : null;
                if (alternateBtnBgValue != null)
                    secondBtnBgColor1 = alternateBtnBgValue;
            }
            if ((dirtyFlags & 784) != 0) {
                LiveData<Integer> contentBgColor1 = viewModelLocal != null ? viewModelLocal.getContentBackgroundColor() : null;
                updateLiveDataRegistration(4, contentBgColor1);
                Integer contentBgValue = contentBgColor1 != null ? contentBgColor1.getValue() : null;
                if (contentBgValue != null)
                    contentBgColor = contentBgValue;
            }
            if ((dirtyFlags & 800) != 0) {
                LiveData<Integer> realHeaderTextColor1 = viewModelLocal != null ? viewModelLocal.getInputTextColor() : null;
                updateLiveDataRegistration(5, realHeaderTextColor1);
                realHeaderTextColor = ViewDataBinding.safeUnbox(realHeaderTextColor1 != null ? realHeaderTextColor1.getValue() : null);
            }
            if ((dirtyFlags & 832) != 0) {
                LiveData<Integer> bgColor1 = viewModelLocal != null ? viewModelLocal.getPageBackgroundColor() : null;
                updateLiveDataRegistration(6, bgColor1);
                Integer bgValue = bgColor1 != null ? bgColor1.getValue() : null;
                if (bgValue != null)
                    bgColor = bgValue;
            }
            if ((dirtyFlags & 896) != 0) {
                LiveData<Integer> realContentTextColor1 = viewModelLocal != null ? viewModelLocal.getOptionTextColor() : null;
                updateLiveDataRegistration(7, realContentTextColor1);
                realContentTextColor = ViewDataBinding.safeUnbox(realContentTextColor1 != null ? realContentTextColor1.getValue() : null);
            }
        }
        // Mask 768 alone: the included binding needs the view model itself, so a single colour
        // change never reaches it.
        if ((dirtyFlags & 768) != 0) {
            includedTitleBinding.setInputViewModel(viewModelLocal);
        }
        if ((dirtyFlags & 784) != 0) {
            ViewBindingAdapter.setBackground(firstContainer, Converters.convertColorToDrawable(contentBgColor));
            ViewBindingAdapter.setBackground(secondContainer, Converters.convertColorToDrawable(contentBgColor));
            ViewBindingAdapter.setBackground(thirdContainer, Converters.convertColorToDrawable(contentBgColor));
            ViewBindingAdapter.setBackground(fourthContainer, Converters.convertColorToDrawable(contentBgColor));
        }
        if ((dirtyFlags & 832) != 0) {
            ViewBindingAdapter.setBackground(rootLayout, Converters.convertColorToDrawable(bgColor));
        }
        // Option backgrounds are split three ways: firstOption and thirdOption take the secondary
        // colour, secondOption and fourthOption the primary, and fifthOption the alternate.
        if ((dirtyFlags & 772) != 0) {
            BindingAdapters.setBackgroundWithPadding(firstOption, secondBtnBgColor);
            BindingAdapters.setBackgroundWithPadding(thirdOption, secondBtnBgColor);
        }
        if ((dirtyFlags & 776) != 0) {
            BindingAdapters.setBackgroundWithPadding(fifthOption, secondBtnBgColor1);
        }
        if ((dirtyFlags & 770) != 0) {
            BindingAdapters.setBackgroundWithPadding(secondOption, primaryBtnBgColor);
            BindingAdapters.setBackgroundWithPadding(fourthOption, primaryBtnBgColor);
        }
        // The input text colour also covers the four result TextViews, not just the three inputs.
        if ((dirtyFlags & 800) != 0) {
            firstInput.setTextColor(realHeaderTextColor);
            secondInput.setTextColor(realHeaderTextColor);
            summaryText.setTextColor(realHeaderTextColor);
            amountText.setTextColor(realHeaderTextColor);
            feeText.setTextColor(realHeaderTextColor);
            rateText.setTextColor(realHeaderTextColor);
            thirdInput.setTextColor(realHeaderTextColor);
        }
        // Only secondOption and thirdOption take the option text colour; the other three options
        // are not recoloured here.
        if ((dirtyFlags & 896) != 0) {
            secondOption.setTextColor(realContentTextColor);
            thirdOption.setTextColor(realContentTextColor);
        }
        if ((dirtyFlags & 769) != 0) {
            titleText.setTextColor(commonTextColor);
        }
        // Runs the included binding only after it has been handed the view model above.
        executeBindingsOn(includedTitleBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return includedTitleBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: 512 is in every mask, so this one bit forces a full refresh.
            dirtyFlags = 512;
        }
        includedTitleBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Slots: 0 root, 1 firstOption, 2 fifthOption, 3 fourthOption, 4 secondContainer, 5 feeText, 6
     * secondInput, 7 firstContainer, 8 summaryText, 9 firstInput, 10 fourthContainer, 11
     * amountText, 12 thirdInput, 13 thirdContainer, 14 rateText, 15 thirdOption, 16 secondOption,
     * 17 titleText, 18 the include, 19 and 20 the RadioGroups; 8 is the LiveData local field
     * count.
     */
    public LoanModeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8, (TextView) bindings[17], (RadioButton) bindings[1],
                (RadioButton) bindings[16], (RadioButton) bindings[15], (RadioGroup) bindings[19], (EditText) bindings[9],
                (LinearLayout) bindings[7], (EditText) bindings[6], (LinearLayout) bindings[4], (LinearLayout) bindings[13],
                (RadioGroup) bindings[20], (RadioButton) bindings[3], (RadioButton) bindings[2], (EditText) bindings[12],
                (LinearLayout) bindings[10]);
        // Overwritten when invalidateAll writes 512 at the end of the constructor, which also
        // schedules the first bind.
        this.dirtyFlags = -1;

        this.titleText.setTag(null);
        this.firstOption.setTag(null);
        this.secondOption.setTag(null);
        this.thirdOption.setTag(null);
        this.firstInput.setTag(null);
        this.firstContainer.setTag(null);
        this.secondInput.setTag(null);
        this.secondContainer.setTag(null);
        this.thirdContainer.setTag(null);

        this.includedTitleBinding = (InputFieldBinding) bindings[18];
        setContainedBinding(this.includedTitleBinding);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.amountText = (TextView) bindings[11];
        this.amountText.setTag(null);
        this.rateText = (TextView) bindings[14];
        this.rateText.setTag(null);
        this.feeText = (TextView) bindings[5];
        this.feeText.setTag(null);
        this.summaryText = (TextView) bindings[8];
        this.summaryText.setTag(null);

        this.fourthOption.setTag(null);
        this.fifthOption.setTag(null);
        this.thirdInput.setTag(null);
        this.fourthContainer.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedTitleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean set = true;
        if (StatConstants.CODE_6 == variableId) {
            setViewModel((ThemeManager) value);
        } else {
            set = false;
        }
        return set;
    }

    public LoanModeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includes, viewsWithIds));
    }

    /**
     * Sets bit 256 so the next pass re-reads all eight LiveData and re-passes the model to the
     * include, then notifies CODE_6 listeners and schedules a rebind. Passing null drops every
     * observer on that pass and applies 0 to every colour.
     */
    public void setViewModel(ThemeManager viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 256;
        }
        notifyPropertyChanged(StatConstants.CODE_6);
        super.requestRebind();
    }
}
