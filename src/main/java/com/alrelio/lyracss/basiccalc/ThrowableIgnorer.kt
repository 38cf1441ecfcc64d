/*
 * RxJava error consumer that drops every throwable without logging or rethrowing it.
 */
package com.alrelio.lyracss.basiccalc

import io.reactivex.functions.Consumer

internal class ThrowableIgnorer : Consumer<Throwable>
{

    override fun accept(throwable: Throwable?) {
        //ignore...
    }
}
