/*
 * Base for the exchange rate page's binding: it holds no views, only the optional ThemeManager
 * whose setter the generated subclass implements.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.theme.ThemeManager;

/**
 * Base binding of activity_exchange_rate_layout, the page that holds the chosen currencies.
 */
public abstract class ExchangeRateBinding2 extends ViewDataBinding {

    @Nullable
    public ThemeManager viewModel;

    public ExchangeRateBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable ThemeManager viewModel);
}
