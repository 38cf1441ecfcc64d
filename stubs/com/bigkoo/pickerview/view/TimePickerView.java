// Stand-in for Android-PickerView (not served): date and clock wheels for the fields the type
// array turns on (year, month, day, hour, minute, second), kept inside the range given. Submit
// hands the chosen date to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    private final OnTimeSelectListener selectListener;
    private final OnTimeSelectChangeListener changeListener;
    private final DatePicker datePicker;
    private final TimePicker timePicker;
    private final boolean[] type;
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(Context context, String title, String submitText, String cancelText,
                          boolean isDialog, boolean outSideCancelable, View.OnClickListener cancelListener,
                          OnTimeSelectListener selectListener, OnTimeSelectChangeListener changeListener,
                          boolean[] type, Calendar date, Calendar start, Calendar end) {
        super(context, title, submitText, cancelText, isDialog, outSideCancelable, cancelListener);
        this.selectListener = selectListener;
        this.changeListener = changeListener;
        this.type = type == null ? new boolean[] {true, true, true, false, false, false} : type;
        this.start = start;
        this.end = end;
        Calendar shown = date != null ? (Calendar) date.clone() : Calendar.getInstance();
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        timePicker.setHour(shown.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(shown.get(Calendar.MINUTE));
        datePicker = new DatePicker(context);
        datePicker.init(shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH),
                (view, y, m, d) -> changed());
        if (start != null && end != null && !start.after(end)) {
            datePicker.setMinDate(start.getTimeInMillis());
            datePicker.setMaxDate(end.getTimeInMillis());
        }
        timePicker.setOnTimeChangedListener((view, h, m) -> changed());
        // Any one of year, month or day shows the whole platform DatePicker in this stub, and
        // type[5] shows no seconds wheel, so seconds always come back as zero; the library shows a
        // separate wheel for each field the type array turns on.
        datePicker.setVisibility(this.type[0] || this.type[1] || this.type[2] ? View.VISIBLE : View.GONE);
        timePicker.setVisibility(this.type[3] || this.type[4] ? View.VISIBLE : View.GONE);
        column.addView(datePicker);
        column.addView(timePicker);
        setWheels(column);
    }

    /** The date the wheels show; fields the type array turns off stay at their first value. */
    private Date selectedDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(datePicker.getYear(), type[1] ? datePicker.getMonth() : 0, type[2] ? datePicker.getDayOfMonth() : 1,
                type[3] ? timePicker.getHour() : 0, type[4] ? timePicker.getMinute() : 0, 0);
        if (start != null && c.before(start)) return start.getTime();
        if (end != null && c.after(end)) return end.getTime();
        return c.getTime();
    }

    private void changed() {
        if (changeListener != null) changeListener.onTimeSelectChanged(selectedDate());
    }

    @Override
    protected void onSubmit(View v) {
        if (selectListener != null) selectListener.a(selectedDate(), v);
    }
}
