package com.garredor.mylife.views.widget.customdialogs.beans;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.callback.status.SingleStatusCallback;

import com.garredor.mylife.R;

/**
 * Bottom dialog for choosing the unit of a deposit term: year, month or day. The chosen unit's
 * text is handed to the callback and the dialog closes; cancel closes it without a choice.
 */
public class DialogSelectDateType extends Dialog implements View.OnClickListener {

    public SingleStatusCallback callback;

    public DialogSelectDateType(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_date_type);
        // Year, month and day must be TextViews, because their shown text is what the callback
        // receives.
        findViewById(R.id.year).setOnClickListener(this);
        findViewById(R.id.month).setOnClickListener(this);
        findViewById(R.id.day).setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);
    }

    public void setCallback(SingleStatusCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // Cancel, or a choice made with no callback set, still closes the dialog; only a real
        // choice is reported.
        if (v.getId() != R.id.cancel && callback != null) {
            callback.onStatus(((TextView) v).getText().toString());
        }
        dismiss();
    }
}
