/*
 * Runnable that makes the example and title text views invisible while keeping their layout space;
 * a null view is skipped.
 */
package com.alrelio.lyracss.note.view

import android.view.View
import android.widget.TextView

class HideInvisibleRunnable internal constructor(
    private val exampleText: TextView?,
    private val titleText: TextView?
) :
    Runnable {
    override fun run() {
        exampleText?.setVisibility(View.INVISIBLE)
        titleText?.setVisibility(View.INVISIBLE)
    }
}
