/*
 * Defines the presenter contract for the history list. A subclass keeps a date range, a date
 * filter option and a page index, and it loads, pages or refreshes history into the
 * TransactionHistoryView it was built with.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.transactionhistory

import com.jalrolix.vtt.vn.emoneyagent.base.BasePresenter
import com.jalrolix.vtt.vn.emoneyagent.feature.transactionhistory.filter.DateFilterDialog.DateFilterOption

import java.util.Date

abstract class TransactionHistoryPresenter(view: TransactionHistoryView) :
    BasePresenter<TransactionHistoryView>(view) {
    abstract val endDate: Date
    abstract val startDate: Date
    abstract fun loadHistory()
    abstract fun loadMore()
    abstract fun refresh()
    abstract fun setDateRange(start: Date, end: Date)
    abstract fun setFilter(filter: DateFilterOption)
    abstract fun setPageIndex(page: Int)
}
