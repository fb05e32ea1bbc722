/*
 * Sends the phone number to HomeRepository.checkMsisdn and reports the outcome back to the verify
 * screen. The view's dispose runs when the subscription starts, and getModel runs when it ends by
 * success, error or disposal. A successful response goes to showVerifyResult and a business error
 * to showError. The subscription is handed to addDisposable.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.verify

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryProvider
import com.jalrolix.vtt.vn.emoneyagent.remote.facade.HomeRepository
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.util.extension.RxSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

class VerifyPresenterImpl(view: VerifyView) : VerifyPresenter(view) {

    private val phoneNumberRepository: HomeRepository =
        RepositoryProvider.provideHomeRepository()


    /**
     * In the activity shown, this is called only after isPhoneNumberValid passes; the number is
     * forwarded here unchanged.
     */
    override fun checkPhoneNumber(msisdn: String) {
        addDisposable(phoneNumberRepository.checkMsisdn(msisdn).compose(RxSchedulers.singleSchedulers())
            .doOnSubscribe(object : Consumer<Disposable> {
                override fun accept(t: Disposable) {
                    model?.dispose()
                }
            }).doFinally(object : Action {
                override fun run() {
                    model?.getModel()
                }
            }).subscribeWith(object : BusinessObserver<BaseResponse>() {
                override fun onSuccess(t: BaseResponse) {
                    model?.showVerifyResult(t)
                }

                override fun onBusinessError(error: BaseException) {
                    model?.showError(error)
                }

            })
        )
    }
}
