/*
 * Runs a voice calculator screen by connecting speech recognition and offline text-to-speech to a
 * hosting fragment. Each recognized phrase becomes a command code, a bookkeeping, alarm or memo
 * action, or an arithmetic answer, and the outcome is written into a web-view history.
 * startObserving registers this object as the recognizer's handler and loads the pinyin table on a
 * background thread, which then builds both parsers; evaluate fails until that has finished.
 * attachFragment must run first, because most methods use the lateinit fragment. Listening state
 * is kept in three places: isListening, voiceEnabled and the recognizer itself.
 */
package app.voice.calc

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import android.Manifest
import android.view.View
import androidx.fragment.app.Fragment
import app.bill.parse.ParsedRecord as AccountParseResult
import app.bill.parse.AccountTextParser
import calc.engine.Calculator
import app.command.parser.CommandCodeParser
import app.calculator.core.calc.engine.rule.PinyinLoader as ExpressionParser
import app.calculator.core.calc.engine.rule.PinyinLoader
import app.settings.ResultListener
import app.util.StatEventTracker
import app.util.ThreadPoolManager
import app.speech.SpeechConfig as PreferenceSettingBean
import com.tbruyelle.rxpermissions2.RxPermissions
import com.alrelio.lyracss.asr.engine.AsrEngine
import com.alrelio.lyracss.asr.engine.ISpeechHandler
import com.alrelio.lyracss.basecomponent.BaseApplication
import com.alrelio.lyracss.caculator.R
import com.alrelio.lyracss.caculator.view.VoiceCalculatorFragment
import com.alrelio.lyracss.tts.engine.ITtshHandler
import com.alrelio.lyracss.tts.engine.UcsOfflineEngine
import io.reactivex.functions.Consumer
import java.util.Stack
import org.json.JSONObject

class VoiceCalculatorViewModel : ViewModel(), ISpeechHandler, ResultListener,
    ITtshHandler {
    /**
     * Filled once in initParser, where its keys are joined into the text given to the expression
     * parser, so entries added later do not change parsing.
     */
    private var keywordMap: HashMap<String, Int> = HashMap()
    val calc = Calculator.getInstance(BaseApplication.mContext)
    private var expressionParser: ExpressionParser? = null
    private var evaluator: CommandCodeParser? = null
    val voiceAsrEngine: AsrEngine = AsrEngine.getInstance()
    /**
     * addResult pushes onto this same Stack instance and then reposts it, so observers are told
     * about an in-place change rather than a new object.
     */
    val stackState = MutableLiveData(Stack<Double>())
    private lateinit var ttsHandler: ITtshHandler
    lateinit var voiceCalculatorFragment: VoiceCalculatorFragment
        private set
    val expressionText = MutableLiveData("")
    /**
     * Gets only positive command codes from evaluate and starts at 0.
     */
    val resultValue = MutableLiveData(0)

    private val listeningState = MutableLiveData<Boolean>()
    /**
     * Set only by toggleVoice; the TTS handler resumes listening on its resume event only while
     * this is true, so spoken answers do not reopen the microphone after voice was turned off.
     */
    private var voiceEnabled = false
    /**
     * Replaces a null value with false on first read, so the non-null assertion in toggleVoice
     * holds.
     */
    val isListening: MutableLiveData<Boolean>
        get() {
            if (listeningState.value == null) {
                listeningState.setValue(false)
            }
            return listeningState
        }

    /**
     * The expression parser turns the phrase into an index and CommandCodeParser maps that to a
     * code; onExprHandler treats a returned 0 as "not a command". Both parsers are
     * force-unwrapped, so this throws if it is called before initParser.
     */
    fun evaluate(expr: String): Int {
        val idx = expressionParser!!.apply(expr)
        val rcode = evaluator!!.toCode(idx)
        if (rcode > 0) resultValue.postValue(rcode)
        return rcode
    }

    /**
     * Registers this object with the recognizer through initSpeech, then gives the TTS engine a
     * separate handler; a TTS error always resumes listening, so a failed playback does not leave
     * the microphone off.
     */
    override fun startObserving() {
        initSpeech()
        UcsOfflineEngine.getInstance().setOption(50, 65, 90)

        // This anonymous handler, not the view model, receives TTS callbacks; the class's own
        // onEvent and onError serve the recognizer.
        ttsHandler = object : ITtshHandler {
            override fun onError(errorcode: Int, description: String?) {
                isListening.postValue(true)
                setListening(true)
            }

            // resume listening on event 2107, pause it on 2106
            override fun onEvent(eventCode: Int) {
                if (eventCode == 2107 && voiceEnabled) {
                    isListening.postValue(true)
                    setListening(true)
                } else if (eventCode == 2106) {
                    isListening.postValue(false)
                    setListening(false)
                }
            }
        }
        UcsOfflineEngine.getInstance().resetHandler(ttsHandler)
    }

    /**
     * Undoes startObserving: stops and detaches the recognizer, clears the listening flag, stops
     * the progress animation and detaches the TTS handler.
     */
    override fun stopObserving() {
        voiceAsrEngine.stopListening()
        voiceAsrEngine.setSpeechHandler(null)
        isListening.postValue(false)
        voiceCalculatorFragment.binding.progressView.stop()
        voiceCalculatorFragment.binding.progressView.invalidate()
        UcsOfflineEngine.getInstance().resetHandler(null)
    }

    fun initSpeech() {
        voiceAsrEngine.setSpeechHandler(this)
        // load the pinyin table off the main thread, then build the parsers
        ThreadPoolManager.getInstance().runOnSingle {
            val app = BaseApplication.mContext
            val token = app.getResources().openRawResource(R.raw.token)
            val pinyin = PinyinLoader.load(token)
            initParser(pinyin)
        }
    }

    /**
     * Asks for audio and phone-state permissions and then flips listening. With permission and
     * cur=false, voiceEnabled becomes true, the history shows the "starting" line at once and the
     * final line after 1000 ms, and playing TTS is stopped if speech output is enabled. Without
     * permission, both flags become false and recognition stops.
     */
    fun toggleVoice() {
        RxPermissions(voiceCalculatorFragment).request(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE
        ).subscribe(Consumer<Boolean> { granted ->
            if (granted) {
                val cur = isListening.value!!
                voiceEnabled = !cur
                isListening.postValue(!cur)
                if (!cur) {
                    voiceCalculatorFragment.pushQuestionToHistory("开启语音计算...")
                    ThreadPoolManager.getInstance().postToMainDelayed({
                        voiceCalculatorFragment.pushQuestionToHistory("开启语音计算")
                        appendHistory("语音计算已开启")
                    }, 1000)
                    val config = PreferenceSettingBean.getInstance()
                    if (config.isEnabled) {
                        UcsOfflineEngine.getInstance().stop()
                    }
                } else {
                    voiceCalculatorFragment.pushQuestionToHistory("关闭语音计算...")
                    ThreadPoolManager.getInstance().postToMainDelayed({
                        voiceCalculatorFragment.pushQuestionToHistory("关闭语音计算")
                        appendHistory("语音计算已关闭")
                    }, 1000)
                }
                // Called directly with the new state, whereas postValue reaches observers later.
                setListening(!cur)


            } else {
                voiceCalculatorFragment.showTipThenAnswer(
                    "尝试获取运行所需权限中...",
                    "尝试获取运行所需权限中...",
                    "尝试获取运行所需权限",
                    "运行所需权限获取失败"
                )
                voiceEnabled = false
                isListening.postValue(false)
                setListening(false)
            }
        },

            ErrorLogger)

    }

    /**
     * Recognizer callback that restarts listening on the same event code the TTS handler uses to
     * resume; all other codes are ignored.
     */
    override fun onEvent(event: Int) {
        if (event == 2107) {
            voiceAsrEngine.startListening(true)
        }
    }

    /**
     * Recognizer errors are ignored here.
     */
    override fun onError(errorcode: Int, description: String?) {}

    override fun attachFragment(fragment: Fragment) {
        // The cast throws ClassCastException for any fragment type other than
        // VoiceCalculatorFragment.
        this.voiceCalculatorFragment = fragment as VoiceCalculatorFragment
    }

    /**
     * Error consumer for the permission request, so a failing request is printed instead of
     * reaching RxJava's missing-handler error path.
     */
    public object ErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            t.printStackTrace()
        }
    }

    // voice command keywords mapped to their command codes
    private fun initParser(map: HashMap<Char, String>) {
        // Codes in use: 1 to clear, 2 to undo or delete, 3 for help, 7 to exit, 8 to pause.
        keywordMap["清屏"] = 1
        keywordMap["清空"] = 1
        keywordMap["清除"] = 1
        keywordMap["全部删除"] = 1
        keywordMap["撤销"] = 2
        keywordMap["取消"] = 2
        keywordMap["倒退"] = 2
        keywordMap["后退"] = 2
        keywordMap["删除"] = 2
        keywordMap["帮助"] = 3
        keywordMap["示例"] = 3
        keywordMap["说明"] = 3
        keywordMap["退出"] = 7
        keywordMap["关闭"] = 7
        keywordMap["暂停"] = 8
        // Keys are joined without separators in HashMap iteration order, which need not match
        // insertion order.
        val sb = StringBuilder()
        for (k1 in keywordMap.keys) {
            sb.append(k1)
        }
        expressionParser = ExpressionParser(sb.toString(), map)
        evaluator = CommandCodeParser()
    }


    /**
     * Posts the display text and pushes the value; if the LiveData holds null, nothing is pushed
     * or reposted.
     */
    fun addResult(s1: String, result: Double) {
        expressionText.postValue(s1)
        stackState.value?.push(result)
        if (stackState.value != null) {
            stackState.postValue(stackState.value)
        }
    }

    /**
     * Dispatches by prefix in this order: account test, account append, alarm, memo, delete memo,
     * modify memo, otherwise arithmetic. Each prefix is dropped by its character count, e.g.
     * "闹钟七点" becomes "七点". Null input does nothing.
     */
    override fun onExprHandler(expr: String?) {
        if (expr != null) {
            StatEventTracker.getInstance().trackCalcVoice()
            if (expr.startsWith("完美测试")) {
                val live = expr.substring(4)
                val res: AccountParseResult? =
                    AccountTextParser.parseText(live)
                if (res == null) {
                    appendHistory("表达式错误，无法进行账目分析")
                } else {

                    appendHistory("账目分析进行中....")
                    // Six descriptions are appended in a fixed order (input, type, flow, amount,
                    // time, note), each force-unwrapped.
                    var answer = res.describeInput()
                    appendHistory(answer!!)
                    answer = res.describeType()
                    appendHistory(answer!!)
                    answer = res.describeFlow()
                    appendHistory(answer!!)
                    answer = res.describeAmount()
                    appendHistory(answer!!)
                    answer = res.describeTime()
                    appendHistory(answer!!)
                    answer = res.describeNote()
                    appendHistory(answer!!)
                }
            } else if (expr.startsWith("完美补充")) {
                val live = expr.substring(4)
                val res: AccountParseResult? = AccountTextParser.appendText(
                    live
                )
                if (res == null) {
                    appendHistory("表达式错误，无法进行账目分析")
                } else {
                    appendHistory("账目分析进行中....")
                    var answer = res.describeInput()
                    appendHistory(answer!!)
                    answer = res.describeType()
                    appendHistory(answer!!)
                    answer = res.describeFlow()
                    appendHistory(answer!!)
                    answer = res.describeAmount()
                    appendHistory(answer!!)
                    answer = res.describeTime()
                    appendHistory(answer!!)
                    answer = res.describeNote()
                    appendHistory(answer!!)
                }
            } else if (expr.startsWith("闹钟")) {
                val live = expr.substring(2)
                val res: Boolean =
                    AccountTextParser.scheduleReminder(live)
                if (!res) {
                    appendHistory("设置闹铃失败，请检查原因")
                } else {
                    appendHistory("成功设置闹铃，事件ID: --")
                }
            } else if (expr.startsWith("备忘录")) {
                val live = expr.substring(3)
                val eventId: Long = AccountTextParser.scheduleTodoFromText(live)
                // A negative id means the text could not be parsed, 0 means scheduling failed, and
                // 1 or more is the new id, e.g. -1, 0 and 42 give the three messages in turn.
                if (eventId < 0) {
                    appendHistory("表达式错误，无法进行备忘录分析")
                } else if (eventId < 1) {
                    appendHistory("设置备忘录失败，请检查原因")
                } else {
                    appendHistory("成功设置备忘录到，事件ID:$eventId")
                }
            } else if (expr.startsWith("删除备忘录")) {
                val live = expr.substring(5)
                // The id goes through the calculator, so spoken numbers work. NaN means it could
                // not be evaluated, values below 1 are rejected, and toLong truncates fractions,
                // e.g. 3.7 becomes 3.
                val eventId: Double = calc.evaluate(live)
                if (eventId.isNaN()) {
                    appendHistory("表达式错误，无法进行备忘录删除")
                } else if (eventId < 1) {
                    appendHistory("删除备忘录失败，输入参数不正确")
                } else {
                    val cnt: Long =
                        AccountTextParser.cancelTodo(
                            eventId.toLong()
                        )
                    if (cnt > 0) {
                        appendHistory("成功删除备忘录，rows:$cnt")
                    } else {
                        appendHistory("删除备忘录失败，请检查具体原因")
                    }
                }
            } else if (expr.startsWith("修改备忘录")) {
                val live = expr.substring(5)
                // Same id checks as the delete branch; scheduleTodoAt is given a fixed message and
                // title.
                val eventId: Double = calc.evaluate(live)
                if (eventId.isNaN()) {
                    appendHistory("表达式错误，无法进行备忘录修改")
                } else if (eventId < 1) {
                    appendHistory("修改备忘录失败，输入参数不正确")
                } else {
                    val cnt: Long =
                        AccountTextParser.scheduleTodoAt(
                            eventId.toLong(), "修改消息", "修改标题"
                        )
                    if (cnt > 0) {
                        appendHistory("成功修改备忘录，rows:$cnt")
                    } else {
                        appendHistory("修改备忘录失败，请检查具体原因")
                    }
                }
            } else {
                // Thousands separators are removed so parseDouble accepts the text, e.g. "1,234.5"
                // becomes "1234.5". The answer is shown only when evaluate returns 0 and the
                // phrase is neither empty nor a lone "。".
                var result = calc.evaluateAndFormat(expr)
                if (result != null) result = result.replace(",", "")
                val value = evaluate(expr)
                if (expr.isNotEmpty() && expr != "。" && value == 0) {
                    try {
                        // A null result makes parseDouble throw NullPointerException and a
                        // non-numeric one throws NumberFormatException; each has its own message.
                        val dResult = java.lang.Double.parseDouble(result)
                        val exprString2 = calc.restoreConstants()
                        val exprString = calc.formatDisplay()
                        // After 200 ms, adds "expression=result" to the stack. When speech output
                        // is enabled, it stops recognition before speaking, and the TTS handler's
                        // events then decide when listening resumes.
                        ThreadPoolManager.getInstance().postToMainDelayed({
                            addResult("$exprString2=$result", dResult)
                            if (PreferenceSettingBean.getInstance().isEnabled) {
                                voiceAsrEngine.stopListening()
                                UcsOfflineEngine.getInstance().play("${exprString ?: ""}等于$result")
                            }
                        }, 200)
                    } catch (e: NumberFormatException) {
                        appendHistory("表达式错误，无法计算")
                    } catch (e: NullPointerException) {
                        appendHistory("无法计算，结果为空")
                    } catch (e: IllegalStateException) {
                        appendHistory("输入有误，无法计算")
                    }
                }
            }
        }
    }

    /**
     * Writes only while the history web view shows the local history page and the text is
     * non-empty; otherwise the text is dropped. The tips view is hidden once an answer appears.
     */
    fun appendHistory(s1: String) {
        if (voiceCalculatorFragment.binding.historylist.getUrl() != null) {
            if (
                voiceCalculatorFragment.binding.historylist.getUrl() == "file:///android_asset/history.html" && !s1.isEmpty()
            ) {
                // quoted as a JSON string, which is also a JavaScript string literal
                voiceCalculatorFragment.binding.historylist.loadUrl("javascript:window.abyj.setAnswer({content: ${JSONObject.quote(s1)}, type: 'string'})")
                if (voiceCalculatorFragment.binding.tips.visibility == View.VISIBLE) voiceCalculatorFragment.binding.tips.visibility =
                    View.GONE
            }
        }
    }

    /**
     * When starting, the animation and start count run only if startListening returns true; when
     * stopping, they always run. Exceptions, including an unset fragment, are printed and
     * swallowed.
     */
    fun setListening(activate: Boolean) {
        try {
            if (activate) {
                if (voiceAsrEngine.startListening(true)) {
                    voiceCalculatorFragment.binding.progressView.play()
                    voiceCalculatorFragment.binding.progressView.invalidate()
                    StatEventTracker.getInstance().trackVoiceStartCount()
                }
            } else {
                voiceAsrEngine.stopListening()
                voiceCalculatorFragment.binding.progressView.stop()
                voiceCalculatorFragment.binding.progressView.invalidate()
                StatEventTracker.getInstance().trackVoiceEndCount()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
