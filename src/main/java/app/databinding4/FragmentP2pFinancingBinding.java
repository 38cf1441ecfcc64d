/*
 * Binds a P2P financing form to a P2PFinancingModel in both directions and forwards three clicks
 * to the presenter. A single dirty flag replaces a bitmask: setModel, invalidateAll and any change
 * reported by the observed model set it and request a rebind. executeBindings clears the flag and
 * rewrites every view from the model. InputWatcher copies typed text into the model only when it
 * differs from the stored value, and showInput writes model text into an input only when it
 * differs from the shown text, so the two directions do not feed each other.
 */
package app.databinding4;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.theme.ThemeManager;
import loan.p2p.P2PFinancingCalculatorPresenter;

import com.garredor.mylife.models.manageMoneyMatters.P2PFinancingModel;

/**
 * Binding of fragment_p2p_financing: shows the model's inputs and results, writes typed text back
 * into the model and sends the picker and result clicks to the presenter.
 */
public class FragmentP2pFinancingBinding extends P2PFinancingBinding {

    /**
     * Each method here reads or writes it under the object lock; it stays true until the first
     * executeBindings.
     */
    public boolean dirty = true;

    public FragmentP2pFinancingBinding(DataBindingComponent bindingComponent, View root) {
        // 13 tag slots with no includes or id-only views; slots 2 and 4..12 go to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, null));
    }

    public FragmentP2pFinancingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed slot: slot 0, the model registered in setModel.
        super(bindingComponent, root, 1, (TextView) bindings[2], (TextView) bindings[4],
                (EditText) bindings[5], (EditText) bindings[6], (EditText) bindings[7],
                (LinearLayout) bindings[8], (TextView) bindings[9], (LinearLayout) bindings[10],
                (TextView) bindings[11], (TextView) bindings[12]);
        for (Object view : bindings) {
            if (view != null) {
                ((View) view).setTag(null);
            }
        }
        // The index passed to each watcher picks the model field it writes: 0 amount, 1 rate, 2
        // time.
        amountInput.addTextChangedListener(new InputWatcher(0));
        rateInput.addTextChangedListener(new InputWatcher(1));
        timeInput.addTextChangedListener(new InputWatcher(2));
        // Each listener reads presenter at click time; with none set the click is ignored.
        timeTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter != null) {
                    presenter.onDepositTimeClick(v);
                }
            }
        });
        repayTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter != null) {
                    presenter.onRepayTypeClick(v);
                }
            }
        });
        resultButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter != null) {
                    presenter.onResultClick(v);
                }
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    /** Copies the typed text of one input into the model. */
    public class InputWatcher implements TextWatcher {
        public final int input;

        public InputWatcher(int input) {
            this.input = input;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            P2PFinancingModel current = model;
            if (current == null) {
                return;
            }
            String text = s.toString();
            // Skipping equal text stops an echo: when executeBindings shows "12" from the model,
            // this watcher sees "12" already stored and writes nothing.
            if (input == 0 && !TextUtils.equals(text, current.getCompoundDepositAmount())) {
                current.setCompoundDepositAmount(text);
            } else if (input == 1 && !TextUtils.equals(text, current.getDepositRate())) {
                current.setDepositRate(text);
            } else if (input == 2 && !TextUtils.equals(text, current.getCompoundDepositTime())) {
                current.setCompoundDepositTime(text);
            }
        }
    }

    @Override
    public void setModel(P2PFinancingModel model) {
        // Moves the slot 0 observer from the previous model to this one, then forces a full
        // rebind.
        updateRegistration(0, model);
        this.model = model;
        invalidateAll();
    }

    @Override
    public void setPresenter(P2PFinancingCalculatorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setViewModel(ThemeManager viewModel) {
        // Only stored; executeBindings reads neither the theme nor the fragment.
        this.viewModel = viewModel;
    }

    @Override
    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so nothing is set through this generic path; the typed
        // setters above are the way in.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property change on the model, whatever its fieldId, marks the whole form dirty.
        if (localFieldId == 0) {
            synchronized (this) {
                dirty = true;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        P2PFinancingModel current = model;
        // With no model the views keep what they show, and the flag is already cleared.
        if (current == null) {
            return;
        }
        interestText.setText(current.getCompoundBankFinancingInterest());
        totalText.setText(current.getCompoundBankFinancingInterestAndPrincipal());
        showInput(amountInput, current.getCompoundDepositAmount());
        showInput(rateInput, current.getDepositRate());
        showInput(timeInput, current.getCompoundDepositTime());
        // A position outside 0..length is skipped, since setSelection throws for it; e.g. 6 with
        // "4.5" shown (length 3) leaves the cursor where it is.
        int cursor = current.getDepositRateCusorSelection();
        if (cursor >= 0 && cursor <= rateInput.length()) {
            rateInput.setSelection(cursor);
        }
        timeTypeText.setText(current.getCompoundDepositTimeType());
        repayTypeText.setText(current.getRepaymentType());
        repayTypeText.setTextColor(current.getRepayTypeTextColor());
        resultButton.setTextColor(current.getCheckBtnTextColor());
    }

    /** Writes text into an input only when it differs, so typing is not sent back to the model. */
    public static void showInput(EditText input, String text) {
        if (!TextUtils.equals(input.getText().toString(), text == null ? "" : text)) {
            input.setText(text);
        }
    }
}
