/*
 * Sends the two redemption requests to the repository and reports each outcome to the view. Both
 * chains use the same schedulers and call the view's dispose on subscribe. They call getModel in
 * doFinally, so it runs after success, error or disposal. Only the success target differs: init
 * goes to showConfirmation, and confirm goes to showSuccess.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.bigpromotion

import com.jalrolix.vtt.vn.emoneyagent.data.model.UserInfo
import com.jalrolix.vtt.vn.emoneyagent.remote.facade.AgentRepository2 as AuthenticationRepository
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.BigPromotionInitRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.CommonConfirmRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BigPromotionResponse
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryLocator
import com.jalrolix.vtt.vn.emoneyagent.util.extension.RxSchedulers

class BigPromotionPresenter(view: BigPromotionView) : BigPromotionBasePresenter(view) {

    /**
     * Looked up from the locator on first use.
     */
    private val repository : AuthenticationRepository by lazy {
        RepositoryLocator.RepositoryProvider.getAuthenticationRepository()
    }

    fun getUserInfo() : UserInfo {
        // Throws if the repository holds no user info.
        return repository.userInfo!!
    }

    fun initPromotion(request: BigPromotionInitRequest) {
        // The activity calls this with the promotion id and the PIN just entered.
        val call = repository
                .initBigPromotion(request)
            .compose(RxSchedulers.singleSchedulers())
            .doOnSubscribe { model?.dispose() }
            .doFinally { model?.getModel() }
                .subscribeWith(object : BusinessObserver<BigPromotionResponse>() {
                    override fun onSuccess(t: BigPromotionResponse) {
                        model?.showConfirmation(t)
                    }

                    override fun onBusinessError(error: BaseException) {
                        model?.showError(error)
                    }
                })
        // The call is kept with the presenter's disposables. Each model?. call is skipped when
        // there is no view.
        addDisposable(call)
    }

    /**
     * The activity calls this with the transaction id, PIN and OTP from the confirmation fragment.
     */
    fun confirmPayment(request: CommonConfirmRequest) {
        val call = repository
            .confirmBigPromotion(request)
            .compose(RxSchedulers.singleSchedulers())
            .doOnSubscribe { model?.dispose() }
            .doFinally { model?.getModel() }
            .subscribeWith(object : BusinessObserver<BigPromotionResponse>() {
                override fun onSuccess(t: BigPromotionResponse) {
                    model?.showSuccess(t)
                }

                override fun onBusinessError(error: BaseException) {
                    model?.showError(error)
                }
            })
        addDisposable(call)
    }

}
