/*
 * ViewModel that is also a RecordListener, with attach and release hooks that do nothing unless a
 * subclass overrides them.
 */
package app.base.ui;

import androidx.lifecycle.ViewModel;

import android.app.Activity;

import app.settings.RecordListener;

public class ActivityAwareBase extends ViewModel implements RecordListener {
    public void attachActivity(Activity activity) {
    }

    public void release() {
    }
}
