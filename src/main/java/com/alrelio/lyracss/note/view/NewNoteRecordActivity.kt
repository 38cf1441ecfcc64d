/*
 * Activity for writing a new note with optional voice input. onCreate shows the date button,
 * focuses the content field and wires the voice button, which checks microphone and phone-state
 * permissions, asking through a dialog when needed, before recording starts. performSave validates
 * the content, picks a title and notepad id, then writes a Schedule through RecordRepository. Once
 * the write reports success it closes the page with status -1; failures are only printed.
 */
package com.alrelio.lyracss.note.view

import android.os.Bundle
import android.speech.RecognitionListener
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import app.util.DialogHelper
import app.util.ToastHelper
import app.util.keyboard.KeyboardHelper
import app.records.RecordRepository
import app.data.Schedule
import app.base.ui.BaseRecordViewModel
import com.jakewharton.rxbinding2.view.RxView
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.functions.Consumer
import java.util.Date

class NewNoteRecordActivity : BaseNoteReminderRecordActivity(), RecognitionListener {

    /**
     * Each click checks both permissions; if either is missing a dialog offers to request them,
     * otherwise recording starts at once.
     */
    private fun assignListerners() {
        val requester = RxPermissions(this)
            RxView.clicks(mBinding.voiceView).subscribe(object :Consumer<Any>{
                override fun accept(o: Any) {
                    if (!requester.isGranted("android.permission.RECORD_AUDIO") || !requester.isGranted("android.permission.READ_PHONE_STATE"))
                        DialogHelper().showCenteredDialog(
                            this@NewNoteRecordActivity,
                            "亲爱的小主：\n\n语音识别功能需要您授予应用调用麦克风和读取通话状态的权限才能正常运行。\n您可点击\"继续\"按钮授予权限。",
                            "取消",
                            null,
                            "继续",
                            Runnable {
                                // Requests both permissions together; the emitted Boolean is true
                                // only when all of them are granted.
                                requester.request("android.permission.RECORD_AUDIO", "android.permission.READ_PHONE_STATE")
                                    .subscribe(object : Consumer<Boolean?> {
                                        override fun accept(result: Boolean?) {
                                            // Same start sequence as the already-granted branch:
                                            // zero the amplitude, clear loading, press the record
                                            // button and show the example phrase.
                                            if (result!!) {
                                                setAmpli(0.0)
                                                viewModel.getLoadingState().value = false
                                                mBinding.voiceView.clickButton()
                                                changeIbVoiceStatus("\"今天和兰兰去海洋公园\n兰兰特别喜欢看海豚表演\"")
                                            } else {
                                                // A refusal only shows a toast; neither the request
                                                // nor recording is retried.
                                                ToastHelper.showToast("小主，没有足够的权限哦", 0)
                                            }
                                        }
                                    })
                            })
                    else{
                        setAmpli(0.0)
                        viewModel.getLoadingState().value = false
                        mBinding.voiceView.clickButton()
                        changeIbVoiceStatus("\"今天和兰兰去海洋公园\n兰兰特别喜欢看海豚表演\"")
                    }
                }
            })
    }


    /**
     * The new-note layout shows only the date button and hides the reminder date, calendar and
     * ring controls.
     */
    override fun displayBtns() {
        mBinding.btnDate.setVisibility(View.VISIBLE)
        mBinding.tvReminderdate.setVisibility(View.GONE)
        mBinding.cbCalendar.setVisibility(View.GONE)
        mBinding.ibRing.setVisibility(View.GONE)
    }

    fun onClickSave(view: View) {
        // With defaultnotepadid at -1 the save click is ignored.
        if(defaultnotepadid != -1L) {
            performSave()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        displayBtns()
        mBinding.etContent.requestFocus()
        assignListerners()

    }

    override fun initToolbar(toolbar: Toolbar, saveClicked: Boolean) {

    }

    override fun performSave() {
        val textNote = mBinding.etContent
        // Empty content stops here with a toast, before any write or keyboard hiding.
        if(textNote.text.isNullOrEmpty()){
            ToastHelper.showToast("请输入内容", 0)
            return
        }
        val textTitle: AppCompatEditText = mBinding.etTitle
        // A blank title falls back to a fixed default title.
        val title = if(textTitle.text.isNullOrEmpty()) "我的记事" else textTitle.text.toString()
        var id = notePad.noteId
        // A negative note id, such as -1, is replaced by defaultnotepadid.
        if(id < 0) id = defaultnotepadid
        // NEW and VOICE modes insert; every other mode passes the same Schedule to removeEntry.
        if (type == BaseRecordViewModel.RecordMode.NEW.ordinal || type == BaseRecordViewModel.RecordMode.VOICE.ordinal) {
            // Requires the view model's date-time to hold a value; the second Date is the current
            // time.
            RecordRepository.insertEntry(
                Schedule(
                    noteid,
                    viewModel.getDateTime().value!!,
                    Date(),
                    id,
                    "",
                    "",
                    textNote.text?.toString() ?: "",
                    imagePath,
                    "",
                    title,
                    0,
                    0,
                    0,
                    0,
                    0L
                )
            ).subscribe(object :Consumer<Long>{
                // On success finishStatus becomes -1 and is passed to finishpage; errors go to
                // InsertErrorLogger and leave the page open.
                override fun accept(aLong: Long) {
                    finishStatus = -1
                    finishpage(finishStatus)
                }
            }, InsertErrorLogger.instance)
        } else {
            RecordRepository.removeEntry(
                Schedule(
                    noteid,
                    viewModel.getDateTime().value!!,
                    Date(),
                    id,
                    "",
                    "",
                    textNote.text?.toString() ?: "",
                    imagePath,
                    "",
                    title,
                    0,
                    0,
                    0,
                    0,
                    0L
                )
            ).subscribe(object :Consumer<Int>{
                // Same finishing step as the insert branch, with errors sent to SaveErrorLogger.
                override fun accept(aInt: Int) {
                    finishStatus = -1
                    finishpage(finishStatus)
                }

            }, SaveErrorLogger.instance)
        }
        // Runs after subscribing on both branches, whatever the write's outcome.
        KeyboardHelper.hideKeyboard(mBinding.etTitle)
        KeyboardHelper.hideKeyboard(mBinding.etContent)
    }
}
