/*
 * Sets up the data-binding layout and the record view model, copies the launch extras into fields
 * and view model state, and wires the voice button to start recording and stop the speech engine.
 * It also loads notepads from the repository into a spinner. The view model's speech engine
 * reports back through this activity's RecognitionListener methods: RMS levels are kept in ampli,
 * which the voice view reads through the amplitude stopwatch, and the listed errors stop
 * listening.
 */
package com.alrelio.lyracss.note.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.speech.RecognitionListener
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.base.ui.BaseRecordViewModel
import app.base.ui.NoteReminderRecordViewModel
import app.data.Session
import app.note.binding.NoteDetailBinding
import app.note.model.DateHolder
import app.note.model.NoteCache
import app.note.model.NoteSummary
import app.records.RecordRepository
import app.theme.ThemeManager
import app.ui.listener.Stopwatch
import com.alrelio.lyracss.basecomponent.view.BaseCompatActivity
import com.alrelio.lyracss.basecomponent.view.RecordRippleTextView
import com.alrelio.lyracss.note.R
import com.alrelio.lyracss.note.adapter.TagSpinner
import io.reactivex.functions.Consumer
import java.util.Date

/**
 * Shared record screen of notes and reminders: reads what the list passed in (mode, entry,
 * notepad, texts, reminder flags), fills the notepad spinner, and runs the voice button; the
 * subclasses show their own buttons and save.
 */
abstract class BaseNoteReminderRecordActivity : BaseCompatActivity(), RecognitionListener {
    lateinit var mBinding: NoteDetailBinding
    lateinit var viewModel: NoteReminderRecordViewModel
    /**
     * Ordinal of RecordMode taken from the "type" extra; NEW when the extra is absent.
     */
    var type = BaseRecordViewModel.RecordMode.NEW.ordinal
    /**
     * Falls back to a fresh timestamp from the repository when the intent has no id.
     */
    var noteid = 0L
    /**
     * Placeholder with id -1 until readIntent sets the id from the "pid" extra; picking in the
     * spinner later replaces it with a full entry from notepads.
     */
    var notePad = NoteSummary(-1, true, "", "", 0)
    /**
     * Id of the first loaded notepad; stays -1 when the list is empty.
     */
    var defaultnotepadid = -1L
    var imagePath = ""
    var finishStatus = Activity.RESULT_CANCELED
    /**
     * Latest speech level, written by onRmsChanged and setAmpli and read through
     * amplitude.getElapsed.
     */
    @JvmField var ampli = 0.0
    var initEnterDate: Date? = null
    var initIfRing = false
    var initIfAgenda = false
    var initAgendaID = -1L
    var inittitle = ""
    var initcontent = ""
    var initStatus = 2
    private val notepads: MutableList<NoteSummary> = ArrayList()

    /**
     * Given to the voice view as its level source: start resets ampli to 0 and getElapsed returns
     * ampli, while the other members do nothing.
     */
    private val amplitude = object : Stopwatch {
        override fun start() {
            ampli = 0.0
        }

        override fun stop() {}
        override fun reset() {}
        override fun clear() {}
        override fun getLabel(): String = ""
        override fun getElapsed(): Double = ampli
    }

    abstract fun displayBtns()

    abstract fun performSave()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_note_reminder_record)
        viewModel = ViewModelProviders.of(this).get(NoteReminderRecordViewModel::class.java)
        mBinding.setViewModel(ThemeManager.getInstance())
        mBinding.setNoteHolder(viewModel)
        mBinding.lifecycleOwner = this
        // attachActivity and readIntent must follow the binding and view model setup, because
        // readIntent writes view model values and the title and content fields.
        viewModel.attachActivity(this)
        readIntent()
        mBinding.voiceView.setRecordListener(object : RecordRippleTextView.RecordListener {
            override fun onRecordStart() {
                viewModel.startRecording(mBinding.voiceView)
            }

            override fun onRecordFinish(filePath: String, recordTime: Float) {
                // Only a recording that left the loading state on turns it off and stops the
                // engine; otherwise finishing does nothing here.
                if (viewModel.getLoadingState().value == true) {
                    viewModel.getLoadingState().value = false
                    viewModel.voiceAsrEngine.stopListening()
                }
            }
        })
        mBinding.voiceView.setAudioRecord(amplitude)
        viewModel.voiceAsrEngine.addRListener(this)
        // Runs after readIntent so that notePad already holds the id passed in, which decides the
        // spinner's first selection.
        loadNotepads()
    }

    /**
     * Entries opened from a list arrive with their id, notepad, texts and flags in the intent and
     * their date in DateHolder; a voice entry arrives parsed in NoteCache.
     */
    private fun readIntent() {
        type = intent.getIntExtra("type", BaseRecordViewModel.RecordMode.NEW.ordinal)
        noteid = intent.getLongExtra("id", RecordRepository.nextTimestamp())
        notePad = NoteSummary(intent.getLongExtra("pid", -1L), true, "", "", 0)
        inittitle = intent.getStringExtra("title") ?: ""
        initcontent = intent.getStringExtra("content") ?: ""
        imagePath = intent.getStringExtra("imagepath") ?: ""
        initIfRing = intent.getBooleanExtra("alarm", false)
        initIfAgenda = intent.getBooleanExtra("agenda", false)
        initAgendaID = intent.getLongExtra("agendaID", -1L)
        initStatus = intent.getIntExtra("status", 2)
        // A voice reminder takes its title, content and date from the cached entry, and a voice
        // note takes only its content; when there is no cached entry the values from the extras
        // stay.
        if (type == BaseRecordViewModel.RecordMode.VOICE.ordinal) {
            val entry = NoteCache.getInstance().getCurrentNote()
            if (entry != null) {
                if (this is ReminderRecordActivity) {
                    inittitle = entry.body ?: ""
                    initcontent = entry.title ?: ""
                    initEnterDate = entry.date
                } else {
                    initcontent = entry.title ?: ""
                }
            }
        } else if (type == BaseRecordViewModel.RecordMode.MODIFY.ordinal) {
            initEnterDate = DateHolder.getInstance().date
            // Reminders copy the held date to endTime even when it is null; notes set their date
            // only when one is held.
            if (this is ReminderRecordActivity) {
                viewModel.endTime.value = initEnterDate
            } else if (initEnterDate != null) {
                viewModel.getDateTime().value = initEnterDate
            }
        }
        viewModel.recordingState.value = initIfRing
        viewModel.waitingState.value = initIfAgenda
        mBinding.etTitle.setText(inittitle)
        mBinding.etContent.setText(initcontent)
    }

    private fun loadNotepads() {
        RecordRepository.listLinks().subscribe(Consumer<List<Session>> { sessions ->
            notepads.clear()
            sessions.forEach { notepads.add(NoteSummary(it)) }
            // On an empty list defaultnotepadid keeps -1 and the spinner gets an empty adapter.
            if (notepads.isNotEmpty()) {
                defaultnotepadid = notepads[0].noteId
            }
            mBinding.reminderAddView.adapter = TagSpinner(this, notepads.map { it.content })
            val cursor = notepads.indexOfFirst { it.noteId == notePad.noteId }
            // An id not found in the list, such as the default -1, selects the first notepad.
            mBinding.reminderAddView.setSelection(if (cursor < 0) 0 else cursor, false)
            mBinding.reminderAddView.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // The adapter is built from notepads in the same order, so the position
                    // indexes this list directly.
                    notePad = notepads[position]
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }, Consumer<Throwable> { it.printStackTrace() })
    }

    fun setAmpli(value: Double) {
        ampli = value
    }

    /**
     * Shows the example sentence in the record dialog while listening.
     */
    fun changeIbVoiceStatus(text: String) {
        // Does nothing when there is no record dialog or when it has no example text view.
        mBinding.voiceView.getmRecordDialog()?.findViewById<android.widget.TextView>(R.id.record_example_txt)?.text = text
    }

    fun hideSoftKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(mBinding.etTitle.windowToken, 0)
        imm.hideSoftInputFromWindow(mBinding.etContent.windowToken, 0)
    }

    fun onClickBack(view: View) {
        finishpage(null)
    }

    /**
     * A null status closes the page without a result.
     */
    fun finishpage(status: Int?) {
        hideSoftKeyboard()
        if (status != null) {
            setResult(status)
        }
        finish()
    }

    override fun onDestroy() {
        // Undoes the addRListener call made in onCreate, then stops any recording in progress.
        viewModel.voiceAsrEngine.removeRListener(this)
        viewModel.stopRecording()
        super.onDestroy()
    }

    override fun onReadyForSpeech(params: Bundle) {}
    override fun onBeginningOfSpeech() {}
    override fun onRmsChanged(rmsdB: Float) {
        ampli = rmsdB.toDouble()
    }

    override fun onBufferReceived(buffer: ByteArray) {}
    override fun onEndOfSpeech() {}
    override fun onError(error: Int) {
        // Only these codes end the session, turning loading off and stopping the engine; any other
        // error leaves listening as it is.
        if (error in arrayOf(2, 4, 5, 9, 100)) {
            viewModel.getLoadingState().value = false
            viewModel.voiceAsrEngine.stopListening()
        }
    }

    override fun onResults(results: Bundle) {}
    override fun onPartialResults(partialResults: Bundle) {}
    override fun onEvent(eventType: Int, params: Bundle) {}
}
