/*
 * Drives the saving-account information screen by turning three repository calls into view
 * updates. Each request method subscribes to one repository stream with the shared schedulers,
 * shows a loader on subscribe and hides it on termination. Success is routed to a view method
 * specific to that call, and business errors go to showError. Every subscription is passed to the
 * base presenter's addDisposable.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.accountinformation

import com.jalrolix.vtt.vn.emoneyagent.data.model.UserInfo
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.SavingAccountFinalizeConfirmRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.SavingAccountFinalizeInitRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.SavingAccountRecentTransactionRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.SavingAccountFinalizeResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.SavingAccountRecentTransactionResponse
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryLocator
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.util.extension.applySchedulers

class AccountInformationPresenter(view: SavingAccountInformationView) :
    SavingAccountInformationBasePresenter(view) {

    /**
     * Resolved on first use rather than at construction, so the locator is consulted only once a
     * method below runs.
     */
    private val repository by lazy { RepositoryLocator.getRepository2() }

    /**
     * The non-null assertion throws NullPointerException when the repository holds no user info,
     * so call this only after userInfo has been set.
     */
    fun getUserInfo(): UserInfo = repository.userInfo!!

    fun loadRecentTransactions(request: SavingAccountRecentTransactionRequest) {
        val disposable = repository.getSavingAccountRecentTransactions(request)
            .compose(applySchedulers())
            .doOnSubscribe {
                // doOnTerminate below clears the loader after either success or error, but not if
                // the subscription is disposed before either arrives.
                view?.showLoading()
            }
            .doOnTerminate { view?.hideLoading() }
            .subscribeWith(object : BusinessObserver<SavingAccountRecentTransactionResponse>() {
                override fun onSuccess(result: SavingAccountRecentTransactionResponse) {
                    view?.showRecentTransactions(result)
                }

                override fun onBusinessError(e: BaseException) {
                    view?.showError(e)
                }
            })
        addDisposable(disposable)
    }

    /**
     * First finalize step: its response goes to showFinalizeConfirmation, not to a completion
     * screen, while confirmFinalize sends the follow-up request and reports through
     * showFinalizeSuccess.
     */
    fun initFinalize(request: SavingAccountFinalizeInitRequest) {
        val disposable = repository.initSavingAccountFinalize(request)
            .compose(applySchedulers())
            .doOnSubscribe {
                view?.showLoading()
            }
            .doOnTerminate { view?.hideLoading() }
            .subscribeWith(object : BusinessObserver<SavingAccountFinalizeResponse>() {
                override fun onSuccess(result: SavingAccountFinalizeResponse) {
                    view?.showFinalizeConfirmation(result)
                }

                override fun onBusinessError(e: BaseException) {
                    view?.showError(e)
                }
            })
        addDisposable(disposable)
    }

    /**
     * Same pipeline and response type as initFinalize; only the repository call and the success
     * callback differ.
     */
    fun confirmFinalize(request: SavingAccountFinalizeConfirmRequest) {
	    val disposable = repository.confirmSavingAccountFinalize(request)
            .compose(applySchedulers())
            .doOnSubscribe {
                view?.showLoading()
            }
            .doOnTerminate {
                view?.hideLoading()
            }
            .subscribeWith(object : BusinessObserver<SavingAccountFinalizeResponse>() {
                override fun onSuccess(result: SavingAccountFinalizeResponse) {
                    view?.showFinalizeSuccess(result)
                }

                override fun onBusinessError(e: BaseException) {
                    view?.showError(e)
                }
            })
        addDisposable(disposable)
    }
}
