/*
 * Binds a mixed list of info rows, choosing the numeric or generic layout for each item from its
 * itemType and handing the item to the custom view inside that layout. The same itemType test
 * drives both the layout choice and the cast during binding, so the two agree for a given item.
 */
package app.category.adapter

import app.binding.BindingRecyclerAdapter
import app.binding.BindingViewHolder
import app.ledger.state.BaseItemViewModel
import app.ledger.state.EditItemViewModel
import app.ledger.state.ImageItemViewModel
import com.alrelio.lyracss.accountbook.R
import com.alrelio.lyracss.accountbook.view.GenericInfoItemView
import com.alrelio.lyracss.accountbook.view.NumericInfoItemView

/**
 * RecyclerView适配器，用于展示通用信息或数值信息
 */
class GenericInfoAdapter(var list: List<BaseItemViewModel>) : BindingRecyclerAdapter() {

    /**
     * 根据位置获取视图类型
     * @param position 项在列表中的位置
     * @return 视图类型对应的布局资源ID
     */
    override fun viewTypeAt(position: Int): Int {
        return if (list[position].itemType == BaseItemViewModel.ItemType.NUMERIC) R.layout.item_numeric else R.layout.item_generic
    }

    /**
     * 获取指定位置的项
     * @param position 项在列表中的位置
     * @return 指定位置的项对象
     */
    override fun getItem(position: Int): Any {
        return list[position]
    }

    /**
     * 获取列表中项目的总数
     * @return 列表中项目的数量
     */
    override fun getItemCount(): Int {
        return list.count()
    }

    /**
     * 绑定数据到视图
     * @param holder ViewHolder，用于持有视图的引用
     * @param position 项在列表中的位置
     * @param payloads 携带部分更新信息的载荷列表
     */
    override fun onBindViewHolder(
        holder: BindingViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the payload overload is overridden. The base class does the data binding before the
        // custom view is configured.
        super.onBindViewHolder(holder, position, payloads)
        if (list[position].itemType == BaseItemViewModel.ItemType.NUMERIC) {
            // NUMERIC items must be ImageItemViewModel instances, or the cast throws.
            val nv = holder.binding.root.findViewById<NumericInfoItemView>(R.id.numeric)
            nv.setViewtype(getItem(position) as ImageItemViewModel ?: return)
        } else {
            val nv = holder.binding.root.findViewById<GenericInfoItemView>(R.id.generic)
            (getItem(position) as EditItemViewModel)?.let {
                nv.setViewtype(it)
            }
        }
    }
}
