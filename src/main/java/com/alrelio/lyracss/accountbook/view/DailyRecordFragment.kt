/*
 * Shows one account book's records as a paged, newest-first list in which each month or year
 * starts with a summary row of income and expense, and offers voice, calculator and manual entry
 * points for new records. Each page flows from loadReportItems, which fetches records older than
 * the end of the selected period, to buildReportItems, which turns them into item rows with
 * day-divider flags. mergeReportItems then fetches period totals and puts a summary row above each
 * new period, and showReportItems appends the rows, recomputes dividers and pushes the whole list
 * to the adapter. Results from the record screen edit the same list in place through
 * addReportItem, updateReportItem and refreshMonthSummary, which re-query the totals of the
 * affected period. All of these share reportItems, the loading flag, pendingScrollReset and
 * lastestBookId, so each change to one path must keep the newest-first order and the
 * summary-above-items layout the others rely on.
 */
package com.alrelio.lyracss.accountbook.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ObservableList
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.alrelio.lyracss.accountbook.R
import app.category.adapter.ReportAdapter2
import app.ledger.common.RecordConstants.CreateType
import app.databinding.DailyRecordBinding as DailyRecordFragBinding
import app.ledger.state.BookViewModel as AccountInfoBean
import app.ledger.state.CategoryItem
import app.ledger.state.RecordBuilder
import app.ledger.state.EditItemProvider as VoiceRecordAccountBean
import com.alrelio.lyracss.accountbook.utils.CalcPopUpHelper
import app.report.pie.DailyRecordViewModel
import app.settings.AppSettings
import app.settings.VendorConfig
import app.bean.ThemeType as ItemStyle
import app.bean.ReportItem as ReportBaseBean
import app.bean.AccountItem as ReportItemBean
import app.bean.SummaryItem as ReportYearMonthBean
import app.category.TransactionType
import app.ui.listener.StateChangeListener
import app.ui.listener.Stopwatch
import app.theme.ThemeManager
import app.util.DialogHelper
import app.util.ErrorReporter
import app.util.AdapterBinder as ListCallbackFactory
import app.util.PreferenceHelper as SPUtil
import app.util.ThreadPoolManager
import app.util.ToastHelper
import app.util.Tripler
import app.model.currency.CurrencyType
import com.alrelio.lyracss.basecomponent.view.BaseFragment
import com.alrelio.lyracss.basecomponent.view.RecordRippleButton
import app.records.RecordRepository
import app.data.DateUtil
import app.data.Order as DatedRecordItem
import com.carlos.voiceline.mylibrary.VoiceLineView
import com.jakewharton.rxbinding2.view.RxView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.functions.Consumer
import org.apache.commons.lang3.time.DateUtils
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap

class DailyRecordFragment : BaseFragment(), RecognitionListener {
    /**
     * Assigned in onCreateView and used by nearly every method below, so none of them may run
     * before the view is created.
     */
    lateinit var mFragBinding: DailyRecordFragBinding
    /**
     * Book id passed to every repository query; it starts with the same default that
     * onActivityCreated uses when the LASTESTBID preference is missing, and is then overwritten
     * from the preference and from the loaded book.
     */
    var lastestBookId: Long = 300
    private lateinit var viewModel: DailyRecordViewModel
    private lateinit var reportAdapter: ReportAdapter2
    /**
     * Latest speech level from onRmsChanged; the record button reads it through
     * strategy.getElapsed, and it is set back to zero before each recording.
     */
    private var rmsValue = 0.0
    /**
     * Master list for the screen, mixing ReportYearMonthBean summary rows and ReportItemBean item
     * rows in newest-first order; showReportItems hands the whole list to the adapter.
     */
    private val reportItems: MutableList<ReportBaseBean> = mutableListOf()

    /**
     * Page length passed to loadReportItems by the first load, the reloads and the load-more
     * footer.
     */
    private val pageSize = AppSettings.delaySeconds

    /**
     * 正在加载中，无需重复加载事件
     */
    private var loading = false

    /**
     * 判断刷新后是否移动到顶部
     */
    private var pendingScrollReset: Boolean = false
    /**
     * Both lateinit listeners are built in initRecordListeners, which onCreateView must call
     * before initRecordButton reads them.
     */
    private lateinit var recordlistener: RecordRippleButton.RecordListener
    private lateinit var strategy: Stopwatch
    private val reportReporterObserver =
        ListCallbackFactory.createListCallback<ReportBaseBean>() as ObservableList.OnListChangedCallback<out ObservableList<ReportBaseBean>>
    /**
     * Forwards each list change to the matching adapter notify call, then shows the empty-state
     * title only while reportItems is empty.
     */
    private val listUpdateCallback: ListUpdateCallback =
        object : ListUpdateCallback {
            override fun onChanged(
                position: Int,
                count: Int,
                payload: Any?
            ) {
                reportAdapter.notifyItemRangeChanged(position, count, payload)
                if (mFragBinding.titleView != null) mFragBinding.titleView.visibility =
                    if (reportItems.size == 0) View.VISIBLE else View.GONE
            }

            override fun onInserted(
                position: Int,
                count: Int
            ) {
                reportAdapter.notifyItemRangeInserted(position, count)
                if (mFragBinding.titleView != null) mFragBinding.titleView.visibility =
                    if (reportItems.size == 0) View.VISIBLE else View.GONE
            }

            override fun onMoved(
                fromPosition: Int,
                toPosition: Int
            ) {
                reportAdapter.notifyItemMoved(fromPosition, toPosition)
                if (mFragBinding.titleView != null) mFragBinding.titleView.visibility =
                    if (reportItems.size == 0) View.VISIBLE else View.GONE
            }

            override fun onRemoved(
                position: Int,
                count: Int
            ) {
                reportAdapter.notifyItemRangeRemoved(position, count)
                if (mFragBinding.titleView != null) mFragBinding.titleView.visibility =
                    if (reportItems.size == 0) View.VISIBLE else View.GONE
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mFragBinding = DailyRecordFragBinding.inflate(inflater, container, false)
        viewModel =
            ViewModelProviders.of(this@DailyRecordFragment).get(
                DailyRecordViewModel::class.java
            )
        viewModel.attachFragment(this)
        mFragBinding.setMainViewModel(ThemeManager.getInstance())
        mFragBinding.setDailyRecordViewModel(viewModel)
        mFragBinding.setLifecycleOwner(this@DailyRecordFragment)
        // Order matters: the record listeners must exist before the button is wired, and
        // initRecyclerView creates reportAdapter, which showReportItems and onVisibilityChanged
        // use later.
        initRecordListeners()
        initRecordButton()
        resources.obtainTypedArray(R.array.random_imgs)
        initRecyclerView()
        return mFragBinding.root
    }

    /**
     * Wires the record button to the listener and level source, registers this fragment as the
     * speech engine's listener so onRmsChanged and onError arrive here, and sets up the title,
     * back and add buttons.
     */
    @SuppressLint("CheckResult")
    private fun initRecordButton() {
        mFragBinding.recordButton.setRecordListener(recordlistener)
        mFragBinding.recordButton.setAudioRecord(strategy)
        viewModel.voiceAsrEngine.addRListener(this)
        val requester = RxPermissions(this)
        // With both microphone and phone-state permissions granted, a click starts recording at
        // once; otherwise a dialog with cancel and continue buttons appears, continue requests
        // both permissions, and only a grant starts recording, while a refusal shows a toast.
        RxView.clicks(mFragBinding.recordButton).subscribe {
            if (requester.isGranted(Manifest.permission.RECORD_AUDIO) &&
                requester.isGranted(Manifest.permission.READ_PHONE_STATE)
            ) {
                // The level is reset so the button does not start from the previous session's
                // value.
                rmsValue = 0.0
                mFragBinding.recordButton.clickButton()
                showVoiceDialog()
            } else {
                DialogHelper().showCenteredDialog(
                    activity!!,
                    "亲爱的小主：\n\n语音识别功能需要您授予应用调用麦克风和读取通话状态的权限才能正常运行。\n您可点击\"继续\"按钮授予权限。",
                    "取消",
                    null,
                    "继续",
                    Runnable {
                        requester.request(
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.READ_PHONE_STATE
                        ).subscribe(Consumer { granted: Boolean ->
                            if (granted) {
                                rmsValue = 0.0
                                mFragBinding.recordButton.clickButton()
                                showVoiceDialog()
                            } else {
                                ToastHelper.showToast("小主，没有足够的权限哦", 0)
                            }
                        })
                    }
                )
            }
        }

        // Clearing editItem first makes the record screen open for a new record; the guard is
        // needed because currentBook is filled in later by the book query in onActivityCreated.
        mFragBinding.titleView.setOnClickListener {
            VoiceRecordAccountBean.getInstance().editItem = null
            if (AccountInfoBean.getInstance().currentBook != null)
                startRecordActivity()
            else
                DialogHelper().showAlertDialog(
                    activity!!,
                    "默认账本还未加载出来或者加载错误, 请稍候再试或重启"
                )
        }

        // Same action as the title view: open the record screen for a new record once a current
        // book exists.
        mFragBinding.backButton.setOnClickListener {
            VoiceRecordAccountBean.getInstance().editItem = null
            if (AccountInfoBean.getInstance().currentBook != null)
                startRecordActivity()
            else
                DialogHelper().showAlertDialog(
                    activity!!,
                    "默认账本还未加载出来或者加载错误, 请稍候再试或重启"
                )
        }

        mFragBinding.addButton.setOnClickListener {
            CalcPopUpHelper.getInstance().show(context, mFragBinding.addButton)
        }
    }

    /**
     * Shows the example text, title and voice line of the record dialog, then hides the example
     * after 1500 ms and the title after 1600 ms, leaving only the voice line visible.
     */
    private fun showVoiceDialog() {
        val dialogcontent =
            mFragBinding.recordButton.getmRecordDialog().findViewById<TextView>(R.id.record_example_txt)
        val dialogtitle =
            mFragBinding.recordButton.getmRecordDialog().findViewById<TextView>(R.id.record_title_txt)
        val dialogvoiceline =
            mFragBinding.recordButton.getmRecordDialog().findViewById<VoiceLineView>(R.id.voiceLine)
        dialogcontent.visibility = View.VISIBLE
        dialogtitle.visibility = View.VISIBLE
        dialogvoiceline.visibility = View.VISIBLE
        mFragBinding.recordButton.postDelayed({ dialogcontent.visibility = View.GONE }, 1500)
        mFragBinding.recordButton.postDelayed({ dialogtitle.visibility = View.GONE }, 1600)
    }

    /**
     * recordlistener starts voice input when recording begins and stops the engine when it ends;
     * strategy is how the button reads the speech level.
     */
    private fun initRecordListeners() {
        recordlistener = object : RecordRippleButton.RecordListener {
            override fun onRecordFinish(filePath: String, f1: Float) {
                // listening.value must be non-null here; the engine is stopped only while it is
                // listening, and the flag is cleared before stopListening is called.
                val b = viewModel.listening.value!!
                if (b) {
                    viewModel.listening.value = false
                    viewModel.voiceAsrEngine.stopListening()
                }
            }

            override fun onRecordStart() {
                viewModel.startVoiceInput(mFragBinding.recordButton)
            }
        }

        // Only start and getElapsed do anything: getElapsed returns the current speech level
        // rather than a time, and start zeroes that level.
        strategy = object : Stopwatch {
            override fun start() {
                rmsValue = 0.0
            }

            override fun stop() {
            }

            override fun reset() {
            }

            override fun clear() {
            }

            override fun getElapsed(): Double {
                return rmsValue
            }

            override fun getLabel(): String {
                return ""
            }
        }
    }

    /**
     * The adapter starts empty and is filled by showReportItems; the scroll listener hides the
     * back and record buttons while the list moves and shows them 1000 ms after it stops.
     */
    @SuppressLint("CheckResult")
    private fun initRecyclerView() {
        reportAdapter = ReportAdapter2(this@DailyRecordFragment, ArrayList())
        mFragBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        mFragBinding.recyclerView.adapter = reportAdapter

        mFragBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mFragBinding.recyclerView.postDelayed({
                        mFragBinding.backButton.visibility = View.VISIBLE
                        mFragBinding.recordButton.visibility = View.VISIBLE
                    }, 1000)
                } else {
                    mFragBinding.backButton.visibility = View.GONE
                    mFragBinding.recordButton.visibility = View.GONE
                }
            }
        })

        // Load-more on the refresh layout is the only paging trigger after the first page.
        setupRefreshLayout(mFragBinding.refreshLayout)
    }

    /**
     * Opens the record screen in new-record mode; the reply comes back through onActivityResult,
     * which returns early only for AppSettings.requestCode.
     */
    fun startRecordActivity() {
        Intent(this.activity, RecordAccountNewActivity::class.java).apply {
            putExtra("operationstatus", CreateType.NEW.ordinal)
            startActivityForResult(
                this,
                CreateType.NEW.ordinal + 1000
            )
        }
    }

    /**
     * Hands the current date to the view model as the selected calendar.
     */
    fun resetToToday() {
        val cal = Calendar.getInstance()
        viewModel.applyCalendar(cal)
    }

    /**
     * Checks that tags can be read, showing a dialog on failure, restores the last book id from
     * preferences, loads the book list if no book is current yet, and then starts the first page
     * load.
     */
    @SuppressLint("LogNotTimber", "CheckResult")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        RecordRepository.listTags()
            .subscribe(Consumer { }, Consumer {
                DialogHelper().showAlertDialog(
                    activity!!,
                    "数据库读写错误:)"
                )
            })

        // Falls back to the same default as the field when the preference is absent.
        lastestBookId = SPUtil.getInstance().selectFile("APP_PREFERENCES").getLong(
            "LASTESTBID",
            300
        )

        if (AccountInfoBean.getInstance().currentBook == null) {
            RecordRepository.listItems()
                .subscribe(Consumer { list ->
                    var current = list.find { itt -> itt.id == lastestBookId } ?: list[0]
                    AccountInfoBean.getInstance().currentBook = current
                    lastestBookId = AccountInfoBean.getInstance().currentBook.id
                }, Consumer {
                    it.printStackTrace()
                    ToastHelper.showToast(getString(R.string.get_books_fail), 0)
                })
        }

        // This call is not chained to the book query above, so the first page can use the id read
        // from preferences before the query result replaces it.
        refreshReportData()
        val t = resources.getIdentifier("iv_test", "id", activity?.packageName)
        if (t == 0) {
            Log.e("issame", "issame")
        }

        RecordRepository.listTags().subscribe(Consumer { }, Consumer { })
    }

    /**
     * Observation runs only while the fragment is visible; hiding it also resets the adapter.
     */
    override fun onVisibilityChanged(b: Boolean) {
        super.onVisibilityChanged(b)
        if (b) {
            viewModel.startObserving()
        } else {
            reportAdapter.reset()
            viewModel.stopObserving()
        }
    }

    override fun onHiddenChanged(b: Boolean) {
        super.onHiddenChanged(b)
    }

    /**
     * Applies category edits queued in RecordBuilder.categories whatever the result code, then
     * applies queued record changes only on RESULT_OK.
     */
    @SuppressLint("CheckResult", "LogNotTimber")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == AppSettings.requestCode) return
        if (RecordBuilder.categories.isNotEmpty()) {
            // For each queued category, item rows whose updateTime equals the category id get its
            // email as description and its label as title, and the matching bill is updated or, if
            // missing, appended as a new CategoryItem.
            RecordBuilder.categories.forEach { c ->
                reportItems
                    .filter { item ->
                        item is ReportItemBean && item.updateTime == c.id
                    }.forEach { item ->
                        item as ReportItemBean
                        item.setDescription(c.email)
                        item.setTitle(c.label)
                    }
                val item = AccountInfoBean.getInstance().bills.find { it2 -> it2.key == c.id }
                if (item != null) {
                    item.name = c.label
                    item.setNote(c.email)
                } else AccountInfoBean.getInstance().bills.add(
                    CategoryItem(
                        c.id,
                        c.email,
                        c.label,
                        null
                    )
                )
            }
            // Cleared so the same category edits are not applied again on the next result.
            RecordBuilder.categories.clear()
        }
        if (resultCode == Activity.RESULT_OK) {
            if (RecordBuilder.pendingRecords.isNotEmpty()) {
                var needReload = false
                for (idBean in RecordBuilder.pendingRecords) {
                    when (idBean.status) {
                        CreateType.MODIFY -> {
                            updateReportItem(idBean)
                            pendingScrollReset = true
                        }
                        CreateType.NEW -> {
                            var nowItem = idBean.entityAccount
                            var lastItem: ReportItemBean? = null
                            // last() throws when no item rows are loaded; the catch leaves
                            // lastItem null, so the record is inserted directly.
                            try {
                                lastItem =
                                    reportItems.filterIsInstance<ReportItemBean>().last()
                            } catch (e: Exception) {
                            }
                            // Rows are newest first, so lastItem is the oldest loaded record: with
                            // the oldest at 3 May, a new record on 10 May falls inside the loaded
                            // range and is inserted in place, while one on 1 May lies past it and
                            // is picked up by a reload instead.
                            if (lastItem == null || nowItem.date.compareTo(lastItem.date) > 0) {
                                // count 0 marks earning and any other count marks cost; cost
                                // amounts are negated, so a ratio of 25 becomes -25.
                                val atype =
                                    if (nowItem.count == 0) TransactionType.EARNING else TransactionType.COST
                                val p =
                                    if (atype == TransactionType.COST) nowItem.ratio * -1 else nowItem.ratio
                                val categoryItem =
                                    AccountInfoBean.getInstance().bills.find { it3 -> it3.key == nowItem.endTime }
                                addReportItem(
                                    ReportItemBean(
                                        ReportBaseBean.ReportType.ITEMREPORT,
                                        nowItem.id,
                                        nowItem.startTime,
                                        nowItem.endTime,
                                        ItemStyle.DEFAULT,
                                        atype,
                                        categoryItem?.name,
                                        idBean.typename,
                                        nowItem.name,
                                        p,
                                        CurrencyType.RMB,
                                        nowItem.date,
                                        null
                                    )
                                )
                            } else {
                                // Clearing the no-more-data state lets the footer load again after
                                // the reload.
                                mFragBinding.refreshLayout.resetNoMoreData()
                                needReload = true
                            }
                            // Setting this flag suppresses the next scroll-to-top in
                            // refreshReportData once.
                            pendingScrollReset = true
                        }
                        else -> {}
                    }
                }
                // The reload runs once after all queued records are handled, however many of them
                // fell past the loaded range.
                if (needReload) loadReportItems(pageSize)
            }
        }
    }

    /**
     * Starts again from an empty list: the list and the no-more-data state are reset, and the
     * first page load is posted to ThreadPoolManager.
     */
    @SuppressLint("CheckResult")
    fun refreshReportData() {
        reportItems.clear()
        mFragBinding.titleView?.visibility = View.GONE
        mFragBinding.refreshLayout.resetNoMoreData()
        ThreadPoolManager.getInstance().post(Runnable {
            loadReportItems(pageSize)
            // 200 ms after the page request, the list scrolls to the top unless pendingScrollReset
            // is set; in that case the flag is consumed and the scroll is skipped.
            val scrollToTop = Runnable {
                ThreadPoolManager.getInstance().postDelayed(Runnable {
                    if (!pendingScrollReset) mFragBinding.recyclerView.smoothScrollToPosition(0)
                    else pendingScrollReset = false
                }, 200)
            }
            // scrollToTop runs through runOnIoThread, and the error consumer runs it directly, so
            // a failure there still scrolls.
            RecordRepository.runOnIoThread(scrollToTop)
                .subscribe(Consumer { }, Consumer { scrollToTop.run() })
        })
    }

    /**
     * Only the error codes in this set stop listening and clear the flag; other codes are ignored
     * here.
     */
    override fun onError(error: Int) {
        if (arrayOf(2, 4, 5, 9, 100).contains(error)) {
            viewModel.listening.value = false
            viewModel.voiceAsrEngine.stopListening()
        }
    }

    /**
     * When VendorConfig.providerId equals the value checked, the level is passed through
     * Tripler.instance.triple; otherwise it is stored as received.
     */
    override fun onRmsChanged(rmsdB: Float) {
        rmsValue = if (VendorConfig.providerId == 9528) {
            Tripler.instance.triple(rmsdB.toDouble())
        } else rmsdB.toDouble()
    }

    /**
     * The remaining RecognitionListener callbacks are required by the interface and take no action
     * in this class.
     */
    override fun onReadyForSpeech(params: Bundle) {
    }

    override fun onBeginningOfSpeech() {
    }

    override fun onBufferReceived(buffer: ByteArray) {
    }

    override fun onEndOfSpeech() {
    }

    override fun onEvent(i: Int, params: Bundle) {
    }

    override fun onPartialResults(partialResults: Bundle) {
    }

    override fun onResults(results: Bundle) {
    }

    /**
     * Listeners are removed before super.onDestroyView, while the binding is still usable; the
     * view model, and with it the speech engine, can outlive the view, so the engine must stop
     * calling back into it.
     */
    @SuppressLint("LogNotTimber")
    override fun onDestroyView() {
        unbindRecordListeners()
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private fun unbindRecordListeners() {
        mFragBinding.recordButton.setRecordListener(null)
        mFragBinding.recordButton.setAudioRecord(null)
        viewModel.voiceAsrEngine.removeRListener(this)
    }

    /**
     * Recomputes divider flags over item rows only, skipping summaries: an item is visible if it
     * is first or on a different day from the previous item, and isSelected is false for the item
     * before each new day and for the final item, so items dated 5, 5, 4 become visible T, F, T
     * and selected T, F, F.
     */
    private fun updateItemDividers() {
        //重新计算分隔符
        val reportItemsnoSummary = reportItems.filterIsInstance<ReportItemBean>()
        reportItemsnoSummary.forEachIndexed { index, item ->
            item.isSelected = true
            if (index == 0) {
                item.setVisible(true)
            } else {
                val lastItem = reportItemsnoSummary[index - 1]
                item.setVisible(!DateUtils.isSameDay(lastItem.date, item.date))
                if (item.isVisible()) lastItem.isSelected = false
            }
            if (index == reportItemsnoSummary.size - 1) item.isSelected = false
        }
    }

    /**
     * Appends newlist, which callers often pass empty just to trigger a refresh, recomputes
     * dividers over the whole list and gives summary rows their icons. It then posts the adapter
     * update, the empty-state toggle, the release of the loading flag and the callback c through
     * runOnMain.
     */
    fun showReportItems(newlist: List<ReportBaseBean>, c: Runnable? = null) {
        reportItems.addAll(newlist)
        updateItemDividers()
        val summaryItems =
            reportItems.filter { it is ReportYearMonthBean } as MutableList<ReportYearMonthBean>
        val array = resources.obtainTypedArray(R.array.random_imgs)

        // Icons cycle through random_imgs by summary position: with three images, the fourth
        // summary gets the first image again; account_bg1 is the fallback id.
        for (i in summaryItems.indices) {
            summaryItems[i].setIconRes(
                array.getResourceId(
                    i % array.length(),
                    R.drawable.account_bg1
                )
            )
        }

        ThreadPoolManager.getInstance().runOnMain(Runnable {
            reportAdapter.updateData(reportItems)
            // The empty-state title appears only when both the adapter and reportItems are empty.
            if (reportAdapter.dataList.size == 0 && reportItems.size == 0) {
                if (mFragBinding.titleView != null) mFragBinding.titleView.visibility = View.VISIBLE
            } else {
                mFragBinding.titleView.visibility = View.GONE
            }
            loading = false
            c?.run()
        })
    }

    /**
     * Inserts one new item row in date order and refreshes the total of its period; the query
     * period is a month or a year depending on viewModel.ifMonth.
     */
    @SuppressLint("CheckResult")
    fun addReportItem(bean: ReportItemBean) {
        val dateBound =
            if (viewModel.ifMonth.value!!) DateUtil.monthEnd(viewModel.toCalendar.value!!.time) else
                DateUtil.yearEnd(viewModel.toCalendar.value!!.time)

        //如果添加的账目时间大于查询账目的最晚边际时间, 则无需添加到summary中
        if (bean.date > dateBound) {
            // An item later than the end of the selected period, such as one on 2 July while June
            // is selected in month mode, is not inserted; the list is only refreshed.
            showReportItems(mutableListOf())
            return
        }
        var rddate = DateUtil.monthStart(bean.date)
        var lrdate = DateUtil.monthEnd(bean.date)
        if (!viewModel.ifMonth.value!!) {
            rddate = DateUtil.yearStart(bean.date)
            lrdate = DateUtil.yearEnd(bean.date)
        }
        // If the totals query fails, the error consumer does nothing, so the item is not inserted
        // at all.
        RecordRepository
            .summarizeTotals(
                lastestBookId,
                rddate,
                lrdate
            )
            .subscribe(
                Consumer { n ->
                    //需要查找到是否有一条小于本账目时间的ACTItem
                    val index = findInsertIndex(bean)
                    // The item is inserted before its summary is looked up, so a new summary can
                    // be placed relative to it.
                    reportItems.add(index, bean)

                    val periodLimitstart =
                        if (viewModel.ifMonth.value!!)
                            DateUtil.monthKey(bean.date)
                        else DateUtil.yearKey(bean.date)
                    var summary: ReportYearMonthBean? =
                        reportItems.find { it is ReportYearMonthBean && it.itemId == periodLimitstart } as ReportYearMonthBean?
                    if (summary == null) {
                        summary = ReportYearMonthBean(
                            ReportBaseBean.ReportType.MONTHREPORT,
                            bean.date,
                            periodLimitstart,
                            n.income,
                            n.expense,
                            viewModel.ifMonth.value!!
                        )
                        // The new summary takes the item's index, pushing the item down by one so
                        // the summary sits directly above it.
                        val lastIndex = reportItems.indexOf(bean)
                        reportItems.add(lastIndex, summary)
                    } else {
                        summary.setIncome(n.income)
                        summary.setExpense(n.expense)
                        try {
                            // The updated summary is replaced by a clone at the same index; an
                            // error during cloning is reported and leaves the updated original in
                            // place.
                            val summaryClone = summary.clone()
                            val lastIndex = reportItems.indexOf(summary)
                            if (lastIndex != -1) {
                                reportItems.remove(summary)
                                reportItems.add(lastIndex, summaryClone as ReportYearMonthBean)
                            }
                        } catch (error: Exception) {
                            ErrorReporter.getInstance().reportError(error)
                        }
                    }
                    showReportItems(mutableListOf())
                },
                Consumer { }
            )
    }

    /**
     *调用此方法的周期:
     * 1.进入新的页面.
     * 2.滑动到页面底部, 出现加载更多.
     */
    @SuppressLint("CheckResult", "LogNotTimber")
    @Synchronized
    fun buildReportItems(
        getList: List<DatedRecordItem>,
        newlist: MutableList<ReportBaseBean>
    ) {
        // Turns each fetched record into an item row appended to newlist, setting provisional
        // divider flags against the previous row in newlist; showReportItems recomputes them
        // across the whole list through updateItemDividers.
        val reportItemsnoSummary =
            reportItems.filterIsInstance<ReportItemBean>()
        getList.forEach { i ->
            val atype =
                if (i.count == 0) TransactionType.EARNING else TransactionType.COST
            val p = if (atype == TransactionType.COST) i.amount * -1 else i.amount
            val bean = ReportItemBean(
                ReportBaseBean.ReportType.ITEMREPORT,
                i.id, i.price,
                i.quantity, ItemStyle.DEFAULT,
                atype, i.reference,
                i.memo, i.customer, p,
                CurrencyType.RMB, i.date, null
            )
            bean.isSelected = true
            // The first row is marked visible only when nothing is loaded yet; later rows become
            // visible when their day differs from the previous row in newlist, and that previous
            // row is then unselected.
            if (reportItemsnoSummary.isEmpty() && newlist.size == 0)
                bean.setVisible(true)
            else if (newlist.isNotEmpty()) {
                val lastItem = if (newlist.isNotEmpty())
                    newlist[newlist.size - 1] as ReportItemBean
                else reportItemsnoSummary[reportItemsnoSummary.size - 1]
                if (!DateUtils.isSameDay(lastItem.date, bean.date)) {
                    bean.setVisible(true)
                    if (newlist.size - 1 >= 0) {
                        val item = newlist[newlist.size - 1] as ReportItemBean
                        item.isSelected = false
                    }
                }
            }

            newlist.add(bean)
        }
    }

    /**
     * 页面多次触发加载更多会按照时间线, 通过每次调用此方法给reportItems加入summary和ACTItem, 先加入的月份
     * 较大, 总的reportItems的时间线排序是从大到小, 即新的月份数据在前
     */
    @SuppressLint("CheckResult", "LogNotTimber")
    @Synchronized
    fun loadReportItems(i: Int, c: Runnable? = null) {
        // Calls from load-more, reloads and results share this flag. A call while a load runs is
        // dropped after running its callback; the flag is cleared in showReportItems or in the
        // error paths.
        if (loading) {
            c?.run()
            return
        }
        loading = true
        // The offset is the number of item rows already loaded, excluding summaries: with 40 items
        // and 3 summaries on screen, count is 40.
        val reportItemsnoSummary =
            reportItems.filterIsInstance<ReportItemBean>()
        val count = reportItemsnoSummary.size
        // Upper date bound is the end of the month or year holding toCalendar; both ifMonth and
        // toCalendar must hold values.
        val bound = if (viewModel.ifMonth.value!!) {
            DateUtil.monthEnd(viewModel.toCalendar.value!!.time)
        } else {
            DateUtil.yearEnd(viewModel.toCalendar.value!!.time)
        }

        RecordRepository
            .listRecordsSince(lastestBookId, bound, i, count)
            .subscribe(
                Consumer { it1 ->
                    if (it1.size == 0) {
                        mFragBinding.refreshLayout.setNoMoreData(true)
                        showReportItems(mutableListOf(), c)
                        loading = false
                    } else {
                        val newlist = mutableListOf<ReportBaseBean>()
                        buildReportItems(it1, newlist)
                        mergeReportItems(newlist, c)
                    }
                }, Consumer {
                    // On failure, c still runs through showReportItems and a fetch-failure toast
                    // is shown.
                    showReportItems(mutableListOf(), c)
                    it.printStackTrace()
                    ToastHelper.showToast(getString(R.string.get_accountentity_fail), 0)
                    loading = false
                }
            )
    }

    /**
     * 根据传入的list, 更新summary, 并加入到总的reportItems中
     */
    @SuppressLint("LogNotTimber", "CheckResult")
    @Synchronized
    fun mergeReportItems(
        newlist: MutableList<ReportBaseBean>,
        c: Runnable?
    ) {
        // Nothing to merge: refresh and release the loading flag.
        if (newlist.size == 0) {
            showReportItems(mutableListOf(), c)
            loading = false
            return
        }
        // newlist is newest first, so the query spans from the start of the oldest item's period
        // to the end of the newest item's period.
        val start =
            if (viewModel.ifMonth.value!!)
                DateUtil.monthEnd((newlist[0] as ReportItemBean).date)
            else
                DateUtil.yearEnd((newlist[0] as ReportItemBean).date)
        val rdate =
            if (viewModel.ifMonth.value!!)
                DateUtil.monthStart((newlist[newlist.size - 1] as ReportItemBean).date)
            else
                DateUtil.yearStart((newlist[newlist.size - 1] as ReportItemBean).date)
        RecordRepository
            .summarizeByItem(
                lastestBookId,
                rdate,
                start,
                !viewModel.ifMonth.value!!
            )
            .subscribe(
                Consumer { list ->
                    val datedMap =
                        LinkedHashMap<Long, ReportYearMonthBean>()
                    // Summary rows are built for every period the query returns, keyed by period
                    // key.
                    list.forEach { line ->
                        datedMap[line.key] =
                            ReportYearMonthBean(
                                ReportBaseBean.ReportType.MONTHREPORT,
                                DateUtil.dateOfPeriod(
                                    line.key,
                                    viewModel.ifMonth.value!!
                                ),
                                line.key,
                                line.income,
                                line.expense,
                                viewModel.ifMonth.value!!
                            )
                    }

                    // The last summary already on screen is the oldest loaded period; if this page
                    // continues it, its totals are refreshed from the query and its key is removed
                    // so no second summary row is added. last() throws when no summary exists, and
                    // the catch skips this step.
                    try {
                        val summaryItem =
                            reportItems.filterIsInstance<ReportYearMonthBean>().last()
                        val loaded = datedMap.remove(summaryItem.itemId)
                        if (loaded != null)
                            summaryItem.copyFrom(loaded)
                    } catch (e: Exception) {
                    }

                    val newlist_ = mutableListOf<ReportBaseBean>()
                    var lastsummary: ReportYearMonthBean? = null
                    // A summary is inserted before the first item of each new period, relying on
                    // period keys growing with time. Monthly items May, May, April give May
                    // summary, May, May, April summary, April; if May was already on screen, its
                    // key was removed and only the April summary is added.
                    newlist.forEach { i ->
                        i as ReportItemBean
                        val periodLimit = if (viewModel.ifMonth.value!!) DateUtil.monthKey(
                            i.date
                        ) else DateUtil.yearKey(
                            i.date
                        )
                        //【关键步骤: 合并时间】
                        if ((lastsummary == null || lastsummary!!.itemId > periodLimit)) {
                            val summary = datedMap[periodLimit]
                            if (summary != null) {
                                lastsummary = summary
                                newlist_.add(summary)
                            }
                        }
                        newlist_.add(i)
                    }
                    newlist.clear()
                    newlist.addAll(newlist_)
                    // newlist now holds summaries and items together and is appended to the master
                    // list by showReportItems.
                    showReportItems(newlist, c)
                }, Consumer { c?.run() }
            )
    }

    /**
     * The index starts at the first item strictly older than bean, or the end of the list. If the
     * row above that index is a summary of an older period, the index steps back above that
     * summary: a July item placed before a June summary lands above it, and addReportItem then
     * adds a July summary.
     */
    private fun findInsertIndex(bean: ReportItemBean): Int {
        var index = reportItems.indexOfFirst {
            it is ReportItemBean && it.date.time < bean.date.time
        }
        if (index == -1) index = reportItems.size

        //为保证index-1位置ACTItem的同月Summary一定在index-1, 如果存在需要同月summary则index-1
        val i = index - 1
        if (i >= 0 && reportItems[i] is ReportYearMonthBean) {
            val rdate =
                if (viewModel.ifMonth.value!!)
                    DateUtil.monthKey(bean.date)
                else
                    DateUtil.yearKey(bean.date)
            if (rdate > (reportItems[i] as ReportYearMonthBean).itemId)
                index -= 1
        }

        return index
    }

    /**
     * Removes one item row by id; nothing happens when the id is missing or the row is at index 0.
     * When the item is the only one under its summary, the summary row goes too; otherwise the
     * summary's totals are re-queried.
     */
    fun removeReportItem(accountId: Long) {
        var index = -1
        for (i: Int in reportItems.indices) {
            val tItem = reportItems[i]
            if (tItem is ReportItemBean && tItem.itemId == accountId) {
                index = i
                break
            }
        }
        if (index <= 0) return

        // True when the item is the first row under its summary.
        val needDeleteSummary = reportItems[index - 1] is ReportYearMonthBean

        var summaryIndex = -1
        for (i: Int in reportItems.indices) {
            val tItem = reportItems[i]
            if (tItem is ReportYearMonthBean) {
                val rdate =
                    if (viewModel.ifMonth.value!!) DateUtil.monthKey(
                        (reportItems[index] as ReportItemBean).date
                    ) else DateUtil.yearKey(
                        (reportItems[index] as ReportItemBean).date
                    )
                if (tItem.itemId == rdate) {
                    summaryIndex = i
                    break
                }
            }
        }

        if (index > 0) {
            if (needDeleteSummary) {
                // The item is the only one in its period when it is last in the list or followed
                // by another summary; since summaryIndex is smaller than index, removing the item
                // first leaves summaryIndex valid.
                if (index == reportItems.size - 1) {
                    reportItems.removeAt(index)
                    reportItems.removeAt(summaryIndex)
                    showReportItems(mutableListOf())
                } else {
                    if (reportItems[index + 1] is ReportYearMonthBean) {
                        //删除之后就是summary 则直接删除
                        reportItems.removeAt(index)
                        reportItems.removeAt(summaryIndex)
                        showReportItems(mutableListOf())
                    } else {
                        val date = (reportItems.removeAt(index) as ReportItemBean).date
                        refreshMonthSummary(summaryIndex, date)
                    }
                }
            } else { //不存在同月summary
                val date = (reportItems.removeAt(index) as ReportItemBean).date
                refreshMonthSummary(summaryIndex, date)
            }
        }
    }

    /**
     * Same refresh without a callback, so it ends with showReportItems.
     */
    private fun refreshMonthSummary(i: Int, date: Date) {
        refreshMonthSummary(i, date, null)
    }

    @SuppressLint("LogNotTimber", "CheckResult")
    private fun refreshMonthSummary(i: Int, date: Date, c: Runnable?) {
        var rdate = DateUtil.monthStart(date)
        var lrdate = DateUtil.monthEnd(date)
        if (!viewModel.ifMonth.value!!) {
            rdate = DateUtil.yearStart(date)
            lrdate = DateUtil.yearEnd(date)
        }
        RecordRepository.summarizeTotals(lastestBookId, rdate, lrdate)
            .subscribe(Consumer { n ->
                val summary = reportItems[i] as ReportYearMonthBean
                summary.setExpense(n.expense)
                summary.setIncome(n.income)
                try {
                    // The updated summary is replaced by a clone at the same index; cloning errors
                    // are reported and the updated original stays.
                    val summaryClone = summary.clone()
                    val lastIndex = reportItems.indexOf(summary)
                    if (lastIndex != -1) {
                        reportItems.remove(summary)
                        reportItems.add(lastIndex, summaryClone as ReportYearMonthBean)
                    }
                } catch (error: Exception) {
                    ErrorReporter.getInstance().reportError(error)
                }
                if (c != null) c.run() else
                    showReportItems(mutableListOf())
            }, Consumer { })
    }

    /**
     * Applies an edited record: the row is updated in place, taken out of the list, and put back
     * through addReportItem so its position and new period totals follow the new date; the old
     * period's summary is removed or refreshed first.
     */
    @SuppressLint("CheckResult", "LogNotTimber")
    private fun updateReportItem(idBean: RecordBuilder.PendingRecord) {
        //寻找指定的id
        val n1 = idBean.entityAccount
        val id = n1.id
        var index = -1
        for (i: Int in reportItems.indices) {
            val tItem = reportItems[i]
            if (tItem is ReportItemBean && tItem.itemId == id) {
                index = i
                break
            }
        }
        // An edited record that is not loaded is ignored.
        if (index == -1)
            return

        val beanitem = reportItems[index] as ReportItemBean
        if (index >= 0) {
            var deleteSummary =
                index != 0 && reportItems[index - 1] is ReportYearMonthBean
            var deleteTimeLine = false
            val periodLimit =
                if (viewModel.ifMonth.value!!) DateUtil.monthKey(beanitem.date)
                else DateUtil.yearKey(beanitem.date)
            var summaryIndex = -1
            for (i: Int in reportItems.indices) {
                val tItem = reportItems[i]
                if (tItem is ReportYearMonthBean && tItem.itemId == periodLimit) {
                    summaryIndex = i
                    break
                }
            }
            // When n1.count is 1 the ratio is negated, so 30 becomes -30; any other count keeps
            // the ratio as is.
            val p = if (n1.count == 1) {
                val atype =
                    if (TransactionType.COST == TransactionType.COST) TransactionType.COST else TransactionType.EARNING
                val p0 = if (atype == TransactionType.COST) n1.ratio * -1 else n1.ratio
                p0
            } else {
                n1.ratio
            }

            // The old date is kept before setDate overwrites it, so the summary of the period the
            // item left can be refreshed.
            val date = beanitem.date
            beanitem.setMoney(p)
            beanitem.setDate(n1.date)
            beanitem.setDescription(idBean.typename)
            beanitem.setTag(n1.name)
            beanitem.setUpdateTime(n1.endTime)
            val categoryItem = AccountInfoBean.getInstance().bills.find { it3 -> it3.key == n1.endTime }
            val title = categoryItem?.name
            if (title != null) beanitem.setTitle(title)
            // If the item was alone under its summary, both rows are removed and addReportItem
            // creates a summary again if needed; otherwise only the item is removed and the old
            // period's totals are refreshed.
            if (deleteSummary) {
                //到头了
                if (index == reportItems.size - 1) {
                    reportItems.removeAt(index)
                    //唯一一条, 需要删除掉summary
                    reportItems.removeAt(index - 1)
                } else if (reportItems[index + 1] is ReportYearMonthBean) {
                    reportItems.removeAt(index)
                    //唯一一条, 需要删除掉summary
                    reportItems.removeAt(index - 1)
                } else {
                    reportItems.removeAt(index)
                    deleteTimeLine = true
                }
            } else {
                reportItems.removeAt(index)
                deleteTimeLine = true
            }

            if (deleteTimeLine) {
                // addReportItem runs as the callback, after the old summary is updated, and its
                // showReportItems does the final refresh; summaryIndex precedes the removed row,
                // so it still points at the summary.
                refreshMonthSummary(summaryIndex, date, Runnable {
                    addReportItem(beanitem)
                })
            } else {
                addReportItem(beanitem)
            }
        }
    }

    /**
     * Pull-to-refresh is off; load-more is the only gesture, and it also fires when the content
     * does not fill the screen.
     */
    private fun setupRefreshLayout(layout: SmartRefreshLayout) {
        layout.setEnableRefresh(false)
        layout.setEnableLoadMore(true)
        layout.setEnableAutoLoadMore(true)
        layout.setEnableOverScrollBounce(false)
        layout.setEnableLoadMoreWhenContentNotFull(true)
        layout.setEnablePureScrollMode(false)
        layout.setEnableFooterFollowWhenNoMoreData(true)
        layout.setEnableScrollContentWhenLoaded(false)
        // Each load-more loads another page and passes finishLoadMore as the callback;
        // loadReportItems runs that callback even when it drops the call because a load is
        // running, so the footer is released either way.
        layout.setOnLoadMoreListener { refreshlayout ->
            if (activity != null) {
                mFragBinding.titleView.visibility = View.GONE
            }
            ThreadPoolManager.getInstance().post(Runnable {
                loadReportItems(pageSize, Runnable {
                    refreshlayout.finishLoadMore()
                })
            })
        }
        // The back and record buttons are hidden while the footer is loading or released, and
        // shown again 500 ms after loading finishes.
        mFragBinding.footer.setMyListener(object : StateChangeListener {
            override fun onStateChanged(
                refreshLayout: RefreshLayout,
                oldState: RefreshState,
                newState: RefreshState
            ) {
                when (newState) {
                    RefreshState.Loading, RefreshState.LoadReleased -> {
                        mFragBinding.backButton.visibility = View.GONE
                        mFragBinding.recordButton.visibility = View.GONE
                    }
                    RefreshState.LoadFinish -> {
                        mFragBinding.recyclerView.postDelayed({
                            mFragBinding.backButton.visibility = View.VISIBLE
                            mFragBinding.recordButton.visibility = View.VISIBLE
                        }, 500)
                    }
                    else -> {}
                }
            }

            override fun onFinish(refreshLayout: RefreshLayout, success: Boolean) {
            }
        })
    }

    companion object
}
