/*
 * Runnable that removes the example and title text views from layout, skipping either one when
 * null.
 */
package com.alrelio.lyracss.note.view

import android.view.View
import android.widget.TextView

class HideGoneRunnable internal constructor(
    private val exampleText: TextView?,
    private val titleText: TextView?
) :
    Runnable {
    override fun run() {
        exampleText?.setVisibility(View.GONE)
        titleText?.setVisibility(View.GONE)
    }
}
