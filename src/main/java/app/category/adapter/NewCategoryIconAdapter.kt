/*
 * Lists selectable icons for the new-category screen and keeps at most one checked through each
 * IconItem's observable checked value. The host NewCategoryActivity becomes the lifecycle owner so
 * that bound views follow those values.
 */
package app.category.adapter

import android.content.Context
import app.binding.BindingRecyclerAdapter
import app.binding.BindingViewHolder
import app.ledger.state.IconItem
import com.alrelio.lyracss.accountbook.R
import com.alrelio.lyracss.accountbook.view.NewCategoryActivity

class NewCategoryIconAdapter(val context: Context, val lists: MutableList<IconItem>) : BindingRecyclerAdapter() {
    override fun getItem(position: Int): Any {
        return lists[position]
    }

    override fun getItemCount(): Int {
        return lists.size
    }

    override fun viewTypeAt(position: Int): Int  = R.layout.item_category_new

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        if (context is NewCategoryActivity) {
            val binding = holder.binding
            binding.setLifecycleOwner(context)
        }

        val item = getItem(position) as IconItem

        holder.itemView.setOnClickListener {
            // The earlier state is read before all items are cleared. A click therefore unchecks a
            // checked icon and makes an unchecked one the only checked icon.
            val checked = item.checked.value
            lists.filter { true == it.checked.value }.forEach { it.checked.value = false }
            item.checked.value = checked?.not()
        }
    }
}
