/*
 * Binds the shared calculator state in CalculatorBaseView to the basic calculator screen's
 * binding, and adds the two screen actions that need that binding: clearing stored history after a
 * confirmation dialog, and finding the sliding history panel. initBasicCalculator must run first,
 * since it sets mBinding, the editable text, the result view and the context that the other
 * methods and the base class read.
 */
package app.calc.ui

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.history.HistoryAdapter
import app.records.RecordRepository
import app.settings.ActivityFinder
import app.settings.ErrorListener
import app.calc.databinding.BasicCalcFragmentBinding as BasiccalculatorFragBinding
import com.alrelio.lyracss.basiccalc.BasicCalculatorFragment as BasicCalculatorView
import com.alrelio.lyracss.basiccalc.R
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import io.reactivex.functions.Consumer

class BasicCalculatorPresenter : CalculatorBaseView(), ErrorListener {

    override fun onClearHistoryClick(v: View) {
        // The dialog needs an Activity, which is found from the presenter's context. Confirming
        // deletes the stored records tagged with fragmentType, which is 0 on this screen;
        // cancelling only closes the dialog.
        val alertDialog = AlertDialog.Builder(
            ActivityFinder().findFragmentActivity(this@BasicCalculatorPresenter.context)
        )
            .setTitle("是否清除历史记录")
            .setMessage("点击确认将清空历史记录，清除后不可恢复哦")
            .setPositiveButton("确认", object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, which: Int) {
                    RecordRepository.removeNote(fragmentType)
                        .subscribe(object : Consumer<Int> {
                            // Runs after the delete succeeds: the history list gets an empty item
                            // list and the no-result text is shown. A failed delete goes to
                            // BasicClearErrorConsumer, which does nothing, so the list stays as it
                            // was.
                            override fun accept(integer: Int) {
                                (mBinding.root
                                    .findViewById<View>(R.id.rv_result) as RecyclerView).let {
                                    (it.adapter as HistoryAdapter).items = arrayListOf()
                                }
                                mBinding.root
                                    .findViewById<TextView>(R.id.tv_noresult).let {
                                    it.visibility = View.VISIBLE
                                }
                            }
                        }, BasicClearErrorConsumer)
                }
            })
            .setNegativeButton("取消", null)
            .create()
        alertDialog.show()
    }

    override fun onSlidingPanelClick(v: View) {
        val calcFrag: BasiccalculatorFragBinding = (mBinding as BasiccalculatorFragBinding)
        slidingPanel = calcFrag.slidinguppannel as SlidingUpPanelLayout
    }

    fun onResume() {
    }

    fun initBasicCalculator(view: View?) {
        if (view is BasicCalculatorView) {
            // Only a BasicCalculatorView supplies the binding. For any other view, mBinding must
            // already be set, or reading it below throws.
            mBinding = view.mFragBinding
        }
        fragmentType = 0
        editable = (mBinding as BasiccalculatorFragBinding).etExpresult.getEditableText()
        resultView = (mBinding as BasiccalculatorFragBinding).etExpresult
        mode = Mode.BASIC
        context = view!!.getContext()!!
    }

    private object BasicClearErrorConsumer : Consumer<Throwable?> {
        override fun accept(throwable: Throwable?) {
        }
    }
}
