package com.alrelio.lyracss.basiccalc.widget;

import android.content.Context;
import android.view.View;

/**
 * The coloured overlay that the calculator's circular reveal grows over the keypad.
 */
public class RevealView extends View {

    public RevealView(Context context) {
        super(context);
    }

    /**
     * The colour becomes the plain background and replaces any drawable.
     */
    public void setRevealColor(int color) {
        setBackgroundColor(color);
    }
}
