/*
 * Submits a cashout through the account repository, turns the reply into a cash-out Transaction
 * stamped with the stored user's name and number, and reports a receipt or an error to the view.
 * The view is told to dispose on subscribe and getModel when the request ends, and the
 * subscription is passed to addDisposable.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.cashout

import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.CashoutInfoRequest
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryLocator
import com.jalrolix.vtt.vn.emoneyagent.remote.facade.AgentRepository
import com.jalrolix.vtt.vn.emoneyagent.remote.facade.AgentRepository2
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.util.extension.AnalyticsTracker
import com.jalrolix.vtt.vn.emoneyagent.util.extension.RxSchedulers

class CashoutPresenterImpl(view: CashoutView) : CashoutPresenter(view) {

    private val accountRepository: AgentRepository = RepositoryLocator.getAccountRepository()
    private val userStore: AgentRepository2 = RepositoryLocator.getAuthenticationRepository()

    override fun requestCashout(amount: String, amountType: Int, pin: String) {
        // Each call starts a new request; nothing here cancels an earlier one still running.
        accountRepository.getCashoutInfo(CashoutInfoRequest(amountType, amount, pin))
                .map {
                    // Throws if no user is stored, which fails the stream instead of building a
                    // transaction.
                    val userInfo = userStore.userInfo!!
                    with(Transaction.buildDefaultTransaction(it)) {
                        transType = "CASH_OUT"
                        senderName = userInfo.name
                        senderMsisdn = userInfo.msisdn
                        // The customized default transaction becomes the map result.
                        this
                    }
                }
                .compose(RxSchedulers.singleSchedulers())
                .doOnSubscribe { view?.dispose() }
                .doFinally { view?.getModel() }
                .subscribeWith(object : BusinessObserver<Transaction>() {
                    override fun onSuccess(value: Transaction) {
                        view?.showReceipt(value)
                    }

                    override fun onBusinessError(error: BaseException) {
                        AnalyticsTracker.logEvent("Cashout_fail")
                        view?.showError(error)
                    }

                }).also {
                    addDisposable(it)
                }
    }

}
