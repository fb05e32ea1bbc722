/*
 * Sends the promotion-account requests to the repository and reports the results back to the view
 * held in model. Each public method builds a BusinessObserver and applies
 * RxSchedulers.singleSchedulers to the repository single. It then wraps the call between
 * model?.dispose() on subscribe and model?.getModel() on finish, and passes the observer to
 * addDisposable. Successes reach a view method specific to the call, and every BaseException goes
 * to model?.showError. The repository is created lazily on first access.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.promotionaccount

import com.jalrolix.vtt.vn.emoneyagent.remote.facade.AgentRepository2 as AuthenticationRepository
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.CommonConfirmRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.MetfonePromotionAccountInfoRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.MetfonePromotionAccountInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.MetfonePromotionAccountListResponse
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryProvider
import com.jalrolix.vtt.vn.emoneyagent.util.extension.RxSchedulers
import io.reactivex.functions.Action

class PromotionAccountPresenterImpl : PromotionAccountPresenter {
    constructor(view: PromotionAccountContract) :
            super(view) {}

    /*
     *  Repository's instance
     */
    private val repository: AuthenticationRepository by lazy(RepositoryFactory.instance)

    /**
     * The list response goes to the view unchanged through showPromotionAccounts.
     */
    override fun loadProducts() {
        val observer:BusinessObserver<MetfonePromotionAccountListResponse> =
            object : BusinessObserver<MetfonePromotionAccountListResponse>() {
                override fun onSuccess(result: MetfonePromotionAccountListResponse) {
                    model?.
                        showPromotionAccounts(result)
                }

                override fun onBusinessError(error: BaseException) {
                    model?.showError(error)
                }
            }

        // The view's dispose is invoked when the subscription starts, before the request is sent.
        // getModel is handed to doFinally as an Action.
        repository.metfonePromotionAccountList
            .compose(RxSchedulers.singleSchedulers())
            .doOnSubscribe { model?.dispose() }
            .doFinally(Action { model?.getModel() })
            .subscribeWith(observer)

        // subscribeWith returns this same observer, so addDisposable receives the live
        // subscription and the presenter can dispose it later.
        addDisposable(observer)
    }

    /**
     * Fetches account info for the request, then shows it for confirmation with receiverMsisdn
     * taken from the repository's user info.
     */
    override fun requestInfo(request: MetfonePromotionAccountInfoRequest) {
        val observer: BusinessObserver<MetfonePromotionAccountInfoResponse> =
            object : BusinessObserver<MetfonePromotionAccountInfoResponse>() {
                override fun onSuccess(result: MetfonePromotionAccountInfoResponse) {
                    // Overwrites any receiverMsisdn from the server with repository.userInfo's
                    // msisdn. This needs userInfo to be non-null by the time the response arrives,
                    // or !! throws inside onSuccess.
                    result.receiverMsisdn = repository.userInfo!!.msisdn
                    model?.showConfirmation(result)
                }

                override fun onBusinessError(error: BaseException) {
                    model?.showError(error)
                }
            }

        repository.getMetfonePromotionAccountInfo(request)
            .compose(RxSchedulers.singleSchedulers())
            .doOnSubscribe { model?.dispose() }
            .doFinally(Action { model?.getModel() })
            .subscribeWith(observer)

        addDisposable(observer)
    }

    /**
     * Submits the confirmation. On success the view also receives the repository's userInfo
     * alongside the response.
     */
    override fun confirm(request: CommonConfirmRequest) {
        val observer: BusinessObserver<MetfonePromotionAccountInfoResponse> =
            object : BusinessObserver<MetfonePromotionAccountInfoResponse>() {
                override fun onSuccess(result: MetfonePromotionAccountInfoResponse) {
                    // Same override as in requestInfo, so the success screen shows the same
                    // receiver as the confirmation step.
                    result.receiverMsisdn = repository.userInfo!!.msisdn
                    model?.showSuccess(result,
                        repository.userInfo!!)
                }

                override fun onBusinessError(error: BaseException) {
                    model?.showError(error)
                }
            }

        repository.confirmMetfonePromotionAccount(request)
            .compose(RxSchedulers.singleSchedulers())
            .doOnSubscribe { model?.dispose() }
            .doFinally(Action { model?.getModel() })
            .subscribeWith(observer)

        addDisposable(observer)
    }

    /*
     *  Repository's lazy provider
     */
    private class RepositoryFactory : Function0<AuthenticationRepository> {

        /*
         * The Singleton's instance
         */
        companion object {
            /**
             * One shared initializer object; lazy() invokes it at most once per presenter, on the
             * first read of repository.
             */
            val instance: Function0<AuthenticationRepository> = RepositoryFactory()
        }

        override fun invoke(): AuthenticationRepository {
            // The repository instance comes from RepositoryProvider each time invoke runs.
            return RepositoryProvider.getRepository()
        }
    }
}
