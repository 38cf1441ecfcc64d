/*
 * Shows a statistics screen where a horizontal date-range picker and an expense/income/other radio
 * group decide which pie chart the PieViewModel loads. A summary list and the pie chart are both
 * redrawn from the view model's observable pie item list. Reloads come from four places: a newly
 * centered date range, a radio change, a successful return from the summary adapter's request, and
 * a RECORDDONE event. Each one maps the checked button to COST, EARNING or TOTAL, passes that type
 * to the shared BookViewModel, then calls loadPieChart with the DateRangeData at the stored
 * position.
 */
package com.alrelio.lyracss.accountbook.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.category.adapter.ReportSummaryAdapter
import app.databinding.DetailBindingBase
import app.ledger.state.BookViewModel
import app.ledger.state.CategoryPieData
import app.ledger.state.DateRangeData
import app.ui.adapter.IndexAdapter
import app.ui.adapter.ItemClickEvent
import app.report.pie.PieViewModel
import app.bean.RecordEvent
import app.theme.ThemeManager
import app.category.TransactionType
import app.util.AdapterBinder
import com.alrelio.lyracss.accountbook.R
import com.alrelio.lyracss.accountbook.ui.PieChartReportView
import com.alrelio.lyracss.accountbook.ui.locatecenterview.LocateCenterHorizontalView
import com.alrelio.lyracss.basecomponent.view.BaseCompatActivity
import java.util.ArrayList
import kotlinx.android.synthetic.main.statistics_act.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StatisticsActivity : BaseCompatActivity() {
    companion object {
    }

    private lateinit var mFragBinding: DetailBindingBase
    private lateinit var viewModel: PieViewModel
    /**
     * Index into the IndexAdapter data of the currently centered date range; only the picker
     * listener updates it. It starts at 0, so a radio change before any picker selection loads the
     * first range.
     */
    var position = 0

    private lateinit var adapter: ReportSummaryAdapter
    /**
     * Kept as a field so onDestroy can remove the same instance that initViews added.
     */
    lateinit var listChangedCallback: ObservableList.OnListChangedCallback<out ObservableList<CategoryPieData>>
    private lateinit var chartCallback: ObservableList.OnListChangedCallback<ObservableList<CategoryPieData>>

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBackgroundThread(bean: ItemClickEvent) {
        mFragBinding.locateCenterView.selectPosition(bean.position)
    }

    override fun initToolbar(toolbar: Toolbar, hasBack: Boolean) {
        //此页面不设置toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException unless the binding generated for statistics_act is a
        // DetailBindingBase.
        mFragBinding =
            DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.statistics_act) as DetailBindingBase
        viewModel = ViewModelProviders.of(this).get(PieViewModel::class.java)
        // setup runs before initViews, which dereferences getPieItems() with !!, so the list must
        // exist once setup returns.
        viewModel.setup(this)
        mFragBinding.setItem(viewModel)
        mFragBinding.setViewModel(ThemeManager.getInstance())
        // Without a lifecycle owner, LiveData used in the layout expressions would not update the
        // views.
        mFragBinding.lifecycleOwner = this
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both the adapter callback and the chart callback added in initViews are removed here.
        viewModel.getPieItems()!!.removeOnListChangedCallback(listChangedCallback)
        viewModel.getPieItems()!!.removeOnListChangedCallback(chartCallback)
    }

    /**
     * 初始化页面
     */
    fun initViews() {
        mFragBinding.locateCenterView.setOnSelectedPositionChangedListener(object :
            LocateCenterHorizontalView.OnSelectedPositionChangedListener {
            override fun onSelectedPositionChanged(positon: Int) {
                // If the layout has no rg_type, the whole change is ignored, including the
                // position update below, so position keeps its old index.
                if (findViewById<RadioGroup>(R.id.rg_type) == null) {
                    return
                }
                // Example: rb_expense checked gives COST, rb_incoming gives EARNING, and anything
                // else gives TOTAL, including rb_redundant or no checked button (-1).
                val costType =
                    if (rg_type.checkedRadioButtonId == rb_expense.id) TransactionType.COST
                    else if (rg_type.checkedRadioButtonId == rb_incoming.id) TransactionType.EARNING
                    else TransactionType.TOTAL
                val viewModel2 = BookViewModel.getInstance()
                // The picker's adapter is a WrapperAdapter around an IndexAdapter; data[positon]
                // must be in range and must hold a DateRangeData, or the lookup or cast below
                // throws.
                viewModel2.onCostTypeSelected(costType)
                //选中位置变化的时候切换饼图
                viewModel.loadPieChart(
                    ((mFragBinding.root.findViewById<LocateCenterHorizontalView>(R.id.title_recycler_view).adapter as LocateCenterHorizontalView.WrapperAdapter).getInnerAdapter() as IndexAdapter).data[positon] as DateRangeData,
                    costType
                )
                // Saved after the load so the radio listener, onActivityResult and RECORDDONE
                // reload this same range.
                position = positon
            }
        })

        // Every kind of list change, whatever its range, rebuilds the whole chart from a new
        // ArrayList copy of getPieItems(), so the chart never holds the observable list itself.
        chartCallback = object :
            ObservableList.OnListChangedCallback<ObservableList<CategoryPieData>>() {
            override fun onChanged(needShowDatapresentation: ObservableList<CategoryPieData>?) {
                mFragBinding.root.findViewById<PieChartReportView>(R.id.reportChart)
                    .setChatDataSet(ArrayList(viewModel.getPieItems()))
            }

            override fun onItemRangeChanged(
                needShowDatapresentation: ObservableList<CategoryPieData>?,
                positionStart: Int,
                itemCount: Int
            ) {
                mFragBinding.root.findViewById<PieChartReportView>(R.id.reportChart)
                    .setChatDataSet(ArrayList(viewModel.getPieItems()))
            }

            override fun onItemRangeInserted(
                needShowDatapresentation: ObservableList<CategoryPieData>?,
                positionStart: Int,
                itemCount: Int
            ) {
                mFragBinding.root.findViewById<PieChartReportView>(R.id.reportChart)
                    .setChatDataSet(ArrayList(viewModel.getPieItems()))
            }

            override fun onItemRangeMoved(
                needShowDatapresentation: ObservableList<CategoryPieData>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                mFragBinding.root.findViewById<PieChartReportView>(R.id.reportChart)
                    .setChatDataSet(ArrayList(viewModel.getPieItems()))
            }

            override fun onItemRangeRemoved(
                needShowDatapresentation: ObservableList<CategoryPieData>?,
                positionStart: Int,
                itemCount: Int
            ) {
                mFragBinding.root.findViewById<PieChartReportView>(R.id.reportChart)
                    .setChatDataSet(ArrayList(viewModel.getPieItems()))
            }
        }
        // Added only once per initViews call; onDestroy removes it.
        viewModel.getPieItems()!!.addOnListChangedCallback(chartCallback)

        //设置收入支出点击效果
        mFragBinding.root.findViewById<RadioGroup>(R.id.rg_type)
            .setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
                // Uses checkedId from the event rather than reading rg_type, together with the
                // position last stored by the picker listener.
                override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                    val costType =
                        if (checkedId == rb_expense.id) TransactionType.COST
                        else if (checkedId == rb_incoming.id) TransactionType.EARNING
                        else TransactionType.TOTAL
                    val viewModel2 = BookViewModel.getInstance()
                    viewModel2.onCostTypeSelected(costType)
                    //收支类型变化的时候切换饼图
                    viewModel.loadPieChart(
                        ((mFragBinding.root.findViewById<LocateCenterHorizontalView>(R.id.title_recycler_view).adapter as LocateCenterHorizontalView.WrapperAdapter).getInnerAdapter() as IndexAdapter).data[position] as DateRangeData,
                        costType
                    )
                    //rg type单选按钮的文字颜色变化
                    setRG(checkedId)
                }

            })

        // The checked-change listener fires only on later changes, so the colors for the initially
        // checked button are applied here.
        setRG(mFragBinding.root.findViewById<RadioGroup>(R.id.rg_type).checkedRadioButtonId)

        mFragBinding.detailRecyclerView.layoutManager =
            LinearLayoutManager(this@StatisticsActivity)
        // The adapter receives the same observable list that the chart callback watches, so both
        // views show one data set.
        adapter = ReportSummaryAdapter(
            this@StatisticsActivity, viewModel.getPieItems()!!
        )
        mFragBinding.detailRecyclerView.adapter = adapter
        // The callback built by AdapterBinder forwards list changes to the adapter; the unchecked
        // cast only narrows its generic type.
        listChangedCallback =
            AdapterBinder.createListCallback<CategoryPieData>(adapter) as ObservableList.OnListChangedCallback<out ObservableList<CategoryPieData>>
        viewModel.getPieItems()!!.addOnListChangedCallback(listChangedCallback)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //返回成功后，刷新统计数据
        if (requestCode == ReportSummaryAdapter.requestCode) {
            if (resultCode == RESULT_OK) {
                val costType =
                    if (rg_type.checkedRadioButtonId == rb_expense.id) TransactionType.COST
                    else if (rg_type.checkedRadioButtonId == rb_incoming.id) TransactionType.EARNING
                    else TransactionType.TOTAL
                val viewModel2 = BookViewModel.getInstance()
                viewModel2.onCostTypeSelected(costType)
                viewModel.loadPieChart(
                    ((mFragBinding.root.findViewById<LocateCenterHorizontalView>(R.id.title_recycler_view).adapter as LocateCenterHorizontalView.WrapperAdapter).getInnerAdapter() as IndexAdapter).data[position] as DateRangeData,
                    costType
                )
            }
        }
    }

    fun onClickQuit(v: View) {
        // Tells the caller the screen closed normally before it finishes.
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Calls applyTextColor once for each of the three buttons, passing that button's theme color
     * and whether it is the checked one. Example: checkedId equal to the rb_incoming id yields the
     * flags false, true, false.
     */
    fun setRG(checkedId: Int) {
        ThemeManager.getInstance().applyTextColor(
            ThemeManager.getInstance().expenseTextColor(),
            checkedId == mFragBinding.root.findViewById<RadioButton>(R.id.rb_expense).id
        )

        ThemeManager.getInstance().applyTextColor(
            ThemeManager.getInstance().incomeTextColor(),
            checkedId == mFragBinding.root.findViewById<RadioButton>(R.id.rb_incoming).id
        )

        ThemeManager.getInstance().applyTextColor(
            ThemeManager.getInstance().redundantTextColor(),
            checkedId == mFragBinding.root.findViewById<RadioButton>(R.id.rb_redundant).id
        )
    }

    /**
     * Runs on the main thread, so reading rg_type and looking up views is safe; only RECORDDONE
     * touches views, while date and account book changes just rerun setup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBackgroundThread(bean: RecordEvent) {
        if (RecordEvent.RecordEventType.DATECHANGE == bean.type) {
            // Event types not matched by any branch are ignored.
            viewModel.setup(this)
        } else if (RecordEvent.RecordEventType.ACCOUNTBOOKCHANGE == bean.type) {
            viewModel.setup(this)
        } else if (RecordEvent.RecordEventType.RECORDDONE == bean.type) {
            // Same reload as onActivityResult: the current radio type and the stored position.
            val costType =
                if (rg_type.checkedRadioButtonId == rb_expense.id) TransactionType.COST
                else if (rg_type.checkedRadioButtonId == rb_incoming.id) TransactionType.EARNING
                else TransactionType.TOTAL
            val viewModel2 = BookViewModel.getInstance()
            viewModel2.onCostTypeSelected(costType)
            viewModel.loadPieChart(
                ((mFragBinding.root.findViewById<LocateCenterHorizontalView>(R.id.title_recycler_view).adapter as LocateCenterHorizontalView.WrapperAdapter).getInnerAdapter() as IndexAdapter).data[position] as DateRangeData,
                costType
            )
        }
    }
}
