/*
 * Runs the two network steps of account creation for a NewAccountView. requestNewAccount posts the
 * entered data and, on success, asks the view to show the OTP confirmation. confirmNewAccount
 * sends the OTP with the transaction id and, on success, moves the view to the upgrade screen.
 * Both calls apply the Rx schedulers, show loading on subscribe, hide it in doFinally and pass
 * business errors to view.showError.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.newaccount

import com.jalrolix.vtt.vn.emoneyagent.remote.facade.AgentRepository as AccountRepository
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.CommondComfirmRequestNoPin
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.NewAccountRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.NewAccountResponse
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.util.extension.RxSchedulers

class NewAccountPresenter(view: NewAccountView) : NewAccountBasePresenter(view) {
    /**
     * Created on first use and reused for both calls.
     */
    private val repository: AccountRepository by lazy { AccountRepository() }

    fun requestNewAccount(request: NewAccountRequest) {
        repository.createAccount(request)
            .compose(RxSchedulers.singleSchedulers())
            .doOnSubscribe {
                view?.showLoading()
            }
            .doFinally {
                // doFinally runs after success or error, so the loading indicator is hidden on
                // both paths.
                view?.hideLoading()
            }
            .subscribeWith(object : BusinessObserver<NewAccountResponse>() {
                override fun onBusinessError(error: BaseException) {
                    view?.showError(error)
                }

                override fun onSuccess(value: NewAccountResponse) {
                    // Attaching the request lets the confirmation screen read the customer's
                    // msisdn from the response.
                    value.requestedData = request
                    // Only step 1 leads to a view call; a successful response to any other step is
                    // accepted without further action.
                    when (request.step) {
                        1 -> view?.showConfirmation(value)
                    }
                }
            })
            .apply {
                // The subscription is handed to addDisposable so the base presenter holds it.
                addDisposable(this)
            }
    }

    fun confirmNewAccount(requestNoPin: CommondComfirmRequestNoPin) {
        repository.confirmCreateAccountNoPin(requestNoPin)
            .compose(RxSchedulers.singleSchedulers())
            .doOnSubscribe {
                view?.showLoading()
            }
            .doFinally {
                view?.hideLoading()
            }
            .subscribeWith(object : BusinessObserver<NewAccountResponse>() {
                override fun onBusinessError(error: BaseException) {
                    view?.showError(error)
                }

                override fun onSuccess(value: NewAccountResponse) {
                    view?.navigateToUpgradeAccount(value)
                }
            }).apply {
                // Same registration as in requestNewAccount.
                addDisposable(this)
            }
    }
}
