package com.garredor.mylife.views.widget.customdialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.callback.exchange.LoanStringCallback;

import com.garredor.mylife.R;

/**
 * Bottom keypad for typing an amount: each key hands its character ("0" to "9" or ".") to the
 * callback, the clear key hands an empty string, and the done key or the area above closes it.
 */
public class DialogInputCurrency extends Dialog implements View.OnClickListener {
    /**
     * Each key's shown text is what gets sent, so these views must be TextViews whose text is the
     * single character.
     */
    public static final int[] KEYS = {R.id.key_0, R.id.key_1, R.id.key_2, R.id.key_3, R.id.key_4,
            R.id.key_5, R.id.key_6, R.id.key_7, R.id.key_8, R.id.key_9, R.id.key_dot};

    public LoanStringCallback callback;

    public DialogInputCurrency(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_currency_layout);
        for (int id : KEYS) {
            findViewById(id).setOnClickListener(this);
        }
        findViewById(R.id.key_clear).setOnClickListener(this);
        findViewById(R.id.key_done).setOnClickListener(this);
        findViewById(R.id.cancel_area).setOnClickListener(this);
    }

    public void setCallback(LoanStringCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Done and the area above only close the dialog; they never reach the callback.
        if (id == R.id.key_done || id == R.id.cancel_area) {
            dismiss();
            return;
        }
        if (callback == null) {
            return;
        }
        // The dialog keeps no amount of its own. Each press sends only its one character, or the
        // empty string for clear.
        callback.onMessage(id == R.id.key_clear ? "" : ((TextView) v).getText().toString());
    }
}
