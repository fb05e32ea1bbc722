/*
 * Runs the two calls of the exchange-data detail screen against one repository. requestExchange
 * fetches exchange service info and passes it to the view's showConfirmation, and
 * confirmTransaction submits a confirm request and passes the result to showSuccess. Both calls
 * are wired the same way: schedulers are applied, view hooks run at subscribe and at finish,
 * business errors go to showError, and the subscription is registered through addDisposable.
 * getUserInfo reads the user held by that same repository.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.exchangedata.detail

import com.jalrolix.vtt.vn.emoneyagent.data.model.UserInfo
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.CommonConfirmRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.MetfoneExchangeServiceInfoRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.MetfoneExchangeServiceInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryLocator
import com.jalrolix.vtt.vn.emoneyagent.util.extension.applySchedulers

class ExchangeDataDetailPresenterImpl(view: ExchangeDataDetailView) : ExchangeDataDetailPresenter(view) {

    /**
     * Resolved on first use, so the locator is not asked until a request or getUserInfo runs, and
     * all three methods then share this one instance.
     */
    private val repository by lazy {
        RepositoryLocator.getAuthenticationRepository2()
    }

    override fun requestExchange(request: MetfoneExchangeServiceInfoRequest) {
        // dispose (show progress) runs on subscribe and getModel (hide it) in doFinally, so hiding
        // follows success, business error and disposal alike. The subscription goes to addDisposable so the
        // presenter can cancel it.
        repository.getMetfoneExchangeServiceInfo(request)
                .compose(applySchedulers())
                .doOnSubscribe { view?.dispose() }
                .doFinally { view?.getModel() }.subscribeWith(object : BusinessObserver<MetfoneExchangeServiceInfoResponse>() {
                    // The view may be null by the time a result arrives; the safe call then drops
                    // the result without showing anything.
                    override fun onBusinessError(error: BaseException) {
                        view?.showError(error)
                    }

                    override fun onSuccess(value: MetfoneExchangeServiceInfoResponse) {
                        view?.showConfirmation(value)
                    }

                }).let { addDisposable(it) }
    }

    /**
     * Mirrors requestExchange step for step. Only the repository call and the success hook differ:
     * the response type is the same, but it goes to showSuccess instead of showConfirmation.
     */
    override fun confirmTransaction(request: CommonConfirmRequest) {
        repository.confirmMetfoneExchange(request = request)
                .compose(applySchedulers())
                .doOnSubscribe { view?.dispose() }
                .doFinally { view?.getModel() }
                .subscribeWith(object : BusinessObserver<MetfoneExchangeServiceInfoResponse>() {
                    override fun onBusinessError(error: BaseException) {
                        view?.showError(error)
                    }

                    override fun onSuccess(value: MetfoneExchangeServiceInfoResponse) {
                        view?.showSuccess(value)
                    }
                }).let { addDisposable(it) }
    }

    override fun getUserInfo(): UserInfo {
        // Throws NullPointerException if the repository's userInfo is null at call time.
        return repository.userInfo!!
    }
}
