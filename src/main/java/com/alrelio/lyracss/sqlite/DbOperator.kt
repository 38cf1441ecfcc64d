package com.alrelio.lyracss.sqlite

/** The database operations, as the account book screens name them: RecordRepository's. */
typealias DbOperator = app.records.RecordRepository
