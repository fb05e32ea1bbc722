/*
 * Loads the Vietnam bank list, sets each bank's display name from the device language, and hands
 * the list to the model in two titled groups. The repository call is mapped, then passed through
 * the shared single schedulers. When the call is subscribed, the model's dispose runs, and
 * getModel runs once the stream ends. A flag set only on success makes later loadBanks calls
 * return at once.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.vietnam

import com.jalrolix.vtt.vn.emoneyagent.data.model.Bank
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.VietnamBanksResponse
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryProvider
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.util.extension.RxSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import java.util.concurrent.TimeUnit

class VietnamBanksPresenter(view: VietnamTransferView) : VietnamTransferBasePresenter(view) {
    private val accountRepository = RepositoryProvider.getAccountRepository2()
    private val languageProvider = RepositoryProvider.getAuthenticationRepository2()
    /**
     * Set only in doOnSuccess, so a failed request leaves it false and the next loadBanks call
     * fetches again.
     */
    private var banksLoaded = false

    override fun loadBanks() {
        if (banksLoaded) return

        val banksObservable = accountRepository.getVietnamBanks()
            .map { response: VietnamBanksResponse ->
                val language = this@VietnamBanksPresenter.languageProvider.deviceLanguage
                response.banks.forEach {
                    // A bank with no name for the device language gets an empty display name
                    // instead of null.
                    it.bankDisplayName = it.name[language] ?: ""
                }
                // The model receives the full list before the sort and the title items, so it
                // never holds the title items.
                model?.updateBanks(response.banks.toMutableList())

                // Type 3 entries are listed first, each group sorted by ordinal and headed by a title item
                val sortedBanks = response.banks.filter { it.type == 3 }.sortedBy { it.ordinal }.toMutableList()
                val restOfBanks = response.banks.filter { it.type != 3 }.sortedBy { it.ordinal }.toMutableList()

                // Example: banks (type 3, ordinal 2), (type 1, ordinal 1), (type 3, ordinal 1)
                // become [showroom title, type 3/1, type 3/2, bank title, type 1/1]. A null label
                // throws at the !!.
                sortedBanks.add(0, Bank.newTitleItem(model?.getShowroomLabel()!!))
                restOfBanks.add(0, Bank.newTitleItem(model?.getBankLabel()!!))
                sortedBanks.addAll(restOfBanks)
                sortedBanks
            }
            .doOnSuccess { banksLoaded = true }
            .compose(RxSchedulers.singleSchedulers())
            .doOnSubscribe { _: Disposable -> model?.dispose() }
            .doFinally(Action { model?.getModel() })

        val observer = object : BusinessObserver<MutableList<Bank>>() {
            override fun onSuccess(value: MutableList<Bank>) {
                model?.showBanks(value)
            }

            override fun onBusinessError(error: BaseException) {
                model?.showError(error)
            }
        }

        banksObservable.subscribe(observer)
        // The observer is registered as a disposable so that disposing the presenter also ends a
        // pending request.
        addDisposable(observer)
    }

    override fun execute(action: Action) {
        // Runs the action 100 ms later; the delayed task is registered, so disposing the presenter
        // first cancels it.
        addDisposable(RxSchedulers.runDelayed(100, TimeUnit.MILLISECONDS) { action.run() })
    }
}
