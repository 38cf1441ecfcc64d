/*
 * ViewModel declared as a RecordListener; its activity attach and detach hooks have empty bodies
 * and do nothing.
 */
package app.report.pie;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import app.settings.RecordListener;

public class ActivityHostViewModel extends ViewModel implements RecordListener {

    public void onActivityAttach(Activity activity){

    }
    public void onActivityDetach(){

    }
}
