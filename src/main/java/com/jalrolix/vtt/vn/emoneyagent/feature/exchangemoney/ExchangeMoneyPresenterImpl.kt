/*
 * Sends an exchange-info request built from currency, amount and PIN through the account
 * repository and turns the reply into a Transaction for confirmation. The stream calls the view's
 * dispose when it is subscribed and hideLoading when it ends. Business errors go to showError. The
 * subscription is registered with addDisposable, and model is nullable, so each view call is
 * skipped if no view is attached.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.exchangemoney

import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.ExchangeMoneyInfoRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.ExchangeMoneyResponse
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryLocator
import com.jalrolix.vtt.vn.emoneyagent.util.AmountFormatter.format2
import com.jalrolix.vtt.vn.emoneyagent.remote.facade.AgentRepository
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.util.extension.RxSchedulers

class ExchangeMoneyPresenterImpl(view: ExchangeMoneyView) : ExchangeMoneyPresenter(view) {
    private val accountRepository: AgentRepository =
        RepositoryLocator.provideAccountRepository()

    override fun exchange(currency: String, amount: String, pin: String) {
        addDisposable(
            accountRepository.getExchangeMoneyInfo(
                ExchangeMoneyInfoRequest(
                    currency,
                    amount,
                    pin
                )
            )
                .compose(RxSchedulers.singleSchedulers())
                .doOnSubscribe { model?.dispose() }
                .doFinally { model?.hideLoading() }
                .subscribeWith(object : BusinessObserver<ExchangeMoneyResponse>() {
                    override fun onBusinessError(error: BaseException) {
                        model?.showError(error)
                    }

                    override fun onSuccess(value: ExchangeMoneyResponse) {
                        // Copies the response into a new Transaction tagged EXCHANGE_MONEY.
                        // exchangeRate and exchangeAmount pass through format2, while fee,
                        // currencies, OTP fields and amount are copied as they are.
                        val transaction = Transaction()
                        transaction.transId = value.transId
                        transaction.transType = "EXCHANGE_MONEY"
                        transaction.exchangeRate = format2(value.exchangeRate)
                        transaction.exchangeAmount =
                            format2(value.exchangeAmount)
                        transaction.exchangeCurrency = value.exchangeCurrency
                        transaction.fee = value.fee
                        transaction.expiredOtp = value.expiredOtp
                        transaction.currency = value.currency
                        transaction.requireOtp = value.requireOtp
                        transaction.transAmount = value.amount
                        model?.showTransaction(transaction)
                    }
                })
        )
    }
}
