/*
 * Binds three options, an option group, three labels, a header layout and a root container to
 * values read from ThemeManager LiveData. Ten LiveData are observed in slots 0 to 9, each with its
 * own dirty bit from 1 to 512; bit 1024 marks a new view model and bit 2048 a full invalidation.
 * Change handlers and setters only set bits and request a rebind. executeBindings takes and clears
 * the bits under the lock, reloads each affected LiveData, re-registers it in its slot and applies
 * the value to its view.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.binding.BindingAdapters;
import app.theme.ThemeManager;
import app.databinding3.StatConstants;

import com.garredor.mylife.R;

public class FragmentRateBinding extends MortgageCalculatorBinding  {

    /**
     * No layouts are included here.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * back_area and fragment_area are looked up by id rather than by tag and land at indices 9 and
     * 10, which the constructor passes to the base class without clearing tags.
     */
    public static final SparseIntArray viewsWithIds;
    public final LinearLayout container;
    // One bit per observed field, one for the view model and one for a full invalidation
    public long dirtyFlags = -1L;

    public FragmentRateBinding(DataBindingComponent component, View view) {
        // Maps the tree into an 11-entry array: the tagged views plus the two id-only views from
        // viewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, includedLayouts, viewsWithIds));
    }

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.back_area, 9);
        viewsWithIds.put(R.id.fragment_area, 10);
    }

    /**
     * Only StatConstants.VIEW_MODEL is accepted; other ids return false, and a value that is not a
     * ThemeManager fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean result = true;
        if (StatConstants.VIEW_MODEL == variableId) {
            setViewModel((ThemeManager) value);
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Slot table, matching executeBindings: 0 third option background, 1 action text color, 2
     * first option background, 3 option group color, 4 second option background, 5 action
     * background, 6 label background, 7 secondary text color, 8 page background, 9 header color.
     * Unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeField1((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeField2((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeField3((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 3:
                return onChangeField4((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 4:
                return onChangeField5((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 5:
                return onChangeField6((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 6:
                return onChangeField7((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 7:
                return onChangeField8((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 8:
                return onChangeField9((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 9:
                return onChangeField10((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 6 (label background): sets bit 64 when fieldId equals StatConstants.CODE_0; true lets
     * the base class request a rebind.
     */
    public final boolean onChangeField7(androidx.lifecycle.MutableLiveData<Integer> field, int fieldId) {
        if (fieldId == StatConstants.CODE_0) {
            synchronized (this) {
                dirtyFlags |= 64L;
            }

            return true;

        }
        return false;

    }

    /**
     * Slot 9 (header color): bit 512. Example: 512 & 0xe00 is 512, so the header section runs,
     * while 512 & 0xd00 is 0, so the container is skipped.
     */
    public final boolean onChangeField10(androidx.lifecycle.MutableLiveData<Integer> field, int fieldId) {
        if (fieldId == StatConstants.CODE_0) {
            synchronized (this) {
                dirtyFlags |= 512L;
            }

            return true;

        }

        return false;

    }

    /**
     * Slot 8 (page background): sets bit 256, selecting only the container section.
     */
    public final boolean onChangeField9(androidx.lifecycle.MutableLiveData<Integer> field, int fieldId) {
        if (fieldId == StatConstants.CODE_0) {
            synchronized (this) {
                dirtyFlags |= 256L;
            }

            return true;

        } else {
            return false;
        }

    }

    /**
     * Slot 4 (second option background): sets bit 16.
     */
    public final boolean onChangeField5(androidx.lifecycle.MutableLiveData<Integer> field, int fieldId) {
        if (fieldId == StatConstants.CODE_0) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }

            return true;

        }

        return false;

    }

    /**
     * Slot 2 (first option background): sets bit 4.
     */
    public final boolean onChangeField3(androidx.lifecycle.MutableLiveData<Integer> field, int fieldId) {
        if (fieldId == StatConstants.CODE_0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }

            return true;

        } else {
            return false;
        }
    }

    /**
     * Slot 0 (third option background): sets bit 1.
     */
    public final boolean onChangeField1(androidx.lifecycle.MutableLiveData<Integer> field, int fieldId) {
        if (fieldId == StatConstants.CODE_0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }

            return true;
        }
        return false;
    }

    /**
     * Slot 5 (action background): sets bit 32, selecting the third label's background section.
     */
    public final boolean onChangeField6(androidx.lifecycle.MutableLiveData<Integer> field, int fieldId) {
        if (fieldId == StatConstants.CODE_0) {
            synchronized (this) {
                dirtyFlags |= 32L;
            }

            return true;

        } else {
            return false;
        }
    }

    /**
     * No included bindings exist, so only this binding's own bits count.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) return true;
            return false;
        }
    }

    /**
     * Overwrites instead of ORing: bit 2048 alone selects every section, so earlier bits need not
     * be kept.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2048L;
        }

        requestRebind();
    }

    public FragmentRateBinding(DataBindingComponent component, View view, Object[] objects) {
        // Ten observed slots; array entries 9, 6, 10, 5, 2, 3, 8, 7, 4 and 1 go to the base
        // constructor in that parameter order.
        super(component, view, 10, (FrameLayout) objects[9], (RadioButton) objects[6], (LinearLayout) objects[10], (RadioGroup) objects[5], (TextView) objects[2], (TextView) objects[3], (RadioButton) objects[8], (RadioButton) objects[7], (TextView) objects[4], (RelativeLayout) objects[1]);

        // Clears the binding tags that mapBindings used to find these views, including the root
        // container at index 0.
        firstOption.setTag(null);
        optionGroup.setTag(null);
        firstLabel.setTag(null);

        this.container = ((LinearLayout) objects[0]);
        this.container.setTag(null);

        secondLabel.setTag(null);
        thirdOption.setTag(null);
        secondOption.setTag(null);
        thirdLabel.setTag(null);
        headerLayout.setTag(null);

        setRootTag(view);
        // Replaces the initial -1 with the invalidation bit and requests the first full pass.
        this.invalidateAll();
    }

    @Override
    public void setViewModel(ThemeManager viewModel) {
        // The field is written before the flag, so the pass requested below reads the new view
        // model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1024L;
        }

        notifyPropertyChanged(StatConstants.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Sync backlog
        long dirtyFlags;
        // Snapshot and clear under the handlers' lock, so changes arriving during the pass set
        // fresh bits for another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        androidx.lifecycle.LiveData<Integer> color1;
        androidx.lifecycle.LiveData<Integer> background2;
        androidx.lifecycle.LiveData<Integer> color2;
        androidx.lifecycle.LiveData<Integer> background3;
        androidx.lifecycle.LiveData<Integer> visible1;
        androidx.lifecycle.LiveData<Integer> background4;
        androidx.lifecycle.LiveData<Integer> color3;
        androidx.lifecycle.LiveData<Integer> visible2;
        androidx.lifecycle.LiveData<Integer> visible3;
        int color2Value = 0;
        int background2Value = 0;
        int visible2Value = 0;
        int color2Value2 = 0;

        int visible3Value = 0;
        int visible4Value = 0;
        int background5Value = 0;
        int background4Value = 0;
        int rootBackgroundValue = 0;
        int headerBackgroundValue = 0;
        ThemeManager viewModelValue = this.viewModel;
        // 0xfff covers all twelve bits. Each section tests its slot bit together with 0xc00 (1024
        // and 2048). Example: 0xd00 is 2048 + 1024 + 256, so the page background reloads on a new
        // view model, a full invalidation or a slot 8 change.
        if ((dirtyFlags & 0xfffL) != 0L) {

            if ((dirtyFlags & 0xc01L) != 0L) {

                visible4Value = 0;
                if (viewModelValue != null) {
                    color3 = viewModelValue.getThirdOptionBackground();
                } else {
                    color3 = null;
                }
                // Re-registering swaps observation to whatever LiveData the current view model
                // returns; a null view model passes null and drops the slot's old observer.
                updateLiveDataRegistration(0, color3);


                Integer value = null;
                if (color3 != null) {
                    value = color3.getValue();
                }
                // A missing view model or a LiveData with no value leaves the value at 0;
                // visible4Value carries the third option background.
                if (value != null) {
                    visible4Value = value;
                }
            }
            if ((dirtyFlags & 0xc02L) != 0L) {

                visible3Value = 0;
                if (viewModelValue != null) {
                    background2 = viewModelValue.getActionTextColor();
                } else {
                    background2 = null;
                }
                updateLiveDataRegistration(1, background2);

                // safeUnbox gives 0 for a null Integer, the same result as the explicit null
                // checks.
                visible3Value = ViewDataBinding.safeUnbox(background2 != null ? background2.getValue() : null );
            }
            if ((dirtyFlags & 0xc04L) != 0L) {

                color2Value2 = 0;
                if (viewModelValue != null) {
                    color1 = viewModelValue.getFirstOptionBackground();
                } else {
                    color1 = null;
                }
                updateLiveDataRegistration(2, color1);


                Integer value = null;
                if (color1 != null) {
                    value = color1.getValue();
                }
                if (value != null) {
                    color2Value2 = value;
                }
            }
            if ((dirtyFlags & 0xc08L) != 0L) {

                background2Value = 0;
                if (viewModelValue != null) {
                    visible1 = viewModelValue.getOptionGroupColor();
                } else {
                    visible1 = null;
                }
                updateLiveDataRegistration(3, visible1);


                Integer value = null;
                if (visible1 != null) {
                    value = visible1.getValue();
                }
                if (value != null) {
                    background2Value = value;
                }
            }
            if ((dirtyFlags & 0xc10L) != 0L) {
                background5Value = 0;
                if (viewModelValue != null) {
                    background4 = viewModelValue.getSecondOptionBackground();
                } else {
                    background4 = null;
                }
                updateLiveDataRegistration(4, background4);

                Integer value = null;
                if (background4 != null) {
                    value = background4.getValue();
                }
                if (value != null) {
                    background5Value = value;
                }
            }
            if ((dirtyFlags & 0xc20L) != 0L) {

                visible2Value = 0;
                if (viewModelValue != null) {
                    background3 = viewModelValue.getActionBackground();
                } else {
                    background3 = null;
                }
                updateLiveDataRegistration(5, background3);

                visible2Value = ViewDataBinding.safeUnbox(background3 != null ? background3.getValue() : null );

            }
            if ((dirtyFlags & 0xc40L) != 0L) {

                background4Value = 0;
                if (viewModelValue != null) {
                    // background2 is reused here for the label background; the slot 6 registration
                    // below refers to this LiveData.
                    background2 = viewModelValue.getLabelBackground();
                } else {
                    background2 = null;
                }
                updateLiveDataRegistration(6, background2);

                background4Value = ViewDataBinding.safeUnbox(background2 != null ? background2.getValue() : null );
            }
            if ((dirtyFlags & 0xc80L) != 0L) {
                color2Value = 0;
                if (viewModelValue != null) {
                    color2 = viewModelValue.getSecondaryTextColor();
                } else {
                    color2 = null;
                }
                updateLiveDataRegistration(7, color2);

                color2Value = ViewDataBinding.safeUnbox(color2 != null ? color2.getValue() : null );
            }
            if ((dirtyFlags & 0xd00L) != 0L) {

                rootBackgroundValue = 0;
                if (viewModelValue != null) {
                    visible2 = viewModelValue.getPageBackgroundColor();
                } else {
                    visible2 = null;
                }
                updateLiveDataRegistration(8, visible2);

                Integer value = null;
                if (visible2 != null) {
                    value = visible2.getValue();
                }
                if (value != null) {
                    rootBackgroundValue = value;
                }
            }
            if ((dirtyFlags & 0xe00L) != 0L) {

                headerBackgroundValue = 0;
                if (viewModelValue != null) {
                    visible3 = viewModelValue.getHeaderColor();
                } else {
                    visible3 = null;
                }
                updateLiveDataRegistration(9, visible3);

                Integer value = null;
                if (visible3 != null) {
                    value = visible3.getValue();
                }
                if (value != null) {
                    headerBackgroundValue = value;
                }
            }
            // Each setter runs only under the same mask that filled its value, so none applies a
            // default 0 from a skipped section, and the order among these setters does not matter.
            if ((dirtyFlags & 0xc04L) != 0L) {
                BindingAdapters.setBackgroundWithPadding(firstOption, color2Value2);
            }
            if ((dirtyFlags & 0xc08L) != 0L) {
                ViewBindingAdapter.setBackground(this.optionGroup, Converters.convertColorToDrawable(background2Value));
            }
            if ((dirtyFlags & 0xc40L) != 0L) {
                // The label background value is passed to BindingAdapters.setBackgroundResourceId,
                // unlike the color drawables used for the group, container and header.
                BindingAdapters.setBackgroundResourceId((View) firstLabel, background4Value);
            }
            if ((dirtyFlags & 0xd00L) != 0L) {
                ViewBindingAdapter.setBackground(this.container, Converters.convertColorToDrawable(rootBackgroundValue));
            }
            if ((dirtyFlags & 0xc80L) != 0L) {
                this.secondLabel.setTextColor(color2Value);
            }
            if ((dirtyFlags & 0xc01L) != 0L) {
                BindingAdapters.setBackgroundWithPadding(thirdOption, visible4Value);
            }
            if ((dirtyFlags & 0xc10L) != 0L) {
                BindingAdapters.setBackgroundWithPadding(secondOption, background5Value);
            }
            if ((dirtyFlags & 0xc02L) != 0L) {
                // The third label gets its text color from slot 1 and its background from slot 5,
                // each under its own mask, so either can refresh alone.
                this.thirdLabel.setTextColor(visible3Value);
            }
            if ((dirtyFlags & 0xc20L) != 0L) {
                BindingAdapters.setBackgroundResourceId((View) thirdLabel, visible2Value);
            }
            if ((dirtyFlags & 0xe00L) != 0L) {
                ViewBindingAdapter.setBackground(this.headerLayout, Converters.convertColorToDrawable(headerBackgroundValue));
            }


        }
    }

    /**
     * Slot 1 (action text color): sets bit 2.
     */
    public final boolean onChangeField2(androidx.lifecycle.MutableLiveData<Integer> field, int fieldId) {
        if (fieldId == StatConstants.CODE_0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }

            return true;
        }
        return false;
    }

    /**
     * Slot 3 (option group color): sets bit 8.
     */
    public final boolean onChangeField4(androidx.lifecycle.MutableLiveData<Integer> field, int fieldId) {
        if (fieldId == StatConstants.CODE_0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }

            return true;
        }
        return false;
    }

    /**
     * Slot 7 (secondary text color): sets bit 128.
     */
    public final boolean onChangeField8(androidx.lifecycle.MutableLiveData<Integer> field, int fieldId) {
        if (fieldId == StatConstants.CODE_0) {
            synchronized (this) {
                dirtyFlags |= 128L;
            }

            return true;
        }
        return false;
    }

}
