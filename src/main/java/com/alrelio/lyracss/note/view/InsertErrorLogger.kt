package com.alrelio.lyracss.note.view

import e.a.t.f_2

/**
 * A shared error callback that only prints the stack trace. Its private constructor keeps instance
 * as the only object.
 */
class InsertErrorLogger<T> private constructor() : f_2<Throwable> {

    override fun a(throwable: Throwable) {
        throwable.printStackTrace()
    }

    companion object {
        val instance = InsertErrorLogger<Any?>()
    }
}
