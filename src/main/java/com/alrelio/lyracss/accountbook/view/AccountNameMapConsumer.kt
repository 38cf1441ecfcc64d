/*
 * Turns a member list into an email-to-id map, kept in list order, and hands it to
 * AccountTextParser.
 */
package com.alrelio.lyracss.accountbook.view

import app.bill.parse.AccountTextParser
import app.data.Member
import io.reactivex.functions.Consumer

internal object AccountNameMapConsumer : Consumer<List<Member>> {
    override fun accept(accounts: List<Member>) {
        val categoryMap = LinkedHashMap<String, Int>()
        for (account in accounts) {
            // A repeated email keeps its first position but takes the later id.
            categoryMap[account.email] = account.id.toInt()
        }
        AccountTextParser.setCategoryMap(categoryMap)
    }
}
