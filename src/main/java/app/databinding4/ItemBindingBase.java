/*
 * Holds the four views of a currency row and the theme used to colour them. The abstract class
 * binds nothing itself; the caller passes its own local field count up to ViewDataBinding.
 */
package app.databinding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.theme.ThemeManager;

/**
 * Base binding of adapter_exchange_rate_item, a currency row: its two name texts, its flag and the
 * text beside the flag.
 */
public abstract class ItemBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView nameTextAlt;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView iconText;

    /**
     * This class has no setter; the public field starts null until it is assigned.
     */
    @Nullable
    public ThemeManager viewModel;

    public ItemBindingBase(Object bindingComponent, View root, int localFieldCount, TextView nameText,
            TextView nameTextAlt, ImageView iconView, TextView iconText) {
        // The views arrive already found, and this constructor only stores references to them.
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.nameTextAlt = nameTextAlt;
        this.iconView = iconView;
        this.iconText = iconText;
    }
}
