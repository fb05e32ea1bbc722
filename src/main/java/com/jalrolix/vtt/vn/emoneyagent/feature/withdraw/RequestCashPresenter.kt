/*
 * Sends the withdraw form to the shared account repository's request-cash-info call, keeps a
 * loading indicator up while it runs, and turns a successful response into a Transaction for the
 * confirmation step. Business errors go to the view unchanged; every view call is null-safe, so a
 * detached view just receives nothing.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.withdraw

import android.text.TextUtils
import com.jalrolix.vtt.vn.emoneyagent.util.StringUtil
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.RequestCashInfoRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.RequestCashInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryLocator
import com.jalrolix.vtt.vn.emoneyagent.util.extension.RxSchedulers

class RequestCashPresenter(view: WithdrawView) : WithdrawPresenter(view) {
    private val accountRepository = RepositoryLocator.getAccountRepository2()

    override fun withdraw(amount: String, requestTo: Int, content: String, pin: String) {
        // doOnSubscribe shows loading before the request starts and doFinally hides it after
        // success, error or disposal, so it is hidden on any outcome.
        accountRepository.getRequestCashInfo(
            RequestCashInfoRequest(amount, requestTo, content, pin)
        )
            .compose(RxSchedulers.singleSchedulers())
            .doOnSubscribe { getView()?.showLoading() }
            .doFinally { getView()?.hideLoading() }
            .subscribeWith(object : BusinessObserver<RequestCashInfoResponse>() {
                override fun onSuccess(data: RequestCashInfoResponse) {
                    val transaction = Transaction()
                    // A missing transaction id falls back to "0", and the missing text fields
                    // below fall back to empty strings.
                    transaction.transId = data.transId ?: "0"
                    transaction.transType = "REQUEST_CASH"
                    transaction.fee = data.fee
                    transaction.expiredOtp = data.expiredOtp
                    transaction.currency = data.currency
                    transaction.receiverName = data.receiverName ?: ""
                    transaction.requireOtp = data.requireOtp
                    transaction.transAmount = StringUtil.formatNumber(data.amount)
                    transaction.transContent = data.content ?: ""
                    transaction.privateCode = data.privateCode ?: ""
                    // TextUtils.isEmpty is true for both null and "", so either gives the literal
                    // "0"; only a present balance is formatted.
                    if (!TextUtils.isEmpty(data.balance)) {
                        transaction.balance = StringUtil.formatNumber(data.balance)
                    } else {
                        transaction.balance = "0"
                    }

                    getView()?.showConfirmation(transaction)
                }

                override fun onBusinessError(e: BaseException) {
                    getView()?.showError(e)
                }

            }).addTo()
    }
}
