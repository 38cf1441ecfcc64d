package com.alrelio.lyracss.accountbook.view

import io.reactivex.functions.Consumer as f_2

/**
 * Swallows every error; nothing is logged or rethrown.
 */
internal object SilentErrorConsumer : f_2<Throwable> {
    override fun accept(throwable: Throwable) {
    }
}
