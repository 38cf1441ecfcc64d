/*
 * Shows named items with check boxes in a RecyclerView and tracks which item ids are checked. The
 * caller's selectedIds list is stored by reference and changed both when rows bind and when rows
 * are clicked, so it also serves as the selection result. On click, each item's own selected flag
 * is kept in step. Items already flagged selected add their id when their row first binds. A
 * filter of two or more characters replaces the plain row text with a span that colors the match.
 */
package ui.multiselect;

import androidx.core.widget.CompoundButtonCompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.abdeveloper.library.R;

import java.util.ArrayList;
import java.util.List;

public class MultiSelectAdapter extends RecyclerView.Adapter<MultiSelectAdapter.MultiSelectViewHolder> {

    public List<MultiSelectItem> items = new ArrayList<>();
    /**
     * The constructor keeps the caller's list itself, so additions and removals made here are
     * visible outside.
     */
    public List<Integer> selectedIds = new ArrayList<>();
    /**
     * Empty by default, which keeps highlighting off until updateItems supplies a filter.
     */
    public String filter = "";
    public Context context;

    public MultiSelectAdapter(List<MultiSelectItem> items, List<Integer> selectedIds, Context context) {
        this.items = items;
        this.selectedIds = selectedIds;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Removes entries equal to id. equals is used because comparing boxed Integers with == fails
     * outside the small cached range, for example for 1000.
     */
    public final void removeSelectedId(Integer id){
        for(int i = 0; i < selectedIds.size(); i++){
            if(id.equals(selectedIds.get(i))){
                selectedIds.remove(i);
            }
        }
    }

    @Override
    public MultiSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.multi_select_item, parent, false);
        return new MultiSelectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MultiSelectViewHolder holder, int position) {
        // Highlighting needs at least two characters; a one-character filter shows the plain name.
        if(!filter.equals("") && filter.length() > 1){
            highlightFilterMatch(position, holder.nameView);
        }
        else{
            holder.nameView.setText(items.get(position).getName());
        }

        // Items flagged selected join selectedIds on bind. The contains check stops a second copy
        // from being added when the row binds again.
        if(items.get(position).getSelected() && !selectedIds.contains(items.get(position).getId())){
            selectedIds.add(items.get(position).getId());
        }

        if(isSelectedId(items.get(position).getId())){
            holder.checkBox.setChecked(true);
        }
        else{
            holder.checkBox.setChecked(false);
        }

        // Disabling the container stops touch clicks from reaching the listener below, so disabled
        // items are not toggled. Both tint states use the same gray, so checked and unchecked look
        // equally muted.
        if(items.get(position).isDisabled()){
            holder.container.setEnabled(false);
            holder.nameView.setTextColor(context.getResources().getColor(R.color.lightgray));

            int[][] states = new int[][] {
                    new int[] { android.R.attr.state_checked}, // checked
                    new int[] {}  // unchecked
            };

            int[] colors = new int[] {
                    context.getResources().getColor(R.color.tintlightgray),
                    context.getResources().getColor(R.color.tintlightgray)
            };

            CompoundButtonCompat.setButtonTintList(holder.checkBox, new ColorStateList(states, colors));
        }
        else{
            // Holders are recycled, so a row that last showed a disabled item must have its
            // enabled state, text colors and tint restored here.
            holder.container.setEnabled(true);
            holder.nameView.setTextColor(holder.defaultTextColors);
            CompoundButtonCompat.setButtonTintList(holder.checkBox, holder.defaultButtonTint);
        }

        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A holder no longer tied to a position, for example during a pending removal, is
                // ignored rather than indexing items with -1.
                if(holder.getAdapterPosition() == RecyclerView.NO_POSITION){
                    return;
                }
                // If it's not checked -> select it
                if(!holder.checkBox.isChecked()){
                    selectedIds.add(items.get(holder.getAdapterPosition()).getId());
                    holder.checkBox.setChecked(true);
                    items.get(holder.getAdapterPosition()).setSelected(true);
                    // The rebind reapplies the check state from selectedIds, which already holds
                    // the change.
                    notifyItemChanged(holder.getAdapterPosition());
                }
                // If it's checked -> unselect it
                else{
                    removeSelectedId(items.get(holder.getAdapterPosition()).getId());
                    holder.checkBox.setChecked(false);
                    items.get(holder.getAdapterPosition()).setSelected(false);
                    notifyItemChanged(holder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * Colors the first match of filter in the item name. Example: name "Groceries" with filter
     * "oc" lowercases to "groceries", finds index 2, ends at 4, and colors "oc". Only the name is
     * lowercased, so the filter must already be lower case to match capitals.
     */
    public final void highlightFilterMatch(int position, TextView nameView){
        String originalText = items.get(position).getName();
        SpannableString spannableString = new SpannableString(originalText);

        final ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{}
                },
                new int[]{
                        androidx.core.content.ContextCompat.getColor(context, R.color.color_select_dialog)
                }
        );

        int endIndex = originalText.toLowerCase().indexOf(filter) + filter.length();

        spannableString.setSpan(new TextAppearanceSpan(null, Typeface.NORMAL, -1, colorStateList, null),
                originalText.toLowerCase().indexOf(filter), endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        nameView.setText(spannableString);
    }

    /**
     * Linear scan using equals, the same comparison as in removeSelectedId.
     */
    public final boolean isSelectedId(Integer id){
        for(int i = 0; i < selectedIds.size(); i++){
            if(id.equals(selectedIds.get(i))){
                return true;
            }
        }

        return false;
    }

    /**
     * Replaces the list and the filter, then notifies the adapter passed in, not necessarily this
     * one.
     */
    public void updateItems(List<MultiSelectItem> items, String filter, MultiSelectAdapter adapter){
        this.items = items;
        this.filter = filter;
        adapter.notifyDataSetChanged();
    }

    /**
     * Caches the row's views and the colors needed to undo disabled styling.
     */
    public class MultiSelectViewHolder extends RecyclerView.ViewHolder{
        public TextView nameView;
        public AppCompatCheckBox checkBox;
        public LinearLayout container;
        private ColorStateList defaultTextColors;
        private ColorStateList defaultButtonTint;

        public MultiSelectViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.dialog_item_name);
            checkBox = itemView.findViewById(R.id.dialog_item_checkbox);
            container = itemView.findViewById(R.id.main_container);
            // Captured at construction, before any bind can apply the gray, so it holds the
            // layout's own text colors.
            defaultTextColors = nameView.getTextColors();
            // AppCompat tints its check box drawable with this list; the view itself has none set.
            defaultButtonTint = AppCompatResources.getColorStateList(itemView.getContext(), R.color.abc_tint_btn_checkable);
        }
    }
}
