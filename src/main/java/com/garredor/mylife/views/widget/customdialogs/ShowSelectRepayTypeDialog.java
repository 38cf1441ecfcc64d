package com.garredor.mylife.views.widget.customdialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.callback.status.SingleStatusCallback;

import com.garredor.mylife.R;

/**
 * Bottom dialog for choosing how a P2P loan is repaid. The chosen way's text is handed to the
 * callback and the dialog closes; cancel closes it without a choice.
 */
public class ShowSelectRepayTypeDialog extends Dialog implements View.OnClickListener {

    public SingleStatusCallback callback;

    public ShowSelectRepayTypeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_repay_type);
        // The four choice views must be TextViews, because their shown text is what onClick hands
        // back.
        findViewById(R.id.one).setOnClickListener(this);
        findViewById(R.id.two).setOnClickListener(this);
        findViewById(R.id.three).setOnClickListener(this);
        findViewById(R.id.four).setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);
    }

    public void setCallback(SingleStatusCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // Cancel, or a choice made with no callback set, still closes the dialog. Only a choice
        // with a callback reports anything.
        if (v.getId() != R.id.cancel && callback != null) {
            callback.onStatus(((TextView) v).getText().toString());
        }
        dismiss();
    }
}
