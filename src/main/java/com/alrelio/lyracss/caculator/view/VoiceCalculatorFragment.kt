/*
 * Runs a voice calculator screen: it inflates the binding, gets VoiceCalculatorViewModel and
 * attaches itself to it, then registers itself and the wave-style progress view as listeners on
 * the view model's voiceAsrEngine. Recognition callbacks write the recognised text into texttips
 * and push it as a question into a local history.html page in a WebView, through JavaScript calls
 * on window.abyj. LiveData observers keep the status text, the empty-history tip and an undo stack
 * of answers in step with that page. saveLastFragment detaches the observers and listeners when
 * the fragment is hidden and reattaches them when it is restored.
 */
package com.alrelio.lyracss.caculator.view

import android.graphics.Color
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.SpeechRecognizer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.theme.ThemeManager
import app.util.ThreadPoolManager
import app.calc.databinding2.VoiceCalculatorBinding as VoicecalculatorFragBinding
import app.voice.calc.VoiceCalculatorViewModel
import com.alrelio.lyracss.asr.engine.AppConfig
import com.alrelio.lyracss.basecomponent.BaseApplication
import com.alrelio.lyracss.basecomponent.view.BaseFragment
import com.alrelio.lyracss.caculator.R
import java.util.Stack


/**
 * Receives the speech engine's RecognitionListener callbacks directly, so every callback updates
 * the views through binding, and binding must already be inflated when they arrive.
 */
class VoiceCalculatorFragment : BaseFragment(), RecognitionListener {

    companion object

    private lateinit var viewModel: VoiceCalculatorViewModel

    /**
     * Set to 0 by onReadyForSpeech and to 1 by onError for codes 100 to 103; a delayed listening
     * animation only starts while it is still 0.
     */
    private var recognitionErrorFlag = 0

    lateinit var binding: VoicecalculatorFragBinding
    /**
     * Scratch buffer shared by the speech callbacks; it is cleared at the start and end of speech
     * and before each result is assembled.
     */
    private val resultBuffer:StringBuilder  = StringBuilder()


    /**
     * When containHistory is true, the toolbar's engine button is hidden and both listeners are
     * removed. Otherwise they are re-added and the button is shown unless isGplayCn() is true.
     * viewModel and binding must both exist before this is called.
     */
    override fun saveLastFragment(containHistory:Boolean) {
        super.saveLastFragment(containHistory)
        if (containHistory){ //隐藏状态
            val cal_toolbar:Toolbar? = parentFragment?.view?.findViewById(R.id.cal_toolbar)
            cal_toolbar?.run{
                val btn = findViewById<Button>(R.id.btn_engine)
                btn?.visibility = View.GONE
            }
            viewModel.stopObserving()
            viewModel.voiceAsrEngine.removeRListener(binding.progressView)
            viewModel.voiceAsrEngine.removeRListener(this)
        } else {  //恢复状态
            if(BaseApplication.instance.isGplayCn()){
                val cal_toolbar:Toolbar? = parentFragment?.view?.findViewById(R.id.cal_toolbar)
                cal_toolbar?.run {
                    val btn = findViewById<Button>(R.id.btn_engine)
                    btn?.visibility = View.GONE
                }
            }else {
                val cal_toolbar:Toolbar? = parentFragment?.view?.findViewById(R.id.cal_toolbar)
                cal_toolbar?.run {
                    val btn = findViewById<Button>(R.id.btn_engine)
                    btn?.visibility = View.VISIBLE
                }
            }

            viewModel.startObserving()
            viewModel.voiceAsrEngine.addRListener(binding.progressView)
            viewModel.voiceAsrEngine.addRListener(this)
            // Clears any text left from the previous session when the screen comes back.
            binding.texttips?.run {
                "".also { binding.texttips.text = it }
            }
        }
    }

    /**
     * Turns on JavaScript because every later history update is sent as a javascript: URL. The
     * first-start flag and the theme are only injected after the page has finished loading.
     */
    private fun setupHistoryWebView(){
        binding.historylist.setBackgroundColor(Color.TRANSPARENT)
        binding.historylist.settings.javaScriptEnabled = true
        binding.historylist.settings.setAppCacheEnabled(true);
        val isFirstStart=AppConfig.getIsFirstStart()
        val jsStart = "var isFirstStart=$isFirstStart;"
        binding.historylist.webViewClient=object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // The flag is set once history.html has loaded (a load drops the variables set
                // before it), so the page can read isFirstStart.
                binding.historylist.loadUrl("javascript:$jsStart")
                // Each theme value is a string resource id, and that string's content is run as
                // JavaScript in the page.
                ThemeManager.getInstance().voice_result_light.observe(this@VoiceCalculatorFragment, Observer<Int> {
                    binding.historylist.loadUrl("javascript:" + context?.getString(it))
                })
                // Removing the client means this block runs only for the first page load, so the
                // theme observer is registered once.
                binding.historylist.webViewClient = null
                binding.historylist.visibility = View.VISIBLE
            }
        }
        binding.historylist.loadUrl("file:///android_asset/history.html")
    }


    /**
     * After 900 ms the wave animation restarts (stop then play) and the status text is set, but
     * only if no engine error came in during the wait and the view model still reports listening.
     */
    fun startListeningAnimation() {
        val delay = 900L
        ThreadPoolManager.getInstance().postToMainDelayed(Runnable {
            if(null != binding.progressView && 0 == recognitionErrorFlag){
                if(viewModel.isListening.value!!) {
                    binding.progressView.stop()
                    binding.progressView.play()
                    binding.progressView.postInvalidate()
                    binding.voicestatus.text = "正在接收语音中..."
                }
            }
        }, delay)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Deferred through the WebView's message queue, so setup runs after the current
        // main-thread work.
        binding.historylist.post {
            setupHistoryWebView()
        }

        // Code 1 clears the page history, resets the answer to 0.0 and installs an empty stack,
        // which makes the tip visible again. Code 2 undoes one step. Codes 7 and 8 only stop
        // listening, and any other value is ignored.
        viewModel.resultValue.observe(this, Observer<Int> {
            when (it) {
                1 -> {
                    binding.historylist.loadUrl("javascript:window.abyj.clearHistory()")
                    viewModel.calc!!.setAnswer(0.0)
                    viewModel.stackState.value = Stack<Double>()
                }
                2 -> {
                    if ((viewModel.stackState.value!!.size) > 0) {
                        viewModel.stackState.value!!.pop()
                        // Assigning the same stack again re-notifies the stackState observers,
                        // because pop() alone changes the object without emitting.
                        viewModel.stackState.value = viewModel.stackState.value!!
                        // historyPop is called twice for each popped stack value.
                        binding.historylist.loadUrl("javascript:window.abyj.historyPop()")
                        binding.historylist.loadUrl("javascript:window.abyj.historyPop()")
                        // After undoing, the answer becomes the new top of the stack. For example,
                        // with [3.0, 5.0] the stack becomes [3.0] and the answer becomes 3.0, and
                        // an emptied stack gives 0.0.
                        if ((viewModel.stackState.value!!.size) > 0) {
                            val ans = viewModel.stackState.value!!.peek()
                            viewModel.calc.setAnswer(ans)
                        } else { ////set answer 0.0
                            viewModel.calc.setAnswer(0.0)
                        }
                    }
                }
                7 -> {
                    viewModel.isListening.value = false
                }
                8 -> {
                    viewModel.isListening.value = false
                }
            }
        })

        viewModel
            .isListening
            .observe(
                this,
                Observer<Boolean> {
                    when (it) {
                        true -> {
                            binding.voicestatus.text = "正在接收语音中..."
                        }
                        false -> {
                            binding.voicestatus.text = "点击彩虹按钮可开启或关闭语音输入"
                        }
                        else -> {
                            throw NullPointerException()
                        }
                    }
                }
            )


        // The "no history" tip is shown exactly when the answer stack is empty.
        viewModel.stackState.observe(
            this,
            Observer<Stack<Double>> {
                if (it.size == 0) {
                    binding.tips.visibility = View.VISIBLE
                } else {
                    binding.tips.visibility = View.GONE
                }
            }
        )

    }

    override fun onBeginningOfSpeech() {
        binding.voicestatus.text = "语音智能识别中..."
        resultBuffer.run {
            clear()
        }
    }

    override fun onBufferReceived(buffer: ByteArray?) {
    }

    /**
     * Order matters here: binding is inflated before setupWaveView, which configures
     * binding.progressView. The lifecycle owner is set so the bound LiveData values refresh the
     * layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setHasOptionsMenu(false)
        binding = VoicecalculatorFragBinding.inflate(inflater, container, false)
        setupWaveView()
        viewModel = ViewModelProviders.of(this).get(VoiceCalculatorViewModel::class.java)
        binding.setVoiceModel(viewModel)
        binding.setViewModel(ThemeManager.getInstance())
        binding.lifecycleOwner = this
        viewModel.attachFragment(this)
        return binding.root
    }

    override fun onEndOfSpeech() {
        resultBuffer.run {
            clear()
        }
    }

    /**
     * Only codes 100 to 103 stop the animation and mark an error. Each case then runs the same
     * steps as showTipThenAnswer, with its message used as both the tip and the history answer.
     * Other codes are ignored.
     */
    override fun onError(error: Int) {
        // these engine errors stop recognition
        if (arrayOf(100, 101, 102, 103).contains(error)) {
            binding.progressView.stop()
            binding.progressView.invalidate()
            viewModel.isListening.value = false
            recognitionErrorFlag = 1
        }
        when(error){
            100->{
                binding.texttips.text = "不能打开录音设备，语音识别已停止"
                pushQuestionToHistory("正在识别中...")
                ThreadPoolManager.getInstance().postToMainDelayed(Runnable {
                    pushQuestionToHistory("无法识别")
                     viewModel.appendHistory("不能打开录音设备，语音识别已停止")
                }, 1000)
            }
            101->{
                binding.texttips.text = "没有授予应用录音设备权限，语音识别已停止"
                pushQuestionToHistory("正在识别中...")
                ThreadPoolManager.getInstance().postToMainDelayed(Runnable {
                    pushQuestionToHistory("无法识别")
                     viewModel.appendHistory("没有授予应用录音设备权限，语音识别已停止")
                }, 1000)
            }
            102->{
                binding.texttips.text = "网络故障，语音识别已停止"
                pushQuestionToHistory("正在识别中...")
                ThreadPoolManager.getInstance().postToMainDelayed(Runnable {
                    pushQuestionToHistory("无法识别")
                     viewModel.appendHistory("网络故障，语音识别已停止")
                }, 1000)
            }
            103->{
                binding.texttips.text = "当前语音引擎异常，语音识别已停止"
                pushQuestionToHistory("正在识别中...")
                ThreadPoolManager.getInstance().postToMainDelayed(Runnable {
                    pushQuestionToHistory("无法识别")
                     viewModel.appendHistory("当前语音引擎异常，语音识别已停止")
                }, 1000)
            }
        }
    }

    override fun onEvent(eventType: Int, params: Bundle?) {
    }

    /**
     * All candidate strings are joined with no separator, so ["one plus", "one plus one"] becomes
     * "one plusone plus one". Every partial update pushes another question into the page.
     */
    override fun onPartialResults(partialResults: Bundle?) {
        val results: ArrayList<String>? = partialResults?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
        resultBuffer.run {
            clear()
        }
        // A null or empty list counts as size 0, so nothing is shown or pushed.
        if(results?.size?:0 >0) {
            results?.run {
                forEach {
                    resultBuffer.run{
                        append(it)
                    }
                }
            }
            binding.texttips.text = resultBuffer.toString()
            pushQuestionToHistory(resultBuffer.toString())
        }
    }

    /**
     * que1 goes into the page immediately. que2 and then the answer follow 1000 ms later on the
     * main thread.
     */
    fun showTipThenAnswer(
        tip: String,
        que1: String,
        que2: String,
        answer: String
    ) {
        binding.texttips.text = tip
        pushQuestionToHistory(que1)
        ThreadPoolManager.getInstance().postToMainDelayed(Runnable {
            pushQuestionToHistory(que2)
             viewModel.appendHistory(answer)
        }, 1000)
    }

    fun pushQuestionToHistory(s: String) {
        // Nothing is sent until the WebView shows history.html, and empty strings are dropped.
        if (binding.historylist?.url == "file:///android_asset/history.html" && s.length > 0) {
            // escape the text so it stays inside the JS string literal
            val escaped = s.replace("\\", "\\\\").replace("'", "\\'")
            binding.historylist.loadUrl("javascript:window.abyj.setQuestion('$escaped')") ///insert a question
            if (binding.tips.visibility == View.VISIBLE) {
                binding.tips.visibility = View.GONE
            }
        }
    }

    /**
     * Stops the animation and listening before showing the engine-switch sequence, with s as the
     * history answer.
     */
    fun switchEngine(s: String) {
        binding.progressView.stop()
        binding.progressView.invalidate()
        viewModel.isListening.value = false
        showTipThenAnswer("切换引擎","正在切换引擎中...","切换引擎",s)
    }

    override fun onReadyForSpeech(params: Bundle?) {
        recognitionErrorFlag = 0
        startListeningAnimation()
    }

    /**
     * Builds the text the same way as onPartialResults, but adds a label prefix to texttips.
     */
    override fun onResults(results: Bundle?) {
        resultBuffer.run {
            clear()
        }
        val result = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
        if (result?.size?:0 > 0) {
            result?.run {
                forEach {
                    resultBuffer.run{
                        append(it)
                    }
                }
            }
            binding.texttips.text = "识别内容为：" + resultBuffer.toString()
            pushQuestionToHistory(resultBuffer.toString())
        }
    }

    /**
     * Level changes are not used here; binding.progressView is added to the engine as a listener
     * of its own in saveLastFragment.
     */
    override fun onRmsChanged(rmsdB: Float) {

    }

    /**
     * Needs an attached context because of context!!; it runs from onCreateView, before viewModel
     * exists.
     */
    fun setupWaveView() {
        // set colors
        val colors = intArrayOf(
            ContextCompat.getColor(context!!, R.color.rainbow1),
            ContextCompat.getColor(context!!, R.color.rainbow2),
            ContextCompat.getColor(context!!, R.color.rainbow3),
            ContextCompat.getColor(context!!, R.color.rainbow4),
            ContextCompat.getColor(context!!, R.color.rainbow5)
        )

        // Five colours and five maximum bar heights in dp are passed to the progress view.
        val barMaxHeights = intArrayOf(60, 72, 54, 69, 46)

        binding.progressView.setColors(colors)
        binding.progressView.setBarMaxHeightsInDp(barMaxHeights)
        binding.progressView.setCircleRadiusInDp(10)
        binding.progressView.setSpacingInDp(6)
        binding.progressView.setIdleStateAmplitudeInDp(10)
        binding.progressView.setRotationRadiusInDp(50)
        binding.progressView.invalidate()
    }

}
