package com.alrelio.lyracss.accountbook.view

import io.reactivex.functions.Consumer as f_2

/**
 * Ignores the error itself; a null runnable makes this a no-op.
 */
internal class NullSafeRunOnErrorConsumer(
    private val runnable: Runnable?
) : f_2<Throwable> {
    override fun accept(throwable: Throwable) {
        runnable?.run()
    }
}
