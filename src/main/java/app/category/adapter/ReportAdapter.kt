/*
 * Displays report rows in two layouts, one for itemized entries and one for month totals, themed
 * from ThemeManager. updateItems swaps in a new list on the main thread and lets DiffUtil dispatch
 * only the changed positions, so the list field is replaced rather than changed in place.
 * swipeDisabled decides whether AccountItem rows can be swiped.
 */
package app.category.adapter

import androidx.recyclerview.widget.ListUpdateCallback
import android.content.Context
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DiffUtil
import app.BR
import app.binding.BindingRecyclerAdapter
import app.binding.BindingViewHolder
import app.bean.AccountItem
import app.bean.ReportItem
import app.settings.ActivityFinder
import app.theme.ThemeManager
import app.ui.diff.ListDiffCallback
import app.util.ThreadPoolManager
import com.alrelio.lyracss.accountbook.R
import com.daimajia.swipe.SwipeLayout

class ReportAdapter(val context: Context, var list: MutableList<ReportItem>, private var swipeDisabled: Boolean): BindingRecyclerAdapter(){

    override fun getItem(position: Int): Any {
        return list[position]
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun viewTypeAt(position: Int): Int = if (list[position].type == ReportItem.ReportType.ITEMREPORT) R.layout.item_listquery else R.layout.item_monthquerytotal

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.binding.setVariable(BR.theme, ThemeManager.getInstance())
        try {
            holder.binding.setLifecycleOwner(ActivityFinder().findFragmentActivity(context))
        } catch (e: Exception) {
        }
        // The bound layout may have no rl_month view. Its background follows the toolbar color,
        // which must already hold a value or the !! throws.
        if (null != holder.itemView.findViewById<RelativeLayout>(R.id.rl_month)) {
            holder.itemView.findViewById<RelativeLayout>(R.id.rl_month).setBackgroundColor(ThemeManager.getInstance().toolbarColor.value!!)
        }

        holder.itemView.findViewById<AppCompatImageView>(R.id.iv_queryicon).isActivated = true

        // Swiping on AccountItem rows follows the adapter's swipe setting on every bind.
        val item = getItem(position)
        if (item is AccountItem) {
            holder.itemView.findViewById<SwipeLayout>(R.id.swipelayout).setSwipeEnabled(!swipeDisabled)
        }
    }

    fun updateItems(newItems: MutableList<ReportItem>?, payloads: ListUpdateCallback? = null) {
        // Diffing and replacing run together on the main thread, so the list and its notifications
        // change in one step with no bind in between.
        ThreadPoolManager.getInstance().postToMain {
            val newReportItems = mutableListOf<ReportItem>()
            // Copying into a new list keeps later changes to the caller's list from reaching the
            // adapter; newItems must not be null.
            newReportItems.addAll(newItems!!)
            val diffResult = DiffUtil.calculateDiff(ListDiffCallback(list, newReportItems))
            // list is reassigned before dispatch so that rebinds triggered by the updates read the
            // new items.
            list = newReportItems
            diffResult.dispatchUpdatesTo(this)
        }
    }
}
