/*
 * Hosts a preference screen under a themed toolbar and pushes each changed preference into
 * app-wide singletons. The activity binds the layout, places SettingsFragment into the settings
 * container and styles the toolbar from ThemeManager's mode LiveData. The fragment loads the
 * preferences from XML and fills in missing list values and summaries. While resumed, it listens
 * for SharedPreferences changes and forwards each known key to a setter. A theme change also marks
 * the activity result as RESULT_OK.
 */
package com.alrelio.lyracss.angketools

import android.app.Activity
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.preference.ListPreference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import app.speech.SpeechConfig as PreferenceSettingBean
import app.bean.SwitchState as BasePreferenceSettingBean
import app.theme.ThemeManager
import app.util.ErrorReporter
import app.util.ResourceHelper
import app.databinding.impl.ToolbarViewBinding
import com.alrelio.lyracss.basecomponent.BaseApplication
import com.alrelio.lyracss.basecomponent.view.BaseCompatActivity
import com.qishizhu.shouzhus.R

class SettingsActivity : BaseCompatActivity() {
    lateinit var mBinding: ToolbarViewBinding
    /**
     * Sets the static title and back icon, then keeps the icon tint and title colour in step with
     * the theme colour.
     */
    private fun setToolbar(toolbar: Toolbar){
        toolbar.visibility=View.VISIBLE
        toolbar.title = "App设置"
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        toolbar.setNavigationOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })
        // The observer is bound to this activity's lifecycle, so it stops when the activity is
        // destroyed. Each emitted Int is used as a colour for both the icon tint and the title.
        ThemeManager.getInstance().modeData.observe(this,object :Observer<Int>{
            override fun onChanged(it: Int?) {
                toolbar.navigationIcon = ResourceHelper.getInstance().tintDrawable(mBinding.toolbar.navigationIcon,
                    ColorStateList.valueOf(it!!))
                toolbar.setTitleTextColor(it)
            }
        })
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.settings_activity)
        mBinding.viewModel = ThemeManager.getInstance()
        // The lifecycle owner lets the bound ThemeManager LiveData update the layout.
        mBinding.lifecycleOwner = this
        // replace swaps in a new fragment instance each time onCreate runs.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.settings, SettingsFragment())
            .commit()

        val toolbar: Toolbar = mBinding.toolbar
        setToolbar(toolbar)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            // The Up button closes the activity, and the item is still passed on to super.
            android.R.id.home->{
                finish()
            }
            else -> {}
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Left empty because setToolbar configures the toolbar.
     */
    override fun initToolbar(toolbar: Toolbar, homeAsUpEnable: Boolean) {
    }

    /**
     * Reflects stored preferences in the UI and forwards changes to the matching settings
     * singletons.
     */
    class SettingsFragment : PreferenceFragmentCompat(), SharedPreferences.OnSharedPreferenceChangeListener{
        /**
         * Holds the most recently looked-up list preference and is reused for both the engine list
         * and the theme list.
         */
        var listPreference : ListPreference? = null
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.root_preferences,rootKey)
            listPreference = findPreference(getString(R.string.engine_switch)) as ListPreference?
            if(listPreference?.entry==null){
                listPreference?.setValueIndex(0)
            }
            else{
                listPreference?.setSummary(listPreference?.entry)
            }

            listPreference = findPreference(getString(R.string.themeswitch)) as ListPreference?
            if(listPreference?.entry==null){
                // With no valid theme value, the theme list defaults to the NIGHT mode's ordinal
                // index.
                listPreference?.setValueIndex(ThemeManager.ThemeMode.NIGHT.ordinal)
            }
            else{
                listPreference?.setSummary(listPreference?.entry)
            }

            val asrEn = findPreference(getString(R.string.asr_en)) as PreferenceCategory?
            if(BaseApplication.instance.isAsrEnDisabled() && asrEn != null)
                asrEn.isVisible = false
        }

        override fun onPause() {
            super.onPause()
            // The listener is registered only between onResume and onPause, so changes made while
            // paused are not forwarded.
            preferenceScreen.sharedPreferences.unregisterOnSharedPreferenceChangeListener(this)
        }

        override fun onResume() {
            super.onResume()
            preferenceScreen.sharedPreferences.registerOnSharedPreferenceChangeListener(this)
        }

        /**
         * Each branch reads the changed key's new value with a fallback default and hands it to
         * the matching singleton setter. Keys with no branch are ignored.
         */
        override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
            if(key == getString(R.string.enableSort)){
                val defaultValue = sharedPreferences!!.getBoolean(key, true)
                BasePreferenceSettingBean.getInstance().setEnabled(defaultValue)
            }else if(key == getString(R.string.commaenable)) {
                val defaultValue = sharedPreferences!!.getBoolean(key, true)
                PreferenceSettingBean.getInstance().setVibrate(defaultValue)
            }else if(key == getString(R.string.dotenable)) {
                val defaultValue = sharedPreferences!!.getBoolean(key, true)
                PreferenceSettingBean.getInstance().setVibrateStrength(defaultValue)
            }else if(key == getString(R.string.enableE)){
                val defaultValue = sharedPreferences!!.getBoolean(key, true)
                PreferenceSettingBean.getInstance().setRing(defaultValue)
            }else if(key == getString(R.string.dotcount)) {
                // This key is read as an Int with a default of 6 and passed to setVolume.
                val defaultValue = sharedPreferences!!.getInt(key, 6)
                PreferenceSettingBean.getInstance().setVolume(defaultValue)
            }else if(key == getString(R.string.enablevoicecalBroadcast)) {
                val defaultValue = sharedPreferences!!.getBoolean(key, true)
                PreferenceSettingBean.getInstance().setEnabled(defaultValue)
            }else if(key == getString(R.string.engine_switch)) {
                val defaultValue = sharedPreferences!!.getString(key, "9527")
                // The stored string is converted to an Int before it is passed on as the engine.
                defaultValue?.toInt()?.let {
                    PreferenceSettingBean.getInstance().setEngine(it)
                }


                 // The summary is set by hand rather than bound to the value, so it has to be
                 // refreshed here to show the new entry.
                 var listPreference = findPreference(key) as ListPreference?
                if(listPreference!=null) {
                    listPreference?.setSummary(listPreference?.entry)
                }
            }else if(key == getString(R.string.themeswitch)) {
                // The value is stored as the ordinal of a ThemeMode; for example, "0" selects
                // values()[0].
                val defaultValue = sharedPreferences!!.getString(key, ThemeManager.ThemeMode.NIGHT.ordinal.toString())

                defaultValue?.toInt()?.let {
                    // An ordinal outside the enum's range throws inside the try and is reported
                    // rather than crashing.
                    try {
                        val themeMode = ThemeManager.ThemeMode.values()[it]
                        ThemeManager.getInstance().setMode(themeMode)

                    }
                    catch (ex: Exception){
                        ErrorReporter.getInstance().reportError(ex)
                    }
                }

                 var listPreference = findPreference(key) as ListPreference?
                if(listPreference!=null) {
                    listPreference?.setSummary(listPreference?.entry)
                }
                // RESULT_OK tells the caller that the theme setting changed while this screen was
                // open.
                if(activity!=null)
                    activity?.setResult(Activity.RESULT_OK)
            }
        }
    }

    /**
     * These lifecycle overrides only delegate to the base class.
     */
    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }
}
