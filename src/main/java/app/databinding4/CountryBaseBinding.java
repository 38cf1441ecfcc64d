package app.databinding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.theme.ThemeManager;

/**
 * Base binding of adapter_all_exchange_rate_item, one currency of the full list under its letter
 * header: the code and name texts, the flag, and the letter header (countryName).
 */
public abstract class CountryBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView countryLabel;
    @NonNull
    public final TextView countryValue;
    @NonNull
    public final ImageView countryIcon;
    @NonNull
    public final TextView countryCode;
    @NonNull
    public final TextView countryName;

    /**
     * May be null. This base declares no setter for it, so it is assigned directly or by a
     * subclass.
     */
    @Nullable
    public ThemeManager viewModel;

    /**
     * localFieldCount is how many observable slots the concrete binding registers. The views
     * arrive mapped from the inflated layout.
     */
    public CountryBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView countryLabel,
            TextView countryValue, ImageView countryIcon, TextView countryCode, TextView countryName) {
        super(bindingComponent, root, localFieldCount);
        this.countryLabel = countryLabel;
        this.countryValue = countryValue;
        this.countryIcon = countryIcon;
        this.countryCode = countryCode;
        this.countryName = countryName;
    }
}
