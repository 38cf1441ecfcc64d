// Stand-in for Android-PickerView (not served): up to three linked wheels of options; the
// second and third wheels list the children of the item chosen on the wheel before them. Submit
// hands the chosen positions to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener selectListener;
    private final OnOptionsSelectChangeListener changeListener;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private int option1, option2, option3;
    private final boolean cyclic;

    public OptionsPickerView(Context context, String title, String submitText, String cancelText,
                             boolean isDialog, boolean outSideCancelable, View.OnClickListener cancelListener,
                             OnOptionsSelectListener selectListener, OnOptionsSelectChangeListener changeListener,
                             int option1, int option2, int option3, boolean cyclic) {
        super(context, title, submitText, cancelText, isDialog, outSideCancelable, cancelListener);
        this.selectListener = selectListener;
        this.changeListener = changeListener;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.cyclic = cyclic;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < wheels.length; i++) {
            final int level = i;
            // Platform NumberPicker wheels take the place of the library's own drawn wheels here,
            // so the library's label, text size and divider settings have nothing to act on.
            wheels[i] = new NumberPicker(context);
            wheels[i].setVisibility(View.GONE);
            wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> onWheel(level, newVal));
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        setWheels(row);
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        refresh();
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        refresh();
    }

    private void onWheel(int level, int value) {
        if (level == 0) { option1 = value; option2 = 0; option3 = 0; }
        else if (level == 1) { option2 = value; option3 = 0; }
        else option3 = value;
        refresh();
        if (changeListener != null) changeListener.onOptionsSelectChanged(option1, option2, option3);
    }

    private void refresh() {
        option1 = fill(wheels[0], items1, option1);
        List<T> second = items2 != null && option1 < items2.size() ? items2.get(option1) : null;
        option2 = fill(wheels[1], second, option2);
        List<List<T>> thirdGroup = items3 != null && option1 < items3.size() ? items3.get(option1) : null;
        List<T> third = thirdGroup != null && option2 < thirdGroup.size() ? thirdGroup.get(option2) : null;
        option3 = fill(wheels[2], third, option3);
    }

    private int fill(NumberPicker wheel, List<T> items, int selected) {
        if (items == null || items.isEmpty()) {
            wheel.setVisibility(View.GONE);
            return 0;
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            T item = items.get(i);
            texts[i] = item instanceof c.h.b.a_2 ? ((c.h.b.a_2) item).a() : String.valueOf(item);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        int value = Math.max(0, Math.min(selected, texts.length - 1));
        wheel.setValue(value);
        wheel.setWrapSelectorWheel(cyclic);
        wheel.setVisibility(View.VISIBLE);
        return value;
    }

    @Override
    protected void onSubmit(View v) {
        if (selectListener != null) selectListener.a(option1, option2, option3, v);
    }
}
