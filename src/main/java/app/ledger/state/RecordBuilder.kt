/*
 * Turns the entry form's input into one DatedRecord per selected book. It can work from the full
 * form item list or from an amount item plus one combined detail item. Both builders stop with a
 * toast and return null when no category is chosen. Every record from one call shares the same
 * uid. The record for the current book is also queued in the shared pendingRecords list, together
 * with its category title and create type.
 */
package app.ledger.state

import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import app.category.TransactionType
import app.ledger.common.RecordConstants.CreateType
import app.records.RecordRepository
import app.util.ToastHelper
import com.alrelio.lyracss.accountbook.view.GenericInfoItemView
import app.data.DatedRecord
import com.alrelio.lyracss.sqlite.entity.EntityPayCategory

class RecordBuilder {
    /**
     * The current book's record, queued together with the category title and whether it was
     * created or modified.
     */
    class PendingRecord(val entityAccount: DatedRecord, val typename: String, val status: CreateType)

    fun buildRecordsFromList(
        status: CreateType,
        modifiedId: Long,
        modifiedDate: Long,
        recordItemList: MutableLiveData<ObservableList<BaseItemViewModel>>
    ): List<DatedRecord>? {
        /**
         * Requires the LiveData to hold a list whose first element is the amount item; the cast
         * and the !! throw otherwise.
         */
        val recordItemList = recordItemList.value!!
        val type =
            ((recordItemList[0]) as ImageItemViewModel).costType == TransactionType.COST
        /**
         * The list must contain a category item, and also note, time and account items;
         * firstOrNull with a non-null cast throws if any of them is missing.
         */
        val categorytypebean = recordItemList.firstOrNull { it is EditItemViewModel && it.type == GenericInfoItemView.ItemType.CATEGORY } as EditItemViewModel
        if (categorytypebean.extra == null) {
            ToastHelper.showToast("请选择分类", 0)
            return null
        }
        val numericItem =
            recordItemList.firstOrNull { it is ImageItemViewModel } as ImageItemViewModel
        val noteItem =
            recordItemList.firstOrNull { it is EditItemViewModel && it.type == GenericInfoItemView.ItemType.NOTE } as EditItemViewModel
        val dateItem =
            recordItemList.firstOrNull { it is EditItemViewModel && it.type == GenericInfoItemView.ItemType.TIME } as EditItemViewModel
        val date = dateItem.date
        val accountItem =
            recordItemList.firstOrNull { it is EditItemViewModel && it.type == GenericInfoItemView.ItemType.ACCOUNT } as EditItemViewModel
        val records = mutableListOf<DatedRecord>()
        /**
         * One uid per call ties together the records written to different books; when modifying,
         * the existing entry's modifiedDate is reused so those records keep their group.
         */
        val uid =
            if (status == CreateType.MODIFY) modifiedDate else RecordRepository.nextTimestamp()
        /**
         * Each tag is a book, matched by id against the current book, and yields one record.
         */
        accountItem.tags.forEach { entity ->
            val rId = if (status == CreateType.MODIFY) {
                if (entity.id == BookViewModel.getInstance().currentBook.id) {
                    modifiedId
                } else
                    RecordRepository.nextTimestamp()
            } else
                RecordRepository.nextTimestamp()
            // The last argument is 1 for a cost and 0 otherwise.
            val i = DatedRecord(
                rId,
                date,
                numericItem.scale,
                noteItem.description,
                "",
                entity.id,
                (categorytypebean.extra as EntityPayCategory).id,
                uid,
                if (type) 1 else 0
            )
            // Only the current book's record is queued; records for other books are only returned.
            if (entity.id == BookViewModel.getInstance().currentBook.id) {
                pendingRecords.add(PendingRecord(i, categorytypebean.title, status))
            }
            records.add(i)
        }
        return records
    }

    fun buildRecordsFromItems(
        status: CreateType,
        modifiedId: Long,
        modifiedDate: Long,
        numericItemBean0: ImageItemViewModel,
        genericItemBean0: EditItemViewModel,
    ): List<DatedRecord>? {
        // Same flow as buildRecordsFromList, but the category, date, note and books all come from
        // the single detail item.
        val type = numericItemBean0.costType == TransactionType.COST
        if (genericItemBean0.extra == null) {
            ToastHelper.showToast("请选择分类", 0)
            return null
        }
        val date = genericItemBean0.date
        val records = mutableListOf<DatedRecord>()
        val uid =
            if (status == CreateType.MODIFY) modifiedDate else RecordRepository.nextTimestamp()

        for (entity in genericItemBean0.tags) {
            // Stops at the first tag when there is no current book, so an empty list is returned
            // in that case.
            if (BookViewModel.getInstance().currentBook == null) break
            val rId = if (status == CreateType.MODIFY) {
                if (entity.id == BookViewModel.getInstance().currentBook.id) {
                    modifiedId
                } else
                    RecordRepository.nextTimestamp()
            } else
                RecordRepository.nextTimestamp()
            val i = DatedRecord(
                rId,
                date,
                numericItemBean0.scale,
                genericItemBean0.description,
                "",
                entity.id,
                (genericItemBean0.extra as EntityPayCategory).id,
                uid,
                if (type) 1 else 0
            )
            if (entity.id == BookViewModel.getInstance().currentBook.id) {
                pendingRecords.add(PendingRecord(i, genericItemBean0.title, status))
            }
            records.add(i)
        }
        return records
    }

    companion object Companion {
        /**
         * Shared by every RecordBuilder instance; each call appends to it and this class never
         * clears it.
         */
        val pendingRecords: MutableList<PendingRecord> = ArrayList()
        /**
         * Shared, companion-level category list.
         */
        val categories: MutableList<EntityPayCategory> = ArrayList()
    }

}
