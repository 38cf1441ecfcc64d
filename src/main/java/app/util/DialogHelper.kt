/*
 * Shows three kinds of AlertDialog. Two of them are built from the dialog_simple layout, one
 * docked at the bottom and one centered. The third is a plain titled message with a single
 * positive button. The layout dialogs replace the texts of content, nosave and save only when the
 * matching argument is non-null, so null keeps the layout's own text. Their nosave and save views
 * get listeners that dismiss the dialog first and then run the caller's optional Runnable. Window
 * placement is changed after show().
 */
package app.util

import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.alrelio.lyracss.basecomponent.R

class DialogHelper {

    /**
     * With every text null, the dialog shows the layout's default message and button texts.
     */
    fun showConfirmDialog(context: Context, cancelListener: Runnable?, confirmListener: Runnable?) {
        showBottomDialog(context, null, null, cancelListener, null, confirmListener)
    }

    fun showBottomDialog(
        context: Context,
        title: String?,
        left: String?,
        cancelListener: Runnable?,
        right: String?,
        confirmListener: Runnable?,
    ) {
        val bottomDialog = AlertDialog.Builder(context, R.style.landscapedialog)
        // With a null parent there is no root to attach to, so the inflated view itself is
        // returned and later handed to setView.
        val builder = LayoutInflater.from(context).inflate(R.layout.dialog_simple, null, true)
        if (title != null) {
            builder.findViewById<TextView>(R.id.content).text = title
        }
        if (left != null) {
            builder.findViewById<TextView>(R.id.nosave).text = left
        }
        if (right != null) {
            builder.findViewById<TextView>(R.id.save).text = right
        }
        bottomDialog.setView(builder)
        // The dialog has to exist before the click listeners are built, because each listener
        // keeps it so it can dismiss it.
        val dialog = bottomDialog.create()
        builder.findViewById<TextView>(R.id.nosave)
            .setOnClickListener(BottomDismissListener(dialog, cancelListener))
        builder.findViewById<TextView>(R.id.save)
            .setOnClickListener(BottomConfirmListener(dialog, confirmListener))
        dialog.show()
        val dialogWindow = dialog.window
        // The non-null assertion throws if the shown dialog has no window.
        val lp = dialogWindow!!.attributes
        lp.gravity = Gravity.BOTTOM
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        // verticalMargin is a fraction of the screen height, so 0.05f lifts the dialog 5% above
        // the bottom edge.
        lp.verticalMargin = 0.05f
        dialog.window?.setAttributes(lp)
    }

    /**
     * The title defaults to "提示". The framework dismisses the dialog after a positive-button
     * click, so the listener only runs okListener.
     */
    fun showAlertDialog(
        context: Context, content: String?, okBtn: String? = null, okListener: Runnable? = null, title: String? = "提示"
    ) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(title).setMessage(content)
        builder.setPositiveButton(okBtn, DialogOkListener(okListener))
        builder.create().show()
    }

    fun showCenteredDialog(
        context: Context,
        title: String?,
        left: String?,
        cancelListener: Runnable?,
        right: String?,
        confirmListener: Runnable?,
    ) {
        val bottomDialog = AlertDialog.Builder(context, R.style.landscapedialog)
        val builder = LayoutInflater.from(context).inflate(R.layout.dialog_simple, null, true)
        if (title != null) {
            builder.findViewById<TextView>(R.id.content).text = title
        }
        if (left != null) {
            builder.findViewById<TextView>(R.id.nosave).text = left
        }
        if (right != null) {
            builder.findViewById<TextView>(R.id.save).text = right
        }
        // Unlike the bottom dialog, the message here is left-aligned and set to 18sp.
        builder.findViewById<TextView>(R.id.content).gravity = Gravity.LEFT
        builder.findViewById<TextView>(R.id.content).textSize = 18f
        bottomDialog.setView(builder)
        val dialog = bottomDialog.create()
        builder.findViewById<TextView>(R.id.nosave)
            .setOnClickListener(DismissAndRunListener(dialog, cancelListener))
        builder.findViewById<TextView>(R.id.save)
            .setOnClickListener(ConfirmAndRunListener(dialog, confirmListener))
        dialog.show()
        val dialogWindow = dialog.window
        val lp = dialogWindow!!.attributes
        // The dialog is centered vertically at full width, with no margin.
        lp.gravity = Gravity.CENTER_VERTICAL
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialog.window?.setAttributes(lp)
    }

    /**
     * Ignores which button fired and runs the task only when one was given.
     */
    class DialogOkListener(val task: Runnable?) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            if (task != null) {
                task!!.run()
            }
        }
    }

    /**
     * Dismisses before running the task, so the task runs with the dialog already closing.
     */
    class DismissAndRunListener(val dialog: AlertDialog, val task: Runnable?) : View.OnClickListener {
        override fun onClick(v: View) {
            dialog.dismiss()
            if (task != null) {
                task!!.run()
            }
        }
    }

    /**
     * Behaves the same as DismissAndRunListener; the bottom dialog uses this one for its nosave
     * view.
     */
    class BottomDismissListener(val dialog: AlertDialog, val task: Runnable?) : View.OnClickListener {
        override fun onClick(v: View) {
            dialog.dismiss()
            if (task != null) {
                task!!.run()
            }
        }
    }

    /**
     * Also dismisses and then runs the task; the bottom dialog attaches it to the save view.
     */
    class BottomConfirmListener(val dialog: AlertDialog, val task: Runnable?) : View.OnClickListener {
        override fun onClick(v: View) {
            dialog.dismiss()
            if (task != null) {
                task!!.run()
            }
        }
    }

    class ConfirmAndRunListener(val dialog: AlertDialog, val task: Runnable?) : View.OnClickListener {
        override fun onClick(v: View) {
            dialog.dismiss()
            if (task != null) {
                task!!.run()
            }
        }
    }
}
