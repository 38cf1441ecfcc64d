package com.alrelio.lyracss.note.view

import e.a.t.f_2

/**
 * Logs failures of the update call, which returns an Int.
 */
object SaveIntErrorLogger : f_2<Throwable> {
    override fun a(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
