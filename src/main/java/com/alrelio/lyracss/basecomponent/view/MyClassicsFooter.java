/*
 * Refresh-layout footer that passes finish and state-change callbacks on to an optional
 * StateChangeListener. The footer's own behaviour is unchanged, and super's result from onFinish
 * is returned as is.
 */
package com.alrelio.lyracss.basecomponent.view;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.listener.StateChangeListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.footer.ClassicsFooter;

public class MyClassicsFooter extends ClassicsFooter {

    public StateChangeListener myListener;

    public MyClassicsFooter(Context context) {
        super(context);
    }

    public MyClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateChangeListener getMyListener() {
        return myListener;
    }

    public void setMyListener(StateChangeListener l) {
        myListener = l;
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // Super runs first, and its return value is handed back after the listener has run.
        int finish = super.onFinish(refreshLayout, success);
        if(myListener!=null)
            myListener.onFinish(refreshLayout,success);
        return finish;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // The listener sees the change before super handles it, which is the opposite order from
        // onFinish.
        if(myListener!=null)
            myListener.onStateChanged(refreshLayout,oldState,newState);
        super.onStateChanged(refreshLayout, oldState, newState);
    }

}
