package com.alrelio.lyracss.accountbook.view

import io.reactivex.functions.Consumer as f_2

/**
 * Swallows every error, so failures leave no trace here.
 */
internal object EmptyErrorConsumer : f_2<Throwable> {
    override fun accept(throwable: Throwable) {
    }
}
