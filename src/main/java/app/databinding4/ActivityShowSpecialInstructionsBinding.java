/*
 * Wires six deduction items, each a check box and an amount input, plus a submit button, to a show
 * model and a presenter. A show model set through setShowModel is observed in slot 0, so its
 * property changes set bit 0 and executeBindings then copies each item's checked state and amount
 * into the views. Listeners are attached once, on the invalidate-all pass. Clicks go to onClick,
 * which forwards them to the presenter held at click time. Each text watcher writes the typed text
 * back into the model held at that time.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.BR;
import app.incometax.ui.PersonSpecialDeductionPresenter;
import app.theme.ThemeManager;

import com.garredor.mylife.R;
import com.garredor.mylife.models.personrate.PersonSpecialShowModel;

import core.life.app.databinding.SpecialInstructionsBinding;

/**
 * activity_show_special_instructions: each check box shows its item's checked state and calls the
 * presenter's toggle; each amount input is two-way bound to its item's amount; the button calls
 * onSubmitClick.
 */
public class ActivityShowSpecialInstructionsBinding extends SpecialInstructionsBinding implements View.OnClickListener {
    /**
     * The number of items; the arrays and the index arithmetic below all depend on it.
     */
    public static final int ITEMS = 6;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indexes 1 to 6 are the check boxes, 7 to 12 the amount inputs in the same item order,
        // and 13 the submit button; 0 is the root.
        sViewsWithIds.put(R.id.children_education_check, 1);
        sViewsWithIds.put(R.id.continuing_education_check, 2);
        sViewsWithIds.put(R.id.house_loan_check, 3);
        sViewsWithIds.put(R.id.renting_house_check, 4);
        sViewsWithIds.put(R.id.serious_illness_check, 5);
        sViewsWithIds.put(R.id.support_elderly_check, 6);
        sViewsWithIds.put(R.id.children_education_amount, 7);
        sViewsWithIds.put(R.id.continuing_education_amount, 8);
        sViewsWithIds.put(R.id.house_loan_amount, 9);
        sViewsWithIds.put(R.id.renting_house_amount, 10);
        sViewsWithIds.put(R.id.serious_illness_amount, 11);
        sViewsWithIds.put(R.id.support_elderly_amount, 12);
        sViewsWithIds.put(R.id.show_special_instructions, 13);
    }

    public long mDirtyFlags = -1L;

    public ActivityShowSpecialInstructionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ActivityShowSpecialInstructionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, for the show model.
        super(bindingComponent, root, 1, checks(bindings), amounts(bindings), (TextView) bindings[13]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private static CheckBox[] checks(Object[] bindings) {
        CheckBox[] checks = new CheckBox[ITEMS];
        for (int i = 0; i < ITEMS; i++) {
            // Item i's box is at index 1 + i, so item 0 is at 1 and item 5 at 6.
            checks[i] = (CheckBox) bindings[1 + i];
        }
        return checks;
    }

    private static EditText[] amounts(Object[] bindings) {
        EditText[] amounts = new EditText[ITEMS];
        for (int i = 0; i < ITEMS; i++) {
            // The amounts follow the six boxes, with item i at 1 + 6 + i, so item 0 is at 7 and
            // item 5 at 12.
            amounts[i] = (EditText) bindings[1 + ITEMS + i];
        }
        return amounts;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 starts both blocks of executeBindings, so this is the pass that attaches the
            // listeners.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The show model is not accepted here; it is set only through setShowModel.
        if (BR.presenter == variableId) {
            setPresenter((PersonSpecialDeductionPresenter) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ThemeManager) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setShowModel(PersonSpecialShowModel showModel) {
        // Registering in slot 0 makes the model's change notifications reach onFieldChange as slot
        // 0.
        updateRegistration(0, showModel);
        mShowModel = showModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setPresenter(PersonSpecialDeductionPresenter presenter) {
        mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        requestRebind();
    }

    @Override
    public void setViewModel(ThemeManager viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any notification from slot 0, whatever its field id, sets bit 0.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Maps an item index, in the id table's order, to the model's checked flag. The model must not
     * be null, which executeBindings checks before calling.
     */
    private boolean checked(int item) {
        PersonSpecialShowModel m = mShowModel;
        switch (item) {
            case 0: return m.isChildrenEducationChecked();
            case 1: return m.isContinuingEducationChecked();
            case 2: return m.isQuaneToChecked();
            case 3: return m.isRentingHouseChecked();
            case 4: return m.isSeriousIllnessChecked();
            default: return m.isSupportElderlyChecked();
        }
    }

    /**
     * Uses the same item order and the same non-null model precondition as checked.
     */
    private String amount(int item) {
        PersonSpecialShowModel m = mShowModel;
        switch (item) {
            case 0: return m.getChildrenEducationAmount();
            case 1: return m.getContinuingEducationAmount();
            case 2: return m.getQuaneToAmount();
            case 3: return m.getRentingHouseAmount();
            case 4: return m.getSeriousIllnessAmount();
            default: return m.getSupportElderlyAmount();
        }
    }

    private void storeAmount(int item, String value) {
        PersonSpecialShowModel m = mShowModel;
        // The watcher can fire with no model set, and the text is then dropped.
        if (m == null) {
            return;
        }
        switch (item) {
            case 0: m.setChildrenEducationAmount(value); break;
            case 1: m.setContinuingEducationAmount(value); break;
            case 2: m.setQuaneToAmount(value); break;
            case 3: m.setRentingHouseAmount(value); break;
            case 4: m.setSeriousIllnessAmount(value); break;
            default: m.setSupportElderlyAmount(value); break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x11 is bits 0 and 4: a model change or invalidate all. With no model, the views keep
        // whatever they already show.
        if ((dirtyFlags & 0x11L) != 0 && mShowModel != null) {
            for (int i = 0; i < ITEMS; i++) {
                itemChecks[i].setChecked(checked(i));
                String value = amount(i);
                // A null amount leaves the input as it is, and text already shown is not set
                // again. Any text that is set fires the watcher below, which writes it back into
                // the model.
                if (value != null && !value.equals(itemAmounts[i].getText().toString())) {
                    TextViewBindingAdapter.setText(itemAmounts[i], value);
                }
            }
        }
        // Only the invalidate-all bit attaches listeners, so a new presenter or model does not
        // re-attach them. onClick and storeAmount read the current fields instead.
        if ((dirtyFlags & 0x10L) != 0) {
            for (int i = 0; i < ITEMS; i++) {
                // The anonymous listener needs a final copy of the loop index to know its item.
                final int item = i;
                itemChecks[i].setOnClickListener(this);
                TextViewBindingAdapter.setTextWatcher(itemAmounts[i], null, null, null, new InverseBindingListener() {
                    @Override
                    public void onChange() {
                        storeAmount(item, TextViewBindingAdapter.getTextString(itemAmounts[item]));
                    }
                });
            }
            submitButton.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // With no presenter, a click does nothing, not even the rebind below.
        PersonSpecialDeductionPresenter p = mPresenter;
        if (p == null) {
            return;
        }
        // Views are matched by identity, so a click from any other view reaches only the rebind.
        if (v == submitButton) {
            p.onSubmitClick(v);
        } else if (v == itemChecks[0]) {
            p.onChildrenEducationToggle(v);
        } else if (v == itemChecks[1]) {
            p.onContinuingEducationToggle(v);
        } else if (v == itemChecks[2]) {
            p.onQuaneToToggle(v);
        } else if (v == itemChecks[3]) {
            p.onRentToggle(v);
        } else if (v == itemChecks[4]) {
            p.onSeriousIllnessToggle(v);
        } else if (v == itemChecks[5]) {
            p.onSupportElderlyToggle(v);
        }
        // the model decides the state; the box shows it again on the next pass
        requestRebind();
    }
}
