/*
 * Accepts any throwable and discards it without logging or rethrowing.
 */
package com.alrelio.lyracss.accountbook.view

import io.reactivex.functions.Consumer

internal object SilentErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
    }
}
