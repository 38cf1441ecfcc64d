/*
 * Executes each received runnable synchronously on the calling thread.
 */
package com.alrelio.lyracss.accountbook.view

import io.reactivex.functions.Consumer

internal object RunnableRunner : Consumer<Runnable> {
    override fun accept(runnable: Runnable) {
        runnable.run()
    }
}
