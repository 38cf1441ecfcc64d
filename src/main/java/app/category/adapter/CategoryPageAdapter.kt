/*
 * Shows one page of a shared category list inside a paged grid, mapping page-local positions onto
 * the full list by the offset pageIndex * pageSize. A click toggles single selection across the
 * whole list, while the list's final item opens category editing in the host activity.
 */
package app.category.adapter

import android.content.Context
import app.binding.BindingRecyclerAdapter
import app.binding.BindingViewHolder
import app.databinding.ItemCategoryBinding2 as ItemCategoryBinding
import app.ledger.state.CategoryItem2
import app.theme.ThemeManager
import com.alrelio.lyracss.accountbook.R
import com.alrelio.lyracss.accountbook.view.RecordAccountNewActivity as RecordVoiceAccountActivity

class CategoryPageAdapter(
    val context: Context, val lists: MutableList<CategoryItem2>, val pageIndex: Int, val pageSize: Int):BindingRecyclerAdapter() {

    override fun getItemCount(): Int {
        // Full pages show pageSize rows and the last page shows the remainder. For example, with
        // 10 items and pageSize 8, page 0 shows 8 rows and page 1 shows 10 - 8 = 2.
        return if (lists.size <= (pageIndex + 1) * pageSize) lists.size - pageIndex * pageSize else pageSize
    }

    override fun getItem(position: Int): Any {
        return lists[position + pageIndex * pageSize]
    }

    override fun viewTypeAt(position: Int): Int = R.layout.item_category

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        (holder.binding as ItemCategoryBinding).setTheme(ThemeManager.getInstance())


        if (context is RecordVoiceAccountActivity) {
            val binding = holder.binding
            binding.setLifecycleOwner(context)
        }

        val item = getItem(position) as CategoryItem2

        holder.itemView.setOnClickListener {
            // 除最后一项外点击切换选中状态，最后一项进入分类编辑
            if (position + pageIndex * pageSize < lists.size - 1) {
                val checked = item.checked.value
                // Clears every checked item in the full list, not just this page, then sets this
                // item to the inverse of its earlier state; a null state stays null.
                lists.filter { true == it.checked.value }.forEach { it.checked.value = false }
                item.checked.value = checked?.not()
            }
            else {
                if (context is RecordVoiceAccountActivity) {
                    context.startEidtCategory()
                }
            }
        }
    }

}
