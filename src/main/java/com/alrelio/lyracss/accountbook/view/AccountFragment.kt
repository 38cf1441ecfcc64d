/*
 * Hosts a daily-record child fragment under a toolbar and manages the account books around it. On
 * view creation it picks a current book, either the id stored under "LASTESTBID" or one chosen
 * from the full book list, and publishes it on the shared AccountInfoBean singleton that the
 * binding also reads. Toolbar buttons open a new-record activity or a picker listing every book
 * plus three actions: add, delete or rename a book. Book changes go through RecordRepository's
 * subscribe-based calls, whose callbacks update AccountInfoBean, the child fragment's
 * lastestBookId, or post an EventBus event. setupToolbar reads the binding, so it runs from
 * onActivityCreated, after onCreateView has inflated it.
 */
package com.alrelio.lyracss.accountbook.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.abdeveloper.library.MultiSelectDialog
import app.BR
import com.alrelio.lyracss.accountbook.R
import app.ledger.common.RecordConstants.CreateType
import app.ledger.state.BookViewModel as AccountInfoBean
import app.ledger.state.CategoryLabel
import app.databinding.AccountAlertDialogBinding as AccAlertdialogCommonBinding
import app.databinding.AccountFragmentBinding
import app.report.pie.BaseViewModel as AccountViewModel
import app.settings.AppSettings
import com.alrelio.lyracss.basecomponent.BaseApplication
import app.bean.RecordEvent
import app.theme.ThemeManager
import app.util.DialogHelper
import app.util.PreferenceHelper
import app.util.ToastHelper
import com.alrelio.lyracss.basecomponent.view.AnotherBaseFragment
import com.alrelio.lyracss.basecomponent.view.BaseCompatActivity
import app.records.RecordRepository
import app.data.Account as EntityBook
import ui.multiselect.MultiSelectItem
import org.greenrobot.eventbus.EventBus

class AccountFragment : AnotherBaseFragment() {
    private lateinit var mFragBinding: AccountFragmentBinding
    private lateinit var viewModel: AccountViewModel

    /**
     * Child fragment now attached to R.id.fragment; null means nothing has been added yet, which
     * tells switchDailyRecordFragment to add one.
     */
    private var currentFragment: DailyRecordFragment? = null
    private lateinit var mDailyRecordFragment: DailyRecordFragment
    /**
     * Filled in onDestroyView and handed back through setInitialSavedState at the start of the
     * next onCreate on this same instance.
     */
    private var savedState: Fragment.SavedState? = null
    /**
     * Holds the single DailyRecordFragment; each onCreate clears and refills it, so index 0 is
     * always the instance in mDailyRecordFragment.
     */
    private val fragments: MutableList<Fragment> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {

        if (savedState != null) {
            setInitialSavedState(savedState)
        }

        currentFragment = null
        super.onCreate(savedInstanceState)

        // After recreation the child manager may already hold a DailyRecordFragment in the
        // container; it is preferred first, then the instance kept in fragments, and only
        // otherwise a new one, so no second copy gets added.
        val restored = childFragmentManager.findFragmentById(R.id.fragment) as? DailyRecordFragment
        mDailyRecordFragment = if (savedInstanceState != null && restored != null) {
            restored
        } else if (savedInstanceState != null && fragments.size > 0) {
            fragments[0] as DailyRecordFragment
        } else {
            DailyRecordFragment()
        }
        // Setting currentFragment only for an already added child makes switchDailyRecordFragment
        // skip adding it again.
        if (mDailyRecordFragment.isAdded) {
            currentFragment = mDailyRecordFragment
        }

        fragments.clear()
        fragments.add(mDailyRecordFragment)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mFragBinding = AccountFragmentBinding.inflate(inflater, container, false)

        // The view model is scoped to this fragment, while the theme and book objects bound below
        // are process-wide singletons shared with other screens.
        viewModel = ViewModelProviders.of(this).get(AccountViewModel::class.java)
        mFragBinding.setBaseViewModel(viewModel)
        mFragBinding.setVariable(BR.viewModel, ThemeManager.getInstance())
        mFragBinding.setVariable(BR.bookViewModel, AccountInfoBean.getInstance())
        mFragBinding.lifecycleOwner = this
        // -1 is the default when no book has been remembered; any other value is treated as a book
        // id to load directly.
        var latestbid = PreferenceHelper.getInstance().selectFile("APP_PREFERENCES").getLong(
            "LASTESTBID", -1L   )
        if (latestbid == -1L) {
            RecordRepository.listItems().subscribe(::bookListCallBack, ::bookGetFailCallBack)
        } else {
            RecordRepository.loadItem(latestbid).subscribe(
                    {it ->
                        if (it == null){
                            // A null result leaves AccountInfoBean's current book unchanged.
                            return@subscribe
                        }
                        var books = AccountInfoBean.getInstance()
                        books.setCurrentBook(it)
                    },::bookGetFailCallBack2)
        }
        // Relies on mDailyRecordFragment having been chosen in onCreate, which always runs before
        // onCreateView.
        switchDailyRecordFragment(mDailyRecordFragment)
        return mFragBinding.root
    }

    private fun bookListCallBack(bks: List<EntityBook>) {
        // With no books the current book stays unset, so the expense button shows its "not loaded"
        // alert.
        if (bks.size == 0) {
            return
        }
        // 获取上次显示的账本id
        var books = AccountInfoBean.getInstance()
        var currentBook: EntityBook? = null
        for (book in bks) {
            // The default is the first book's id, so when nothing is stored the first book matches
            // on the first pass. Example: books with ids 5 and 9 and stored id 9 select book 9; a
            // stored id of 3 matches neither, so the fallback below picks book 5.
            val lastestBookId = PreferenceHelper.getInstance().selectFile("APP_PREFERENCES").getLong(
                "LASTESTBID", bks[0].id)
            if (lastestBookId != null && book.id == lastestBookId) {
                currentBook = book
                break
            }
        }
        currentBook = currentBook ?: bks[0]
        books.setCurrentBook(currentBook)
    }



    private fun bookGetFailCallBack(e: Throwable) {
        e.printStackTrace()
        ToastHelper.showToast(getString(R.string.get_books_fail), Toast.LENGTH_SHORT)
    }

    private fun bookGetFailCallBack2(e: Throwable) {
        e.printStackTrace()
        ToastHelper.showToast(getString(R.string.get_books_fail), Toast.LENGTH_SHORT)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return super.onOptionsItemSelected(item)
    }

    private fun switchDailyRecordFragment(fragment: DailyRecordFragment) {
        val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
        // With no child shown yet the given fragment is added and committed; this transaction is
        // then used no further, because the next check sees fragment equal to currentFragment.
        if (currentFragment == null) {
            // 为当前Fragment添加界面
            currentFragment = fragment
            transaction.add(R.id.fragment, currentFragment!!)?.commit()
        }
        // Runs only when a different fragment is passed while another is shown, hiding the old one
        // instead of removing it, so its state survives.
        if (fragment != currentFragment) {
            if (!fragment.isAdded) { // 先判断是否被add过
                transaction.hide(currentFragment!!).add(R.id.fragment, fragment).commit() // 隐藏当前的fragment，add下一个到Activity中
            } else {
                transaction.hide(currentFragment!!).show(fragment).commit() // 隐藏当前的fragment，显示下一个
            }
            currentFragment = fragment
        }
    }

    fun setupToolbar(){
        val toolbar = mFragBinding.toolbar
        // The cast requires the host activity to be a BaseCompatActivity; the toolbar flag passed
        // is whether this fragment is visible.
        val compatActivity = activity as BaseCompatActivity
        compatActivity.initToolbar(toolbar, !isHidden)

        mFragBinding.expenseButton.setOnClickListener {
            //启动添加记录
            var books = AccountInfoBean.getInstance()
            // Creating a record needs a current book, which is set asynchronously from
            // onCreateView and may not have arrived yet.
            if (books.currentBook == null) {
                DialogHelper().showAlertDialog(
                        activity!!,
                        "默认账本还未加载出来或者加载错误, 请稍候再试或重启"
                )
                return@setOnClickListener
            }
            var intent = Intent(activity, RecordAccountNewActivity::class.java)
            intent.putExtra("operationstatus",
                    CreateType.NEW
                )
            // The request code is the enum ordinal plus 1000; for example an ordinal of 0 gives
            // 1000. onActivityResult forwards it to the daily fragment unless it equals
            // AppSettings.requestCode.
            startActivityForResult(
                intent, CreateType.NEW.ordinal
                        +1000
            )

        }

        // Both the income and back buttons open the same book picker.
        mFragBinding.incomeButton.setOnClickListener{
            showBookPicker()
        }
        mFragBinding.backButton.setOnClickListener{
            showBookPicker()
        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only AppSettings.requestCode is handled here, resetting the daily list to today and only
        // on RESULT_OK; every other request code, with any result, goes to mDailyRecordFragment.
        super.onActivityResult(requestCode, resultCode, data)
        // 在这里处理返回后需要执行的操作
        if (requestCode == AppSettings.requestCode) {
            // 处理返回的结果
            if (resultCode == Activity.RESULT_OK) {
                // 处理成功的结果
                mDailyRecordFragment.resetToToday()
            }
        } else mDailyRecordFragment.onActivityResult(requestCode, resultCode, data) // the toolbar's 记一笔
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupToolbar()
    }

    override fun onDestroyView() {
        val fragmentManager: FragmentManager? = this.fragmentManager
        // State is saved before super.onDestroyView, while the manager still holds this fragment;
        // onCreate feeds it back if this instance is created again.
        savedState = fragmentManager?.saveFragmentInstanceState(this)
        super.onDestroyView()
    }

    private fun createBookPicker(view: View, labels: MutableList<CategoryLabel>): OptionsPickerView<CategoryLabel> {
        val activity: FragmentActivity = findActivity(view.context)
        val listener: OnOptionsSelectListener =
            object : OnOptionsSelectListener {
                override fun a(p: Int, option2: Int, option3: Int, v: View?) {
                    // 最后三项分别是添加、删除、修订账本的操作
                    if (p == labels!!.size - 3) {
                        showAddBookDialog()
                        return
                    }
                    if (p == labels!!.size - 2) {
                        bookButton()
                        return
                    }
                    if (p == labels!!.size - 1) {
                        showEditBookDialog()
                        return
                    }
                    // Selecting a book updates the shared current book, copies its id into the
                    // daily fragment, refreshes its data, then notifies EventBus subscribers of
                    // the change.
                    var books = AccountInfoBean.getInstance()
                    books.setCurrentBook(labels[p].category)
                    mDailyRecordFragment.lastestBookId = AccountInfoBean.getInstance().currentBook.id
                    mDailyRecordFragment.refreshReportData()
                    EventBus.getDefault().post(RecordEvent(RecordEvent.RecordEventType.ACCOUNTBOOKCHANGE))
                }
            }
        val builder = OptionsPickerBuilder(activity, listener)
        builder.setTitleText(findActivity(view.context).getString(R.string.book_title))
        builder.b(0)
        builder.setSubmitText(findActivity(view.context).getString(R.string.category_confirm))
        builder.setCancelText(findActivity(view.context).getString(R.string.category_cancel))
        builder.b(true)
        builder.a(false)
        builder.a(0)
        builder.setOptionsSelectChangeListener(object : OnOptionsSelectChangeListener {
            override fun onOptionsSelectChanged(option1: Int, option2: Int, option3: Int) {
            }
        })
        // The picker is only built and filled here; the caller decides when to show it.
        val pvOptions: OptionsPickerView<CategoryLabel> = builder.build()
        pvOptions.setPicker(labels)
        return pvOptions
    }

    private fun showBookPicker() {
        RecordRepository.listItems().subscribe(
                {
                    bks:MutableList<EntityBook> ->
            var allLabels: MutableList<CategoryLabel> = ArrayList()
            for (bk in bks) {
                allLabels.add(CategoryLabel(bk))
            }
            allLabels.add(CategoryLabel("+添加账本"))
            allLabels.add(CategoryLabel("-删除账本"))
            allLabels.add(CategoryLabel("[]修订账本名"))

            // The picker's activity is found from the context of the ib_accountbook view, so this
            // needs the fragment's view to exist when the list arrives.
            val view: View = requireView().findViewById(R.id.ib_accountbook)
            createBookPicker(
                    view,
                    allLabels
            )
                    .o()
        }, {
            it:Throwable ->
            it.printStackTrace()
            // A failed book list shows a toast and no picker.
            ToastHelper.showToast(findActivity(context!!).getString(R.string.get_books_fail), Toast.LENGTH_SHORT)
        })
    }

    private fun showAddBookDialog() {
        // Builds a fresh binding and dialog on each call; ThemeManager is bound as the layout's
        // view model.
        var mBinding = AccAlertdialogCommonBinding.inflate(
                LayoutInflater.from(activity),
                null,
                true
        )
        mBinding.viewModel = ThemeManager.getInstance()
        // Any exception from assigning the lifecycle owner is swallowed, and the dialog is still
        // shown without one.
        try {
            mBinding.lifecycleOwner = activity
        } catch (e: java.lang.Exception) {
            // nothing
        }
        var view = mBinding.root
        var dialog = AlertDialog.Builder(context).setView(view).create()

        view.findViewById<EditText>(R.id.et_input)
                .setHint("请输入账本名称，请不要重名")
        // setMaxEms caps how wide the field grows, in ems; it does not limit how many characters
        // can be typed.
        view.findViewById<EditText>(R.id.et_input).setMaxEms(8)
        view.findViewById<TextView>(R.id.tv_title).setText("添加账本")
        view.findViewById<Button>(R.id.posBtn).setOnClickListener(View.OnClickListener {
            var content = view.findViewById<EditText>(R.id.et_input).text
            // An empty name only shows a warning; the code after the if/else still hides the
            // keyboard and dismisses the input dialog.
            if (content.isEmpty()) {
                AlertDialog.Builder(context)
                        .setTitle("提示")
                        .setMessage(
                                "添加失败，账本名不能为空"
                        )
                        .setPositiveButton("确定", null)
                        .create()
                        .show()
            } else {
                // The new book is built with RecordRepository.nextTimestamp() as its first
                // argument, false, the typed name and an empty string; when the add fails, the
                // error callback shows the duplicate-name message.
                val t = RecordRepository.nextTimestamp()
                RecordRepository.addItem(
                    EntityBook(
                        t, false,
                    view.findViewById<EditText>(R.id.et_input).text.toString(), "")
                ).subscribe(
                        {
                    ToastHelper.showToast("添加成功", Toast.LENGTH_SHORT)
                },
                        {
                    AlertDialog.Builder(context)
                        .setTitle("提示")
                        .setMessage(
                                "添加失败，请检查是否重名"
                        )
                        .setPositiveButton("确定", null)
                        .create()
                        .show()
                })
            }
        // Runs after either branch, before the repository call completes, so the dialog closes
        // whatever the outcome.
        var et_input1 = view.findViewById<EditText>(R.id.et_input)
        hideSoftInput(et_input1)
        dialog.dismiss()
        })
        view.findViewById<Button>(R.id.negBtn).setOnClickListener(View.OnClickListener { dialog.dismiss() })
        dialog.show()
    }

    private fun showEditBookDialog() {
        val baccount: EntityBook? = AccountInfoBean.getInstance().currentBook

        // Rename needs a current book; with none the picker action does nothing.
        if (baccount == null) {
            return
        }
        // Books with isActive set are refused here, the same flag that keeps them out of deletion
        // in showMultiSelectDeleteDialog.
        if (baccount.isActive) {
            AlertDialog.Builder(context)
                    .setTitle("提示")
                    .setMessage("内置账本的名称不可修订")
                    .setPositiveButton("确定", null)
                    .create()
                    .show()
            return
        }
        var mBinding = AccAlertdialogCommonBinding.inflate(
                LayoutInflater.from(activity),
                null,
                true
        )
        mBinding.viewModel = ThemeManager.getInstance()
        try {
            mBinding.lifecycleOwner = activity
        } catch (e: java.lang.Exception) {
            // nothing
        }
        var view = mBinding.root
        var dialog = AlertDialog.Builder(context).setView(view).create()

        view.findViewById<EditText>(R.id.et_input)
                .setHint("修订账本名称，不能为空...")
        view.findViewById<EditText>(R.id.et_input).setMaxEms(8)
        view.findViewById<TextView>(R.id.tv_title).setText("修订账本名")

        view.findViewById<Button>(R.id.posBtn).setOnClickListener(View.OnClickListener {
            var content = view.findViewById<EditText>(R.id.et_input).text
            if (content.isEmpty()) {
                AlertDialog.Builder(context)
                        .setTitle("提示")
                        .setMessage(
                                "修订失败，账本名不能为空"
                        )
                        .setPositiveButton("确定", null)
                        .create()
                        .show()
            } else {
                // The new title is written onto the shared current-book object before the update
                // call, so it is in place while the update runs.
                baccount.title = view.findViewById<EditText>(R.id.et_input).text.toString()
                RecordRepository.updateItem(baccount).subscribe(
                        {
                    ToastHelper.showToast("修订成功", Toast.LENGTH_SHORT)
                    // On success the renamed book is set as current again and its id copied into
                    // the daily fragment.
                    AccountInfoBean.getInstance().setCurrentBook(baccount)
                    mDailyRecordFragment.lastestBookId =
                            AccountInfoBean.getInstance().currentBook.id
                },
                        {
                    ToastHelper.showToast("修订失败，请检查是否重名", Toast.LENGTH_SHORT)
                })
            }
            var et_input2 = view.findViewById<EditText>(R.id.et_input)
            hideSoftInput(et_input2)
            dialog.dismiss()
        })
        view.findViewById<Button>(R.id.negBtn).setOnClickListener(View.OnClickListener{
            dialog.dismiss()
        })
        dialog.show()
    }

    private fun bookButton() {
        // The ib_accountbook view is only handed on as v; showMultiSelectDeleteDialog reads the
        // context from this fragment instead.
        val vm: View = requireView().findViewById(R.id.ib_accountbook)
        this.showMultiSelectDeleteDialog(vm)
    }

    private fun showMultiSelectDeleteDialog(v: View) {
        val ctx: Context = this.context!!
        val activity: FragmentActivity = findActivity(ctx)
        val supportFragmentManager: FragmentManager =
                (activity as AppCompatActivity).supportFragmentManager
        // A dialog already shown under the "multiSelectDialog" tag blocks opening a second one.
        if (supportFragmentManager.findFragmentByTag("multiSelectDialog") != null) {
            return
        }
        RecordRepository.listItems().subscribe(
                {
            bks:MutableList<EntityBook>? ->
            if (bks != null && bks!!.size > 0) {
                val list: MutableList<MultiSelectItem> = ArrayList<MultiSelectItem>()
                var idx = 0
                for (bk in bks!!) {
                    // Items get their position as id and the book as tag. Active books and the
                    // current book get true as the fourth argument, and a non-active current book
                    // also gets the "(当前账本，不可删除)" title suffix. Example: a non-active current book
                    // yields suffix and true, another non-active book its plain title and false.
                    list.add(
                        MultiSelectItem(
                            idx, if (!bk.isActive) if (bk.id == AccountInfoBean.getInstance().currentBook?.id) "${bk.title} (当前账本，不可删除)" else bk.title else bk.title,
                            false, if (!bk.isActive) if ((bk.id == AccountInfoBean.getInstance().currentBook?.id)) true else false else true, bk
                        )
                    )
                    idx++
                }
                val dialog = MultiSelectDialog()
                dialog.title(BaseApplication.mContext.getString(R.string.deletebook))
                        .titleSize(17f)
                        .positiveText("选好了,删除")
                        .negativeText("取消")
                        .setMinSelectionLimit(1)
                        .setMaxSelectionLimit(list.size)
                        .multiSelectList(list.toMutableList())
                        .onSubmit(object: MultiSelectDialog.a_2 {
                            override fun a(
                                    selectedIds: MutableList<Int>,
                                    selectedNames: java.util.ArrayList<String>,
                                    dataString: String
                            ) {
                                // Deleted books are read from each item's selected state and tag
                                // in list, not from selectedIds.
                                val deldatas = java.util.ArrayList<EntityBook>()
                                for (item in list) {
                                    if (item.getSelected()) {
                                        deldatas.add(item.getTag() as EntityBook)
                                    }
                                }
                                // The selected books are spread into one deleteItems call; the
                                // result is reported only as a toast.
                                RecordRepository.deleteItems(*deldatas.toTypedArray())
                                        .subscribe(
                                                {
                                            ToastHelper
                                                    .showToast("删除成功", Toast.LENGTH_SHORT)
                                        }, {
                                            ToastHelper
                                                    .showToast("删除失败", Toast.LENGTH_SHORT)
                                        })
                            }

                            override fun a() {
                            }
                        })
                val fragmentActivity: FragmentActivity = findActivity(this.context!!)
                dialog.show(
                        (fragmentActivity as AppCompatActivity).supportFragmentManager, "multiSelectDialog"
                )
            }
        })
    }

    private fun hideSoftInput(et_input: EditText) {
        var inputMethodManager: InputMethodManager =
                context!!.getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
                et_input.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
        )
    }

    companion object
}
