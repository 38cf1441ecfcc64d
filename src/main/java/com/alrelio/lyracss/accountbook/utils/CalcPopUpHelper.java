/*
 * Builds a popup with an input field and a result line, and shows it as a drop-down under a view
 * or at screen coordinates. Both show calls go through create, which first dismisses any popup
 * still held by the shared instance, so one calculator popup is open at a time. Each edit to the
 * field is evaluated by the calculator engine and the result line is rewritten.
 */
package com.alrelio.lyracss.accountbook.utils;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import calc.engine.Calculator;

/**
 * The ledger's quick calculator: a popup beside the button that opened it, where a typed
 * expression is worked out by the app's calculator engine as it is typed.
 */
public class CalcPopUpHelper {
    /**
     * Created lazily by getInstance; the popup it holds is the one create dismisses.
     */
    private static CalcPopUpHelper instance;
    public PopupWindow popup;

    public static CalcPopUpHelper getInstance() {
        if (instance == null) {
            instance = new CalcPopUpHelper();
        }
        return instance;
    }

    /** Shows the calculator below the anchor. */
    public void show(Context context, View anchor) {
        create(context).showAsDropDown(anchor);
    }

    /** Shows the calculator at a screen position. */
    public void show(Context context, int x, int y) {
        // The context must be an Activity, because its window's decor view is the parent the popup
        // is placed in; with NO_GRAVITY, x and y are measured from that window's top-left.
        create(context).showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.NO_GRAVITY, x, y);
    }

    private PopupWindow create(Context context) {
        if (popup != null) {
            popup.dismiss();
        }
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        final EditText input = new EditText(context);
        final TextView result = new TextView(context);
        content.addView(input);
        content.addView(result);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                double value = Calculator.getInstance(input.getContext()).evaluate(s.toString());
                // A NaN result clears the line; otherwise a value of 3.0 shows as "=3.0", Java's
                // default text for a double.
                result.setText(Double.isNaN(value) ? "" : "=" + value);
            }
        });
        // Focusable, so the input field can take keyboard input while the popup is up.
        popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        return popup;
    }
}
