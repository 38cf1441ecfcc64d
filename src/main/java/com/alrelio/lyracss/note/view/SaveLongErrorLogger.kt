package com.alrelio.lyracss.note.view

import e.a.t.f_2

/**
 * Logs failures of the insert call, which returns a Long?.
 */
object SaveLongErrorLogger : f_2<Throwable> {
    override fun a(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
