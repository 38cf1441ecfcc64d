/*
 * Binds the rows of a multi-type report list and supplies the listeners, LiveData observers and
 * RxJava consumers that those rows use. Observers drive a row's loading animation and close a
 * row's swipe menu once a different item becomes the observed one. Clicking a year or month
 * summary loads that period's records for the current book and shows them as CSV text.
 * SpeakItemsConsumer turns loaded orders into report items and passes them to the offline speech
 * engine.
 */
package app.category.adapter

import androidx.lifecycle.Observer
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.ImageButton
import app.bean.AccountItem
import app.bean.ReportItem
import app.bean.SummaryItem
import app.bean.ThemeType
import app.binding.BindingViewHolder
import app.category.TransactionType
import app.model.currency.CurrencyType
import app.records.RecordRepository
import app.util.ToastHelper
import com.alrelio.lyracss.accountbook.R
import app.ledger.state.BookViewModel as AccountInfoBean
import com.alrelio.lyracss.accountbook.utils.CalcPopUpHelper
import com.alrelio.lyracss.accountbook.view.DailyRecordFragment
import com.alrelio.lyracss.basecomponent.BaseApplication
import app.data.DateUtil
import app.data.Order
import com.alrelio.lyracss.tts.engine.UcsOfflineEngine
import com.daimajia.swipe.SwipeLayout
import io.reactivex.functions.Consumer
import java.util.Calendar

/**
 * Report list adapter with swipeable items, delete error handling,
 * period detail loading and TTS read-out.
 */
class ReportAdapter2(private val mOnTypeSelectListener: OnTypeSelectListener2?) :
    BaseMultiItemQuickAdapter<AccountItem, BindingViewHolder>() {

    /** The day list's adapter as DailyRecordFragment makes it: the fragment the rows act on, their first rows. */
    constructor(host: DailyRecordFragment, data: MutableList<ReportItem>) : this(null) {
        // Passes null to the primary constructor, so rows built through this path have no
        // type-select listener.
        this.host = host
        dataList = data
    }

    /**
     * Callback for a row view that changes the global type; the view that was clicked is passed
     * through unchanged.
     */
    interface OnTypeSelectListener2 {
        fun changeGlobalType(v: View)
    }

    /** Starts or stops the animation as the observed flag changes. */
    class AnimationToggleObserver(private val mAnimationDrawable: AnimationDrawable) :
        Observer<Boolean> {
        /**
         * A true value starts the frames; a false value stops them and goes back to the first
         * frame.
         */
        override fun onChanged(aBoolean: Boolean) {
            if (!aBoolean) {
                mAnimationDrawable.stop()
                // Without this reset, a stopped animation would stay on whichever frame was
                // showing when stop() was called.
                mAnimationDrawable.selectDrawable(0)
            } else {
                mAnimationDrawable.start()
            }
        }
    }

    /** Closes the swipe layout when another item is observed. */
    class SwipeCloseObserver(private val swipeCloseObserver: Any?, private val swipeLayout: SwipeLayout) : Observer<AccountItem> {
        /**
         * Compares with equals against the item captured at construction, so only the row that
         * holds the observed item stays open; every other row's layout closes with animation.
         */
        override fun onChanged(accountItem: AccountItem) {
            if (accountItem != swipeCloseObserver) {
                swipeLayout.close(true)
            }
        }
    }

    class CalcButtonClickListener(val itemView: View) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Looks up the calc button inside the row rather than using the clicked view v, so the
            // popup is anchored to that button whichever view fires the click.
            val view: ImageButton = itemView.findViewById(R.id.ib_calc)
            val position = IntArray(2)
            view.getLocationOnScreen(position)
            val calcPopUpInstance = CalcPopUpHelper.getInstance()
            // getLocationOnScreen fills x into index 0 and y into index 1, and these screen
            // coordinates become the popup's position.
            calcPopUpInstance.show(view.context, position[0], position[1])
        }

    }

    object DeleteFailHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            // Uses the application context, so the toast can be shown even when no view or
            // activity is at hand.
            ToastHelper.showToast(BaseApplication.mContext.getString(R.string.s_delete_fail), 0)
        }

    }

    /**
     * Error consumer for month-summary loads; a failed query is dropped and nothing is shown.
     */
    object NoOpErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {

        }


    }

    /**
     * Error consumer for year-summary loads; it drops the error in the same way as
     * NoOpErrorHandler.
     */
    object NoOpErrorHandlerAlt : Consumer<Throwable> {
        override fun accept(t: Throwable) {

        }

    }

    /**
     * Appends to the list it was given, which is never cleared here, so a second accept call
     * speaks the earlier items again together with the new ones.
     */
    class SpeakItemsConsumer(private val items: MutableList<AccountItem>) : Consumer<List<Order>> {
        override fun accept(list: List<Order>) {
            for (r in list) {
                // Example: count 0 with amount 50 becomes EARNING with 50, while count 3 with
                // amount 50 becomes COST with -50.
                val type = if (r.count == 0) TransactionType.EARNING else TransactionType.COST
                // 支出记为负数
                val amt = if (type == TransactionType.COST) r.amount * -1 else r.amount
                // Every converted order becomes an ITEMREPORT row that uses the default theme, RMB
                // currency and a null last argument.
                items.add(
                    AccountItem(
                        ReportItem.ReportType.ITEMREPORT,
                        r.id, r.price, r.quantity,
                        ThemeType.DEFAULT,
                        type,
                        r.reference,
                        r.memo,
                        r.customer,
                        amt,
                        CurrencyType.RMB,
                        r.date,
                        null
                    )
                )
            }
            // The engine is handed the whole accumulated list once, after all orders have been
            // converted.
            UcsOfflineEngine.getInstance().play2Multi(items as List<ReportItem>)
        }
    }

    /** Loads the records of the clicked year or month summary. */
    inner class ItemClickListener(private val position: Int, private val viewHolder: BindingViewHolder) :
        View.OnClickListener {
        override fun onClick(view: View?) {
            // Reads the item at the captured position when the click happens, so any row that is
            // not a SummaryItem does nothing.
            val item = getItem(position)
            if (item is SummaryItem) {
                val vm = AccountInfoBean.getInstance()
                // With no current book there is no id to query by, so the click is ignored.
                if (vm.currentBook == null) return
                if (item.isYear) {
                    val startcal = Calendar.getInstance()
                    // The range covers the whole calendar year that contains item.time, from its
                    // start to its end.
                    startcal.time = DateUtil.startOfYear(item.time)
                    val endcal = Calendar.getInstance()
                    endcal.time = DateUtil.endOfYear(item.time)
                    // Queries by the current book's id over the computed range; results go to the
                    // Alt handler, and any error is dropped.
                    RecordRepository.listRecordsBetween(
                        vm.currentBook.id,
                        startcal.time, endcal.time,
                        Integer.MAX_VALUE, 0
                    )
                        .subscribe(PeriodItemsLoadedHandlerAlt(), NoOpErrorHandlerAlt)
                } else {
                    val startcal = Calendar.getInstance()
                    // Month summaries use the same query, but bounded to the start and end of the
                    // month that contains item.time.
                    startcal.time = DateUtil.startOfMonth(item.time)
                    val endcal = Calendar.getInstance()
                    endcal.time = DateUtil.endOfMonth(item.time)
                    RecordRepository.listRecordsBetween(
                        vm.currentBook.id,
                        startcal.time, endcal.time,
                        Integer.MAX_VALUE, 0
                    )
                        .subscribe(PeriodItemsLoadedHandler(), NoOpErrorHandler)
                }
            }
        }

        inner class PeriodItemsLoadedHandler : Consumer<List<Order>> {
            override fun accept(mutableList: List<Order>) {
                // Converts the loaded orders to CSV text and shows it for the activity that hosts
                // this row's view.
                showPeriodDetail(
                    getHostActivity(viewHolder.itemView.context),
                    RecordRepository.exportCsv(mutableList)
                )
            }
        }

        inner class PeriodItemsLoadedHandlerAlt : Consumer<List<Order>> {
            /**
             * Used for year summaries; it renders the result the same way as
             * PeriodItemsLoadedHandler does for months.
             */
            override fun accept(mutableList: List<Order>) {
                showPeriodDetail(
                    getHostActivity(viewHolder.itemView.context),
                    RecordRepository.exportCsv(mutableList)
                )
            }
        }

    }
}
