/*
 * Runs the two network steps of redeeming a promotion, each on the schedulers from
 * RxSchedulers.singleSchedulers. redeemPromotion's reply goes to showConfirmation, and
 * confirmRedeem's reply goes to showSuccess. Both routes call the view's dispose on subscribe and
 * getModel in doFinally, so the activity brackets each request with resumeDelegate and
 * pauseDelegate. Business errors from either step go to showError. Each subscription is registered
 * with addDisposable. The repository is looked up on first use.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.redeempromotion

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.CommonConfirmRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.RedeemPromotionRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.RedeemPromotionResponse
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.di.locator.RepositoryProvider
import com.jalrolix.vtt.vn.emoneyagent.util.extension.RxSchedulers

class RedeemPromotionPresenter(view: RedeemPromotionView) : RedeemPromotionPresenterBase(view) {

    private val repository by lazy { RepositoryProvider.accountRepository }

    /**
     * First step: the reply must carry a transId, which the activity needs to build the
     * confirmation.
     */
    fun redeemPromotion(request: RedeemPromotionRequest) {
        repository
            .redeemPromotion(request)
            .compose(RxSchedulers.singleSchedulers())
            .doOnSubscribe {
                model?.dispose()
            }
            .doFinally {
                model?.getModel()
            }
            .subscribeWith(object : BusinessObserver<RedeemPromotionResponse>() {
                override fun onSuccess(value: RedeemPromotionResponse) {
                    model?.showConfirmation(value)
                }

                override fun onBusinessError(error: BaseException) {
                    model?.showError(error)
                }
            }).apply { addDisposable(this) }
    }

    /**
     * Second step: the request carries the transId from the first reply with the user's pin and
     * otp.
     */
    fun confirmRedeem(request: CommonConfirmRequest) {
        repository
            .confirmRedeemPromotion(request)
            .compose(RxSchedulers.singleSchedulers())
            .doOnSubscribe {
                model?.dispose()
            }
            .doFinally {
                model?.getModel()
            }
            .subscribeWith(object : BusinessObserver<RedeemPromotionResponse>() {
                override fun onSuccess(value: RedeemPromotionResponse) {
                    model?.showSuccess(value)
                }

                override fun onBusinessError(error: BaseException) {
                    model?.showError(error)
                }
            }).apply { addDisposable(this) }
    }

}
