/*
 * Runs the supplied runnable whenever an error arrives, ignoring the throwable itself.
 */
package com.alrelio.lyracss.accountbook.view

import io.reactivex.functions.Consumer

internal class RunOnErrorConsumer(
    private val runnable: Runnable
) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        runnable.run()
    }
}
