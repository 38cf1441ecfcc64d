/*
 * An AppCompat edit text whose only added behaviour toggles the no-suggestions flag of its input
 * type.
 */
package com.alrelio.lyracss.basecomponent.view.resizingedittext;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The calculator's expression field: text typed by the keypad, with the system's suggestions
 * switched on or off.
 */
public class ResizingEditText extends AppCompatEditText {

    public ResizingEditText(Context context) {
        super(context);
    }

    public ResizingEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResizingEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only that one flag bit changes and the other input type bits stay as they are, so TEXT with
     * NO_SUGGESTIONS becomes plain TEXT when enabled.
     */
    public void setAutoSuggestEnable(boolean enable) {
        if (enable) {
            setInputType(getInputType() & ~InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        } else {
            setInputType(getInputType() | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        }
    }
}
