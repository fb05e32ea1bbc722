/*
 * Sends PIN-change and resend requests through the account repository and reports results back to
 * the view. Each request is composed with RxSchedulers and calls the view's dispose on subscribe
 * and getModel when it ends. Results arrive through a BusinessObserver, and each subscription is
 * handed to addDisposable. changePin decides which view callback receives a success from whether
 * the transId it was given is empty.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.changepin

import android.text.TextUtils
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.ChangePinRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.ChangePinResponse
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryProvider
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.util.extension.RxSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

class ChangePinPresenterImpl(view: ChangePinView) : ChangePinPresenter(view) {
    /**
     * The repository is fetched once per presenter and shared by both requests.
     */
    private val accountRepository = RepositoryProvider.getAccountRepository()
    override fun changePin(
        pin: String,
        newPin: String,
        transId: String,
        otp: String
    ) {
        addDisposable(accountRepository.changePin(
            ChangePinRequest(
                pin,
                newPin,
                transId,
                otp
            )
        ).compose(RxSchedulers.singleSchedulers())
            .doOnSubscribe(Consumer<Disposable> { model?.dispose() })
            .doFinally(Action { model?.getModel() })
            .subscribeWith(object : BusinessObserver<ChangePinResponse>() {
                override fun onSuccess(value: ChangePinResponse) {
                    // An empty transId marks the first step. For example, "" goes to
                    // onChangePinResponse, while a stored id goes to onChangePinConfirmed.
                    if (TextUtils.isEmpty(transId)) { // first request, OTP may be required
                        model?.onChangePinResponse(value)
                    } else { // request confirmed with OTP
                        model?.onChangePinConfirmed(value)
                    }
                }

                // Business errors go to the view unchanged in both requests.
                override fun onBusinessError(error: BaseException) {
                    model?.showError(error)
                }
            })
        )
    }

    override fun resendOtp(transId: String) {
        // The transaction status body is ignored. Any success only asks the view to restart the
        // OTP countdown.
        addDisposable(accountRepository.getTransactionStatus(
            transId
        )
            .compose(RxSchedulers.singleSchedulers())
            .doOnSubscribe(Consumer<Disposable> { model?.dispose() })
            .doFinally(Action { model?.getModel() })
            .subscribeWith(object : BusinessObserver<BaseResponse>() {
                override fun onSuccess(value: BaseResponse) {
                    model?.showOtpCountdown()
                }

                override fun onBusinessError(error: BaseException) {
                    model?.showError(error)
                }

            })
        )
    }


}
