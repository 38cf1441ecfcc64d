/*
 * Attaches the shared calculator state to the fragment it is given, basic or science, and reads
 * the binding, expression field, context and history panel from that fragment.
 * setCalculatorFragment must be called before anything else, since every other member reads
 * mCalculatorFragment or the fields it sets. Clearing the history deletes the records tagged with
 * the current fragmentType, then empties that fragment's list and shows its no-result text.
 */
package app.calc.ui

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.history.HistoryAdapter
import app.records.RecordRepository
import app.settings.ResultListener
import com.alrelio.lyracss.basiccalc.BasicCalculatorFragment
import com.alrelio.lyracss.basiccalc.R
import com.alrelio.lyracss.basiccalc.ScienceCalculatorFragment
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import io.reactivex.functions.Consumer

/**
 * Presenter bound to either a [BasicCalculatorFragment] or a [ScienceCalculatorFragment].
 */
class ScienceCalculatorPresenter : CalculatorBaseView(), ResultListener {

    /**
     * Only setCalculatorFragment sets this, and reading it before then throws because it is
     * lateinit.
     */
    lateinit var mCalculatorFragment: Fragment

    /**
     * An argument that is not a BasicCalculatorFragment is cast to ScienceCalculatorFragment, so
     * any other Fragment type throws ClassCastException here.
     */
    fun setCalculatorFragment(fragment: Fragment) {
        this.mCalculatorFragment = fragment
        val calcFrag: Fragment = mCalculatorFragment
        val viewBinding: ViewDataBinding = if (calcFrag is BasicCalculatorFragment) {
            calcFrag.mFragBinding
        } else {
            (calcFrag as ScienceCalculatorFragment).binding
        }
        mBinding = viewBinding
        // This tags saved and cleared history records: 0 for the basic screen and 1 for the
        // science screen.
        fragmentType = if (calcFrag is BasicCalculatorFragment) 0 else 1
        editable = if (calcFrag is BasicCalculatorFragment) {
            calcFrag.mFragBinding.etExpresult.editableText
        } else {
            (calcFrag as ScienceCalculatorFragment).binding.etExpresult.editableText
        }
        resultView = if (calcFrag is BasicCalculatorFragment) {
            calcFrag.mFragBinding.etExpresult
        } else {
            (calcFrag as ScienceCalculatorFragment).binding.etExpresult
        }
        mode = if (calcFrag is BasicCalculatorFragment) Mode.BASIC else Mode.SCIENCE
        // The fragment must be attached, since a null context throws here.
        context = calcFrag.context!!
    }

    override fun onClearHistoryClick(v: View) {
        val alertDialog: AlertDialog = AlertDialog.Builder(mCalculatorFragment.activity)
            .setTitle("是否清除历史记录")
            .setMessage("点击确认将清空历史记录，清除后不可恢复哦")
            .setPositiveButton("确认", object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, which: Int) {
                    // Deletes only the records of this screen's fragmentType. The success callback
                    // resets the list of whichever fragment type is bound, and
                    // ScienceClearErrorConsumer drops any error, leaving the list unchanged.
                    RecordRepository.removeNote(fragmentType)
                        .subscribe(object : Consumer<Int> {
                            override fun accept(integer: Int) {
                                if (mCalculatorFragment is ScienceCalculatorFragment) {
                                    (((mCalculatorFragment as ScienceCalculatorFragment).binding.root
                                            .findViewById<View>(R.id.rv_result) as RecyclerView)
                                            .adapter as HistoryAdapter).items = ArrayList()
                                    (mCalculatorFragment as ScienceCalculatorFragment).binding.root
                                        .findViewById<TextView>(R.id.tv_noresult).visibility = View.VISIBLE
                                } else if (mCalculatorFragment is BasicCalculatorFragment) {
                                    (((mCalculatorFragment as BasicCalculatorFragment).mFragBinding.root
                                            .findViewById<View>(R.id.rv_result) as RecyclerView)
                                            .adapter as HistoryAdapter).items = ArrayList()
                                    (mCalculatorFragment as BasicCalculatorFragment).mFragBinding.root
                                        .findViewById<TextView>(R.id.tv_noresult).visibility = View.VISIBLE
                                }
                            }
                        }, ScienceClearErrorConsumer)
                }
            })
            .setNegativeButton("取消", null)
            .create()
        alertDialog.show()
    }

    override fun onSlidingPanelClick(v: View) {
        val calcFrag: Fragment = mCalculatorFragment
        val panel = when (calcFrag) {
            is ScienceCalculatorFragment -> calcFrag.binding.slidinguppannel as SlidingUpPanelLayout
            is BasicCalculatorFragment -> calcFrag.mFragBinding.slidinguppannel as SlidingUpPanelLayout
            else -> null
        }
        // If the fragment is neither type, slidingPanel keeps its previous panel.
        // toggleSlidingPanel and the HISTORY key call this first, so they use the current
        // fragment's panel.
        panel?.let { slidingPanel = it }
    }

    fun onResume() {
    }

    fun onPause() {
    }

    private object ScienceClearErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {}
    }
}
