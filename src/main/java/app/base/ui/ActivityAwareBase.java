package app.base.ui;

import a.n.v;

import android.app.Activity;

import app.settings.RecordListener;

/**
 * Both hooks are empty, so subclasses override only what they need.
 */
public class ActivityAwareBase extends v implements RecordListener {
    public void attachActivity(Activity activity) {
    }

    public void release() {
    }
}
