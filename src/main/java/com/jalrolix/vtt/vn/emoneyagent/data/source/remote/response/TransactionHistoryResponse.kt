/*
 * Carries one page of transaction history; transactions is nullable, so callers must check it
 * before reading results.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

import com.jalrolix.vtt.vn.emoneyagent.data.model.TransactionHistory

data class TransactionHistoryResponse(
    val transactions: SubResponse?
) : BaseResponse() {

    /**
     * Paging metadata, sent together with the transactions on currentPage.
     */
    data class SubResponse(
        val totalRecords: Int,
        val totalPages: Int,
        val currentPage: Int,
        val pageSize: Int,
        val results: List<TransactionHistory>
    )
}
