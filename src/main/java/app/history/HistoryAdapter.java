/*
 * Feeds a list of Contact history entries into a data-binding RecyclerView adapter, with every
 * item using the item_listresult layout. New entries are inserted at the front. Each bound row
 * receives the shared ThemeManager instance as its viewModel variable. Row taps are forwarded to
 * the HistoryClickListener passed to the constructor.
 */
package app.history;

import android.view.View;

import app.binding.BindingRecyclerAdapter;
import app.binding.BindingViewHolder;
import app.calc.ui.HistoryClickListener;
import app.data.Contact;
import app.theme.ThemeManager;

import com.alrelio.lyracss.basiccalc.R;

import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter extends BindingRecyclerAdapter{
    public  List<Contact> items = new ArrayList<>();
    public HistoryClickListener listener;
    public HistoryAdapter(HistoryClickListener listener){
        this.listener = listener;
    }

    public static HistoryClickListener getClickListener(HistoryAdapter workerAdapter) {
        return workerAdapter.listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int viewTypeAt(int i) {
        return R.layout.item_listresult;
    }

    @Override
    public Contact getItem(int i) {
        return items.get(i);
    }

    /**
     * Copies the given entries into the adapter's own list instead of keeping the caller's list,
     * so later changes to the argument don't reach the adapter. All rows are then refreshed.
     */
    public void setItems(List<Contact> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void addItem(Contact contact){
        // Index 0 puts the newest entry on top, and every existing entry's position grows by one.
        items.add(0,contact);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder,int position) {
        super.onBindViewHolder(holder, position);
        // The theme variable is set after the superclass bind, on every bind, so recycled rows
        // pick up the current ThemeManager instance.
        holder.getBinding().setVariable(app.BR.viewModel, ThemeManager.Companion.getInstance());

        holder.itemView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A null listener turns taps into no-ops. The position passed along is the
                        // one captured when this row was bound, and the Contact is looked up at
                        // that position at tap time.
                        if(getClickListener(HistoryAdapter.this)!=null) {
                            getClickListener(HistoryAdapter.this).clickHistory(
                                    position,
                                    HistoryAdapter.this.getItem(position));
                        }
                    }
                });    }
}
