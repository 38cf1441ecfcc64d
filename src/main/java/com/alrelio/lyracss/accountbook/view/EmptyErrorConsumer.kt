/*
 * Swallows any error passed to it, doing nothing with it.
 */
package com.alrelio.lyracss.accountbook.view

import io.reactivex.functions.Consumer

internal object EmptyErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
    }
}
