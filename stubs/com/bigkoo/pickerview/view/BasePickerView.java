// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served): the bottom
// sheet every picker shows, a title bar (cancel, title, submit) above the picker's wheels, in a
// dialog. Submit hands the choice to the picker's listener and closes it; cancel only closes it.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class BasePickerView {
    protected final Context context;
    private final boolean isDialog;
    private final FrameLayout rootView;
    private final LinearLayout contentContainer;
    private final Dialog dialog;
    private final View.OnClickListener cancelListener;

    protected BasePickerView(Context context, String title, String submitText, String cancelText,
                             boolean isDialog, boolean outSideCancelable, View.OnClickListener cancelListener) {
        this.context = context;
        this.isDialog = isDialog;
        this.cancelListener = cancelListener;
        rootView = new FrameLayout(context);
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(context);
        cancel.setText(cancelText == null ? "取消" : cancelText);
        cancel.setTag("cancel");
        cancel.setOnClickListener(v -> {
            if (this.cancelListener != null) this.cancelListener.onClick(v);
            dismiss();
        });
        TextView titleView = new TextView(context);
        titleView.setText(title == null ? "" : title);
        titleView.setGravity(Gravity.CENTER);
        Button submit = new Button(context);
        submit.setText(submitText == null ? "确定" : submitText);
        submit.setTag("submit");
        submit.setOnClickListener(v -> {
            onSubmit(v);
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        contentContainer.addView(bar);
        // This stub always shows the picker in a Dialog, and getDialog only hides it when isDialog
        // is false; when not a dialog, the library adds the picker to the bottom of the activity's
        // window instead, and getDialog then gives null.
        dialog = new Dialog(context);
        dialog.setContentView(rootView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(outSideCancelable);
    }

    /** Puts the picker's wheels under the title bar. */
    protected void setWheels(View wheels) {
        contentContainer.addView(wheels);
    }

    protected abstract void onSubmit(View v);

    public Dialog getDialog() {
        return isDialog ? dialog : null;
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    /** Shows the picker. */
    public void o() {
        dialog.show();
    }

    /** Shows the picker (the name ReminderRecordActivity calls). */
    public void show() {
        o();
    }

    /** Closes the picker. */
    public void b() {
        dismiss();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
