/*
 * Shows a toast from any thread. It passes a ToastRunnable to ThreadPoolManager's postToMain, and
 * the runnable builds the toast with the application instance.
 */
package app.util

import android.widget.Toast
import com.alrelio.lyracss.basecomponent.BaseApplication

object ToastHelper {
    fun showToast(msg: String,duration:Int) {
        ThreadPoolManager.getInstance().postToMain(ToastRunnable(msg,duration))
    }

    private class ToastRunnable(private val msg: String,private val duration: Int) : Runnable {
        override fun run() {
            // duration is passed to Toast.makeText as is, so it should be Toast.LENGTH_SHORT or
            // Toast.LENGTH_LONG.
            Toast.makeText(BaseApplication.instance, msg, duration).show()
        }
    }
}
