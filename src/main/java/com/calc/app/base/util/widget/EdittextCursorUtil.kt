package com.calc.app.base.util.widget

import android.os.Build
import android.widget.EditText
import app.theme.ThemeManager

/**
 * Gives an expression field's text cursor the theme's highlight colour.
 */
object EdittextCursorUtil {
    @JvmStatic
    fun setColor(editText: EditText) {
        val color = ThemeManager.getInstance().orange.value ?: return
        // textCursorDrawable needs API 29; below that, or with no colour set yet, the cursor keeps
        // its default look.
        if (Build.VERSION.SDK_INT >= 29) {
            editText.textCursorDrawable?.setTint(color)
        }
    }
}
