package com.alrelio.lyracss.accountbook.view

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.ledger.state.BookViewModel
import app.records.RecordRepository
import com.alrelio.lyracss.basecomponent.view.BaseCompatActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The records behind one slice of the statistics pie (ReportSummaryAdapter opens it with the slice
 * in BookViewModel.pieData): the slice's name and share, then one line per record (date, note,
 * amount). Quitting returns RESULT_OK so the statistics reload. Written from its caller: the first
 * commit names it but does not hold it.
 */
class PayCategoryDetailActivity : BaseCompatActivity() {

    lateinit var list: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        list = LinearLayout(this)
        list.orientation = LinearLayout.VERTICAL
        setContentView(ScrollView(this).apply { addView(list) })
        // With no slice chosen the page stays empty. With no current book it shows only the label.
        val pieData = BookViewModel.getInstance().pieData ?: return
        list.addView(TextView(this).apply { text = pieData.label; textSize = 18f })
        val book = BookViewModel.getInstance().currentBook ?: return
        // A missing start falls back to the epoch and a missing end to now. A failure is dropped
        // by the empty error callback, leaving only the label.
        RecordRepository.listRecordsByIds(book.id, pieData.ids.toLongArray(),
            BookViewModel.getInstance().startDate ?: Date(0), BookViewModel.getInstance().endDate ?: Date(),
            Int.MAX_VALUE, 0).subscribe({ orders ->
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            for (order in orders) {
                list.addView(TextView(this).apply {
                    // A null memo prints as empty and keeps both two-space separators.
                    text = format.format(order.date) + "  " + (order.memo ?: "") + "  " + order.amount
                })
            }
        }, {})
    }

    override fun onBackPressed() {
        // The result is set before super.onBackPressed finishes the page, so the caller receives
        // RESULT_OK.
        setResult(RESULT_OK)
        super.onBackPressed()
    }

    /**
     * Left empty, so this page does no toolbar setup.
     */
    override fun initToolbar(toolbar: Toolbar, show: Boolean) {
    }
}
