package app.databinding4;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.theme.ThemeManager;

import com.garredor.mylife.views.zaldario.ZaldaRioShowRateActivity;

/**
 * Base binding of activity_housing_loan_rate, the housing loan rate table.
 */
public abstract class ZaldaRioRateBinding extends ViewDataBinding {

    @Nullable
    public ThemeManager viewModel;
    @Nullable
    public ZaldaRioShowRateActivity activity;

    /**
     * This binding holds no views of its own; only the two variables.
     */
    public ZaldaRioRateBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Implemented by the concrete binding, which applies the theme.
     */
    public abstract void setViewModel(@Nullable ThemeManager viewModel);

    /**
     * The layout binds nothing from the activity; it is kept for the screen's handlers.
     */
    public void setActivity(@Nullable ZaldaRioShowRateActivity activity) {
        this.activity = activity;
    }
}
