/*
 * Builds and keeps the editable item list for a ledger entry screen and turns it into saved
 * records. fillRecordList fills the list with an amount item followed by category, time, note and
 * account items, either blank, prefilled from voice-parsed text held in EditItemProvider, or taken
 * from an existing DatedRecord. Category and account choices load asynchronously through RxJava
 * consumers that write into items already in the list. Voice input goes through startTalking, then
 * onExprHandler, and the recording LiveData closes the dialog when it becomes false. attach must
 * run before any call that reaches the activity, and setPhotoListener must run before any photo
 * callback.
 */
package app.report.pie

import android.app.Activity
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.settings.RecordListener
import app.data.DatedRecord
import app.data.Member
import app.data.Member as Tag
import app.ledger.common.RecordConstants.CreateType
import app.data.Account
import app.ledger.state.BookViewModel
import app.ledger.state.BaseItemViewModel
import app.ledger.state.BaseItemViewModel.ItemType
import app.ledger.state.EditItemViewModel
import app.ledger.state.ImageItemViewModel
import app.ledger.state.RecordBuilder
import app.ledger.state.EditItemProvider
import app.records.RecordRepository
import app.util.StatEventTracker
import app.util.ToastHelper
import app.category.TransactionType
import app.bill.parse.AccountTextParser
import com.alrelio.lyracss.accountbook.R
import com.alrelio.lyracss.accountbook.view.GenericInfoItemView.ItemType as InfoType
import com.alrelio.lyracss.accountbook.view.RecordAccountNewActivity
import com.alrelio.lyracss.asr.engine.AsrEngine
import com.alrelio.lyracss.asr.engine.ISpeechHandler
import com.alrelio.lyracss.basecomponent.BaseApplication
import io.reactivex.functions.Consumer
import java.util.Date
import org.devio.takephoto.app.TakePhoto
import org.devio.takephoto.model.TResult

class RecordAccountViewModel : ViewModel(), TakePhoto.TakeResultListener, ISpeechHandler, RecordListener {
    /**
     * Voice-recording flag; whenever it becomes false, recordingObserver dismisses the recording
     * dialog.
     */
    private val recording = MutableLiveData(false)
    /**
     * Starts empty, and fillRecordList uses that emptiness to decide whether to build items or
     * only retype them; saveRecords reads it through its value.
     */
    private val recordList = MutableLiveData<ObservableList<BaseItemViewModel>>(ObservableArrayList())

    init {
        // value holder that is constructed but not stored
        MutableLiveData(ObservableField(DatedRecord()))
    }

    private val voiceAsrEngine = AsrEngine.getInstance()
    /**
     * lateinit, so a photo callback that arrives before setPhotoListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var photolistener: TakePhoto.TakeResultListener
    private var recorderClickListener: View.OnClickListener? = null
    private val tag = "RecordAccountViewModel"
    fun attach(activity: Activity?) {
        // Any activity other than RecordAccountNewActivity, or null, fails this cast.
        this.act = activity as RecordAccountNewActivity
        // The activity is the lifecycle owner, so the observer only receives values while the
        // activity is started and is dropped when it is destroyed.
        recording.observe(act, recordingObserver)
        recording.value = false;
    }

    /**
     * Unlike createGenericBean(type, balanceType), this skips fillBeanOptions, so no default
     * option is loaded into the item.
     */
    fun createDefaultBean(type: InfoType, balanceType: TransactionType): EditItemViewModel {
        return createGenericBean(type, balanceType, "", "", "", Date(), null, null)
    }

    private val recordingObserver = Observer<Boolean> {
        if (!it) getActivity().mBinding.includeRecord.dismissDialog()
    }

    /**
     * Undoes the observe call made in attach.
     */
    fun dettach() {
        recording.removeObserver(recordingObserver)
    }

    private lateinit var act : RecordAccountNewActivity
    fun getActivity(): RecordAccountNewActivity {
        return act
    }

    fun getRecordList(): MutableLiveData<ObservableList<BaseItemViewModel>> {
        return recordList
    }

    fun getRecording(): MutableLiveData<Boolean> {
        return recording
    }

    fun getAsrEngine(): AsrEngine {
        return voiceAsrEngine
    }

    override fun onExprHandler(s: String?) {

        // isNullOrEmpty already covers null, so an empty or null result both lead to the warning
        // toast.
        if(s==null || s.isNullOrEmpty()) {
            act.mBinding.includeRecord.showWarnToast(R.string.not_clear)
        } else {

            // parseText returns null for text it cannot read, which leads to the same warning. A
            // parsed result is stored in EditItemProvider, where fillRecordList reads it when the
            // list is empty.
            val parsed = AccountTextParser.parseText(s)
            parsed?.also {
                EditItemProvider.getInstance().editItem = parsed
                act.refreshPage()
            } ?: run { act.mBinding.includeRecord.showWarnToast(R.string.not_clear) }
        }

        // Runs whether or not parsing succeeded, so the dialog is closed and listening stops in
        // every case.
        recording.value = false;
        voiceAsrEngine.stopListening()

        StatEventTracker.getInstance().trackVoiceRecognize()
    }

    fun setRecorderListener(recorderListener: View.OnClickListener) {
        recorderClickListener = recorderListener
    }

    fun setPhotoListener(listener: TakePhoto.TakeResultListener) {
        photolistener = listener
    }

    override fun takeCancel() {
        Log.i(tag, BaseApplication.mContext.resources.getString(R.string.msg_operation_canceled))
        photolistener.takeCancel()
    }

    override fun takeFail(result: TResult, msg: String) {
        Log.i(tag, "takeFail:$msg")
        photolistener.takeFail(result, msg)
    }

    override fun takeSuccess(result: TResult) {
        // Reads result.image, so the result must carry an image.
        Log.i(tag, "takeSuccess："+result.image.compressPath)
        photolistener.takeSuccess(result)
    }
    /**
     * description：create ImageItemViewModel based on provide arguments
     */
    fun createNumericBean(type: TransactionType): ImageItemViewModel {
        // Amount 0 and no image.
        return createNumericBean(type, 0F, null)
    }

    /**
     * description：create ImageItemViewModel based on provide arguments
     * @param type transaction type (income/outpay)
     * @param balance initial balance value
     * @param uri optional image Uri
     * @return ImageItemViewModel
     */
    fun createNumericBean(type: TransactionType, balance : Float, uri: Uri?): ImageItemViewModel {
        return ImageItemViewModel(ItemType.NUMERIC, type, balance, uri)
    }

    /**
     * Base builder that every other createGenericBean overload delegates to.
     */
    fun createGenericBean(type: InfoType, balanceType: TransactionType, category: String,  note:String, categorycontent: String, date: Date,
                                  extra: Any?, extra2 : List<Account>?): EditItemViewModel {
        val item = EditItemViewModel(ItemType.GENERICINFO, type, balanceType
                , category, note, categorycontent, date, extra, extra2
        )

        return item
    }

    fun createGenericBean(type: InfoType, balanceType: TransactionType): EditItemViewModel {
        val item = createGenericBean(type, balanceType, "", ""
            , "", Date(), null, null
        )
        // Only this overload and the parent overload fill options. The date and note overloads
        // leave them empty.
        fillBeanOptions(type, balanceType, item)
        return item
    }

    fun createGenericBean(type: InfoType, balanceType: TransactionType, timestamp: Date): EditItemViewModel {
        return createGenericBean(type, balanceType, "", ""
            , "", timestamp, null, null
        )
    }

    fun createGenericBean(type: InfoType, balanceType: TransactionType, note: String): EditItemViewModel {
        // the note is saved from the description and shown from the note
        return createGenericBean(type, balanceType, "", note
            , note, Date(), null, null
        )
    }

    fun createGenericBean(type: InfoType, balanceType: TransactionType, parent : Long): EditItemViewModel {
        val item = createGenericBean(type, balanceType, "", ""
            , "", Date(), null, null
        )

        // The tag list holds the current book when there is one and is empty otherwise.
        item.setTags(if(BookViewModel.getInstance().currentBook != null) {
            arrayListOf(BookViewModel.getInstance().currentBook)
        } else ArrayList<Account>())

        if(type == InfoType.ACCOUNT) {
            // Asynchronous: AccountLoadCallback later replaces these tags and the note with the
            // books referenced by the records under parent.
            RecordRepository.listRecordsByParent(parent).subscribe(AccountLoadCallback(item))
        }

        return item
    }
    /**
     * Only CATEGORY and ACCOUNT items get options. TIME and NOTE items are left unchanged.
     */
    fun fillBeanOptions(type: InfoType, balanceType: TransactionType, bean: EditItemViewModel) {

        if(type == InfoType.CATEGORY) {
            // COST queries tag type 1 and every other type queries 0, and the first tag returned
            // becomes the item's default.
            RecordRepository.listTagsByType(if(balanceType == TransactionType.COST) 1 else 0).subscribe(CategoryListCallback(bean))
        } else if(type == InfoType.ACCOUNT) {
            bean.setTags(if(BookViewModel.getInstance().currentBook != null) {
                arrayListOf(BookViewModel.getInstance().currentBook)
            } else ArrayList<Account>())
        }
    }

    /**
     * Runs the screen's click listener, then makes this object receive recognition results.
     */
    fun startTalking(v : View) {
        recorderClickListener?.onClick(v)
        voiceAsrEngine.setSpeechHandler(this)
        // setValue on the main thread notifies active observers immediately, so false first
        // dismisses any dialog still showing before true marks the new session.
        recording.value = false
        recording.value = true
        voiceAsrEngine.startListening(false)
    }

    /**
     * Returns null, after a toast, when the list is empty or the builder yields no records.
     * Otherwise it returns the repository's Flowable for the caller to subscribe to.
     */
    fun saveRecords(status : CreateType, position : Long, actionType : Long) : io.reactivex.Flowable<List<Long>>? {

        if(recordList.value!!.size > 0) {
            val records = RecordBuilder().buildRecordsFromList(status, position, actionType, recordList)
            if (records != null && records.size != 0) {
                // The list is spread into the vararg parameter.
                return RecordRepository.addRecords(*records.toTypedArray())
            }
            ToastHelper.showToast("保存出错", 0)
        } else {
            ToastHelper.showToast("保存出错", 0)
        }
        return null
    }


    fun fillRecordList(createType : CreateType, type: TransactionType, pojo: DatedRecord?) {

        // A null list value compares unequal to 0 and falls through to the retype branch, where
        // orEmpty makes the loop do nothing.
        if (recordList.value?.size == 0) {
            if (createType === CreateType.NEW) {
                when(EditItemProvider.getInstance().editItem) {
                    null -> {
                        recordList.value?.add(createNumericBean(type))
                        recordList.value?.add(createGenericBean(InfoType.CATEGORY, type))
                        recordList.value?.add(createGenericBean(InfoType.TIME, type))
                        recordList.value?.add(createGenericBean(InfoType.NOTE, type))
                        recordList.value?.add(createGenericBean(InfoType.ACCOUNT, type))
                    }
                    else -> {
                        // flowType 0 maps to EARNING and any other value maps to COST. For
                        // example, flowType 0 gives EARNING and a tag query of type 0. The amount,
                        // category item and default time still use the caller's type.
                        val type0 : TransactionType = if(EditItemProvider.getInstance().editItem.flowType==0) {
                            TransactionType.EARNING
                        } else {
                            TransactionType.COST
                        };
                        val balance = EditItemProvider.getInstance().editItem.amount
                        // An amount of -1f means the parsed voice text had no amount, so the
                        // numeric item starts at the default 0 instead.
                        if(balance == -1f) recordList.value?.add(createNumericBean(type))
                        else recordList.value?.add(createNumericBean(type, balance, null))

                        // Built without fillBeanOptions so no first-tag default is loaded
                        // alongside CategoryMatchCallback, which sets the category itself.
                        val item = createDefaultBean(InfoType.CATEGORY, type)
                        recordList.value?.add(item)
                        RecordRepository.listTagsByType(when(type0) {
                            TransactionType.EARNING -> 0
                            else -> 1
                        }).subscribe(CategoryMatchCallback(item), IgnoreErrorConsumer)

                        // The parsed time and note are passed in only when present. Otherwise
                        // blank items of the caller's type are used.
                        val date : Date? = EditItemProvider.getInstance().editItem.time
                        if(date == null) recordList.value?.add(createGenericBean(InfoType.TIME, type))
                        else recordList.value?.add(createGenericBean(InfoType.TIME, type0, date))
                        val note : String? = EditItemProvider.getInstance().editItem.note
                        if(note==null) recordList.value?.add(createGenericBean(InfoType.NOTE, type))
                        else recordList.value?.add(createGenericBean(InfoType.NOTE, type0, note))
                        recordList.value?.add(createGenericBean(InfoType.ACCOUNT, type0))

                    }
                }
            } else if (createType === CreateType.MODIFY) {
                // MODIFY needs a non-null pojo. Its ratio becomes the amount, endTime the category
                // id, date the time, name the note and duration the account parent, with each
                // overload chosen by argument type.
                recordList.value?.add(createNumericBean(type, pojo!!.ratio, null))
                recordList.value?.add(createCategoryBean(InfoType.CATEGORY, type, pojo!!.endTime))
                recordList.value?.add(createGenericBean(InfoType.TIME, type, pojo!!.date))
                recordList.value?.add(createGenericBean(InfoType.NOTE, type, pojo!!.name))
                recordList.value?.add(createGenericBean(InfoType.ACCOUNT, type, pojo!!.duration))
            }
        } else {

            // A list that already has items keeps the entered values and only switches their type.
            for(item in recordList.value.orEmpty()) {
                if(item is ImageItemViewModel) {
                    item.setCostType(type)
                } else if (item is EditItemViewModel) {
                    item.setCostType(type)
                    // Reloads options for the new type, so a category item takes the first tag of
                    // the new type and an account item resets to the current book.
                    fillBeanOptions(item.type, item.costType, item)
                }
            }


        }




    }


    /**
     * For a CATEGORY item, the tag with id parent is loaded asynchronously. Other types return a
     * blank item.
     */
    fun createCategoryBean(type: InfoType, balanceType: TransactionType, parent: Long): EditItemViewModel {
        val bean = createGenericBean(type, balanceType, "", ""
            , "", Date(), null, null
        )

        if(type == InfoType.CATEGORY) {

            RecordRepository.loadTag(parent).subscribe(CategoryLoadCallback(bean))

        }
        return bean
    }
    /**
     * Copies a loaded tag's email into the item's title and note, and keeps the tag itself as the
     * extra.
     */
    class CategoryLoadCallback (private val bean: EditItemViewModel) : Consumer<Tag> {
        override fun accept(cate: Tag) {
            bean.setTitle(cate.email)
            bean.setNote(cate.email)
            bean.setExtra(cate)
        }
    }

    class CategoryListCallback (private val bean: EditItemViewModel) : Consumer<List<Tag>> {
        override fun accept(cates: List<Tag>) {
            // An empty tag list leaves the item empty.
            if(cates.isEmpty()) return
            bean.setTitle(cates[0].email)
            bean.setNote(cates[0].email)
            bean.setExtra(cates[0])
        }
    }

    /**
     * Collects the startTime of each record under the parent and matches it against book ids to
     * choose the account item's books.
     */
    class AccountLoadCallback (private val bean: EditItemViewModel) : Consumer<List<DatedRecord>> {
        override fun accept(records: List<DatedRecord>) {

            val filter = ArrayList<Long>()
            for (item in records) filter.add(item.startTime)

            // keeps the books whose id appears among the loaded records' books
            RecordRepository.listItems().subscribe(object : Consumer<List<Account>> {
                override fun accept(tags: List<Account>) {
                    val selection = ArrayList<Account>()
                    val note = StringBuilder()

                    // For example, records with startTime 3 and 5 and books with ids 1, 3 and 7
                    // keep book 3 only, giving the note "<title of 3>; ".
                    for (entry in tags) {
                        // A book is kept only if its id appears among the books of the records
                        // loaded for the parent.
                        if (filter.firstOrNull { it == entry.id } != null) {
                            selection.add(entry)
                            note.append(entry.title).append("; ")
                        }
                    }

                    // Replaces any tags set earlier, including the current-book default.
                    bean.setTags(selection)
                    bean.setNote(note.toString())
                }
            })

        }
    }

    /**
     * Chooses the tag whose id equals the parsed item's categoryCode, and otherwise takes the
     * first tag in the list.
     */
    class CategoryMatchCallback ( private val bean: EditItemViewModel) : Consumer<List<Tag>> {
        override fun accept(cates: List<Tag>) {

            var match :Tag? = null
            for (cate in cates) {
                // EditItemProvider is read for each tag, so its editItem must stay non-null until
                // this callback runs.
                if(cate.id == EditItemProvider.getInstance().editItem.categoryCode.toLong()) {
                    match = cate
                    break
                }
            }

            // falls back to the first category when none matches the parsed one
            match?.also {

                bean.setTitle(match.email)
                bean.setNote(match.email)
                bean.setExtra(match)
            } ?: run {
                bean.setTitle(cates[0].email)
                bean.setNote(cates[0].email)
                bean.setExtra(cates[0])
            }
        }
    }

    /**
     * Passed as the error handler for the category match query, so a failed query leaves the
     * category item as it was built instead of going to RxJava's default error handling.
     */
    object IgnoreErrorConsumer : Consumer<Throwable> {
        // errors are ignored
        override fun accept(t: Throwable) { }
    }
}
