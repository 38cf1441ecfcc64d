/*
 * Keeps a commercial-loan form and a HouseCommercialLoanModel in step both ways, and colours the
 * page and title from a ThemeManager. Typed text and radio changes go into the model through
 * listeners. The model's change notices, the two theme LiveData values and the model and theme
 * setters set bits in mDirtyFlags. executeBindings clears those bits under the lock and rewrites
 * only the affected views, comparing before writing so values just entered are not pushed back.
 * The calculate button forwards to the presenter field as it stands at click time.
 */
package app.databinding4;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.BR;
import app.theme.ThemeManager;
import app.zaldario.calc.CommercialLoanPresenter;

import com.garredor.mylife.models.quaneto.HouseCommercialLoanModel;

/**
 * Binds fragment_house_commercial_loan: amount, term and rate are bound both ways to the loan
 * model, the two repayment buttons to its two flags, and the button calls the presenter.
 */
public class FragmentHouseCommercialLoanBinding extends CommercialLoanBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;
    public final Button mboundView12;
    // bit 0: loan model, 1: page colour, 2: label colour, 3: loan model set, 4: theme set, 5: all
    public long mDirtyFlags = -1L;

    public FragmentHouseCommercialLoanBinding(DataBindingComponent bindingComponent, View root) {
        // 13 tag slots: 0 is the root, 12 the calculate button, and 1..11 go to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentHouseCommercialLoanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed slots: the loan model (0), the page colour LiveData (1) and the label colour
        // LiveData (2).
        super(bindingComponent, root, 3, (TextView) bindings[1], (RadioButton) bindings[2], (RadioButton) bindings[3],
                (EditText) bindings[4], (LinearLayout) bindings[5], (EditText) bindings[6], (LinearLayout) bindings[7],
                (LinearLayout) bindings[8], (RadioGroup) bindings[9], (EditText) bindings[10], (LinearLayout) bindings[11]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView12 = (Button) bindings[12];
        for (Object view : bindings) {
            if (view instanceof View) {
                ((View) view).setTag(null);
            }
        }
        // A bind that rewrites an input also fires its watcher, which stores the same text back
        // into the model; setText writes only on a difference, so the echo stops there.
        inputAmount.addTextChangedListener(new InverseText() {
            @Override
            void onText(HouseCommercialLoanModel model, String text) {
                model.setLoanAmount(text);
            }
        });
        inputRate.addTextChangedListener(new InverseText() {
            @Override
            void onText(HouseCommercialLoanModel model, String text) {
                model.setLoanRate(text);
            }
        });
        inputTerm.addTextChangedListener(new InverseText() {
            @Override
            void onText(HouseCommercialLoanModel model, String text) {
                model.setLoanTerms(text);
            }
        });
        // Fires on both checking and unchecking, so the model flag follows the button state in
        // either direction; with no model the change is dropped.
        radioFirst.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                if (loanModel != null) {
                    loanModel.setEquivalentPrincipalAndInterest(checked);
                }
            }
        });
        radioSecond.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                if (loanModel != null) {
                    loanModel.setEquivalentPrincipal(checked);
                }
            }
        });
        // The presenter is read at click time, so setRateModel needs no rebind; with no presenter
        // the click does nothing.
        mboundView12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rateModel != null) {
                    rateModel.onCalculateClick(view);
                }
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The inverse side of a two-way text binding: hands the typed text to the loan model.
     */
    abstract class InverseText implements TextWatcher {
        abstract void onText(HouseCommercialLoanModel model, String text);

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The model is read at each edit, so text typed while none is set is dropped, and a
            // model set later sees only later edits.
            if (loanModel != null) {
                onText(loanModel, s.toString());
            }
        }
    }

    /**
     * Compares against the shown text with null counted as empty, and writes only on a difference:
     * e.g. with "250000" shown and in the model, nothing is written, the watcher stays silent and
     * the cursor stays put. Also used by the mixed-loan binding.
     */
    static void setText(TextView view, String text) {
        if (!TextUtils.equals(view.getText(), text == null ? "" : text)) {
            view.setText(text);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone matches all three masks in executeBindings (0x29, 0x32, 0x34).
            mDirtyFlags = 0x20L;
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
        // Maps the layout variables to setters: loanModel, presenter (kept as rateModel) and
        // viewModel (kept as summaryModel); any other id returns false.
        if (BR.loanModel == variableId) {
            setLoanModel((HouseCommercialLoanModel) variable);
        } else if (BR.presenter == variableId) {
            setRateModel((CommercialLoanPresenter) variable);
        } else if (BR.viewModel == variableId) {
            setSummaryModel((ThemeManager) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setSummaryModel(ThemeManager summaryModel) {
        this.summaryModel = summaryModel;
        synchronized (this) {
            // Bit 4 reruns both colour blocks, which re-register slots 1 and 2 against the new
            // theme's LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setRateModel(CommercialLoanPresenter rateModel) {
        this.rateModel = rateModel;
    }

    @Override
    public void setLoanModel(HouseCommercialLoanModel loanModel) {
        // Moves observation of slot 0 from the old model to this one before storing it; bit 3 then
        // refreshes all inputs and both buttons.
        updateRegistration(0, loanModel);
        this.loanModel = loanModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loanModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId is not checked: any property change on the model (slot 0) sets bit 0 and
        // refreshes all three inputs and both radio buttons, while slots 1 and 2 recolour just
        // their views.
        if (localFieldId >= 0 && localFieldId < 3) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HouseCommercialLoanModel model = this.loanModel;
        ThemeManager theme = this.summaryModel;
        if ((dirtyFlags & 0x29L) != 0 && model != null) {
            setText(inputAmount, model.getLoanAmount());
            setText(inputRate, model.getLoanRate());
            setText(inputTerm, model.getLoanTerms());
            // setChecked is reached only when the state differs, so the listener above, which
            // writes the flag back to the model, runs only on a real change.
            if (radioFirst.isChecked() != model.isEquivalentPrincipalAndInterest()) {
                radioFirst.setChecked(model.isEquivalentPrincipalAndInterest());
            }
            if (radioSecond.isChecked() != model.isEquivalentPrincipal()) {
                radioSecond.setChecked(model.isEquivalentPrincipal());
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            LiveData<Integer> page = theme != null ? theme.getPageBackgroundColor() : null;
            // A null theme passes null here, which drops the slot's observer, and safeUnbox gives
            // 0.
            updateLiveDataRegistration(1, page);
            ViewBindingAdapter.setBackground(mboundView0,
                    Converters.convertColorToDrawable(safeUnbox(page != null ? page.getValue() : null)));
        }
        if ((dirtyFlags & 0x34L) != 0) {
            LiveData<Integer> label = theme != null ? theme.getLabelTextColor() : null;
            updateLiveDataRegistration(2, label);
            labelTitle.setTextColor(safeUnbox(label != null ? label.getValue() : null));
        }
    }
}
