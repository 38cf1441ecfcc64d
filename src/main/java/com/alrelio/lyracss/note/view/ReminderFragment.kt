/*
 * Shows a paged, searchable list of reminder entries filtered by a tag spinner, with buttons for
 * adding reminders, including by voice. onCreateView builds the binding, view model and an empty
 * adapter. onActivityCreated then wires the list, load-more, toolbar, tags, search box and voice
 * recorder. reloadTags fills viewModel.items with a leading defaultPad plus one entry per session
 * and rebinds the spinner. Spinner changes and searches call searchNotes, which replaces the list
 * with the first page; load-more appends pages through loadNotesForTag and loadNotesPage. The
 * spinner position indexes viewModel.items, the adapter's item count is the paging offset, and the
 * search text is reread for every query.
 */
package com.alrelio.lyracss.note.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.Schedule
import app.data.Session
import app.base.ui.BaseRecordViewModel
import app.base.ui.ReminderRecordViewModel
import app.note.binding.ReminderPageBinding
import app.note.model.NoteModel
import app.note.model.NoteSummary
import app.notepad.list.adapter.ReminderAdapter
import app.records.RecordRepository
import app.theme.ThemeManager
import app.ui.listener.StateChangeListener
import app.util.DialogHelper
import app.util.ThreadPoolManager
import app.util.ToastHelper
import app.util.keyboard.KeyboardHelper
import com.jakewharton.rxbinding2.view.RxView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.tbruyelle.rxpermissions2.RxPermissions
import com.alrelio.lyracss.basecomponent.view.BaseCompatActivity
import com.alrelio.lyracss.note.adapter.TagSpinner
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.Date
import app.note.model.StateFlags
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

class ReminderFragment : NRBaseFragment() {
    /**
     * Created in onCreateView and read through getReminderAdapter with !!, so it must not be
     * touched before onCreateView has run.
     */
    private var reminderAdapter: ReminderAdapter? = null
    /**
     * Obtained from ViewModelProviders in onCreateView; every later use asserts non-null, so that
     * order is required.
     */
    private var viewModel: ReminderRecordViewModel? = null
    /**
     * When the adapter has items, hides btnNew and shows the list; otherwise it does the reverse.
     * The activity check skips the update once the fragment is detached.
     */
    private val emptyStateUpdater = Runnable {
        if (activity != null) {
            mFragBinding.btnNew.visibility = if (getReminderAdapter().list.size > 0) View.GONE else View.VISIBLE
            mFragBinding.rvNotereminder.visibility = if (getReminderAdapter().list.size > 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * Hides the add and voice buttons while the list moves. When scrolling stops, it shows them
     * again after one second.
     */
    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            when(newState){
                RecyclerView.SCROLL_STATE_IDLE->{
                    // The delay is posted on the RecyclerView and is not cancelled if scrolling
                    // starts again, so the buttons can reappear during a later scroll.
                    mFragBinding.rvNotereminder.postDelayed(
                        {
                            mFragBinding.ibAdd.visibility = View.VISIBLE
                            mFragBinding.ibAddVoice.visibility = View.VISIBLE
                        }, 1000
                    )
                }
                else->{
                    mFragBinding.ibAdd.visibility = View.GONE
                    mFragBinding.ibAddVoice.visibility = View.GONE
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
        }
    }

    /**
     * Starts the view model's observation when the fragment becomes visible and stops it when the
     * fragment is hidden.
     */
    override fun saveLastFragment(isVisible: Boolean) {
        super.saveLastFragment(isVisible)
        if (isVisible) {
            viewModel!!.startObserving()
        } else {
            viewModel!!.stopObserving()
        }
    }

    /**
     * Opens ReminderRecordActivity in voice mode under request code 999. onActivityResult matches
     * that code to reload tags.
     */
    override fun setupViews() {
        activity?.let {
            val intent = Intent(activity, ReminderRecordActivity::class.java)

            intent.putExtra("type", BaseRecordViewModel.RecordMode.VOICE.ordinal)
            startActivityForResult(intent, 999)
        }
    }

    /**
     * Hooks the voice button to the base class's record listener and audio strategy, and registers
     * this fragment with the view model's speech engine. unbindVoiceRecorder undoes all three
     * steps.
     */
    private fun bindVoiceRecorder() {
        mFragBinding.ibAddVoice.setRecordListener(recordlistener)
        mFragBinding.ibAddVoice.setAudioRecord(strategy)
        viewModel!!.voiceAsrEngine.addRListener(this)
        val rxPermissions = RxPermissions(this)
        // Each click checks both RECORD_AUDIO and READ_PHONE_STATE. If both are granted, it resets
        // amplitude and starts recording at once. Otherwise it explains the need in a dialog
        // before requesting them.
        RxView.clicks(mFragBinding.ibAddVoice)
            .subscribe(Consumer { o ->
                if (rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)&&rxPermissions.isGranted(Manifest.permission.READ_PHONE_STATE)) {
                    amplitude = 0.0
                    mFragBinding.ibAddVoice.clickButton()
                    super.showRecordTip("\"明天下午三点找邓总谈生意\"")
                } else {
                    DialogHelper().showCenteredDialog(activity!!,
                        """亲爱的小主：

语音识别功能需要您授予应用调用麦克风和读取通话状态的权限才能正常运行。
您可点击"继续"按钮授予权限。""".trimIndent(),
                        "取消", null, "继续") {
                        // Runs only when the dialog's continue button is pressed. A single true
                        // result means both permissions were granted; otherwise a short toast is
                        // shown and no recording starts.
                        rxPermissions.request(Manifest.permission.RECORD_AUDIO,Manifest.permission.READ_PHONE_STATE)
                            .subscribe(Consumer { aBoolean ->
                                if (aBoolean) {
                                    amplitude = 0.0
                                    mFragBinding.ibAddVoice.clickButton()
                                    super@ReminderFragment.showRecordTip("\"明天下午三点找邓总谈生意\"")
                                } else {
                                    val msg = "小主，没有足够的权限哦"
                                    ToastHelper.showToast(msg, Toast.LENGTH_SHORT)
                                }
                            })
                    }
                }
            })
    }

    /**
     * Order matters here: the adapter must already exist from onCreateView, and
     * setupRecordListener runs before bindVoiceRecorder. reloadTags triggers the first data load.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mFragBinding.rvNotereminder.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL, false
        )
        mFragBinding.rvNotereminder.adapter = reminderAdapter!!
        mFragBinding.ibAddVoice.text = "语音待办"
        setupRefreshLayout(mFragBinding.refreshLayout)
        setupToolbar()
        this.reloadTags()
        setupClickListeners()
        super.setupRecordListener(viewModel!!,mFragBinding.ibAddVoice)
        bindVoiceRecorder()
    }

    /**
     * Only a successful return from the recorder screen opened by setupViews refreshes the tags
     * and list; a cancelled result leaves them as they are.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode==999&&resultCode== Activity.RESULT_OK){
            reloadTags()
        }
    }

    /**
     * Besides inflating the layout, this creates the view model and the adapter that
     * onActivityCreated and every getter depend on.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        this.setHasOptionsMenu(true)
        mFragBinding = ReminderPageBinding.inflate(inflater, container, false)
        this.viewModel = ViewModelProviders.of(this).get(ReminderRecordViewModel::class.java)
        // The view model receives this fragment, is bound as the layout's handler, and is handed
        // to the base class. The theme manager is bound separately as the layout's viewModel
        // variable.
        viewModel!!.attachFragment(this)
        mFragBinding.handler = this.viewModel!!
        mFragBinding.viewModel = ThemeManager.getInstance()
        super.setupViewModel(viewModel!!)
        reminderAdapter = ReminderAdapter(this, ArrayList())
        reminderAdapter!!.updateItems(ArrayList())
        return mFragBinding.root
    }

    /**
     * Listeners are detached while the binding is still usable, before the base class tears the
     * view down.
     */
    override fun onDestroyView() {
        unbindVoiceRecorder()
        super.onDestroyView()
    }

    /**
     * Replaces the list with the first page (offset 0, page size baseId) for the selected tag,
     * filtered by keyword when the search box is not blank. Requires the spinner's selected
     * position to be a valid index into viewModel.items.
     */
    private fun searchNotes() {
        val tags = viewModel!!.items
        // A noteId of -1 selects the query variants that take no session id.
        val sessionInfo = tags[mFragBinding.padSpinner.selectedItemPosition]
        val sessionId = sessionInfo.noteId
        val searchText = mFragBinding.etSearch.text

        if (searchText.isNotBlank()) {
            // Search with selected tag + keyword
            val onSuccess = Consumer<List<Schedule>> { scheduleList ->
                mFragBinding.rvNotereminder.removeOnScrollListener(getScrollListener())
                val noteList = arrayListOf<NoteModel>()
                for (schedule in scheduleList) {
                    // Schedule fields map onto NoteModel flags: priority 1 means an alarm and
                    // flags 1 means a reminder. The end date becomes the remind time only when
                    // state is 1; otherwise the remind time is null.
                    val hasAlarm = schedule.priority == 1
                    val hasRemind = schedule.flags == 1
                    val remindTime: Date? = if (schedule.getState() == 1) schedule.getEndDate() else null
                    noteList.add(NoteModel(schedule.id, schedule.length, schedule.title, schedule.description,
                        schedule.status, schedule.getStartDate(), remindTime, hasAlarm, hasRemind, schedule.startHour, schedule.created).apply { imagePath = schedule.organizer })
                }
                getReminderAdapter().updateItems(noteList)
                // With a keyword, an empty result shows the no-result text instead of the list,
                // and the new-note button stays hidden either way.
                mFragBinding.tvNoresult.visibility = if (getReminderAdapter().list.size > 0) View.GONE else View.VISIBLE
                mFragBinding.rvNotereminder.visibility = if (getReminderAdapter().list.size > 0) View.VISIBLE else View.GONE
                mFragBinding.btnNew.visibility = View.GONE
                mFragBinding.rvNotereminder.addOnScrollListener(getScrollListener())
            }
            // Query errors are ignored, so the list keeps its previous contents.
            val onError = Consumer<Throwable> { }
            val onComplete = Action { }
            if (sessionId == -1L) {
                RecordRepository.queryEntriesByName(
                    1,
                    mFragBinding.etSearch.text.toString(),
                    baseId, 0, true
                ).subscribe(onSuccess, onError, onComplete)
            } else {
                RecordRepository.queryEntriesFiltered(
                    1,
                    sessionId,
                    mFragBinding.etSearch.text.toString(),
                    baseId, 0, true
                ).subscribe(onSuccess, onError, onComplete)
            }
        } else {
            // Without a keyword, an empty result shows the new-note button rather than the
            // no-result text.
            val onSuccess = Consumer<List<Schedule>> { scheduleList ->
                mFragBinding.rvNotereminder.removeOnScrollListener(getScrollListener())
                val noteList = arrayListOf<NoteModel>()
                for (schedule in scheduleList) {
                    val hasAlarm = schedule.priority == 1
                    val hasRemind = schedule.flags == 1
                    val remindTime: Date? = if (schedule.getState() == 1) schedule.getEndDate() else null
                    noteList.add(NoteModel(schedule.id, schedule.length, schedule.title, schedule.description,
                        schedule.status, schedule.getStartDate(), remindTime, hasAlarm, hasRemind, schedule.startHour, schedule.created).apply { imagePath = schedule.organizer })
                }
                getReminderAdapter().updateItems(noteList)
                mFragBinding.tvNoresult.visibility = View.GONE
                mFragBinding.btnNew.visibility = if (getReminderAdapter().list.size > 0) View.GONE else View.VISIBLE
                mFragBinding.rvNotereminder.visibility = if (getReminderAdapter().list.size > 0) View.VISIBLE else View.GONE
                mFragBinding.rvNotereminder.addOnScrollListener(getScrollListener())
                // The toast appears only when the unfiltered load for the tag returns at least one
                // item.
                if (getReminderAdapter().list.size > 0)
                    ToastHelper.showToast("显示所有" + sessionInfo.content + "分类", Toast.LENGTH_SHORT)
            }
            val onError = Consumer<Throwable> { }
            val onComplete = Action { }
            if (sessionId == -1L) {
                RecordRepository.queryEntriesByRange(
                    1, baseId, 0, true
                ).subscribe(onSuccess, onError, onComplete)
            } else {
                RecordRepository.queryEntries(
                    1, sessionId, baseId, 0, true
                ).subscribe(onSuccess, onError, onComplete)
            }
        }
    }

    /**
     * Clears exactly what bindVoiceRecorder set, so the button no longer refers to this fragment
     * after the view is destroyed.
     */
    private fun unbindVoiceRecorder() {
        mFragBinding.ibAddVoice.setRecordListener(null)
        mFragBinding.ibAddVoice.setAudioRecord(null)
        viewModel!!.voiceAsrEngine.removeRListener(this)
    }

    /**
     * Always returns the same instance, so removeOnScrollListener and addOnScrollListener calls
     * pair up correctly.
     */
    fun getScrollListener(): RecyclerView.OnScrollListener {
        return scrollListener
    }

    fun getReminderAdapter(): ReminderAdapter {
        return reminderAdapter!!
    }

    /**
     * Falls back to defaultPad when no tags are loaded or the spinner has no selection (position
     * -1).
     */
    fun getSelectedTag(): NoteSummary {
        return if (viewModel!!.items.size != 0 &&mFragBinding.padSpinner.selectedItemPosition != -1) {
            viewModel!!.items[mFragBinding.padSpinner.selectedItemPosition]
        } else defaultPad
    }

    fun getViewModel(): ReminderRecordViewModel {
        return viewModel!!
    }

    /**
     * 设置toolbar
     */
    private fun setupToolbar() {
        // Passes !isHidden so the activity knows whether this fragment is currently shown when it
        // sets up the toolbar.
        mFragBinding.toolbarTitle.text = "待办"
        (activity as BaseCompatActivity).initToolbar(mFragBinding.diaryToolbar, !this.isHidden)
    }

    /**
     * 设置点击事件
     */
    private fun setupClickListeners() {
        // The search icon runs the query and closes the keyboard. The clear button empties the box
        // first, so searchNotes takes the unfiltered branch.
        mFragBinding.iconButton.setOnClickListener {
            searchNotes()
            KeyboardHelper.hideKeyboard(mFragBinding.etSearch)
        }
        mFragBinding.clearButton.setOnClickListener { v -> mFragBinding.etSearch.setText("");searchNotes() }
        // Send, Done or an Enter key-down starts a search and hides the keyboard. Every other
        // editor action is also returned as handled, without searching.
        mFragBinding.etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND
                || actionId == EditorInfo.IME_ACTION_DONE
                || event != null && KeyEvent.KEYCODE_ENTER == event.keyCode && KeyEvent.ACTION_DOWN == event.action) {
                searchNotes()
                KeyboardHelper.hideKeyboard(v)
                return@OnEditorActionListener true
            }
            true
        })
    }

    /**
     * 重新加载tags
     */
    private fun reloadTags() {
        // The selection is read before items is cleared, because getSelectedTag reads from items.
        val selectedTag = getSelectedTag()
        viewModel!!.items.clear()
        mFragBinding.refreshLayout.resetNoMoreData()
        // Errors from listLinks are ignored, which leaves items empty and the spinner unchanged.
        RecordRepository.listLinks().subscribe(Consumer<List<Session>> { dataList ->
            mFragBinding.etSearch.setText("")
            for (sessionInfo in dataList) {
                getViewModel().items.add(NoteSummary(sessionInfo))
            }
            // defaultPad is always placed at index 0, ahead of the loaded sessions, so spinner
            // position 0 is the default tag.
            getViewModel().items.add(0, defaultPad)
            // If the previously selected tag no longer exists, indexFirst returns -1, and
            // bindTagSpinner turns that into position 0.
            var pos = getViewModel().items.indexOfFirst { it.noteId == selectedTag.noteId }
            bindTagSpinner(pos)
            // Passes the current number of listed items, so the reload fetches at least as many
            // items as were already shown.
            scrollToTagPosition(getReminderAdapter().list.size)
        }, Consumer<Throwable> { })
    }

    /**
     * Pull-to-refresh is off and only load-more is used. Auto load-more also works when the
     * content does not fill the screen.
     */
    private fun setupRefreshLayout(refreshLayout: SmartRefreshLayout) {
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setEnableAutoLoadMore(true)
        refreshLayout.setEnableOverScrollBounce(false)
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true)
        refreshLayout.setEnablePureScrollMode(false)
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true)
        refreshLayout.setEnableScrollContentWhenLoaded(false)
        // Each load-more fetches one page (page is null) starting at the current item count on a
        // pool thread. finishLoadMore is passed as the failure callback, which loadNotesPage runs
        // on success as well as on error.
        refreshLayout.setOnLoadMoreListener(OnLoadMoreListener { refreshlayout: RefreshLayout ->
            if (activity != null) {
                mFragBinding.btnNew.visibility = View.GONE
            }
            ThreadPoolManager.getInstance().execute {
                loadNotesForTag(
                    baseId,
                    null,
                    Runnable { refreshlayout.finishLoadMore() },
                    null,
                    getReminderAdapter().list.size
                )
            }
        })
        // While the footer is loading, the add buttons are hidden. They return 500 ms after
        // loading finishes, mirroring the scroll listener.
        mFragBinding.footer.setMyListener(object : StateChangeListener {
            override fun onFinish(refreshLayout: RefreshLayout, success: Boolean) {}
            override fun onStateChanged(
                refreshLayout: RefreshLayout,
                oldState: RefreshState,
                newState: RefreshState
            ) {
                when(newState){
                    RefreshState.Loading,RefreshState.LoadReleased->{
                        mFragBinding.ibAdd.visibility = View.GONE
                        mFragBinding.ibAddVoice.visibility = View.GONE
                    }
                    RefreshState.LoadFinish->{
                        mFragBinding.rvNotereminder.postDelayed(
                            {
                                mFragBinding.ibAdd.visibility = View.VISIBLE
                                mFragBinding.ibAddVoice.visibility = View.VISIBLE
                            }, 500
                        )
                    }
                    else->{

                    }
                }
            }

        })
    }

    /**
     * currentNoteId is used as an item count, not an id. With 45 items loaded and a baseId of 20,
     * currentPage is 45 / 20 + 1 = 3, so three pages are reloaded from offset 0.
     */
    fun scrollToTagPosition(currentNoteId:Int) {
        // Runs on the main thread after the final page has loaded. It clears the search box and
        // scrolls back to the top, with the scroll listener detached so the add buttons are not
        // toggled.
        val myRunable = Runnable {
            if (activity != null) {
                mFragBinding.rvNotereminder.removeOnScrollListener(getScrollListener())
                mFragBinding.etSearch.setText("")
                if (getReminderAdapter().list.size > 0) {
                    mFragBinding.rvNotereminder.post {
                        (mFragBinding.rvNotereminder.layoutManager as LinearLayoutManager).scrollToPosition(0)
                    }
                }
                mFragBinding.rvNotereminder.addOnScrollListener(getScrollListener())
            }
        }
        val currentPage = currentNoteId / baseId + 1
        loadNotesForTag(baseId, myRunable, null, currentPage, 0)
    }

    /**
     * Loads pages for the selected tag if that tag's id is still in viewModel.items, and otherwise
     * for defaultPad. In the fallback the two callbacks swap places, but loadNotesPage runs both,
     * so only their order changes.
     */
    fun loadNotesForTag(
        pageSize:Int,
        finalDoSth: Runnable?,
        failureDoSth: Runnable?,
        page:Int?,
        startPos:Int
    ){
        val sessionId = getSelectedTag().noteId
        var flag = false
        for (i in viewModel!!.items) {
            if (i.noteId == sessionId) {
                flag = true
                break
            }
        }
        if (flag) {
            loadNotesPage(
                sessionId.toLong(),
                pageSize,
                finalDoSth,
                failureDoSth,
                page,
                startPos
                )
        } else {
            loadNotesPage(
                defaultPad.noteId.toLong(),
                pageSize,
                failureDoSth,
                finalDoSth,
                page,
                startPos
                )
        }
    }

    // Loads the given number of pages one after another, then runs the callbacks on the main thread.
    @Synchronized
    private fun loadNotesPage(
        sessionId: Long,
        pageSize: Int,
        finalDoSth: Runnable?,
        failureDoSth: Runnable?,
        page: Int?,
        startPos: Int
    ) {
        // Terminates the page chain. A null page never reaches this branch directly; it loads once
        // and then recurses with page 0. Both callbacks and the empty-state update run together on
        // the main thread.
        if (page!=null&&page <= 0) {
            ThreadPoolManager.getInstance().postToMain {
                finalDoSth?.run()
                failureDoSth?.run()
                refreshRunnable.run()
            }
            return
        }
        // Every page is appended at startPos, and the next call starts at the new item count. For
        // example, page 2 loads one page, page 1 loads another, and page 0 finishes the chain.
        val onSuccess = Consumer<List<Schedule>> { scheduleList ->
            mFragBinding.rvNotereminder.removeOnScrollListener(getScrollListener())
            val noteList = arrayListOf<NoteModel>()
            for (schedule in scheduleList) {
                val hasAlarm = schedule.priority == 1
                val hasRemind = schedule.flags == 1
                val remindTime: Date? = if (schedule.getState() == 1) schedule.getEndDate() else null
                noteList.add(NoteModel(schedule.id, schedule.length, schedule.title, schedule.description,
                    schedule.status, schedule.getStartDate(), remindTime, hasAlarm, hasRemind, schedule.startHour, schedule.created).apply { imagePath = schedule.organizer })
            }
            getReminderAdapter().appendItems(noteList, null, startPos)
            mFragBinding.rvNotereminder.addOnScrollListener(getScrollListener())
            // An empty page marks the footer as having no more data, but the remaining page count
            // is still worked through.
            if (noteList.size == 0) {
                mFragBinding.refreshLayout.setNoMoreData(true)
            }
            loadNotesPage(sessionId, pageSize, finalDoSth, failureDoSth, page?.let { it - 1 } ?: 0, getReminderAdapter().list.size)
        }
        // Errors stop the chain and run both callbacks on the thread that delivers the error,
        // without the empty-state update.
        val onError = Consumer<Throwable> { finalDoSth?.run(); failureDoSth?.run() }
        // The search text is read again for each page, so edits made during a multi-page load
        // change which query later pages use.
        if (sessionId == -1L) {
            if (mFragBinding.etSearch.text.isNotBlank()) {
                RecordRepository.queryEntriesByName(
                    1,
                    mFragBinding.etSearch.text.toString(),
                    pageSize, startPos, true
                ).subscribe(onSuccess, onError)
            } else {
                RecordRepository.queryEntriesByRange(
                    1, pageSize, startPos, true
                ).subscribe(onSuccess, onError)
            }
        } else {
            if (mFragBinding.etSearch.text.isNotBlank()) {
                RecordRepository.queryEntriesFiltered(
                    1, sessionId,
                    mFragBinding.etSearch.text.toString(),
                    pageSize, startPos, true
                ).subscribe(onSuccess, onError)
            } else {
                RecordRepository.queryEntries(
                    1, sessionId, pageSize, startPos, true
                ).subscribe(onSuccess, onError)
            }
        }
    }

    /**
     * Does nothing without a context. The spinner adapter is rebuilt from each item's content, in
     * the same order as viewModel.items.
     */
    private fun bindTagSpinner(currentNotePos: Int?) {
        if (context != null) {
            val spinnerAdapter = TagSpinner(context, viewModel!!.items.map { it.content })
            mFragBinding.padSpinner.adapter = spinnerAdapter
            // Null or negative positions become 0, the defaultPad entry added by reloadTags.
            var pos = currentNotePos ?: 0
            if (pos < 0) {
                pos = 0
            }
            // The listener is cleared before the programmatic selection so that setSelection does
            // not start a second search while reloadTags is already loading.
            mFragBinding.padSpinner.onItemSelectedListener = null
            mFragBinding.padSpinner.setSelection(pos, false)
            // A user's tag choice clears the no-more-data state, so load-more works again, then
            // searches with the new tag.
            mFragBinding.padSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    mFragBinding.refreshLayout.resetNoMoreData()
                    searchNotes()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }

    /**
     * Receives StateFlags events from EventBus on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun popAlarmDialog(stateFlags: StateFlags) {
        // Intentionally left empty.
    }

    /**
     * Returns the same emptyStateUpdater instance each time; loadNotesPage runs it once a
     * multi-page load completes.
     */
    val refreshRunnable: Runnable
        get() = emptyStateUpdater

    companion object
}
