/*
 * RecyclerView adapter that shows a list of text labels repeated repeatCount times, so the list
 * can be scrolled as if it looped. Each position maps back to an item by taking the position
 * modulo the list size. Clicking a label posts an ItemClickEvent on the default EventBus.
 * LocateCenterHorizontalView calls applyItemStyle through its Callback to restyle the selected
 * label and the others with ThemeManager colors.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.theme.ThemeManager;

import com.alrelio.lyracss.accountbook.R;
import com.alrelio.lyracss.accountbook.ui.locatecenterview.LocateCenterHorizontalView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class IndexAdapter extends RecyclerView.Adapter<IndexAdapter.IndexViewHolder> implements LocateCenterHorizontalView.Callback {

    public Context context;
    public List<IndexItem> items;
    /**
     * The most recently inflated item view, overwritten by each onCreateViewHolder call and handed
     * out by getCurrentView.
     */
    public View currentView;
    public int repeatCount;
    public IndexAdapter(Context context, List<IndexItem> items, int repeatCount) {
        this.context = context;
        this.items = items;
        this.repeatCount = repeatCount;
    }

    @NonNull
    @Override
    public IndexViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        currentView = LayoutInflater.from(context).inflate(R.layout.item_text_zhou_index, parent, false);
        return new IndexViewHolder(currentView);
    }

    @Override
    public void onBindViewHolder(@NonNull IndexViewHolder viewHolder, final int position) {
        int realCount = items.size();
        // Example: 3 items and repeatCount 100 give 300 positions, and position 7 shows item 7 % 3
        // = 1.
        viewHolder.nameView.setText(items.get(position%realCount).getText());

        viewHolder.nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts the raw adapter position captured at bind time, not the wrapped index, so
                // receivers apply the modulo themselves.
                EventBus.getDefault().post(new ItemClickEvent(position));
            }
        });
    }

    @Override
    public View getCurrentView() {
        return currentView;
    }

    @Override
    public void applyItemStyle(boolean isSelected, int position, RecyclerView.ViewHolder holder1, int viewType) {

        if(isSelected)
        {
            IndexViewHolder holder = (IndexViewHolder)holder1;
            holder.nameView.setTextSize(15f);
            // Selected labels are 15 sp bold in the theme's selected color; other labels are 14 sp
            // normal in its normal color.
            holder.nameView.setTextColor(ThemeManager.Companion.getInstance().getSelectedTextColor().getValue());
            holder.nameView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        else
        {
            IndexViewHolder holder = (IndexViewHolder)holder1;
            holder.nameView.setTextSize(14f);
            holder.nameView.setTextColor(ThemeManager.Companion.getInstance().getNormalTextColor().getValue());
            holder.nameView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    @Override
    public int getItemCount() {
        if(items == null){
            return 0;
        }
        // A null list or a repeatCount of 0 yields no rows, so onBindViewHolder never takes a
        // modulo by a zero size.
        return items.size()*repeatCount;
    }

    public List<IndexItem> getData(){
        return items;
    }

    public static class IndexViewHolder extends RecyclerView.ViewHolder{
        public TextView nameView;

        public IndexViewHolder(@NonNull View view) {
            super(view);
            nameView = (TextView)view.findViewById(R.id.name);
        }
    }
}
