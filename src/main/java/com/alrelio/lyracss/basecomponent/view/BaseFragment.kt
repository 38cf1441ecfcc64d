/*
 * Base fragment that records, in preferences, which known fragment was last shown, and keeps
 * EventBus registration in step with its lifecycle. VisibilityFragment's changes reach
 * onVisibilityChanged, which filters out repeats and passes the inverted flag to saveLastFragment;
 * when the fragment has just become visible, its simple class name is mapped to an enum ordinal
 * and written under "lastfrag" in the APP_PREFERENCES file. Registration is guarded by
 * isRegistered, so the calls from onCreate and onCreateView do not clash, and unregistering
 * happens in both onDestroyView and onDestroy.
 */
package com.alrelio.lyracss.basecomponent.view

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.bean.EventMarker
import app.settings.AppSettings
import app.settings.VisibilityFragment
import app.util.AppLogger
import app.util.PreferenceHelper
import com.alrelio.lyracss.basecomponent.BaseApplication
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class BaseFragment : VisibilityFragment(){
    private var cache: HashMap<Any, Any>? = null
    private var mApplication = BaseApplication.mContext as BaseApplication

    /**
     * Holds the inverse of the last reported visibility, as passed to saveLastFragment; null until
     * the first report.
     */
    private var visible:Boolean?=null
    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        // Ignores a repeat of the same visibility: two visible=true reports both give false, and
        // false == false skips the second. The first report always passes because false or true
        // never equals null.
        if ((!visible) == this.visible){}else{
            saveLastFragment(!visible)
        }
    }

    /**
     * The parameter is inverted: false means the fragment was just reported visible, and only then
     * is anything written. An override must still assign the field or the repeat check in
     * onVisibilityChanged stops filtering.
     */
    open fun saveLastFragment(visible:Boolean)
    {
        this.visible = visible
        this.visible?.let {
            if (!it)
            {
                // The enum is picked by a marker in the package name: the first marker selects
                // AccountFragmentType, the second ReminderFragmentType, and any other package
                // MainFragmentType. Matching is by simpleName string, so a renamed subclass is no
                // longer recorded, and an unlisted name writes nothing.
                if (BaseApplication.mContext.packageName.contains("xiaoyuacc".toLowerCase())){
                    if (this.javaClass.simpleName == "AccountFragment")
                    {
                        // Stored values are enum ordinals, so reordering the enum's constants
                        // changes the meaning of values already saved.
                        PreferenceHelper.getInstance().selectFile("APP_PREFERENCES").putInt("lastfrag",AppSettings.AccountFragmentType.ACCOUNTBOOK.ordinal)
                    }
                    else if (this.javaClass.simpleName == "TypeSelectFragment")
                    {
                        PreferenceHelper.getInstance().selectFile("APP_PREFERENCES").putInt("lastfrag",AppSettings.AccountFragmentType.MONEYCACL.ordinal)
                    }
                    else if (this.javaClass.simpleName == "MySelectedExchangeRateFragment")
                    {
                        PreferenceHelper.getInstance().selectFile("APP_PREFERENCES").putInt("lastfrag",AppSettings.AccountFragmentType.CURRENCYCALC.ordinal)
                    }
                }else if (BaseApplication.mContext.packageName.contains("xiaoyurem".toLowerCase()))
                {
                    if (this.javaClass.simpleName == "NoteFragment")
                    {
                        PreferenceHelper.getInstance().selectFile("APP_PREFERENCES").putInt("lastfrag",AppSettings.ReminderFragmentType.NOTE.ordinal)
                    }
                    else if (this.javaClass.simpleName == "ReminderFragment")
                    {
                        PreferenceHelper.getInstance().selectFile("APP_PREFERENCES").putInt("lastfrag",AppSettings.ReminderFragmentType.REMINDER.ordinal)
                    }
                    else if (this.javaClass.simpleName == "TypeSelectFragment")
                    {
                        PreferenceHelper.getInstance().selectFile("APP_PREFERENCES").putInt("lastfrag",AppSettings.ReminderFragmentType.MONEYCACL.ordinal)
                    }
                    else if (this.javaClass.simpleName == "MySelectedExchangeRateFragment")
                    {
                        PreferenceHelper.getInstance().selectFile("APP_PREFERENCES").putInt("lastfrag",AppSettings.ReminderFragmentType.CURRENCYCALC.ordinal)
                    }
                }
                else
                {
                    if (this.javaClass.simpleName == "BasicCalculatorFragment")
                    {
                        PreferenceHelper.getInstance().selectFile("APP_PREFERENCES").putInt("lastfrag",AppSettings.MainFragmentType.BASICCACULATOR.ordinal)
                    }
                    else if (this.javaClass.simpleName == "ScienceCalculatorFragment")
                    {
                        PreferenceHelper.getInstance().selectFile("APP_PREFERENCES").putInt("lastfrag",AppSettings.MainFragmentType.SCIENCECACULATOR.ordinal)
                    }
                    else if (this.javaClass.simpleName == "VoiceCalculatorFragment")
                    {
                        PreferenceHelper.getInstance().selectFile("APP_PREFERENCES").putInt("lastfrag",AppSettings.MainFragmentType.VOICECACULATOR.ordinal)
                    }
                    else if (this.javaClass.simpleName == "AccountFragment")
                    {
                        PreferenceHelper.getInstance().selectFile("APP_PREFERENCES").putInt("lastfrag",AppSettings.MainFragmentType.ACCOUNTBOOK.ordinal)
                    }
                    else if (this.javaClass.simpleName == "NoteFragment")
                    {
                        PreferenceHelper.getInstance().selectFile("APP_PREFERENCES").putInt("lastfrag",AppSettings.MainFragmentType.NOTE.ordinal)
                    }
                    else if (this.javaClass.simpleName == "ReminderFragment")
                    {
                        PreferenceHelper.getInstance().selectFile("APP_PREFERENCES").putInt("lastfrag",AppSettings.MainFragmentType.REMINDER.ordinal)
                    }
                    else if (this.javaClass.simpleName == "TypeSelectFragment")
                    {
                        PreferenceHelper.getInstance().selectFile("APP_PREFERENCES").putInt("lastfrag",AppSettings.MainFragmentType.MONEYCACL.ordinal)
                    }
                    else if (this.javaClass.simpleName == "MySelectedExchangeRateFragment")
                    {
                        PreferenceHelper.getInstance().selectFile("APP_PREFERENCES").putInt("lastfrag",AppSettings.MainFragmentType.CURRENCYCALC.ordinal)
                    }
                }
                // Logged on every visible report, whether or not a key was written.
                AppLogger.log( "20000","exit lastfrag:"+this.javaClass.simpleName)
            }
        }
    }

    /**
     * 注册eventbus
     */
    fun registerEventBus() {
        // The check lets registerEventBus be called repeatedly; registering the same subscriber
        // twice would make EventBus throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * 注销eventbus
     */
    fun unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passes this fragment as the visibility listener, which is what drives
        // onVisibilityChanged.
        super.setOnVisibilityChangedListener(this)
        registerEventBus()
        val displayMetrics = mApplication.resources.displayMetrics
        val density = displayMetrics.density
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // onDestroyView unregisters, and a view recreated from the back stack does not run
        // onCreate again, so registration is restored here.
        registerEventBus()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // After onDestroyView this is a no-op through the isRegistered guard, but it still
        // unregisters a fragment that reaches onDestroy while registered.
        unregisterEventBus()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        AppLogger.log("10000000",this::class.java.simpleName)
        unregisterEventBus()
        clearCache()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEventBackgroundThread(event: EventMarker) {

    }

    /**
     * Unwraps ContextWrapper layers through baseContext until a FragmentActivity turns up. A chain
     * that ends elsewhere throws; for example, the application context's base is not a wrapper, so
     * it fails.
     */
    fun findActivity(context: Context): FragmentActivity {
        if (context is FragmentActivity) {
            return context
        } else if (context is ContextWrapper) {
            return findActivity(context.baseContext)
        }
        throw IllegalArgumentException("Context must be a FragmentActivity!")
    }


    /**
     * 清空缓存
     */
    open fun clearCache() {
        // Runs from onDestroyView; a null map is skipped.
        if (cache != null) {
            cache!!.clear()
        }
    }
}
