/*
 * Sends the getTransactionStatus request for a transaction id on the RxSchedulers single
 * schedulers and reports back to the attached view: showResendSuccess on success, showError on a
 * business error.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.confirmation

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryLocator
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.util.extension.RxSchedulers

class ConfirmationPresenter(view: ConfirmationView) : BaseConfirmationPresenter(view) {
    private val repository by lazy { RepositoryLocator.RepositoryProvider.provideAccountRepository() }

    fun resendOtp(transId: String) {
        // On subscribe the view's dispose runs, and on completion or error its getModel runs;
        // model is nullable, so a detached view is skipped.
        val observable = repository.getTransactionStatus(transId)
                .compose(RxSchedulers.singleSchedulers())
                .doOnSubscribe { model?.dispose() }
                .doFinally { model?.getModel() }

        val observer = object : BusinessObserver<BaseResponse>() {
            override fun onSuccess(value: BaseResponse) {
                model?.showResendSuccess()
            }

            override fun onBusinessError(error: BaseException) {
                model?.showError(error)
            }
        }
        observable.subscribe(observer)
        // Tracked with the presenter's other disposables.
        addDisposable(observer)
    }
}
