/*
 * Sends the two add-money requests, init and then confirm, to the agent repository and routes each
 * result back to the AddMoneyView. Both methods follow one pattern. The Single gets RxSchedulers'
 * schedulers, calls the view's dispose() on subscribe and getModel() when it ends, and reports
 * through a BusinessObserver that shows either the response or a business error. The confirm
 * request carries a transId that the activity gets from the confirmation screen built from the
 * init response.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.accountinformation.addmoney

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.SavingAccountAddMoneyConfirmRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.SavingAccountAddMoneyInitRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.SavingAccountAddMoneyResponse
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryLocator
import com.jalrolix.vtt.vn.emoneyagent.remote.facade.AgentRepository2
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.util.extension.RxSchedulers

class AddMoneySubmitPresenter(view: AddMoneyView) : AddMoneyBasePresenter(view) {
    /**
     * Resolved on first use, so constructing the presenter does not touch RepositoryLocator.
     */
    private val repository: AgentRepository2 by lazy {
        RepositoryLocator.agentRepository()
    }

    fun submitInit(request: SavingAccountAddMoneyInitRequest) {
        repository
                .initSavingAccountAddMoney(request)
                .compose(RxSchedulers.singleSchedulers())
                .doOnSubscribe { view?.dispose() }
                .doFinally { view?.getModel() }
                .apply {
                    object : BusinessObserver<SavingAccountAddMoneyResponse>() {
                        override fun onSuccess(res: SavingAccountAddMoneyResponse) {
                            view?.showAddMoneyInit(res)
                        }

                        override fun onBusinessError(error: BaseException) {
                            view?.showError(error)
                        }
                    }.let {
                        // Inside apply, this is the Single: it is subscribed with the observer,
                        // and the observer is then registered through the base presenter's
                        // addDisposable.
                        this.subscribe(it)
                        addDisposable(it)
                    }
                }
    }


    fun submitConfirm(request: SavingAccountAddMoneyConfirmRequest) {
        repository
                .confirmSavingAccountAddMoney(request)
                .compose(RxSchedulers.singleSchedulers())
                .doOnSubscribe { view?.dispose() }
                .doFinally { view?.getModel() }
                .apply {
                    object : BusinessObserver<SavingAccountAddMoneyResponse>() {
                        override fun onSuccess(res: SavingAccountAddMoneyResponse) {
                            // A successful confirm lets the view switch to its success screen.
                            view?.showAddMoneyConfirm(res)
                        }

                        override fun onBusinessError(error: BaseException) {
                            view?.showError(error)
                        }
                    }.let {
                        this.subscribe(it)
                        addDisposable(it)
                    }
                }
    }

    /**
     * The !! throws when the repository holds no userInfo.
     */
    fun getUser() = repository.userInfo!!
}
