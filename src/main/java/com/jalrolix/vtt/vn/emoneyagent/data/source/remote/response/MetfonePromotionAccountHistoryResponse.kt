/*
 * Wraps one page of promotion account history in a nullable Transactions object on
 * BaseTransactionResponse.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

import com.jalrolix.vtt.vn.emoneyagent.data.model.MetfonePromotionAccountHistory

data class MetfonePromotionAccountHistoryResponse(
    val transactions: Transactions?
) : BaseTransactionResponse() {
    /**
     * Paging counters are non-null, but results may be null even when this object exists.
     */
    data class Transactions(
        val totalRecord: Int,
        val totalPages: Int,
        val currentPage: Int,
        val pageSize: Int,
        val results: List<MetfonePromotionAccountHistory>?
    )
}
