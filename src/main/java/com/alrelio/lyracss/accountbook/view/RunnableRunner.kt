package com.alrelio.lyracss.accountbook.view

import io.reactivex.functions.Consumer as f_2

/**
 * Runs the received runnable on whatever thread delivers it.
 */
internal object RunnableRunner : f_2<Runnable> {
    override fun accept(runnable: Runnable) {
        runnable.run()
    }
}
