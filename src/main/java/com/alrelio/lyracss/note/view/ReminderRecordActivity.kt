/*
 * Screen for creating or editing a reminder record with an optional time, alarm and
 * system-calendar event. The view model's endTime holds the reminder time, recordingState the
 * alarm choice and waitingState the calendar choice. Clicks on the ring button, the calendar
 * checkbox and their twins in the reminder dialog pass through RxPermissions checks before those
 * flags change. popReminderDialog edits the same three values and restores them on cancel.
 * performSave reads the flags and the binding, adds, updates or cancels the alarm and calendar
 * event through ReminderParser, then writes a Schedule through RecordRepository and finishes the
 * page.
 */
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
import app.util.keyboard.KeyboardHelper
import app.calc.binding.BindingIds
import app.note.binding.TextViewsBinding
import app.note.model.StateFlags
import app.base.ui.BaseRecordViewModel
import app.records.RecordRepository
import app.data.Schedule
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.jakewharton.rxbinding2.view.RxView
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import com.alrelio.lyracss.basecomponent.utils.CheckPermission
import com.alrelio.lyracss.note.R
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus
import java.util.Calendar
import java.util.Date

class ReminderRecordActivity : BaseNoteReminderRecordActivity(), RecognitionListener {



    /**
     * Wires the voice button and, in voice mode with a preset time, opens the reminder dialog at
     * once.
     */
    private fun assignListeners() {
        val request = RxPermissions(this)
        RxView.clicks(mBinding.voiceView)
            .subscribe(Consumer<Any?> {
                // Recognition needs both permissions. When both are already held, it resets ampli,
                // clears the loading flag, starts the voice view and passes the sample phrase to
                // changeIbVoiceStatus.
                if (request.isGranted( Manifest.permission.RECORD_AUDIO ) && request.isGranted( Manifest.permission.READ_PHONE_STATE)) {
                    ampli = 0.0
                    viewModel.getLoadingState().value = false
                    mBinding.voiceView.clickButton()
                    super.changeIbVoiceStatus("\"明天下午三点找邓总谈生意\"")
                } else {
                    // Otherwise it explains why both permissions are needed; the cancel button has
                    // no action, and continue requests them.
                    DialogHelper().showCenteredDialog(this,
                        "亲爱的小主：\n\n" +
                                "语音识别功能需要您授予应用调用麦克风和读取通话状态的权限才能正常运行。\n" +
                                "您可点击\"继续\"按钮授予权限。",
                        "取消",null,
                        "继续", object :Runnable{
                            override fun run() {
                                // RxPermissions.request emits one Boolean that is true only when
                                // every requested permission is granted, so a partial grant falls
                                // through to the toast.
                                request.request(
                                    Manifest.permission.RECORD_AUDIO,
                                    Manifest.permission.READ_PHONE_STATE
                                ).subscribe(Consumer<Boolean> { granted ->
                                    if (granted) {
                                        ampli = 0.0
                                        viewModel.getLoadingState().value = false
                                        mBinding.voiceView.clickButton()
                                        // The qualified super is needed because inside the
                                        // anonymous Runnable a plain super would refer to the
                                        // object's own supertype.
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
            // The preset time goes through truncateSeconds before the dialog treats it as the
            // confirmed time.
            popReminderDialog(DateFormatter.getInstance().truncateSeconds(initEnterDate!!))
        }
    }

    /**
     * Attaches the alarm flow to any view, either the ring button or the dialog's clock text; each
     * click checks SET_ALARM before calling setAlarmDialog.
     */
    private fun setAlarm(view: View) {
        val request = RxPermissions(this@ReminderRecordActivity)
        RxView.clicks(view).subscribe(Consumer<Any?> { o: Any? ->
            //判断是否有权限
            if (!request.isGranted( "com.android.alarm.permission.SET_ALARM")) {
                //申请闹钟权限
                DialogHelper().showCenteredDialog(this@ReminderRecordActivity,
                    "亲爱的小主：\n\n" +
                            "此功能需要您授予设置闹铃权限。\n" +
                            "您可点击\"继续\"按钮授予权限。",
                    "取消",null,
                    "继续", object :Runnable{
                        override fun run() {
                            // requestEach emits one Permission per name, here exactly one. A
                            // denial posts false to recordingState so the alarm stays off.
                            request.requestEach(
                                "com.android.alarm.permission.SET_ALARM"
                            ).subscribe(Consumer<Permission> { permission ->
                                if (permission.granted) {
                                    setAlarmDialog()
                                } else {
                                    ToastHelper.showToast("小主，没有足够的权限哦",Toast.LENGTH_SHORT)
                                    viewModel.recordingState.postValue(false)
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
     * Decides the alarm flag from the ring button's activation, the current flag and whether an
     * alarm existed when the record was loaded.
     */
    private fun setAlarmDialog() {
        // Ring not active: an alarm needs a time first, and without one the flag is forced off.
        if(!mBinding.ibRing.isActivated){
            if (viewModel.endTime.value==null){
                ToastHelper.showToast("需首先设置时间才能设置提醒",Toast.LENGTH_SHORT)
                viewModel.recordingState.postValue(false)
            }else{
                // A second tap while the flag is on and no alarm existed at load turns the flag
                // off instead of reopening the confirmation; recordingState must be non-null here
                // or the !! throws.
                if(viewModel.recordingState.value!! && !initIfRing){
                    viewModel.recordingState.postValue(false)
                    return
                }
                // The confirmation shows the formatted time and a note that the alarm must be
                // changed or removed in the system clock app; only the confirm action posts true.
                DialogHelper()
                    .showBottomDialog(this,
                        String.format(
                            "闹钟设置为：%s \n" +
                                "注：由于本机的安卓系统兼容原因，设定后需在系统的\"时钟\"-\"闹钟\"页手动予以修改和释放。",
                            DateFormatter.getInstance().formatFull(viewModel.endTime.value)
                        ),
                        "不添加",NoOpRunnable,
                        "确认添加", object :Runnable{
                            override fun run() {
                                viewModel.recordingState.postValue(true)
                            }
                        }
                    )
            }
        }else{
            // Ring active: an alarm set before this screen opened cannot be removed here, so the
            // flag is kept on with a toast; otherwise the flag is turned off.
            if(initIfRing){
                ToastHelper.showToast("已添加过闹铃，请前往系统闹铃App取消。",Toast.LENGTH_SHORT)
                viewModel.recordingState.postValue(true)
            }else{
                viewModel.recordingState.postValue(false)
            }
        }
    }

    /**
     * Posts the calendar flag but refuses to check it without a time. The safe CheckBox cast
     * leaves other views, such as the dialog's text, untouched. postValue applies later on the
     * main thread, so waitingState.value read right after may still hold the old value.
     */
    fun setCalendar(view: View?, ischecked:Boolean) {
        var newChecked = ischecked
        if (viewModel.endTime.value == null && newChecked) {
            (view as? CheckBox)?.isChecked = false
            ToastHelper.showToast("需首先设置时间才能设置日程", Toast.LENGTH_SHORT)
            newChecked = false
        }
        viewModel.waitingState.postValue(newChecked)
    }
    /**
     * Auto-checks the calendar only when a time exists and both calendar permissions are already
     * held, so no prompt appears. A null date clears the flag, and missing permissions leave it
     * unchanged.
     */
    private fun setCalendarWhenSchedule(date: Date?) {
        if (date == null) setCalendar(mBinding.cbCalendar,false)
        else{
            if (CheckPermission.hasPermission(Manifest.permission.READ_CALENDAR) && CheckPermission.hasPermission(
                    Manifest.permission.WRITE_CALENDAR)) setCalendar(mBinding.cbCalendar,true)
        }
    }

    /**
     * Each click on the view toggles the calendar flag, first asking for read and write calendar
     * permissions if either is missing.
     */
    private fun setCheckCalendar(view: View) {
        //确认添加日历接口
        val request = RxPermissions(this)
        RxView.clicks(view)
            .subscribe(Consumer<Any?> {
                //判断是否有权限
                if (!request.isGranted(Manifest.permission.READ_CALENDAR) || !request.isGranted(
                        Manifest.permission.WRITE_CALENDAR)) {
                    //申请日历权限
                    DialogHelper().showCenteredDialog(this,
                        "亲爱的小主：\n\n" +
                                "此功能需要您授予设置读写日历的权限。\n" +
                                "您可点击\"继续\"按钮授予权限。",
                        "取消",object : Runnable{
                            // Cancelling the explanation also turns the calendar flag off.
                            override fun run() {
                                viewModel.waitingState.postValue(false)
                            }
                        },
                        "继续", object :Runnable{
                            override fun run() {
                                request.request(
                                    Manifest.permission.READ_CALENDAR,
                                    Manifest.permission.WRITE_CALENDAR
                                ).subscribe(Consumer<Boolean> { granted ->
                                    if (granted) {
                                        // The toggle needs waitingState to hold a value, and null
                                        // throws NullPointerException. For example, false becomes
                                        // a request to check, which setCalendar still refuses when
                                        // no time is set.
                                        val calendarAdd = viewModel.waitingState.value ?: throw NullPointerException()
                                        setCalendar(view,!calendarAdd)
                                    } else {
                                        ToastHelper.showToast("小主，没有足够的权限哦",Toast.LENGTH_SHORT)
                                        viewModel.waitingState.postValue(false)
                                    }
                                })
                            }
                        })
                } else {
                    val calendarAdd = viewModel.waitingState.value ?: throw NullPointerException()
                    setCalendar(view,!calendarAdd)
                }
            })
    }



    /**
     * Tapping the date text opens the reminder dialog with the current values; the checkbox and
     * ring button get the permission-guarded toggles.
     */
    private fun setListeners() {
        mBinding.tvReminderdate.setOnClickListener { popReminderDialog()  }//点击时间TextView触发
        setCheckCalendar(mBinding.cbCalendar)
        setAlarm(mBinding.ibRing)

    }

    /**
     * Swaps the plain date button for the reminder controls.
     */
    override fun displayBtns() {
        mBinding.btnDate.visibility = View.GONE
        mBinding.tvReminderdate.visibility = View.VISIBLE
        mBinding.cbCalendar.visibility = View.VISIBLE
        mBinding.ibRing.visibility = View.VISIBLE

    }


    /**
     * Nothing is saved while defaultnotepadid is -1.
     */
    fun onClickSave(view: View) {//点击保存

        if(defaultnotepadid==-1L){
            return
        }

        performSave()
    }

    /**
     * assignListeners runs after setListeners, so in voice mode the reminder dialog may open right
     * away; the calendar auto-check then uses whatever endTime holds.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        displayBtns()
        setListeners()
        mBinding.etTitle.requestFocus()
        assignListeners()
        if(type==BaseRecordViewModel.RecordMode.VOICE.ordinal){
            setCalendarWhenSchedule(viewModel.endTime.value)
        }
    }



    /**
     * The body is empty, so this activity adds no toolbar behaviour of its own.
     */
    override fun initToolbar(toolbar: Toolbar, isHomeAsUpEnabled: Boolean) {    }

    override fun performSave() {
        //保存条目
        if (mBinding.etTitle.text == null || mBinding.etTitle.text!!.isEmpty()) {
            ToastHelper.showToast("请输入标题",Toast.LENGTH_SHORT)
            return
        }

        val title = mBinding.etTitle.text.toString()
        var content = ""
        if(mBinding.etContent.text != null) content = mBinding.etContent.text.toString()
        //如果传入的便签本id小于0,则使用默认便签本
        val tempid = if(notePad.noteId<0) defaultnotepadid else notePad.noteId
        // Status is 2 when there is no time or the time is in the future, and a past time keeps
        // initStatus. For example, a time one hour ago keeps the loaded status, while tomorrow
        // gives 2.
        val status = if(viewModel.endTime.value!=null) {
            val date = viewModel.endTime.value ?: Date()
            if(date.time > System.currentTimeMillis()) 2 else initStatus
        }else 2
        // Editing an existing record: only modes other than NEW and VOICE reach this branch.
        if (type != BaseRecordViewModel.RecordMode.NEW.ordinal && type!= BaseRecordViewModel.RecordMode.VOICE.ordinal) {
            var needUpdate = false
            if(viewModel.endTime.value!=null){
                if(mBinding.ibRing.isActivated){
                    // Skips the alarm when the time is unchanged and an alarm already existed, so
                    // the same alarm is not added twice. The message from setReminderAlarm is
                    // posted on EventBus wrapped in StateFlags.
                    if (!(initEnterDate!=null && initEnterDate!!.time == viewModel.endTime.value!!.time && initIfRing)) {
                        val message = ReminderParser.setReminderAlarm(title, viewModel.endTime.value)
                        EventBus.getDefault().post(StateFlags(message))
                    }
                }
                if(mBinding.cbCalendar.isActivated){

                    // With no known event, it adds one and keeps the id so the Schedule below
                    // stores it.
                    if(!initIfAgenda || initAgendaID==-1L){
                        //不含日程
                        val id = ReminderParser.addReminderEvent(content, title, viewModel.endTime.value)
                        initAgendaID = id
                    }else{
                        // An existing event is updated only when the title, content or time
                        // changed. The time check relies on initEnterDate being non-null when an
                        // event exists, or the !! throws.
                        if(inittitle!=title || initcontent!=content ){
                            needUpdate = true
                        }else{
                            needUpdate = initEnterDate!!.time != viewModel.endTime.value!!.time
                        }
                        if(needUpdate){
                            ReminderParser.updateReminderEvent(initAgendaID, content, title, viewModel.endTime.value)
                        }
                    }
                }else{
                    //应删除系统日程
                    if(initIfAgenda && initAgendaID!=-1L) ReminderParser.cancelReminder(initAgendaID)
                }
            }
            // This runs even without a time, and it resets initAgendaID to -1 so the stored
            // Schedule no longer points at the cancelled event.
            if(initIfAgenda){
                if(!mBinding.cbCalendar.isActivated && initAgendaID!=-1L){
                    ReminderParser.cancelReminder(initAgendaID)
                    initAgendaID = -1L
                }
            }
            // The Schedule flags are 1 or 0 for alarm, calendar and presence of a time, followed
            // by the event id. Success sets finishStatus to -1 and closes through finishpage,
            // while errors only print a stack trace.
            RecordRepository.removeEntry(
                    Schedule(noteid, viewModel.getDateTime().value?:Date(), viewModel.endTime.value, tempid, "", "", content, imagePath, "", title, 1, status,
                        if(mBinding.ibRing.isActivated) 1 else 0, if(mBinding.cbCalendar.isActivated) 1 else 0,if(viewModel.endTime.value!=null) 1 else 0,
                        initAgendaID
                    )
                ).subscribe(
                    Consumer<Int> { finishStatus = -1; finishpage(
                        finishStatus) },
                    SaveIntErrorLogger
                )
        } else {
            // New or voice record: starts from initAgendaID and replaces it with the id of a newly
            // added event.
            var agendaID = initAgendaID
            if(viewModel.endTime.value!=null){
                if(mBinding.ibRing.isActivated){
                    // Unlike the edit path, the alarm is set whenever the ring button is active
                    // and a time exists.
                    val message = ReminderParser.setReminderAlarm(title, viewModel.endTime.value)
                    EventBus.getDefault().post(StateFlags(message))
                }
                if(mBinding.cbCalendar.isActivated){
                    val id = ReminderParser.addReminderEvent(content, title, viewModel.endTime.value)
                    agendaID = id
                }else{
                    ReminderParser.cancelReminder(agendaID)
                }
            }
            // Inserted with the same flag layout as the edit path, followed by the same finish and
            // error handling.
            RecordRepository.insertEntry(
                    Schedule(noteid, viewModel.getDateTime().value?:Date(), viewModel.endTime.value, tempid, "", "", content, imagePath, "", title, 1, status,
                        if(mBinding.ibRing.isActivated) 1 else 0, if(mBinding.cbCalendar.isActivated) 1 else 0,if(viewModel.endTime.value!=null) 1 else 0,
                        agendaID)
                ).subscribe(
                    Consumer<Long?> { finishStatus = -1; finishpage(
                        finishStatus) },
                    SaveLongErrorLogger
                )
        }
        // Both fields lose the keyboard right after the save is subscribed.
        KeyboardHelper.hideKeyboard(mBinding.etTitle)
        KeyboardHelper.hideKeyboard(mBinding.etContent)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 创建弹窗
     * @param initST 传递的确认过的时间,如果不传递则取全局值
     */
    fun popReminderDialog(initST:Date?=null,cal:Boolean?=null){
        // The dialog layout binds the view model as reminder and the theme manager as viewModel,
        // with this activity as lifecycle owner so the bound values follow LiveData changes.
        val builder = AlertDialog.Builder(this)
        val bin:TextViewsBinding =  DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_reminder,null,false )
        builder.setView(bin.root)
        bin.setVariable(BindingIds.reminder,viewModel)
        bin.setVariable(BindingIds.viewModel, ThemeManager.getInstance())
        bin.setLifecycleOwner(this)

        // Takes a snapshot of the alarm, calendar and time values, which cancel restores.
        val oldRing = viewModel.recordingState.value
        val oldCal = viewModel.waitingState.value
        val oldDate = viewModel.endTime.value

        // 传递了新数据, 则视为确认该时间
        viewModel.waitingState.value = cal ?: viewModel.waitingState.value
        viewModel.endTime.value = initST ?: viewModel.endTime.value
        // A current or future time shows in black, and a past or missing one in red.
        if (viewModel.endTime.value!=null && viewModel.endTime.value!!.time>=System.currentTimeMillis()) {
            bin.dateText.setTextColor(
                ResourceHelper.getInstance().getColor2(R.color.pureblack)
            )
        } else {
            bin.dateText.setTextColor(
                ResourceHelper.getInstance().getColor2(R.color.dateRed)
            )
        }



        // The dialog's clock and calendar texts reuse the same permission-guarded toggles as the
        // screen's ring button and checkbox.
        val setClock = bin.root.findViewById<AppCompatTextView>(R.id.clockreminder)
        setAlarm(setClock)
        val setCal = bin.root.findViewById<AppCompatTextView>(R.id.calendarreminder)
        setCheckCalendar(setCal)

        bin.root.findViewById<LinearLayout>(R.id.time).setOnClickListener {
            // The picker range runs from now to 20 years ahead and starts at now. The sixth type
            // flag is false, and the picked date goes through truncateSeconds.
            val startDate = Calendar.getInstance()
            val selectedDate = Calendar.getInstance()
            val endDate = Calendar.getInstance()
            endDate.add(Calendar.YEAR, 20) //后20年
            PickerHelper().showTimePicker(bin.root.findViewById<LinearLayout>(R.id.time),
                OnTimeSelectListener { date, v ->
                    viewModel.endTime.value = DateFormatter.getInstance().truncateSeconds(date)
                    if (viewModel.endTime.value!=null && viewModel.endTime.value!!.time >= System.currentTimeMillis()) {
                        bin.root.findViewById<TextView>(R.id.tv_time).setTextColor(
                            ResourceHelper.getInstance().getColor2(R.color.pureblack)
                        )
                    } else {
                        bin.root.findViewById<TextView>(R.id.tv_time).setTextColor(
                            ResourceHelper.getInstance().getColor2(R.color.dateRed)
                        )
                    }
                    // Picking a time auto-checks the calendar when permissions allow; the
                    // untruncated date is passed, and only whether it is null matters there.
                    setCalendarWhenSchedule(date)
                },
                booleanArrayOf(true, true, true, true, true, false), startDate, endDate, selectedDate).show()
        }

        val alert = builder.create()
        // Cancel puts back the snapshot, undoing the time, alarm and calendar changes made in the
        // dialog.
        bin.root.findViewById<TextView>(R.id.cancel).setOnClickListener {
            viewModel.recordingState.value = oldRing
            viewModel.waitingState.value = oldCal
            viewModel.endTime.value = oldDate
            alert.dismiss()
        }
        bin.root.findViewById<TextView>(R.id.confirm).setOnClickListener {
            // Confirm keeps the dialog open while the time is in the past; a missing time is
            // accepted.
            if (viewModel.endTime.value!=null && viewModel.endTime.value!!.time < System.currentTimeMillis()) {
                DialogHelper().showAlertDialog(this, "设置的提醒时间不能早于当前时间","确定")
                return@setOnClickListener
            }
            alert.dismiss()
        }
        alert.show()
    }
}
