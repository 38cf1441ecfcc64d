/*
 * Drives voice entry from a note or reminder fragment. A record click starts the shared ASR engine
 * with this object as speech handler. Recognized text is parsed into a note, stored as the current
 * note in NoteCache, and the fragment redraws its views. loadingState tracks whether listening is
 * in progress, and its observer closes the add-voice dialog when the value turns false.
 * attachFragment must run before startObserving or any speech callback, because fragment is
 * lateinit.
 */
package app.base.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.bill.parse.ReminderParser
import app.note.model.NoteCache
import app.note.model.NoteSummary
import app.settings.ResultListener
import app.util.StatEventTracker
import com.alrelio.lyracss.asr.engine.AsrEngine
import com.alrelio.lyracss.asr.engine.ISpeechHandler
import com.alrelio.lyracss.note.R
import com.alrelio.lyracss.note.view.NRBaseFragment
import com.alrelio.lyracss.note.view.NoteFragment
import com.alrelio.lyracss.note.view.ReminderFragment

abstract class BaseRecordViewModel: ViewModel(), ResultListener, ISpeechHandler {
    /**
     * Set only when the attached fragment is an NRBaseFragment; until then any access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragment: NRBaseFragment
    var clickListener: View.OnClickListener? = null
    val items: MutableList<NoteSummary> = mutableListOf()
    val voiceAsrEngine = AsrEngine.getInstance()

    enum class RecordMode {
        MODIFY,
        NEW,
        DELETE,
        VOICE
    }

    companion object {}

    abstract fun openRecordPage(view: View)

    override fun attachFragment(fragment: Fragment) {
        if (fragment is NRBaseFragment) {
            this.fragment = fragment
        }
    }

    /**
     * Installs this object as speech handler on each click, so the latest clicked view model
     * receives the engine's results.
     */
    fun onRecordClick(view: View) {
        clickListener?.onClick(view)
        voiceAsrEngine.setSpeechHandler(this)
        // Both values are posted, so observers see them on a later main-thread pass rather than
        // during this call.
        loadingState.postValue(false)
        loadingState.postValue(true)
        voiceAsrEngine.startListening(false)
    }

    /**
     * Acts only on false and only for NoteFragment or ReminderFragment; other NRBaseFragment types
     * get no dismissal.
     */
    private val observer = Observer<Boolean> {
        if (!it) {
            if (fragment is NoteFragment)
                (fragment as NoteFragment).mFragBinding.ibAddVoice.dismissDialog()
            else if (fragment is ReminderFragment)
                (fragment as ReminderFragment).mFragBinding.ibAddVoice.dismissDialog()
        }
    }

    override fun startObserving() {
        // The fragment is the lifecycle owner, so the observer stops receiving once the fragment
        // is destroyed; posting false resets the state.
        loadingState.observe(fragment, observer)
        loadingState.postValue(false)
    }

    override fun stopObserving() {
        loadingState.removeObserver(observer)
    }

    /**
     * Declared after observer; that order is fine because the observer lambda reads only its
     * argument.
     */
    val loadingState = MutableLiveData(false)


    /**
     * Non-empty text is parsed. On success the note goes into the cache and the views refresh,
     * while a null parse, null text or empty text shows the not_clear warning. Every path ends by
     * posting false, which closes the dialog, and stopping the engine.
     */
    override fun onExprHandler(expr: String?) {
        if (expr?.isNotEmpty() == true) {
            val noteEntry = ReminderParser.parse(expr)
            if (noteEntry != null) {
                NoteCache.getInstance().setCurrentNote(noteEntry)
                fragment.setupViews()
            }
            else {
                if (fragment is NoteFragment)
                    (fragment as NoteFragment).mFragBinding.ibAddVoice.showWarnToast(R.string.not_clear)
                else if (fragment is ReminderFragment)
                    (fragment as ReminderFragment).mFragBinding.ibAddVoice.showWarnToast(R.string.not_clear)
            }
            // The stat is counted for any non-empty text, even when parsing failed.
            if (fragment is NoteFragment)
                StatEventTracker.getInstance().trackNoteVoice()
            else if (fragment is ReminderFragment)
                StatEventTracker.getInstance().trackTodoVoice()
        }

        else {
            if (fragment is NoteFragment)
                (fragment as NoteFragment).mFragBinding.ibAddVoice.showWarnToast(R.string.not_clear)
            else if (fragment is ReminderFragment)
                (fragment as ReminderFragment).mFragBinding.ibAddVoice.showWarnToast(R.string.not_clear)
        }

        loadingState.postValue(false)
        voiceAsrEngine.stopListening()
    }

}
