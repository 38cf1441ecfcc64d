package com.alrelio.lyracss.basiccalc

import e.a.t.f_2

internal class ThrowableIgnorer : f_2<Throwable>
{

    /**
     * Errors are swallowed and the caller is not told.
     */
    override fun a(throwable: Throwable?) {
        //ignore...
    }
}
