/*
 * Error consumer for insert subscriptions that prints each throwable's stack trace, shared through
 * one companion instance.
 */
package com.alrelio.lyracss.note.view

import io.reactivex.functions.Consumer

class InsertErrorLogger<T> private constructor() : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
    }

    companion object {
        val instance = InsertErrorLogger<Any?>()
    }
}
