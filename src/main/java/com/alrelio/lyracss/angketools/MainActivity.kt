/*
 * Hosts five main page fragments in one container behind a navigation drawer, and switches between
 * them by hiding and showing instances that are each added only once. onCreate resolves the
 * fragment instances, loads the saved last and default pages into AppSettings, binds the layout
 * and starts the permission flow through PermissionApplyUtil. Applying the stored settings and
 * showing the first page waits for a PermissionFinishedEvent on EventBus, which runs initField and
 * then onCreateFragment. Drawer items call switchFragment or open dialogs for sharing, privacy,
 * launcher shortcuts and the start page, and the settings screen, whose OK result recreates the
 * activity. Toolbars passed to initToolbar get a drawer toggle, a theme-tinted navigation icon
 * and, while the navigation count is below 1, a guide on the navigation button.
 */
package com.alrelio.lyracss.angketools

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer

import app.settings.AppSettings
import app.bean.EventMarkerTwo as PermissionFinishedEvent
import app.bean.SwitchState
import app.shared.core.base.shortcut.ShortcutHelper
import app.shared.core.base.shortcut.callback.ShortcutCallback
import app.theme.ThemeManager
import app.common.ActivityStack
import app.util.AppLogger
import app.util.ErrorReporter
import app.util.PreferenceHelper
import app.util.ResourceHelper
import app.util.ThreadPoolManager
import app.util.ToastHelper
import app.speech.SpeechConfig
import app.ledger.state.BookViewModel
import app.dialog.DialogHelper
import app.dialog.ShortcutDialog
import app.databinding.impl.ActivityMainBinding

import com.alrelio.lyracss.accountbook.view.AccountFragment
import com.alrelio.lyracss.asr.engine.AsrEngine
import com.alrelio.lyracss.basecomponent.BaseApplication
import com.alrelio.lyracss.basecomponent.utils.CheckPermission
import com.alrelio.lyracss.basecomponent.utils.PermissionApplyUtil
import com.alrelio.lyracss.basecomponent.view.BaseCompatActivity
import com.alrelio.lyracss.caculator.view.MainFrameFragment
import com.alrelio.lyracss.note.view.NoteReminderFragment
import com.alrelio.lyracss.tts.engine.UcsOfflineEngine
import com.google.android.material.navigation.NavigationView
import com.qishizhu.shouzhus.R
import com.garredor.mylife.views.TypeSelectFragment
import com.garredor.mylife.views.exchangerate.MySelectedExchangeRateFragment

import java.util.Date

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseCompatActivity(), NavigationView.OnNavigationItemSelectedListener,
    View.OnTouchListener {
    /**
     * Log tag used by the shortcut creation callbacks in onNavigationItemSelected.
     */
    private val TAG = "shortcut"
    /**
     * The five page fields are all assigned in onCreate before anything else reads them.
     * switchFragment adds each one to the container at most once, tagged with its simple class
     * name.
     */
    lateinit var mTypeSelectFragment: TypeSelectFragment
    lateinit var mMySelectedExchangeRateFragment: MySelectedExchangeRateFragment
    lateinit var mCaculatorFragment: MainFrameFragment
    lateinit var mAccountFragment: AccountFragment
    lateinit var mNoteReminderFragment: NoteReminderFragment
    /**
     * Holds the same five instances in a fixed order: 0 calculator, 1 account book, 2
     * note/reminder, 3 type select, 4 exchange rate. onCreate's index fallbacks depend on this
     * order, and switchFragment walks the list to hide or show entries.
     */
    val fragments: MutableList<Fragment> = ArrayList()
    /**
     * Time of the last back-key press that showed the exit toast. It starts at 0, so the first
     * press always only shows the toast.
     */
    private var exitTime: Long = 0
    /**
     * Created near the end of onCreate. firstStartInitiation, onActivityResult and
     * onRequestPermissionsResult all call into it, so it must exist before any of them runs.
     */
    lateinit var permissionApplyUtil :PermissionApplyUtil
    /**
     * Loaded in initField and re-tinted by the theme observer set up in initToolbar, so it must be
     * assigned before that observer first delivers a color.
     */
    lateinit var arrow: Drawable


    //当前Activity待理的权限数组
    internal val PERMISSION = arrayOf(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.RECORD_AUDIO
    )


    /**
     * Installs the toolbar as the action bar with no title. The first call for a given toolbar
     * attaches a drawer toggle and a theme-color observer. When chnageable is true, it also
     * records the navigation-button guide step and shows the guide only while the reloaded
     * navigation count is below 1.
     */
    override fun initToolbar(
        toolbar: Toolbar,
        chnageable: Boolean
    ) {
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        // Once set, the plain tag holds the observer, so a toolbar passed in again skips this
        // whole block and is never observed twice.
        if (toolbar.getTag() == null) {
            val cl: Observer<Int> = object : Observer<Int> {
                override
                fun onChanged(color: Int) {
                    // Each theme color tints the shared arrow drawable and sets it as the
                    // navigation icon, replacing the icon the drawer toggle put there.
                    ResourceHelper.getInstance().tintDrawable(arrow, ColorStateList.valueOf(color))
                    toolbar.setNavigationIcon(arrow)
                }
            }
            // The toggle is kept under the cal_toolbar tag key, so a toolbar already carrying one
            // never gets a second toggle.
            if (toolbar.getTag(R.id.cal_toolbar) == null) {
                val drawerToggle = ActionBarDrawerToggle(
                    this,
                    findViewById<DrawerLayout>(R.id.drawer_layout),
                    toolbar,
                    R.string.navigation_drawer_open,
                    R.string.navigation_drawer_close
                )
                findViewById<DrawerLayout>(R.id.drawer_layout).addDrawerListener(drawerToggle)
                // syncState makes the toggle's indicator match the drawer's current open or closed
                // state.
                drawerToggle.syncState()
                toolbar.setTag(R.id.cal_toolbar, drawerToggle)
            }
            toolbar.setTag(cl)
            //vm_LiveData
            ThemeManager.getInstance().modeData.observe(this,cl)
        }


        if(chnageable){
            // The count is reloaded first, so the test below uses the stored value rather than a
            // cached one.
            BaseApplication.instance.loadNavigationCount()
            val aa = BaseApplication.instance.navigationCount
            try {
                if (aa < 1) {
                    // The guide needs the toolbar's private navigation ImageButton, which is read
                    // by reflection. getDeclaredField searches only the runtime class, so a
                    // Toolbar subclass or a missing field throws. The exception goes to the outer
                    // catch and ErrorReporter, and then no guide is shown and no step is saved.
                    val clazz: Class<*> = toolbar.javaClass
                    for (field in clazz.declaredFields) {
                        Log.e("field", field.name)
                    }
                    val field = clazz.getDeclaredField("mNavButtonView")
                    field.setAccessible(true)
                    Log.e("field", field.name)
                    val imageButton: ImageButton = field.get(toolbar) as ImageButton

                    try {
                        // The sequence receives the label, the value 1, a builder holding the
                        // button and the view_guide_simple layout, and a GuideChangedListener,
                        // which flips FlagState. b() is called only after all of these are set. A
                        // failure here only prints a stack trace, and the step is still saved
                        // below.
                        val sequenceShotCut = c.c.a.a.a_2.a(this)
                        sequenceShotCut.a("导航按钮")
                        sequenceShotCut.a(1)
                        val builder = c.c.a.a.e.a_2.j()
                        builder.a(imageButton)
                        builder.a(
                            R.layout.view_guide_simple,
                            *intArrayOf()
                        )
                        sequenceShotCut.a(builder)
                        sequenceShotCut.a(GuideChangedListener())
                        sequenceShotCut.b()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }


                    // Both branches save the same key with the loaded count, so the step is
                    // recorded whether or not the guide was built.
                    BaseApplication.instance.saveGuideStep("导航按钮", aa)
                } else {
                    BaseApplication.instance.saveGuideStep("导航按钮", aa)
                }
            } catch (e: java.lang.Exception) {
                ErrorReporter.getInstance().reportError(e)
            }
        }
    }

    /**
     * Picks the first visible page by precedence. A current page other than NONE wins, then a
     * default page other than NONE, then the last page. Types not matched below keep the
     * calculator. Example: current NONE, default NONE and last REMINDER give the note/reminder
     * fragment, because NOTE and REMINDER share one page.
     */
    private fun onCreateFragment(){
        //判断上次启动的fragment类型
        var fragment: Fragment = mCaculatorFragment
        if (AppSettings.getCurrentFrag() === AppSettings.MainFragmentType.NONE) {
            if (AppSettings.getDefaultFrag() === AppSettings.MainFragmentType.NONE) {
                if (AppSettings.getLastFrag() === AppSettings.MainFragmentType.ACCOUNTBOOK) {
                    fragment = mAccountFragment
                } else if (AppSettings.getLastFrag() === AppSettings.MainFragmentType.NOTE || AppSettings.getLastFrag() === AppSettings.MainFragmentType.REMINDER) {
                    fragment = mNoteReminderFragment
                } else if (AppSettings.getLastFrag() === AppSettings.MainFragmentType.MONEYCACL) {
                    fragment = mTypeSelectFragment
                } else if (AppSettings.getLastFrag() === AppSettings.MainFragmentType.CURRENCYCALC) {
                    fragment = mMySelectedExchangeRateFragment
                }
            } else {
                if (AppSettings.getDefaultFrag() === AppSettings.MainFragmentType.ACCOUNTBOOK) {
                    fragment = mAccountFragment
                } else if (AppSettings.getDefaultFrag() === AppSettings.MainFragmentType.NOTE || AppSettings.getDefaultFrag() === AppSettings.MainFragmentType.REMINDER) {
                    fragment = mNoteReminderFragment
                } else if (AppSettings.getDefaultFrag() === AppSettings.MainFragmentType.MONEYCACL) {
                    fragment = mTypeSelectFragment
                } else if (AppSettings.getDefaultFrag() === AppSettings.MainFragmentType.CURRENCYCALC) {
                    fragment = mMySelectedExchangeRateFragment
                }
            }
        } else {
            if (AppSettings.getCurrentFrag() === AppSettings.MainFragmentType.ACCOUNTBOOK) {
                fragment = mAccountFragment
            } else if (AppSettings.getCurrentFrag() === AppSettings.MainFragmentType.NOTE || AppSettings.getCurrentFrag() === AppSettings.MainFragmentType.REMINDER) {
                fragment = mNoteReminderFragment
            } else if (AppSettings.getCurrentFrag() === AppSettings.MainFragmentType.MONEYCACL) {
                fragment = mTypeSelectFragment
            } else if (AppSettings.getCurrentFrag() === AppSettings.MainFragmentType.CURRENCYCALC) {
                fragment = mMySelectedExchangeRateFragment
            }
        }
        val finalFragment: Fragment = fragment
        // The initial page is shown without the fade animation.
        switchFragment(finalFragment, false)

        // Posted to the navigation view's message queue, so the drawer item is checked and the
        // header text is set on a later main-thread pass rather than inline.
        findViewById<NavigationView>(R.id.nav_view).post(object : Runnable {


            override
            fun run() {
                val navigationView = findViewById<NavigationView>(R.id.nav_view)
                // Only three pages have a matching drawer entry here; type select and exchange
                // rate pass -1.
                navigationView.setCheckedItem(
                    if (finalFragment is MainFrameFragment) {
                        R.id.nav_caculator
                    } else if (finalFragment is AccountFragment) {
                        R.id.nav_accountbook
                    } else if (finalFragment is NoteReminderFragment) {
                        R.id.nav_dairy
                    } else {
                        -1
                    }
                )
                //appname xml id
                var appName = R.string.my_app_name
                // The header name comes from the first true channel flag on BaseApplication,
                // tested in this order, with my_app_name as the fallback.
                appName =
                    if (BaseApplication.instance.isHuawei) R.string.my_app_name_func else if (BaseApplication.instance.isOppo) R.string.my_app_name_op else if (BaseApplication.instance.isVivo) R.string.my_app_name_vi else if (BaseApplication.instance.isXiaomi) R.string.my_app_name_xiaomi else if (BaseApplication.instance.isBaidu) R.string.my_app_name_baidu else if (BaseApplication.instance.isAlibaba || BaseApplication.instance.isGplayCn || BaseApplication.instance.isQihoo360) R.string.my_app_name_dash else R.string.my_app_name
                // A missing header TextView or a failing setText is reported through ErrorReporter
                // instead of being thrown.
                try {
                    val iv_app_name = navigationView
                        .findViewById<TextView>(R.id.tv_nav_header_name)
                    iv_app_name.setText(appName)
                } catch (e: java.lang.Exception) {
                    ErrorReporter.getInstance().reportError(e)
                }
            }
        })
        AppLogger.logInfo("oncreate2 isMainFragmnt", (finalFragment is MainFrameFragment).toString() + "")
        AppLogger.logInfo("oncreate2 isAccountFragment", (finalFragment is AccountFragment).toString() + "")
        AppLogger.logInfo("oncreate2 isNoteReminderFragment", (finalFragment is NoteReminderFragment).toString() + "")
        AppLogger.logTiming("mainactivity oncreate2", Date().time, false)

    }

    /**
     * Resolves the fragment instances and stored page settings, binds the layout, schedules the
     * upgrade check and the share prompt, and starts the permission flow. The first page is not
     * shown here; it is shown when the PermissionFinishedEvent arrives.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //页面创建时，进行记账页面chartype数理
        ThreadPoolManager.getInstance().runOnPool {
            // Runs on the thread pool. The guide step stored in the NewbieGuide preferences, or 0
            // when absent, becomes the account book's chart type.
            val sharedPreferences = getSharedPreferences(
                "NewbieGuide",
                MODE_PRIVATE
            )
            val guideStep: Int = sharedPreferences.getInt("账本按钮提示", 0)
            BookViewModel.getInstance().setChartType(guideStep)
        }
        //加载fragment
        val manager = supportFragmentManager

        // Fragments the manager already holds, such as those restored after recreation, are used
        // first so that no second copy of a restored page is made. Otherwise the list entry at the
        // fixed index is used, or a new instance is created.
        val fragments = manager.fragments
        // 已添加的fragment优先，否则复用列表中的或新建
        mCaculatorFragment = (fragments.firstOrNull { it is MainFrameFragment }
            ?: if (this.fragments.size > 0) this.fragments.get(0) else MainFrameFragment()) as MainFrameFragment
        mAccountFragment = (fragments.firstOrNull { it is AccountFragment }
            ?: if (this.fragments.size > 0) this.fragments.get(1) else AccountFragment()) as AccountFragment
        mNoteReminderFragment = (fragments.firstOrNull { it is NoteReminderFragment }
            ?: if (this.fragments.size > 0) this.fragments.get(2) else NoteReminderFragment()) as NoteReminderFragment
        mTypeSelectFragment = (fragments.firstOrNull { it is TypeSelectFragment }
            ?: if (this.fragments.size > 0) this.fragments.get(3) else TypeSelectFragment()) as TypeSelectFragment
        mMySelectedExchangeRateFragment = (fragments.firstOrNull { it is MySelectedExchangeRateFragment }
            ?: if (this.fragments.size > 0) this.fragments.get(4) else MySelectedExchangeRateFragment()) as MySelectedExchangeRateFragment

        //创建fragment容器区
        if (this.fragments.size == 0 || mCaculatorFragment != this.fragments.get(0)) {
            // The list is rebuilt whenever it is empty or does not start with the resolved
            // calculator instance, so it always holds the five fields in the fixed order.
            this.fragments.clear()
            this.fragments.add(mCaculatorFragment)
            this.fragments.add(mAccountFragment)
            this.fragments.add(mNoteReminderFragment)
            this.fragments.add(mTypeSelectFragment)
            this.fragments.add(mMySelectedExchangeRateFragment)
        }
        // lastfrag is stored as an enum ordinal and defaults to BASICCACULATOR. values()[i] throws
        // for an ordinal outside the enum, so the stored int must be a valid ordinal.
        AppSettings.setLastFrag(
            AppSettings.MainFragmentType.values()[PreferenceHelper.getInstance()
                .selectFile("APP_PREFERENCES").getInt(
                    "lastfrag",
                    AppSettings.MainFragmentType.BASICCACULATOR.ordinal
                )]
        )
        // defaultfrag defaults to NONE, which onCreateFragment treats as no default, so the last
        // page decides instead.
        AppSettings.setDefaultFrag(
            AppSettings.MainFragmentType.values()[PreferenceHelper.getInstance()
                .selectFile("APP_PREFERENCES").getInt(
                    "defaultfrag",
                    AppSettings.MainFragmentType.NONE.ordinal
                )]
        )
        AppLogger.logInfo("10000", AppSettings.getDefaultFrag().name)
        AppLogger.logInfo("10000", AppSettings.getLastFrag().name)

        AppLogger.logTiming("mainactivity oncreate1", Date().time, false);
        // Binds activity_main with ThemeManager as the view model and this activity, then wires
        // the drawer listeners. The findViewById calls in setListener need this layout to be set
        // first.
        val db = DataBindingUtil.setContentView<ActivityMainBinding>(
            this,
            R.layout.activity_main
        )
        db.setViewModel(
            ThemeManager.getInstance()
        )
        db.setActivity(this)
        //加载其他配置
        setListener()



        // After 1400 ms the upgrade check runs, but only if this activity class is still alive.
        // The cast requires the application object to be a MultiToolsApp.
        ThreadPoolManager.getInstance().postToMainDelayed(Runnable {
            if (!ActivityStack.getInstance().isActivityAlive(javaClass)) {
                return@Runnable
            }
            (BaseApplication.instance as MultiToolsApp).checkUpgradeIfNeeded()
        }, 1400L)
        // The share prompt fires when count modulo a threshold equals 10 and isShared is still
        // false. The threshold is count/40 + 40 in integer math, capped at 63 from count 960 on.
        // Examples: count 10 gives 40, and 10 % 40 = 10, so it prompts. Count 1018 gives 63, and
        // 1018 % 63 = 10, so it prompts. Count 1000 gives 1000 % 63 = 55, so there is no prompt.
        val count = BaseApplication.instance.navigationCount
        var threhold = count / 40 + 40
        threhold = if (threhold > 63) 63 else threhold //max to 63

        if (count % threhold == 10 && !PreferenceHelper.getInstance().selectFile("APP_PREFERENCES")
                .getBoolean("isShared", false)
        ) {
            jumptoShare(1000)
        }

        // Must be created before firstStartInitiation, which calls into it at once.
        permissionApplyUtil = PermissionApplyUtil()
        firstStartInitiation()

    }

    /**
     * If the application is ready, missing permissions are requested; otherwise the flow goes
     * straight to onPermissionsDenied.
     */
    private fun firstStartInitiation() {
        if (mApplication.isReady) {
            startPermissionCheck()
        } else {
            permissionApplyUtil.onPermissionsDenied()
        }
    }


    /**
     * After delayMills, shows the rating dialog on the main thread unless this activity class is
     * no longer alive. MarkSharedRunnable is passed to the dialog and sets isShared when it runs.
     */
    private fun jumptoShare(delayMills: Long) {
        ThreadPoolManager.getInstance().postToMainDelayed(Runnable({
            if (!ActivityStack.getInstance().isActivityAlive(javaClass)) {
                return@Runnable
            }
            DialogHelper().showRatingDialog(
                this, true,
                MarkSharedRunnable
            )
        }), delayMills)
    }


    /**
     * Applies stored preferences to SpeechConfig and SwitchState; each key comes from a string
     * resource and each default is given in its call. It also hooks touches on the fragment
     * container and loads the arrow icon. It runs from the permission event, before
     * onCreateFragment.
     */
    private fun initField() {
        // Touches on the container reach onTouch, which hands them to the activity's onTouchEvent.
        findViewById<FrameLayout>(R.id.fragment).setOnTouchListener(this)
        val prefs = PreferenceManager.getDefaultSharedPreferences(BaseApplication.instance)
        val enablcalvoice: Boolean =
            prefs.getBoolean(getString(R.string.enablevoicecalBroadcast), true)
        SpeechConfig.getInstance().setEnabled(enablcalvoice)
        val commaEnable: Boolean = prefs.getBoolean(getString(R.string.commaenable), true)
        SpeechConfig.getInstance().setVibrate(commaEnable)
        val dotEnable: Boolean = prefs.getBoolean(getString(R.string.dotenable), true)
        val enableE: Boolean = prefs.getBoolean(getString(R.string.enableE), true)
        SpeechConfig.getInstance().setRing(enableE)
        val dotcount: Int = prefs.getInt(getString(R.string.dotcount), 6)
        SpeechConfig.getInstance().setVolume(dotcount)
        // after setVolume, which sets the precision too: off keeps the precision unlimited
        SpeechConfig.getInstance().setVibrateStrength(dotEnable)
        // The engine id is stored as a string and parsed with toInt, so a non-numeric stored value
        // throws NumberFormatException. When nothing is stored, "9527" is used.
        val sourceOpera: String? =
            prefs.getString(getString(R.string.engine_switch), "9527")
        val enablesort: Boolean =
            prefs.getBoolean(getString(R.string.enableSort), false)
        SwitchState.getInstance().isEnabled = enablesort
        if (sourceOpera != null) {
            SpeechConfig.getInstance().setEngine(sourceOpera.toInt())
        }

        //arrow
        arrow = ResourceHelper.getInstance().getDrawable(R.drawable.ic_list_icon)
    }

    public override fun onDestroy() {
        super.onDestroy()
    }

    override
    /**
     * An open drawer is closed first; only when the drawer is closed does back reach the default
     * handling.
     */
    fun onBackPressed() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    public override
    /**
     * ABOUT_REQUEST_CODE is the request code used to start the settings screen, and a RESULT_OK
     * result recreates the activity, running onCreate again. SETTING_REQUEST_CODE results are
     * forwarded to permissionApplyUtil. The two checks are independent.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ABOUT_REQUEST_CODE && resultCode == RESULT_OK) {
            recreate()
        }
        if (requestCode == MainActivity.SETTING_REQUEST_CODE) {
            permissionApplyUtil.onActivityResult(requestCode, resultCode, data)
        }
    }

    override
    /**
     * Delegates container touches to the activity's own onTouchEvent and returns its result.
     */
    fun onTouch(
        v: View,
        event: MotionEvent
    ): Boolean {
        return super.onTouchEvent(event)
    }

    override
    /**
     * Returns true without inflating anything, so this activity adds no option items.
     */
    fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override
    fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.getItemId()

        // action_settings is consumed with no action; any other item goes to the default handling.
        if (id == R.id.action_settings) {
            return true
        }

        return super.onOptionsItemSelected(item)
    }


    /**
     * Registers MainDrawerListener for the drawer-open statistic and this activity for drawer item
     * clicks.
     */
    private fun setListener() {
        findViewById<DrawerLayout>(R.id.drawer_layout).addDrawerListener(MainDrawerListener())
        findViewById<NavigationView>(R.id.nav_view).setNavigationItemSelectedListener(
            this
        )
    }

    override
    /**
     * Page items go through switchFragment with the fade animation; the other items open screens
     * or dialogs. Every item, matched or not, closes the drawer and returns true.
     */
    fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            R.id.nav_caculator -> {
                switchFragment(mCaculatorFragment)
            }
            R.id.nav_accountbook -> {
                switchFragment(mAccountFragment)
            }
            R.id.nav_money -> {
                switchFragment(mTypeSelectFragment)
            }
            R.id.nav_currency -> {
                switchFragment(mMySelectedExchangeRateFragment)
            }
            R.id.nav_dairy -> {
                switchFragment(mNoteReminderFragment)
            }
            R.id.nav_share -> {
                // From the drawer, share shows the rating dialog at once, whether or not isShared
                // is already set.
                jumptoShare(0)
            }
            R.id.nav_help -> {
                val intent =
                    Intent(this@MainActivity, HelpActivity::class.java)
                // Passes a bundled asset page and the HELP page-type id as extras.
                intent.putExtra("url", "file:///android_asset/help.html")
                intent.putExtra("pagetype", HelpActivity.PageType.HELP.id)
                startActivity(intent)
            }
            R.id.nav_private -> {
                // The dialog's runnable clears isAgreePrivacy and then closes this activity.
                DialogHelper().showAgreementDialog(this,object :Runnable{
                    override fun run() {
                        PreferenceHelper.getInstance()
                            .selectFile("APP_PREFERENCES")
                            .putBoolean("isAgreePrivacy", false)
                        this@MainActivity.finish()
                    }
                })
            }
            R.id.nav_settings -> {
                // Started with ABOUT_REQUEST_CODE, so a RESULT_OK result recreates this activity
                // in onActivityResult.
                startActivityForResult(
                    Intent(this@MainActivity, SettingsActivity::class.java),
                    ABOUT_REQUEST_CODE
                )
            }
            R.id.nav_createshotcut -> {
                ShortcutDialog().showShortcutDialog(this, object : ShortcutDialog.SelectionListener {
                    override fun onSelected(index: Int, itemName: String) {
                        // Negative indexes are ignored. The dialog index is 0-based and
                        // shortcutIndex is 1-based; shortcutIndex serves as the shortcut id and as
                        // extras. Example: index 3 gives shortcutIndex 4, the name 语音记账本 and icon
                        // ic_pencil_box_multiple. A shortcutIndex outside 2..8 keeps the name
                        // 标准计算器 and the calculator icon.
                        if (index >= 0) {
                            val shortcutIndex = index + 1
                            var shortcutName = "标准计算器"
                            when (shortcutIndex) {
                                2 -> shortcutName = "科学计算器"
                                3 -> shortcutName = "语音计算器"
                                4 -> shortcutName = "语音记账本"
                                5 -> shortcutName = "语音笔记本"
                                6 -> shortcutName = "语音备忘录"
                                7 -> shortcutName = "全能计算器"
                                8 -> shortcutName = "汇率计算器"
                            }
                            val iconRes = when (shortcutIndex) {
                                4 -> R.drawable.ic_pencil_box_multiple
                                5, 6 -> R.drawable.ic_event_note_black_24dp
                                7 -> R.drawable.cash_multiple
                                8 -> R.drawable.currency_cny
                                else -> R.drawable.ic_calculator
                            }
                            val icon = this@MainActivity.resources.getDrawable(iconRes)
                            val label = shortcutName
                            // The positive button opens the shortcut permission settings, the
                            // neutral button builds the shortcut, and cancel does nothing.
                            AlertDialog.Builder(this@MainActivity).setTitle("创建快捷方式")
                                .setMessage("请检查下是否允许了创建快捷方式的权限，创建快捷方式需要系统授予应用\"创建快捷方式\"的权限。请前往设置页面检查。如已设置请直接点击\"创建\"")
                                .setNegativeButton("取消", null)
                                .setPositiveButton("前往检查") { dialog, _ ->
                                    ShortcutHelper.getCore().toPermissionSettings(this@MainActivity).start()
                                    dialog.dismiss()
                                }
                                .setNeutralButton("创建") { _, _ ->
                                    val builder = ShortcutHelper.getCore().create(this@MainActivity)
                                        .withId(shortcutIndex.toString())
                                    // The builder uses shortcutIndex as its id, so creating the
                                    // same page twice reuses one id. The update-if-exists,
                                    // auto-create and async flags are all turned on.
                                    builder.prepare()
                                    builder.setIcon(icon)
                                    builder.setShortLabel(label)
                                    builder.setLongLabel(label)
                                    builder.setDisabledMessage(label)
                                    builder.setUpdateIfExists(true)
                                    builder.setAutoCreate(true)
                                    builder.setAsync(true)
                                    // The target is SplashActivity. Its extras carry the label,
                                    // isShortcut and shortcutIndex twice, under shortcutindex and
                                    // under id.
                                    val request = builder.setTarget(SplashActivity::class.java)
                                    request.putExtra("name", label)
                                    request.putExtra("shortcutindex", shortcutIndex)
                                    request.putExtra("id", shortcutIndex)
                                    request.putExtra("isShortcut", true)
                                    // Each callback logs its stage under TAG and shows a toast for
                                    // it; true is reported as a sent request and false as a
                                    // failure.
                                    request.setOnCreated(object : ShortcutCallback<Boolean> {
                                        override fun onResult(result: Boolean) {
                                            AppLogger.logDebug(TAG, "onCreated: " + result)
                                            ToastHelper.showToast("创建快捷方式：" + (if (result) "请求已发送" else "失败"), 0)
                                        }
                                    })
                                    request.setOnAsyncCreate(object : ShortcutCallback<Boolean> {
                                        override fun onResult(result: Boolean) {
                                            AppLogger.logDebug(TAG, "onAsyncCreate: " + result)
                                            ToastHelper.showToast("异步创建快捷方式：" + (if (result) "请求已发送" else "失败"), 0)
                                        }
                                    })
                                    request.setOnUpdated(object : ShortcutCallback<Boolean> {
                                        override fun onResult(result: Boolean) {
                                            AppLogger.logDebug(TAG, "onUpdated: " + result)
                                            ToastHelper.showToast("更新快捷方式：" + (if (result) "请求已发送" else "失败"), 0)
                                        }
                                    })
                                    request.setOnAutoCreate(object : ShortcutCallback<Boolean> {
                                        override fun onResult(result: Boolean) {
                                            AppLogger.logDebug(TAG, "onAutoCreate: " + result)
                                            ToastHelper.showToast("创建更新快捷方式：" + (if (result) "请求已发送" else "失败"), 0)
                                        }
                                    })
                                    request.setOnAsyncAutoCreate(object : ShortcutCallback<Boolean> {
                                        override fun onResult(result: Boolean) {
                                            AppLogger.logDebug(TAG, "onAsyncAutoCreate: " + result)
                                            ToastHelper.showToast("异步创建更新快捷方式：" + (if (result) "请求已发送" else "失败"), 0)
                                        }
                                    })
                                    // start() is called last, after the target, the extras and
                                    // every callback are set.
                                    request.start()
                                }.show()
                        }
                    }
                })
            }
            R.id.nav_createdefault -> {
                ShortcutDialog().showStartPageDialog(this, object : ShortcutDialog.SelectionListener {
                    override fun onSelected(index: Int, itemName: String) {
                        // Saves the chosen index as the defaultfrag ordinal and applies it, then
                        // recreates the activity so onCreate and onCreateFragment pick the new
                        // start page. The index must be a valid MainFragmentType ordinal, or
                        // values()[index] throws. The default only takes effect while the current
                        // page is NONE.
                        PreferenceHelper.getInstance().selectFile("APP_PREFERENCES")
                            .putInt("defaultfrag", index)
                        AppSettings.setDefaultFrag(AppSettings.MainFragmentType.values()[index])
                        this@MainActivity.recreate()
                    }
                })
            }
            else -> {
            }
        }
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawer.closeDrawer(GravityCompat.START)
        AppLogger.logInfo("oncreate2 listener", "navigationview listener entered")
        return true
    }


    //创建fragment切换器
    private fun switchFragment(
        fragment: Fragment,
        canChange: Boolean = true
    ) {
        // Adds the target to the container if its instance is not yet added, tagged with its
        // simple class name. It then shows added list entries of the target's class and hides
        // every other added entry, comparing classes by simple name. A fragment added in this same
        // transaction is not yet isAdded, so the loop skips it and the add alone makes it visible.
        // When canChange is false, the fade animation is skipped.
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        if (canChange) {
            // 设置 Fragment 切换动画
            transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
        }
        if (!mCaculatorFragment.isAdded()) {
            //caculatorfragment if not be added,add it to fragment container
            if (fragment.javaClass.simpleName == mCaculatorFragment.javaClass.simpleName) {
                transaction.add(
                    R.id.fragment,
                    mCaculatorFragment,
                    MainFrameFragment::class.java.simpleName
                )
            }
        }
        if (!mAccountFragment.isAdded()) {
            if (fragment.javaClass.simpleName == mAccountFragment.javaClass.simpleName) {
                transaction.add(
                    R.id.fragment,
                    mAccountFragment,
                    AccountFragment::class.java.simpleName
                )
            }
        }
        if (!mNoteReminderFragment.isAdded()) {
            if (fragment.javaClass.simpleName == mNoteReminderFragment.javaClass.simpleName) {
                transaction.add(
                    R.id.fragment,
                    mNoteReminderFragment,
                    NoteReminderFragment::class.java.simpleName
                )
            }
        }
        if (!mTypeSelectFragment.isAdded()) {
            if (fragment.javaClass.simpleName == mTypeSelectFragment.javaClass.simpleName) {
                transaction.add(
                    R.id.fragment,
                    mTypeSelectFragment,
                    TypeSelectFragment::class.java.simpleName
                )
            }
        }
        if (!mMySelectedExchangeRateFragment.isAdded()) {
            if (fragment.javaClass.simpleName == mMySelectedExchangeRateFragment.javaClass.simpleName) {
                transaction.add(
                    R.id.fragment,
                    mMySelectedExchangeRateFragment,
                    MySelectedExchangeRateFragment::class.java.simpleName
                )
            }
        }

        for (fragmentit in fragments) {
            if (fragmentit.javaClass.simpleName == fragment.javaClass.simpleName) {
                if (fragmentit.isAdded()) {
                    transaction.show(fragmentit)
                }
            } else {
                if (fragmentit.isAdded()) {
                    transaction.hide(fragmentit)
                }
            }
        }


        // commitAllowingStateLoss lets the switch commit even after state has been saved, at the
        // cost that this change may be missing on restore.
        transaction.commitAllowingStateLoss() //    提交事务
    }


    public override
    /**
     * Stores each added page under its simple class name, the same tag switchFragment uses. Pages
     * never added are skipped, because putFragment requires a fragment attached to the manager.
     */
    fun onSaveInstanceState(outstate: Bundle) {
        if (mCaculatorFragment.isAdded()) {
            supportFragmentManager.putFragment(
                outstate,
                MainFrameFragment::class.java.simpleName,
                mCaculatorFragment
            )
        }
        if (mAccountFragment.isAdded()) {
            supportFragmentManager.putFragment(
                outstate,
                AccountFragment::class.java.simpleName,
                mAccountFragment
            )
        }
        if (mNoteReminderFragment.isAdded()) {
            supportFragmentManager.putFragment(
                outstate,
                NoteReminderFragment::class.java.simpleName,
                mNoteReminderFragment
            )
        }
        if (mTypeSelectFragment.isAdded()) {
            supportFragmentManager.putFragment(
                outstate,
                TypeSelectFragment::class.java.simpleName,
                mTypeSelectFragment
            )
        }
        if (mMySelectedExchangeRateFragment.isAdded()) {
            supportFragmentManager.putFragment(
                outstate,
                MySelectedExchangeRateFragment::class.java.simpleName,
                mMySelectedExchangeRateFragment
            )
        }
        super.onSaveInstanceState(outstate)
    }

    /**
     * Handles each PermissionFinishedEvent on the main thread. It initialises speech recognition
     * with 9528 when isGplayCn is set and with 9527 otherwise. It then runs initField before
     * onCreateFragment, so the preferences and the arrow icon are in place before the first page
     * is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(pemissionFinishedEvent: PermissionFinishedEvent) {
        if(BaseApplication.instance.isGplayCn){
            AsrEngine.getInstance()
                .initSpeechRecognizer(BaseApplication.instance, null, 9528)
        }else{
            AsrEngine.getInstance()
                .initSpeechRecognizer(BaseApplication.instance, null, 9527)
        }

        initField()
        onCreateFragment()

    }

    override
    /**
     * A back key down is consumed here and never reaches super. A press more than 2000 ms after
     * the last toast shows the toast again and restarts the window; a press within 2000 ms
     * finishes the activity. Example: presses at t and t+1500 ms exit, while presses at t and
     * t+2500 ms only show the toast twice.
     */
    fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // 检查是否按下了返回键和事件动作为按下
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // 在这里处理返回键按下的逻辑
            if (System.currentTimeMillis() - exitTime > 2000) {
                ToastHelper.showToast("再按一次退出程序", 0)
                exitTime = System.currentTimeMillis()
            } else {
                finish()
            }
            return true
        }

        // 继续执行默认的处理逻辑
        return super.onKeyDown(keyCode, event)
    }

    override
    /**
     * Only request code 0 is handled. Its results are forwarded to permissionApplyUtil, and the
     * offline speech engine is initialised with 50, 20, 80 only when every result is granted.
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 0) {
            permissionApplyUtil.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
            if (permissionApplyUtil.allGranted(grantResults)) {
                // 权限全部通过，进行业务
                UcsOfflineEngine.getInstance(BaseApplication.instance).initEngine(BaseApplication.instance, 50, 20, 80, null);
            }
        }

    }


    /**
     * Collects the PERMISSION entries not yet held and requests them. When all are already held,
     * it goes straight to onPermissionsDenied, as the not-ready path does.
     */
    private fun startPermissionCheck() {
        val permissionList: MutableList<String> = ArrayList()
        for (permission in PERMISSION) {
            if (!CheckPermission.hasPermission(permission)) {
                permissionList.add(permission)
            }
        }
        if (permissionList.size > 0) {
            val pers: Array<String> = permissionList.toTypedArray()

            startPermissionActivity(pers)
        }
        else {
            permissionApplyUtil.onPermissionsDenied()
        }
    }

    //请求权限
    private fun startPermissionActivity(ss: Array<String>) {
        permissionApplyUtil.applyPermissions(this, *ss)
    }

    companion object {
        /**
         * Request code whose results onActivityResult forwards to permissionApplyUtil.
         */
        private val SETTING_REQUEST_CODE = 900
        /**
         * Request code for the settings screen; a RESULT_OK result for it recreates the activity.
         */
        private val ABOUT_REQUEST_CODE = 987
    }
}
