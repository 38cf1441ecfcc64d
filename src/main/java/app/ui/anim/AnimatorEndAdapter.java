/*
 * Adapts Animator.AnimatorListener so that both end and cancel call onAnimationFinished, while
 * start and repeat are ignored. An animator that is cancelled reports cancel and then end, so a
 * subclass can receive two calls.
 */
package app.ui.anim;

import android.animation.Animator;

public abstract class AnimatorEndAdapter implements Animator.AnimatorListener {
    public AnimatorEndAdapter() {
    }

    public abstract void onAnimationFinished();

    public void onAnimationStart(Animator animation) {
    }

    public void onAnimationEnd(Animator animation) {
        this.onAnimationFinished();
    }

    public void onAnimationCancel(Animator animation) {
        this.onAnimationFinished();
    }

    public void onAnimationRepeat(Animator animation) {
    }
}
