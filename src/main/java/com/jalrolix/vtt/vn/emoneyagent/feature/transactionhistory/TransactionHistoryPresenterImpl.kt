/*
 * Keeps the date range and paging state for the transaction history screen, and loads categories
 * and history pages through the agent repository before handing the results to model. A change of
 * filter or page index goes through applyDateOption and reloadPage. reloadPage resets currentPage
 * to 2 and fetches page 1 with fetchHistory, which records totalPages and replaces the groups
 * shown. refresh then fetches currentPage with fetchHistoryPage while it is within totalPages,
 * appending groups and advancing currentPage on each non-null page. Every Rx chain runs on
 * RxSchedulers.singleSchedulers, and its disposable goes to addDisposable.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.transactionhistory

import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.data.model.TransactionHistoryGroupByDate
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.TransactionHistoryRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.TransactionCategoryResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.TransactionHistoryResponse
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryLocator
import com.jalrolix.vtt.vn.emoneyagent.feature.transactionhistory.filter.DateFilterDialog.DateFilterOption
import com.jalrolix.vtt.vn.emoneyagent.util.extension.AmountFormatter
import com.jalrolix.vtt.vn.emoneyagent.util.extension.RxSchedulers
import com.jalrolix.vtt.vn.emoneyagent.util.extension.toDefaultDate
import com.jalrolix.vtt.vn.emoneyagent.util.extension.formatDefault
import java.util.Calendar
import java.util.Date

class TransactionHistoryPresenterImpl(view: TransactionHistoryView) :
    TransactionHistoryPresenter(view) {

    /**
     * Set only by a successful fetchHistory with non-null transactions; while it is 0,
     * fetchHistoryPage loads nothing because page 2 already exceeds it.
     */
    private var totalPages = 0
    /**
     * Hold a range from setDateRange until applyDateOption(CUSTOM) copies it into fromDate and
     * toDate.
     */
    private lateinit var toCustomDate: Date
    private lateinit var fromCustomDate: Date

    /**
     * Sent as the second field of every TransactionHistoryRequest; the value -2 makes reloadPage
     * and refresh skip fetching.
     */
    private var pageIndex = 0

    private val repository = RepositoryLocator.RepositoryProvider.agentRepository()

    /**
     * The current range as formatted strings; these, not the Date fields, go into requests and
     * back the startDate and endDate getters.
     */
    private var fromDate: String = ""
    private var toDate: String = ""

    /**
     * Next page for fetchHistoryPage; reloadPage resets it to 2 because fetchHistory always asks
     * for page 1.
     */
    private var currentPage = 2

    /**
     * TODAY is applied at construction, so a range is in place before any fetch.
     */
    init {
        RepositoryLocator.RepositoryProvider.initialize()
        applyDateOption(DateFilterOption.TODAY)
    }

    /**
     * Parsed back from fromDate, so it reflects the last applied option, not a range passed to
     * setDateRange that CUSTOM has not yet applied.
     */
    override val startDate: Date
        get() {
        return fromDate.toDefaultDate()
    }

    override val endDate: Date
        get() {
        return toDate.toDefaultDate()
    }

    /**
     * Only stores the dates; the request range changes when setFilter(CUSTOM) is called
     * afterwards.
     */
    override fun setDateRange(startDate: Date, endDate: Date) {
        this.fromCustomDate = startDate
        this.toCustomDate = endDate
    }

    /**
     * Any call triggers a fresh first-page load, even when the value is unchanged.
     */
    override fun setPageIndex(pageIndex: Int) {
        this.pageIndex = pageIndex
        reloadPage()
    }

    override fun setFilter(option: DateFilterOption) {
        applyDateOption(option)
        reloadPage()
    }

    /**
     * Loads transaction categories regardless of range or page. model?.dispose() runs on
     * subscribe, and model?.getModel() runs after success or error through side-effect hooks
     * placed before the observer sees the result; the !! throws NullPointerException if the
     * repository returns null.
     */
    override fun loadHistory() {
        repository.getTransactionCategories()!!
            .compose(RxSchedulers.singleSchedulers())
            .doOnSubscribe {
                model?.dispose()
            }
            .doOnSuccess { response ->
                model?.getModel()
            }
            .doOnError { throwable ->
                model?.getModel()
            }
            .subscribeWith(object : BusinessObserver<TransactionCategoryResponse>() {

                override fun onSuccess(value: TransactionCategoryResponse) {
                    model?.showCategories(value)
                }

                override fun onBusinessError(error: BaseException) {
                    model?.showError(error)
                }
            })
            .also { addDisposable(it) }
    }

    /**
     * Loads the next page rather than reloading: it fetches currentPage and appends. It does
     * nothing when pageIndex is -2 or currentPage is beyond totalPages.
     */
    override fun refresh() {
        if (pageIndex != -2) {
            fetchHistoryPage(currentPage, pageIndex, fromDate, toDate)
        }
    }

    override fun loadMore() {
        // Page 1 comes from fetchHistory; paging continues from page 2
        currentPage = 2
        reloadPage()
    }

    private fun reloadPage() {
        currentPage = 2
        if (pageIndex != -2) {
            fetchHistory(this.pageIndex, fromDate, toDate)
        }
    }

    /**
     * Both ends default to now, so TODAY sends the same day as start and end.
     */
    private fun applyDateOption(option: DateFilterOption) {
        var startDate = Date()
        var endDate = Date()
        val calendar = Calendar.getInstance()

        when (option) {
            DateFilterOption.TODAY -> {
                startDate = calendar.time
            }

            // Calendar.add rolls across month and year boundaries, so seven days before the 3rd
            // lands in the previous month.
            DateFilterOption.LAST_7_DAYS -> {
                calendar.add(Calendar.DAY_OF_MONTH, -7)
                startDate = calendar.time
            }

            DateFilterOption.LAST_30_DAYS -> {
                calendar.add(Calendar.DAY_OF_MONTH, -30)
                startDate = calendar.time
            }

            DateFilterOption.CUSTOM -> {
                // Requires setDateRange first; otherwise reading the lateinit fields throws
                // UninitializedPropertyAccessException.
                startDate = fromCustomDate
                endDate = toCustomDate
            }
        }

        // Stored as dd/MM/yyyy, the request format. startDate and endDate parse these strings back
        // with toDefaultDate.
        this.fromDate = startDate.formatDefault()
        this.toDate = endDate.formatDefault()
    }

    /**
     * Loads page 1 for the range and replaces what model shows. Nothing happens when model reports
     * isEmpty(), and model!! throws if model is null. doFinally calls model?.getModel() after
     * success, error or disposal.
     */
    fun fetchHistory(pageIndex: Int, fromDate: String, toDate: String) {
        if (!model!!.isEmpty()) {
            repository.getTransactionHistory(TransactionHistoryRequest(1, pageIndex, fromDate, toDate))
                .compose(RxSchedulers.singleSchedulers())
                .doOnSubscribe {
                    model?.dispose()
                }
                .doFinally {
                    model?.getModel()
                }
                .subscribeWith(object : BusinessObserver<TransactionHistoryResponse>() {

                    override fun onSuccess(value: TransactionHistoryResponse) {
                        // A null transactions object shows an empty list and leaves totalPages
                        // unchanged.
                        value.transactions?.let { page ->
                            this@TransactionHistoryPresenterImpl.totalPages = page.totalPages
                            // groupBy keeps the order of first appearance: results dated A, A, B
                            // become two groups, A with two transactions then B with one, each
                            // list in response order.
                            model?.showHistory(page.results.groupBy { transaction ->
                                AmountFormatter.formatGroupDate(transaction.transDate)
                            }.map { item ->
                                TransactionHistoryGroupByDate(item.key, item.value)
                            })
                        } ?: model?.showHistory(arrayListOf())
                    }

                    override fun onBusinessError(error: BaseException) {
                        model?.showError(error)
                    }
                })
                .also { addDisposable(it) }
        }
    }

    /**
     * Used by refresh to load a later page and append it. Grouping happens per page, so a date
     * that spans the end of one page and the start of the next reaches appendHistory as a separate
     * group each time.
     */
    fun fetchHistoryPage(page: Int, pageIndex: Int, fromDate: String, toDate: String) {
        // With totalPages 3, pages 2 and 3 load and page 4 is skipped. model!! throws if the view
        // is already null.
        if (!model!!.isEmpty() && page <= totalPages) {
            repository.getTransactionHistory(TransactionHistoryRequest(page, pageIndex, fromDate, toDate))
                .compose(RxSchedulers.singleSchedulers())
                .doOnSubscribe {
                    model?.dispose()
                }
                .doFinally {
                    model?.getModel()
                }
                .subscribeWith(object : BusinessObserver<TransactionHistoryResponse>() {

                    override fun onSuccess(value: TransactionHistoryResponse) {
                        value.transactions?.let { page ->
                            model?.appendHistory(page.results.groupBy { transaction ->
                                AmountFormatter.formatGroupDate(transaction.transDate)
                            }.map { item ->
                                TransactionHistoryGroupByDate(item.key, item.value)
                            })
                            // Advances only when transactions is non-null, so a page with a null
                            // body, like one that fails, is requested again on the next refresh.
                            currentPage++
                        } ?: model?.appendHistory(arrayListOf())
                    }

                    override fun onBusinessError(error: BaseException) {
                        model?.showError(error)
                    }
                })
                .also { addDisposable(it) }
        }
    }
}
