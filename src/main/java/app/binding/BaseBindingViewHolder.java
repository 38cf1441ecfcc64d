/*
 * Holds a row's data binding; bind ignores its argument, sets the layout's viewModel variable to
 * the ThemeManager instance and runs pending bindings at once so the row shows the change
 * immediately.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import app.theme.ThemeManager;

public class BaseBindingViewHolder extends com.chad.library.adapter.base.viewholder.BaseViewHolder {
    public final ViewDataBinding binding;

    public BaseBindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(Object data) {
        binding.setVariable(app.BR.viewModel, ThemeManager.Companion.getInstance());
        binding.executePendingBindings();
    }
}
