package core.life.app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.incometax.ui.PersonSpecialDeductionPresenter;
import app.theme.ThemeManager;

import com.garredor.mylife.models.personrate.PersonSpecialShowModel;

/**
 * Binding of the special deductions screen (activity_show_special_instructions): one check box and
 * one amount input per deduction (children's education, continuing education, housing loan
 * interest, rent, serious illness, support of the elderly) and the confirm button.
 */
public abstract class SpecialInstructionsBinding extends ViewDataBinding {
    /**
     * One entry per deduction in each array. Both arrays are stored as passed in, not copied.
     */
    public final CheckBox[] itemChecks;
    public final EditText[] itemAmounts;
    public final TextView submitButton;

    /**
     * These are null until assigned, since the constructor sets none of them.
     */
    public PersonSpecialShowModel mShowModel;
    public PersonSpecialDeductionPresenter mPresenter;
    public ThemeManager mViewModel;

    /**
     * The caller's arrays are kept as they are, so changing them later changes what this binding
     * holds.
     */
    protected SpecialInstructionsBinding(Object bindingComponent, View root, int localFieldCount,
            CheckBox[] itemChecks, EditText[] itemAmounts, TextView submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.itemChecks = itemChecks;
        this.itemAmounts = itemAmounts;
        this.submitButton = submitButton;
    }

    public abstract void setShowModel(PersonSpecialShowModel showModel);

    public abstract void setPresenter(PersonSpecialDeductionPresenter presenter);

    public abstract void setViewModel(ThemeManager viewModel);
}
