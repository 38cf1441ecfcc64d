// Stand-in for Android-PickerView (not served): told the date chosen when the time picker is
// confirmed. The method keeps the callers' name.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void a(Date date, View v);
}
