/*
 * Click listener that inverts the voice flag of the shared CalculatorStaticParams instance; a null
 * current value throws.
 */
package com.alrelio.lyracss.basiccalc

import android.view.View
import app.calc.state.SpeechController as CalculatorStaticParams

object VibrateToggleClickListener: View.OnClickListener{
    override fun onClick(v: View?) {
        CalculatorStaticParams.instance.updateVoiceEnabled(!CalculatorStaticParams.instance.getKeyVoice().value!!)

    }
}
