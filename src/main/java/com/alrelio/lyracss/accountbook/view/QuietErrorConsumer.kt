package com.alrelio.lyracss.accountbook.view

import e.a.t.f_2

/**
 * Swallows every error; callers see no failure at all.
 */
internal object QuietErrorConsumer : f_2<Throwable> {
    override fun a(throwable: Throwable) {
    }
}
