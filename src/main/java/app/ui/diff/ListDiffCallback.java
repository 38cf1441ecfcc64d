/*
 * DiffUtil callback comparing two ReportItem lists, treating a null list as empty. Items are
 * matched with equals and their contents with hashCode. Any position outside either list compares
 * as different.
 */
package app.ui.diff;

import androidx.recyclerview.widget.DiffUtil;

import app.bean.ReportItem;

import java.util.List;

public class ListDiffCallback extends DiffUtil.Callback {
    public List<ReportItem> oldList;
    public List<ReportItem> newList;

    public ListDiffCallback(List<ReportItem> oldList, List<ReportItem> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList != null ? oldList.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return newList != null ? newList.size() : 0;
    }


    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Example: with old size 2 and new size 3, positions (2, 0) fail the first check and
        // return false before any get.
        return oldItemPosition < getOldListSize() && newItemPosition < getNewListSize() && oldList.size()!=0 && newList.size()!=0 && oldItemPosition < oldList.size() && newItemPosition < newList.size() && oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {

        // Equal hash codes count as equal contents, so two items that differ but share a hash
        // report no change.
        return oldItemPosition < getOldListSize() && newItemPosition < getNewListSize() && oldList.size()!=0 && newList.size()!=0 && oldItemPosition < oldList.size() && newItemPosition < newList.size() && oldList.get(oldItemPosition).hashCode() == newList.get(newItemPosition).hashCode();
    }
}
