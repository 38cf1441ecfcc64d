/*
 * On any error, runs the given runnable, or does nothing when it is null.
 */
package com.alrelio.lyracss.accountbook.view

import io.reactivex.functions.Consumer

internal class NullSafeRunOnErrorConsumer(
    private val runnable: Runnable?
) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        runnable?.run()
    }
}
