/*
 * Hosts one editable entry row of an account-book record, such as a category, time, note or
 * ledger, inflating its data-binding layout and pairing it with a presenter taken from the hosting
 * activity's ViewModel store. For NOTE rows, setViewtype builds a text watcher, a record-button
 * listener and a Stopwatch adapter, and setListener attaches them once the view is attached to a
 * window. onDetachedFromWindow removes the same listeners again. As a RecognitionListener, the
 * view writes the speech engine's latest RMS level into amp, which the record button reads through
 * the Stopwatch adapter. On some recognition errors it also stops listening.
 */
package com.alrelio.lyracss.accountbook.view

import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.Bundle
import android.speech.RecognitionListener
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import app.databinding.GenericInfoItemBinding2
import app.ledger.state.EditItemViewModel
import app.report.pie.GenericInfoPresenter
import app.ui.listener.Stopwatch
import app.util.AppLogger
import app.util.ToastHelper
import com.jakewharton.rxbinding2.view.RxView
import com.tbruyelle.rxpermissions2.RxPermissions
import com.alrelio.lyracss.accountbook.R
import com.alrelio.lyracss.basecomponent.view.RecordButton
import io.reactivex.functions.Consumer

class GenericInfoItemView : FrameLayout, RecognitionListener {

    /**
     * Each constant carries the label and icon the row shows. The type of the bound item decides
     * whether the NOTE-only wiring in setListener, onDetachedFromWindow and setViewtype runs.
     */
    enum class ItemType private constructor(code: Int, val label: String, val iconRes: Int) {
        CATEGORY(111, "分类", R.drawable.ic_keyboard_voice_black_24dp),
        TIME(222, "时间", R.drawable.ic_keyboard_voice_black_24dp),
        NOTE(333, "备注", R.drawable.ic_keyboard_voice_black_24dp),
        ACCOUNT(444, "账本", R.drawable.ic_keyboard_voice_black_24dp);
    }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context)
    }

    /**
     * These lateinit fields are assigned in init, so every constructor path must call init before
     * any other member is used.
     */
    lateinit var mBinding: GenericInfoItemBinding2
    lateinit var viewModel: GenericInfoPresenter
    private lateinit var noteTextWatcher:TextWatcher
    /**
     * Holds the last value passed to onRmsChanged, reset to 0.0 when recording starts or listeners
     * are bound. The Stopwatch adapter hands it to the record button through getElapsed.
     */
    private var amp = 0.0

    private lateinit var strategy: Stopwatch
    private lateinit var recordlistener: RecordButton.RecordListener

    private fun init(context: Context) {
        mBinding =  GenericInfoItemBinding2.inflate(LayoutInflater.from(context), this, true)
        // scanForActivity unwraps the context until it reaches a FragmentActivity, so the
        // presenter lives in the activity's ViewModel store rather than the view's.
        val viewModelProcider = ViewModelProviders.of(scanForActivity(context))
        // Math.random() * 100000 / 100 is a double from 0 up to 1000. Joined with hashCode it
        // forms a key that differs per view instance, so rows in the same activity do not share
        // one presenter.
        val preTimeTag = ((Math.random() * 100000) / 100).toString()
        viewModel = viewModelProcider.get(preTimeTag+hashCode().toString() + "genericInfoItemView", GenericInfoPresenter::class.java)

        mBinding!!.setPresenter(viewModel)
        AppLogger.log("viewmodel ID","viewmodel ID${viewModel}---mBinding ID$mBinding")
        AppLogger.log("viewmodel ID","viewmodel ID${viewModel}---mBinding.etNote ID${mBinding.editText}")
        viewModel.bindView(this)

    }

    private fun DbToAmp(db: Double): Double {
        return Math.pow(10.0, db / (6 / Math.log(2.0)))
    }

    /**
     * Reads noteTextWatcher, recordlistener and strategy, which are assigned only in setViewtype.
     * For a NOTE item, setViewtype must therefore run before the view is attached, or a lateinit
     * access fails.
     */
    private fun setListener(type: ItemType) {
        if (type == ItemType.NOTE) {
            amp = 0.0
            mBinding.editText.addTextChangedListener(noteTextWatcher)
            mBinding.recordButton.setRecordListener(recordlistener)
            mBinding.recordButton.setAudioRecord(strategy)
            viewModel.asrEngine.addRListener(this)
            val rxPermissions = RxView.clicks(findViewById<RecordButton>(R.id.iv_recorderbutton))
            // RxPermissions.ensure emits true only when both permissions are granted, and only
            // then is the button's own click action triggered.
            rxPermissions.compose(RxPermissions(scanForActivity(context)).ensure<Any>("android.permission.RECORD_AUDIO", "android.permission.READ_PHONE_STATE")).subscribe(object : Consumer<Boolean> {
                override fun accept(granted: Boolean) {
                    if (granted) {
                        findViewById<RecordButton>(R.id.iv_recorderbutton).clickButton()
                    } else {
                        ToastHelper.showToast("小主，没有足够的权限哦", Toast.LENGTH_SHORT)
                    }
                }
            })
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        //重新绑定监听器
        setListener(viewModel.itemBean.type)
        viewModel.bindView(this@GenericInfoItemView)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        //反绑定监听器
        if (viewModel.itemBean.type == GenericInfoItemView.ItemType.NOTE) {
            mBinding!!.editText.removeTextChangedListener(noteTextWatcher)
            mBinding.recordButton.setRecordListener(null)
            mBinding.recordButton.setAudioRecord(null)
            viewModel.asrEngine.removeRListener(this)
            viewModel.observeRecordingStateOf()
        }
    }

    override fun onReadyForSpeech(params: Bundle) {}

    override fun onBeginningOfSpeech() {}

    override fun onRmsChanged(rmsdB: Float) {amp=rmsdB.toDouble()}

    override fun onBufferReceived(buffer: ByteArray) {}

    override fun onEndOfSpeech() {}

    /**
     * stop starts as true but is overwritten on every non-matching element, so it ends true only
     * if error is in the list. For example, 5 breaks out with true, while 7 passes all five
     * entries and ends false.
     */
    override fun onError(error: Int) {
        var stop = true
        val errorList = arrayOf(2, 4, 5, 9, 100)
        for (e in errorList) {
            if (e == error) {
                stop = true
                break
            } else {
                stop = false
            }
        }
        if (stop) {
            // Clearing recordingState before stopListening keeps the presenter's state in step
            // with the engine.
            viewModel.recordingState.value = false
            viewModel.asrEngine.stopListening()
        }
    }

    override fun onResults(results: Bundle) {}

    override fun onPartialResults(partialResults: Bundle) {}

    override fun onEvent(eventType: Int, params: Bundle) = Unit


    /**
     * Recurses through baseContext of each ContextWrapper. It throws IllegalArgumentException if
     * the chain ends without a FragmentActivity.
     */
    fun scanForActivity(context: Context): FragmentActivity {
         return when (context) {
            is FragmentActivity -> {
                context
            }
            is ContextWrapper -> {
                scanForActivity(context.baseContext)
            }
            else -> throw IllegalArgumentException("Context must be a FragmentActivity!")
        }

    }

    fun setCloseListener(closeListener: View.OnClickListener) {
        viewModel.setCloseListener(closeListener)
    }

    fun setRecorderListener(recorderListener: View.OnClickListener) {
        viewModel.setRecorderListener(recorderListener)
    }


    companion object {
        var CURSORSUB = "&0987/"
    }


    /**
     * Binds the item to the presenter and layout first. For NOTE items, it then builds the three
     * objects that setListener later attaches.
     */
    fun setViewtype(genericItemBean: EditItemViewModel) {
        viewModel.bindItemBean(genericItemBean)
        mBinding!!.setItemModel(viewModel.itemBean)
        if (genericItemBean.type == ItemType.NOTE) {


            // Posted so the selection is set after the bound text is in place, which puts the
            // cursor at the end. Length is never negative, so both guards always pass with index
            // equal to the length.
            mBinding.editText.post {
                var index = 0
                val textstr = mBinding.editText.text
                index = textstr?.length ?: 0
                if (index < 0) {
                    index = 0
                }
                if (index >= 0) {
                    mBinding.editText.setSelection(index)
                }
            }
            noteTextWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                // Each edit is copied into itemBean.description, so the bound item always holds
                // the current note text.
                override fun afterTextChanged(s: Editable) {
                    viewModel.itemBean!!.description = s.toString()
                }
            }
            recordlistener = object : RecordButton.RecordListener {
                override fun onRecordStart() {
                    viewModel.onRecorderClick(mBinding.recordButton)
                }

                override fun onRecordFinish(filename: String, time: Float) {
                    // Only stops the engine if recording is still marked active, so a finish after
                    // an error has already stopped it does nothing more.
                    if (viewModel.recordingState.value!!) {
                        viewModel.recordingState.value = false
                        viewModel.asrEngine.stopListening()
                    }
                }

            }

            // The record button takes a Stopwatch, so this adapter exposes the speech engine's RMS
            // level through getElapsed instead of a time. start resets amp, and the other methods
            // do nothing.
            strategy = object : Stopwatch {
                override fun start() {
                    amp = 0.0;
                }

                override fun stop() {
                }

                override fun clear() {
                }

                override fun reset() {
                }

                override fun getElapsed(): Double {
                    return amp
                }

                override fun getLabel(): String? {
                    return ""
                }


            }

        }
    }


}
