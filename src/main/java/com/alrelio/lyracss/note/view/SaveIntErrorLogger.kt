/*
 * Error handler for an Int save result that prints the stack trace.
 */
package com.alrelio.lyracss.note.view

import io.reactivex.functions.Consumer

object SaveIntErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
