/*
 * Holds the car title bar's views, handed over by the generated subclass, and the ThemeManager
 * variable whose abstract setter that subclass implements.
 */
package app.databinding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.theme.ThemeManager;

/**
 * Binding of the car title bar (layout activity_car_titlebar): back button in its area, title,
 * right-hand text, themed by ThemeManager.
 */
public abstract class BaseResultItemBinding extends ViewDataBinding {

    public final FrameLayout backArea;

    public final ImageButton backButton;

    public final TextView nameText;

    public final TextView valueText;

    public final RelativeLayout contentLayout;

    public ThemeManager viewModel;

    /**
     * The subclass passes the views it found through mapBindings and its own count of observable
     * slots; this constructor only stores them.
     */
    protected BaseResultItemBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout backArea, ImageButton backButton, TextView nameText, TextView valueText,
            RelativeLayout contentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.backArea = backArea;
        this.backButton = backButton;
        this.nameText = nameText;
        this.valueText = valueText;
        this.contentLayout = contentLayout;
    }

    public abstract void setViewModel(ThemeManager viewModel);
}
