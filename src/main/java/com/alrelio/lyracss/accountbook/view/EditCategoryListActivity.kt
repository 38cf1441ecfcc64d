/*
 * Lets the user edit the categories of one balance type, read from the "balancetype" extra and
 * defaulting to COST. onCreate loads that type's tags into categoryList, which backs the
 * RecyclerView, and the opposite type's tags into categoryList1, which is used only for name-clash
 * checks. New or edited categories come back through onActivityResult via the edit slot on the
 * BookViewModel singleton. Saving checks names, sends the rows marked for deletion to addTags,
 * then upserts the remaining list, and finishes with RESULT_OK after refreshing
 * RecordBuilder.categories.
 */
package com.alrelio.lyracss.accountbook.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrelio.lyracss.accountbook.R
import app.category.adapter.CategoryEditAdapter as EditCategoryAdapter
import app.databinding.BaseListBinding
import app.ledger.state.BookViewModel as AccountInfoBean
import app.ledger.state.CategoryItem2
import app.ledger.state.RecordBuilder
import app.report.pie.ActivityViewModel as CategoryViewModel
import com.alrelio.lyracss.basecomponent.view.BaseCompatActivity
import app.category.TransactionType
import app.theme.ThemeManager
import app.util.DialogHelper
import app.util.ToastHelper
import app.util.keyboard.KeyboardHelper as SoftKeyboardUtil
import app.records.RecordRepository
import app.data.Member

class EditCategoryListActivity : BaseCompatActivity() {
    /**
     * Attached to this activity in onCreate and detached in onDestroy.
     */
    private lateinit var viewModel: CategoryViewModel
    /**
     * Assigned in onCreate, so every method that touches the views needs onCreate to have run
     * first.
     */
    lateinit var mBinding: BaseListBinding
    // categories of the other balance type, used to reject names that exist there too
    val categoryList1: MutableList<CategoryItem2> = mutableListOf()
    val TAG = "NewCategoryActivity"
    /**
     * Rows that are shown and saved. The adapter holds this same list object, so in-place changes
     * appear after notifyDataSetChanged.
     */
    private val categoryList: MutableList<CategoryItem2> = mutableListOf()
    /**
     * Rows the user marked for deletion. On save they are sent to addTags, and they move back into
     * categoryList if that fails and the user chooses to restore them.
     */
    private val categoryDeleteList: MutableList<CategoryItem2> = mutableListOf()
    private lateinit var balanceType: TransactionType

    /**
     * Hands the list object itself to the adapter rather than a copy, so later edits to
     * categoryList reach the screen.
     */
    private fun initRecyclerView(balanceTypelit: MutableList<CategoryItem2>) {
        val list = balanceTypelit
        val layout = LinearLayoutManager(this@EditCategoryListActivity)
        layout.orientation = LinearLayoutManager.VERTICAL

        mBinding.recyclerView.apply {
            layoutManager = layout
            adapter = EditCategoryAdapter(this@EditCategoryListActivity, list)
        }
    }

    /**
     * When the list is empty, the primaryText placeholder is shown in place of the RecyclerView.
     */
    private fun setPageVisible() {
        if (categoryList.size == 0) {
            mBinding.primaryText.visibility = View.VISIBLE
            mBinding.recyclerView.visibility = View.GONE
        } else {
            mBinding.primaryText.visibility = View.GONE
            mBinding.recyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * Builds the members from categoryList. On success it finishes with RESULT_OK and those
     * members; on error it shows an alert and the page stays open.
     */
    private fun upsertEntities(balanceTypelit: List<CategoryItem2>) {
        val members = categoryList.map { it.category }
        RecordRepository.upsertTags(*members.toTypedArray())
            .subscribe(
                { list ->
                    finishpagee(RESULT_OK, members)
                },
                {
                    val dialogHelper = DialogHelper()
                    dialogHelper.showAlertDialog(
                        this@EditCategoryListActivity, "更新条目失败", "确定", null
                    )
                }
            )
    }

    /**
     * Records the row for deletion on save and recomputes which view is visible.
     */
    fun deleteItem(bean: CategoryItem2) {
        categoryDeleteList.add(bean)
        setPageVisible()
    }

    /**
     * A non-null refreshEntries replaces the contents of RecordBuilder.categories. A null
     * resultCode leaves the result unset. The keyboard is hidden before finish().
     */
    fun finishpagee(resultCode: Int?, refreshEntries: List<Member>? = null) {
        if (refreshEntries != null) {
            RecordBuilder.categories.clear()
            RecordBuilder.categories.addAll(refreshEntries)
        }
        SoftKeyboardUtil.hideKeyboard(mBinding.root)
        if (resultCode != null) {
            setResult(resultCode)
        }
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code must equal the adapter's maxSize, the same value onClickNew passes to
        // startActivityForResult.
        if (requestCode == (mBinding.recyclerView.adapter as EditCategoryAdapter).maxSize && resultCode == RESULT_OK) {
            // A returned category whose id matches a row updates that row's label and email in
            // place; otherwise it is appended unselected. Clearing the slot afterwards keeps a
            // later result from applying it again.
            AccountInfoBean.getInstance().getEditCategory()?.let { category ->
                val oldCategory = categoryList.find { x -> x.category.id == category.id }
                if (oldCategory != null) {
                    oldCategory.category.label = category.label
                    oldCategory.category.email = category.email
                } else {
                    categoryList.add(CategoryItem2(MutableLiveData(false), category))
                }
                setPageVisible()
                mBinding.recyclerView.adapter?.notifyDataSetChanged()
                AccountInfoBean.getInstance().setEditCategory(null)
            }
        }
    }

    fun onClickNew(v: View) {
        // Clears the shared slot so NewCategoryActivity starts with no category to edit, in NEW
        // mode for this balance type.
        AccountInfoBean.getInstance().setEditCategory(null)
        val intent = Intent(this@EditCategoryListActivity, NewCategoryActivity::class.java)
        intent.putExtra("modtype", NewCategoryActivity.MODTYPE.NEW)
        intent.putExtra("balancetype", balanceType.ordinal)
        startActivityForResult(intent, (mBinding.recyclerView.adapter as EditCategoryAdapter).maxSize)
    }

    /**
     * Leaving needs confirmation; confirming finishes with RESULT_CANCELED and no refreshEntries,
     * so RecordBuilder.categories is left unchanged.
     */
    fun onClickQuite(v: View) {
        val dialogHelper = DialogHelper()
        dialogHelper.showBottomDialog(this@EditCategoryListActivity,
            "是否退出不保存呢？", "取消", {}, "确定", {
                finishpagee(RESULT_CANCELED)
            })
    }

    fun onClickSaveEdit(v: View) {
        var error = false
        // Each row is compared with every row, itself included, so a count above 1 means another
        // row shares its email. For example, with emails A, B, A the first row collects two
        // entries and triggers the alert.
        categoryList.forEach { categoryItem ->
            val listss = ArrayList<CategoryItem2>()
            categoryList.forEach { x ->
                if (x.category.email == categoryItem.category.email) {
                    listss.add(x)
                }
            }
            if (listss.size > 1) {
                val dialogHelper = DialogHelper()
                val text =
                    java.lang.String.format("\"%s\"重名啦，请修改名字重复的类型后尝试保存", listss[0].category.email)
                dialogHelper.showAlertDialog(this@EditCategoryListActivity, text, "确定", null)
                error = true
            }
        }
        if (error) {
            return
        }
        categoryList.forEach() {


            // A name that also exists among the opposite type's categories blocks the save as
            // well.
            val categoryItem12 = categoryList1.find { x -> x.category.email == it.category.email }
            if (categoryItem12 != null) {
                // Picks the opposite type's word for the message: COST rows clash with the other
                // list's type, and vice versa.
                val str = if (balanceType == TransactionType.COST) "收入" else "支出"
                val text =
                    java.lang.String.format("\"%s\"名与${str}中类别名有重名，请修改名字重复的类型后尝试保存", categoryItem12.category.email)
                DialogHelper().showAlertDialog(
                    this@EditCategoryListActivity,
                    text,
                    "确定",
                    null
                )
                error = true
            }
        }
        if (error) {
            return
        }

        // Deletions go first, and upsertEntities runs only after addTags succeeds. The return
        // keeps the upsert from running a second time below.
        if (categoryDeleteList.size > 0) {
            val category =
                categoryDeleteList.map { it.category }
            RecordRepository.addTags(*category.toTypedArray())
                .subscribe(
                    { list ->
                        upsertEntities(categoryList)
                    },
                    {
                        val dialogHelper = DialogHelper()
                        dialogHelper.showAlertDialog(
                            this@EditCategoryListActivity,
                            "删除类型失败, 请检查删除的类型是否被使用?",
                            "确定",
                            {
                                val dialogHelper2 = DialogHelper()
                                dialogHelper2.showBottomDialog(this@EditCategoryListActivity,
                                    "是否恢复被删除的类型？", "不恢复", null, "恢复",
                                    {
                                        // Restoring moves every deleted row back into categoryList
                                        // and empties the delete list.
                                        categoryList.addAll(categoryDeleteList)
                                        categoryDeleteList.clear()
                                        mBinding.recyclerView.adapter?.notifyDataSetChanged()
                                        setPageVisible()
                                    })
                            })
                    }
                )
            return
        }
        upsertEntities(categoryList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_edit_category)
        viewModel = ViewModelProviders.of(this).get(CategoryViewModel::class.java)
        mBinding.setPresenter(viewModel)
        mBinding.setViewModel(ThemeManager.getInstance())
        mBinding.lifecycleOwner = this
        viewModel.onActivityAttach(this)
        // The extra is used as an index into TransactionType.values().
        balanceType = TransactionType.values()[intent.getIntExtra(
            "balancetype", TransactionType.COST.ordinal
        )]

        if (balanceType == TransactionType.COST) {
            mBinding.secondaryText.text = "编辑支出"
        } else {
            mBinding.secondaryText.text = "编辑收入"
        }
        // Emptied before the asynchronous load fills it.
        categoryList.clear()
        RecordRepository.listTagsByType(balanceType.sign).subscribe(
            { list ->
                list.forEach {
                    // Only tags with an id above 300 become editable rows.
                    if (it.id > 300) {
                        categoryList.add(CategoryItem2(MutableLiveData(false), it))
                    }
                }
                initRecyclerView(categoryList)
            }, { e ->
                ToastHelper.showToast("数据库读写错误", Toast.LENGTH_SHORT)
            }, {
                // Visibility is updated in the completion callback; on error only a toast is
                // shown.
                setPageVisible()
            }
        )
        // The opposite type's sign is used here, filling categoryList1 with the same id filter.
        RecordRepository.listTagsByType(if (balanceType == TransactionType.COST) TransactionType.EARNING.sign else TransactionType.COST.sign).subscribe(
            { list ->
                list.forEach {
                    if (it.id > 300) {
                        categoryList1.add(CategoryItem2(MutableLiveData(false), it))
                    }
                }
            }, { e ->
                ToastHelper.showToast("数据库读写错误", Toast.LENGTH_SHORT)
            }, {

            }
        )


    }

    override fun onDestroy() {
        // Detaches the view model before the base class tears down.
        viewModel.onActivityDetach()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Intentionally empty, so the base toolbar setup does nothing here.
     */
    override fun initToolbar(toolbar: Toolbar, displayHomeAsUpEnabled: Boolean) {
    }
}
