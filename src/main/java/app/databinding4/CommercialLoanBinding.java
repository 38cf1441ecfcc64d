/*
 * Abstract data binding base for a screen with a title label, two radio buttons and three text
 * inputs for amount, rate and term, each inside its own LinearLayout, plus a footer layout. The
 * constructor passes the binding component, root and local field count to ViewDataBinding and
 * keeps the view references in final fields. Three @Bindable model slots come with abstract
 * setters, so a concrete subclass decides how a new model is stored and rebound. A Fragment
 * reference can be set separately.
 */
package app.databinding4;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.zaldario.calc.CommercialLoanPresenter;
import app.theme.ThemeManager;
import com.garredor.mylife.models.quaneto.HouseCommercialLoanModel;

public abstract class CommercialLoanBinding extends ViewDataBinding{

    // 변경 안되는 속성값
    @NonNull
    public final TextView labelTitle;
    @NonNull
    public final RadioButton radioFirst;
    @NonNull
    public final RadioButton radioSecond;
    @NonNull
    public final EditText inputAmount;
    @NonNull
    public final LinearLayout layoutAmount;
    @NonNull
    public final EditText inputRate;
    @NonNull
    public final LinearLayout layoutRate;
    @NonNull
    public final LinearLayout layoutTerm;
    @NonNull
    public final EditText inputTerm;
    @NonNull
    public final LinearLayout layoutFooter;

    // 변경가능한 속성값
    @Bindable
    @Nullable
    public ThemeManager summaryModel;

    @Bindable
    @Nullable
    public HouseCommercialLoanModel loanModel;

    @Bindable
    @Nullable
    public CommercialLoanPresenter rateModel;

    /**
     * The views arrive already located by the caller, so no lookup happens here, and the final
     * fields cannot be reassigned after construction.
     */
    public CommercialLoanBinding(Object bindingComponent, View root, int localFieldCount,
                             TextView labelTitle, RadioButton radioFirst, RadioButton radioSecond,
                                    EditText inputAmount, LinearLayout layoutAmount, EditText inputRate,
                                    LinearLayout layoutRate, LinearLayout layoutTerm, RadioGroup gradioGroup,
                                    EditText inputTerm, LinearLayout layoutFooter) {
        super(bindingComponent, root, localFieldCount);
        this.labelTitle = labelTitle;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.inputAmount = inputAmount;
        this.layoutAmount = layoutAmount;
        this.inputRate = inputRate;
        this.layoutRate = layoutRate;
        this.layoutTerm = layoutTerm;
        this.inputTerm = inputTerm;
        this.layoutFooter = layoutFooter;
    }

    /**
     * Abstract setters leave dirty-flag bookkeeping, property notification and rebind requests to
     * the subclass.
     */
    public abstract void setSummaryModel(@Nullable ThemeManager summaryModel);

    public abstract void setRateModel(@Nullable CommercialLoanPresenter rateModel);

    public abstract void setLoanModel(@Nullable HouseCommercialLoanModel loanModel);

    @Nullable
    public androidx.fragment.app.Fragment fragment;

    /**
     * This is a plain assignment: unlike the abstract setters, it notifies no observers and
     * requests no rebind.
     */
    public void setFragment(@Nullable androidx.fragment.app.Fragment fragment) {
        this.fragment = fragment;
    }
}
