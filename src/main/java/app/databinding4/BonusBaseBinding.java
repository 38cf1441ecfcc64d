/*
 * Holds the views of the bonus and remuneration tax result screen and the two variables its layout
 * binds: a ThemeManager and a PersonAnnualBonusResultModel. The generated subclass finds the
 * views, passes them to the constructor, and implements setViewModel and setModel. Nothing in this
 * class reads the variables, and both fields stay null until assigned.
 */
package app.databinding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.theme.ThemeManager;

import com.garredor.mylife.models.personrate.PersonAnnualBonusResultModel;

/**
 * Binding of the bonus and remuneration tax result screen (activity_individual_income_tax_result):
 * the title bar with its back area and title, and the pre-tax amount, tax and net amount rows.
 */
public abstract class BonusBaseBinding extends ViewDataBinding {
    public final FrameLayout resultContainer;
    public final TextView preTaxWagesText;
    public final TextView individualIncomeTaxText;
    public final TextView leftIcon;
    public final TextView resultText;
    public final TextView taxRateText;
    public final TextView gainWagesText;
    public final TextView netLabelText;
    public final RelativeLayout rankText;

    public ThemeManager viewModel;
    public PersonAnnualBonusResultModel model;

    /**
     * localFieldCount is the subclass's number of observable slots and goes straight to
     * ViewDataBinding; the view arguments are only stored.
     */
    public BonusBaseBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout resultContainer, TextView preTaxWagesText, TextView individualIncomeTaxText,
            TextView leftIcon, TextView resultText, TextView gainWagesText, TextView netLabelText,
            RelativeLayout rankText) {
        super(bindingComponent, root, localFieldCount);
        this.resultContainer = resultContainer;
        this.preTaxWagesText = preTaxWagesText;
        this.individualIncomeTaxText = individualIncomeTaxText;
        this.leftIcon = leftIcon;
        this.resultText = resultText;
        this.taxRateText = resultText;
        this.gainWagesText = gainWagesText;
        this.netLabelText = netLabelText;
        this.rankText = rankText;
    }

    public abstract void setViewModel(ThemeManager viewModel);

    public abstract void setModel(PersonAnnualBonusResultModel model);
}
