/*
 * Screen for entering a new ledger entry or modifying an existing one. It reads the record ids, a
 * create/modify mode and an income/expense type from the launching Intent, then keeps a category
 * tag list, a paged category grid and a ViewModel-owned record list in step with the selected tab.
 * Switching tabs reloads both the record list (built fresh for new entries, loaded from the
 * database otherwise) and the categories of that type. Saving deletes the old record first when
 * not creating, then inserts the ViewModel's records and either finishes or resets the page for
 * another entry. A voice button feeds speech-recognizer volume into the button's animation, and
 * photo picking goes through a lazily bound TakePhoto proxy that needs lifecycle and permission
 * callbacks forwarded to it.
 */
package com.alrelio.lyracss.accountbook.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.speech.RecognitionListener
import android.speech.SpeechRecognizer
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import app.category.adapter.CategoryPageAdapter
import app.category.adapter.CategoryPagerAdapter
import app.ledger.state.CategoryItem2

import com.alrelio.lyracss.accountbook.R
import app.ledger.common.RecordConstants.CreateType
import app.category.adapter.GenericInfoAdapter as RecorderAdapter
import app.databinding.RecordContentBinding as ActRecordAccountNewActivityBinding
import app.ledger.state.EditItemViewModel as GenericItemBean
import app.ledger.state.RecordBuilder
import app.ledger.state.BaseItemViewModel as RecorderBaseBean
import app.ledger.state.EditItemProvider as VoiceRecordAccountBean
import app.report.pie.RecordAccountViewModel as RecordAccountNewViewModel
import com.alrelio.lyracss.basecomponent.BaseApplication
import app.category.TransactionType as BalanceType
import app.bean.RecordEvent
import app.ui.listener.Stopwatch
import app.ui.listener.DebouncedClickListener
import app.util.AppLogger
import app.theme.ThemeManager
import app.util.DialogHelper
import app.util.DimensionUtils
import app.util.AdapterBinder
import app.util.ToastHelper
import com.alrelio.lyracss.basecomponent.view.BaseCompatActivity
import com.alrelio.lyracss.basecomponent.view.CursorEditText
import com.alrelio.lyracss.basecomponent.view.RecordRippleButton
import com.alrelio.lyracss.sqlite.DbOperator
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import com.alrelio.lyracss.sqlite.entity.EntityPayCategory
import com.google.android.material.tabs.TabLayout
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagFlowLayout

import java.util.ArrayList

import org.devio.takephoto.app.TakePhoto
import org.devio.takephoto.app.TakePhotoImpl
import org.devio.takephoto.model.InvokeParam
import org.devio.takephoto.model.TContextWrap
import org.devio.takephoto.permission.InvokeListener
import org.devio.takephoto.permission.PermissionManager
import org.devio.takephoto.permission.TakePhotoInvocationHandler
import org.greenrobot.eventbus.EventBus

/**
 * @Description: 记账界面
 */
class RecordAccountNewActivity : BaseCompatActivity(), InvokeListener, RecognitionListener {

    /**
     * Stateless Rx callbacks shared through singleton instances, so each subscription reuses one
     * object instead of allocating a new lambda.
     */
    companion object{

        /**
         * Receives the onNext value of the save stream; the value arrives untyped and is cast to a
         * list of inserted row ids.
         */
        internal class InsertCountConsumer : Consumer<Any?> {
            private fun showInsertCount(result: List<Long>?) {
                // A null or empty result logs nothing, so only saves that actually inserted rows
                // leave a log line.
                if (null != result && result.isNotEmpty()) {
                    AppLogger.log("", result.size.toString() + "数据被插入")
                }
            }

            @Suppress("UNCHECKED_CAST")
            override fun accept(o: Any?) {
                showInsertCount(o as List<Long>?)
            }

            companion object {
                val instance = InsertCountConsumer()
            }
        }

        private class CategoryComparator : Comparator<EntityPayCategory> {
            override fun compare(lhs: EntityPayCategory, rhs: EntityPayCategory): Int {
                // Arguments are swapped, so the newest updatedAt comes first: entries updated at 9
                // and 5 sort as 9, 5. compareValues treats null as smallest, so with the swap any
                // null updatedAt ends up last.
                return compareValues(rhs.updatedAt, lhs.updatedAt)
            }
        }
        /**
         * Error path for loading an existing record in setRecordlist; it only shows a toast, so
         * the record list keeps whatever it held before.
         */
        private class LoadEntityErrorConsumer : Consumer<Throwable> {
            override fun accept(e: Throwable) {
                val msg = BaseApplication.mContext.getString(R.string.get_accountentity_fail)
                ToastHelper.showToast(msg, Toast.LENGTH_SHORT)
            }
            companion object {
                val instance = LoadEntityErrorConsumer()
            }
        }
        /**
         * Error path of the insert stream: prints the stack trace and shows a save-failed toast;
         * the completion action never runs, so the page stays open.
         */
        private class SaveErrorLogConsumer : Consumer<Throwable> {
            override fun accept(e: Throwable) {
                e.printStackTrace()
                ToastHelper.showToast("保存出错", Toast.LENGTH_SHORT)
            }
            companion object {
                val instance = SaveErrorLogConsumer()
            }
        }
        /**
         * Error path of the delete that precedes a re-save; it shows the same toast without
         * logging, and saveEntity is never reached.
         */
        private class SaveErrorToastConsumer : Consumer<Throwable> {
            override fun accept(e: Throwable) {
                ToastHelper.showToast("保存出错", Toast.LENGTH_SHORT)
            }
            companion object {
                val instance = SaveErrorToastConsumer()
            }
        }
        private class DeleteErrorToastConsumer : Consumer<Throwable> {
            override fun accept(e: Throwable) {
                val msg = BaseApplication.mContext.getString(R.string.s_delete_fail)
                ToastHelper.showToast(msg, Toast.LENGTH_SHORT)
            }
            companion object {
                val instance = DeleteErrorToastConsumer()
            }
        }
        /**
         * Swallows category-loading errors, so a failed query leaves the previous categories and
         * pages on screen unchanged.
         */
        private class ListErrorIgnoreConsumer : Consumer<Throwable> {
            override fun accept(throwable: Throwable) {
            }
            companion object {
                val instance = ListErrorIgnoreConsumer()
            }
        }
    }




    /**
     * Binding and ViewModel are assigned at the start of onCreate; every other method assumes they
     * exist.
     */
    lateinit var mBinding       : ActRecordAccountNewActivityBinding
    private lateinit var viewModel      : RecordAccountNewViewModel
    private lateinit var recorderAdapter : RecorderAdapter
    /**
     * Backing list shared by the tag flow layout's adapter and the click listener, which indexes
     * it by tag position; it is cleared and refilled in place so the adapter keeps the same list
     * object.
     */
    private val mCategories     = ArrayList<EntityPayCategory>()

    private lateinit var takePhoto: TakePhoto
    /**
     * Holds a TakePhoto request that is waiting for a runtime permission, so
     * onRequestPermissionsResult can resume it.
     */
    private var invokeParam : InvokeParam? = null


    /**
     * Measured height of the tag flow layout, written in the post() runnable and read in the
     * handler.
     */
    private var measuredHeight = 0
    private val  TAG_LAYOUT_FINISH   = 12345
    private val TAG = "RecordAccountNewActivity"
    /**
     * Decides whether the tag area needs the expand/collapse control. With a 70dp threshold on a
     * density-3 screen (210px), a flow layout measured at 300px shows the toggle and collapses to
     * 210px, while one at 150px hides the toggle.
     */
    @SuppressLint("HandlerLeak")
    private var handler : Handler = object : Handler() {
        override fun handleMessage(msg : Message) {
            super.handleMessage(msg)
            if (msg.what == TAG_LAYOUT_FINISH){
                val h = DimensionUtils.dpToPx(this@RecordAccountNewActivity, 70f)
                if (measuredHeight > h ){
                    mBinding.llTagBtn.visibility = View.VISIBLE
                    mBinding.expand.initExpand(false,h)
                }else{
                    mBinding.llTagBtn.visibility = View.GONE
                }
            }
        }
    }


    /**
     * 通过Handler机制，待控件绘制完毕才拿到控件的基本数值
     */
    private fun initExpand() {
        mBinding.flowLayout.post(Runnable {
            measuredHeight = mBinding.flowLayout.measuredHeight
            AppLogger.log(TAG, "flowView--获取内容布局---$measuredHeight")
            handler.sendEmptyMessage(TAG_LAYOUT_FINISH)
        })
    }

    //region 记录id 以及操作类型

    private var mid : Long = -1
    /**
     * Id of the entry being edited; -1 when absent. It is what gets deleted before a re-save and
     * by onClickDelete.
     */
    private var eid : Long = -1
    /**
     * Mode from the Intent. Only NEW enables the tabs and the voice button and skips the
     * delete-before-save step.
     */
    private var operationstatus : CreateType = CreateType.NEW
    /**
     * Set in onCreate from the Intent before any code reads it; operationstatuschange may override
     * it in NEW mode.
     */
    private lateinit var balanceType : BalanceType

    //endregion

    //region 语音识别监听回调
    override fun onBufferReceived(buffer : ByteArray) {
    }

    override fun onEvent(eventType : Int, params : Bundle) {
    }

    override fun onBeginningOfSpeech() {
    }

    override fun onRmsChanged(rmsdB : Float) {
        // Latest recognizer volume, exposed to the record button through strategy.getElapsed so
        // the button can animate with the speaker's level.
        amp = rmsdB.toDouble()
    }

    override fun onPartialResults(partialResults : Bundle) {

    }

    override fun onEndOfSpeech() {

    }

    override fun onError(error : Int) {

        when(error){
            // Only these codes end the session: the recording flag is set to false and the engine
            // stopped. Any other code is ignored, so the flag stays as it was.
            SpeechRecognizer.ERROR_NETWORK,SpeechRecognizer.ERROR_SERVER,SpeechRecognizer.ERROR_CLIENT,SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS,100 ->{
                viewModel.getRecording().value = false
                viewModel.getAsrEngine().stopListening()
            }
        }
    }

    override fun onResults(results : Bundle) {
    }

    override fun onReadyForSpeech(params : Bundle) {
    }
    //endregion

    //region 列表变化监听

    val listChangedCallback  = AdapterBinder.createListCallback<RecorderBaseBean>(null, Runnable { recorderAdapter.notifyDataSetChanged() }) as ObservableList.OnListChangedCallback<ObservableList<RecorderBaseBean>>
    //endregion

    //region 录音监听回调
    private lateinit var recordlistener : RecordRippleButton.RecordListener

    /**
     * Adapter handed to the record button via setAudioRecord. Only getElapsed and start do
     * anything: start resets amp to 0, and getElapsed returns the volume stored by onRmsChanged.
     */
    private var strategy: Stopwatch = object : Stopwatch {
        override fun getElapsed(): Double {
            return amp
        }

        override fun getLabel(): String {
            return ""
        }

        override fun clear() {
        }

        override fun reset() {
        }

        override fun start() {
            amp = 0.0
        }

        override fun stop() {

        }

    }
    //endregion

    //region activity 生命周期


    override fun initToolbar(toolbar: Toolbar, isInActionBar: Boolean) {

    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Binding and ViewModel must be created before the Intent is read, because the tab
        // listener and operationstatuschange below use both.
        mBinding = DataBindingUtil.setContentView(this,R.layout.act_record_account_new_activity)
        viewModel =  ViewModelProviders.of(this).get(RecordAccountNewViewModel::class.java)
        mBinding.setExpandItem(viewModel)
        mBinding.setViewModel(ThemeManager.getInstance())
        mBinding.lifecycleOwner = this
        viewModel.attach(this)


        // The int extras are enum ordinals and must lie within values(); missing extras default to
        // -1 ids, NEW mode and COST.
        intent.getLongExtra("mid",-1).apply {
            mid = this
        }
        intent.getLongExtra("eid",-1).apply {
            eid = this
        }
        intent.getIntExtra("operationstatus",CreateType.NEW.ordinal).apply {
            operationstatus = CreateType.values()[this]
        }
        intent.getIntExtra("balancetype",BalanceType.COST.ordinal).apply {
            balanceType = BalanceType.values()[this]
        }

        // Both callbacks map tab 0 to COST and tab 1 to EARNING and reload the record list and
        // categories. Selecting reloads only when the type differs from lasttype; reselecting
        // always reloads, so tapping the current tab forces a refresh.
        mBinding.tabsType.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                var selectpos : BalanceType? = null
                when( tab?.position ){
                    0 -> selectpos = BalanceType.COST
                    1 -> selectpos = BalanceType.EARNING
                }
                if(selectpos != null && selectpos != lasttype){
                    setRecordlist(selectpos)
                    updateCategories(selectpos)
                    lasttype = selectpos
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                var selectpos : BalanceType? = null
                when( tab?.position ){
                    0 -> selectpos = BalanceType.COST
                    1 -> selectpos = BalanceType.EARNING
                }
                if(selectpos!= null){
                    setRecordlist(selectpos)
                    updateCategories(selectpos)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

        })
        // Order matters: categories are wired first, then operationstatuschange selects a tab,
        // which fires the tab listener and fills the record list.
        initCategorisView()
        operationstatuschange()
        // The adapter is created before the list callback is attached, because the callback's
        // runnable calls notifyDataSetChanged on recorderAdapter.
        recorderAdapter = RecorderAdapter(viewModel.getRecordList().value!!)
        viewModel.getRecordList().value?.addOnListChangedCallback(listChangedCallback)
        mBinding.recyclerview.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerview.adapter = recorderAdapter
        // The first getTakePhoto call binds the proxy; it must then receive onCreate so the state
        // saved in onSaveInstanceState is restored.
        getTakePhoto().onCreate(savedInstanceState)
        // Emptied on every onCreate, so each visit to the screen starts with no pending entries.
        RecordBuilder.pendingRecords.clear()
        initRecordButton()
        assignListener()
    }


    /**
     * Applies the mode to the UI. Tabs and the voice button are active only for NEW. In NEW the
     * type comes from a voice edit item when one exists (flowType 0 gives EARNING, anything else
     * COST), otherwise from the selected tab. Any type other than COST, NONE included, selects tab
     * 1.
     */
    fun operationstatuschange() {
        for (i in 0 until mBinding.tabsType.tabCount){
            val tab = mBinding.tabsType.getTabAt(i)
            tab?.view?.isEnabled = (operationstatus == CreateType.NEW)
            tab?.view?.isClickable = (operationstatus == CreateType.NEW)
        }
        mBinding.includeRecord.visibility = if (operationstatus == CreateType.NEW) View.VISIBLE else View.GONE
        mBinding.tvTitle.text = if (operationstatus == CreateType.MODIFY) "修改账目" else  "记一笔"
        if(operationstatus == CreateType.NEW){
            balanceType = if(VoiceRecordAccountBean.getInstance().editItem != null){
                    if(VoiceRecordAccountBean.getInstance().editItem!!.flowType == 0) BalanceType.EARNING else BalanceType.COST
                }else {
                    when( mBinding.tabsType.selectedTabPosition ){
                        0-> BalanceType.COST
                        1 -> BalanceType.EARNING
                        else ->  BalanceType.COST
                    }
                }
        }
        mBinding.tabsType.selectTab( findViewById<TabLayout>(R.id.tabs_type).getTabAt( if (balanceType == BalanceType.COST) 0 else 1 ) )
    }

    /**
     * Starting a recording hands the voice view to the ViewModel; finishing stops the engine only
     * while the recording flag is still true, so a session already ended in onError is not stopped
     * twice.
     */
    private fun initRecordButton() {
        recordlistener = object : RecordRippleButton.RecordListener {
            override fun onRecordStart() {
                viewModel.startTalking(mBinding.includeRecord)
            }
            override fun onRecordFinish(filePath: String, amp: Float) {
                if (viewModel.getRecording().value!!) {
                    viewModel.getRecording().value = false
                    viewModel.getAsrEngine().stopListening()
                }
            }
        }


    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }


    /**
     * The record list belongs to the ViewModel and can outlive this activity, so the callback that
     * refers to this activity's adapter must be removed here.
     */
    override fun onDestroy() {
        unassignListener()
        viewModel.dettach()
        viewModel.getRecordList().value?.removeOnListChangedCallback(listChangedCallback)
        super.onDestroy()
    }


    /**
     * Lets TakePhoto store its pending state before the activity state bundle is written.
     */
    override fun onSaveInstanceState(outState : Bundle) {
        getTakePhoto().onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }





    /**
     * Forwards every result to TakePhoto first, so camera and gallery results reach it whatever
     * the request code.
     */
    override fun onActivityResult(requestCode : Int, resultCode : Int, data : Intent?) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }
    //endregion

    //region 类别数据分发刷新 以及 类别选择监听

    private var lasttype: BalanceType? = null

    /**
     * Adapter and listeners are installed before the first load, so the async result in
     * updateCategories always finds them in place.
     */
    private fun initCategorisView() {
        initCategory()
        initListener()
        updateCategories(balanceType)
    }

    private fun initCategory() {
        // At most one tag can be selected at a time.
        mBinding.flowLayout.setMaxSelectCount(1)
        val tagAdapter = object : c.t.a.a.a_2<EntityPayCategory>(mCategories) {
            override fun a(parent: FlowLayout, position: Int, o: EntityPayCategory): View {
                // Inflated with attachToRoot false, so the flow layout adds the view itself; each
                // tag shows the category's email field.
                val tv =
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.tv, mBinding.flowLayout, false) as TextView
                tv.text = o.email
                return tv
            }

        }
        mBinding.flowLayout.adapter = tagAdapter
        mBinding.flowLayout.setOnTagClickListener(object : TagFlowLayout.c_2{
            override fun a(view: View?, position: Int, parent: FlowLayout?): Boolean {
                // Only index 1 of the record list is updated, and only when that item is a
                // category row; with a list of one item or fewer the click has no effect.
                viewModel.getRecordList().value?.let {
                    if (it.size > 1 ) {
                        val tag = mCategories[position]
                        val record = it[1] as? GenericItemBean
                        record?.let { it ->
                            if (it.type == GenericInfoItemView.ItemType.CATEGORY) {
                                // The entity is stored as extra because saveEntity later reads its
                                // id from there.
                                it.setTitle(tag.email)
                                it.setNote( tag.email)
                                it.setExtra( tag )
                            }
                        }
                    }
                }
                return true
            }

        })
    }

    private fun initListener() {
        mBinding.llTagBtn.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                AppLogger.log(TAG, "点击事件")
                mBinding.expand.toggleExpand()
            }

        })
        // The icon reflects the new state: expanded shows the collapse icon, collapsed the expand
        // icon.
        mBinding.expand.setAnimationDuration(100L)
        mBinding.expand.setOnToggleExpandListener {
            if ( it ) mBinding.ivExpand.setBackgroundResource( R.mipmap.icon_btn_collapse ) else
                mBinding.ivExpand.setBackgroundResource( R.mipmap.icon_btn_expand )
        }
    }

    private fun updateCategories(balanceType : BalanceType) {
        // Tag type 0 means EARNING and 1 everything else, the same mapping as flowType in
        // operationstatuschange.
        DbOperator.listTagsByType(if(balanceType == BalanceType.EARNING) 0 else 1)
                .subscribe({ result ->
                    if (result.size > 1) {
                        result.sortWith(CategoryComparator())
                    }
                    mCategories.clear()
                    mCategories.addAll(result)
                    mBinding.flowLayout.adapter.c()
                    // The flow layout has new content, so its height is measured again to decide
                    // on the toggle.
                    initExpand()
                    // the category pages, eight cells a page, the last cell opening the category editing
                    val cells = (mCategories + VoiceRecordAccountBean.getInstance().createEditCategory()).map { CategoryItem2(MutableLiveData(false), it) }.toMutableList()
                    // Page count is rounded up: 13 categories plus the edit cell make 14 cells,
                    // and (14 + 7) / 8 gives 2 pages; with no categories the edit cell alone still
                    // gives 1 page.
                    findViewById<ViewPager>(R.id.vp_category).adapter = CategoryPagerAdapter(MutableList((cells.size + 7) / 8) { page ->
                        RecyclerView(this).apply { layoutManager = GridLayoutManager(context, 4); adapter = CategoryPageAdapter(this@RecordAccountNewActivity, cells, page, 8) } })
                }, ListErrorIgnoreConsumer.instance)
    }
    //endregion

    fun startEidtCategory() {
        // The editing screen gets the type of the currently selected tab as an ordinal: tab 1
        // means EARNING, any other position COST.
        startActivity(Intent(this, EditCategoryListActivity::class.java).putExtra("balancetype", (if (mBinding.tabsType.selectedTabPosition == 1) BalanceType.EARNING else BalanceType.COST).ordinal))
    }

    //region 控件点击动作监听
    private var amp : Double = 0.0
    /**
     * Clicks on the voice view go through this check instead of straight to the button. Both
     * microphone and phone-state permissions must already be granted; otherwise a dialog explains
     * why, and continuing requests both.
     */
    private fun assignListener() {
        mBinding.includeRecord.setRecordListener(recordlistener)
        mBinding.includeRecord.setAudioRecord(strategy)
        viewModel.getAsrEngine().addRListener(this)
        val rxPermission = com.tbruyelle.rxpermissions2.RxPermissions(this)
        com.jakewharton.rxbinding2.view.RxView.clicks(mBinding.includeRecord)
                .subscribe({
                    if (rxPermission.isGranted("android.permission.RECORD_AUDIO")  && rxPermission.isGranted("android.permission.READ_PHONE_STATE")) {
                        mBinding.includeRecord.clickButton()
                    } else {
                        DialogHelper().showCenteredDialog(this@RecordAccountNewActivity,
                                "亲爱的小主：\n\n语音识别功能需要您授予应用调用麦克风和读取通话状态的权限才能正常运行。\n您可点击\"继续\"按钮授予权限。",
                                "取消", null, "继续", Runnable {
                            rxPermission.request("android.permission.RECORD_AUDIO","android.permission.READ_PHONE_STATE")
                                    .subscribe({ granted ->
                                        if (granted) {
                                            mBinding.includeRecord.clickButton()
                                        } else {
                                            ToastHelper.showToast("小主，没有足够的权限哦", Toast.LENGTH_SHORT)
                                        }
                                    })

                        })


                    }
                })

    }

    /**
     * Reverses assignListener so the voice view and recognizer engine no longer refer to this
     * activity after destroy.
     */
    private fun unassignListener() {
        mBinding.includeRecord.setRecordListener(null)
        mBinding.includeRecord.setAudioRecord(null)
        viewModel.getAsrEngine().removeRListener(this)
    }
    //endregion

    //region 提交按钮操作
    private fun insertEntityFLow(task: Runnable) {
        // A new entry is inserted directly. Otherwise the old record eid is deleted first and the
        // save starts only after that delete succeeds; if the delete fails, nothing is saved.
        if(operationstatus == CreateType.NEW){
            saveEntity(task)
        } else {
            DbOperator.deleteRecord(eid)
                    .subscribe({ n ->
                        saveEntity(task)
                    } , SaveErrorToastConsumer.instance )
        }
    }


    /**
     * saveRecords may return null, in which case nothing is written and the task never runs.
     */
    private fun saveEntity(task: Runnable){
        val billingRecord = viewModel.saveRecords(operationstatus, mid, eid)
        billingRecord?.let {
            it.subscribe(InsertCountConsumer.instance,
                    SaveErrorLogConsumer.instance,
                    Action {
                        // Scans the record list for the first category row, whose extra holds the
                        // category entity chosen through the tag click.
                        var last : RecorderBaseBean? = null
                        for( j in viewModel.getRecordList().value!! ){
                            if( j is GenericItemBean){
                                if (j.type == GenericInfoItemView.ItemType.CATEGORY) {
                                    last =j
                                    break
                                }
                            }
                        }
                        val th = last as GenericItemBean
                        DbOperator.removeTag((th.extra as EntityPayCategory).id).subscribe({},{ it.printStackTrace() },{})
                        // task runs right after removeTag is started, without waiting for it
                        // to finish.
                        task.run()
                    })
        }
    }
    //endregion

    //region 通过类别便签建刷新记录
    fun setRecordlist(balancetype : BalanceType){
        // A new entry gets a fresh list for the type; an existing one is loaded by mid and filled
        // asynchronously, so the list stays as it was until the load completes.
        if(operationstatus == CreateType.NEW){
            viewModel.fillRecordList(operationstatus,balancetype,null)
        }else{
            DbOperator.loadRecord(mid).subscribe(
                    {
                        viewModel.fillRecordList(operationstatus,balancetype,it)
                    }
                    ,
                    LoadEntityErrorConsumer.instance)
        }
    }
    //endregion

    //region 按钮点击

    fun onClickRecordAgain(v: View) {
        recordagainOnSingleListener.onClick(v)
    }


    fun onClickSave(v: View) {
        saveOnSingleListener.onClick(v)
    }

    fun onClickQuite(v: View) {
        quitOnSingleListener.onClick(v)
    }

    /**
     * Deletes entry eid; on success it toasts and finishes with RESULT_OK, on failure it only
     * toasts and stays open.
     */
    fun onClickDelete(v: View) {
        DbOperator.deleteRecord(eid)
                .subscribe({ result ->

                    val msg = BaseApplication.mContext.getString(R.string.s_delete_succeed)
                    ToastHelper.showToast(msg, Toast.LENGTH_SHORT)
                    finishpagee(Activity.RESULT_OK)

                },DeleteErrorToastConsumer.instance)

    }

    //endregion



    //region 单击监听

    private val saveOnSingleListener = object : DebouncedClickListener() {
        // Debounced so that repeated taps cannot start several saves; once saved, the task toasts
        // and closes the screen.
        override fun onThrottledClick(v: View) {
            val task = Runnable {
                    ToastHelper.showToast("保存成功", Toast.LENGTH_SHORT)
                    finishpagee(Activity.RESULT_OK)
                }
            insertEntityFLow(task)
        }
    }

    private val quitOnSingleListener = object : DebouncedClickListener() {
        override fun onThrottledClick(v: View) {
            finishpagee(Activity.RESULT_OK)
        }
    }


    /**
     * Saves, then stays on the page for another entry. editItem is cleared first, so the refresh
     * picks the type from the tab instead of the voice item.
     */
    private val recordagainOnSingleListener = object : DebouncedClickListener() {
        override fun onThrottledClick(v: View) {
            VoiceRecordAccountBean.getInstance().editItem = null
            val task = Runnable {
                    ToastHelper.showToast("保存成功", Toast.LENGTH_SHORT)
                    setResult(Activity.RESULT_OK)
                    refreshPage()
                }
            insertEntityFLow(task)
        }
    }

    /**
     * Setting lasttype to NONE makes the tab selected next differ from it, so the tab listener
     * reloads the record list and categories even for the same type.
     */
    fun refreshPage() {
        viewModel.getRecordList().value!!.clear()
        lasttype = BalanceType.NONE
        operationstatuschange()
    }



    /**
     * A non-null code sets the result and posts a RECORDDONE event before finishing; null finishes
     * without either. Every caller here passes RESULT_OK.
     */
    fun finishpagee(refreshPage: Int?) {
        hideSoftKeyboard()
        if(refreshPage != null){
            setResult(refreshPage)
            EventBus.getDefault().post(RecordEvent(RecordEvent.RecordEventType.RECORDDONE))
        }
        finish()
    }
    //endregion

    //region 照片相关监听回调
    override fun onRequestPermissionsResult( requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Resumes the stored invokeParam, if one is waiting, once the user answers the permission
        // request.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionManager.handlePermissionsResult(this@RecordAccountNewActivity, type, invokeParam,viewModel)
    }


    /**
     * TakePhoto asks here before a protected action; when the answer is WAIT the request is kept
     * so onRequestPermissionsResult can continue it.
     */
    override fun invoke(invokeParam: InvokeParam):PermissionManager.TPermissionType {
        val method = invokeParam.method
        val type = PermissionManager.checkPermission( TContextWrap.of(this), method)
        if(PermissionManager.TPermissionType.WAIT == type){
            this.invokeParam = invokeParam
        }
        return type
    }

    fun getTakePhoto(): TakePhoto {
        // The proxy is bound on the first call and reused afterwards.
        if (!::takePhoto.isInitialized) {
            takePhoto = TakePhotoInvocationHandler.of(this).bind(TakePhotoImpl(this,viewModel)) as TakePhoto
        }
        return takePhoto
    }

    /**
     * 隐藏软键盘
     */
    fun hideSoftKeyboard(){
        // Either field may be absent from the layout; each found field has its keyboard hidden
        // through its own window token.
        val ictr = mBinding.root.findViewById<EditText>(R.id.et_numeric)
        ictr?.let {
            val imm =BaseApplication.mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(ictr.getWindowToken() , InputMethodManager.HIDE_NOT_ALWAYS)
        }

        val jctr = mBinding.root.findViewById<CursorEditText>(R.id.et_note)
        jctr?.let {
            val imm =BaseApplication.mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(jctr.getWindowToken() , InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * The listener is passed to the ViewModel, the same object TakePhotoImpl is built with in
     * getTakePhoto.
     */
    fun setPhotoListener(listener: TakePhoto.TakeResultListener) {
        viewModel.setPhotoListener(listener)
    }
    //endregion


}
