/*
 * A ViewModel that builds and holds the list of form items for entering or editing one record: a
 * numeric item with an optional image, followed by category, time, note and account items.
 * populateItems fills the list once, either with defaults or with values taken from an existing
 * DatedRecord; later calls only push a new transaction type into the items already there. Several
 * items are filled in later, when RecordRepository Flowables emit into the nested Consumer
 * classes. saveItems turns the list into records through RecordBuilder. Photo results are logged
 * and passed on to photolistener, which setTakeResultListener must set before any result arrives.
 */
package app.report.pie

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import android.net.Uri
import android.util.Log
import android.widget.Toast
import app.category.TransactionType
import app.ledger.common.RecordConstants.CreateType
import app.data.Account
import app.data.DatedRecord
import app.data.Member
import app.ledger.state.BookViewModel as AccountInfoBean
import app.ledger.state.BaseItemViewModel
import app.ledger.state.EditItemViewModel
import app.ledger.state.ImageItemViewModel
import app.ledger.state.RecordBuilder
import app.records.RecordRepository
import app.util.ToastHelper
import com.alrelio.lyracss.accountbook.R
import com.alrelio.lyracss.accountbook.view.GenericInfoItemView
import com.alrelio.lyracss.basecomponent.BaseApplication
import io.reactivex.Flowable
import io.reactivex.functions.Consumer
import org.devio.takephoto.app.TakePhoto
import org.devio.takephoto.model.TResult
import java.util.Date

class RecordAccountViewModel2 : ViewModel(), TakePhoto.TakeResultListener {
    private val tag = "RecordAccountViewModel"
    /**
     * The three take callbacks all forward to this listener, so reading it before
     * setTakeResultListener throws UninitializedPropertyAccessException.
     */
    lateinit var photolistener: TakePhoto.TakeResultListener

    val items = MutableLiveData<ObservableList<BaseItemViewModel>>()
        get() {
            // Lazily seeds an empty list the first time it is read, so callers can add to
            // items.value without a null check.
            if (field.value == null) {
                field.value = ObservableArrayList<BaseItemViewModel>()
            }
            return field;
        }

    fun setTakeResultListener(listener: TakePhoto.TakeResultListener) {
        photolistener = listener
    }

    /**
     * 创建分类信息项目
     *
     * @param type    项目类型
     * @return 信息编辑项目
     */
    fun createCategoryItem(
        type: GenericInfoItemView.ItemType,
        balanceType: TransactionType,
        parentCategoryId: Long
    ): EditItemViewModel {
        val item = createGenericItem(type, balanceType, "", "", "", Date(), null, null)
        if (type == GenericInfoItemView.ItemType.CATEGORY) {
            // Only a CATEGORY item is looked up, by the given parent id; the repository's Member
            // fills in title, note and extra when it emits. Items of any other type come back with
            // empty strings.
            RecordRepository.loadTag(parentCategoryId).subscribe(ResultUpdateCallback(item))
        }
        return item
    }


    override fun takeCancel() {
        Log.i(tag, BaseApplication.mContext.resources.getString(R.string.msg_operation_canceled))
        photolistener.takeCancel()
    }

    override fun takeFail(result: TResult, msg: String) {
        Log.i(tag,"takeFail:"+msg)
        photolistener.takeFail(result,msg)
    }

    override fun takeSuccess(result: TResult) {
        Log.i(tag, "takeSuccess："+result.image.compressPath);
        photolistener.takeSuccess(result)
    }

    /**
     * 保存列表中填写的项目
     * */
    fun saveItems(
        status: CreateType,
        parentCategoryId: Long,
        templateId: Long
    ): Flowable<List<Long>>? {
        // The items getter always seeds a list, so this `!!` cannot hit null.
        val items = items.value!!
        if (items.size > 0) {
            // The builder is given the LiveData wrapper itself rather than the local list.
            var records: List<DatedRecord>? = RecordBuilder().buildRecordsFromList(status, parentCategoryId, templateId, this.items)
            // A null or empty build result is treated like an empty form. The method shows a toast
            // and returns null, so callers must handle null as well as the Flowable.
            if (records == null || records.size == 0) {
                ToastHelper.showToast("保存出错", Toast.LENGTH_SHORT)
                return null
            }
            // The list is spread into the repository's vararg parameter; the Flowable emits a
            // List<Long>.
            return RecordRepository.addRecords(*records.toTypedArray())
        }else {
            ToastHelper.showToast("保存出错", Toast.LENGTH_SHORT)
        }
        return null
    }

    /**
     * 初始化填写列表
     */
    fun populateItems(createType: CreateType, type: TransactionType, pojo : DatedRecord?) {
        val list = items.value
        // A non-empty list means the form was already built, so nothing is recreated. Image items
        // only take the new type. Edit items also reload their options, so switching to COST, for
        // example, re-queries categories with type code 1 and resets the account selection.
        if (list == null || list.size != 0) {
            //数据已经初始化，重新设置支出类型
            val items = items.value
            items?.forEach {
                if (it is ImageItemViewModel) {
                    it.costType = type
                } else if (it is EditItemViewModel) {
                    it.costType = type
                    loadItemOptions(it.type, it.costType, it)
                }
            }
            return
        }

        // Both branches add five items in the same order: numeric, category, time, note, account.
        // Any other CreateType adds nothing and leaves the list empty.
        if (createType == CreateType.NEW) {
            items.value?.add(createNumericItem(type))
            items.value?.add(createDefaultGenericItem(GenericInfoItemView.ItemType.CATEGORY, type))
            items.value?.add(createDefaultGenericItem(GenericInfoItemView.ItemType.TIME, type))
            items.value?.add(createDefaultGenericItem(GenericInfoItemView.ItemType.NOTE, type))
            items.value?.add(createDefaultGenericItem(GenericInfoItemView.ItemType.ACCOUNT, type))
        } else if (createType == CreateType.MODIFY) {
            //如果已保存记录，加载显示数据
            items.value?.add(createNumericItem(type, pojo!!.ratio, null))
            items.value?.add(
                createCategoryItem(
                    GenericInfoItemView.ItemType.CATEGORY,
                    type,
                    pojo!!.endTime
                )
            )
            items.value?.add(createGenericItemAt(GenericInfoItemView.ItemType.TIME, type, pojo!!.date))
            items.value
                ?.add(createGenericItemWithNote(GenericInfoItemView.ItemType.NOTE, type, pojo!!.name))
            items.value?.add(
                createGenericItemWithAccounts(
                    GenericInfoItemView.ItemType.ACCOUNT,
                    type,
                    pojo!!.duration
                )
            )
        }
    }



    /**
     * This callback takes only the first Member of the list. Its email becomes both the title and
     * the note, and the Member is kept as extra. A null or empty list leaves the item unchanged.
     */
    class FirstResultCallback(private val editItem:EditItemViewModel) : Consumer<List<Member>> {

        override fun accept(tags: List<Member>?) {
            // An empty tag list leaves the item empty.
            if (tags.isNullOrEmpty()) return
            editItem.title = tags[0].email
            editItem.note = tags[0].email
            editItem.extra = tags[0]
        }
    }

    /**
     * This is the single-value form of FirstResultCallback: title and note are set from the
     * Member's email.
     */
    class ResultUpdateCallback(private val editItem:EditItemViewModel) : Consumer<Member> {

        override fun accept(tags: Member) {
            editItem.title = tags.email
            editItem.note = tags.email
            editItem.extra = tags
        }
    }

    /**
     * This callback reads each record's startTime as an account id, then loads all accounts and
     * keeps those whose id is among them. For ids [3, 7], accounts titled "Cash" (id 3) and "Card"
     * (id 7) give tags [Cash, Card] and the note "Cash; Card; ".
     */
    class CategoryFilterCallback(private val  editItem:EditItemViewModel) : Consumer<List<DatedRecord>> {

        override fun accept(balances: List<DatedRecord>?) {
            val ids = ArrayList<Long>()
            // A null list fails here on `!!`; an empty list ends with no tags and an empty note.
            for (b in balances!!) {
                ids.add(b.startTime)
            }

            RecordRepository.listItems()
                .subscribe(object : Consumer<List<Account>?> {
                    override fun accept(t: List<Account>?) {
                        val tagItems = java.util.ArrayList<Account>()
                        val builder = StringBuilder()
                        for (item in t!!) {
                            val matchedItem =
                                ids
                                    .firstOrNull { it == item.id }
                            if (matchedItem != null) {
                                tagItems.add(item)
                                builder.append(item.title + "; ")
                            }
                        }
                        // This replaces the current-book preselection that
                        // createGenericItemWithAccounts set earlier.
                        editItem.tags = tagItems
                        editItem.note = builder.toString()
                    }
                })
        }
    }


    /**
     * 创建一个套取图片编辑项目
     *
     * @return 套取图片填写项目
     */
    fun createNumericItem(type: TransactionType): ImageItemViewModel {
        // A new entry starts with ratio 0 and no image Uri.
        return createNumericItem(type, 0f, null)
    }

    fun createNumericItem(
        type: TransactionType,
        ratio: Float,
        url: Uri?
    ): ImageItemViewModel {
        return ImageItemViewModel(
            BaseItemViewModel.ItemType.NUMERIC,
            type,
            ratio,
            url
        )
    }
    /**
     * 创建一个通用项目
     *
     * @param type            项目类型
     * @param balanceType     记录类型
     * @param category        分类
     * @param note            备注
     * @param categorycontent 分类内容
     * @param date            日期
     * @param selectedItem    已选项目
     * @param options         可选项
     * @return 通用信息填写项目
     */
    fun createGenericItem(
        type: GenericInfoItemView.ItemType,
        balanceType: TransactionType,
        category: String,
        note: String,
        categorycontent: String,
        date: Date,
        selectedItem: Any?,
        options: List<Account>?
    ): EditItemViewModel {
        return EditItemViewModel(
            BaseItemViewModel.ItemType.GENERICINFO,
            type,
            balanceType,
            category,
            note,
            categorycontent,
            date,
            selectedItem,
            options
        )
    }

    /**
     * 创建一个默认的通用项目
     *
     * @param type    项目填写类型
     */
    fun createDefaultGenericItem(
        type: GenericInfoItemView.ItemType,
        balanceType: TransactionType
    ): EditItemViewModel {
        val item: EditItemViewModel = createGenericItem(
            type,
            balanceType, "", "", "", Date(), null, null
        )
        // Only CATEGORY and ACCOUNT items get options, as loadItemOptions shows; TIME and NOTE
        // keep today's date and empty text.
        loadItemOptions(type, balanceType, item)
        return item
    }

    /**
     * 创建一个通用项目
     *
     * @param type        项目类型
     * @param balanceType 收支类型
     * @param timestamp   时间戳
     * @return 通用信息填写项目
     */
    fun createGenericItemAt(
        type: GenericInfoItemView.ItemType,
        balanceType: TransactionType,
        timestamp: Date
    ): EditItemViewModel {
        return createGenericItem(
            type,
            balanceType,
            "",
            "",
            "",
            timestamp,
            selectedItem = null,
            options = null
        )
    }

    /**
     * 创建一个通用项目
     *
     * @param type        项目类型
     * @param balanceType 收支类型
     * @param note        备注
     * @return 通用信息填写项目
     */
    fun createGenericItemWithNote(
        type: GenericInfoItemView.ItemType,
        balanceType: TransactionType,
        note: String
    ): EditItemViewModel {
        return createGenericItem(
            type,
            balanceType,
            "",
            note,
            "",
            Date(),
            null as Any?,
            null
        )
    }

    /**
     * 创建一个通用项目
     *
     * @param type        项目类型
     * @param balanceType 收支类型
     * @param billId      账本ID
     */
    fun createGenericItemWithAccounts(
        type: GenericInfoItemView.ItemType,
        balanceType: TransactionType,
        billId: Long
    ): EditItemViewModel {
        val item: EditItemViewModel = createGenericItem(
            type,
            balanceType,
            "",
            "",
            "",
            Date(),
            null as Any?,
            null
        )
        // The current book is preselected at once. For ACCOUNT items, the records found under
        // billId override it once CategoryFilterCallback runs.
        item.tags = getAccountSelected()
        if (type == GenericInfoItemView.ItemType.ACCOUNT) {
            RecordRepository.listRecordsByParent(billId).subscribe(CategoryFilterCallback(item))
        }
        return item
    }

    private fun getAccountSelected(): List<Account> {
        //默认选择当前账户
        return if (AccountInfoBean.getInstance().currentBook != null)  mutableListOf(AccountInfoBean.getInstance().currentBook) else mutableListOf()
    }

    /**
     * 为指定项目加载额外的选择项
     */
    fun loadItemOptions(
        type: GenericInfoItemView.ItemType,
        balanceType: TransactionType,
        bean: EditItemViewModel
    ) {
        if (type == GenericInfoItemView.ItemType.CATEGORY) {
            // COST maps to tag type 1 and every other TransactionType maps to 0. The first tag
            // returned becomes the item's default choice.
            RecordRepository.listTagsByType(if (balanceType == TransactionType.COST) 1 else 0)
                .subscribe(FirstResultCallback(bean))
        } else if (type == GenericInfoItemView.ItemType.ACCOUNT) {
            bean.tags = getAccountSelected()
        }
        //只处理两种项目
    }
}
