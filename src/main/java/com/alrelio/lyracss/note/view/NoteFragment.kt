/*
 * Shows notes in a two-column staggered grid, filtered by a notepad tag picked in a spinner and by
 * optional search text, and appends more pages as the user reaches the bottom. loadTags reads tags
 * from RecordRepository.listLinks and stores them in viewModel.items with defaultPad at position
 * 0, and those items feed the spinner. Picking a tag, searching or clearing the search calls
 * reloadNotes, which replaces the list with one fresh query result. Paging goes through loadNotes
 * and loadNotesForTag, which append from the adapter's current size and end by running
 * emptyStateUpdater on the main thread. onCreateView must run before onActivityCreated, because it
 * creates the view model and adapter that onActivityCreated wires into the views.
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

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import app.ui.listener.StateChangeListener
import app.theme.ThemeManager
import app.util.DialogHelper
import app.util.DimensionUtils
import app.util.ThreadPoolManager
import app.util.ToastHelper
import app.util.keyboard.KeyboardHelper
import app.records.RecordRepository
import app.data.Schedule
import app.notepad.list.adapter.StaggeredNoteAdapter
import app.note.binding.ReminderPageBinding
import app.list.decor.SpacingItemDecoration
import app.note.model.NoteRecord
import app.note.model.NoteSummary
import app.base.ui.BaseRecordViewModel
import app.base.ui.NewNoteRecordViewModel

import com.alrelio.lyracss.basecomponent.BaseApplication
import com.alrelio.lyracss.basecomponent.view.BaseCompatActivity
import com.alrelio.lyracss.note.adapter.TagSpinner
import com.jakewharton.rxbinding2.view.RxView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.tbruyelle.rxpermissions2.RxPermissions

import java.util.ArrayList
import java.util.Date

class NoteFragment : NRBaseFragment() {

    private lateinit var noteAdapter: StaggeredNoteAdapter
    private var refreshing = false
    /**
     * Runs after a paged load finishes: btnNew shows only when the adapter holds no notes, and the
     * grid shows only when it holds some. The activity check skips view updates once the fragment
     * is detached.
     */
    private val emptyStateUpdater = Runnable {
        if (activity != null) {
            val noteListVisibility = if (noteAdapter.mStaggeredGridNoteBeans.size > 0) View.GONE else View.VISIBLE
            val reminderListVisibility =
                if (noteAdapter.mStaggeredGridNoteBeans.size > 0) View.VISIBLE else View.GONE
            mFragBinding.btnNew.visibility = noteListVisibility
            mFragBinding.rvNotereminder.visibility = reminderListVisibility
            refreshing = false
        }
    }
    /**
     * Hides the two floating add buttons while the grid moves and shows them again one second
     * after it comes to rest. Loaders remove this listener while they swap the data and add it
     * back afterwards, so these toggles do not run during the swap.
     */
    private val scrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                //0静止，1滑动，2拖拽中
                if (newState == 0) {
                    mFragBinding.rvNotereminder.postDelayed({
                        mFragBinding.ibAdd.visibility = View.VISIBLE
                        mFragBinding.ibAddVoice.visibility = View.VISIBLE
                    }, 1000)
                    // Recomputes the spacing decorations once the staggered layout has settled.
                    mFragBinding.rvNotereminder.invalidateItemDecorations()
                } else {
                    mFragBinding.ibAdd.visibility = View.GONE
                    mFragBinding.ibAddVoice.visibility = View.GONE
                }
            }
        }
    private lateinit var viewModel: NewNoteRecordViewModel

    /**
     * Ties the view model's observation to the editing flag passed by the base class: true starts
     * observing and false stops it.
     */
    override fun saveLastFragment(isEditing: Boolean) {
        super.saveLastFragment(isEditing)
        if (isEditing) {
            viewModel.startObserving()
        } else {
            viewModel.stopObserving()
        }
    }

    /**
     * Opens the new-record screen in voice mode. Request code 999 is shared with the notepad
     * editor, so a RESULT_OK from either screen reloads the tags in onActivityResult.
     */
    override fun setupViews() {
        if(activity == null) return
        val startIntent =
            Intent(activity, NewNoteRecordActivity::class.java)
        startIntent.putExtra("type",BaseRecordViewModel.RecordMode.VOICE.ordinal)
        startActivityForResult(startIntent,999)
    }

    /**
     * Wires the voice button to the base class's record listener and strategy, and registers this
     * fragment with the speech engine; clearListeners undoes all three. A click checks both
     * RECORD_AUDIO and READ_PHONE_STATE. If either is missing, a dialog explains the need, and its
     * confirm button requests both. Recording starts only after both are granted, either right
     * away or after the request.
     */
    fun setupVoiceRecord(){
        mFragBinding.ibAddVoice.setRecordListener(recordlistener)
        mFragBinding.ibAddVoice.setAudioRecord(strategy)
        //添加语音识别监听
        viewModel.voiceAsrEngine.addRListener(this)
        val permission = RxPermissions(this)
        RxView.clicks(mFragBinding.ibAddVoice).subscribe {
            if (!permission.isGranted(Manifest.permission.RECORD_AUDIO) || !permission.isGranted(
                    Manifest.permission.READ_PHONE_STATE)) {
                //提示授权
                val dialogHelper = DialogHelper()
                dialogHelper.showCenteredDialog(
                    activity!!,
                    "亲爱的小主：\n\n语音识别功能需要您授予应用调用麦克风和读取通话状态的权限才能正常运行。\n您可点击\"继续\"按钮授予权限。",
                    "取消",
                    null,
                    "继续",
                    Runnable {
                        permission.request(Manifest.permission.RECORD_AUDIO,Manifest.permission.READ_PHONE_STATE).subscribe {
                            if (!it) {
                                ToastHelper.showToast("小主，没有足够的权限哦", 0)
                                return@subscribe
                            }
                            // amplitude is reset before clickButton starts a new recording, the
                            // same as in the already-granted path below.
                            amplitude = 0.0
                            mFragBinding.ibAddVoice.clickButton()
                            showRecordTip("\"今天和小雨去海洋公园\n小雨特别喜欢看海豚表演\"")
                        }
                    }
                )
                return@subscribe
            }
            amplitude = 0.0
            mFragBinding.ibAddVoice.clickButton()
            showRecordTip("\"今天和小雨去海洋公园\n小雨特别喜欢看海豚表演\"")
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Two columns, laid out top to bottom. noteAdapter and viewModel are lateinit fields set
        // in onCreateView, so this method fails if it runs before that.
        val llm = StaggeredGridLayoutManager(
            2, StaggeredGridLayoutManager.VERTICAL
        )
        //为RecyleView设置布局管理器
        mFragBinding.rvNotereminder.layoutManager = llm
        mFragBinding.rvNotereminder.adapter = noteAdapter
        // Adds an 11 dp gap, converted to pixels, as the spacing between grid items.
        mFragBinding.rvNotereminder.addItemDecoration(
            SpacingItemDecoration(
                DimensionUtils.dpToPx(
                    BaseApplication.instance,
                    11f
                )
            )
        )
        mFragBinding.ibAddVoice.text = "语音笔记"
        val layout: SmartRefreshLayout = mFragBinding.refreshLayout
        initRefreshLayout(layout)
        initToolbar()
        // loadTags ends in scrollToTop, which loads the first notes, so the list fills here
        // without any scroll event.
        loadTags()
        setupClickListeners()
        super.setupRecordListener(viewModel, mFragBinding.ibAddVoice)
        setupVoiceRecord()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 999 && resultCode == Activity.RESULT_OK) {
            loadTags()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setHasOptionsMenu(true)
        // The binding must exist before anything below touches mFragBinding.
        mFragBinding = ReminderPageBinding.inflate(inflater, container, false)
        // Get existing, or create ViewModel scoped to this fragment if none exists
        viewModel = ViewModelProviders.of(this).get(NewNoteRecordViewModel::class.java)
        // The binding gets the view model as its click handler and the theme singleton as its own
        // view model.
        viewModel.attachFragment(this)
        mFragBinding.setHandler(viewModel)
        mFragBinding.setViewModel(ThemeManager.getInstance())
        super.setupViewModel(viewModel)


        // The adapter starts empty and is filled only by later queries, which replace or append to
        // its items.
        val record = ArrayList<NoteRecord>()
        //创建RecyleView适配器，并传入dataList数据源
        noteAdapter =
            StaggeredNoteAdapter(
                this@NoteFragment,
                record
            )
        return mFragBinding.root
    }

    override fun onDestroyView() {
        // Detaches the voice button and speech listeners before the base class tears down the
        // view.
        clearListeners()
        super.onDestroyView()
    }

    /**
     * Clears the grid and fetches one batch from offset 0 with baseId as the count. A key of -1
     * queries without a tag filter; any other value filters by that tag. Search results show
     * tvNoresult when empty and always hide btnNew. Without search text, an empty result shows
     * btnNew instead, and a non-empty one shows a toast with the tag's name. Errors change
     * nothing, so the grid stays cleared.
     */
    fun reloadNotes() {
        noteAdapter.clearItems()

        // getSelectedTag falls back to defaultPad when items is empty or the spinner has no
        // valid position.
        val tag = getSelectedTag()
        val prefKey: Long = tag.noteId

        if (mFragBinding.etSearch.text.isNotBlank()) {
            val andThen = if (prefKey == -1L) {
                RecordRepository.queryEntriesByName(0,mFragBinding.etSearch.text.toString(),baseId,0,true)
            } else {
                RecordRepository.queryEntriesFiltered(0,prefKey,mFragBinding.etSearch.text.toString(),baseId,0,true)
            }
            andThen.subscribe(
                { noteBeans: List<Schedule> ->
                    mFragBinding.rvNotereminder.removeOnScrollListener(
                        scrollListener
                    )
                    // Each Schedule becomes a NoteRecord: length becomes the reminder time, status
                    // the reminder text, description the note text, organizer the nullable
                    // location, and startDate the date.
                    val noteRecords = mutableListOf<NoteRecord>()
                    for(it in noteBeans){
                        val id: Long = it.id
                        val reminderTime: Long = it.length
                        val reminderText: String = it.status
                        val noteText: String = it.description
                        val location: String? = it.organizer
                        val reminderDate: Date = it.startDate
                        noteRecords.add(NoteRecord(id, reminderTime, reminderText, noteText, location, reminderDate))
                    }
                    noteAdapter.replaceData(noteRecords)
                    // Posted so the visibility check runs after replaceData has taken effect on
                    // the view.
                    mFragBinding.rvNotereminder.post {
                        mFragBinding.tvNoresult.visibility = if (noteAdapter.mStaggeredGridNoteBeans.size > 0) View.GONE else View.VISIBLE
                        mFragBinding.rvNotereminder.visibility = if (noteAdapter.mStaggeredGridNoteBeans.size > 0) View.VISIBLE else View.GONE
                        mFragBinding.btnNew.visibility = View.GONE
                    }
                    mFragBinding.rvNotereminder.addOnScrollListener(
                        scrollListener
                    )
                },
                {throwable ->
                },{}
            )
        } else {
            val andThen = if (prefKey == -1L) {
                RecordRepository.queryEntriesByRange(0,baseId,0,true)
            } else {
                RecordRepository.queryEntries(0,prefKey,baseId,0,true)
            }
            andThen.subscribe(
                { noteBeans: List<Schedule> ->
                    mFragBinding.rvNotereminder.removeOnScrollListener(
                        scrollListener
                    )
                    val noteRecords = mutableListOf<NoteRecord>()
                    for(it in noteBeans){
                        val id: Long = it.id
                        val reminderTime: Long = it.length
                        val reminderText: String = it.status
                        val noteText: String = it.description
                        val location: String? = it.organizer
                        val reminderDate: Date = it.startDate
                        noteRecords.add(NoteRecord(id, reminderTime, reminderText, noteText, location, reminderDate))
                    }
                    noteAdapter.replaceData(noteRecords)
                    mFragBinding.rvNotereminder.post {
                        mFragBinding.tvNoresult.visibility = View.GONE
                        mFragBinding.rvNotereminder.visibility = if (noteAdapter.mStaggeredGridNoteBeans.size > 0) View.VISIBLE else View.GONE
                        mFragBinding.btnNew.visibility = if (noteAdapter.mStaggeredGridNoteBeans.size > 0) View.GONE else View.VISIBLE
                    }
                    if(noteAdapter.mStaggeredGridNoteBeans.size > 0) {
                        ToastHelper.showToast("显示所有${tag.content}分类", 0)
                    }
                    mFragBinding.rvNotereminder.addOnScrollListener(
                        scrollListener
                    )
                },
                {throwable ->
                },{}
            )
        }
    }

    /**
     * Both getters return the fragment's own instances, so callers run or attach exactly the
     * objects used here.
     */
    fun getEmptyStateUpdater() = emptyStateUpdater

    fun getScrollListener() = scrollListener

    /**
     * Spinner positions match indices in viewModel.items because the spinner adapter is built from
     * those items in order, with one extra row at the end.
     */
    fun getSelectedTag(): NoteSummary {
        // With no tags loaded or no spinner selection (-1), defaultPad is returned, so
        // callers never index into an empty list.
        return if (viewModel.items.size == 0 || mFragBinding.padSpinner.selectedItemPosition == -1) {
            defaultPad
        } else viewModel.items[mFragBinding.padSpinner.selectedItemPosition]
    }

    fun getViewModel(): NewNoteRecordViewModel {
        return viewModel
    }

    fun initToolbar(){
        mFragBinding.toolbarTitle.text = "笔记"
        (getActivity() as BaseCompatActivity).initToolbar(mFragBinding.diaryToolbar,!isHidden)
    }

    fun setupClickListeners() {
        mFragBinding.iconButton.setOnClickListener {
            reloadNotes()
            KeyboardHelper.hideKeyboard(mFragBinding.etSearch)
        }
        mFragBinding.clearButton.setOnClickListener {
            mFragBinding.etSearch.setText("")
            reloadNotes()
        }

        // Send, Done, or a hardware Enter key-down all run the search. The listener returns true
        // for every action, so no editor action falls through to default handling.
        mFragBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || event != null && KeyEvent.KEYCODE_ENTER == event.keyCode && event.action == KeyEvent.ACTION_DOWN) {
                reloadNotes()
                KeyboardHelper.hideKeyboard(v)
            }
            true
        }
    }

    /**
     * The current selection is read before items is cleared, because getSelectedTag on an empty
     * list would return defaultPad. After reloading, the same noteId is looked up again. Example:
     * if B was selected and the links come back as [B, C], items become [defaultPad, B, C] and
     * index 1 is reselected. If B no longer exists, indexOfFirst gives -1, and setupTagSpinner
     * turns that into 0.
     */
    fun loadTags() {
        val selectedTag = getSelectedTag()
        viewModel.items.clear()
        mFragBinding.refreshLayout.resetNoMoreData()
        RecordRepository.listLinks().subscribe({
            list ->
            mFragBinding.etSearch.setText("")
            list.forEach { tag ->
                viewModel.items.add(NoteSummary(tag))
            }
            viewModel.items.add(0,defaultPad)
            setupTagSpinner(viewModel.items.indexOfFirst { it.noteId == selectedTag.noteId })
            scrollToTop()
        }, {

        })
    }

    /**
     * Reloads as many pages as were showing, then scrolls to the top in the completion runnable.
     * pageCount is taken before clearItems. Example: 25 items with baseId 10 gives 25 / 10 + 1 = 3
     * pages; exactly 20 items also gives 3, because integer division drops the remainder.
     */
    fun scrollToTop() {
        val runnable = Runnable {
            if (this@NoteFragment.activity != null) {
                mFragBinding.rvNotereminder.removeOnScrollListener(scrollListener)
                mFragBinding.etSearch.setText("")
                if (noteAdapter.mStaggeredGridNoteBeans.size > 0) {
                    // Scrolling is posted so it runs after the new items have been laid out.
                    mFragBinding.rvNotereminder.post {
                        (mFragBinding.rvNotereminder.layoutManager as StaggeredGridLayoutManager).scrollToPosition(
                            0
                        )
                    }
                }
                mFragBinding.rvNotereminder.addOnScrollListener(scrollListener)
            }
        }
        // reload as many pages as were shown before
        val pageCount = noteAdapter.mStaggeredGridNoteBeans.size / baseId + 1
        noteAdapter.clearItems()
        loadNotes(baseId, runnable, null, pageCount)
    }

    fun clearListeners() {
        // reset our record listener so it doesn't keep a reference to us
        mFragBinding.ibAddVoice.setRecordListener(null)
        mFragBinding.ibAddVoice.setAudioRecord(null)
        //移除监听
        viewModel.voiceAsrEngine.removeRListener(this)
    }

    fun initRefreshLayout(layout: SmartRefreshLayout) {
        // Pull-to-refresh is off. Only load-more is used, and it triggers automatically at the
        // bottom even when the content does not fill the screen.
        layout.setEnableRefresh(false)
        layout.setEnableLoadMore(true)
        layout.setEnableAutoLoadMore(true)
        layout.setEnableOverScrollBounce(false)
        layout.setEnableLoadMoreWhenContentNotFull(true)
        layout.setEnablePureScrollMode(false)
        layout.setEnableFooterFollowWhenNoMoreData(true)
        layout.setEnableScrollContentWhenLoaded(false)
        layout.setOnLoadMoreListener { refreshlayout1: RefreshLayout ->
            if (activity != null) {
                mFragBinding.btnNew.visibility = View.GONE
            }
            // The query runs off the main thread. remainingPages is left null, which
            // loadNotesForTag treats as one page, and finishLoadMore runs once that page
            // completes.
            ThreadPoolManager.getInstance().execute(Runnable {
                loadNotes(baseId, null, Runnable { refreshlayout1.finishLoadMore() })
            })
        }
        mFragBinding.footer.setMyListener(object : StateChangeListener {
            override fun onStateChanged(
                refreshLayout: RefreshLayout,
                oldState: RefreshState,
                newState: RefreshState
            ) {
                // The add buttons hide while the footer is loading and come back 500 ms after the
                // load finishes.
                when (newState) {
                    RefreshState.Loading, RefreshState.LoadReleased -> {
                        mFragBinding.ibAdd.visibility = View.GONE
                        mFragBinding.ibAddVoice.visibility = View.GONE
                    }
                    RefreshState.LoadFinish -> {
                        mFragBinding.rvNotereminder.postDelayed({
                            mFragBinding.ibAdd.visibility = View.VISIBLE
                            mFragBinding.ibAddVoice.visibility = View.VISIBLE
                        }, 500)
                    }
                    else -> {
                    }
                }
            }

            override fun onFinish(refreshLayout: RefreshLayout, success: Boolean) {
            }
        })
    }

    companion object

    /**
     * Queries by the selected tag only if its noteId is still among the loaded items; otherwise it
     * queries by defaultPad's id.
     */
    private fun loadNotes(
        pages: Int,
        callback: Runnable? = null,
        finishCallback: Runnable? = null, remainingPages: Int? = null
    ) {
        val prefsKey = getSelectedTag().noteId
        // If the selected tag is no longer among the loaded items, the query falls back to the id
        // of defaultPad.
        if (viewModel.items.find { it.noteId == prefsKey } != null) {
            loadNotesForTag(prefsKey, pages, callback, finishCallback, remainingPages)
        } else {
            loadNotesForTag(this.defaultPad.noteId, pages, callback, finishCallback, remainingPages)
        }
    }

    /**
     * Loads one page per call, starting at skip, which is the adapter's current size, so each page
     * continues after what is already shown. It then calls itself with remainingPages minus one,
     * or with 0 when remainingPages is null. Example: 3 loads three pages and the fourth call sees
     * 0; null loads one page. At 0 or below, callback, finishCallback and emptyStateUpdater are
     * posted to the main thread in that order.
     */
    @Synchronized
    private fun loadNotesForTag(
        prefsKey: Long, pages: Int, callback: Runnable?,
        finishCallback: Runnable?, remainingPages: Int?
    ) {
        if (remainingPages != null && remainingPages <= 0) {
            // no pages left to load: run the callbacks and update the empty state
            ThreadPoolManager.getInstance().postToMain(Runnable {
                callback?.run()
                finishCallback?.run()
                emptyStateUpdater.run()
            })
            return
        }
        val skip = noteAdapter.mStaggeredGridNoteBeans.size
        // Same query choice as reloadNotes: -1 skips the tag filter, and non-blank search text
        // switches to the name-matching queries.
        val andThen = if (prefsKey == -1L) {
            if(mFragBinding.etSearch.text.isBlank()) {
                RecordRepository.queryEntriesByRange(0, pages, skip, true)
            }else{
                RecordRepository.queryEntriesByName(0,mFragBinding.etSearch.text.toString(),pages,skip,true)
            }
        } else {
            if(mFragBinding.etSearch.text.isBlank()) {
                RecordRepository.queryEntries(0, prefsKey, pages, skip, true)
            }else{
                RecordRepository.queryEntriesFiltered(0,prefsKey,mFragBinding.etSearch.text.toString(),pages,skip,true)
            }
        }
        andThen.subscribe(
            { noteBeans: List<Schedule> ->
                mFragBinding.rvNotereminder.removeOnScrollListener(
                    scrollListener
                )
                val noteRecords = mutableListOf<NoteRecord>()
                for(it in noteBeans){
                    val id: Long = it.id
                    val reminderTime: Long = it.length
                    val reminderText: String = it.status
                    val noteText: String = it.description
                    val location: String? = it.organizer
                    val reminderDate: Date = it.startDate
                    noteRecords.add(NoteRecord(id, reminderTime, reminderText, noteText, location, reminderDate))
                }
                noteAdapter.appendNotes(noteRecords)
                mFragBinding.rvNotereminder.addOnScrollListener(
                    scrollListener
                )
                // An empty page marks the footer as having no more data but does not stop the
                // countdown; the remaining pages are still requested.
                if(noteRecords.size == 0)mFragBinding.refreshLayout.setNoMoreData(true)
                loadNotesForTag(
                    prefsKey, pages, callback,
                    finishCallback, if (remainingPages != null) remainingPages - 1 else 0
                )
            },
            {throwable ->
                callback?.run()
                finishCallback?.run()
            }
        )
    }

    /**
     * The adapter lists every item's content plus a trailing 编辑 row, so position items.size is
     * that row and not a tag. A null or negative cursor selects position 0. The selection is set
     * before the listener is attached.
     */
    private fun setupTagSpinner(cursor: Int?) {
        if (context == null) {
            return
        }
        // The last row, 编辑, opens the notepad editor (TagSpinner colours it).
        val adapter = TagSpinner(context, viewModel.items.map{it.content} + "编辑")
        val cursor = if(cursor == null || cursor < 0) 0 else cursor
        mFragBinding.padSpinner.adapter = adapter
        mFragBinding.padSpinner.setSelection(cursor,false)
        mFragBinding.padSpinner.onItemSelectedListener=object :AdapterView.OnItemSelectedListener{
            // shown remembers the last real tag position, so choosing the 编辑 row can restore it.
            var shown = cursor
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Picking the 编辑 row restores the previous tag and opens the notepad editor with
                // request code 999, whose RESULT_OK triggers loadTags.
                if (position == viewModel.items.size) {
                    // 编辑 keeps the pad shown selected; the editor's RESULT_OK reloads the pads.
                    mFragBinding.padSpinner.setSelection(shown, false)
                    startActivityForResult(Intent(activity, EditNotePadListActivity::class.java), 999)
                    return
                }
                shown = position
                // Switching tags resets the no-more-data flag so load-more works again for the new
                // tag's notes.
                mFragBinding.refreshLayout.resetNoMoreData()
                reloadNotes()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
    }
}
