/*
 * Presents one editable row of the record-entry screen and reacts to its clicks according to the
 * row's item type. TIME rows open a date-time picker, CATEGORY rows open a tag picker with extra
 * add and delete entries, ACCOUNT rows open a multi-select of books, and NOTE rows take speech
 * input. Results are written back into the EditItemViewModel held in itemData, mostly through
 * setNote, setTitle, setExtra, setDate and its tags list. bindView must run before any handler
 * that reads activity or infoView, because both are lateinit. recordingState links speech
 * recognition to the record button: writing false makes recordingObserver dismiss the button's
 * dialog.
 */
package app.report.pie

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import android.app.AlertDialog
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.category.TransactionType
import app.data.Account
import app.data.Member
import app.databinding.AccountAlertDialogBinding
import app.ledger.state.BaseItemViewModel
import app.ledger.state.BookViewModel
import app.ledger.state.EditItemViewModel
import app.records.RecordRepository
import app.settings.ErrorListener
import app.theme.ThemeManager
import app.util.DateFormatter
import app.util.PickerHelper
import app.util.StatEventTracker
import app.util.ToastHelper
import ui.multiselect.MultiSelectItem
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.abdeveloper.library.MultiSelectDialog
import com.alrelio.lyracss.accountbook.R
import com.alrelio.lyracss.accountbook.view.GenericInfoItemView
import com.alrelio.lyracss.accountbook.view.RecordAccountNewActivity
import com.alrelio.lyracss.asr.engine.AsrEngine
import com.alrelio.lyracss.asr.engine.ISpeechHandler
import com.alrelio.lyracss.basecomponent.BaseApplication
import com.alrelio.lyracss.basecomponent.view.RecordButton
import com.alrelio.lyracss.tts.engine.ITtshHandler
import io.reactivex.functions.Consumer
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * One presenter serves a single row; it is also the speech handler that asrEngine calls back
 * through onEvent, onExprHandler and onError.
 */
class GenericInfoPresenter : ViewModel(),ISpeechHandler,ErrorListener,ITtshHandler{
    /**
     * Starts with a GENERICINFO model, so itemBean's non-null assertion holds even before
     * bindItemBean replaces the value.
     */
    private val itemData = MutableLiveData(EditItemViewModel(BaseItemViewModel.ItemType.GENERICINFO))
    /**
     * Public so the row can observe it; true while voice input is running and false once a result
     * arrives or a new row is bound.
     */
    val recordingState : MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Set only in bindView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: RecordAccountNewActivity
    private lateinit var infoView: GenericInfoItemView
    /**
     * Optional hooks that onCloseClick and onRecorderClick call before their own work; null means
     * nothing extra runs.
     */
    private var closeListener: View.OnClickListener? = null
    private var recorderListener: View.OnClickListener? = null
    /**
     * Always reads the current itemData value, so after bindItemBean every handler works on the
     * new model.
     */
    val itemBean : EditItemViewModel
    get() = itemData.value!!

    /**
     * Callable from the category picker's callback, which reaches the delete dialog only through
     * this method.
     */
    fun openDeleteCategoryDialog(){
        showDeleteCategoryDialog()
    }

    /**
     * Both multi-select dialogs share the fragment tag "multiSelectDialog", so this check also
     * blocks opening while an account dialog is showing.
     */
    fun showDeleteCategoryDialog() {
        if(activity.supportFragmentManager.findFragmentByTag("multiSelectDialog") != null)  return
        // Tag type code: 1 for COST items, 0 for every other transaction type; the same mapping is
        // used when adding and listing tags.
        val type = if (itemBean.getCostType() == TransactionType.COST) 1 else 0
        // Runs once the tag list arrives; an empty or null list shows no dialog at all.
        RecordRepository.listTagsByType(type).subscribe(Consumer<List<Member>> { selectBooks ->
            if(!selectBooks.isNullOrEmpty()) {
                // The row's current title is compared against each tag's email to mark the
                // category now in use.
                val currentCategory = itemBean.title
                val categorys = ArrayList<MultiSelectItem>()
                // The loop index becomes the item id, so ids match positions in categorys; the
                // Member itself rides along as the item's tag.
                for ((i, book) in selectBooks.withIndex()) {
                    var method = book.email
                    // Only the tag equal to the current title gets the suffix label, and only that
                    // item gets true as its fourth constructor argument.
                    if (currentCategory == book.email){
                        method = book.email + " (已选中，不可删除)"
                    }
                    categorys.add(MultiSelectItem(i, method, false, currentCategory == book.email, book))
                }

                // Minimum 0 and maximum 1 selections, so the user picks one tag or submits with
                // none.
                MultiSelectDialog()
                    .title(BaseApplication.instance.getString(R.string.deletecategory)) //setting titles
                    .titleSize(25f)
                    .positiveText("选好了,删除")
                    .negativeText("取消")
                    .setMinSelectionLimit(0)
                    .setMaxSelectionMessage("最多勾选并删除一条")
                    .setMaxSelectionLimit(1)
                    .multiSelectList(categorys.toList()) // the multi select model list with ids and name
                    .onSubmit(object : MultiSelectDialog.a_2 {
                        // Empty; nothing happens on this callback.
                        override fun a() {

                        }

                        // Reads selection state from categorys rather than from selectedIds, then
                        // acts only on the first selected Member.
                        override fun a(
                            selectedIds: List<Int>,
                            selectedNames: ArrayList<String>,
                            dataString: String
                        ) {
                            val selectedItems = mutableListOf<Member>()

                            // Walks every built item and keeps those whose getSelected() is true,
                            // casting the attached tag back to Member.
                            for (i in 0 until categorys.size) {
                                // 添加选中项到返回结果
                                if (categorys[i].getSelected()) {
                                    val obj: Any = categorys[i].getTag()
                                    selectedItems.add(obj as Member)
                                }
                            }
                            // With zero selections nothing is sent; with one, that Member goes to
                            // RecordRepository.addTag.
                            if (selectedItems.size>0) {
                                RecordRepository.addTag(selectedItems[0])
                                    .subscribe(
                                        Consumer<Int> { result ->
                                            ToastHelper.showToast("删除成功", Toast.LENGTH_SHORT)
                                        },
                                        Consumer<Throwable> { error ->
                                            val activity = infoView.scanForActivity(infoView.context)
                                            // The error dialog is built on the activity found from
                                            // infoView's context, so bindView must have run.
                                            AlertDialog.Builder(activity)
                                                .setTitle("提示")
                                                .setMessage("分类已绑定账目，删除失败")
                                                .setPositiveButton("确定", null)
                                                .create()
                                                .show()
                                        }
                                    )
                            }
                        }
                    }).show(activity.supportFragmentManager, "multiSelectDialog")
            }
        })
    }

    /**
     * Builds a themed input dialog; a non-empty name is inserted as a new tag of the row's
     * transaction type.
     */
    private fun showAddCategoryDialog() {
        val type = if (itemBean.getCostType() == TransactionType.COST) 1 else 0
        val inflater = LayoutInflater.from(activity)
        // Passing true with a null parent leaves attachment to the builder's setView below.
        val dialogView = AccountAlertDialogBinding.inflate(inflater, null, true)
        dialogView.viewModel = ThemeManager.getInstance()
        // Failures while setting the lifecycle owner are swallowed, so the dialog still opens
        // without lifecycle-bound theme updates.
        try {
            dialogView.setLifecycleOwner(activity)
        }
        catch (ignored: Exception){
        }
        val v = dialogView.root
        val builder = AlertDialog.Builder(activity)
        builder.setView(v)
        val alertDialog = builder.create()
        // et and et_maxLength look up the same R.id.et_input view.
        val et = v.findViewById<EditText>(R.id.et_input)
        et.hint = "请输入分类名称，请不要重名"
        val et_maxLength = v.findViewById<EditText>(R.id.et_input)
        et_maxLength.setMaxEms(8)
        val tv = v.findViewById<TextView>(R.id.tv_title)
        tv.text = "添加分类"
        val btn_pos = v.findViewById<Button>(R.id.posBtn)
        btn_pos.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v2: View) {
                val et = v.findViewById<EditText>(R.id.et_input)
                val inPutAccountName = et.text.toString()
                // An empty name shows an alert and inserts nothing; the keyboard is still hidden
                // and the dialog still closed below.
                if(inPutAccountName.isNullOrEmpty()){
                    val activity = infoView.scanForActivity(infoView.context)
                    AlertDialog.Builder(activity)
                        .setTitle("提示")
                        .setMessage("添加失败，分类名不能为空")
                        .setPositiveButton("确定", null)
                        .create()
                        .show()
                }else{
                    // The new Member gets a fresh timestamp as its first value, 0L as its second,
                    // the 1/0 type code and the typed name.
                    val timestamp = RecordRepository.nextTimestamp()
                    RecordRepository.insertTag(
                        Member(timestamp, 0L, type, et.text.toString(), "")
                    ).subscribe(
                        Consumer<Long> { result ->
                            ToastHelper.showToast("添加成功", Toast.LENGTH_SHORT)
                        },
                        Consumer<Throwable> { error ->
                            // 操作失败，error 是发生的异常
                            val activity = infoView.scanForActivity(infoView.context)
                            // Any insert error ends up here with the same message, whatever the
                            // cause.
                            AlertDialog.Builder(activity)
                                .setTitle("提示")
                                .setMessage("添加失败，请检查是否重名")
                                .setPositiveButton("确定", null)
                                .create()
                                .show()
                        }
                    )
                }
                // 关闭软键盘
                val editText = v.findViewById<EditText>(R.id.et_input)
                // Runs on both branches, before dismiss, while the EditText still has its window
                // token.
                hideKeyboard(editText)
                alertDialog.dismiss()
            }
        })
        val btn_neg = v.findViewById<Button>(R.id.negBtn)
        btn_neg.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v2: View) {
                //关闭对话框
                alertDialog.dismiss()
            }
        })
        // Cancel only dismisses; the keyboard is not hidden on that path.
        alertDialog.show()
    }

    /**
     * Shared engine instance; setSpeechHandler on it decides which presenter receives results.
     */
    val asrEngine = AsrEngine.getInstance()

    override fun onEvent(code: Int) {
        // Only event code 2107 is handled, by restarting listening with the same false argument
        // used in onRecorderClick; all other codes are ignored.
        if(code == 2107) {
            asrEngine.startListening(false)
        }
    }

    /**
     * Results are applied only for NOTE rows; other row types ignore recognized text entirely.
     */
    override fun onExprHandler(content: String?) {
        if(itemBean.type == GenericInfoItemView.ItemType.NOTE) {
            // A null result leaves the text untouched, but recording still ends below.
            if (content != null) {
                val text: Editable? = infoView.mBinding.editText.text
                text?.clear()
                text?.append(content)
                // Places the cursor after the inserted text, e.g. at index 5 for a five-character
                // result.
                infoView.mBinding.editText.setSelection(content.length)
            }
            // Writing false triggers recordingObserver, which dismisses the record button's
            // dialog.
            recordingState.value = false
            asrEngine.stopListening()
            StatEventTracker.getInstance().trackVoiceRecognize()
        }
    }
    /**
     * Also called from bindItemBean whenever a NOTE model is bound.
     */
    fun stopVoiceInput(){
        asrEngine.stopListening()
    }

    fun setCloseListener(closeListener: View.OnClickListener) {
        this.closeListener = closeListener
    }

    fun setRecorderListener(recorderListener: View.OnClickListener) {
        this.recorderListener = recorderListener
    }

    /**
     * The external listener runs first, then the soft keyboard is hidden whether or not a listener
     * was set.
     */
    fun onCloseClick(v: View) {
        if (closeListener != null) {
            closeListener!!.onClick(v)
        }
        activity.hideSoftKeyboard()
    }

    /**
     * 分类选择列表中的条目，持有对应的分类对象。
     */
    class SelectableItem(private val value: Any): c.h.b.a_2 {
        /**
         * Text of an entry: a Member's email, or an empty string for any other value.
         */
        override fun a(): String? {
            if(value is Member){
                return value.email
            }
            else{
                return ""
            }
        }
        /**
         * Returns the wrapped object unchanged; the category callback stores it as the item's
         * extra.
         */
        fun getValue(): Any{
            return value
        }
    }

    /**
     * Hides the keyboard first, then branches on the item type; types other than TIME, CATEGORY
     * and ACCOUNT do nothing.
     */
    fun onInfoItemClick(view: View) {
        activity.hideSoftKeyboard()
        if (itemBean.getType() == GenericInfoItemView.ItemType.TIME) {
            // The picker starts at the current time from DateFormatter; startDate is also the
            // current time.
            val calendar: Calendar = DateFormatter.getInstance().nowCalendar()
            val startDate = Calendar.getInstance()
            var pt = PickerHelper()
            var jj = object:OnTimeSelectListener{
                // The picked date is stored and its formatted text becomes the note; the date is
                // asserted non-null.
                override fun a(date: Date?, v: View?) {
                    itemBean.setDate(date)
                    itemBean.setNote(formatDate(date!!))
                }

            }
            pt.showTimePicker(view,jj,booleanArrayOf(true,true,true,true,true,false),calendar, startDate,startDate).o()
        }
        else if (itemBean.getType() == GenericInfoItemView.ItemType.CATEGORY) {
            // Same 1/0 type code as the delete and add dialogs, so all three work on one tag set.
            val type = if (itemBean.getCostType() == TransactionType.COST) 1 else 0
            // Runs on each tag list emission; an empty list still yields a picker holding only the
            // two extra entries.
            RecordRepository.listTagsByType(type).subscribe(Consumer<List<Member>> { selectBooks ->
                val categorys = ArrayList<SelectableItem>()
                for (book in selectBooks)
                {
                    categorys.add(SelectableItem(book))
                }
                // Two placeholder Members are appended after all tags, so they are always the last
                // two positions.
                val befitem: Member = Member(0, 0, 0, "+添加分类", "")
                categorys.add(SelectableItem(befitem)) // 追加“添加分类”选项
                val befitemdel: Member = Member(0, 0, 0, "-删除分类", "")
                categorys.add(SelectableItem(befitemdel)) // 追加“删除分类”选项

                val pt = PickerHelper()
                val mCallBack = object : OnOptionsSelectListener {
                    override fun a(options1: Int, options2: Int, options3: Int, v: View?) {
                        // Positions are chosen by count: with 3 tags the list has 5 entries, index
                        // 3 opens the add dialog, index 4 the delete dialog, and 0 to 2 select a
                        // tag.
                        if(options1==categorys.size-2) {
                            showAddCategoryDialog()
                        }else if(options1==categorys.size-1){
                            openDeleteCategoryDialog()
                        }else {
                            // The chosen tag's email becomes both title and note, and the Member
                            // itself is stored as extra.
                            val category = categorys[options1].a() // 选中的分类
                            if (itemData != null) {
                                itemBean.setTitle(category)
                                itemBean.setNote(category)
                                itemBean.setExtra(categorys[options1].getValue())
                            }
                        }
                    }
                }
                pt.showOptionsPicker(
                    view, mCallBack, view.getContext().getString(R.string.category_title),
                    view.getContext().getString(R.string.category_confirm),
                    view.getContext().getString(R.string.category_cancel), categorys, null, null
                ).o()
            })
        }
        else if (itemBean.getType() == GenericInfoItemView.ItemType.ACCOUNT) {
            // Passes the model's current tags; a null list opens nothing.
            showAccountSelectDialog(view,itemBean.tags)
        }
    }

    /**
     * Sets false then true, so an active recordingObserver dismisses any open record dialog before
     * the new recording is marked as started.
     */
    fun onRecorderClick(v: View) {
        if (recorderListener != null) {
            recorderListener!!.onClick(v)
        }
        // Re-registers this presenter so results go to this row even if another presenter
        // registered last.
        asrEngine.setSpeechHandler(this)
        recordingState.value = false
        recordingState.value = true
        asrEngine.startListening(false)
        activity.hideSoftKeyboard()

    }

    /**
     * For NOTE rows this detaches recordingObserver; other types leave observers as they are.
     */
    fun observeRecordingStateOf() {
        if (itemBean.getType() == GenericInfoItemView.ItemType.NOTE) {
            recordingState.removeObserver(recordingObserver)
        }
    }

    /**
     * Reacts only to false, closing the RecordButton dialog inside infoView; true needs no action
     * here.
     */
    private val recordingObserver = object : Observer<Boolean> {
        override fun onChanged(recording: Boolean) {
            if (!recording) {

                val recordBtn = infoView.findViewById<RecordButton>(R.id.iv_recorderbutton)
                recordBtn.dismissDialog()
            }
        }
    }

    /**
     * Pattern gives year, month and day with Chinese unit characters followed by 24-hour
     * hour:minute, in the default locale and time zone.
     */
    fun formatDate(date: Date):String{
        val message = "choice date millis: " + date.time
        val format = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
        return format.format(date)
    }

    /**
     * Must be called with a GenericInfoItemView whose context leads to a RecordAccountNewActivity,
     * or the casts throw.
     */
    fun bindView(view: View){
        val infoItemView = view as GenericInfoItemView
        this.infoView = infoItemView
        this.activity = infoView.scanForActivity(this.infoView.context) as RecordAccountNewActivity
        // Only NOTE rows register for speech and observe recordingState, tied to the activity's
        // lifecycle.
        if (itemBean.getType() == GenericInfoItemView.ItemType.NOTE) {
            asrEngine.setSpeechHandler(this)
            recordingState.observe(activity, recordingObserver)
            // Starts from false so the record button's dialog is closed on binding.
            recordingState.value = false
        }
    }

    /**
     * Uses the EditText's window token; HIDE_NOT_ALWAYS leaves a keyboard that was opened
     * explicitly.
     */
    private fun hideKeyboard(et:EditText) {
        //软键盘管理类
        val imm: InputMethodManager = activity.getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
        //隐藏软键盘
        imm.hideSoftInputFromWindow(et.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * Replaces the model, then rebuilds its note text according to the new item type.
     */
    fun bindItemBean(genericItemBean: EditItemViewModel){
        itemData.value = genericItemBean
        if (genericItemBean.getType() == GenericInfoItemView.ItemType.NOTE) {
            // Binding a NOTE model stops any running recognition so old results do not land in the
            // new row.
            stopVoiceInput()
        }
        else if (genericItemBean.getType() == GenericInfoItemView.ItemType.TIME) {
            itemBean.setNote( formatDate(genericItemBean.date) )
        }
        else if (genericItemBean.getType() == GenericInfoItemView.ItemType.ACCOUNT) {
            // Account notes are titles joined with "; ", keeping a trailing separator: tags A and
            // B give "A; B; ".
            val builder = StringBuilder()
            for(c in itemBean.tags){
                builder.append(c.title+"; ")
            }
            itemBean.setNote(builder.toString())
        }
        else {
            // Other types write their own note back through setNote.
            itemBean.setNote(genericItemBean.note)
        }
    }

    /**
     * A null accounts list opens nothing; the shared fragment tag again prevents two multi-select
     * dialogs at once.
     */
    fun showAccountSelectDialog(view: View, accounts: MutableList<Account>?) {
        val acty = view.context as AppCompatActivity
        if(acty.supportFragmentManager.findFragmentByTag("multiSelectDialog") != null)  return
        if(accounts!=null) {
            // The dialog is built only when the repository returns at least one account.
            RecordRepository.listItems().subscribe(Consumer<List<Account>> { accountItems ->
                if (!accountItems.isNullOrEmpty()) {
                    val selected_accounts = ArrayList<Int>()
                    val item_multi_select = ArrayList<MultiSelectItem>()
                    // With exactly one current account, preselection follows the current book's id
                    // rather than the account in the list.
                    if (accounts.size == 1) {
                        for ((i, account) in accountItems.withIndex()) {
                            // Positions are recorded as preselected ids, since each item's id is
                            // its loop index.
                            if ((BookViewModel.getInstance().getCurrentBook().getId() == account.id)) selected_accounts.add(
                                i
                            )

                            item_multi_select.add(
                                MultiSelectItem(
                                    i,
                                    account!!.title,
                                    false,
                                    (BookViewModel.getInstance().getCurrentBook().getId() == account.id),
                                    account
                                )
                            )
                        }
                    } else {
                        for ((i, account) in accountItems.withIndex()) {
                            var acontains = false
                            // Accounts already in the model's list are preselected; the fourth
                            // argument is true only when that account is also the current book.
                            val account_i = accounts.find { item -> item.id == account.id }
                            if(account_i!=null){
                                acontains = true
                                selected_accounts.add(i)
                                if((account_i!!.id==BookViewModel.getInstance().getCurrentBook().getId()))
                                    item_multi_select.add(
                                        MultiSelectItem(
                                            i,
                                            account!!.title,
                                            acontains,
                                            true,
                                            account
                                        )
                                    )
                                else
                                    item_multi_select.add(
                                        MultiSelectItem(
                                            i,
                                            account!!.title,
                                            acontains,
                                            false,
                                            account
                                        )
                                    )
                            }
                            else{
                                item_multi_select.add(
                                    MultiSelectItem(
                                        i,
                                        account!!.title,
                                        acontains,
                                        false,
                                        account
                                    )
                                )
                            }
                        }
                    }
                    // At least one account must stay selected, and any number up to all of them
                    // may be chosen.
                    val multiSelectDialog =
                        MultiSelectDialog()
                            .title(BaseApplication.instance.getString(R.string.selectbook)) //setting titles
                            .titleSize(17f)
                            .positiveText("选好了")
                            .negativeText("取消")
                            .setMinSelectionLimit(1)
                            .setMaxSelectionLimit(item_multi_select.size)
                            .preSelectIDsList(selected_accounts.toList()) // list of id that you want already selected (Optional)
                            .multiSelectList(item_multi_select.toList()) // the multi select model list with ids and name
                            .onSubmit(object : MultiSelectDialog.a_2 {
                                override fun a() {}

                                override fun a(
                                    selectedIds: List<Int>,
                                    selectedNames: ArrayList<String>,
                                    dataString: String
                                ) {
                                    // An empty selection leaves the note and tags unchanged.
                                    if (selectedIds.isEmpty()) {
                                        return
                                    }
                                    // Note format matches bindItemBean: each selected name
                                    // followed by "; ".
                                    val builder = StringBuilder()
                                    for (s in selectedNames) {
                                        builder.append(s)
                                        builder.append("; ")
                                    }
                                    itemBean.setNote(builder.toString())
                                    // 清空，后追加tags
                                    itemBean.tags?.clear()
                                    for (i in selectedIds) {
                                        itemBean.tags?.add(item_multi_select[i].getTag() as Account)
                                    }
                                }
                            })
                    multiSelectDialog.show(acty.supportFragmentManager, "multiSelectDialog")
                }
            })
        }
    }

    /**
     * Errors from the speech engine are ignored; recordingState is not reset here.
     */
    override fun onError(code: Int, errorMSG: String) {
    }
}
