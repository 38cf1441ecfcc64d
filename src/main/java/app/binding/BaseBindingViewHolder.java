package app.binding;

import androidx.databinding.ViewDataBinding;

import app.theme.ThemeManager;

public class BaseBindingViewHolder extends c.g.a.a.a.b_2 {
    public final ViewDataBinding binding;

    public BaseBindingViewHolder(ViewDataBinding binding) {
        super(binding.i());
        this.binding = binding;
    }

    public void bind(Object data) {
        // Binds only the shared theme manager; the data argument is ignored.
        binding.a(a.k.s.a.a_2.b, ThemeManager.Companion.getInstance());
        binding.g();
    }
}
