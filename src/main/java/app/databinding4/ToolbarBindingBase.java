/*
 * Holds a toolbar's image button, container, toolbar and title, plus the theme that styles them.
 * The class binds nothing itself: it only stores the views it is given, and the concrete binding
 * implements setViewModel.
 */
package app.databinding4;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.theme.ThemeManager;

/**
 * Base binding of exch_layout_toolbar: the toolbar, its container, its title and its image button.
 */
public abstract class ToolbarBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final RelativeLayout toolbarContainer;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;

    /**
     * Null until a setViewModel implementation assigns it.
     */
    @Nullable
    public ThemeManager viewModel;

    /**
     * The views arrive already found; the constructor stores them in the order given, so callers
     * must keep the parameter order.
     */
    public ToolbarBindingBase(Object bindingComponent, View root, int localFieldCount, ImageButton backButton,
            RelativeLayout toolbarContainer, Toolbar toolbar, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.toolbarContainer = toolbarContainer;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    /**
     * Abstract, so the concrete binding chooses which views take which theme colours.
     */
    public abstract void setViewModel(@Nullable ThemeManager viewModel);
}
