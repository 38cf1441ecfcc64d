/*
 * Ignores every throwable it receives; accept has an empty body.
 */
package com.alrelio.lyracss.accountbook.view

import io.reactivex.functions.Consumer

internal object QuietErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
    }
}
