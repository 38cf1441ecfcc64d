/*
 * Holds a single text view and the theme that colours it; a concrete binding implements
 * setViewModel and does the binding.
 */
package app.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.theme.ThemeManager;

/**
 * Base binding for a row that shows one text.
 */
public abstract class SingleTextBaseBinding extends ViewDataBinding {
    /**
     * Passed in already found; this class only stores the reference.
     */
    public final TextView totalText;
    public ThemeManager viewModel;

    public SingleTextBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView totalText) {
        super(bindingComponent, root, localFieldCount);
        this.totalText = totalText;
    }

    /**
     * The implementation is expected to store the theme and mark its dirty bit.
     */
    public abstract void setViewModel(ThemeManager viewModel);
}
