/*
 * Builds a bank transfer check request from the form values and the bank held by `model`, sends it
 * through the agent repository, and converts the response into a Transaction that `model` is asked
 * to show. Around the request, `model?.dispose()` runs when the subscription starts and
 * `model?.getModel()` runs once it ends. Business errors go to `model?.showError`, and the
 * subscription is registered through addDisposable.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.vietnam.transfer

import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.VnBankTransferInfoRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.VnBankTransferInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryProvider
import com.jalrolix.vtt.vn.emoneyagent.remote.facade.AgentRepository
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.util.extension.RxSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

class VietnamTransferPresenter(view: TransferView) : TransferPresenter(view) {

    private val accountRepository: AgentRepository =
        RepositoryProvider.provideAgentRepository()
    private val transferRepository = RepositoryProvider.provideTransferRepository()

    /**
     * True only when the selected bank's type equals 3. A null model or bank throws a
     * NullPointerException here instead of returning false, so the request is never built in that
     * case.
     */
    private fun isDirectTransfer() = model?.bank!!.type == 3


    override fun submitTransfer(
        targetInfomation: String,
        amount: String,
        feeType: Int,
        content: String,
        receiverName: String,
        senderPhone: String,
        senderName: String,
        senderId: String
    ) {

        // For type 3, targetInfomation fills the third argument and the fifth is null. For any
        // other type the third is null and targetInfomation moves to the fifth. receiverName stays
        // fourth in both cases.
        val request =
            if (isDirectTransfer())
                VnBankTransferInfoRequest(
                    model?.bank!!.id,
                    model?.getCurrencyType()!!,
                    targetInfomation,
                    receiverName, null,
                    amount,
                    feeType,
                    content = content,
                    senderPhone = senderPhone,
                    senderName = senderName,
                    senderId = senderId
                )
            else
                VnBankTransferInfoRequest(
                    model?.bank!!.id,
                    model?.getCurrencyType()!!,
                    null, receiverName,
                    targetInfomation,
                    amount,
                    feeType,
                    content = content,
                    senderPhone = senderPhone,
                    senderName = senderName,
                    senderId = senderId
                )

        addDisposable(accountRepository.checkVnBankTransfer(request)
            .map(object :
                Function<VnBankTransferInfoResponse, Transaction> {
                override fun apply(t: VnBankTransferInfoResponse): Transaction {

                    transferRepository.userInfo
                    // Starts from the default transaction built from the response, then overlays
                    // the fields below. Inside this apply block, the unqualified senderName,
                    // senderPhone and content on the right refer to the method's parameters, not
                    // to Transaction properties.
                    val transaction = Transaction.buildDefaultTransaction(t).apply {
                        transType = "TRANSFER_VN"


                        senderName?.let {
                            this.senderName = it
                        }
                        senderPhone?.let {
                            this.senderMsisdn = it
                        }

                        content?.let {
                            transContent = it
                        }

                        // The receiver name comes from the server response and is empty when the
                        // server sent none. receiverMsisdn keeps the target information the user
                        // typed, whichever slot it was sent in.
                        this.receiverName = t.receiverName ?: ""
                        receiverMsisdn = targetInfomation

                        this.senderId = senderId

                        bank = model?.bank!!
                    }

                    return transaction

                }
            }).compose(RxSchedulers.singleSchedulers()).doOnSubscribe(object : Consumer<Disposable> {
                override fun accept(t: Disposable) {

                    model?.dispose()
                }
            }).doFinally(object : Action {
                // doFinally runs after success, error or disposal alike, so this getModel call
                // always follows the dispose call made at subscription.
                override fun run() {
                    model?.getModel()
                }
            }).subscribeWith(object : BusinessObserver<Transaction>() {
                override fun onSuccess(t: Transaction) {
                    model?.showTransactionInfo(t)
                }

                override fun onBusinessError(error: BaseException) {
                    model?.showError(error)
                }
            }))
    }

}
