package com.alrelio.lyracss.accountbook.view

import e.a.t.f_2

/**
 * Runs the received runnable on whatever thread delivers it.
 */
internal object RunnableRunner : f_2<Runnable> {
    override fun a(runnable: Runnable) {
        runnable.run()
    }
}
