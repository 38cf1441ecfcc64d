/*
 * Runnable whose run does nothing, used as a do-nothing dialog action.
 */
package com.alrelio.lyracss.note.view

object NoOpRunnable : Runnable {
    override fun run() {}
}
