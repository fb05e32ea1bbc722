/*
 * Asks the agent repository for cross-border transfer info and turns a success reply into a
 * Transaction ready for confirmation. The view is told through the model: dispose when the request
 * is subscribed and getModel in doFinally after either outcome. Then onTransferSuccess receives
 * the Transaction, or onTransferError receives the error.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.crossborder

import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.CrossboderTransferInfoRequest
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryLocator
import com.jalrolix.vtt.vn.emoneyagent.remote.facade.AgentRepository
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.util.extension.RxSchedulers

class CrossborderTransferPresenter(view: CrossborderView) : TransferPresenter(view) {

    private val transferRepository: AgentRepository = RepositoryLocator.accountRepository
    private val userRepository = RepositoryLocator.provideAuthRepository()

    override fun transfer(
        qrCode: String,
        receivedAmount: String,
        transType: Int,
        content: String,
        pinCode: String
    ) {
        val request = CrossboderTransferInfoRequest(qrCode, receivedAmount.toDouble(), transType, content)
        addDisposable(transferRepository.getCrossborderTransferInfo(request)
            .map { response ->
                if (response.status == 0 && response.code == "MSG_SUCCESS") {
                    // If there is no userInfo, the throw inside map travels down the stream as an
                    // error, like a rejected reply does.
                    val userInfo = userRepository.userInfo!!
                    val transaction = Transaction.buildDefaultTransaction(response)
                    transaction.requireOtp = response.requireOtp
                    transaction.transType = "TRANSFER_CROSS_BORDER"
                    transaction.senderName = userInfo.name
                    transaction.senderMsisdn = userInfo.msisdn
                    transaction.pincode = pinCode
                    transaction
                } else {
                    // Any reply that does not have both status 0 and code "MSG_SUCCESS" becomes a
                    // stream error that carries the server message.
                    throw IllegalStateException(response.message.toString())
                }
            }
            .compose(RxSchedulers.singleSchedulers())
            .doOnSubscribe { model?.dispose() }
            .doFinally { model?.getModel() }
            .subscribeWith(object : BusinessObserver<Transaction>() {
                override fun onSuccess(t: Transaction) {
                    if (t != null) model?.onTransferSuccess(t)
                }

                override fun onBusinessError(error: BaseException) {
                    model?.onTransferError(error)
                }
            }))
    }
}
