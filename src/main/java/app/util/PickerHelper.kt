/*
 * Builds pickers from the pickerview library. One is a date/time picker restyled as a
 * bottom-docked dialog. The other is an options picker with one, two or three linked levels. Both
 * methods use the passed view only for its Context. Both return the built picker without calling
 * show() on it. The nested listener objects are stateless singletons. The time-change and cancel
 * listeners only write log lines, and the options-change listener does nothing, so selection
 * results reach the caller only through the listener it passes in.
 */
package app.util

import android.app.Dialog
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import com.bigkoo.pickerview.R
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import c.h.b.a_2 as JsonBean2
import java.util.Calendar
import java.util.Date

class PickerHelper {

    companion object {

    }

    fun showTimePicker(
        v: android.view.View,
        onTimeSelectListener: OnTimeSelectListener,
        typearray: BooleanArray,
        fromcalendar: Calendar,
        tocalendar: Calendar,
        setcalendar: Calendar
    ): TimePickerView {
        // typearray chooses which time columns appear. setRangDate bounds what can be selected,
        // and setDate gives the starting selection, which should lie between fromcalendar and
        // tocalendar.
        val pvTime: TimePickerView = TimePickerBuilder(v.context, onTimeSelectListener)
            .setTimeSelectChangeListener(TimeChangeLogger)
            .setType(typearray)
            .isDialog(true)
            .addOnCancelClickListener(CancelLogger)
            .setRangDate(fromcalendar, tocalendar)
            .setDate(setcalendar)
            .build()
        // The styling below runs only when the picker has a dialog; isDialog(true) above requests
        // one.
        val mDialog: Dialog? = pvTime.getDialog()
        mDialog?.let {
            // The container spans the full width, wraps its content height and sits at the bottom,
            // with zero side margins so it meets both screen edges.
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            pvTime.getDialogContainerLayout().setLayoutParams(params)
            val dialogWindow: Window? = mDialog.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) //修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
                // 0.1f dims the content behind the picker only slightly.
                dialogWindow.setDimAmount(0.1f)
            }
        }
        return pvTime
    }

    fun showOptionsPicker(
        v: android.view.View,
        onOptionsSelectListener: OnOptionsSelectListener,
        title:String,
        submittext:String,
        canceltext:String,
        options1Items: List<JsonBean2>,
        options2Items: List<MutableList<JsonBean2>>?,
        options3Items: List<MutableList<MutableList<JsonBean2>>>?
    ): OptionsPickerView<*> {
        //条件选择器初始化
        val pvOptions = OptionsPickerBuilder(v.context, onOptionsSelectListener)
            .setTitleText(title)
            .b(0)
            .setSubmitText(submittext)
            .setCancelText(canceltext)
            .b(true)
            .a(false)
            .a(0)
            .setOptionsSelectChangeListener(EmptyOptionsListener)
            .build<Any>()
        // The level is chosen by which lists are non-null. If only options2Items is given, the
        // picker has two levels. Any non-null options3Items selects the three-level call, whatever
        // options2Items is. If both are null, only options1Items is used.
        if (options2Items!=null && options3Items==null){
            pvOptions.setPicker(options1Items, options2Items)//二级选择器
        }else{
            if (options3Items!=null){
                pvOptions.setPicker(options1Items, options2Items, options3Items)//三级选择器
            }else{
                pvOptions.setPicker(options1Items);//一级级选择器
            }
        }
        return pvOptions;
    }


    /**
     * Only logs the change and ignores the date.
     */
    object TimeChangeLogger : OnTimeSelectChangeListener {
        override fun onTimeSelectChanged(date: Date?) {
            Log.i("pvTime", "onTimeSelectChanged")
        }
    }

    /**
     * Logs the cancel click; dismissing is left to the picker itself.
     */
    object CancelLogger : android.view.View.OnClickListener {
        override fun onClick(v: android.view.View?) {
            Log.i("pvTime", "onCancelClickListener")
        }
    }

    /**
     * Intentionally empty; live scroll changes are ignored.
     */
    object EmptyOptionsListener : OnOptionsSelectChangeListener {
        override fun onOptionsSelectChanged(options1: Int, options2: Int, options3: Int) {
        }
    }
}
