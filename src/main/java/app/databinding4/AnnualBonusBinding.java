/*
 * Holds the annual bonus page's two inputs and calculate button, passed in by the subclass
 * constructor. It also holds the variables the layout binds: input model, presenter, theme and
 * fragment. The concrete binding implements the abstract setters for these.
 */
package app.databinding4;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.incometax.ui.PersonAnnualBonusPresenter;
import app.theme.ThemeManager;

import com.garredor.mylife.models.personrate.PersonAnnualBonusTaxModel;

/**
 * Binding of the annual bonus page (fragment_annual_bonus): monthly wage and bonus inputs and the
 * calculate button.
 */
public abstract class AnnualBonusBinding extends ViewDataBinding {
    public final EditText preTaxWages;
    public final EditText annualBonus;
    public final TextView nextButton;

    public PersonAnnualBonusTaxModel mModel;
    public PersonAnnualBonusPresenter mPresenter;
    public ThemeManager mViewModel;
    public Fragment mFragment;

    /**
     * localFieldCount is the number of observable slots the concrete binding uses; the view
     * arguments come from its mapBindings array.
     */
    protected AnnualBonusBinding(Object bindingComponent, View root, int localFieldCount,
            EditText preTaxWages, EditText annualBonus, TextView nextButton) {
        super(bindingComponent, root, localFieldCount);
        this.preTaxWages = preTaxWages;
        this.annualBonus = annualBonus;
        this.nextButton = nextButton;
    }

    public abstract void setModel(PersonAnnualBonusTaxModel model);

    public abstract void setPresenter(PersonAnnualBonusPresenter presenter);

    public abstract void setViewModel(ThemeManager viewModel);

    public abstract void setFragment(Fragment fragment);
}
