/*
 * Serves as the launch screen that routes the user to MainActivity. onCreate first turns a
 * shortcut action into a stored "lastfrag" value, binds the layout and sets
 * AppSettings.currentFrag from the "shortcutindex" extra. For four channel names, the privacy
 * agreement must have been accepted, or the agreement dialog is shown before going on.
 * jumpToMainActivity may then show a start-page chooser, depending on a navigation count. Every
 * path that continues ends in directJumpToMain, which starts MainActivity and finishes this
 * activity.
 */
package com.alrelio.lyracss.angketools

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import app.settings.AppSettings
import app.theme.ThemeManager
import app.util.PreferenceHelper
import app.dialog.DialogHelper
import app.dialog.ShortcutDialog
import app.databinding.impl.ActivitySpashBinding
import com.alrelio.lyracss.basecomponent.BaseApplication
import com.alrelio.lyracss.basecomponent.view.BaseCompatActivity
import com.qishizhu.shouzhus.R

open class SplashActivity: BaseCompatActivity()  {
    lateinit var mBinding: ActivitySpashBinding
    /**
     * These intent action strings come from app shortcuts, and each one selects a main fragment.
     */
    val action_fullcal =  "com.lyracss.android.appshortcuts.GOTO_FULLCAL"
    val action_voicecal =  "com.lyracss.android.appshortcuts.GOTO_VOICECAL"
    val action_accbook =  "com.lyracss.android.appshortcuts.GOTO_ACCBOOK"
    val action_voicerem =  "com.lyracss.android.appshortcuts.GOTO_VOICEREM"
    override fun initToolbar(toolbar: Toolbar, homeAsUpEnable: Boolean) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = getIntent()
        val action = intent.action
        // The matching fragment's ordinal is saved under "lastfrag" in APP_PREFERENCES; any other
        // action leaves the value untouched.
        if (action == action_fullcal) {
            PreferenceHelper.getInstance().selectFile("APP_PREFERENCES").putInt("lastfrag", AppSettings.MainFragmentType.MONEYCACL.ordinal)
        } else if (action == action_voicecal) {
            PreferenceHelper.getInstance().selectFile("APP_PREFERENCES").putInt("lastfrag", AppSettings.MainFragmentType.VOICECACULATOR.ordinal)
        } else if (action == action_accbook) {
            PreferenceHelper.getInstance().selectFile("APP_PREFERENCES").putInt("lastfrag", AppSettings.MainFragmentType.ACCOUNTBOOK.ordinal)
        } else if (action == action_voicerem) {
            PreferenceHelper.getInstance().selectFile("APP_PREFERENCES").putInt("lastfrag", AppSettings.MainFragmentType.REMINDER.ordinal)
        }
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_spash)
        mBinding.setVariable(6, ThemeManager.getInstance())
        mBinding.lifecycleOwner = this
        // With no extra the index is 0, so values()[0] is used.
        AppSettings.currentFrag = AppSettings.MainFragmentType.values()[this.intent.getIntExtra("shortcutindex", 0)]
        privateAndJumpToMain()
    }

    private fun privateAndJumpToMain() {
        var pastchannel = BaseApplication.instance.getChannel(this)
        // Only these four channels, compared case-insensitively, need the privacy agreement; any
        // other channel goes straight on.
        if(pastchannel.equals("yingyongbao", ignoreCase = true)||pastchannel.equals("huawei", ignoreCase = true) || pastchannel.equals("gplay_cn", ignoreCase = true)||pastchannel.equals("alibaba", ignoreCase = true)) {
            if(!PreferenceHelper.getInstance().selectFile("APP_PREFERENCES").getBoolean("isAgreePrivacy",false)) {
                // The first callback saves a refusal and closes the app screen; the second saves
                // acceptance and continues. The dialog shows again until acceptance is stored.
                DialogHelper().showAgreementDialog(this,object: Runnable{
                    override fun run() {
                        PreferenceHelper.getInstance().selectFile("APP_PREFERENCES").putBoolean("isAgreePrivacy", false)
                        finish()
                    }
                },object :Runnable{
                    override fun run() {
                        PreferenceHelper.getInstance().selectFile("APP_PREFERENCES").putBoolean("isAgreePrivacy", true)
                        jumpToMainActivity()
                    }
                })
            }
            else{
                jumpToMainActivity()
            }
        }
        else{
            jumpToMainActivity()
        }
    }

    private fun jumpToMainActivity() {
        var intent =
            Intent(this@SplashActivity, MainActivity::class.java)
        // The chooser appears only when navigationCount equals a threshold picked by device
        // checks: 6, 2 or Int.MAX_VALUE. For example, with the threshold 2 it shows only when the
        // count is exactly 2.
        if(BaseApplication.instance
                .navigationCount == if(BaseApplication.instance.isXiaomi()) 6 else if(BaseApplication.instance.isMeizu() || BaseApplication.instance.isAaInternalTest()) kotlin.Int.MAX_VALUE else 2) {
            ShortcutDialog().showStartPageDialog(this@SplashActivity, object :ShortcutDialog.SelectionListener{
                override fun onSelected(index:Int, label: String) {
                    // A non-negative index is saved as "defaultfrag" and used as an ordinal, so
                    // index 2 selects values()[2]. A negative index stores the ordinal of NONE.
                    if(index>=0){
                        PreferenceHelper.getInstance().selectFile("APP_PREFERENCES").putInt("defaultfrag",index)
                        AppSettings.setDefaultFrag(AppSettings.MainFragmentType.values()[index])
                    }else{
                        AppSettings.setDefaultFrag(AppSettings.MainFragmentType.NONE)
                        PreferenceHelper.getInstance().selectFile("APP_PREFERENCES").putInt("defaultfrag",
                            AppSettings.getDefaultFrag().ordinal)
                    }
                    // MainActivity starts only after a choice is made, so this screen stays open
                    // until then.
                    jumpToMainActivity(intent)
                }
            })
        }
        else {
            jumpToMainActivity(intent)
        }
    }

    private fun jumpToMainActivity(intent:Intent){
        if ((getApplication() as MultiToolsApp).isHuawei()) {
            directJumpToMain(intent)
        } else {
            directJumpToMain(intent)
        }
    }

    /**
     * Finishing right after startActivity keeps the splash screen out of the back stack. The fade
     * transition is applied after that call so it covers the change of screen.
     */
    private fun directJumpToMain(intent: Intent){
        this.startActivity(intent)
        this@SplashActivity.finish()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out_withtime) //淡入淡出
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
