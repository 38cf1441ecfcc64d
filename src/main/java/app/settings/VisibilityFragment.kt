package app.settings

import androidx.fragment.app.Fragment

/**
 * A fragment that knows whether the user can see it: resumed, not hidden and inside a parent
 * fragment that is not hidden. Each change is handed to the listener set with
 * setOnVisibilityChangedListener.
 */
interface OnVisibilityChangedListener {
    fun onVisibilityChanged(visible: Boolean)
}

open class VisibilityFragment : Fragment(), OnVisibilityChangedListener {

    private var listener: OnVisibilityChangedListener? = null
    private var visible = false

    fun setOnVisibilityChangedListener(listener: OnVisibilityChangedListener?) {
        this.listener = listener
    }

    /**
     * Does nothing here; changes go to the listener set with setOnVisibilityChangedListener, not
     * to this method.
     */
    override fun onVisibilityChanged(visible: Boolean) {
    }

    override fun onResume() {
        super.onResume()
        // isResumed is already true once super.onResume has run.
        checkVisibility(true)
    }

    override fun onPause() {
        super.onPause()
        // expected is false, so pausing always counts as not visible.
        checkVisibility(false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        checkVisibility(!hidden)
    }

    private fun checkVisibility(expected: Boolean) {
        // Without a parent fragment, only this fragment's own state counts.
        val parentHidden = parentFragment?.isHidden ?: false
        val now = expected && isResumed && !isHidden && !parentHidden
        // Only a change is reported, so repeated resume or show calls notify once.
        if (now != visible) {
            visible = now
            listener?.onVisibilityChanged(now)
        }
    }
}
