/*
 * Runs the basic calculator screen: it inflates the binding and gets a fragment-scoped view model,
 * then wires the expression field, the animations, a sliding history panel and the voice and
 * vibrate toggle buttons. onCreateView must run before onActivityCreated, because both lateinit
 * fields are set there and every later method reads them. History rows loaded from
 * RecordRepository call back into clickHistory, which puts the chosen formula back into the view
 * model's expression builder. The voice and vibrate labels follow LiveData from
 * CalculatorStaticParams, and the voice button also runs a runtime-permission flow before the
 * speech engine is started.
 */
package com.alrelio.lyracss.basiccalc

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import app.history.HistoryAdapter
import app.calc.databinding.BasicCalcFragmentBinding as BasiccalculatorFragBinding
import app.calc.state.SpeechController as CalculatorStaticParams
import app.theme.ThemeManager
import app.util.DialogHelper
import app.util.ToastHelper
import app.util.keyboard.KeyboardHelper
import app.records.RecordRepository
import app.data.Contact
import app.calc.ui.HistoryClickListener
import app.calc.ui.ScienceCalculatorPresenter as CalculatorViewModel

import com.alrelio.lyracss.basecomponent.BaseApplication
import com.alrelio.lyracss.basecomponent.view.BaseFragment
import com.alrelio.lyracss.basecomponent.view.resizingedittext.ResizingEditText
import com.alrelio.lyracss.tts.engine.UcsOfflineEngine
import com.jakewharton.rxbinding2.view.RxView
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.functions.Consumer

/*
 * 控制界面View
 * */
class BasicCalculatorFragment : BaseFragment(), HistoryClickListener {

    companion object {}

    /**
     * Every "=" is stripped from the stored formula, so "1+2=" becomes "1+2". The input text is
     * cleared and the expressionBuilder contents are replaced with that text. The panel is then
     * handed to the view model to toggle.
     */
    override fun clickHistory(i: Int, entityHistory: Contact) {
        val text = entityHistory.formula.replace("=", "")
        viewModel.inputText.value=""
        viewModel.expressionBuilder.clear()
        viewModel.expressionBuilder.append(text)
        // requireView throws IllegalStateException if the fragment currently has no view.
        val slidingUpPanelLayout = this@BasicCalculatorFragment.requireView().findViewById<SlidingUpPanelLayout>(R.id.slidinguppannel) as SlidingUpPanelLayout
        viewModel.toggleSlidingPanel(slidingUpPanelLayout)
    }

    /**
     * Both fields are assigned in onCreateView, and reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: CalculatorViewModel
    lateinit var mFragBinding:BasiccalculatorFragBinding


    /**
     * Hiding the fragment calls viewModel.onStop. Showing it calls onPause and then
     * setupSlidingPanel, which resets the expanded flag to false and adds a further slide listener
     * to the panel.
     */
    override fun saveLastFragment(hidden: Boolean) {
        super.saveLastFragment(hidden)
        if(hidden){
            viewModel.onStop()
        }else {
            viewModel.onPause()
            //更新历史记录view
            (this).setupSlidingPanel(mFragBinding.root)
        }
    }

    /**
     * Only a true flag does anything, and a false one leaves the list as it is. The list is loaded
     * only while rvResult has no adapter, so one binding loads its history a single time.
     */
    fun showHistory(flag: Boolean){
        if(flag) {
        //列表尚无适配器时才加载历史记录
        if (mFragBinding.rvResult.adapter == null) {
            val historyAdapter = HistoryAdapter(this@BasicCalculatorFragment)
            mFragBinding.rvResult.layoutManager = LinearLayoutManager(activity)
            mFragBinding.rvResult.adapter = historyAdapter
            // Records are requested with listNotes(0, 100). On success they fill the adapter, and
            // any error goes to HistoryErrorHandler.
            RecordRepository.listNotes(0, 100).subscribe(
                { list ->
                    (mFragBinding.rvResult.adapter as HistoryAdapter).setItems(list)

                    //如果list为空，则显示提示消息
                    if (list.isEmpty()) {
                        // An empty list shows the tvNoresult hint instead of rows.
                        mFragBinding.tvNoresult.visibility = View.VISIBLE
                    } else {
                        mFragBinding.tvNoresult.visibility = View.GONE
                    }
                }, HistoryErrorHandler
            )
        }
    }}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // showSoftInputOnFocus exists only from API 21. On older devices this step is skipped, and
        // the system keyboard is not suppressed here.
        if (Build.VERSION.SDK_INT >= 21) {
            mFragBinding.etExpresult.showSoftInputOnFocus = false
        }

        // KeyboardHelper is installed here and again on every click through EditTextClickListener.
        KeyboardHelper.install(mFragBinding.etExpresult)

        mFragBinding.etExpresult.setOnClickListener(EditTextClickListener)
        mFragBinding.etExpresult.customSelectionActionModeCallback = EmptyActionModeCallback()

        mFragBinding.tvExpr.movementMethod = ScrollingMovementMethod.getInstance()
        // Each change in the expression replays screen_anim on et_expresult, and each change in
        // the result plays tvscale_anim. Both observers are tied to the fragment's lifecycle.
        viewModel.expressionChanges.observe(this, Observer {
            val screen_anim = AnimationUtils.loadAnimation(activity, R.anim.screen_anim)
            val fetToInput =
                this@BasicCalculatorFragment.requireView().findViewById<ResizingEditText>(R.id.et_expresult) as ResizingEditText
            fetToInput.startAnimation(screen_anim)
        })
        viewModel.resultChanges.observe(this, Observer {
            val tvscale_anim = AnimationUtils.loadAnimation(activity, R.anim.tvscale_anim)
            val fetToInput =
                this@BasicCalculatorFragment.requireView().findViewById<ResizingEditText>(R.id.et_expresult) as ResizingEditText
            fetToInput.startAnimation(tvscale_anim)
        })
        mFragBinding.rightPanel.setOnClickListener {
            val slidingUpPanelLayout = this@BasicCalculatorFragment.requireView().findViewById<SlidingUpPanelLayout>(R.id.slidinguppannel) as SlidingUpPanelLayout
            viewModel.toggleSlidingPanel(slidingUpPanelLayout)
        }
        mFragBinding.root.findViewById<View>(R.id.tv_clear_history).setOnClickListener { viewModel.onClearHistoryClick(it) }
        // A true value loads the history list through showHistory.
        viewModel.historyVisible.observe(this, Observer { result -> showHistory(result) })

        // The !! throws NullPointerException if either flag is ever emitted as null.
        CalculatorStaticParams.instance.getKeyVoice().observe(this, Observer { voiceState->
            mFragBinding.xuweiyidaia.text = if(voiceState!!) "声音开" else "声音关"
        })
        CalculatorStaticParams.instance.getKeyVibra().observe(this, Observer { vibrateState->
            mFragBinding.xuweiyidaib.text = if(vibrateState!!) "震动开" else "震动关"
        })

        mFragBinding.xuweiyidaia.setOnClickListener(VoiceToggleListener)
        mFragBinding.xuweiyidaib.setOnClickListener(VibrateToggleListener)

        // The labels are set at once from the current values, so both LiveData objects must
        // already hold non-null values at this point.
        mFragBinding.xuweiyidaia.text = if(CalculatorStaticParams.instance.getKeyVoice().value!!) "声音开" else "声音关"
        mFragBinding.xuweiyidaib.text = if(CalculatorStaticParams.instance.getKeyVibra().value!!) "震动开" else "震动关"

        mFragBinding.etExpresult.setAutoSuggestEnable(false)

        val requester = RxPermissions(this)
        // This click subscription takes the place of VoiceToggleListener on the view, so it runs
        // that listener itself: one tap both flips the voice flag and checks permissions.
        RxView.clicks(mFragBinding.xuweiyidaia)
            .subscribe {
                VoiceToggleListener.onClick(mFragBinding.xuweiyidaia)
                // Both RECORD_AUDIO and READ_PHONE_STATE must be granted, otherwise the
                // explanation dialog is shown instead.
                val permissionGranted = requester.isGranted(Manifest.permission.RECORD_AUDIO) &&
                        requester.isGranted(Manifest.permission.READ_PHONE_STATE)
                if(permissionGranted){
                    // The "xuweiyidaia" entry is looked up in the keyStates map, and it reaches
                    // onKeyClick only when it is present.
                    val xuweitheme = viewModel.keyStates.value?.get("xuweiyidaia")
                    if(xuweitheme!=null){
                        viewModel.onKeyClick(xuweitheme!!)
                    }
                }else{
                    val message = "亲爱的小主：" +
                            "\n\n"+
                            "语音播报功能需要您授予应用调用麦克风和读取通话状态的权限才能正常运行。\n" +
                            "您可点击\"继续\"按钮授予权限。"
                    DialogHelper().showCenteredDialog(
                        activity!!,
                        message, "取消", null, "继续",
                        Runnable {
                            // RxPermissions emits one boolean here, which is true only when every
                            // requested permission is granted.
                            requester.request(Manifest.permission.RECORD_AUDIO,Manifest.permission.READ_PHONE_STATE).subscribe {
                                if(it){
                                    // On grant, the offline speech engine is started with the
                                    // application context before the key click is sent.
                                    UcsOfflineEngine.getInstance(BaseApplication.instance).initEngine(BaseApplication.instance, 50, 20, 80, null)
                                    val xuweitheme = viewModel.keyStates.value?.get("xuweiyidaia")
                                    if(xuweitheme!=null){
                                        viewModel.onKeyClick(xuweitheme!!)
                                    }
                                }else{
                                    // On denial, voice is switched back off and a toast is shown.
                                    CalculatorStaticParams.instance.updateVoiceEnabled(false)
                                    ToastHelper.showToast("小主，没有足够的权限哦", 0)
                                }
                            }
                        }
                    )
                }
            }
    }
    private object EditTextClickListener : View.OnClickListener {
        override fun onClick(view: View) = KeyboardHelper.install(view)
    }
    /**
     * The current voice flag is read and its negation is written back, so each click flips it
     * once. A null value throws.
     */
    private object VoiceToggleListener : View.OnClickListener {
        override fun onClick(view: View) {
            CalculatorStaticParams.instance.updateVoiceEnabled(!CalculatorStaticParams.instance.getKeyVoice().value!!)
        }
    }
    private object VibrateToggleListener : View.OnClickListener {
        override fun onClick(view: View) {
            // This is the same flip as for voice, but it goes through setVibrateEnabled on the
            // vibrate flag.
            CalculatorStaticParams.instance.setVibrateEnabled(!CalculatorStaticParams.instance.getKeyVibra().value!!)
        }
    }

    /**
     * A failed history load shows a toast with the failure text appended. The second argument
     * passed to showToast is 1.
     */
    private object HistoryErrorHandler : Consumer<Throwable> {
        override fun accept(throwable: Throwable) =
            ToastHelper.showToast("获取历史失败"+throwable.stackTrace.toString()+"}",1)
    }
    /**
     * onCreateActionMode returns false, so the selection action mode is never created and no copy
     * or paste toolbar appears on the expression field.
     */
    private class EmptyActionModeCallback : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu) = false
        override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = false
        override fun onActionItemClicked(mode: ActionMode, item: MenuItem) = false
        override fun onDestroyActionMode(mode: ActionMode) {}
    }


    /**
     * The binding is inflated without being attached to the container. The view model is scoped to
     * this fragment, and basicHandler and the fragment reference are given to it. ThemeManager is
     * bound as the layout's view model, and lifecycleOwner lets the LiveData bindings update.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(false)
        mFragBinding = BasiccalculatorFragBinding.inflate(inflater,container,false)
        viewModel = ViewModelProviders.of(this).get(CalculatorViewModel::class.java)
        mFragBinding.basicHandler = viewModel
        viewModel.setCalculatorFragment(this@BasicCalculatorFragment)
        mFragBinding.setViewModel(ThemeManager.getInstance())
        mFragBinding.lifecycleOwner = this
        return mFragBinding.root
    }


    /**
     * The view parameter is not read. The expanded flag starts false, a state listener is added,
     * and touch is turned off so that dragging does not move the panel.
     */
    fun setupSlidingPanel(view: View) {
        viewModel.setPanelExpanded(false)
        mFragBinding.slidinguppannel.addPanelSlideListener(object : SlidingUpPanelLayout.PanelSlideListener {
            override fun onPanelSlide(panel: View, slideOffset: Float) {}
            override fun onPanelStateChanged(panel: View, previousState: PanelState, newState: PanelState) {
                // The flag follows the state being left: leaving EXPANDED sets it true and leaving
                // COLLAPSED sets it false. Other previous states, such as DRAGGING, leave the flag
                // unchanged.
                if (previousState == PanelState.EXPANDED) {
                    viewModel.setPanelExpanded(true)
                } else if (previousState == PanelState.COLLAPSED) {
                    viewModel.setPanelExpanded(false)
                }
            }
        })
        mFragBinding.slidinguppannel.isTouchEnabled = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
