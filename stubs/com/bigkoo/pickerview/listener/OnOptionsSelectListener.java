// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served): told the
// positions chosen when the options picker is confirmed. The method keeps the callers' name.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void a(int options1, int options2, int options3, View v);
}
