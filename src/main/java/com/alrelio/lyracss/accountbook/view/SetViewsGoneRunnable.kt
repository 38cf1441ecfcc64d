/*
 * Hides both text views with GONE, so they stop taking layout space; a null view is skipped.
 */
package com.alrelio.lyracss.accountbook.view

import android.view.View
import android.widget.TextView

internal class SetViewsGoneRunnable(
    private val firstView: TextView?,
    private val secondView: TextView?
) : Runnable {
    override fun run() {
        firstView?.visibility = View.GONE
        secondView?.visibility = View.GONE
    }
}
