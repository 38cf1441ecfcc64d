/*
 * Shows one of three calculator child fragments (basic, science, voice) at a time behind a
 * TabLayout, and offers a toolbar button for choosing the speech recognition engine. onCreate
 * finds or creates the three children and keeps them in fragments in tab order 0, 1, 2.
 * onCreateView wires the tab listener and the theme color observers, and onActivityCreated wires
 * the engine button once the view exists. Each tab change goes through switchFragment, which adds
 * a child on first use and hides the others. positionBundle, savedState and the saved instance
 * state carry the selected tab across view and fragment recreation.
 */
package com.alrelio.lyracss.caculator.view

import android.app.AlertDialog
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.bean.EventMarkerTwo as PermissionFinishedEvent
import app.calc.databinding2.CaculatorFragmentBinding
import app.calc.state.SpeechController
import app.settings.AppSettings
import app.settings.AppSettings.MainFragmentType
import app.speech.SpeechConfig as PreferenceSettingBean
import app.theme.ThemeManager as ThemeBean
import app.ui.listener.DebouncedClickListener
import app.util.PreferenceHelper
import com.tbruyelle.rxpermissions2.RxPermissions
import com.alrelio.lyracss.basecomponent.BaseApplication
import com.alrelio.lyracss.basecomponent.view.BaseCompatActivity
import com.alrelio.lyracss.basecomponent.view.BaseFragment
import com.alrelio.lyracss.basiccalc.BasicCalculatorFragment
import com.alrelio.lyracss.basiccalc.ScienceCalculatorFragment
import com.alrelio.lyracss.caculator.R
import com.alrelio.lyracss.tts.engine.UcsOfflineEngine
import com.google.android.material.tabs.TabLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainFrameFragment : BaseFragment() {
    /**
     * Set in onCreateView, so reading it before the view is created throws.
     */
    lateinit var mBinding: CaculatorFragmentBinding
    /**
     * These three children are resolved in onCreate and are the same instances the tab listener
     * and switchFragment use.
     */
    lateinit var mBasicCalculatorFragment: BasicCalculatorFragment
    lateinit var mScienceCalculatorFragment: ScienceCalculatorFragment
    lateinit var mVoiceCalculatorFragment: VoiceCalculatorFragment


    /**
     * Returns the position of the stored engine value inside R.array.engine_values, for
     * preselecting the dialog entry. A missing preference reads as "9527".
     */
    fun getEngineIndex(): Int {
        val lastSelect = PreferenceManager.getDefaultSharedPreferences(BaseApplication.instance)
            .getString(getString(R.string.engine_switch), "9527")
        // The parsed number only gates the lookup; the search below compares the raw stored
        // string, not the Int.
        val selectKey = lastSelect?.toInt()
        var mark = 0
        selectKey?.let {
            val engineValues = context?.resources?.getStringArray(R.array.engine_values)!!

            // 查找当前选择的引擎索引
            val index = engineValues.indexOfFirst { it == lastSelect }
            // When the stored value is not in the array, mark stays 0 and the dialog preselects
            // the first entry.
            if (index != -1) {
                mark = index
            }
        }
        return mark
    }

    fun initEngineButton()
    {
        // Syncs vibration from the "canVibra" flag in the APP_PREFERENCES file, with true when
        // unset, each time the button is wired.
        SpeechController.instance.updateVibrateEnabled(PreferenceHelper.getInstance().selectFile("APP_PREFERENCES").getBoolean("canVibra", true))
        // requireView needs the inflated view, which is why this runs from onActivityCreated and
        // not onCreate.
        val toolbarLayout: View = requireView().findViewById(R.id.cal_toolbar)
        val engineButton: Button = toolbarLayout.findViewById(R.id.btn_engine)

        engineButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onThrottledClick(v: View?) {
                // Recomputed on every click so the preselected row matches the last value written
                // to preferences.
                val mark = getEngineIndex()
                val builder = AlertDialog.Builder(context)
                    .setTitle("选择语音识别引擎")
                    .setSingleChoiceItems(R.array.engine_entries, mark
                    ) { di, i ->
                        val sp = PreferenceManager.getDefaultSharedPreferences(BaseApplication.instance)
                        // This number is persisted only on the success path below, and only as a
                        // string.
                        val engineValue = when (i) {
                            0 -> 9527
                            1 -> 9528
                            else -> 9529
                        }
                        // engineKey is the Boolean that setEngine returns for choices 0 and 1; any
                        // other index gives false without calling setEngine. The label written
                        // here is overwritten again below.
                        val engineKey = when (i) {
                            0 -> {
                                val currentToolbarLayout: View = requireView().findViewById(R.id.cal_toolbar)
                                val engineButtonCurrent: Button = currentToolbarLayout.findViewById(R.id.btn_engine)
                                engineButtonCurrent.text = "讯飞"
                                PreferenceSettingBean.getInstance().setEngine(9527)
                            }
                            1 -> {
                                val currentToolbarLayout: View = requireView().findViewById(R.id.cal_toolbar)
                                val engineButtonCurrent: Button = currentToolbarLayout.findViewById(R.id.btn_engine)
                                engineButtonCurrent.text = "百度"
                                PreferenceSettingBean.getInstance().setEngine(9528)
                            }
                            else -> {
                                false
                            }
                        }
                        val value = when (i) {
                            0 -> "讯飞"
                            1 -> "百度"
                            else -> "默认"
                        }
                        // On success the voice fragment is told, the choice is persisted, and the
                        // button shows the short label chosen above.
                        if (engineKey) {
                            val items = context?.resources?.getStringArray(R.array.engine_entries)
                            items?.let { it ->
                                val selectedItem = it[i]
                                // Uses the entry label at the chosen index, so engine_entries must
                                // have at least i+1 items.
                                mVoiceCalculatorFragment.switchEngine("已切换到" + selectedItem)
                                // Stored as a string, e.g. choice 1 stores "9528", which
                                // getEngineIndex later matches against engine_values.
                                sp.edit()
                                    .putString(getString(R.string.engine_switch), engineValue.toString())
                                    .apply()
                            }
                            // 使用更新后的值
                            val toolbarLayoutUpdate: View = requireView().findViewById(R.id.cal_toolbar)
                            val engineButtonUpdate: Button = toolbarLayoutUpdate.findViewById(R.id.btn_engine)
                            engineButtonUpdate.text = value
                        } else {
                            // On failure nothing is written, so the next dialog preselects the
                            // previously stored engine.
                            mVoiceCalculatorFragment.switchEngine("切换不成功，将使用默认的引擎")
                            val toolbarLayoutUpdate: View = requireView().findViewById(R.id.cal_toolbar)
                            val engineButtonUpdate: Button = toolbarLayoutUpdate.findViewById(R.id.btn_engine)
                            engineButtonUpdate.text = "默"
                        }
                        // Picking a row closes the dialog at once; there is no confirm button.
                        di.dismiss()
                    }
                val alertDialog = builder.create()
                alertDialog.show()
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so the toolbar button can be found.
        initEngineButton()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // savedState is captured in onDestroyView and reapplied here when this same instance is
        // created again.
        savedState?.let {
            setInitialSavedState(it)
        }
        // After recreation the child manager may already hold restored children; reusing them
        // avoids adding duplicates.
        val basicCalculatorFragmentTemp = childFragmentManager.fragments.find {
            it is BasicCalculatorFragment
        }
        mBasicCalculatorFragment = if (basicCalculatorFragmentTemp != null) {
            basicCalculatorFragmentTemp as BasicCalculatorFragment
        } else {
            // Falls back to the instances kept in fragments, which stay in tab order, so basic is
            // at 0, science at 1 and voice at 2.
            if (fragments.size > 0) fragments[0] as BasicCalculatorFragment
            else BasicCalculatorFragment()
        }
        val scienceCalculatorFragmentTemp = childFragmentManager.fragments.find {
            it is ScienceCalculatorFragment
        }
        mScienceCalculatorFragment = if (scienceCalculatorFragmentTemp != null) {
            scienceCalculatorFragmentTemp as ScienceCalculatorFragment
        } else {
            if (fragments.size > 0) fragments[1] as ScienceCalculatorFragment
            else ScienceCalculatorFragment()
        }

        val voiceCalculatorFragmentTemp = childFragmentManager.fragments.find {
            it is VoiceCalculatorFragment
        }
        mVoiceCalculatorFragment = if (voiceCalculatorFragmentTemp != null) {
            voiceCalculatorFragmentTemp as VoiceCalculatorFragment
        } else {
            if (fragments.size > 0) fragments[2] as VoiceCalculatorFragment
            else VoiceCalculatorFragment()
        }

        // Seeds positionBundle from the saved tab so restoreTabSelection can reselect it; -1 means
        // nothing was saved.
        if (savedInstanceState!=null)
        {
            positionBundle.putInt("position",savedInstanceState.getInt("position",-1))
        }
        // Rebuilds the list whenever it is empty or holds other instances, keeping list order
        // equal to tab positions.
        if (fragments.size == 0 || fragments[0] != mBasicCalculatorFragment) {
            fragments.clear()
            fragments.add(mBasicCalculatorFragment)
            fragments.add(mScienceCalculatorFragment)
            fragments.add(mVoiceCalculatorFragment)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates through data binding; the theme manager is the binding's view model, and the
        // lifecycle owner lets bound LiveData update the views.
        setHasOptionsMenu(false)
        mBinding = CaculatorFragmentBinding.inflate(inflater, container, false)
        mBinding.setViewModel(ThemeBean.getInstance())
        mBinding.setLifecycleOwner(this)
        // Listeners are attached before the view is returned, while the tabs still hold their
        // initial selection.
        setupListeners(mBinding.getRoot())
        return mBinding.getRoot()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The first tab switch after the view is rebuilt then runs without the fade animation.
        animateTabSwitch = false
        // Snapshot reused by onCreate if this instance is created again.
        savedState = fragmentManager?.saveFragmentInstanceState(this)
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
    }

    // sticky: the event is posted before MainActivity creates this frame
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEventMainThread(pemissionFinishedEvent: PermissionFinishedEvent) {
        // Voice input is enabled only when both RECORD_AUDIO and READ_PHONE_STATE are granted, and
        // then it follows the "canVoice" preference, which defaults to true.
        val permissionRequester = RxPermissions(this)
        val voice =
            permissionRequester.isGranted("android.permission.RECORD_AUDIO") && permissionRequester.isGranted(
                "android.permission.READ_PHONE_STATE"
            )
        if (voice) {
            val canVibrate = PreferenceHelper.getInstance().selectFile("APP_PREFERENCES").getBoolean("canVoice", true)
            SpeechController.instance.setVoiceEnabled(canVibrate)
        } else {
            // Missing either permission forces voice off whatever the preference says.
            SpeechController.instance.setVoiceEnabled(false)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        val tabLayout = requireView().findViewById<TabLayout>(R.id.tabs_cal)
        // Is -1 when no tab is selected, which onCreate treats as nothing saved.
        val position = tabLayout.selectedTabPosition
        outState.putInt("position",position)
        super.onSaveInstanceState(outState)
    }
    /**
     * Instance state kept in memory between onDestroyView and the next onCreate of this instance.
     */
    var savedState: Fragment.SavedState? = null
    /**
     * When false, the next switchFragment commits without the fade; it is cleared before
     * programmatic selections and set true after each switch.
     */
    var animateTabSwitch = false
    /**
     * Selects the tab to show: the position in positionBundle when present, otherwise the current,
     * then default, then last fragment setting, mapped basic→0, science→1, voice→2, with 0 as
     * fallback.
     */
    fun restoreTabSelection(view: View) {
        var backupPositionIndex = positionBundle.getInt("position",-1)
        this.savedTabPosition = backupPositionIndex
        // Example: nothing saved, current and default both NONE, last is SCIENCECACULATOR, so
        // position 1 is selected.
        var savePosition = if (backupPositionIndex != -1) {
            backupPositionIndex
        } else {
            when {
                // 检查当前fragment类型
                AppSettings.getCurrentFrag() == MainFragmentType.NONE -> {
                    // 根据初始设置决定显示哪个标签
                    when {
                        AppSettings.getDefaultFrag() == MainFragmentType.NONE -> {
                            // 默认未设置，检查上次显示的fragment
                            when {
                                AppSettings.getLastFrag() ==
                                        MainFragmentType.BASICCACULATOR -> 0
                                AppSettings.getLastFrag() ==
                                        MainFragmentType.SCIENCECACULATOR -> 1
                                AppSettings.getLastFrag() ==
                                        MainFragmentType.VOICECACULATOR -> 2
                                else -> 0 // 默认显示基础计算器
                            }
                        }
                        AppSettings.getDefaultFrag() ==
                                MainFragmentType.BASICCACULATOR -> 0
                        AppSettings.getDefaultFrag() ==
                                MainFragmentType.SCIENCECACULATOR -> 1
                        AppSettings.getDefaultFrag() ==
                                MainFragmentType.VOICECACULATOR -> 2
                        else -> 0
                    }
                }
                AppSettings.getCurrentFrag() ==
                        MainFragmentType.BASICCACULATOR -> 0
                AppSettings.getCurrentFrag() ==
                        MainFragmentType.SCIENCECACULATOR -> 1
                AppSettings.getCurrentFrag() ==
                        MainFragmentType.VOICECACULATOR -> 2
                else -> 0
            }
        }
        // Keeps the restore itself from animating.
        animateTabSwitch = false
        // If that tab is already selected, TabLayout reports onTabReselected rather than
        // onTabSelected, which is why both callbacks switch fragments.
        view.findViewById<TabLayout>(R.id.tabs_cal).selectTab(view.findViewById<TabLayout>(
            R.id.tabs_cal
        ).getTabAt(savePosition), true)
    }

    /**
     * Only written in this code, holding the raw restored position, -1 included.
     */
    var savedTabPosition :Int? = null
    /**
     * -1 means no child has been shown yet, so the first callback always switches.
     */
    var currentTab: Int = -1
    fun setupListeners(view: View) {
        val tabLayout = view.findViewById<TabLayout>(R.id.tabs_cal)
        val mToolbar = view.findViewById<Toolbar>(R.id.cal_toolbar)
        (activity as BaseCompatActivity).initToolbar(mToolbar!!, !isHidden)
        if (tabLayout != null) {
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // The Elvis binds tighter than !=, so a null tab compares as -1 against
                    // currentTab.
                    if (currentTab != tab?.position ?: -1) {
                        val fragment = when {
                            tab?.position == 0 -> mBasicCalculatorFragment
                            tab?.position == 1 -> mScienceCalculatorFragment
                            else -> mVoiceCalculatorFragment
                        }
                        switchFragment(fragment)
                        currentTab = tab?.position ?: 0
                        // Mirrors the selection into positionBundle so a later restoreTabSelection
                        // or onCreate picks it up.
                        positionBundle.putInt("position", tab?.position ?: -1)
                    }
                }

                // Covers the first restore: the initially selected tab is reselected while
                // currentTab is still -1, so the child gets shown here.
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    if (currentTab != tab?.position ?: -1) {
                        // Stops the offline speech engine and drops its handler before the switch.
                        UcsOfflineEngine.getInstance().resetHandler(null)
                        UcsOfflineEngine.getInstance().stop()
                        val fragment = when {
                            tab?.position == 0 -> mBasicCalculatorFragment
                            tab?.position == 1 -> mScienceCalculatorFragment
                            else -> mVoiceCalculatorFragment
                        }
                        switchFragment(fragment)
                        currentTab = tab?.position ?: 0
                        positionBundle.putInt("position", tab?.position ?: -1)
                    }
                }

                // Nothing to do on unselect; switchFragment hides the previous child itself.
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }
            })
        }
        // Observers use the fragment as lifecycle owner and each holds this view, so each
        // onCreateView registers a fresh set.
        ThemeBean.getInstance().caltabtxtclrres.observe(
            this,
            SelectedTextColorObserver(view)
        )
        ThemeBean.getInstance().caltabselectedtxtclrres.observe(
            this,
            TextColorObserver(view)
        )
        ThemeBean.getInstance().calTabIndicatorColorRes.observe(
            this,
            IndicatorColorObserver(view)
        )
    }

    /**
     * The tab text colors are set as a pair, so each observer reads the other color from
     * ThemeManager. Both LiveData values must be non-null before either one fires, or the !! throws.
     */
    private class SelectedTextColorObserver( private val view: View) : Observer<Int?> {
        override fun onChanged(color: Int?) {
            val tabLayout = view.findViewById<TabLayout>(R.id.tabs_cal)
            if (tabLayout != null) {
                tabLayout.setTabTextColors(
                    color!!,
                    ThemeBean.getInstance().caltabselectedtxtclrres.value!!
                )
            }
        }
    }

    /**
     * Takes its color as the selected tab text color and reads the unselected color from the other
     * LiveData.
     */
    private class TextColorObserver( private val view: View) : Observer<Int?> {
        override fun onChanged(color: Int?) {
            val tabLayout = view.findViewById<TabLayout>(R.id.tabs_cal)
            if (tabLayout != null) {
                tabLayout.setTabTextColors(
                    ThemeBean.getInstance().caltabtxtclrres.value!!,
                    color!!
                )
            }
        }
    }

    /**
     * Applies the theme's indicator color whenever it changes.
     */
    private class IndicatorColorObserver( private val view: View) : Observer<Int?> {
        override fun onChanged(color: Int?) {
            val tabLayout = view.findViewById<TabLayout>(R.id.tabs_cal)
            if (tabLayout != null) {
                tabLayout.setSelectedTabIndicatorColor(color!!)
            }
        }
    }

    /**
     * In-memory tab position that outlives view recreation within this instance;
     * onSaveInstanceState covers process-level restore.
     */
    private val positionBundle = Bundle()

    /**
     * Shows the given child in R.id.fragment_cal and hides the rest in one transaction; a null
     * fragment does nothing.
     */
    private fun switchFragment(fragment: Fragment?) {
        fragment?.let {
            val childFragmentManager = childFragmentManager
            val fragmentTransaction = childFragmentManager.beginTransaction()
            if (animateTabSwitch)
                fragmentTransaction.setCustomAnimations(R.anim.fade_in,R.anim.fade_out)
            // Set after the check, so only switches after the first one since the last reset fade.
            animateTabSwitch = true
            // Children are matched by simple class name and added on first use, tagged with that
            // same name so onCreate can find them again.
            if (!mBasicCalculatorFragment.isAdded && fragment::class.java.simpleName == mBasicCalculatorFragment::class.java.simpleName) {
                fragmentTransaction.add(
                    R.id.fragment_cal,
                    mBasicCalculatorFragment,
                    BasicCalculatorFragment::class.java.simpleName
                )
            }
            if (!mScienceCalculatorFragment.isAdded && fragment::class.java.simpleName == mScienceCalculatorFragment::class.java.simpleName) {
                fragmentTransaction.add(
                    R.id.fragment_cal,
                    mScienceCalculatorFragment,
                    ScienceCalculatorFragment::class.java.simpleName
                )
            }
            if (!mVoiceCalculatorFragment.isAdded && fragment::class.java.simpleName == mVoiceCalculatorFragment::class.java.simpleName) {
                fragmentTransaction.add(
                    R.id.fragment_cal,
                    mVoiceCalculatorFragment,
                    VoiceCalculatorFragment::class.java.simpleName
                )
            }
            // Hides every other added child. A child added in this transaction is not yet isAdded,
            // so it is not shown here but is visible by default once added.
            for (f in fragments) {
                if (f::class.java.simpleName != fragment::class.java.simpleName) {
                    if (f.isAdded) fragmentTransaction.hide(f)
                } else {
                    if (f.isAdded) fragmentTransaction.show(f)
                }
            }
            // commit is asynchronous; the add, hide and show take effect when the manager runs the
            // transaction.
            fragmentTransaction.commit()
        }
    }

    /**
     * Holds the three children in tab order; it lives as long as this instance, not the view.
     */
    private val fragments: MutableList<Fragment> = ArrayList()

    /**
     * With isSaveNow false it re-selects the tab and refreshes the engine label from the engine
     * setting, 9528 and 9527 giving their labels and anything else "默认". It then forwards to the
     * child for the selected tab.
     */
    override fun saveLastFragment(isSaveNow: Boolean) {
        super.saveLastFragment(isSaveNow)
        if (!isSaveNow)
        {
            // view!! throws if this is called while no view exists.
            restoreTabSelection(view!!)
            if(PreferenceSettingBean.getInstance().getEngine() == 9528)
            {
                val toolbarLayout: View = requireView().findViewById(R.id.cal_toolbar)
                val engineButton: Button = toolbarLayout.findViewById(R.id.btn_engine)
                engineButton.text = "百度"
            }else if(PreferenceSettingBean.getInstance().getEngine() == 9527)
            {
                val toolbarLayout: View = requireView().findViewById(R.id.cal_toolbar)
                val engineButton: Button = toolbarLayout.findViewById(R.id.btn_engine)
                engineButton.text = "讯飞"
            }else{
                val toolbarLayout: View = requireView().findViewById(R.id.cal_toolbar)
                val engineButton: Button = toolbarLayout.findViewById(R.id.btn_engine)
                engineButton.text = "默认"
            }
            // The engine button is hidden entirely when isGplayCn is true, after its label has
            // been set.
            if (BaseApplication.instance.isGplayCn()) {
                val toolbarLayout: View = requireView().findViewById(R.id.cal_toolbar)
                val engineButton: Button = toolbarLayout.findViewById(R.id.btn_engine)
                engineButton.visibility = View.GONE
            }
        }

        // A missing selection gives a null position, which falls through to the voice fragment.
        val fragment1 = when {
            view!!.findViewById<TabLayout>(R.id.tabs_cal).getTabAt(view!!.findViewById<TabLayout>(R.id.tabs_cal).selectedTabPosition)?.position == 0 -> mBasicCalculatorFragment
            view!!.findViewById<TabLayout>(R.id.tabs_cal).getTabAt(view!!.findViewById<TabLayout>(R.id.tabs_cal).selectedTabPosition)?.position == 1 -> mScienceCalculatorFragment
            else -> mVoiceCalculatorFragment
        }
        // Forwarded only when the child has been added, since an unadded child has no view.
        if (fragment1.isAdded) {
            fragment1.saveLastFragment(isSaveNow)
        }
    }

}
