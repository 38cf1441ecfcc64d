/*
 * Holds the title TextView and the amount EditText of a remuneration entry view and declares
 * setters for a presenter, a ThemeManager, a remuneration model and a Fragment, which a subclass
 * implements.
 */
package app.databinding4;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.incometax.ui.PersonServiceRemunerationPresenter;
import app.theme.ThemeManager;
import com.garredor.mylife.models.personrate.PersonServiceRemunerationModel;

public abstract class RemunerationEditBinding extends ViewDataBinding {
    public final TextView titleText;
    public final EditText amountInput;
    public PersonServiceRemunerationPresenter remunerationInfo;
    public ThemeManager viewModel;
    public PersonServiceRemunerationModel remunerationModel;

    public RemunerationEditBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText,
                                   EditText amountInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.amountInput = amountInput;
    }

    public abstract void setRemunerationInfo(PersonServiceRemunerationPresenter remunerationInfo);

    public abstract void setViewModel(ThemeManager viewModel);

    public abstract void setRemunerationModel(PersonServiceRemunerationModel remunerationModel);

    /**
     * Unlike the other three setters, this one has no field here to hold its value.
     */
    public abstract void setFragment(Fragment fragment);

}
