package app.category.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.BR
import app.bean.AccountItem
import app.bean.ReportItem
import app.bean.SummaryItem
import app.binding.BindingRecyclerAdapter
import app.binding.BindingViewHolder
import app.category.TransactionType
import app.data.DateUtil
import app.ledger.common.RecordConstants.CreateType
import app.records.RecordRepository
import app.settings.ActivityFinder
import app.theme.ThemeManager
import app.ui.diff.ListDiffCallback
import app.util.ThreadPoolManager
import com.alrelio.lyracss.accountbook.R
import com.alrelio.lyracss.accountbook.view.DailyRecordFragment
import com.alrelio.lyracss.accountbook.view.RecordAccountNewActivity
import com.daimajia.swipe.SimpleSwipeListener
import com.daimajia.swipe.SwipeLayout
import io.reactivex.functions.Consumer

/**
 * ReportAdapter2's base (the first commit names it but does not hold it), written from what
 * ReportAdapter2 and DailyRecordFragment call: the day list's rows (dataList, each an item_listquery
 * record or an item_monthquerytotal summary by its report type, as ReportAdapter shows them), with
 * ReportAdapter2's handlers attached: a summary tap exports its period, a long press reads it out,
 * its ib_calc opens the quick calculator; a record row opens the record screen to modify it, swipes
 * open its delete button (one row open at a time) and deletes it.
 */
open class BaseMultiItemQuickAdapter<T, VH : RecyclerView.ViewHolder> : BindingRecyclerAdapter() {
    /**
     * Must be set before the first bind, or access throws. Rows use it as lifecycle owner, as
     * observer owner and to start the record screen.
     */
    lateinit var host: DailyRecordFragment
    /**
     * updateData replaces this list as a whole; adapter positions index it.
     */
    var dataList: MutableList<ReportItem> = ArrayList()
    /** The record row swiped open last; SwipeCloseObserver closes every other row. */
    val openedItem = MutableLiveData<AccountItem>()

    override fun getItem(position: Int): Any = dataList[position]

    override fun getItemCount(): Int = dataList.size

    /**
     * The layout id doubles as the view type, so each report type gets its own layout.
     */
    override fun viewTypeAt(position: Int): Int =
        if (dataList[position].type == ReportItem.ReportType.ITEMREPORT) R.layout.item_listquery else R.layout.item_monthquerytotal

    fun getHostActivity(context: Context): Activity = ActivityFinder().findFragmentActivity(context)

    /** Opens the period's exported sheet with an app that shows spreadsheets. */
    fun showPeriodDetail(activity: Activity, sheet: Uri?) {
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(sheet, "application/vnd.ms-excel")
        activity.startActivity(Intent.createChooser(intent, null))
    }

    /** The rows become newItems; the difference is worked out and dispatched on the main thread. */
    fun updateData(newItems: List<ReportItem>) {
        // Diffing and the swap run together on the main thread, so dataList never changes while
        // RecyclerView reads it.
        ThreadPoolManager.getInstance().postToMain {
            val rows = ArrayList(newItems)
            // The diff runs against a copy of newItems, so later changes to the caller's list do
            // not reach the rows.
            val diffResult = DiffUtil.calculateDiff(ListDiffCallback(dataList, rows))
            // The list must be swapped before dispatching, because the dispatched updates rebind
            // rows from dataList.
            dataList = rows
            diffResult.dispatchUpdatesTo(this)
        }
    }

    /** Binds every row again, which closes any row left swiped open. */
    fun reset() = notifyDataSetChanged()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        // Layouts without a swipelayout get no listener.
        holder.itemView.findViewById<SwipeLayout?>(R.id.swipelayout)?.addSwipeListener(object : SimpleSwipeListener() {
            override fun onOpen(layout: SwipeLayout) {
                // The position is read when the row opens, not when the holder is made, because
                // the holder is reused for other positions.
                openedItem.value = dataList[holder.adapterPosition] as AccountItem
            }
        })
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.binding.setVariable(BR.theme, ThemeManager.getInstance())
        // With host as owner, LiveData-bound theme values update the row while host is alive.
        holder.binding.lifecycleOwner = host
        holder.itemView.findViewById<AppCompatImageView>(R.id.iv_queryicon).isActivated = true
        val item = dataList[position]
        if (item is SummaryItem) {
            // toolbarColor must already hold a value; otherwise !! throws.
            holder.itemView.findViewById<RelativeLayout>(R.id.rl_month).setBackgroundColor(ThemeManager.getInstance().toolbarColor.value!!)
            holder.itemView.setOnClickListener { (this as ReportAdapter2).ItemClickListener(holder.adapterPosition, holder).onClick(it) }
            holder.itemView.setOnLongClickListener {
                // Year summaries cover the whole year of item.time; the others cover its month.
                val start = if (item.isYear) DateUtil.startOfYear(item.time) else DateUtil.startOfMonth(item.time)
                val end = if (item.isYear) DateUtil.endOfYear(item.time) else DateUtil.endOfMonth(item.time)
                RecordRepository.listRecordsBetween(host.lastestBookId, start, end, Integer.MAX_VALUE, 0)
                    .subscribe(ReportAdapter2.SpeakItemsConsumer(mutableListOf<ReportItem>(item) as MutableList<AccountItem>), ReportAdapter2.NoOpErrorHandler)
                true
            }
            holder.itemView.findViewById<View>(R.id.ib_calc).setOnClickListener(ReportAdapter2.CalcButtonClickListener(holder.itemView))
        } else if (item is AccountItem) {
            val swipe = holder.itemView.findViewById<SwipeLayout>(R.id.swipelayout)
            // A recycled view may still be swiped open from its previous row, so it is closed
            // without animation before this row binds.
            swipe.close(false)
            (swipe.tag as? ReportAdapter2.SwipeCloseObserver)?.let { openedItem.removeObserver(it) }
            // Kept in the tag so the next bind of this view can remove it.
            swipe.tag = ReportAdapter2.SwipeCloseObserver(item, swipe).also { openedItem.observe(host, it) }
            holder.itemView.findViewById<View>(R.id.delete).setOnClickListener {
                RecordRepository.deleteRecord(item.itemId)
                    .subscribe(Consumer { host.removeReportItem(item.itemId) }, ReportAdapter2.DeleteFailHandler)
            }
            holder.itemView.findViewById<View>(R.id.ll_item).setOnClickListener {
                val intent = Intent(host.activity, RecordAccountNewActivity::class.java)
                    .putExtra("operationstatus", CreateType.MODIFY.ordinal)
                    .putExtra("balancetype", (item.account ?: TransactionType.COST).ordinal)
                    .putExtra("mid", item.itemId)
                    .putExtra("eid", item.itemId)
                // The request code is MODIFY's ordinal plus 1000; the host must check the same
                // value when the result comes back.
                host.startActivityForResult(intent, CreateType.MODIFY.ordinal + 1000)
            }
        }
    }
}
