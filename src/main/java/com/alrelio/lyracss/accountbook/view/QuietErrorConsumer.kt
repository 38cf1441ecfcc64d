package com.alrelio.lyracss.accountbook.view

import io.reactivex.functions.Consumer as f_2

/**
 * Swallows every error; callers see no failure at all.
 */
internal object QuietErrorConsumer : f_2<Throwable> {
    override fun accept(throwable: Throwable) {
    }
}
