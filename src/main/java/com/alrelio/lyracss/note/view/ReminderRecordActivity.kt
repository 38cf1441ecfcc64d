package com.alrelio.lyracss.note.view

import android.Manifest
import android.app.AlertDialog
import android.os.Bundle
import android.speech.RecognitionListener
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import app.bill.parse.ReminderParser
import app.theme.ThemeManager
import app.util.DateFormatter
import app.util.DialogHelper
import app.util.PickerHelper
import app.util.ResourceHelper
import app.util.ToastHelper
import app.common.util.keyboard.KeyboardHelper
import app.calc.binding.BindingIds
import app.note.binding.TextViewsBinding
import app.note.model.StateFlags
import app.base.ui.BaseRecordViewModel
import app.records.RecordRepository
import app.data.Schedule
import c.e.a.d.g_2
import c.q.a.a_2
import c.q.a.b_2
import com.alrelio.lyracss.basecomponent.utils.CheckPermission
import com.alrelio.lyracss.note.R
import e.a.t.f_2
import org.greenrobot.eventbus.EventBus
import java.util.Calendar
import java.util.Date

/**
 * Record screen for a reminder: a scheduled date gates the alarm and calendar options, and saving
 * syncs the system alarm and calendar event with the stored entry.
 */
class ReminderRecordActivity : BaseNoteReminderRecordActivity(), RecognitionListener {



    /**
     * Wires the voice button behind microphone and phone-state permissions; when voice mode
     * arrives with a date, the reminder dialog opens at once.
     */
    private fun assignListeners() {
        val request = b_2(this)
        c.m.a.b.a_2
            .a(mBinding.voiceButton)
            .a(f_2<Any?> {
                // Both permissions must already be granted; otherwise the explanation dialog asks
                // before requesting them.
                if (request.a( Manifest.permission.RECORD_AUDIO ) && request.a( Manifest.permission.READ_PHONE_STATE)) {
                    // Amplitude and recording flag are reset before the button click so the new
                    // session starts from silence.
                    ampli = 0.0
                    viewModel.voiceRecording().value = false
                    mBinding.voiceButton.clickButton()
                    super.changeIbVoiceStatus("\"明天下午三点找邓总谈生意\"")
                } else {
                    DialogHelper().showCenteredDialog(this,
                        "亲爱的小主：\n\n" +
                                "语音识别功能需要您授予应用调用麦克风和读取通话状态的权限才能正常运行。\n" +
                                "您可点击\"继续\"按钮授予权限。",
                        "取消",null,
                        "继续", object :Runnable{
                            override fun run() {
                                request.e(
                                    Manifest.permission.RECORD_AUDIO,
                                    Manifest.permission.READ_PHONE_STATE
                                ).a(f_2<a_2> { permission ->
                                    if (permission.b) {
                                        ampli = 0.0
                                        viewModel.voiceRecording().value = false
                                        mBinding.voiceButton.clickButton()
                                        super@ReminderRecordActivity.changeIbVoiceStatus("\"明天下午三点找邓总谈生意\"")
                                    } else {
                                        ToastHelper.showToast("小主，没有足够的权限哦",Toast.LENGTH_SHORT)
                                    }

                                })
                            }
                        })

                }
            })

        //语音模式下已带有时间时直接弹出提醒设置
        if (type == BaseRecordViewModel.RecordMode.VOICE.ordinal && initEnterDate!=null) {
            // Seconds are truncated so the dialog shows and compares whole minutes.
            popReminderDialog(DateFormatter.getInstance().truncateSeconds(initEnterDate!!))
        }
    }

    /**
     * Runs the alarm dialog only after the alarm permission is held; a refusal forces the ring
     * flag back to false.
     */
    private fun setAlarm(view: View) {
        val request = b_2(this@ReminderRecordActivity)
        c.m.a.b.a_2.a(view).a(f_2<Any?> { o: Any? ->
            //判断是否有权限
            if (!request.a( "com.android.alarm.permission.SET_ALARM")) {
                //申请闹钟权限
                DialogHelper().showCenteredDialog(this@ReminderRecordActivity,
                    "亲爱的小主：\n\n" +
                            "此功能需要您授予设置闹铃权限。\n" +
                            "您可点击\"继续\"按钮授予权限。",
                    "取消",null,
                    "继续", object :Runnable{
                        override fun run() {
                            request.e(
                                "com.android.alarm.permission.SET_ALARM"
                            ).a(f_2<a_2> { permission ->
                                if (permission.b) {
                                    setAlarmDialog()
                                } else {
                                    ToastHelper.showToast("小主，没有足够的权限哦",Toast.LENGTH_SHORT)
                                    viewModel.ringEnabled().postValue(false)
                                }
                            })
                        }
                    })
            }else{
                setAlarmDialog()
            }
        })
    }

    /**
     * Toggles the ring flag. Turning on needs a scheduled date and a confirmation; an alarm saved
     * earlier cannot be turned off here and stays on with a hint.
     */
    private fun setAlarmDialog() {
        if(!mBinding.ringButton.isActivated){
            if (viewModel.scheduleDate().value==null){
                ToastHelper.showToast("需首先设置时间才能设置提醒",Toast.LENGTH_SHORT)
                viewModel.ringEnabled().postValue(false)
            }else{
                // Ring already on but not from the saved record: this click turns it off, with no
                // dialog.
                if(viewModel.ringEnabled().value!! && !initIfRing){
                    viewModel.ringEnabled().postValue(false)
                    return
                }
                DialogHelper()
                    .showBottomDialog(this,
                        String.format(
                            "闹钟设置为：%s \n" +
                                "注：由于本机的安卓系统兼容原因，设定后需在系统的\"时钟\"-\"闹钟\"页手动予以修改和释放。",
                            DateFormatter.getInstance().formatFull(viewModel.scheduleDate().value)
                        ),
                        "不添加",NoOpRunnable,
                        "确认添加", object :Runnable{
                            override fun run() {
                                viewModel.ringEnabled().postValue(true)
                            }
                        }
                    )
            }
        }else{
            if(initIfRing){
                ToastHelper.showToast("已添加过闹铃，请前往系统闹铃App取消。",Toast.LENGTH_SHORT)
                viewModel.ringEnabled().postValue(true)
            }else{
                viewModel.ringEnabled().postValue(false)
            }
        }
    }

    /**
     * Calendar can only be enabled once a date exists; the checkbox is unticked to match the
     * rejected state.
     */
    fun setCalendar(view: View?, ischecked:Boolean) {
        var newChecked = ischecked
        if (viewModel.scheduleDate().value == null && newChecked) {
            (view as? CheckBox)?.isChecked = false
            ToastHelper.showToast("需首先设置时间才能设置日程", Toast.LENGTH_SHORT)
            newChecked = false
        }
        viewModel.calendarEnabled().postValue(newChecked)
    }
    /**
     * A null date always clears the calendar flag; a date enables it only when both calendar
     * permissions are already held, with no prompt.
     */
    private fun setCalendarWhenSchedule(date: Date?) {
        if (date == null) setCalendar(mBinding.calendarCheck,false)
        else{
            if (CheckPermission.hasPermission(Manifest.permission.READ_CALENDAR) && CheckPermission.hasPermission(
                    Manifest.permission.WRITE_CALENDAR)) setCalendar(mBinding.calendarCheck,true)
        }
    }

    /**
     * Each click flips the calendar flag, after asking for read/write calendar permission if
     * missing; cancel or refusal leaves it false.
     */
    private fun setCheckCalendar(view: View) {
        //确认添加日历接口
        val request = b_2(this)
        c.m.a.b.a_2.a(view)
            .a(f_2<Any?> {
                //判断是否有权限
                if (!request.a(Manifest.permission.READ_CALENDAR) || !request.a(
                        Manifest.permission.WRITE_CALENDAR)) {
                    //申请日历权限
                    DialogHelper().showCenteredDialog(this,
                        "亲爱的小主：\n\n" +
                                "此功能需要您授予设置读写日历的权限。\n" +
                                "您可点击\"继续\"按钮授予权限。",
                        "取消",object : Runnable{
                            override fun run() {
                                viewModel.calendarEnabled().postValue(false)
                            }
                        },
                        "继续", object :Runnable{
                            override fun run() {
                                request.e(
                                    Manifest.permission.READ_CALENDAR,
                                    Manifest.permission.WRITE_CALENDAR
                                ).a(f_2<a_2> { permission ->
                                    if (permission.b) {
                                        // The flag is expected to be initialised; a null value
                                        // throws instead of guessing a direction.
                                        val calendarAdd = viewModel.calendarEnabled().value ?: throw NullPointerException()
                                        setCalendar(view,!calendarAdd)
                                    } else {
                                        ToastHelper.showToast("小主，没有足够的权限哦",Toast.LENGTH_SHORT)
                                        viewModel.calendarEnabled().postValue(false)
                                    }
                                })
                            }
                        })
                } else {
                    val calendarAdd = viewModel.calendarEnabled().value ?: throw NullPointerException()
                    setCalendar(view,!calendarAdd)
                }
            })
    }



    private fun setListeners() {
        mBinding.reminderDateText.setOnClickListener { popReminderDialog()  }//点击时间TextView触发
        setCheckCalendar(mBinding.calendarCheck)
        setAlarm(mBinding.ringButton)

    }

    override fun displayBtns() {
        mBinding.dateButton.visibility = View.GONE
        mBinding.reminderDateText.visibility = View.VISIBLE
        mBinding.calendarCheck.visibility = View.VISIBLE
        mBinding.ringButton.visibility = View.VISIBLE

    }


    /**
     * Save is ignored while no default notepad id has been resolved (-1).
     */
    fun onClickSave(view: View) {//点击保存

        if(defaultnotepadid==-1L){
            return
        }

        performSave()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        displayBtns()
        setListeners()
        mBinding.titleEdit.requestFocus()
        assignListeners()
        // In voice mode a parsed date turns on the calendar flag when permission allows.
        if(type==BaseRecordViewModel.RecordMode.VOICE.ordinal){
            setCalendarWhenSchedule(viewModel.scheduleDate().value)
        }
    }



    override fun initToolbar(toolbar: Toolbar, isHomeAsUpEnabled: Boolean) {    }

    /**
     * Validates the title, syncs alarm and calendar side effects, then inserts or updates the
     * entry and closes the page on success.
     */
    override fun performSave() {
        //保存条目
        if (mBinding.titleEdit.text == null || mBinding.titleEdit.text.isEmpty()) {
            ToastHelper.showToast("请输入标题",Toast.LENGTH_SHORT)
            return
        }

        val title = mBinding.titleEdit.text.toString()
        var content = ""
        if(mBinding.contentEdit.text != null) content = mBinding.contentEdit.text.toString()
        //如果传入的便签本id小于0,则使用默认便签本
        val tempid = if(notePad.id<0) defaultnotepadid else notePad.id
        // Status is 2 for no date or a future date; a past date keeps the status the entry was
        // opened with.
        val status = if(viewModel.scheduleDate().value!=null) {
            val date = viewModel.scheduleDate().value ?: Date()
            if(date.time > System.currentTimeMillis()) 2 else initStatus
        }else 2
        // Editing an existing entry: only changed alarm/calendar state is pushed to the system.
        if (type != BaseRecordViewModel.RecordMode.NEW.ordinal && type!= BaseRecordViewModel.RecordMode.VOICE.ordinal) {
            var needUpdate = false
            if(viewModel.scheduleDate().value!=null){
                if(mBinding.ringButton.isActivated){
                    // Skips re-adding an alarm when the time is unchanged and one was already set
                    // for it.
                    if (!(initEnterDate!=null && initEnterDate!!.time == viewModel.scheduleDate().value!!.time && initIfRing)) {
                        val message = ReminderParser.setReminderAlarm(title, viewModel.scheduleDate().value)
                        EventBus.getDefault().post(StateFlags(message))
                    }
                }
                if(mBinding.calendarCheck.isActivated){

                    // No known calendar event yet, so one is created and its id is stored with the
                    // entry.
                    if(!initIfAgenda || initAgendaID==-1L){
                        //不含日程
                        val id = ReminderParser.addReminderEvent(content, title, viewModel.scheduleDate().value)
                        initAgendaID = id
                    }else{
                        if(inittitle!=title || initcontent!=content ){
                            needUpdate = true
                        }else{
                            // Title and content are unchanged, so only a moved time needs an event
                            // update; initEnterDate is assumed non-null when an event exists.
                            needUpdate = initEnterDate!!.time != viewModel.scheduleDate().value!!.time
                        }
                        if(needUpdate){
                            ReminderParser.updateReminderEvent(initAgendaID, content, title, viewModel.scheduleDate().value)
                        }
                    }
                }else{
                    //应删除系统日程
                    if(initIfAgenda && initAgendaID!=-1L) ReminderParser.cancelReminder(initAgendaID)
                }
            }
            // Also covers a cleared date: an unticked calendar removes the old event and resets
            // the id to -1 before storing.
            if(initIfAgenda){
                if(!mBinding.calendarCheck.isActivated && initAgendaID!=-1L){
                    ReminderParser.cancelReminder(initAgendaID)
                    initAgendaID = -1L
                }
            }
            RecordRepository.updateEntry(
                    Schedule(noteid, viewModel.createDate().value?:Date(), viewModel.scheduleDate().value, tempid, "", "", content, imagePath, "", title, 1, status,
                        if(mBinding.ringButton.isActivated) 1 else 0, if(mBinding.calendarCheck.isActivated) 1 else 0,if(viewModel.scheduleDate().value!=null) 1 else 0,
                        initAgendaID
                    )
                ).a(
                    f_2<Int> { finishStatus = -1; finishpage(
                        finishStatus) },
                    SaveIntErrorLogger
                )
        } else {
            // New or voice entry: starts from the incoming event id and replaces it if a calendar
            // event is added.
            var agendaID = initAgendaID
            if(viewModel.scheduleDate().value!=null){
                if(mBinding.ringButton.isActivated){
                    val message = ReminderParser.setReminderAlarm(title, viewModel.scheduleDate().value)
                    EventBus.getDefault().post(StateFlags(message))
                }
                if(mBinding.calendarCheck.isActivated){
                    val id = ReminderParser.addReminderEvent(content, title, viewModel.scheduleDate().value)
                    agendaID = id
                }else{
                    ReminderParser.cancelReminder(agendaID)
                }
            }
            RecordRepository.insertEntry(
                    Schedule(noteid, viewModel.createDate().value?:Date(), viewModel.scheduleDate().value, tempid, "", "", content, imagePath, "", title, 1, status,
                        if(mBinding.ringButton.isActivated) 1 else 0, if(mBinding.calendarCheck.isActivated) 1 else 0,if(viewModel.scheduleDate().value!=null) 1 else 0,
                        agendaID)
                ).a(
                    f_2<Long?> { finishStatus = -1; finishpage(
                        finishStatus) },
                    SaveLongErrorLogger
                )
        }
        // Keyboard is hidden at once; the page closes only from the async success callback.
        KeyboardHelper.hideKeyboard(mBinding.titleEdit)
        KeyboardHelper.hideKeyboard(mBinding.contentEdit)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 创建弹窗
     * @param initST 传递的确认过的时间,如果不传递则取全局值
     */
    fun popReminderDialog(initST:Date?=null,cal:Boolean?=false){
        val builder = AlertDialog.Builder(this)
        val bin:TextViewsBinding =  DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_reminder,null,false )
        builder.setView(bin.root)
        bin.setVariable(BindingIds.viewModel,viewModel)
        bin.setVariable(BindingIds.theme, ThemeManager.current())
        bin.setLifecycleOwner(this)

        val oldRing = viewModel.ringEnabled().value
        val oldCal = viewModel.calendarEnabled().value
        val oldDate = viewModel.scheduleDate().value

        // 传递了新数据, 则视为确认该时间
        viewModel.calendarEnabled().value = cal ?: viewModel.calendarEnabled().value
        viewModel.scheduleDate().value = initST ?: viewModel.scheduleDate().value
        // Past or missing times are shown in red, future times in black.
        if (viewModel.scheduleDate().value!=null && viewModel.scheduleDate().value!!.time>=System.currentTimeMillis()) {
            bin.dateText.setTextColor(
                ResourceHelper.getInstance().getColor2(R.color.pureblack)
            )
        } else {
            bin.dateText.setTextColor(
                ResourceHelper.getInstance().getColor2(R.color.dateRed)
            )
        }



        val setClock = bin.root.findViewById<AppCompatTextView>(R.id.clockreminder)
        setAlarm(setClock)
        val setCal = bin.root.findViewById<AppCompatTextView>(R.id.calendarreminder)
        setCheckCalendar(setCal)

        bin.root.findViewById<LinearLayout>(R.id.time).setOnClickListener {
            val startDate = Calendar.getInstance()
            val selectedDate = Calendar.getInstance()
            val endDate = Calendar.getInstance()
            // Picker range runs from now to 20 years ahead; the flags show year through minute, no
            // seconds.
            endDate.add(Calendar.YEAR, 20) //后20年
            PickerHelper().showTimePicker(bin.root.findViewById<LinearLayout>(R.id.time),
                g_2 { date, v ->
                    viewModel.scheduleDate().value = DateFormatter.getInstance().truncateSeconds(date)
                    if (viewModel.scheduleDate().value!=null && viewModel.scheduleDate().value!!.time >= System.currentTimeMillis()) {
                        bin.root.findViewById<TextView>(R.id.tv_time).setTextColor(
                            ResourceHelper.getInstance().getColor2(R.color.pureblack)
                        )
                    } else {
                        bin.root.findViewById<TextView>(R.id.tv_time).setTextColor(
                            ResourceHelper.getInstance().getColor2(R.color.dateRed)
                        )
                    }
                    // Choosing a time may enable the calendar option when permission is held.
                    setCalendarWhenSchedule(date)
                },
                booleanArrayOf(true, true, true, true, true, false), startDate, endDate, selectedDate).o()
        }

        val alert = builder.create()
        bin.root.findViewById<TextView>(R.id.cancel).setOnClickListener {
            viewModel.ringEnabled().value = oldRing
            viewModel.calendarEnabled().value = oldCal
            viewModel.scheduleDate().value = oldDate
            alert.dismiss()
        }
        bin.root.findViewById<TextView>(R.id.confirm).setOnClickListener {
            // Confirm is refused while the chosen time is in the past, keeping the dialog open.
            if (viewModel.scheduleDate().value!=null && viewModel.scheduleDate().value!!.time < System.currentTimeMillis()) {
                DialogHelper().showAlertDialog(this, "设置的提醒时间不能早于当前时间","确定")
                return@setOnClickListener
            }
            alert.dismiss()
        }
        alert.show()
    }
}
