/*
 * Screen for creating or editing an expense or income category by picking an icon from a grid and
 * typing a name. Intent extras set the transaction type and mode and, when editing, the current
 * name, icon and id. Tags from RecordRepository with id below 300 fill categorylist. The grid
 * adapter gets that same list, so any checked flag set on its items is what onClickSaveEdit reads.
 * Saving checks both inputs, hands a Member to the BookViewModel singleton and finishes with
 * result -1.
 */
package com.alrelio.lyracss.accountbook.view

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import app.category.adapter.NewCategoryIconAdapter
import app.ledger.state.BookViewModel as AccountInfoBean
import app.ledger.state.IconItem
import app.databinding.SearchListBinding
import app.report.pie.ActivityHostViewModel as NewCategoryViewModel
import app.category.TransactionType
import app.theme.ThemeManager
import app.util.DialogHelper
import app.util.keyboard.KeyboardHelper as KeyboardUtil
import app.records.RecordRepository
import app.data.Member
import com.alrelio.lyracss.accountbook.R
import com.alrelio.lyracss.basecomponent.view.BaseCompatActivity
import io.reactivex.functions.Consumer
import java.util.Date

class NewCategoryActivity : BaseCompatActivity() {

    lateinit var mBinding: SearchListBinding
    lateinit var balanceType: TransactionType
    lateinit var modeType: MODTYPE
    var categoryname: String = ""
    var iconname: String = ""
    var categoryid: Long = 0
    val TAG: String = "NewCategoryActivity"
    val categorylist: MutableList<IconItem> = mutableListOf()
    private lateinit var viewModel: NewCategoryViewModel

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.act_new_category) as SearchListBinding
        viewModel = ViewModelProviders.of(this).get(NewCategoryViewModel::class.java)
        mBinding.setPresenter(viewModel)
        mBinding.setViewModel(ThemeManager.getInstance())
        mBinding.lifecycleOwner = this
        // Paired with onActivityDetach in onDestroy.
        viewModel.onActivityAttach(this)
        val intent = intent
        // The extra is an ordinal into TransactionType values; when it is missing, the type falls
        // back to COST.
        balanceType = TransactionType.values()[intent.getIntExtra("balancetype", TransactionType.COST.ordinal)]
        // Callers must pass modtype as a MODTYPE, since the cast fails on any other value.
        modeType = intent.getSerializableExtra("modtype") as MODTYPE
        categoryname = intent.getStringExtra("categoryname") ?: ""
        iconname = intent.getStringExtra("iconname") ?: ""
        // Set to -1 when absent; it is only read when saving in UPDATE mode.
        categoryid = intent.getLongExtra("categoryid", -1)
        RecordRepository.listTags().subscribe(Consumer<List<Member>> {
            for (it1 in it) {
                // Only tags with id below 300 become icon choices. Each starts unchecked, and its
                // label becomes the item's icon name.
                if (it1.id < 300) {
                    categorylist.add(IconItem(MutableLiveData(false), it1.label))
                }
            }
            // The grid is built only after the tags arrive, so the UPDATE preselection runs
            // against the filled list.
            initRecyclerView(categorylist)
        }, IconErrorHandler.instance)
        // The title is picked from type and mode; a type other than COST or EARNING keeps the
        // layout's title.
        if(balanceType == TransactionType.COST){
            if(modeType == MODTYPE.NEW){
                mBinding.titleText.text = "新建支出类型"
            }else {
                mBinding.titleText.text = "修改支出类型"
            }
        }else if (balanceType == TransactionType.EARNING){
            if(modeType == MODTYPE.NEW){
                mBinding.titleText.text = "新建收入类型"
            }else {
                mBinding.titleText.text = "修改收入类型"
            }
        }
    }

    public override fun onDestroy() {
        viewModel.onActivityDetach()
        super.onDestroy()
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {

        super.onResume()
    }

    override fun initToolbar(toolbar: Toolbar, backNavigationEnable: Boolean) {

    }

    private fun initRecyclerView(list: MutableList<IconItem>) {
        val recyclerView = mBinding.recyclerView
        // Five icons per row.
        val gridLayoutManager = GridLayoutManager(this, 5)
        recyclerView.layoutManager = gridLayoutManager
        val adapter = NewCategoryIconAdapter(this,list)
        recyclerView.adapter = adapter


        // In UPDATE mode, prefill the name and check the icon whose name equals iconname. If none
        // matches, nothing is checked and saving asks for an icon.
        if(modeType == MODTYPE.UPDATE){
            mBinding.inputField.setText(categoryname)
            val h = list.firstOrNull { it.iconName == iconname }
            h?.checked?.value = true
        }
    }

    /**
     * Hides the keyboard before finishing; a null code finishes without setting a result.
     */
    fun finishpagee(integer: Int?) {
        KeyboardUtil.hideKeyboard(mBinding.root)
        if (integer != null) {
            setResult(integer)
        }
        finish()
    }

    fun onClickQuite(v : View){
        // 0 is RESULT_CANCELED.
        finishpagee(0)
    }

    fun onClickSaveEdit(v : View){
        // The first checked item wins; the values are non-null because each item is created with
        // false.
        val h = categorylist.firstOrNull { it.checked.value!! }
        if(h == null){
            DialogHelper().showAlertDialog(this,"请选择图标","确定",null)
            return
        }
        // Names that are only whitespace are rejected too.
        if(mBinding.inputField.text.toString().isBlank()){
            DialogHelper().showAlertDialog(this,"请输入类别名","确定",null)
            return
        }

        // UPDATE keeps the id passed in, while NEW uses the current time in milliseconds as the
        // id. The category goes to the singleton, not into the result intent.
        if(modeType == MODTYPE.UPDATE) {
            AccountInfoBean.getInstance().setEditCategory(Member(categoryid, 0, balanceType.sign, mBinding.inputField.text.toString(), h.iconName, 0))
        }else {
            AccountInfoBean.getInstance().setEditCategory(Member(Date().time, 0, balanceType.sign, mBinding.inputField.text.toString(), h.iconName, 0))
        }
        // -1 is RESULT_OK.
        finishpagee(-1)
    }

    enum class MODTYPE {
        NEW,
        UPDATE
    }
}
