/*
 * Displays a mutable list of Session items in a data-bound RecyclerView, with every row using one
 * layout. Each bind first drops the name watcher left on a recycled row, then lets the base class
 * bind the item and adds the theme manager and lifecycle owner. It then wires a delete button and
 * a fresh watcher that writes name edits back into that row's Session.
 */
package app.notepad.list.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import app.binding.BindingRecyclerAdapter
import app.binding.BindingViewHolder
import app.data.Session
import app.calc.binding.BindingIds
import app.theme.ThemeManager
import com.alrelio.lyracss.note.R
import com.alrelio.lyracss.note.view.EditNotePadListActivity
import kotlinx.android.synthetic.main.item_notepad_hor.view.*

class NotepadListAdapter(
    private val context: Context,
    private val lists: MutableList<Session>,
) :
    BindingRecyclerAdapter() {

    override fun getItemCount(): Int {
        return lists.size
    }

    @LayoutRes
    override fun viewTypeAt(position: Int): Int {
        // Only one layout is returned, so every row shares a view type and any row can be recycled
        // into any position.
        return R.layout.item_notepad_hor
    }

    override fun getItem(position: Int): Any? {
        return lists[position]
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // the watcher is kept in the view's tag so a recycled view can drop the previous item's one
        if (holder.itemView.et_name.tag is TextWatcher) {
            holder.itemView.et_name.removeTextChangedListener(holder.itemView.et_name.tag as TextWatcher?)
        }
        // The old watcher is removed before this base bind, so text the bind puts into et_name
        // cannot be written into the previous row's Session.
        super.onBindViewHolder(holder, position)
        holder.binding.setVariable(BindingIds.themeManager, ThemeManager.getInstance())
        if (context is EditNotePadListActivity) {
            holder.binding.lifecycleOwner = context as LifecycleOwner
        }
        val data = getItem(position) as Session
        if (data != null) {
            holder.itemView.delete.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The listener captures the Session rather than the position, so a stale
                    // position cannot delete the wrong item. The full refresh then rebinds every
                    // row.
                    lists.remove(data)
                    if (context is EditNotePadListActivity) {
                        (context as EditNotePadListActivity).deleteItem(data)
                    }
                    notifyDataSetChanged()
                }
            })
            val watcher = NotepadTextWatcher(data)
            // Stored in the tag so the next bind of this view can find and remove it.
            holder.itemView.et_name.tag = watcher
            holder.itemView.et_name.addTextChangedListener(watcher)

        }

    }

    class NotepadTextWatcher(private val session: Session) : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?, start: Int, count: Int, after: Int
        ) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Each change replaces the Session's name with the field's whole current text.
            session.name = s.toString()
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }
}
