package app.ledger.state

import a.k.n
import a.n.p
import app.category.TransactionType
import app.category.adapter.ReportAdapter2
import app.records.RecordRepository
import app.util.ToastHelper
import com.alrelio.lyracss.accountbook.view.GenericInfoItemView
import app.data.DatedRecord
import com.alrelio.lyracss.sqlite.entity.EntityPayCategory

class RecordBuilder {
    class PendingRecord(val entityAccount: DatedRecord, val typename: String, val status: ReportAdapter2.CreateType)

    fun buildRecordsFromList(
        status: ReportAdapter2.CreateType,
        modifiedId: Long,
        modifiedDate: Long,
        recordItemList: p<n<BaseItemViewModel>>
    ): List<DatedRecord>? {
        val recordItemList = recordItemList.a()!!
        val type =
            ((recordItemList[0]) as NumericItemBean).costType == TransactionType.COST
        val categorytypebean = recordItemList.firstOrNull { it is GenericItemBean && it.type == GenericInfoItemView.ItemType.CATEGORY } as GenericItemBean
        if (categorytypebean.extra == null) {
            ToastHelper.showToast("请选择分类", 0)
            return null
        }
        val numericItem =
            recordItemList.firstOrNull { it is NumericItemBean } as NumericItemBean
        val noteItem =
            recordItemList.firstOrNull { it is GenericItemBean && it.type == GenericInfoItemView.ItemType.NOTE } as GenericItemBean
        val dateItem =
            recordItemList.firstOrNull { it is GenericItemBean && it.type == GenericInfoItemView.ItemType.TIME } as GenericItemBean
        val date = dateItem.date
        val accountItem =
            recordItemList.firstOrNull { it is GenericItemBean && it.type == GenericInfoItemView.ItemType.ACCOUNT } as GenericItemBean
        val records = mutableListOf<DatedRecord>()
        val uid =
            if (status == ReportAdapter2.CreateType.MODIFY) modifiedDate else RecordRepository.nextTimestamp()
        accountItem.tags.forEach { entity ->
            val rId = if (status == ReportAdapter2.CreateType.MODIFY) {
                if (entity.id == AccountInfoBean.getInstance().selectedEntityBook.id) {
                    modifiedId
                } else
                    RecordRepository.nextTimestamp()
            } else
                RecordRepository.nextTimestamp()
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
            if (entity.id == AccountInfoBean.getInstance().selectedEntityBook.id) {
                pendingRecords.add(PendingRecord(i, categorytypebean.category, status))
            }
            records.add(i)
        }
        return records
    }

    fun buildRecordsFromItems(
        status: ReportAdapter2.CreateType,
        modifiedId: Long,
        modifiedDate: Long,
        numericItemBean0: NumericItemBean,
        genericItemBean0: GenericItemBean,
    ): List<DatedRecord>? {
        val type = numericItemBean0.costType == TransactionType.COST
        if (genericItemBean0.extra == null) {
            ToastHelper.showToast("请选择分类", 0)
            return null
        }
        val date = genericItemBean0.date
        val records = mutableListOf<DatedRecord>()
        val uid =
            if (status == ReportAdapter2.CreateType.MODIFY) modifiedDate else RecordRepository.nextTimestamp()

        for (entity in genericItemBean0.tags) {
            if (AccountInfoBean.getInstance().selectedEntityBook == null) break
            val rId = if (status == ReportAdapter2.CreateType.MODIFY) {
                if (entity.id == AccountInfoBean.getInstance().selectedEntityBook.id) {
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
            if (entity.id == AccountInfoBean.getInstance().selectedEntityBook.id) {
                pendingRecords.add(PendingRecord(i, genericItemBean0.category, status))
            }
            records.add(i)
        }
        return records
    }

    companion object Companion {
        val pendingRecords: MutableList<PendingRecord> = ArrayList()
        val categories: MutableList<EntityPayCategory> = ArrayList()
    }

}
