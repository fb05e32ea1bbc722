/*
 * Sends a PIN-confirmed transfer through the account repository and maps the reply to a
 * Transaction. The view's dispose runs when the request is subscribed, and getModel runs when it
 * ends. Success goes to showTransactionDetail2 and business errors go to showError. The
 * subscription is registered with addDisposable.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.emoney

import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryProvider
import com.jalrolix.vtt.vn.emoneyagent.util.extension.RxSchedulers

class TransferPresenterImpl(view: TransferView) : TransferPresenter(view) {
    private val accountRepository = RepositoryProvider.getAccountRepository()
    private val transferRepository = RepositoryProvider.getAuthenticationRepository()

    /**
     * Option 0 gives "TRANSFER_EMONEY". Any other option, or a missing view, gives
     * "TRANSFER_NON_EMONEY".
     */
    fun getTransType(): String {
        val TRANSFER_EMONEY = 0
        return if (model?.transferOption == TRANSFER_EMONEY) {
            "TRANSFER_EMONEY"
        } else {
            "TRANSFER_NON_EMONEY"
        }
    }

    override fun sendTransfer(transType: Int, senderMsisdn: String, receiverMsisdn: String,
                              content: String, amount: String, pin: String) {
        // This needs a bound view: the !! throws at once if model is null.
        val disposable = accountRepository.transferWithPin(transType, model?.transferOption!!,
                senderMsisdn, receiverMsisdn, content, amount, pin)
                .map { transfer ->
                    if (model?.transferOption == 0) {
                        // For e-money, the sender name and number come from the stored user info.
                        // The !! fails the mapping if none is stored.
                        val userInfo = transferRepository.userInfo!!
                        val transaction = Transaction.buildDefaultTransaction(transfer)
                        transaction.transType = getTransType()
                        transaction.senderName = userInfo.name
                        transaction.senderMsisdn = userInfo.msisdn
                        transaction
                    } else {
                        // For other options, the sender and receiver numbers come from the call's
                        // own arguments.
                        val transaction = Transaction.buildDefaultTransaction(transfer)
                        transaction.transType = getTransType()
                        transaction.senderMsisdn = senderMsisdn
                        transaction.receiverMsisdn = receiverMsisdn
                        transaction
                    }
                }.compose(RxSchedulers.singleSchedulers())
                .doOnSubscribe { model?.dispose() }
                .doFinally { model?.getModel() }
                .subscribeWith(object : BusinessObserver<Transaction>() {
                    override fun onBusinessError(error: BaseException) {
                        model?.showError(error)
                    }

                    override fun onSuccess(value: Transaction) {
                        model?.showTransactionDetail2(value)
                    }
                })
        // Registering the subscription lets the presenter's dispose cancel a request that is still
        // running.
        addDisposable(disposable)
    }
}
