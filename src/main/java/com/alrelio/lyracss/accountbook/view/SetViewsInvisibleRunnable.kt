/*
 * Makes both text views INVISIBLE, so they keep their layout space; a null view is skipped.
 */
package com.alrelio.lyracss.accountbook.view

import android.view.View
import android.widget.TextView

internal class SetViewsInvisibleRunnable(
    private val firstView: TextView?,
    private val secondView: TextView?
) : Runnable {
    override fun run() {
        firstView?.visibility = View.INVISIBLE
        secondView?.visibility = View.INVISIBLE
    }
}
