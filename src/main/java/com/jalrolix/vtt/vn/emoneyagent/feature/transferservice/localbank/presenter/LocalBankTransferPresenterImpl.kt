/*
 * Builds Transaction results for local bank transfers. Each call goes to the account repository,
 * and each response is mapped into a Transaction carrying the signed-in user's name and msisdn and
 * the view's bank, then reported to the view as success or error. selectBank and confirmTransfer
 * share handleCashOutStream and tag the result "CASH_OUT". transferToBank runs its own chain
 * tagged "CASH_IN_BANK" and converts its errors with toBaseException. Every chain calls
 * model?.dispose() on subscribe and model?.getModel() when it ends either way, and every
 * subscription is passed to addDisposable.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.localbank.presenter

import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.AcledaTransferInfoRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.LocalBankTransferInfoRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.LocalBankTransferInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryLocator
import com.jalrolix.vtt.vn.emoneyagent.remote.facade.AgentRepository
import com.jalrolix.vtt.vn.emoneyagent.remote.facade.AgentRepository2
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.toBaseException
import com.jalrolix.vtt.vn.emoneyagent.util.extension.RxSchedulers
import io.reactivex.Single
import io.reactivex.disposables.Disposable

class LocalBankTransferPresenterImpl(view: LocalBankTransferView) :
        LocalBankTransferPresenter(view) {

    /**
     * Both repositories are resolved once from RepositoryLocator at construction;
     * accountRepository makes the transfer calls and userRepository supplies userInfo during
     * mapping.
     */
    private val accountRepository: AgentRepository
    private val userRepository: AgentRepository2

    init {
        accountRepository = RepositoryLocator.RepositoryProvider.getAccountRepository()
        userRepository = RepositoryLocator.RepositoryProvider.provideAuthRepository()
    }

    override fun selectBank(bankId: Int, correctAmount: String, bankCode: String,
                            accountNumber: String, pin: String) {
        // Sends bank id, amount, bank code, account number and pin; the response becomes a
        // "CASH_OUT" transaction.
        val responseObservable = accountRepository
                .getLocalBankTransferInfo(LocalBankTransferInfoRequest(bankId, correctAmount, bankCode, accountNumber, pin))
        handleCashOutStream(responseObservable)
    }

    override fun confirmTransfer(amount: String, accountType: Int, accountNumber: String, bankId: Int,
            pin: String) {
        // Uses the same request shape as transferToBank but calls transferToAcledaBank, and the
        // result takes the cash-out path, so it is tagged "CASH_OUT" rather than "CASH_IN_BANK".
        val responseObservable = accountRepository
                .transferToAcledaBank(AcledaTransferInfoRequest(accountType, amount, accountNumber, bankId, pin))
        handleCashOutStream(responseObservable)
    }

    override fun transferToBank(amount: String, accountType: Int, accountNumber: String, bankId: Int,
            pin: String) {
        val responseObservable = accountRepository
                .getAcledaTransferInfo(AcledaTransferInfoRequest(accountType, amount, accountNumber, bankId, pin))
        // Subscribed with plain lambdas, so every error, business or not, goes through
        // toBaseException before reaching showError.
        val disposable: Disposable = responseObservable
                .map { response ->
                    val userInfo = userRepository.userInfo!!
                    Transaction.buildDefaultTransaction(response).apply {
                        transType = "CASH_IN_BANK"
                        senderName = userInfo.name
                        senderMsisdn = userInfo.msisdn
                        // The bank is read from the view at mapping time and is null if the view
                        // is gone.
                        localBank = model?.bank
                    }
                }
                .compose(RxSchedulers.singleSchedulers())
                .doOnSubscribe { model?.dispose() }
                .doFinally { model?.getModel() }
                .subscribe({
                    model?.showTransactionSuccess(it)
                }, { e: Throwable ->
                    model?.showError(e.toBaseException())
                })

        addDisposable(disposable)
    }

    /**
     * Shared by selectBank and confirmTransfer, so both repository calls must return a Single of
     * LocalBankTransferInfoResponse.
     */
    private fun handleCashOutStream(responseObservable: Single<LocalBankTransferInfoResponse>) {
        val chain = responseObservable
                .map { response ->
                    val userInfo = userRepository.userInfo!!
                    Transaction.buildDefaultTransaction(response).apply {
                        transType = "CASH_OUT"
                        senderName = userInfo.name
                        senderMsisdn = userInfo.msisdn
                        localBank = model?.bank
                    }
                }
                .compose(RxSchedulers.singleSchedulers())
                .doOnSubscribe { model?.dispose() }
                .doFinally { model?.getModel() }
        // The observer is both subscriber and the handle given to addDisposable; errors reach
        // onBusinessError already as BaseException.
        val observer = object : BusinessObserver<Transaction>() {
            override fun onSuccess(t: Transaction) {
                model?.showTransactionSuccess(t)
            }

            override fun onBusinessError(error: BaseException) {
                model?.showError(error)
            }
        }

        chain.subscribe(observer)
        addDisposable(observer)
    }
}
