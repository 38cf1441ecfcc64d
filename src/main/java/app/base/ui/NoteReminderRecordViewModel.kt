/*
 * Provides voice entry inside the note and reminder record activities. attachActivity stores the
 * activity and calls startObserving, which registers this object as the engine's speech handler
 * and links loadingState to a dialog-dismissing observer. startRecording sets loading true and
 * starts listening. onExprHandler parses the result, writes text into the edit fields at the
 * cursor, and for reminders may open the reminder dialog before clearing loading. stopRecording
 * undoes the registration. dateTime and loadingState receive default values on first read through
 * their getters.
 */
package app.base.ui

import android.app.Activity
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.bill.parse.ReminderParser
import app.note.model.NoteSummary
import app.settings.RecordListener
import app.util.DateFormatter
import app.util.StatEventTracker
import com.alrelio.lyracss.asr.engine.AsrEngine
import com.alrelio.lyracss.asr.engine.ISpeechHandler
import com.alrelio.lyracss.note.R
import com.alrelio.lyracss.note.view.BaseNoteReminderRecordActivity
import com.alrelio.lyracss.note.view.NewNoteRecordActivity
import com.alrelio.lyracss.note.view.ReminderRecordActivity
import java.util.Date

class NoteReminderRecordViewModel : ViewModel(), RecordListener, ISpeechHandler {
        /**
         * Must be set by attachActivity before any other call; a null or
         * non-BaseNoteReminderRecordActivity argument makes the cast throw.
         */
        private lateinit var noteReminderRecordActivity: BaseNoteReminderRecordActivity
        val recordingState = MutableLiveData(false)
        val waitingState = MutableLiveData(false)
        val items: MutableList<NoteSummary> = mutableListOf()
        private val dateTime = MutableLiveData<Date>()
        val endTime = MutableLiveData<Date>()
        /**
         * Has no initial value; read it through getLoadingState, which fills in false on the first
         * read.
         */
        private val loadingState = MutableLiveData<Boolean>()
        val voiceAsrEngine = AsrEngine.getInstance()

        override fun attachActivity(activity: Activity?) {
                this.noteReminderRecordActivity = activity as BaseNoteReminderRecordActivity
                startObserving()
        }

        /**
         * Sets false before removing the observer so the dialog is still dismissed. Clearing the
         * handler keeps later engine results away from this view model.
         */
        override fun stopRecording() {
                getLoadingState().value = false
                voiceAsrEngine.stopListening()
                voiceAsrEngine.setSpeechHandler(null)
                getLoadingState().removeObserver(stateObserver)
        }

        /**
         * The first read stores the current time; later reads return that same Date until it is
         * replaced.
         */
        fun getDateTime(): MutableLiveData<Date> {
                if (dateTime.value == null)
                    dateTime.value = Date()
                return dateTime
        }

        fun getLoadingState(): MutableLiveData<Boolean> {
                if (loadingState.value == null)
                        loadingState.value = false
                return loadingState
        }

        /**
         * Only a false value dismisses the voice view's dialog; true is ignored.
         */
        private val stateObserver = Observer<Boolean> {
                if (!it) {
                        noteReminderRecordActivity.mBinding.voiceView.dismissDialog()
                }
        }

        fun startObserving() {
                voiceAsrEngine.setSpeechHandler(this)
                // The activity is the lifecycle owner, so the observer detaches when the activity
                // is destroyed even if stopRecording never runs.
                getLoadingState().observe(noteReminderRecordActivity, stateObserver)
                getLoadingState().value = false
                // Stops any listening still running from an earlier session, so each attach starts
                // idle.
                voiceAsrEngine.stopListening()
        }

        override fun onExprHandler(expr: String?) {
                if (expr?.isNotEmpty() == true) {
                        val noteEntry = ReminderParser.parse(expr)
                        if (noteEntry != null) {
                                // bodyEditText edits etTitle and titleEditText edits etContent;
                                // each write below uses the selection of that same field.
                                val bodyEditText = noteReminderRecordActivity.mBinding.etTitle.editableText
                                val titleEditText = noteReminderRecordActivity.mBinding.etContent.editableText
                                val body = noteEntry.body
                                // The parsed body is written only in reminder activities, with
                                // every "。" removed; for example, "Buy milk。" becomes "Buy milk".
                                if (noteReminderRecordActivity is ReminderRecordActivity && body != null) {
                                        val bodyNew =
                                                if (body.contains("。")) body.replace("。", "") else body
                                        // The current selection is deleted first, and the text is
                                        // then inserted at selectionStart, which is where the
                                        // selection began. With no selection, start equals end,
                                        // nothing is deleted, and the text goes in at the cursor.
                                        bodyEditText.delete(
                                                noteReminderRecordActivity.mBinding.etTitle.selectionStart,
                                                noteReminderRecordActivity.mBinding.etTitle.selectionEnd
                                        )
                                        bodyEditText.insert(
                                                noteReminderRecordActivity.mBinding.etTitle.selectionStart,
                                                bodyNew
                                        )
                                }
                                val title = noteEntry.title
                                // A parsed title only gates this write: the whole recognized expr,
                                // not the title, replaces the selection in etContent.
                                if (title != null) {
                                        titleEditText.delete(
                                                noteReminderRecordActivity.mBinding.etContent.selectionStart,
                                                noteReminderRecordActivity.mBinding.etContent.selectionEnd
                                        )
                                        titleEditText.insert(
                                                noteReminderRecordActivity.mBinding.etContent.selectionStart,
                                                expr
                                        )
                                }
                                val date = noteEntry.date
                                if (noteReminderRecordActivity is ReminderRecordActivity && date != null) {
                                        // Seconds are truncated. A null result still opens the
                                        // dialog, but with show set to false.
                                        val dateNew: Date? =
                                                DateFormatter.getInstance().truncateSeconds(date)
                                        var show = true
                                        if (dateNew == null) {
                                                show = false
                                        }
                                        val _activity = noteReminderRecordActivity as ReminderRecordActivity
                                        _activity.popReminderDialog(dateNew, show)
                                }
                        } else
                                noteReminderRecordActivity.mBinding.voiceView.showWarnToast(R.string.not_clear)

                        // New-note activities count the stat and finish early, with the same
                        // clear-and-stop steps as below. Activity types other than the two listed
                        // count no stat.
                        if (noteReminderRecordActivity is NewNoteRecordActivity) {
                                StatEventTracker.getInstance().trackNoteVoice()
                                getLoadingState().value = false
                                voiceAsrEngine.stopListening()
                                return
                        } else if (noteReminderRecordActivity is ReminderRecordActivity)
                                StatEventTracker.getInstance().trackTodoVoice()
                        getLoadingState().value = false
                        voiceAsrEngine.stopListening()
                } else {
                        // Null or empty text: shows the warning, clears loading and stops the
                        // engine without parsing.
                        noteReminderRecordActivity.mBinding.voiceView.showWarnToast(R.string.not_clear)
                        getLoadingState().value = false
                        voiceAsrEngine.stopListening()
                }
        }

        /**
         * Sets loading to true, which the observer ignores. The keyboard is hidden before the
         * engine starts listening.
         */
        fun startRecording(view: View) {
                getLoadingState().value = true
                noteReminderRecordActivity.hideSoftKeyboard()
                voiceAsrEngine.startListening(false)
        }
}
