package app.category.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import app.bean.ReportItem
import app.binding.BindingRecyclerAdapter
import app.settings.ActivityFinder
import com.alrelio.lyracss.accountbook.R

/**
 * ReportAdapter2's base (the first commit names it but does not hold it), written from what
 * ReportAdapter2 calls: a binding list of report rows, each an item row or a summary row by its
 * report type (the rows ReportAdapter shows), and the hand-over of an exported period to its host.
 */
open class BaseMultiItemQuickAdapter<T, VH : RecyclerView.ViewHolder> : BindingRecyclerAdapter() {
    val items: MutableList<ReportItem> = ArrayList()

    override fun getItem(position: Int): Any = items[position]

    override fun getItemCount(): Int = items.size

    override fun viewTypeAt(position: Int): Int =
        if (items[position].type == ReportItem.ReportType.ITEMREPORT) R.layout.item_listquery else R.layout.item_monthquerytotal

    fun getHostActivity(context: Context): Activity = ActivityFinder().findFragmentActivity(context)

    /** Opens the period's exported sheet with an app that shows spreadsheets. */
    fun showPeriodDetail(activity: Activity, sheet: Uri?) {
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(sheet, "application/vnd.ms-excel")
        activity.startActivity(Intent.createChooser(intent, null))
    }
}
