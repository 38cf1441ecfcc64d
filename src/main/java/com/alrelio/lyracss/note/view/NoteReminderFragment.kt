/*
 * Hosts a note list and a reminder list as two child fragments in one container and switches
 * between them from a TabLayout. A tab listener maps tab 0 to NoteFragment and any other position
 * to ReminderFragment, then calls showFragment, which adds the chosen child once and shows or
 * hides the children with a single transaction. The chosen position is kept in stateBundle, which
 * is filled from the saved instance state in onCreate. It is read back in restoreTabSelection,
 * where settings and the package name pick a default tab when nothing was saved. The view must
 * exist before restoreTabSelection runs and before the listener is attached, because both use the
 * binding.
 */
package com.alrelio.lyracss.note.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.settings.AppSettings
import app.settings.AppSettings.MainFragmentType
import app.settings.AppSettings.ReminderFragmentType
import com.alrelio.lyracss.basecomponent.BaseApplication
import app.theme.ThemeManager
import com.alrelio.lyracss.basecomponent.view.AnotherBaseFragment
import com.alrelio.lyracss.note.R
import app.base.ui.EmptyRecordViewModel
import app.note.binding.MainFragmentBinding
import com.google.android.material.tabs.TabLayout

class NoteReminderFragment : AnotherBaseFragment() {
    /**
     * Position of the child now shown; -1 means none has been shown yet, so the first tab event
     * always switches.
     */
    private var currentTabIndex = -1
    /**
     * Filled in onDestroyView and passed to setInitialSavedState when this same instance is
     * created again.
     */
    private var savedState: SavedState? = null
    /**
     * Kept in order: index 0 holds the note fragment and index 1 holds the reminder fragment;
     * onCreate reads them by index.
     */
    private val fragments: MutableList<Fragment> = ArrayList()
    private lateinit var mNoteFragment: NoteFragment
    private lateinit var mReminderFragment: ReminderFragment
    lateinit var mFragBinding: MainFragmentBinding
    private var reminderPosition: Int? = null
    /**
     * False until a switch has been made, so the first showFragment call after a reset runs
     * without the fade.
     */
    private var shouldAnimate = false
    /**
     * Holds the last chosen tab under NoteReminderFragTab, or -1 when there is none;
     * restoreTabSelection reads it.
     */
    private var stateBundle = Bundle()
    private lateinit var viewModel: EmptyRecordViewModel
    lateinit var listener: TabLayout.OnTabSelectedListener

    /**
     * On true, the view model starts observing; on false, the tab shown is reapplied from
     * stateBundle before observing stops, so view must not be null here.
     */
    override fun saveLastFragment(current: Boolean) {
        super.saveLastFragment(current)
        if (current) {
            viewModel.startObserving()
        } else {
            restoreTabSelection(view!!)
            viewModel.stopObserving()
        }
    }

    companion object {
        //用来保存tab状态
        const val NoteReminderFragTab = "reminderposition"
    }

    fun addTabListener() {
        listener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab maps to -1, which shows the reminder fragment; currentTabIndex then
                // becomes 0, while stateBundle records -1.
                if (currentTabIndex != (tab?.position ?: -1)) {
                    showFragment(if ((tab?.position ?: -1) == 0) mNoteFragment else mReminderFragment)
                    currentTabIndex = tab?.position ?: 0

                    //这里要记录下位置
                    stateBundle.putInt(
                        NoteReminderFragTab,
                        tab?.position ?: -1
                    )
                }
            }

            // TabLayout reports a reselect, not a select, when selectTab targets the tab already
            // selected, such as tab 0 on a new layout, so the same switch is needed here while
            // currentTabIndex is still -1.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                if (currentTabIndex != (tab?.position ?: -1)) {
                    showFragment(if ((tab?.position ?: -1) == 0) mNoteFragment else mReminderFragment)
                    currentTabIndex = tab?.position ?: 0
                    //这里要记录下位置
                    stateBundle.putInt(
                        NoteReminderFragTab,
                        tab?.position ?: -1
                    )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

        }
        mFragBinding.tabLayout.addOnTabSelectedListener(listener)
    }

    /**
     * Throws if addTabListener has not run, because listener is lateinit.
     */
    fun removeTabListener() {
        mFragBinding.tabLayout.removeOnTabSelectedListener(listener)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProviders.of(this).get(EmptyRecordViewModel::class.java)
        viewModel.attachFragment(this)

        mFragBinding.tab = viewModel
        mFragBinding.viewModel = ThemeManager.getInstance()
        mFragBinding.lifecycleOwner = this


        // Both colour observers pass the other colour from ThemeManager's current value, which must
        // already be set, or the !! throws.
        ThemeManager.getInstance().caltabtxtclrres
            .observe(this, Observer<Int> { t ->
                mFragBinding.tabLayout.setTabTextColors(
                    t,
                    ThemeManager.getInstance().caltabselectedtxtclrres.value!!
                )
            })

        ThemeManager.getInstance().caltabselectedtxtclrres
            .observe(this, Observer<Int> { t ->
                mFragBinding.tabLayout.setTabTextColors(
                    ThemeManager.getInstance().caltabtxtclrres.value!!,
                    t
                )
            })

        ThemeManager.getInstance().calTabIndicatorColorRes
            .observe(this, Observer<Int> { t ->
                mFragBinding.tabLayout.setSelectedTabIndicatorColor(t)
            })

        // Added last, once mFragBinding is bound; onDestroyView removes it, so each new view gets
        // exactly one listener.
        addTabListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedState != null) {
            setInitialSavedState(savedState)
        }

        // Children that the child FragmentManager already restored are reused first, then
        // instances kept in fragments, and a new instance is created only when neither exists.
        mNoteFragment = (childFragmentManager.fragments.firstOrNull { it is NoteFragment } ?: (if (fragments.size > 0) fragments.get(0) else NoteFragment())) as NoteFragment
        mReminderFragment = (childFragmentManager.fragments.firstOrNull { it is ReminderFragment } ?: (if (fragments.size > 0) fragments.get(1) else ReminderFragment())) as ReminderFragment

        // Carries the tab saved in onSaveInstanceState into stateBundle; a missing key gives -1,
        // which means the default tab is used.
        if (null != savedInstanceState) {
            stateBundle.putInt(
                NoteReminderFragTab,
                savedInstanceState.getInt(NoteReminderFragTab, -1)
            )
        }
        // Rebuilt when the list is empty or stale, so that showFragment walks the same instances
        // that were just resolved.
        if (fragments.size == 0 || fragments.get(0) != mNoteFragment) {
            fragments.clear()
            fragments.add(mNoteFragment)
            fragments.add(mReminderFragment)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        // Not attached to the container here, because the Fragment attaches the returned root
        // itself.
        mFragBinding = MainFragmentBinding.inflate(inflater, container, false)
        return mFragBinding.root
    }

    override fun onDestroyView() {
        removeTabListener()
        shouldAnimate = false
        // Captures this fragment's state before the view goes away, so onCreate can reapply it.
        savedState = fragmentManager?.saveFragmentInstanceState(this)
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // selectedTabPosition is -1 when no tab is selected, and restoreTabSelection treats that
        // as no saved choice.
        outState.putInt(
            NoteReminderFragTab,
            mFragBinding.tabLayout.selectedTabPosition
        )
        super.onSaveInstanceState(outState)
    }

    private fun restoreTabSelection(root: View) {
        reminderPosition = stateBundle.getInt(NoteReminderFragTab, -1)
        var reminderPos = reminderPosition
        // With no saved tab, each branch takes the first setting that is not NONE: current, then
        // default, then last. Since X == NOTE || X != REMINDER is just X != REMINDER, only
        // REMINDER gives tab 1.
        if (reminderPos == -1) {
            //没有保存的位置时，按应用包名和设置决定默认tab
            reminderPos = if (BaseApplication.mContext.packageName.contains("angketools".toLowerCase())) {
                // Example: currentFrag NONE and defaultFrag REMINDER lead to the default check,
                // which is false, so tab 1 is chosen.
                if ((if (AppSettings.currentFrag == MainFragmentType.NONE)
                        if (AppSettings.defaultFrag == MainFragmentType.NONE)
                            AppSettings.lastFrag == MainFragmentType.NOTE || AppSettings.lastFrag != MainFragmentType.REMINDER
                        else
                            AppSettings.defaultFrag == MainFragmentType.NOTE || AppSettings.defaultFrag != MainFragmentType.REMINDER
                    else
                        AppSettings.currentFrag == MainFragmentType.NOTE || AppSettings.currentFrag != MainFragmentType.REMINDER)
                )
                    0
                else
                    1
            } else {
                // When the package name lacks the second literal, tab 0 is chosen at once;
                // otherwise the same cascade runs on the _rem settings.
                if (!BaseApplication.mContext.packageName.contains("xiaoyurem".toLowerCase()) ||
                    (if (AppSettings.currentRemFrag == ReminderFragmentType.NONE)
                        if (AppSettings.defaultFrag_rem == ReminderFragmentType.NONE)
                            AppSettings.lastFrag_rem == ReminderFragmentType.NOTE || AppSettings.lastFrag_rem != ReminderFragmentType.REMINDER
                        else
                            AppSettings.defaultFrag_rem == ReminderFragmentType.NOTE || AppSettings.defaultFrag_rem != ReminderFragmentType.REMINDER
                    else
                        AppSettings.currentRemFrag == ReminderFragmentType.NOTE || AppSettings.currentRemFrag != ReminderFragmentType.REMINDER)
                )
                    0
                else
                    1
            }
        }

        // Cleared so that the switch caused by this selection appears without animation.
        shouldAnimate = false
        // Selecting the tab fires the listener, which calls showFragment; reminderPos cannot be
        // null here because getInt returns a plain Int.
        mFragBinding.tabLayout.selectTab(mFragBinding.tabLayout.getTabAt(reminderPos!!), true)
    }

    private fun showFragment(fragment: Fragment) {
        val transaction = childFragmentManager.beginTransaction()
        // This reads the flag before it is set, so only the second and later switches fade.
        if (shouldAnimate)
            transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
        shouldAnimate = true

        // Matched by simple class name. A child added in this transaction is not isAdded yet, so
        // the loop below skips it, but it appears anyway because it is added visible.
        if (!mNoteFragment.isAdded && fragment.javaClass.simpleName == mNoteFragment.javaClass.simpleName) {
            transaction.add(R.id.fragment, mNoteFragment, NoteFragment::class.java.simpleName)
        }
        if (!mReminderFragment.isAdded && fragment.javaClass.simpleName == mReminderFragment.javaClass.simpleName) {
            transaction.add(
                R.id.fragment,
                mReminderFragment,
                ReminderFragment::class.java.simpleName
            )
        }
        // The chosen child is shown and every other added child is hidden, so only one stays
        // visible in R.id.fragment.
        for (fmt: Fragment in fragments) {
            if (fmt.javaClass.simpleName == fragment.javaClass.simpleName) {
                if (fmt.isAdded) {
                    transaction.show(fmt)
                }
            } else {
                if (fmt.isAdded) {
                    transaction.hide(fmt)
                }
            }
        }
        transaction.commit()
    }
}
