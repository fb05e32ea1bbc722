/*
 * Sends one feedback request through AgentRepository and passes the outcome to the view,
 * bracketing the call with the view's dispose and getModel hooks.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.support.feedback.createfeedback

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.CreateFeedBackRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryProvider
import com.jalrolix.vtt.vn.emoneyagent.remote.facade.AgentRepository
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.util.extension.RxSchedulers

class CreateFeedBackPresenter(view: CreateFeedBackView) : CreateFeedBackBasePresenter(view) {
    private val repository: AgentRepository =
        RepositoryProvider.getAgentRepository()

    /**
     * doOnSubscribe calls model?.dispose() when the request starts, and doFinally calls
     * model?.getModel() after success, business error or disposal, so each request that starts
     * triggers both hooks in that order.
     */
    fun sendFeedback(request: CreateFeedBackRequest) {
        val observer = repository.createFeedback(request).compose(RxSchedulers.singleSchedulers())
            .doOnSubscribe {
                model?.dispose()
            }
            .doFinally {
                model?.getModel()
            }
            .subscribeWith(object : BusinessObserver<BaseResponse>() {
                // model is nullable, so results arriving after it is gone are dropped.
                override fun onSuccess(value: BaseResponse) {
                    model?.onSuccess(value)
                }

                override fun onBusinessError(error: BaseException) {
                    model?.onError(error)
                }
            })
        // The observer returned by subscribeWith is registered with the base presenter through
        // addDisposable.
        addDisposable(observer)
    }
}
