/*
 * Keeps a mixed-loan form in step with a MixedLoanModel and colours the page and a label from a
 * ThemeManager; the form has two amounts, two rates and one term. Typed text and repayment-button
 * changes reach the model through listeners. The model setter, the theme setter and changes to the
 * two theme LiveData values set bits in mDirtyFlags. executeBindings clears the bits under the
 * lock and rewrites only the matching views, reusing FragmentHouseCommercialLoanBinding.setText so
 * unchanged text is left alone. The model gets no observed slot here, so edits made inside it show
 * only after the next setModel or invalidateAll.
 */
package app.databinding4;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.BR;
import app.theme.ThemeManager;
import app.zaldario.calc.MixedLoanPresenter;

import com.garredor.mylife.models.quaneto.MixedLoanModel;

/**
 * Binds fragment_mixed_loan: the five inputs are bound both ways to the mixed loan model, the two
 * repayment buttons to its two flags, and the button calls the presenter.
 */
public class FragmentMixedLoanBinding extends MixedLoanBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;
    public final EditText mboundView1;
    public final EditText mboundView2;
    public final EditText mboundView3;
    public final EditText mboundView4;
    public final EditText mboundView5;
    public final TextView mboundView6;
    public final Button mboundView11;
    // bit 0: page colour, 1: label colour, 2: model set, 3: theme set, 4: all
    public long mDirtyFlags = -1L;

    public FragmentMixedLoanBinding(DataBindingComponent bindingComponent, View root) {
        // 12 tag slots: 8 and 9 go to the base class as the repayment buttons, and 0..6 and 11 to
        // fields here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentMixedLoanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: the page colour LiveData (0) and the label colour LiveData (1).
        super(bindingComponent, root, 2, (RadioButton) bindings[8], (RadioButton) bindings[9]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView5 = (EditText) bindings[5];
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView11 = (Button) bindings[11];
        for (Object view : bindings) {
            if (view instanceof View) {
                ((View) view).setTag(null);
            }
        }
        // Inputs 1..5 take provident-fund amount and rate, commercial amount and rate, then term;
        // executeBindings fills them in the same order from the matching getters.
        mboundView1.addTextChangedListener(new InverseText() {
            @Override
            void onText(MixedLoanModel model, String text) {
                model.setMixProvidentFundLoanAmount(text);
            }
        });
        mboundView2.addTextChangedListener(new InverseText() {
            @Override
            void onText(MixedLoanModel model, String text) {
                model.setMixProvidentFundLoanRate(text);
            }
        });
        mboundView3.addTextChangedListener(new InverseText() {
            @Override
            void onText(MixedLoanModel model, String text) {
                model.setMixCommercialLoanAmount(text);
            }
        });
        mboundView4.addTextChangedListener(new InverseText() {
            @Override
            void onText(MixedLoanModel model, String text) {
                model.setMixCommercialLoanRate(text);
            }
        });
        mboundView5.addTextChangedListener(new InverseText() {
            @Override
            void onText(MixedLoanModel model, String text) {
                model.setMixLoanTerms(text);
            }
        });
        // These listeners only carry the button state into the model; executeBindings never sets
        // the buttons from it.
        mixEquivalentPrincipalAndInterestBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                if (model != null) {
                    model.setMixEquivalentPrincipalAndInterest(checked);
                }
            }
        });
        mixEquivalentPrincipalBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                if (model != null) {
                    model.setMixEquivalentPrincipal(checked);
                }
            }
        });
        // The presenter is looked up at click time, so a later setPresenter takes effect without a
        // rebind; with none set the click is ignored.
        mboundView11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (presenter != null) {
                    presenter.onCalculateClick(view);
                }
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The inverse side of a two-way text binding: hands the typed text to the model.
     */
    abstract class InverseText implements TextWatcher {
        abstract void onText(MixedLoanModel model, String text);

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reads the model field on every edit; text typed while it is null is not kept
            // anywhere.
            if (model != null) {
                onText(model, s.toString());
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone matches all three masks in executeBindings (0x14, 0x19, 0x1a).
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until the next executeBindings clears the mask.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.model == variableId) {
            setModel((MixedLoanModel) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((MixedLoanPresenter) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ThemeManager) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setModel(MixedLoanModel model) {
        this.model = model;
        synchronized (this) {
            // Bit 2 is in the 0x14 mask only, so a new model rewrites the five inputs without
            // touching colours.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setPresenter(MixedLoanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setViewModel(ThemeManager viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 3 is in 0x19 and 0x1a, so a new theme redoes both colours and re-registers both
            // LiveData slots.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slots 0 and 1 exist; e.g. a label colour change arrives as slot 1, sets 0x2 and
        // matches only the 0x1a block.
        if (localFieldId >= 0 && localFieldId < 2) {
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
            // Copy and clear under the lock, so bits set while the views are updated trigger
            // another pass rather than being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MixedLoanModel model = this.model;
        ThemeManager theme = this.viewModel;
        // With a null model the inputs keep their text; where an input already holds the model's
        // text, setText writes nothing and the watchers above stay silent.
        if ((dirtyFlags & 0x14L) != 0 && model != null) {
            FragmentHouseCommercialLoanBinding.setText(mboundView1, model.getMixProvidentFundLoanAmount());
            FragmentHouseCommercialLoanBinding.setText(mboundView2, model.getMixProvidentFundLoanRate());
            FragmentHouseCommercialLoanBinding.setText(mboundView3, model.getMixCommercialLoanAmount());
            FragmentHouseCommercialLoanBinding.setText(mboundView4, model.getMixCommercialLoanRate());
            FragmentHouseCommercialLoanBinding.setText(mboundView5, model.getMixLoanTerms());
        }
        if ((dirtyFlags & 0x19L) != 0) {
            LiveData<Integer> page = theme != null ? theme.getPageBackgroundColor() : null;
            // A null theme passes null, removing slot 0's observer, and safeUnbox turns the
            // missing colour into 0.
            updateLiveDataRegistration(0, page);
            ViewBindingAdapter.setBackground(mboundView0,
                    Converters.convertColorToDrawable(safeUnbox(page != null ? page.getValue() : null)));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            LiveData<Integer> label = theme != null ? theme.getLabelTextColor() : null;
            updateLiveDataRegistration(1, label);
            // Slot 1's label colour goes to the single text view at tag 6.
            mboundView6.setTextColor(safeUnbox(label != null ? label.getValue() : null));
        }
    }
}
