/*
 * Row holder around a data binding. bind stores the row as the layout's item variable and runs
 * pending bindings at once. It then attaches the activity found from the row's context as
 * lifecycle owner, so LiveData expressions in the layout observe from then on.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.ActivityFinder;

public class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;

    public BindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(Object data) {
        binding.setVariable(app.BR.item, data);
        binding.executePendingBindings();
        binding.setLifecycleOwner(new ActivityFinder().findFragmentActivity(this.itemView.getContext()));
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
