package com.alrelio.lyracss.basecomponent.view;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.listener.StateChangeListener;
import c.o.a.b.b.a.f_2;
import c.o.a.b.b.b.b_2;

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
    public int onFinish(f_2 refreshLayout, boolean success) {
        // Super runs first so its return value, the finish delay, is kept and returned unchanged.
        int finish = super.onFinish(refreshLayout, success);
        if(myListener!=null)
            myListener.onFinish(refreshLayout,success);
        return finish;
    }

    @Override
    public void onStateChanged(f_2 refreshLayout, b_2 oldState, b_2 newState) {
        // Listener sees the state change before the footer updates its own display.
        if(myListener!=null)
            myListener.onStateChanged(refreshLayout,oldState,newState);
        super.onStateChanged(refreshLayout, oldState, newState);
    }

}
