/*
 * Submits a customer cash-in request through the agent repository and turns the reply into a
 * Transaction for the confirmation step. The request runs on the schedulers supplied by
 * RxSchedulers. The view's dispose() is called when the subscription starts, and its getModel() is
 * called when the request ends, whether it succeeded or failed. The resulting Disposable is handed
 * to addDisposable so the base presenter can track it. A successful reply fills a Transaction,
 * with defaults for missing fields, and goes to showConfirmDialog; business errors go to
 * showError.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.customercash

import android.text.TextUtils
import com.jalrolix.vtt.vn.emoneyagent.util.StringUtil
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.CustomerCashInRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.CustomerCashInResponse
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryLocator
import com.jalrolix.vtt.vn.emoneyagent.remote.facade.AgentRepository
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.util.extension.RxSchedulers

class CustomerCashInPresenter(view: CashInView) : CashInPresenter(view) {

    /**
     * Taken from RepositoryLocator once, when the presenter is built, and reused for every
     * submission.
     */
    private val accountRepository: AgentRepository = RepositoryLocator.getAccountRepository()

    override fun submitCashIn(receiverMsisdn: String, amount: String, type: Int, pin: String) {
        // The request is built in the order type, receiver number, amount, pin, and the amount is
        // passed as the raw string the caller gave.
        val disposable = accountRepository.cashIn(CustomerCashInRequest(type, receiverMsisdn, amount, pin))
                .compose(RxSchedulers.singleSchedulers())
                // view callbacks run when the request is subscribed and when it finishes
                .doOnSubscribe {
                    view?.dispose()
                }
                .doFinally {
                    view?.getModel()
                }
                .subscribeWith(object : BusinessObserver<CustomerCashInResponse>() {
                    override fun onSuccess(value: CustomerCashInResponse) {
                        val transaction = Transaction()
                        // Null string fields fall back to an empty string, so the Transaction
                        // carries no nulls from these fields. The transType is fixed so later
                        // screens can tell this is a customer cash-in.
                        transaction.transId = value.transId ?: ""
                        transaction.transType = "CUSTOMER_CASHIN"
                        transaction.receiverMsisdn = value.receiverMsisdn ?: ""
                        transaction.receiverName = value.receiverName ?: ""
                        transaction.transAmount = StringUtil.formatNumber(value.amount)
                        transaction.senderName = value.senderName ?: ""
                        transaction.senderMsisdn = value.senderMsisdn ?: ""
                        transaction.currency = value.currency ?: 0
                        transaction.requireOtp = value.requireOtp
                        transaction.expiredOtp = value.expiredOtp
                        // TextUtils.isEmpty is true for both null and "", so a missing fee becomes
                        // the literal "0" without formatting, while a present fee is formatted
                        // like the amounts.
                        if (!TextUtils.isEmpty(value.fee)) {
                            transaction.fee = StringUtil.formatNumber(value.fee)
                        } else {
                            transaction.fee = "0"
                        }
                        // Unlike fee, a null total is still passed through formatNumber, starting
                        // from "0". The privateCode field defaults to "0" rather than to an empty
                        // string.
                        transaction.totalAmount = StringUtil.formatNumber(value.totalAmount ?: "0")
                        transaction.commission = value.commission ?: ""
                        transaction.privateCode = value.privateCode ?: "0"
                        view?.showConfirmDialog(transaction)
                    }

                    override fun onBusinessError(error: BaseException) {
                        view?.showError(error)
                    }
                })
        addDisposable(disposable)
    }
}
