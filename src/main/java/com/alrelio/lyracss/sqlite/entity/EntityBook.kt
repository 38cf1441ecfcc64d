package com.alrelio.lyracss.sqlite.entity

/** A row of Book (a ledger), as the account book screens name it. */
typealias EntityBook = app.data.Account
