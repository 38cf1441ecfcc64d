/*
 * Replaces the contents of the shared BookViewModel bills list with one CategoryItem per member,
 * in list order.
 */
package com.alrelio.lyracss.accountbook.view

import app.data.Member
import app.ledger.state.BookViewModel
import app.ledger.state.CategoryItem
import io.reactivex.functions.Consumer

internal object AccountRecordLoader : Consumer<List<Member>> {
    override fun accept(memberList: List<Member>) {
        // Clearing first means an empty input leaves bills empty rather than keeping old entries.
        BookViewModel.getInstance().bills.clear()
        for (member in memberList) {
            BookViewModel.getInstance().bills.add(
                CategoryItem(
                    member.id,
                    member.email,
                    member.label,
                    null
                )
            )
        }
    }
}
