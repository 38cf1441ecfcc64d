package app.calc.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.text.Editable
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.databinding.ViewDataBinding
import app.ui.anim.AnimatorEndAdapter
import app.util.ThreadPoolManager
import com.alrelio.lyracss.basecomponent.view.resizingedittext.ResizingEditText
import com.alrelio.lyracss.basiccalc.widget.RevealView
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

/**
 * Base presenter for the calculator screens: holds the shared input state and runs the
 * circular reveal animation started from a button.
 */
abstract class CalculatorBaseView {

    open lateinit var mBinding: ViewDataBinding

    var fragmentType = 0
    var slidingPanel: SlidingUpPanelLayout? = null

    enum class Mode { BASIC, SCIENCE }

    lateinit var mode: Mode

    lateinit var editable: Editable
    lateinit var context: Context
    var resultView: ResizingEditText? = null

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
            mButton?.apply {
                this.getLocationInWindow(coordinates)
                coordinates[0] += this.width / 2
                coordinates[1] += this.height / 2
            } ?: kotlin.run {
                coordinates[0] = mContainer.width / 2
                coordinates[1] = mContainer.height / 2
            }

            // Converts the window position into the reveal view's own coordinates, because the
            // circular reveal takes its center relative to that view.
            coordinates[0] = coordinates[0] - revealView.left
            coordinates[1] = coordinates[1] - revealView.top

            // Only the top corners are measured, so the radius covers the whole view only when the
            // center lies at or below the view's vertical middle, as it does for a button near the
            // bottom.
            val distLeft = Math.pow((revealView.left - coordinates[0]).toDouble(), 2.0)
            val distRight = Math.pow((revealView.right - coordinates[0]).toDouble(), 2.0)

            val distTop = Math.pow((revealView.top - coordinates[1]).toDouble(), 2.0)

            // The larger of the two corner distances, so the circle reaches the farther top
            // corner.
            val maxRadius = Math.max(Math.sqrt(distLeft + distTop), Math.sqrt(distRight + distTop)).toFloat()

            val revealAnim = ViewAnimationUtils.createCircularReveal(
                revealView,
                coordinates[0], coordinates[1],
                0f,
                maxRadius
            )
            revealAnim.duration =
                context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
            // The caller's listener goes on the reveal only, so it is told when the reveal ends,
            // before the fade starts.
            revealAnim.addListener(listener)

            val alphaAnim = ObjectAnimator.ofFloat(revealView, View.ALPHA, 0f)
            alphaAnim.duration =
                context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
            alphaAnim.addListener(RevealAlphaEndAction(revealView))

            // The fade is chained to the reveal's end, so the overlay first fills the container
            // and then dissolves.
            revealAnim.addListener(AlphaAnimationAction(alphaAnim))

            startAnimator(revealAnim)
        }

        private inner class AlphaAnimationAction(
            private val alphaAnim: ObjectAnimator
        ) : AnimatorEndAdapter() {

            override fun onAnimationFinished() {
                // Starting the fade is posted to the main thread rather than run inside the end
                // callback of the reveal.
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
                // Removal waits until the fade has ended; removing the view any earlier would cut
                // the fade short.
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
     * Swallows every error, so a failed stream ends quietly without crashing.
     */
    object NoOpErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {}
    }

    /**
     * An end listener for callers that need to pass one to the reveal but react to nothing.
     */
    class EmptyAction : AnimatorEndAdapter() {
        override fun onAnimationFinished() {}
    }

    /**
     * Reads the scroll view when it runs, not when it is built, so a view set or cleared in
     * between is honoured, and a null one is skipped.
     */
    internal class ScrollToBottomRunnable(private val scrollView: Ref.ObjectRef<ScrollView?>) :
        Runnable {

        override fun run() {
            scrollView.element?.fullScroll(View.FOCUS_DOWN)
        }
    }
}
