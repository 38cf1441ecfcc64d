package app.binding;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.ActivityFinder;

public class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;

    public BindingViewHolder(ViewDataBinding binding) {
        super(binding.i());
        this.binding = binding;
    }

    public void bind(Object data) {
        // Sets the item, runs pending bindings at once so the row is laid out right away, then
        // sets the activity.
        binding.a(a.k.s.a.a_2.a, data);
        binding.g();
        binding.a(new ActivityFinder().findFragmentActivity(this.itemView.getContext()));
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
