/*
 * Quick-adapter base whose rows are data-binding holders. createBaseViewHolder inflates each row
 * layout with DataBindingUtil, makes the hosting activity the lifecycle owner so LiveData bindings
 * update, and wraps the binding in a BaseBindingViewHolder. After the base class binds a row, the
 * holder's bind attaches the theme view model.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.settings.ActivityFinder;

import java.util.List;

public abstract class BaseBindingAdapter<K> extends com.chad.library.adapter.base.BaseQuickAdapter<K, BaseBindingViewHolder> {

    public BaseBindingAdapter(int layoutResId, List<K> data) {
        super(layoutResId, data);
    }

    @Override
    public void onBindViewHolder(BaseBindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Null is passed because the holder's bind ignores its argument.
        Object item = null;
        holder.bind(item);
    }

    @Override
    public BaseBindingViewHolder createBaseViewHolder(ViewGroup parent, int layoutResId) {
        ViewDataBinding binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutResId, parent, false);
        binding.setLifecycleOwner(new ActivityFinder().findFragmentActivity(parent.getContext()));
        return new BaseBindingViewHolder(binding);
    }

}
