/*
 * Error consumer for RxJava subscriptions that discards the throwable and only shows a fixed short
 * toast; one shared instance is reused.
 */
package com.alrelio.lyracss.accountbook.view

import android.widget.Toast
import app.util.ToastHelper
import io.reactivex.functions.Consumer

class IconErrorHandler : Consumer<Throwable> {
    companion object{
        val instance = IconErrorHandler()
    }
    override fun accept(e: Throwable?) {
        ToastHelper.showToast("没有获取到图标呢", Toast.LENGTH_SHORT)
    }
}
