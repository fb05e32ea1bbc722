/*
 * Loads saving-account data from the repository and pushes the results to the SavingView.
 * loadAccounts fetches every account and passes the result to showAccountInfo.
 * requestSavingAccountInfo fetches one account's details for a request and passes them to
 * showAccountDetail. Both build the same Rx chain: apply singleSchedulers, call the view's
 * dispose() on subscribe and its getModel() in doFinally, send business errors to showError, and
 * register the subscription through addDisposable. Each view call goes through getView()?., so
 * nothing is called while there is no view.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.SavingAccountInfoRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.AllSavingAccountInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.SavingAccountInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryLocator
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.util.extension.RxSchedulers.singleSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

class SavingAccountInfoPresenter(view: SavingView) : SavingPresenter(view) {

    /**
     * Created on first use, so RepositoryLocator is not called until one of the load methods runs.
     */
    private val repository by lazy {
        RepositoryLocator.provideRepository()
    }

    override fun loadAccounts() {
        // doFinally runs once the Single succeeds, fails or is disposed, so getModel() follows the
        // subscribe-time dispose() call in each of those outcomes.
        repository.savingAccounts
                .compose(singleSchedulers())
                .doOnSubscribe(Consumer<Disposable> { this@SavingAccountInfoPresenter.getView()?.dispose() })
                .doFinally(Action { this@SavingAccountInfoPresenter.getView()?.getModel() })
                .subscribeWith(object : BusinessObserver<AllSavingAccountInfoResponse>() {
                    override fun onSuccess(value: AllSavingAccountInfoResponse) {
                        getView()?.showAccountInfo(value)
                    }

                    override fun onBusinessError(error: BaseException) {
                        getView()?.showError(error)
                    }
                })
                .let { addDisposable(it) }

    }

    override fun requestSavingAccountInfo(request: SavingAccountInfoRequest){
        // Same chain as loadAccounts; only the repository call and the success callback differ.
        repository.getSavingAccountInfo(request)
                .compose(singleSchedulers())
                .doOnSubscribe(Consumer<Disposable> { this@SavingAccountInfoPresenter.getView()?.dispose() })
                .doFinally(Action { this@SavingAccountInfoPresenter.getView()?.getModel() })
                .subscribeWith(object : BusinessObserver<SavingAccountInfoResponse>() {
                    override fun onSuccess(value: SavingAccountInfoResponse) {
                        getView()?.showAccountDetail(value)
                    }

                    override fun onBusinessError(error: BaseException) {
                        getView()?.showError(error)
                    }
                })
                .let { addDisposable(it) }
    }
}
