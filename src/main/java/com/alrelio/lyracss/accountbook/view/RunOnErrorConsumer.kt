package com.alrelio.lyracss.accountbook.view

import io.reactivex.functions.Consumer as f_2

/**
 * Runs the runnable on any error, discarding the throwable itself.
 */
internal class RunOnErrorConsumer(
    private val runnable: Runnable
) : f_2<Throwable> {
    override fun accept(throwable: Throwable) {
        runnable.run()
    }
}
