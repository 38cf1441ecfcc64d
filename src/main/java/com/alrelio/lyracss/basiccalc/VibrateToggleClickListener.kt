package com.alrelio.lyracss.basiccalc

import android.view.View
import com.calc.app.basic.state.CalculatorStaticParams

object VibrateToggleClickListener: View.OnClickListener{
    override fun onClick(v: View?) {
        // Despite the name, this flips the voice flag; a null current value throws.
        CalculatorStaticParams.instance.updateVoiceEnabled(!CalculatorStaticParams.instance.getKeyVoice().value!!)

    }
}
