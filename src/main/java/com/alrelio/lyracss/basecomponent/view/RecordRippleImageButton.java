package com.alrelio.lyracss.basecomponent.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * The microphone image button of the voice record screen (its binding, RecordMainBinding, names
 * it); the first commit holds no more of it than its type, so it is a plain image button.
 */
public class RecordRippleImageButton extends AppCompatImageButton {
    public RecordRippleImageButton(Context context) {
        super(context);
    }

    public RecordRippleImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * All three standard view constructors are kept so layout XML can inflate the button, with or
     * without a style attribute.
     */
    public RecordRippleImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
