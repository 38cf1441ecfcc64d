/*
 * Base fragment for note recording screens that also acts as the speech recognition listener.
 * Subclasses must call setupViewModel and setupRecordListener before recognition or record
 * callbacks arrive, because the view model, binding and listener fields are lateinit and throw if
 * read unset. Each RMS callback stores a level in amplitude, and the Stopwatch built in
 * setupRecordListener returns that value from getElapsed, so whoever polls it reads the latest
 * level. showRecordTip shows a hint in the record dialog and schedules it to disappear.
 */
package com.alrelio.lyracss.note.view

import android.os.Bundle
import android.speech.RecognitionListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.settings.AppSettings
import app.settings.VendorConfig
import app.bean.TextBean
import app.ui.listener.Stopwatch
import app.util.Tripler
import app.note.binding.ReminderPageBinding
import app.note.model.NoteSummary
import app.base.ui.BaseRecordViewModel
import com.alrelio.lyracss.basecomponent.view.BaseFragment
import com.alrelio.lyracss.basecomponent.view.RecordRippleButton
import com.alrelio.lyracss.note.R
import com.carlos.voiceline.mylibrary.VoiceLineView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

public abstract class NRBaseFragment : BaseFragment(), RecognitionListener {

    lateinit var recordlistener: RecordRippleButton.RecordListener
    lateinit var strategy: Stopwatch
    /**
     * Latest speech level written by onRmsChanged; reset to 0.0 when the stopwatch starts.
     */
    var amplitude = 0.0

    public val TAG = javaClass.simpleName

    lateinit var mFragBinding: ReminderPageBinding
    lateinit var nrViewMode: BaseRecordViewModel

    /**
     * Read once when the fragment is constructed, so later changes to AppSettings.delaySeconds are
     * not seen here.
     */
    val baseId = AppSettings.delaySeconds
    lateinit var defaultPad: NoteSummary

    private var cache: HashMap<Int, View>? = null

    fun showRecordTip(text: String) {
        // The record dialog's layout must contain these three ids, since the results are used
        // directly.
        val dialogcontent = mFragBinding.ibAddVoice.getmRecordDialog().findViewById<TextView>(R.id.record_example_txt)
        val dialogtitle = mFragBinding.ibAddVoice.getmRecordDialog().findViewById<TextView>(R.id.record_title_txt)
        val dialogvoiceline = mFragBinding.ibAddVoice.getmRecordDialog().findViewById<VoiceLineView>(R.id.voiceLine)
        dialogcontent.setVisibility(View.VISIBLE)
        dialogtitle.setVisibility(View.VISIBLE)
        dialogvoiceline.setVisibility(View.VISIBLE)
        dialogcontent.setText(text)
        // At 1500 ms the texts turn invisible but keep their space, and at 1600 ms, 100 ms later,
        // they leave the layout; the voice line stays visible.
        mFragBinding.ibAddVoice.postDelayed(HideInvisibleRunnable(dialogcontent, dialogtitle), 1500)
        mFragBinding.ibAddVoice.postDelayed(HideGoneRunnable(dialogcontent, dialogtitle), 1600)

    }

    override fun saveLastFragment(save: Boolean) {
        super.saveLastFragment(save)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Rebuilt on each onCreateView, before the base class creates the view.
        defaultPad = NoteSummary(-1,true,"全部","",0)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    abstract fun setupViews()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(bean: TextBean) {
    }

    override fun onReadyForSpeech(params: Bundle) {

    }

    override fun onBeginningOfSpeech() {}
    override fun onRmsChanged(rmsdB: Float) {
        // Under provider id 9528 the level goes through Tripler.instance.triple; otherwise the raw
        // rmsdB is kept as a Double.
        if(VendorConfig.providerId == 9528){
            amplitude = Tripler.instance.triple(rmsdB.toDouble())
        }else {
            amplitude = rmsdB.toDouble()
        }
    }
    override fun onBufferReceived(buffer: ByteArray){}
    override fun onEndOfSpeech(){}
    override fun onError(errorCode: Int){
        // Only these codes stop recognition: errorCode 5 matches and clears loading, while 3
        // matches nothing and leaves the state untouched.
        val uselessErrorCodes = arrayOf(2, 4, 5, 9, 100)
        var canListen = false
        val codes = uselessErrorCodes
        val count = uselessErrorCodes.size

        for (index in 0 until count) {
            val item = codes[index]
            if (item == errorCode) {
                canListen = true
                break
            }
        }

        // Clears loading and stops the ASR engine on the view model, so setupViewModel must have
        // run.
        if (canListen) {
            nrViewMode.loadingState.value = false
            nrViewMode.voiceAsrEngine.stopListening()
        }
    }

    override fun onResults(results: Bundle) {
    }

    override fun onPartialResults(partialResults: Bundle) {

    }

    override fun onEvent(eventType: Int, params: Bundle) {}

    fun setupViewModel(viewModel: BaseRecordViewModel) {
        nrViewMode = viewModel
    }

    fun setupRecordListener(viewModel: BaseRecordViewModel, ibAddVoice: View) {
        recordlistener = RecordRippleListener(viewModel, ibAddVoice)

        // Stopwatch adapter over amplitude: start zeroes it, getElapsed returns the latest level,
        // the label is empty and the other methods do nothing.
        strategy = object : Stopwatch {
            override fun getLabel(): String? {
                return ""
            }

            override fun start() {
                amplitude = 0.0
            }

            override fun stop() {

            }

            override fun getElapsed(): Double {
                return amplitude
            }

            override fun clear() {

            }

            override fun reset() {

            }
        }
    }

    override fun clearCache() {
        cache?.clear()
    }

    /**
     * clearCache is null-safe, so this works even if no cache was ever created.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }
}
