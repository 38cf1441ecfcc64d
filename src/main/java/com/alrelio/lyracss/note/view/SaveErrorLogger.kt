package com.alrelio.lyracss.note.view

import e.a.t.f_2

/**
 * Prints the stack trace and does nothing else. The constructor is public, so instances other than
 * instance can be created.
 */
class SaveErrorLogger<T> : f_2<Throwable> {
    override fun a(throwable: Throwable) {
        throwable.printStackTrace()
    }

    companion object {
        val instance = SaveErrorLogger<Any?>()
    }

}
