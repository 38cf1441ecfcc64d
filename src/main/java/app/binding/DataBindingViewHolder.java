/*
 * Holder around a data binding whose bind ignores its argument; it binds the layout's viewModel
 * variable to the ThemeManager instance and applies it at once.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import app.BR;
import app.theme.ThemeManager;

public class DataBindingViewHolder extends h.b.a.f.a_2 {
    public final ViewDataBinding binding;

    public DataBindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(Object data) {
        binding.setVariable(BR.viewModel, ThemeManager.Companion.getInstance());
        binding.executePendingBindings();
    }
}
