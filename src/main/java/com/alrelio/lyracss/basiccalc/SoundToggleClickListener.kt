/*
 * Click listener that inverts the vibrate flag of the shared CalculatorStaticParams instance; a
 * null current value throws.
 */
package com.alrelio.lyracss.basiccalc

import android.view.View
import app.calc.state.SpeechController as CalculatorStaticParams

object SoundToggleClickListener:View.OnClickListener {
    override fun onClick(v: View?) {
        CalculatorStaticParams.instance.setVibrateEnabled(!CalculatorStaticParams.instance.getKeyVibra().value!!)
    }
}
