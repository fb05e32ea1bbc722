/*
 * Pairs a date label with the transaction records listed under it.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.model

class TransactionHistoryGroupByDate(
    val date: String,
    val transactionHistoryList: List<TransactionHistory>
)
