package com.alrelio.lyracss.accountbook.view

import e.a.t.f_2

/**
 * Swallows every error; nothing is logged or rethrown.
 */
internal object SilentErrorConsumer : f_2<Throwable> {
    override fun a(throwable: Throwable) {
    }
}
