/*
 * Records a comment/share click through ErrorReporter and sets isShared in APP_PREFERENCES, which
 * stops MainActivity's onCreate share prompt.
 */
package com.alrelio.lyracss.angketools

import app.util.ErrorReporter
import app.util.PreferenceHelper

object MarkSharedRunnable : Runnable {
    override
    fun run() {
        ErrorReporter.getInstance().trackCommentShareClick()
        PreferenceHelper.getInstance().selectFile("APP_PREFERENCES")
            .putBoolean("isShared", true)
    }
}
