/*
 * Holds the views of a loan calculator screen: a back area, the header, three radio options with
 * their labels, the group they sit in and the container for loan content. It also holds the theme
 * and the activity. The base class does no binding itself: setViewModel is abstract, and
 * setActivity only stores its argument.
 */
package app.databinding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.theme.ThemeManager;

import com.garredor.mylife.views.zaldario.ZaldaRioCalculationActivity;

/**
 * Base binding of mortgage_calculator_layout: the title bar, the three loan tabs and the area the
 * loan fragments go into. FragmentRateBinding fills it.
 */
public abstract class MortgageCalculatorBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout backArea;
    @NonNull
    public final RadioButton firstOption;
    @NonNull
    public final LinearLayout fragmentArea;
    @NonNull
    public final RadioGroup optionGroup;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final RadioButton thirdOption;
    @NonNull
    public final RadioButton secondOption;
    @NonNull
    public final TextView thirdLabel;
    @NonNull
    public final RelativeLayout headerLayout;

    /**
     * Null until a setViewModel implementation assigns it.
     */
    @Nullable
    public ThemeManager viewModel;
    @Nullable
    public ZaldaRioCalculationActivity activity;

    /**
     * Every view is passed in already found; several parameters share a type (three RadioButtons,
     * three TextViews), so a swapped argument would still compile.
     */
    public MortgageCalculatorBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout backArea, RadioButton firstOption, LinearLayout fragmentArea, RadioGroup optionGroup,
            TextView firstLabel, TextView secondLabel, RadioButton thirdOption, RadioButton secondOption,
            TextView thirdLabel, RelativeLayout headerLayout) {
        // localFieldCount is passed through unchanged and sets how many observable slots
        // ViewDataBinding keeps.
        super(bindingComponent, root, localFieldCount);
        this.backArea = backArea;
        this.firstOption = firstOption;
        this.fragmentArea = fragmentArea;
        this.optionGroup = optionGroup;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdOption = thirdOption;
        this.secondOption = secondOption;
        this.thirdLabel = thirdLabel;
        this.headerLayout = headerLayout;
    }

    /**
     * Abstract, so each concrete binding decides which theme colours it observes and which dirty
     * bit a new theme sets.
     */
    public abstract void setViewModel(@Nullable ThemeManager viewModel);

    /**
     * The layout binds nothing from the activity; it is kept for the screen's handlers.
     */
    public void setActivity(@Nullable ZaldaRioCalculationActivity activity) {
        // No dirty flag is set and no rebind is requested.
        this.activity = activity;
    }
}
