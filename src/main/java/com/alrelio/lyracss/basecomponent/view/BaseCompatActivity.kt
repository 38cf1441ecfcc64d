/*
 * Base activity that, in onCreate, adds itself to the application's activity list, the default
 * EventBus and ActivityStack, and ties status-bar styling to two ThemeManager values; onDestroy
 * undoes those three registrations. The theme observers use this activity as lifecycle owner, so
 * they are dropped with it and need no explicit removal. Subclasses must supply initToolbar.
 */
package com.alrelio.lyracss.basecomponent.view

import androidx.lifecycle.Observer
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.bean.TextBean
import app.theme.ThemeManager
import app.common.ActivityStack
import app.util.StatusBarUtils
import com.alrelio.lyracss.basecomponent.BaseApplication
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseCompatActivity : AppCompatActivity() {
    var mApplication: BaseApplication = BaseApplication.mContext as BaseApplication


    /**
     * Sets dark or light status-bar text from the theme flag; exceptions are printed and swallowed
     * so a styling failure does not end the activity.
     */
    val sbtxtclrobserver= Observer<Boolean> { aBoolean ->
        try {
            StatusBarUtils.setDarkMode(this,aBoolean)
        }catch (e:Exception)
        {
            e.printStackTrace()
        }
    }

    /**
     * The emitted colour value is not used; applyStatusBar is given only the activity.
     */
    val sbbngclrobserver= Observer<Int> {
        try {
            StatusBarUtils.applyStatusBar(this)
        }catch (e:Exception)
        {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mApplication.addActivity(this)
        EventBus.getDefault().register(this)//监听EventBus消息
        // With a lifecycle owner, LiveData delivers the current value once the activity is
        // started, so the bar is styled on first show and on later theme changes.
        ThemeManager.getInstance().statusBarColor.observe(this,sbbngclrobserver)
        ThemeManager.getInstance().statusBarTextDark.observe(this,sbtxtclrobserver)
        ActivityStack.getInstance().pushActivity(this, javaClass)
    }

    override fun onDestroy() {
        super.onDestroy()
        mApplication.removeActivity(this)
        EventBus.getDefault().unregister(this)//取消监听EventBus消息
        ActivityStack.getInstance().removeActivity(this)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    abstract fun initToolbar(toolbar:Toolbar,show:Boolean)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(bean: TextBean) {

    }

}
