/*
 * Backs the daily record report screen. It keeps the month-or-year mode and the chosen date as
 * LiveData, opens the statistics screen, and runs voice input through the shared AsrEngine.
 * attachFragment must run before any other call, since every method reaches the fragment. When
 * this class is the speech handler, recognized text comes back through onExprHandler. There it is
 * parsed into a record, stored in the shared edit-item provider and passed on to the fragment's
 * record activity. The listening flag is observed against the fragment, so posting false closes
 * the record button's dialog.
 */
package app.report.pie

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import app.bill.parse.AccountTextParser
import app.bill.parse.ParsedRecord as Record
import app.data.DateUtil
import app.ledger.state.BookViewModel as AccountInfoBean
import app.ledger.state.EditItemProvider as VoiceRecordAccountBean
import app.settings.AppSettings
import app.settings.ResultListener
import app.util.DateFormatter as DateTimeUtil
import app.util.DialogHelper
import app.ledger.state.CategoryLabel as NamedValue
import app.util.PickerHelper
import app.util.StatEventTracker
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.alrelio.lyracss.accountbook.R
import com.alrelio.lyracss.accountbook.view.DailyRecordFragment
import com.alrelio.lyracss.accountbook.view.StatisticsActivity
import com.alrelio.lyracss.asr.engine.AsrEngine
import com.alrelio.lyracss.asr.engine.ISpeechHandler
import com.alrelio.lyracss.basecomponent.view.BaseFragment
import java.util.Calendar
import java.util.Date

class DailyRecordViewModel : ViewModel(), ISpeechHandler, ResultListener {
    /**
     * Declared lateinit, so any method that runs before attachFragment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragment: DailyRecordFragment
    private var recorderListener: View.OnClickListener? = null
    val getNoteText = MutableLiveData("")
    private val inputText = MutableLiveData("")
    /**
     * True means month mode and false means year mode; showModePicker maps option index 0 to true.
     */
    val ifMonth = MutableLiveData<Boolean>(true)
    /**
     * Starts at the current time. Each update replaces it with a date that DateUtil has normalized
     * to the mode's month or year.
     */
    val toCalendar = MutableLiveData<Calendar>(Calendar.getInstance())
    val listening = MutableLiveData<Boolean>(false)
    val voiceAsrEngine = AsrEngine.getInstance()
    override fun attachFragment(fragment: Fragment) {
        // The cast throws ClassCastException if any other Fragment type is passed.
        this.fragment = fragment as DailyRecordFragment
    }

    fun openStatistics(v: View) {
        // The statistics screen opens only when a current book exists; otherwise an alert is shown
        // instead.
        if (AccountInfoBean.getInstance().getCurrentBook() != null) {
            val activity = (fragment as BaseFragment).findActivity(fragment.context!!)
            var intent = Intent(activity, StatisticsActivity::class.java)
            fragment.startActivityForResult(intent, AppSettings.requestCode)
        } else {
            DialogHelper().showAlertDialog((fragment as BaseFragment).findActivity(fragment.context!!), "默认账本为空")
        }
    }

    override fun startObserving() {
        // The fragment is the lifecycle owner, and posting false right away makes the observer
        // close any open dialog once it is active.
        listening.observe(fragment, observer)
        listening.postValue(false)
    }

    override fun stopObserving() {
        listening.removeObserver(observer)
    }

    /**
     * Acts only on false values; a true value changes nothing on screen.
     */
    private val observer: Observer<Boolean> = object : Observer<Boolean> {
        override fun onChanged(c: Boolean) {
            if (!c) fragment.mFragBinding.recordButton.dismissDialog()
        }
    }

    override fun onExprHandler(expr: String?) {
        // A null or empty result skips both parsing and the usage tracking and only shows the
        // warning.
        if (expr != null && !expr.isEmpty()) {
            var r: Record? = null
            r = AccountTextParser.parseText(expr)
            // A null from parseText means the text could not be read as a record, so the same
            // warning is shown.
            if (r != null) {
                var voiceRecordAccountBean = VoiceRecordAccountBean.getInstance();
                // The record goes into the shared provider before startRecordActivity is called.
                voiceRecordAccountBean.setEditItem(r);
                fragment.startRecordActivity();
            } else {
                fragment.mFragBinding.recordButton.showWarnToast(R.string.not_clear)
            }
            // The event is counted for every non-empty result, whether or not parsing worked.
            StatEventTracker.getInstance().trackVoiceRecognize()
        } else {
            fragment.mFragBinding.recordButton.showWarnToast(R.string.not_clear)
        }
        // Every path ends here, so the dialog is closed through the observer and the engine stops
        // after each result.
        listening.postValue(false)
        voiceAsrEngine.stopListening()
    }

    fun setRecorderListener(recorderListener: View.OnClickListener) {
        this.recorderListener = recorderListener
    }

    /**
     * The new date is derived from the current toCalendar and not from today. It does not refresh
     * the report, so both pickers call refreshReportData afterwards.
     */
    fun switchDateMode(ifMonth: Boolean) {
        val c = Calendar.getInstance();
        this.ifMonth.value = ifMonth
        // Setting value is synchronous, so this reads back the mode just set; setValue also
        // requires the main thread.
        if (this.ifMonth.value!!) {
            c.setTime(DateUtil.toMonthDate(this.toCalendar.value!!.time))
        } else {
            c.setTime(DateUtil.toYearDate(this.toCalendar.value!!.time))
        }
        applyCalendar(c)
    }

    fun showDatePicker(v: View) {
        val c = Calendar.getInstance()
        c.setTime(DateUtil.toStartDate(c.time))
        // The picker opens at the start of today as DateUtil computes it. The second flag in the
        // boolean array follows the month mode.
        PickerHelper().showTimePicker(v, object : OnTimeSelectListener {
            override fun a(value: Date?, v: View?) {
                var c = Calendar.getInstance()
                // The picked date is normalized by the current mode before it replaces toCalendar.
                if (ifMonth.value!!) c.setTime(DateUtil.toMonthDate(value)) else c.setTime(DateUtil.toYearDate(value))
                applyCalendar(c)
                fragment.refreshReportData()
            }
        }, booleanArrayOf(true, ifMonth.value!!, false, false, false, false),
                DateTimeUtil.getInstance().get1970Calendar(), Calendar.getInstance(), c).o()
    }

    fun startVoiceInput(v: View) {
        // The optional external listener runs before voice input starts.
        if (recorderListener != null) {
            recorderListener!!.onClick(v)
        }
        // Registering this object makes onExprHandler receive the engine's result.
        voiceAsrEngine.setSpeechHandler(this)
        listening.postValue(false)
        listening.postValue(true)
        voiceAsrEngine.startListening(false)
    }

    fun applyCalendar(toCalendar: Calendar) {
        this.toCalendar.value = toCalendar
    }

    fun showModePicker(v: View) {
        val items = ArrayList<NamedValue>()
        items.add(NamedValue("按月"))
        items.add(NamedValue("按年"))
        // Index 0 selects month mode and any other index selects year; for example, choosing the
        // second item calls switchDateMode(false).
        PickerHelper().showOptionsPicker(v, OnOptionsSelectListener { option1, option2, options3, v -> switchDateMode(option1 == 0);fragment.refreshReportData() },
                v.context.getString(R.string.year_month_manner),
                v.context.getString(R.string.category_confirm),
                v.context.getString(R.string.category_cancel),
                items,
                null,
                null).o()
    }
}
