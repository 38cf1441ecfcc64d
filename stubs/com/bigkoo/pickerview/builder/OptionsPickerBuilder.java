// Stand-in for Android-PickerView (not served): collects the options picker's settings and
// builds it. Setters that no code names in full keep the short names their callers use:
// b(int) the first wheel's starting position, b(boolean) shown as a dialog, a(boolean) closed
// by a touch outside, a(int) text size (kept, nothing draws it), c(boolean) wheels that wrap
// around.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private OnOptionsSelectChangeListener changeListener;
    private String title;
    private String submitText;
    private String cancelText;
    private int option1;
    private boolean isDialog;
    private boolean outSideCancelable = true;
    private int textSize;
    private boolean cyclic;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setTitleText(String title) {
        this.title = title;
        return this;
    }

    public OptionsPickerBuilder setSubmitText(String text) {
        this.submitText = text;
        return this;
    }

    public OptionsPickerBuilder setCancelText(String text) {
        this.cancelText = text;
        return this;
    }

    public OptionsPickerBuilder b(int option1) {
        this.option1 = option1;
        return this;
    }

    public OptionsPickerBuilder b(boolean isDialog) {
        this.isDialog = isDialog;
        return this;
    }

    public OptionsPickerBuilder a(boolean outSideCancelable) {
        this.outSideCancelable = outSideCancelable;
        return this;
    }

    public OptionsPickerBuilder a(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public OptionsPickerBuilder c(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    public OptionsPickerBuilder setOptionsSelectChangeListener(OnOptionsSelectChangeListener listener) {
        this.changeListener = listener;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        // The second and third starting positions are always 0 here; the library's builder can set
        // all three.
        return new OptionsPickerView<>(context, title, submitText, cancelText, isDialog, outSideCancelable,
                null, listener, changeListener, option1, 0, 0, cyclic);
    }
}
