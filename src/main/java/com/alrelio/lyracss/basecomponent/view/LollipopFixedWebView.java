/*
 * WebView whose constructors all receive the context returned by getFixedContext. On API 21 and 22
 * that is a context created with a default Configuration; on every other level it is the context
 * passed in, unchanged.
 */
package com.alrelio.lyracss.basecomponent.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class LollipopFixedWebView extends WebView {
    public LollipopFixedWebView(Context context) {
        super(getFixedContext(context));
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(getFixedContext(context), attrs, defStyleAttr, defStyleRes);
    }

    public static Context getFixedContext(Context context) {
        // The bounds cover API 21 and 22 only; from 23 on the caller's context is used.
        if (Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT < 23) { // 5.0->6.0
            return context.createConfigurationContext(new Configuration());
        } else {
            return context;
        }
    }
}
