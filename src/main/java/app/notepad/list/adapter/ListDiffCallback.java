/*
 * Generic DiffUtil callback over two lists that treats a null list as empty. Item identity uses
 * equals, and content sameness compares hashCode values.
 */
package app.notepad.list.adapter;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public class ListDiffCallback<T> extends DiffUtil.Callback {
    public List<T> oldList;
    public List<T> newList;

    public ListDiffCallback(List<T> oldList, List<T> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }


    @Override
    public int getNewListSize() {
        return newList != null ? newList.size() : 0;
    }

    @Override
    public int getOldListSize() {
        return oldList != null ? oldList.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // getOldListSize returns 0 for a null list, so the first two tests return false before
        // oldList.size() could run on null. The remaining tests repeat those bounds.
        if (oldItemPosition >= getOldListSize() || newItemPosition >= getNewListSize() ||
                oldList.size() == 0 || newList.size() == 0 ||
                oldItemPosition >= oldList.size() || newItemPosition >= newList.size()) {
            return false;
        }
        return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        if (oldItemPosition >= getOldListSize() || newItemPosition >= getNewListSize() ||
                oldList.size() == 0 || newList.size() == 0 ||
                oldItemPosition >= oldList.size() || newItemPosition >= newList.size()) {
            return false;
        }
        // With NoteModel, equals already covers the hashed fields, so an edited note is reported
        // as a different item rather than as changed content.
        return oldList.get(oldItemPosition).hashCode() == newList.get(newItemPosition).hashCode();
    }
}
