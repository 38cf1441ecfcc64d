/*
 * Error handler for a Long save result that prints the stack trace.
 */
package com.alrelio.lyracss.note.view

import io.reactivex.functions.Consumer

object SaveLongErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
