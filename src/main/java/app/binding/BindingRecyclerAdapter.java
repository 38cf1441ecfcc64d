/*
 * Generic RecyclerView adapter for data-bound rows. viewTypeAt supplies each position's view type,
 * and onCreateViewHolder inflates that same number as a layout resource, so view types must be
 * layout ids. onBindViewHolder fetches the row with getItem and hands it to
 * BindingViewHolder.bind, which sets it as the layout's item variable.
 */
package app.binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BindingRecyclerAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    abstract public Object getItem(int position);

    abstract public int viewTypeAt(int position);

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewDataBinding binding = androidx.databinding.DataBindingUtil.inflate(inflater, viewType, parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        Object item = getItem(position);
        holder.bind(item);
    }

    @Override
    public int getItemViewType(int position) {
        return viewTypeAt(position);
    }
}
