/*
 * Toggles the shared FlagState: callback a clears isEnabled, and callback b sets it again and
 * posts the FlagState instance on the default EventBus.
 */
package com.alrelio.lyracss.angketools

import app.bean.FlagState

import org.greenrobot.eventbus.EventBus

class GuideChangedListener : c.c.a.a.d.b_2 {
    override
    fun a(guide: c.c.a.a.b.b_2) {
        FlagState.getInstance().isEnabled = false
    }

    override
    fun b(guide: c.c.a.a.b.b_2) {
        FlagState.getInstance().isEnabled = true
        EventBus.getDefault().post(FlagState.getInstance())
    }
}
