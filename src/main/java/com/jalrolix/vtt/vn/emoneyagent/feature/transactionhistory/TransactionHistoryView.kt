package com.jalrolix.vtt.vn.emoneyagent.feature.transactionhistory

import com.jalrolix.vtt.vn.emoneyagent.base.Controller
import com.jalrolix.vtt.vn.emoneyagent.data.model.TransactionHistoryGroupByDate
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.TransactionCategoryResponse

/**
 * Screen side of the history feature. History lists and errors arrive as nullable, so
 * implementations must accept null in showHistory, appendHistory and showError.
 */
interface TransactionHistoryView : Controller {
    fun appendHistory(histories: List<TransactionHistoryGroupByDate>?)
    fun isEmpty(): Boolean
    fun showCategories(response: TransactionCategoryResponse)
    fun showError(error: BaseException?)
    fun showHistory(historyGroupByDate: List<TransactionHistoryGroupByDate>?)
}
