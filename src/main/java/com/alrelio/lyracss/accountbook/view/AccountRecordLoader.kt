package com.alrelio.lyracss.accountbook.view

import app.data.Member
import app.core.common.ledger.state.AccountInfoBean
import app.ledger.state.CategoryItem
import e.a.t.f_2

/**
 * Replaces the shared bill list with one entry per member, in list order; an empty list leaves it
 * empty.
 */
internal object AccountRecordLoader : f_2<List<Member>> {
    override fun a(memberList: List<Member>) {
        AccountInfoBean.getInstance().bills.clear()
        for (member in memberList) {
            AccountInfoBean.getInstance().bills.add(
                CategoryItem(
                    member.id,
                    member.name,
                    member.label,
                    null
                )
            )
        }
    }
}
