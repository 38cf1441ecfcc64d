/*
 * Holds the calculator's input state, turns key taps into an expression, a result and history
 * records, and exposes them to the UI through LiveData. onKeyClick adds sound and vibration and
 * passes the key to addKey, which edits expressionBuilder and mirrors it into inputText. The '='
 * key goes through evaluate, which asks the Calculator engine for a result, shows it and saves it
 * through RecordRepository. The evaluated flag links these steps: after a result, CONTINUING keys
 * extend it and other keys start a new expression. Subclasses must set mBinding, context and the
 * other lateinit fields before any key arrives.
 */
package app.calc.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ui.anim.AnimatorEndAdapter
import app.util.ThreadPoolManager
import com.alrelio.lyracss.basecomponent.view.resizingedittext.ResizingEditText
import com.alrelio.lyracss.basiccalc.widget.RevealView
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref
import android.os.Vibrator
import android.widget.TextView
import app.calc.state.SpeechController
import app.calc.state.ThemeState
import app.data.Contact
import app.history.HistoryAdapter
import app.records.RecordRepository
import app.theme.ThemeManager
import app.util.PreferenceHelper
import androidx.recyclerview.widget.RecyclerView
import calc.engine.Calculator
import com.alrelio.lyracss.angketools.SettingsActivity
import com.alrelio.lyracss.basiccalc.R
import com.alrelio.lyracss.tts.engine.KeyboardSound

/**
 * Base presenter for the calculator screens: holds the shared input state and runs the
 * circular reveal animation started from a button.
 */
abstract class CalculatorBaseView : ViewModel() {

    /**
     * Subclasses set this from the fragment's binding. The history and panel code reads views
     * through its root, so it must be set before any key or animation runs.
     */
    open lateinit var mBinding: ViewDataBinding

    /**
     * The presenters set this to 0 on the basic screen and 1 on the science screen. It is stored
     * with each history record.
     */
    var fragmentType = 0
    var slidingPanel: SlidingUpPanelLayout? = null

    enum class Mode { BASIC, SCIENCE }

    lateinit var mode: Mode

    lateinit var editable: Editable
    lateinit var context: Context
    var resultView: ResizingEditText? = null

    /** The key states of every key on the screen, by the key view's id name. */
    val keyStates = MutableLiveData<Map<String, ThemeState>>(buildKeyStates())

    /** The expression being typed. */
    val expressionBuilder = StringBuilder()

    /** The text shown in the expression field: the expression, a result or the error. */
    val inputText = MutableLiveData<String>("")

    /** The formula shown above the field after '=' ("12+8="). */
    val expressionChanges = MutableLiveData<String>("")

    /** Each new result. */
    val resultChanges = MutableLiveData<String>()

    /** Whether the history panel is open. */
    val historyVisible = MutableLiveData<Boolean>(false)

    /** Set after '=': the next digit starts a new expression, an operator goes on from the result. */
    var evaluated = false

    /** A key tap: the key's sound and vibration when they are on, then the key itself. */
    fun onKeyClick(state: ThemeState?) {
        // A null key state does nothing. Sound and vibration are on only when their LiveData holds
        // true, so a null value counts as off; the vibration lasts 20 ms.
        if (state == null) return
        if (SpeechController.instance.getKeyVoice().value == true) {
            KeyboardSound.getInstance(context)?.play(state.theme.label)
        }
        if (SpeechController.instance.getKeyVibra().value == true) {
            (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?)?.vibrate(20)
        }
        addKey(state)
    }

    /** Applies a key to the expression, without sound or vibration. */
    fun addKey(state: ThemeState) {
        val type = state.theme
        // Example after "12+8=", with "20" in the builder: ADD keeps "20" and appends ADD's code.
        // ONE clears "20" first and leaves only ONE's code. DEL clears "20" and shows an empty
        // field. CLR empties both the builder and the formula line.
        when (type) {
            Calculator.KeyType.CLR -> {
                evaluated = false
                expressionBuilder.clear()
                expressionChanges.value = ""
                showExpression()
            }
            Calculator.KeyType.DEL -> {
                if (evaluated) expressionBuilder.clear()
                evaluated = false
                // On an empty builder, DEL changes nothing but still refreshes the field.
                if (expressionBuilder.isNotEmpty()) expressionBuilder.setLength(expressionBuilder.length - 1)
                showExpression()
            }
            Calculator.KeyType.EQUAL -> evaluate()
            // Each key asks for the other mode: RADIUS sets degrees and DEGREE sets radians.
            Calculator.KeyType.DEGREE, Calculator.KeyType.RADIUS -> setDegree(type == Calculator.KeyType.RADIUS)
            Calculator.KeyType.HISTORY -> {
                // The hook lets the subclass find the panel first. In this class the hook does
                // nothing, so slidingPanel stays as it was, which is null until set.
                onSlidingPanelClick(mBinding.root)
                slidingPanel?.let { toggleSlidingPanel(it) }
            }
            Calculator.KeyType.COPY -> SpeechController.instance.copyToClipboard(type.label, inputText.value ?: "", context)
            // When the controller returns text for the current input, a dialog shows it, and a
            // long press copies that text under the key's label. A null return shows nothing.
            Calculator.KeyType.TOUPPERCASE -> SpeechController.instance.toUpperAmount(inputText.value ?: "")?.let { upper ->
                SpeechController.instance.showUpperDialog(context, upper, View.OnLongClickListener {
                    SpeechController.instance.copyToClipboard(type.label, upper, context); true })
            }
            Calculator.KeyType.MORE -> context.startActivity(Intent(context, SettingsActivity::class.java))
            // Only plays a spoken label that matches the current voice setting; the setting itself
            // is not changed here.
            Calculator.KeyType.VOICE ->
                KeyboardSound.getInstance(context)?.play(if (SpeechController.instance.getKeyVoice().value == true) "声音开" else "声音关")
            else -> {
                if (evaluated && type !in CONTINUING) expressionBuilder.clear()
                evaluated = false
                expressionBuilder.append(type.code)
                showExpression()
            }
        }
    }

    /** '=': the engine's result is shown and saved in the history; a malformed expression shows the error. */
    private fun evaluate() {
        val expression = expressionBuilder.toString()
        // An empty expression leaves everything unchanged, including the evaluated flag.
        if (expression.isEmpty()) return
        val result = Calculator.getInstance(context).format2(expression)
        // The engine returns null for an expression it cannot evaluate. The error text replaces
        // the field, but the builder keeps the expression so it can be corrected.
        if (result == null) {
            evaluated = false
            inputText.value = "表达式错误，无法计算"
            return
        }
        evaluated = true
        val formula = "$expression="
        // The builder is replaced by the result with its commas removed, so later keys compute on
        // a plain number. For example, a shown "1,234" is kept as "1234", while the field and
        // resultChanges still get the formatted text.
        expressionBuilder.setLength(0)
        expressionBuilder.append(result.replace(",", ""))
        expressionChanges.value = formula
        inputText.value = result
        resultChanges.value = result
        // The record starts with id 0 and a timestamp string in milliseconds. The id returned by
        // the save replaces it before the item is added.
        val record = Contact(0, formula, result, System.currentTimeMillis().toString(), fragmentType)
        // After the save, the new record is added to the history list when that list is on screen,
        // and the no-result text is hidden. Save errors are dropped.
        RecordRepository.addNote(record).subscribe(Consumer<Long> { id ->
            record.id = id
            val adapter = mBinding.root.findViewById<RecyclerView>(R.id.rv_result)?.adapter
            if (adapter is HistoryAdapter) adapter.addItem(record)
            mBinding.root.findViewById<TextView>(R.id.tv_noresult)?.visibility = View.GONE
        }, NoOpErrorConsumer)
    }

    /** Degrees or radians for the trigonometric keys, kept in the settings; the key shows the other mode next. */
    private fun setDegree(degree: Boolean) {
        // Example: tapping DEGREE calls this with false. The engine switches to RAD, isDegree is
        // stored as false, and the key takes the radius label and the RADIUS type, so its next tap
        // switches back.
        Calculator.getInstance(context).setAngleMode(if (degree) Calculator.AngleMode.DEG else Calculator.AngleMode.RAD)
        PreferenceHelper.getInstance().selectFile("APP_PREFERENCES").putBoolean("isDegree", degree)
        val theme = ThemeManager.getInstance()
        // A copied map is posted so observers receive a new value; only the entry for xwyd_degree
        // changes.
        val states = HashMap(keyStates.value)
        states["xwyd_degree"] = ThemeState(theme.primaryColor(), if (degree) theme.keys_angle else theme.keys_radius,
            if (degree) Calculator.KeyType.DEGREE else Calculator.KeyType.RADIUS, theme.tertiaryColor())
        keyStates.value = states
    }

    private fun showExpression() {
        inputText.value = expressionBuilder.toString()
    }

    fun setPanelExpanded(expanded: Boolean) {
        historyVisible.value = expanded
    }

    /** Whether the last toggle opened the history panel (the panel may still be sliding). */
    var panelOpen = false

    /** Opens the history panel, or closes it and shows the expression again. */
    fun toggleSlidingPanel(panel: SlidingUpPanelLayout) {
        onSlidingPanelClick(panel)
        // panelOpen flips on each call and decides the target state, whatever state the panel is
        // really in after being dragged.
        val open = !panelOpen
        panelOpen = open
        panel.panelState = if (open) SlidingUpPanelLayout.PanelState.EXPANDED else SlidingUpPanelLayout.PanelState.COLLAPSED
        setPanelExpanded(open)
        if (!open) {
            // a formula brought back from the history is edited, not replaced by the next key
            evaluated = evaluated && expressionBuilder.toString() == inputText.value?.replace(",", "")
            showExpression()
        }
    }

    /** The screen is hidden: the history panel closes. */
    fun onStop() {
        // Resetting panelOpen here means the next toggle opens the panel.
        panelOpen = false
        slidingPanel?.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
        setPanelExpanded(false)
    }

    fun startAnimator(animator: Animator) {
        animator.start()
    }

    fun revealLayoutParams(): ViewGroup.LayoutParams =
        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    open fun onClearHistoryClick(v: View) {}

    open fun onSlidingPanelClick(v: View) {}

    /**
     * Reveals a colored overlay from the button's center (or the container's center when there
     * is no button), then fades it out and removes it.
     */
    internal inner class RevealAnimationRunnable internal constructor(
        private val mRevealColor: Int,
        private val mContainer: ViewGroup,
        private val mButton: View?,
        private val listener: Animator.AnimatorListener
    ) : Runnable {
        override fun run() {
            val revealView = RevealView(context)
            revealView.layoutParams = revealLayoutParams()
            revealView.setRevealColor(mRevealColor)
            mContainer.addView(revealView)

            val coordinates = IntArray(2)
            // This finds the button's center in window coordinates. With no button, the
            // container's center is used, which is already in the container's own coordinates.
            mButton?.apply {
                this.getLocationInWindow(coordinates)
                coordinates[0] += this.width / 2
                coordinates[1] += this.height / 2
            } ?: kotlin.run {
                coordinates[0] = mContainer.width / 2
                coordinates[1] = mContainer.height / 2
            }

            // Window coordinates become container-local. For example, a 200×100 button at window
            // (100, 800) in a container at (0, 300) gives center (200, 850), then (200, 550).
            if (mButton != null) {
                val containerLocation = IntArray(2)
                mContainer.getLocationInWindow(containerLocation)
                coordinates[0] = coordinates[0] - containerLocation[0]
                coordinates[1] = coordinates[1] - containerLocation[1]
            }

            // These are squared distances from the center to the overlay's left and top edges and
            // to the container's right edge. The radius reaches the farther of the two top
            // corners.
            val distLeft = Math.pow((revealView.left - coordinates[0]).toDouble(), 2.0)
            val distRight = Math.pow((mContainer.width - coordinates[0]).toDouble(), 2.0)

            val distTop = Math.pow((revealView.top - coordinates[1]).toDouble(), 2.0)

            // Example: with the overlay at left 0 and top 0, a container 1080 wide and a center of
            // (540, 1500), both corners give sqrt(540² + 1500²), about 1594 px.
            val maxRadius = Math.max(Math.sqrt(distLeft + distTop), Math.sqrt(distRight + distTop)).toFloat()

            val revealAnim = ViewAnimationUtils.createCircularReveal(
                revealView,
                coordinates[0], coordinates[1],
                0f,
                maxRadius
            )
            // The reveal and the fade each take the platform's short animation time.
            revealAnim.duration =
                context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
            // The caller's listener is attached to the reveal only, so it sees the reveal end and
            // none of the fade's events.
            revealAnim.addListener(listener)

            val alphaAnim = ObjectAnimator.ofFloat(revealView, View.ALPHA, 0f)
            alphaAnim.duration =
                context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
            alphaAnim.addListener(RevealAlphaEndAction(revealView))

            // The fade is registered on the reveal instead of being started now, so it begins only
            // after the reveal ends.
            revealAnim.addListener(AlphaAnimationAction(alphaAnim))

            startAnimator(revealAnim)
        }

        private inner class AlphaAnimationAction(
            private val alphaAnim: ObjectAnimator
        ) : AnimatorEndAdapter() {

            override fun onAnimationFinished() {
                // Starts the fade from a task posted to the main thread through ThreadPoolManager.
                ThreadPoolManager.getInstance().postToMain(StartAlphaAnimationRunnable())
            }

            private inner class StartAlphaAnimationRunnable : Runnable {
                override fun run() {
                    startAnimator(alphaAnim)
                }
            }
        }
        private inner class RevealAlphaEndAction(
            private val revealView: RevealView
        ) : AnimatorEndAdapter() {

            override fun onAnimationFinished() {
                // Removal is posted after the fade ends, so the overlay stays in the container
                // until it is fully transparent.
                ThreadPoolManager.getInstance().postToMain(RemoveRevealViewRunnable())
            }

            private inner class RemoveRevealViewRunnable : Runnable {
                override fun run() {
                    mContainer.removeView(revealView)
                }
            }
        }
    }

    /**
     * Drops subscription errors, such as a failed history save.
     */
    object NoOpErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {}
    }

    class EmptyAction : AnimatorEndAdapter() {
        override fun onAnimationFinished() {}
    }

    /**
     * Reads the ScrollView through a Ref.ObjectRef holder when it runs, and skips the scroll when
     * the element is null.
     */
    internal class ScrollToBottomRunnable(private val scrollView: Ref.ObjectRef<ScrollView?>) :
        Runnable {

        override fun run() {
            scrollView.element?.fullScroll(View.FOCUS_DOWN)
        }
    }

    companion object {
        /** Keys that go on from a result instead of starting a new expression. */
        val CONTINUING = setOf(Calculator.KeyType.ADD, Calculator.KeyType.SUB, Calculator.KeyType.MUL,
            Calculator.KeyType.DIV, Calculator.KeyType.DIVX, Calculator.KeyType.POWER, Calculator.KeyType.SQUARE,
            Calculator.KeyType.CUBE, Calculator.KeyType.FACTOR, Calculator.KeyType.PERCENT, Calculator.KeyType.RECIP,
            Calculator.KeyType.LDI, Calculator.KeyType.MOD)

        /** Which key each key view (by id name) stands for, on the keypads and the three science pages. */
        val KEYS = mapOf(
            "xwyd_0" to Calculator.KeyType.ZERO, "xwyd_1" to Calculator.KeyType.ONE, "xwyd_2" to Calculator.KeyType.TWO,
            "xwyd_3" to Calculator.KeyType.THREE, "xwyd_4" to Calculator.KeyType.FORTH, "xwyd_5" to Calculator.KeyType.FIVE,
            "xwyd_6" to Calculator.KeyType.SIX, "xwyd_7" to Calculator.KeyType.SEVEN, "xwyd_8" to Calculator.KeyType.EIGHT,
            "xwyd_9" to Calculator.KeyType.NINE, "xwyd_add" to Calculator.KeyType.ADD, "xwyd_sub" to Calculator.KeyType.SUB,
            "xwyd_mul" to Calculator.KeyType.MUL, "xwyd_div" to Calculator.KeyType.DIV, "xwyd_equal" to Calculator.KeyType.EQUAL,
            "xwyd_dot" to Calculator.KeyType.DOT, "xwyd_ldi" to Calculator.KeyType.LDI, "xwyd_percent" to Calculator.KeyType.PERCENT,
            "xwyd_radical" to Calculator.KeyType.RADICAL, "xwyd_history" to Calculator.KeyType.HISTORY,
            "xwyd_clr" to Calculator.KeyType.CLR, "xwyd_del" to Calculator.KeyType.DEL,
            "xwyd_lb" to Calculator.KeyType.LEFTHANDBRACKET, "xwyd_rb" to Calculator.KeyType.RIGHTHANDBRACKET,
            "xwyd_ans" to Calculator.KeyType.ANS, "xwyd_degree" to Calculator.KeyType.DEGREE,
            "xwyd_power" to Calculator.KeyType.POWER, "xwyd_factor" to Calculator.KeyType.FACTOR,
            "xuweiyidaia" to Calculator.KeyType.VOICE, "xuweiyidaid" to Calculator.KeyType.COPY,
            "xuweiyidaie" to Calculator.KeyType.TOUPPERCASE, "xuweiyidaic" to Calculator.KeyType.MORE,
            "button_settings" to Calculator.KeyType.MORE,
            "inonevp_xwyd1" to Calculator.KeyType.PI, "inonevp_xwyd2" to Calculator.KeyType.E,
            "inonevp_xwyd3" to Calculator.KeyType.SQUARE, "inonevp_xwyd4" to Calculator.KeyType.POWER,
            "inonevp_xwyd5" to Calculator.KeyType.SQRT, "inonevp_xwyd6" to Calculator.KeyType.SIN,
            "inonevp_xwyd7" to Calculator.KeyType.COS, "inonevp_xwyd8" to Calculator.KeyType.TAN,
            "intwovp_xwyd1" to Calculator.KeyType.ASIN, "intwovp_xwyd2" to Calculator.KeyType.ACOS,
            "intwovp_xwyd3" to Calculator.KeyType.ATAN, "intwovp_xwyd4" to Calculator.KeyType.COT,
            "intwovp_xwyd5" to Calculator.KeyType.CUBE, "intwovp_xwyd6" to Calculator.KeyType.CURT,
            "intwovp_xwyd7" to Calculator.KeyType.TENPOWERN, "intwovp_xwyd8" to Calculator.KeyType.LOG2,
            "inthreevp_xwyd1" to Calculator.KeyType.LG, "inthreevp_xwyd2" to Calculator.KeyType.LN,
            "inthreevp_xwyd3" to Calculator.KeyType.FACTOR, "inthreevp_xwyd4" to Calculator.KeyType.LOG,
            "inthreevp_xwyd5" to Calculator.KeyType.RECIP, "inthreevp_xwyd6" to Calculator.KeyType.ANS,
            "inthreevp_xwyd7" to Calculator.KeyType.MOD, "inthreevp_xwyd8" to Calculator.KeyType.PERCENT
        )

        /**
         * Every key gets the same three theme colors with its own key type. ThemeManager is read
         * when this runs, and keyStates calls it once, when the presenter is created.
         */
        fun buildKeyStates(): Map<String, ThemeState> {
            val theme = ThemeManager.getInstance()
            return KEYS.mapValues { ThemeState(theme.primaryColor(), theme.secondaryColor(), it.value, theme.tertiaryColor()) }
        }
    }
}
