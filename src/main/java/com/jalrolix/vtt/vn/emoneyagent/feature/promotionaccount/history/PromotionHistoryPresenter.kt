/*
 * Pages through promotion-account history through the repository, with currentPage, totalPages and
 * loading deciding whether loadMoreHistory sends a request. Page 1 goes to model as a fresh list
 * and later pages as extra rows. Each request calls model's dispose when it is subscribed and
 * getModel when it ends.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.promotionaccount.history

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.MetfonePromotionAccountHistoryRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.MetfonePromotionAccountHistoryResponse
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryProvider
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.util.extension.RxSchedulers

/**
 * Loads the promotion-account transactions page by page: loadHistory asks for page 1 and
 * loadMoreHistory for the page after the last one loaded, until the last page.
 */
class PromotionHistoryPresenter(view: PromotionAccountHistoryView) : PromotionAccountHistoryContract.Presenter(view) {

    private val repository by lazy { RepositoryProvider.getRepository() }
    private var currentPage = 0
    private var totalPages = 1
    private var loading = false

    override fun loadHistory() = load(1)

    override fun loadMoreHistory() {
        // Example: after page 2 of 3 loads this asks for page 3; after page 3, currentPage equals
        // totalPages and nothing is sent.
        if (!loading && currentPage < totalPages) load(currentPage + 1)
    }

    private fun load(page: Int) {
        loading = true
        addDisposable(repository.getMetfonePromotionAccountHistory(MetfonePromotionAccountHistoryRequest(page))
            .compose(RxSchedulers.singleSchedulers())
            .doOnSubscribe { model?.dispose() }
            .doFinally { loading = false; model?.getModel() }
            .subscribeWith(object : BusinessObserver<MetfonePromotionAccountHistoryResponse>() {
                override fun onSuccess(value: MetfonePromotionAccountHistoryResponse) {
                    // currentPage moves only on success, so a failed page is asked for again on
                    // the next loadMoreHistory.
                    currentPage = page
                    // A response without transactions or totalPages sets totalPages to this page,
                    // which ends further loading.
                    totalPages = value.transactions?.totalPages ?: page
                    if (page == 1) model?.showHistory(value) else model?.showMoreHistory(value)
                }

                override fun onBusinessError(error: BaseException) {
                    model?.showError(error)
                }
            }))
    }
}
