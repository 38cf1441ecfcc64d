/*
 * Binds a screen's six column texts, five labels, six dividers, two containers and a list to color
 * LiveData taken from a ThemeManager, and forwards that view model to an included title binding.
 * Setting the view model, a change in any of four observed LiveData, or invalidateAll only sets
 * bits in dirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the lock, reloads only the LiveData whose bits are set, re-registers them as observed slots 0 to
 * 3, and pushes the colors to the matching views. The included title binding is invalidated,
 * executed and given the lifecycle owner together with this one.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.theme.ThemeManager;
import app.databinding3.StatConstants;

import com.garredor.mylife.R;

public class ActivityRateDetailBinding extends ListTitleBinding {

    /**
     * Describes the single include: the view at index 0 includes activity_common_title_two, whose
     * binding is stored at index 20 of the mapped array.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Null because no view here is looked up by id alone; every kept view is found through its
     * binding tag.
     */
    public static final SparseIntArray viewsWithIds;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    public final View divider5;
    public final LinearLayout container2;
    public final View divider6;
    public final TextView label5;
    public final TextView label4;
    public final LinearLayout container1;
    public final TextView label3;
    public final TextView label2;
    public final TextView label1;
    /**
     * Binding of the included title layout; it receives the view model only on a view-model change
     * or full invalidation, not on single color changes.
     */
    public final CommonTitleBinding titleBarBinding;
    // One bit per observed field, one for the view model and one for a full invalidation
    public long dirtyFlags = -1L;

    public ActivityRateDetailBinding(DataBindingComponent component, View view) {
        // Maps the inflated tree into a 21-entry array (indices 0 to 20) and hands it to the array
        // constructor, which casts each entry by its fixed index.
        this(component, view, ViewDataBinding.mapBindings(component, view, 21, includedLayouts, viewsWithIds));
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(21);

        includedLayouts.setIncludes(0, new String[] {"activity_common_title_two"}, new int[] {20}, new int [] {R.layout.activity_common_title_two});
        viewsWithIds = null;
    }

    /**
     * Only StatConstants.VIEW_MODEL is accepted; any other id returns false and leaves the binding
     * untouched. A value that is not a ThemeManager fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean result = true;
        if (StatConstants.VIEW_MODEL == variableId) {
            setViewModel((ThemeManager)value);
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Routes a change from observed slot localField to its handler. Slots match the registrations
     * in executeBindings: 0 divider color, 1 column title color, 2 page background, 3 label text
     * color. Any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localField, Object field, int fieldId)
    {
        switch (localField)
        {
            case 0:
                return this.onChangeField1((androidx.lifecycle.MutableLiveData<Integer>) field, fieldId);
            case 1:
                return this.onChangeField2((androidx.lifecycle.MutableLiveData<Integer>) field, fieldId);
            case 2:
                return this.onChangeField3((androidx.lifecycle.MutableLiveData<Integer>) field, fieldId);
            case 3:
                return this.onChangeField4((androidx.lifecycle.MutableLiveData<Integer>) field, fieldId);
        }
        return false;
    }

    /**
     * Slot 1 (column title color): sets bit 2 only when fieldId equals StatConstants.CODE_0.
     * Returning true makes the base class request a rebind; any other fieldId is ignored.
     */
    public final boolean onChangeField2(androidx.lifecycle.MutableLiveData<Integer> fieldObject, int fieldId) {

        if (fieldId == StatConstants.CODE_0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        }
        return false;
    }

    @Override
    public void executeBindings()
    {
        // Sync backlog
        long dirtyFlags;
        // Snapshot and clear under the same lock the setters use, so a change that arrives during
        // this pass sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        int visibleValue = 0;
        androidx.lifecycle.LiveData<Integer> color;
        androidx.lifecycle.LiveData<Integer> color1;
        androidx.lifecycle.LiveData<Integer> visible;
        androidx.lifecycle.LiveData<Integer> color2;
        int color1Value = 0;
        int visible1Value = 0;
        int color3Value = 0;
        ThemeManager viewModel = this.viewModel;
        // 0x3f covers all six bits. Each section tests its own slot bit together with 0x30 (view
        // model 16, invalidation 32). Example: a page background change sets 4; 4 & 0x31 is 0 but
        // 4 & 0x34 is 4, so only the background sections run.
        if ((dirtyFlags & 0x3fL) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {

                visibleValue = 0;
                if (viewModel != null) {
                    visible = viewModel.getDividerColor();
                } else {
                    visible = null;
                }
                // Re-registering on every run moves observation to whatever LiveData the current
                // view model returns; with no view model null is passed, which drops the old
                // observer for slot 0.
                updateLiveDataRegistration(0, visible);

                Integer value = null;
                if (visible != null) {
                    value = visible.getValue();
                }

                // A missing view model or a LiveData with no value leaves the color at 0.
                if (value != null) {
                    visibleValue = value;
                }
            }
            if ((dirtyFlags & 0x32L) != 0L) {

                visible1Value = 0;
                if (viewModel != null) {
                    color1 = viewModel.getColumnTitleColor();
                } else {
                    color1 = null;
                }
                updateLiveDataRegistration(1, color1);

                // safeUnbox turns a null Integer into 0, the same result the explicit null checks
                // give in the other slots.
                visible1Value = ViewDataBinding.safeUnbox(color1 != null ? color1.getValue() : null );
            }
            if ((dirtyFlags & 0x34L) != 0L) {

                color1Value = 0;
                if (viewModel != null) {
                    color = viewModel.getPageBackgroundColor();
                } else {
                    color = null;
                }
                updateLiveDataRegistration(2, color);

                Integer value = null;
                if (color != null) {
                    value = color.getValue();
                }

                if (value != null) {
                    color1Value = value;
                }
            }
            if ((dirtyFlags & 0x38L) != 0L) {

                color3Value = 0;
                if (viewModel != null) {
                    color2 = viewModel.getLabelTextColor();
                } else {
                    color2 = null;
                }

                updateLiveDataRegistration(3, color2);
                color3Value = ViewDataBinding.safeUnbox(color2 != null ? color2.getValue() : null );
            }
            // A setter runs only under the same mask that filled its value, so it never applies
            // the default 0 left by a skipped section.
            if ((dirtyFlags & 0x32L) != 0L) {

                this.text1.setTextColor(visible1Value);
                this.text2.setTextColor(visible1Value);
                this.text3.setTextColor(visible1Value);
                this.text4.setTextColor(visible1Value);
                this.text5.setTextColor(visible1Value);
                this.text6.setTextColor(visible1Value);
            }
            // Only on bits 16 or 32, so a single color change never re-sends the view model to the
            // title binding.
            if ((dirtyFlags & 0x30L) != 0L) {
                this.titleBarBinding.setViewModel(viewModel);
            }
            if ((dirtyFlags & 0x34L) != 0L) {

                // The page background fills both containers and the list.
                ViewBindingAdapter.setBackground(this.container1, Converters.convertColorToDrawable(color1Value));
                ViewBindingAdapter.setBackground(this.container2, Converters.convertColorToDrawable(color1Value));
                ViewBindingAdapter.setBackground(this.recycler, Converters.convertColorToDrawable(color1Value));
            }
            if ((dirtyFlags & 0x31L) != 0L) {
                ViewBindingAdapter.setBackground(this.divider1, Converters.convertColorToDrawable(visibleValue));
                ViewBindingAdapter.setBackground(this.divider2, Converters.convertColorToDrawable(visibleValue));
                ViewBindingAdapter.setBackground(this.divider3, Converters.convertColorToDrawable(visibleValue));
                ViewBindingAdapter.setBackground(this.divider4, Converters.convertColorToDrawable(visibleValue));
                ViewBindingAdapter.setBackground(this.divider5, Converters.convertColorToDrawable(visibleValue));
                ViewBindingAdapter.setBackground(this.divider6, Converters.convertColorToDrawable(visibleValue));

            }
            if ((dirtyFlags & 0x38L) != 0L) {

                this.label1.setTextColor(color3Value);
                this.label2.setTextColor(color3Value);
                this.label3.setTextColor(color3Value);
                this.label4.setTextColor(color3Value);
                this.label5.setTextColor(color3Value);

            }
        }
        // Runs outside the dirty check so the included title binding flushes its own pending work
        // even when this binding has none.
        executeBindingsOn(this.titleBarBinding);


    }

    /**
     * Reports pending work if this binding has any dirty bit or the included title binding reports
     * pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {


            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.titleBarBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites instead of ORing: bit 32 alone already selects every section in
            // executeBindings, so earlier bits need not be kept.
            this.dirtyFlags = 32L;
        }
        // Invalidates the title binding too, so a full refresh also reaches the included layout.
        this.titleBarBinding.invalidateAll();
        this.requestRebind();
    }

    public ActivityRateDetailBinding(DataBindingComponent component, View view, Object[] objects) {
        // Four observed LiveData slots; array entries 5, 3, 4, 19, 1, 6 and 2 become text1, text2,
        // text3, recycler, text4, text5 and text6 in that order.
        super(component, view, 4, (TextView) objects[5], (TextView) objects[3], (TextView) objects[4], (RecyclerView) objects[19], (TextView) objects[1], (TextView) objects[6], (TextView) objects[2]);

        this.divider1 = (View) objects[10];
        // Clears the binding tag that mapBindings used to find this view; the same is done for
        // every tagged view below.
        this.divider1.setTag(null);
        this.divider2 = (View) objects[12];
        this.divider2.setTag(null);
        this.divider3 = (View) objects[14];
        this.divider3.setTag(null);
        this.divider4 = (View) objects[16];
        this.divider4.setTag(null);
        this.divider5 = (View) objects[18];
        this.divider5.setTag(null);
        this.container2 = ((LinearLayout) objects[7]);
        this.container2.setTag(null);
        this.divider6 = (View) objects[8];
        this.divider6.setTag(null);
        this.label5 = (TextView) objects[9];
        this.label5.setTag(null);
        this.label4 = (TextView) objects[17];
        this.label4.setTag(null);
        this.container1 = ((LinearLayout) objects[0]);
        this.container1.setTag(null);
        this.label3 = (TextView) objects[15];
        this.label3.setTag(null);
        this.label2 = (TextView) objects[13];
        this.label2.setTag(null);
        this.label1 = (TextView) objects[11];
        this.label1.setTag(null);
        this.text1.setTag(null);
        this.text2.setTag(null);
        this.text3.setTag(null);
        this.titleBarBinding = ((CommonTitleBinding) objects[20]);
        // Makes this binding the container of the title binding, so the title binding's rebind
        // requests are routed through this one.
        this.setContainedBinding(this.titleBarBinding);
        this.recycler.setTag(null);
        this.text4.setTag(null);
        this.text5.setTag(null);
        this.text6.setTag(null);

        this.setRootTag(view);
        // Replaces the initial -1 with the invalidation bit and requests the first full pass.
        this.invalidateAll();
    }

    @Override
    public void setViewModel(ThemeManager viewModel) {
        // The field is written before the flag, so the pass requested below reads the new view
        // model.
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(StatConstants.VIEW_MODEL);
        super.requestRebind();
    }

    /**
     * Slot 0 (divider color): sets bit 1, which sends the next pass through the divider sections
     * only.
     */
    public final boolean onChangeField1(androidx.lifecycle.MutableLiveData<Integer> fieldObject, final int fieldId) {

        if (fieldId == StatConstants.CODE_0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        }

        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included title binding observes its LiveData under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 3 (label text color): sets bit 8, selecting only the label sections.
     */
    public final boolean onChangeField4(androidx.lifecycle.MutableLiveData<Integer> fieldObject, int fieldId) {

        if (fieldId == StatConstants.CODE_0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        }

        return false;
    }

    /**
     * Slot 2 (page background): sets bit 4, selecting only the container and list background
     * sections.
     */
    public final boolean onChangeField3(androidx.lifecycle.MutableLiveData<Integer> fieldObject, int fieldId) {

        if (fieldId == StatConstants.CODE_0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        }

        return false;
    }
}
