/*
 * Backs a pie-chart report screen with values that data binding can observe: a date range, the
 * income, expense and balance totals, a list of pie slices, and two visibility flags that switch
 * between the chart and an empty view. loadDateRange fills the date range from the current book's
 * summary. loadPieChart queries totals, then builds either an income-versus-expense pie or a
 * breakdown of the Price entries for one transaction type. Each value is an ObservableField or
 * ObservableList wrapped once in MutableLiveData, so updates change the wrapped object in place
 * instead of posting a new LiveData value.
 */
package app.report.pie

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import android.app.Activity
import android.graphics.Color
import android.view.View
import app.category.TransactionType
import app.data.Price
import app.format.CurrencyFormatter
import app.ledger.state.BookViewModel
import app.ledger.state.CategoryPieData
import app.ledger.state.DateRangeData
import app.model.currency.CurrencyType
import app.records.RecordRepository
import app.settings.RecordListener
import java.util.Collections
import java.util.Date
import kotlin.math.roundToInt
import org.xclcharts.renderer.XEnum

class PieViewModel :ViewModel(),RecordListener{


    /**
     * Every LiveData here gets a non-null initial value, and no code replaces it, so the `!!`
     * dereferences in the setters below depend on that.
     */
    private val beginDate = MutableLiveData<ObservableField<Date>>(ObservableField())
    private val endDate = MutableLiveData<ObservableField<Date>>(ObservableField())
    private val expense = MutableLiveData<ObservableField<Float>>(ObservableField(0.0f))

    private val income = MutableLiveData<ObservableField<Float>>(ObservableField(0.0f))

    private val balance = MutableLiveData<ObservableField<Float>>(ObservableField(0.0f))

    /**
     * Updated only by clear-then-addAll, so bound observers see the list emptied before the new
     * slices are added.
     */
    private val pieItems= MutableLiveData<ObservableList<CategoryPieData>>(ObservableArrayList())
    /**
     * chartVisibility and emptyVisibility are always set as a pair to opposite View constants, so
     * exactly one of the chart and the empty view is shown.
     */
    private val chartVisibility= MutableLiveData<ObservableField<Int>>(ObservableField(View.VISIBLE))
    private val emptyVisibility= MutableLiveData<ObservableField<Int>>(ObservableField(View.GONE))

    /**
     * The activity argument is unused; setup only starts the date-range query.
     */
    fun setup(ac: Activity) {
        loadDateRange()
    }

    /**
     * Returns a percentage rounded to two decimals, for example 1 of 3 gives 0.3333, then 3333.33,
     * then 3333, then 33.33. A NaN input, or a 0/0 ratio, gives 0.0.
     */
    public fun percentOf(value: Float, total: Float): Double {
        if (value.isNaN() || total.isNaN()) {
            return 0.0
        }
        val percent = (value * 1.0 / (total * 1.0)).toDouble()
        if (percent.isNaN()) {
            return 0.0
        }
        // Scaling by 10000 before rounding keeps two decimal places once the value is divided by
        // 100.
        val percentToFloat = (percent * 10000).roundToInt().toDouble()
        return percentToFloat * 1.0 / 100 * 1.0
    }

    public fun getBalance(): ObservableField<Float>? {
        return balance.value
    }

    public fun getExpense(): ObservableField<Float>? {
        return expense.value
    }

    public fun getIncome(): ObservableField<Float>? {
        return income.value
    }

    /**
     * The `apply` receiver is unused; the call only writes the value into the existing
     * ObservableField.
     */
    public fun setBalance(balance: Float) {
        balance.apply { this@PieViewModel.balance.value!!.set(balance) }
    }


    public fun setExpense(expense: Float) {
        expense.apply { this@PieViewModel.expense.value!!.set(expense) }
    }

    public fun setIncome(income: Float) {
        income.apply { this@PieViewModel.income.value!!.set(income) }
    }

    public fun getBeginDate(): ObservableField<Date>? {
        return beginDate.value
    }


    public fun getEndDate(): ObservableField<Date>? {
        return endDate.value
    }

    /**
     * Clears the slices and hides the chart in favour of the empty view.
     */
    public fun showEmptyState(){
        pieItems.value!!.clear()
        chartVisibility.value!!.set(View.GONE)
        emptyVisibility.value!!.set(View.VISIBLE)
    }

    /**
     * Also pushes the date into the shared BookViewModel, so other screens that read it see the
     * same range.
     */
    public fun setEndDate(endDate: Date) {
        this.endDate.value!!.set(endDate)
        BookViewModel.getInstance().setEndDate(endDate)
    }

    public fun setBeginDate(beginDate: Date) {
        this.beginDate.value!!.set(beginDate)
        BookViewModel.getInstance().setStartDate(beginDate)
    }

    /**
     * Totals are fetched first, because the per-type branch divides each slice by the matching
     * income or expense total from that summary.
     */
    public fun loadPieChart(myZhouModel: DateRangeData, type: TransactionType) {

        val begin =myZhouModel.start.time
        val end=myZhouModel.end.time
        BookViewModel.getInstance().setStartDate(begin)
        BookViewModel.getInstance().setEndDate(end)
        // The error callback is empty, so on failure the totals, slices and visibility keep their
        // previous values.
        RecordRepository.summarizeTotals(BookViewModel.getInstance().currentBook.id, begin, end).subscribe({ monthSummary ->
            setExpense(monthSummary.expense)
            setIncome(monthSummary.income)
            setBalance(monthSummary.balance)

            // There are eight slice colours, which also caps the per-type pie at eight slices.
            val cs = arrayOf(
                Color.rgb(68, 114, 196),//深蓝
                Color.rgb(237, 125, 49),//橙色
                Color.rgb(165, 165, 165),//灰色
                Color.rgb(255, 192, 0),//金色
                Color.rgb(91, 155, 213),//天蓝
                Color.rgb(112, 173, 71),//绿色
                Color.rgb(38, 68, 120),//藏青
                Color.rgb(158, 72, 14))//红褐色
            if (type == TransactionType.TOTAL) {//合计
                // Shows the empty state only when income and expense are both zero.
                if(monthSummary.income==monthSummary.expense&&monthSummary.income==0.0f){
                    showEmptyState()
                }else{
                    val items = ArrayList<CategoryPieData>()

                    // A zero side gets no slice, so a pie with only income or only expense has a
                    // single slice at 100%.
                    if(monthSummary.income!=0.0f){
                        val percent =percentOf(monthSummary.income, monthSummary.income + monthSummary.expense)
                        // The list argument holds -100L here and -200L for expense, where the
                        // per-type slices pass record timestamps.
                        items.add(CategoryPieData("收入","收入 "+percent+"%", percent, cs[0], CurrencyFormatter.formatAmount(monthSummary.income, CurrencyType.RMB),arrayListOf(-100L)).apply {
                            setCustLabelStyle(XEnum.SliceLabelStyle.BROKENLINE, cs[0])
                        })
                    }
                    if(monthSummary.expense!=0.0f){
                        val percent =percentOf(monthSummary.expense, monthSummary.income + monthSummary.expense)
                        items.add(CategoryPieData("支出","支出 "+percent+"%", percent, cs[3], CurrencyFormatter.formatAmount(monthSummary.expense, CurrencyType.RMB),arrayListOf(-200L)).apply {
                            setCustLabelStyle(XEnum.SliceLabelStyle.BROKENLINE, cs[3])
                        })
                    }
                    pieItems.value!!.clear()
                    pieItems.value!!.addAll(items)
                    chartVisibility.value!!.set(View.VISIBLE)
                    emptyVisibility.value!!.set(View.GONE)
                }
            } else {
                val ans = type == TransactionType.EARNING//是否是收入
                // The repository is asked for type 0 when earning is chosen and type 1 otherwise,
                // over the same begin and end as the totals.
                RecordRepository.listRecordsByType(BookViewModel.getInstance().currentBook.id, if(ans) 0 else 1, begin, end).subscribe { prices ->

                    if (prices.size > 0) {
                        val items = ArrayList<CategoryPieData>()
                        //按金额降序排列
                        val emptyCompaNator:Comparator<Price> = object : Comparator<Price>{
                            override fun compare(o1: Price, o2: Price): Int {
                                val mx = if (o1.value > o2.value) -1
                            else if (o1.value == o2.value) 0
                            else 1
                                return mx
                            }
                        }
                        Collections.sort(prices,emptyCompaNator)
                        // Builds at most cs.size slices. When prices.size is at least cs.size, the
                        // last index collects everything from that index on: with 10 prices,
                        // indices 0 to 6 are single slices and index 7 sums entries 7, 8 and 9.
                        for (index in 0 until prices.size.coerceAtMost(cs.size)) {
                            //颜色用尽时，最后一项聚合剩余项目为其它总计
                            if (index == prices.size.coerceAtMost(cs.size) - 1 && prices.size >= cs.size) {

                                // With exactly eight prices, this range holds one entry but still
                                // gets the aggregate label.
                                val value = prices.subList(index, prices.size).sumByDouble { price -> price.value * 1.0 }.toFloat()
                                // The percentage is taken against the summary total, not the sum
                                // of the listed prices, so the slices need not add up to 100.
                                val percent = percentOf(value, if (ans) monthSummary.income else monthSummary.expense)
                                val label ="其它总计"
                                items.add(CategoryPieData(label,label+" "+percent+"%",percent, cs[index], CurrencyFormatter.formatAmount(value, CurrencyType.RMB),
                                    prices.subList(index, prices.size).map { it.timestamp }).apply {
                                    setCustLabelStyle(XEnum.SliceLabelStyle.BROKENLINE, cs[index])
                                })
                            }else{
                                val percent = percentOf(prices[index].value, if (ans) monthSummary.income else monthSummary.expense)
                                items.add(CategoryPieData(prices[index].label,prices[index].label+" "+percent+"%", percent, cs[index], CurrencyFormatter.formatAmount(prices[index].value, CurrencyType.RMB),arrayListOf(prices[index].timestamp)).apply {
                                    setCustLabelStyle(XEnum.SliceLabelStyle.BROKENLINE, cs[index])
                                })
                            }

                        }
                        pieItems.value!!.clear()
                        pieItems.value!!.addAll(items)
                        chartVisibility.value!!.set(View.VISIBLE)
                        emptyVisibility.value!!.set(View.GONE)
                    }else{
                        showEmptyState()
                    }

                }
            }
        }, {
        })
    }

    public fun getPieItems(): ObservableList<CategoryPieData>? {
        return pieItems.value
    }

    /**
     * Unlike the other getters, these return the LiveData wrapper itself rather than the
     * ObservableField inside it.
     */
    public fun getChartVisibility(): MutableLiveData<ObservableField<Int>> {
        return chartVisibility
    }


    public fun getEmptyVisibility(): MutableLiveData<ObservableField<Int>> {
        return emptyVisibility
    }

    public fun loadDateRange() {
        // On failure, both dates fall back to the current time.
        RecordRepository.loadSummary(BookViewModel.getInstance().currentBook.id).subscribe({
            setBeginDate(it.startDate)
            // When start equals end, the current time is used as the end instead, so the range is
            // not zero-length.
            val endDate=if(it.startDate.time==it.endDate.time) Date() else it.endDate   //起止时间相同时以当前时间作为终止时间
            setEndDate(endDate)
        }, { err ->
            setBeginDate(Date())
            setEndDate(Date())
        })
    }
}
