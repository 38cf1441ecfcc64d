/*
 * Hosts the scientific calculator screen. onCreateView inflates the binding, obtains the
 * ScienceCalculatorPresenter view model and builds the button pager; onActivityCreated then wires
 * the input field, animations, sound and vibration toggles, the voice permission flow and the
 * sliding history panel, so the two must run in that order. The nested page fragments bind their
 * layouts to the parent's view model, which therefore has to exist before the pager creates them.
 * History entries load into a RecyclerView the first time the panel is shown, and a tapped entry
 * replaces the current expression. The pager position is saved through PagerPageSaver and restored
 * at startup.
 */
package com.alrelio.lyracss.basiccalc

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.alrelio.lyracss.basecomponent.BaseApplication
import com.alrelio.lyracss.basecomponent.view.AnotherBaseFragment
import com.alrelio.lyracss.basecomponent.view.BaseFragment
import com.alrelio.lyracss.basecomponent.view.resizingedittext.ResizingEditText
import com.alrelio.lyracss.tts.engine.UcsOfflineEngine
import app.bean.FlagState as GuideChangedBean
import app.theme.ThemeManager
import app.util.DialogHelper
import app.util.PreferenceHelper
import app.util.ToastHelper
import com.calc.app.base.util.widget.EdittextCursorUtil
import app.calc.ui.HistoryClickListener
import app.calc.ui.ScienceCalculatorPresenter
import app.history.HistoryAdapter
import app.history.SciencePagerAdapter
import app.calc.databinding.ScienceCalcFragmentBinding
import app.calc.databinding.SciencePageOneBinding
import app.calc.databinding.SciencePageThreeBinding
import app.calc.databinding.SciencePageTwoBinding
import app.calc.state.SpeechController as CalculatorStaticParams
import app.calc.state.ThemeState
import calc.engine.Calculator
import app.records.RecordRepository
import app.data.Contact
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import io.reactivex.functions.Consumer
import com.jakewharton.rxbinding2.view.RxView
import com.tbruyelle.rxpermissions2.RxPermissions
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class ScienceCalculatorFragment : BaseFragment(), HistoryClickListener
{

    lateinit var viewModel: ScienceCalculatorPresenter
    lateinit var binding: ScienceCalcFragmentBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // showSoftInputOnFocus exists only from API 21, so on older devices this step is skipped
        // and the system keyboard is not held back.
        if (Build.VERSION.SDK_INT >= 21)
        {
            binding.etExpresult.showSoftInputOnFocus = false
        }
        // Refusing every action mode keeps the copy and paste toolbar from appearing when text in
        // the result field is selected.
        binding.etExpresult.customSelectionActionModeCallback = EmptyActionModeCallback()
        EdittextCursorUtil.setColor(binding.etExpresult)
        binding.tvExpr.movementMethod = ScrollingMovementMethod.getInstance()
        // Both observers replay an animation on et_expresult: a result change plays screen_anim
        // and an expression change plays tvscale_anim; the emitted value itself is not used.
        viewModel.resultChanges.observe(this, Observer { value ->
            val shakeAnimation = AnimationUtils.loadAnimation(activity, R.anim.screen_anim)
            requireView().findViewById<ResizingEditText>(R.id.et_expresult).startAnimation(shakeAnimation)
        })
        viewModel.expressionChanges.observe(this, Observer { value ->
            val shakeAnimation = AnimationUtils.loadAnimation(activity, R.anim.tvscale_anim)
            requireView().findViewById<ResizingEditText>(R.id.et_expresult).startAnimation(shakeAnimation)
        })
        // xuweiyidaib inverts the vibrate flag, and the observers below relabel both buttons
        // whenever the voice or vibrate flag changes.
        binding.xuweiyidaib.setOnClickListener(SoundToggleClickListener)
        binding.panelRight.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                viewModel.toggleSlidingPanel(binding.slidinguppannel)
            }

        })
        binding.root.findViewById<View>(R.id.tv_clear_history).setOnClickListener { viewModel.onClearHistoryClick(it) }
        // Each change of the history visibility flag calls loadHistory; a null value throws at the
        // !! operator.
        viewModel.historyVisible.observe(this, Observer { value ->
            loadHistory(value!!)
        })
        CalculatorStaticParams.instance.getKeyVoice().observe(this, Observer { enabled ->
            binding.xuweiyidaia.setText(if (enabled!!) "声音开" else "声音关")
        })
        CalculatorStaticParams.instance.getKeyVibra().observe(this, Observer { enabled ->
            binding.xuweiyidaib.setText(if (enabled!!) "震动开" else "震动关")
        })
        binding.xuweiyidaia.setOnClickListener(VibrateToggleClickListener)
        // The initial labels read the flags' current values directly, so both LiveData objects
        // must already hold a value here, or !! throws.
        binding.xuweiyidaia.setText(if (CalculatorStaticParams.instance.getKeyVoice().value!!) "声音开" else "声音关")
        binding.xuweiyidaib.setText(if (CalculatorStaticParams.instance.getKeyVibra().value!!) "震动开" else "震动关")
        binding.etExpresult.setAutoSuggestEnable(false)
        //-------------语音--------------------------

        //语音授权
        var pr = RxPermissions(this)
        // Every click first flips the voice flag; with both microphone and phone-state permissions
        // granted, the key state stored under xuweiyidaia is passed to onKeyClick, otherwise an
        // explanation dialog offers to request them.
        RxView.clicks(binding.xuweiyidaia).subscribe(Consumer<Any> {
            // the subscription takes the view's click listener, so it flips the voice flag itself
            VibrateToggleClickListener.onClick(binding.xuweiyidaia)
            //检查麦克风权限和电话权限
            if (pr.isGranted(Manifest.permission.RECORD_AUDIO)&&pr.isGranted(Manifest.permission.READ_PHONE_STATE)){
                // If the view model holds no state for this key, the click changes only the flag.
                val langauage: ThemeState? =  viewModel.keyStates.value?.get("xuweiyidaia")
                if (langauage!= null){
                    viewModel.onKeyClick(langauage)
                }
            }else{
                var dialogHelper = DialogHelper()
                // Cancel passes no action; only Continue starts the permission request.
                dialogHelper.showCenteredDialog(
                        activity!!,
                        "亲爱的小主：\n\n语音播报功能需要您授予应用调用麦克风和读取通话状态的权限才能正常运行。\n您可点击\"继续\"按钮授予权限。",
                        "取消",
                        null,
                        "继续",
                        Runnable{
                            // RxPermissions emits one boolean here, true only when both
                            // permissions are granted; on success the offline speech engine is
                            // initialised before the key click is replayed.
                            pr.request(Manifest.permission.RECORD_AUDIO,Manifest.permission.READ_PHONE_STATE)
                                    .subscribe(Consumer<Boolean> { granted ->
                                        if (granted){
                                            UcsOfflineEngine.getInstance(BaseApplication.instance)
                                                            .initEngine(
                                                                    BaseApplication.instance,
                                                                    50,
                                                                    20,
                                                                    80,
                                                                    null)
                                            val lang  = viewModel.keyStates.value?.get("xuweiyidaia")
                                            if (lang!= null){
                                                viewModel.onKeyClick(lang)
                                            }

                                        }else{
                                            // On denial the voice flag is forced off, whatever
                                            // value the click's toggle left it at, and a toast is
                                            // shown.
                                            CalculatorStaticParams.instance.updateVoiceEnabled(false)
                                            ToastHelper.showToast("小主，没有足够的权限哦",0)
                                        }
                                    })
                        })
            }

        })
        //-------------语音end-----------------------


        //是否是角度模式
        val isDegree = PreferenceHelper.getInstance().selectFile("APP_PREFERENCES").getBoolean("isDegree", true)
        // isDegree defaults to true, so a DEGREE key state is passed to addKey only when the
        // preference was stored as false; its colours come from the current ThemeManager theme.
        if (!isDegree) viewModel.addKey(ThemeState(
            ThemeManager.getInstance().primaryColor(),
            ThemeManager.getInstance().secondaryColor(),
            Calculator.KeyType.DEGREE,
            ThemeManager.getInstance().tertiaryColor()))

        setupSlidingPanel(binding.root)
        showGuide()
    }

    fun showGuide(){
        // Nothing is shown unless the guide flag of GuideChangedBean is enabled.
        if(GuideChangedBean.getInstance().isEnabled){
            // Any exception from the builder chain below is printed and swallowed, so a failure
            // here never reaches the caller.
            try {
                val builder = c.c.a.a.a_2.a(this);
                builder.a("moreBtn");
                builder.a(1);
                val poz = c.c.a.a.e.a_2.j();
                poz.a(binding.buttonSettings, c.c.a.a.e.e_2(R.layout.view_relative_guide, 5, 10));
                builder.a(poz);
                builder.b();
            } catch (e: Exception) {
                e.printStackTrace();
            }
        }
    }


    // Runs on the main thread for each delivered GuideChangedBean event and rechecks the flag
    // through showGuide.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(guideChangedBean: GuideChangedBean) {
        showGuide();
    }

    fun setupSlidingPanel(rootView: View) {
        // The work is posted to the panel's message queue, so it runs later on the UI thread
        // instead of during onActivityCreated.
        binding.slidinguppannel.post(Runnable {
            // The view model starts with the panel marked as not expanded.
            viewModel.setPanelExpanded(false)
            // keep the expanded flag of the view model in step with the panel
            binding.slidinguppannel.addPanelSlideListener(object : SlidingUpPanelLayout.PanelSlideListener {
                override fun onPanelSlide(panel: View?, slideOffset: Float) { }

                // The flag follows the state being left: leaving EXPANDED sets true, leaving
                // COLLAPSED sets false, and any other previous state, such as DRAGGING, changes
                // nothing.
                override fun onPanelStateChanged(panel: View?, previousState: SlidingUpPanelLayout.PanelState?, newState: SlidingUpPanelLayout.PanelState?) {
                    if (previousState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                        viewModel.setPanelExpanded(true)
                    } else if (previousState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                        viewModel.setPanelExpanded(false)
                    }
                }
            })
            // With touch disabled the panel can't be dragged, so it moves only through
            // toggleSlidingPanel, called from panelRight and clickHistory.
            binding.slidinguppannel.setTouchEnabled(false)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View?
    {
        setHasOptionsMenu(false)
        // binding and viewModel are lateinit and first set here; onActivityCreated and the page
        // fragments read them, so both must be assigned before setupPager runs.
        binding = ScienceCalcFragmentBinding.inflate(inflater, container, false)
        viewModel = ViewModelProviders.of(this).get(ScienceCalculatorPresenter::class.java)
        viewModel.setCalculatorFragment(this)
        binding.scienceHandler = viewModel
        binding.viewModel = ThemeManager.getInstance()
        // The lifecycle owner lets LiveData bound in the layout update the views.
        binding.setLifecycleOwner(this)
        //加载viewpager
        val viewPager = binding.vpButtons
        setupPager(viewPager)
        return binding.root
    }

    // Hiding the fragment calls the view model's onStop; showing it again calls onPause.
    override fun saveLastFragment(hidden: Boolean) {
        super.saveLastFragment(hidden)
        if (hidden) {
            viewModel.onStop()
        } else {
            viewModel.onPause()
        }
    }

    // Acts only on a true flag while the list has no adapter, so records are fetched once per
    // view; later shows reuse the loaded list, and a false flag changes nothing.
    fun loadHistory(show:Boolean)
    {
        if (show)
        {
            if (binding.rvResult.adapter == null)
            {
                val historyAdapter = HistoryAdapter(this)
                binding.rvResult.layoutManager = LinearLayoutManager(activity)
                binding.rvResult.adapter = historyAdapter
                // The query result replaces the adapter's items and sets tvNoresult: an empty list
                // shows it, any entries hide it; errors go to ThrowableIgnorer, leaving the
                // adapter empty.
                RecordRepository.listNotes(1, 100).subscribe(Consumer<List<Contact>> { notes ->
                    val adapter = binding.rvResult.adapter as HistoryAdapter
                    adapter.setItems(notes)
                    if (notes.isEmpty()) {
                        binding.tvNoresult.visibility = View.VISIBLE
                    } else {
                        binding.tvNoresult.visibility = View.GONE
                    }
                }, ThrowableIgnorer())
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setupPager(viewPager: ViewPager) {
        System.out.println("CompassBaseFragment-->onActivityCreated");
        val pagerAdapter = SciencePagerAdapter(childFragmentManager)
        viewPager.adapter = pagerAdapter
        // With no stored index the default 51 is used, and ViewPager clamps an index past its last
        // page to that last page.
        val lastIndex = PreferenceHelper.getInstance().selectFile("APP_PREFERENCES").getInt("sc_vp_index", 51)
        viewPager.currentItem = lastIndex
        // The saver is attached after the item is set, so restoring the page does not write it
        // back.
        viewPager.addOnPageChangeListener(PagerPageSaver())
    }


    class VPPageone : AnotherBaseFragment() {

        lateinit var binding: SciencePageOneBinding

        override fun onActivityCreated(savedInstanceState: Bundle?) {
            super.onActivityCreated(savedInstanceState)

        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            binding = SciencePageOneBinding.inflate(inflater, container, false)
            // The cast throws unless this page is a child of ScienceCalculatorFragment, whose
            // viewModel must already be set; this page binds it as basicHandler, while the other
            // two pages use scienceHandler.
            binding.basicHandler = (parentFragment as ScienceCalculatorFragment).viewModel
            binding.viewModel = ThemeManager.getInstance()
            binding.lifecycleOwner = this
            return binding.root
        }

        override fun onDestroyView() {
            super.onDestroyView()
        }


    }

    class VPPagetwo : AnotherBaseFragment() {

        lateinit var binding: SciencePageTwoBinding

        override fun onActivityCreated(savedInstanceState: Bundle?) {
            super.onActivityCreated(savedInstanceState)
        }

        override fun onCreateView(
                inflater: LayoutInflater,
                container: ViewGroup?,
                savedInstanceState: Bundle?
        ): View?
        {
            binding = SciencePageTwoBinding.inflate(inflater, container, false)
            // Same wiring as the first page, bound to the layout's scienceHandler variable.
            binding.scienceHandler = (parentFragment as ScienceCalculatorFragment).viewModel
            binding.viewModel = ThemeManager.getInstance()
            binding.lifecycleOwner = this
            return binding.root
        }

        override fun onDestroyView() {
            super.onDestroyView()
        }

    }

    class VPPageThree : AnotherBaseFragment() {

        lateinit var binding: SciencePageThreeBinding

        override fun onActivityCreated(savedInstanceState: Bundle?) {
            super.onActivityCreated(savedInstanceState)
        }

        override fun onCreateView(
                inflater: LayoutInflater,
                container: ViewGroup?,
                savedInstanceState: Bundle?
        ): View?
        {
            binding = SciencePageThreeBinding.inflate(inflater, container, false)
            // Same wiring as the second page, with the third page's layout.
            binding.scienceHandler = (parentFragment as ScienceCalculatorFragment).viewModel
            binding.viewModel = ThemeManager.getInstance()
            binding.lifecycleOwner = this
            return binding.root
        }

        override fun onDestroyView() {
            super.onDestroyView()
        }
    }

    // Every '=' in the stored formula is removed, so "12+3=" becomes "12+3"; the input text is
    // cleared, the expression builder restarts with that text, and then the panel is toggled.
    override fun clickHistory(position:Int,entityHistory: Contact) {
        val entityHistoryRev = entityHistory.formula
        val ret= entityHistoryRev.replace("=","")
        viewModel.inputText.value = ""
        viewModel.expressionBuilder.clear()
        viewModel.expressionBuilder.append(ret)
        val sp = requireView().findViewById<SlidingUpPanelLayout>(R.id.slidinguppannel)
        viewModel.toggleSlidingPanel(sp)
    }


    companion object
}
