/*
 * Activity screen that creates or edits one ledger entry. It reads the mode, the record ids and
 * the starting transaction type from intent extras, binds the view model's observable item list to
 * a RecyclerView, and refills that list whenever the cost or earning tab is selected. Save,
 * record-again, quit and delete go through debounced listeners; saving goes through
 * insertEntityFLow, which in MODIFY mode deletes the old record before saving the edited one.
 * Photo capture uses a TakePhoto proxy that receives the activity-result and saved-state
 * callbacks, while permission results go to PermissionManager with the view model.
 */
package com.alrelio.lyracss.accountbook.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrelio.lyracss.accountbook.R
import app.category.adapter.GenericInfoAdapter
import app.ledger.common.RecordConstants.CreateType
import app.databinding.TabBindingBase
import app.ledger.state.EditItemViewModel as GenericItemBean
import app.ledger.state.RecordBuilder
import app.ledger.state.BaseItemViewModel as RecorderBaseBean
import app.report.pie.RecordAccountViewModel2 as RecordAccountViewModel
import com.alrelio.lyracss.basecomponent.BaseApplication
import com.alrelio.lyracss.basecomponent.view.BaseCompatActivity
import com.alrelio.lyracss.basecomponent.view.CursorEditText
import app.bean.RecordEvent
import app.category.TransactionType
import app.ui.listener.DebouncedClickListener
import app.theme.ThemeManager
import app.util.AdapterBinder
import app.util.AppLogger
import app.util.ToastHelper
import app.records.RecordRepository
import com.alrelio.lyracss.sqlite.entity.EntityPayCategory
import com.google.android.material.tabs.TabLayout
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.act_record_account_activity.*
import org.devio.takephoto.app.TakePhoto
import org.devio.takephoto.app.TakePhotoImpl
import org.devio.takephoto.model.InvokeParam
import org.devio.takephoto.model.TContextWrap
import org.devio.takephoto.permission.InvokeListener
import org.devio.takephoto.permission.PermissionManager
import org.devio.takephoto.permission.TakePhotoInvocationHandler
import org.greenrobot.eventbus.EventBus

class RecordAccountActivity : BaseCompatActivity(), InvokeListener {
    private lateinit var takePhoto: TakePhoto
    /**
     * Holds the pending call only when the permission check returned WAIT, so
     * onRequestPermissionsResult can resume it; otherwise it stays null or keeps an earlier value.
     */
    private var invokeParam: InvokeParam? = null
    val TAG = "RecordAccountActivity"
    lateinit var mBinding: TabBindingBase
    lateinit var viewModel: RecordAccountViewModel
    lateinit var recorderAdapter: GenericInfoAdapter
    lateinit var balanceType: TransactionType//设置为支出还是收入


    /**
     * Both ids default to -1 when the extra is absent; mid is used to load the record in MODIFY
     * mode, eid is used when the old record is deleted.
     */
    var mid: Long = -1
    var eid: Long = -1
    /**
     * Decides whether the tabs are usable, which title is shown and whether saving deletes the old
     * record first.
     */
    var operationstatus: CreateType = CreateType.NEW//default createtype
    override fun initToolbar(toolbar: Toolbar, isNavgationBtnEnable: Boolean) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(
            this,
            R.layout.act_record_account_activity,
        )
        viewModel = ViewModelProviders.of(this).get(RecordAccountViewModel::class.java)
        mBinding.setTabHandler(viewModel)
        mBinding.setViewModel(ThemeManager.getInstance())
        mBinding.lifecycleOwner = this
        val intent = intent
        mid = intent.getLongExtra("mid", -1)
        eid = intent.getLongExtra("eid", -1)
        // The extra must be a valid ordinal, since it indexes values() directly; without it the
        // mode is NEW and the type is COST.
        operationstatus = CreateType.values()[intent.getIntExtra("operationstatus", CreateType.NEW.ordinal)]
        balanceType = TransactionType.values()[intent.getIntExtra("balancetype", TransactionType.COST.ordinal)]
        // Runs before the tab selection below, so in MODIFY mode the tabs are already disabled
        // while the programmatic selection still fires the listener.
        operationstatuschange()
        // The view model must have created its list by now; the adapter and the change callback
        // both work on this same instance.
        val list = viewModel.items.value!!
        recorderAdapter = GenericInfoAdapter(list)
        // Keeps the adapter in step with later changes from populateItems and clear.
        viewModel.items.value?.addOnListChangedCallback(
            AdapterBinder.createListCallback<RecorderBaseBean>(recorderAdapter) as ObservableList.OnListChangedCallback<ObservableList<RecorderBaseBean>>,
        )
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = recorderAdapter
        tabs_type.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    if (tab.position == 0) {
                        setRecordlist(TransactionType.COST)
                    } else if (tab.position == 1) {
                        setRecordlist(TransactionType.EARNING)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // Clearing the selection first makes the next selectTab a new selection, so onTabSelected
        // runs and loads the items even when the target tab was already selected.
        mBinding.tabLayout.selectTab(null)
        // The tab index is the type ordinal: COST gives tab 0 and EARNING tab 1, the positions the
        // listener above maps back.
        mBinding.tabLayout.selectTab(tabs_type.getTabAt(balanceType.ordinal))
        // Needs viewModel to be set already, since the TakePhotoImpl built on first access
        // receives it.
        getTakePhoto().onCreate(savedInstanceState)

        // Empties the shared pending record collection on RecordBuilder each time this screen is
        // created.
        RecordBuilder.pendingRecords.clear()
    }

    /**
     * The first call binds a TakePhotoImpl through the invocation handler and stores it in the
     * `takePhoto` field. Later calls return that instance, so every lifecycle forward goes to it.
     */
    fun getTakePhoto(): TakePhoto {
        if (::takePhoto.isInitialized) return takePhoto
        val handler = TakePhotoInvocationHandler.of(this)
        takePhoto = handler.bind(
            TakePhotoImpl(this, viewModel)
        ) as TakePhoto
        return takePhoto
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Photo results reach the TakePhoto proxy before the base class handles them.
        getTakePhoto().onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        getTakePhoto().onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Returns the checked permission type to the caller; only a WAIT result stores the parameter
     * for the later permission callback.
     */
    override fun invoke(invokeParam: InvokeParam): PermissionManager.TPermissionType {
        val type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.method)
        if (PermissionManager.TPermissionType.WAIT == type) {
            this.invokeParam = invokeParam
        }
        return type
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the stored call and the view model so the waiting photo action can continue or
        // fail based on the granted result.
        PermissionManager.handlePermissionsResult(this@RecordAccountActivity, type, invokeParam, viewModel)
    }

    private val saveOnSingleListener: DebouncedClickListener = object : DebouncedClickListener() {
        // Closes with RESULT_OK only after the save flow reaches its completion callback; on error
        // the screen stays open.
        override fun onThrottledClick(v: View) {
            insertEntityFLow {
                ToastHelper.showToast("保存成功", Toast.LENGTH_SHORT)
                finishpagee(Activity.RESULT_OK)
            }
        }
    }

    private val quitOnSingleListener: DebouncedClickListener = object : DebouncedClickListener() {
        override fun onThrottledClick(v: View) {
            // Quit also passes a non-null code, so it sets RESULT_OK and posts the RECORDDONE
            // event like a save.
            finishpagee(Activity.RESULT_OK)
        }
    }

    private val recordagainOnSingleListener: DebouncedClickListener = object :
        DebouncedClickListener() {
        // Saves, then stays open for a new entry: the mode returns to NEW, the tabs are
        // re-enabled, and the list is cleared and refilled for the tab currently selected.
        override fun onThrottledClick(v: View) {
            insertEntityFLow {
                ToastHelper.showToast("保存成功", Toast.LENGTH_SHORT)
                // The OK result is set now, so the caller sees it even if the user later leaves
                // without saving again.
                setResult(Activity.RESULT_OK)
                operationstatus = CreateType.NEW
                operationstatuschange()
                // Clearing fires the list callback, emptying the adapter before setRecordlist
                // refills it.
                viewModel.items.value!!.clear()
                if (tabs_type.selectedTabPosition == 0) {
                    setRecordlist(TransactionType.COST)
                } else if (tabs_type.selectedTabPosition == 1) {
                    setRecordlist(TransactionType.EARNING)
                }
            }
        }
    }

    fun onClickSave(v: View) {
        saveOnSingleListener.onClick(v)
    }

    fun onClickQuite(v: View) {
        quitOnSingleListener.onClick(v)
    }

    fun onClickRecordAgain(v: View) {
        recordagainOnSingleListener.onClick(v)
    }

    /**
     * Deletes by eid; success shows a toast and closes with RESULT_OK, while failure only shows a
     * toast and leaves the screen open.
     */
    fun onClickDelete(v: View) {
        RecordRepository.deleteRecord(eid)
            .subscribe(
                {
                    ToastHelper.showToast(BaseApplication.mContext.getString(R.string.s_delete_succeed), Toast.LENGTH_SHORT)
                    finishpagee(Activity.RESULT_OK)
                },
                DeleteErrorToastHandler
            )
    }

    private fun insertEntityFLow(b: Runnable) {
        // b runs only when the save completes; if deleting the old record fails, the toast is
        // shown and nothing is saved.
        if (operationstatus == CreateType.NEW) {
            saveEntity(b)
        } else {
            // When modifying, the old record is removed before the edited one is saved
            RecordRepository.deleteRecord(eid)
                .subscribe(
                    { saveEntity(b) },
                    SaveErrorToastHandler
                )
        }
    }

    private fun saveEntity(b: Runnable) {
        // saveItems may return null, in which case nothing is subscribed and b never runs; the
        // next handler logs the inserted ids and the error handler logs and toasts.
        viewModel.saveItems(operationstatus, mid, eid)?.subscribe(
            InsertResultConsumer,
            SaveErrorLogger,
            Action {
                // The casts require the list to hold a CATEGORY item whose extra is an
                // EntityPayCategory.
                val tagobj = viewModel.items.value!!.firstOrNull {
                    (it is GenericItemBean) && it.type == GenericInfoItemView.ItemType.CATEGORY
                } as GenericItemBean
                val tag = tagobj.extra as EntityPayCategory
                // removeTag is subscribed on its own; its result is ignored and b is not made to
                // wait for it.
                RecordRepository.removeTag(tag.id)
                    .subscribe(CategoryUpdateConsumer, CategoryUpdateErrorLogger, EmptyAction)
                b.run()
            }
        )
    }

    /**
     * A null code skips setResult and the RECORDDONE event, so the activity only hides the
     * keyboard and finishes.
     */
    fun finishpagee(resultCode: Int?) {
        // Runs before finish so the keyboard is gone while the input views still exist.
        hideSoftKeyboard()
        if (resultCode != null) {
            setResult(resultCode)
            EventBus.getDefault().post(RecordEvent(RecordEvent.RecordEventType.RECORDDONE))
        }
        finish()
    }

    /**
     * Stateless handler objects, shared by every instance of the activity because they keep no
     * reference to it.
     */
    object SaveErrorToastHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            ToastHelper.showToast("保存出错", Toast.LENGTH_SHORT)
        }
    }

    object EntityLoadErrorToastHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            ToastHelper.showToast(BaseApplication.mContext.getString(R.string.get_accountentity_fail), Toast.LENGTH_SHORT)
        }
    }

    object DeleteErrorToastHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            ToastHelper.showToast(BaseApplication.mContext.getString(R.string.s_delete_fail), Toast.LENGTH_SHORT)
        }
    }

    /**
     * Handles errors from saveItems: prints the stack trace and shows the same save-error toast.
     */
    object SaveErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            t.printStackTrace()
            ToastHelper.showToast("保存出错", Toast.LENGTH_SHORT)
        }
    }

    object CategoryUpdateErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            t.printStackTrace()
        }
    }

    /**
     * Ignores the count from removeTag; it exists only to fill the subscribe slot.
     */
    object CategoryUpdateConsumer : Consumer<Int> {
        override fun accept(t: Int?) {
        }
    }

    object EmptyAction : Action {
        override fun run() {
        }
    }

    object InsertResultConsumer : Consumer<List<Long>> {
        override fun accept(t: List<Long>?) {
            logInsertResult(t)
        }

        /**
         * Logs only a non-null, non-empty result; a list of two ids logs the size 2 in the
         * message.
         */
        private fun logInsertResult(res: List<Long>?) {
            if (res != null && res.isNotEmpty()) {
                AppLogger.log("", "${res.size}数据被插入")
            }
        }
    }

    /**
     * Tabs are enabled and clickable only in NEW mode; the title uses the MODIFY text for MODIFY
     * and the other text for any other mode.
     */
    fun operationstatuschange() {
        for (i in 0 until mBinding.tabLayout.tabCount) {
            val tab = mBinding.tabLayout.getTabAt(i)
            if (tab != null) {
                tab.view?.isEnabled = operationstatus == CreateType.NEW
            }
            if (tab != null) {
                tab.view?.isClickable = operationstatus == CreateType.NEW
            }
        }
        mBinding.emptyText.text = if (operationstatus == CreateType.MODIFY) "修改账目" else "记一笔"
    }

    /**
     * NEW mode fills the list with no source record; otherwise the record is loaded by mid and the
     * list is filled from it, and a load failure only shows a toast, leaving the current items
     * unchanged.
     */
    fun setRecordlist(balancetype: TransactionType) {
        if (operationstatus == CreateType.NEW) {
            viewModel.populateItems(operationstatus, balancetype, null)
        } else {
            RecordRepository.loadRecord(mid)
                .subscribe(
                    { res -> viewModel.populateItems(operationstatus, balancetype, res) },
                    EntityLoadErrorToastHandler
                )
        }
    }

    /**
     * Each input field is looked up in the bound layout and skipped if absent; the flag 2 is
     * InputMethodManager.HIDE_NOT_ALWAYS.
     */
    fun hideSoftKeyboard() {
        val decorView = mBinding.root
        val etNumeric: EditText? = decorView.findViewById(R.id.et_numeric)
        if (etNumeric != null) (BaseApplication.mContext
            .getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            etNumeric.windowToken, 2
        )
        val etNote: CursorEditText? = decorView.findViewById(R.id.et_note)
        if (etNote != null) (BaseApplication.mContext.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            etNote.windowToken, 2
        )
    }

    /**
     * The listener is stored on the view model, the same object given to TakePhotoImpl and to
     * permission handling.
     */
    fun setPhotoListener(listener: TakePhoto.TakeResultListener) {
        viewModel.setTakeResultListener(listener)
    }


}
