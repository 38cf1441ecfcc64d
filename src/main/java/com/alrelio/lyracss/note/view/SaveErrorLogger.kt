/*
 * Error consumer that prints each throwable's stack trace, reused through one shared companion
 * instance.
 */
package com.alrelio.lyracss.note.view

import io.reactivex.functions.Consumer

class SaveErrorLogger<T> : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
    }

    companion object {
        val instance = SaveErrorLogger<Any?>()
    }

}
