package com.alrelio.lyracss.accountbook.view

import e.a.t.f_2

/**
 * Swallows every error, so failures leave no trace here.
 */
internal object EmptyErrorConsumer : f_2<Throwable> {
    override fun a(throwable: Throwable) {
    }
}
