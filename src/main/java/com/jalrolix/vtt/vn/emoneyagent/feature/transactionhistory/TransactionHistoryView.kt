package com.jalrolix.vtt.vn.emoneyagent.feature.transactionhistory

import com.jalrolix.vtt.vn.emoneyagent.base.Controller
import com.jalrolix.vtt.vn.emoneyagent.data.model.TransactionHistoryGroupByDate
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.TransactionCategoryResponse

/**
 * Screen side of the history feature. An empty history list, never null, means no rows.
 */
interface TransactionHistoryView : Controller {
    fun appendHistory(histories: List<TransactionHistoryGroupByDate>)
    fun isEmpty(): Boolean
    fun showCategories(response: TransactionCategoryResponse)
    fun showError(error: BaseException)
    fun showHistory(historyGroupByDate: List<TransactionHistoryGroupByDate>)
}
