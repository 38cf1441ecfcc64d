package com.alrelio.lyracss.sqlite.entity

/** A row of Pay_category, as the account book screens name it. */
typealias EntityPayCategory = app.data.Member
