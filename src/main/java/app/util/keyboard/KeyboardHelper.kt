package app.util.keyboard

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Hides the soft keyboard shown for a view's window.
 */
object KeyboardHelper {
    @JvmStatic
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The window token is null until the view is attached to a window, and then nothing is
        // hidden.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Keeps the system keyboard away from a field that the app's own keypad types into.
     */
    @JvmStatic
    fun install(view: View) {
        hideKeyboard(view)
    }
}
