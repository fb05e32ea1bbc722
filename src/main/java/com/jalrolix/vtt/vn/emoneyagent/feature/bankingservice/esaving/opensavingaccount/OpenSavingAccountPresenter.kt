/*
 * Runs the two network calls for opening a saving account and sends each outcome to the view.
 * openSavingAccount passes the init result to showAccountInfo, and confirmSavingAccount passes the
 * confirm result to showSuccess. Both build the same chain, so business errors from either go to
 * showError, and each subscription is given to addToDisposable.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.opensavingaccount

import com.jalrolix.vtt.vn.emoneyagent.data.model.UserInfo
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.OpenSavingAccountConfirmRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.OpenSavingAccountInitRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.SavingAccountInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryLocator
import com.jalrolix.vtt.vn.emoneyagent.util.extension.RxSchedulers

class OpenSavingAccountPresenter
    (view: OpenSavingAccountView)
    :OpenSavingAccountBasePresenter(view){

    private val repository by lazy { RepositoryLocator.authenticationRepository() }

    // Read from the repository on every access; the !! throws NullPointerException whenever the
    // repository holds no user info at that moment.
    val userInfo : UserInfo
    get() = repository.userInfo!!

    fun openSavingAccount(request: OpenSavingAccountInitRequest){
        // view?.dispose() runs on subscribe and view?.getModel() once the call ends by success,
        // error or disposal, so both run whatever the outcome; ?. skips them when view is null.
        repository.initOpenSavingAccount(request)
            .compose(RxSchedulers.singleSchedulers())
            .doOnSubscribe{view?.dispose()}
            .doFinally{view?.getModel()}
            .subscribeWith(
                object :BusinessObserver<SavingAccountInfoResponse>(){
                    override fun onSuccess(value: SavingAccountInfoResponse) {
                        view?.showAccountInfo(value)
                    }
                    override fun onBusinessError(error: BaseException) {
                        view?.showError(error)
                    }
                }
            ).addToDisposable()
    }

    fun confirmSavingAccount(request: OpenSavingAccountConfirmRequest){
        // Same chain as openSavingAccount; only the success target differs, showSuccess instead of
        // showAccountInfo.
        repository.confirmOpenSavingAccount(request)
            .compose(RxSchedulers.singleSchedulers())
            .doOnSubscribe{view?.dispose()}
            .doFinally{view?.getModel()}
            .subscribeWith(
                object :BusinessObserver<SavingAccountInfoResponse>(){
                    override fun onSuccess(value: SavingAccountInfoResponse) {
                        view?.showSuccess(value)
                    }
                    override fun onBusinessError(error: BaseException) {
                        view?.showError(error)
                    }
                }
            ).addToDisposable()
    }
}
