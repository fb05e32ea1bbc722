/*
 * Holds the paging, group and date-range values for a history query.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

data class TransactionHistoryRequest(
    val page: Int,
    val groupId: Int,
    val fromDate: String,
    val toDate: String
)
