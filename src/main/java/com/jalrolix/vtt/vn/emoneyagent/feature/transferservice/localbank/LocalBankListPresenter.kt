/*
 * Loads the bank list for the current cash type and splits the response into two lists. The first
 * is a flat list of tagged entries with no headings, handed to showBanks. The second is a display
 * list in which each group that is present starts with a title item and is sorted by ordinal; it
 * reaches showFilteredBanks through the observer. The loaded flag is set only after the mapping
 * succeeds, so a failed request lets a later loadBanks call try again.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.localbank

import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.data.model.LocalBank
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryProvider
import com.jalrolix.vtt.vn.emoneyagent.util.extension.RxSchedulers
import io.reactivex.functions.Action
import java.util.concurrent.TimeUnit

class LocalBankListPresenter(view: LocalBankView) : LocalBankPresenter(view) {

    private val accountRepository = RepositoryProvider.getAccountRepository()
    /**
     * Blocks repeat loads once a response has been mapped; it stays false after any error.
     */
    private var loaded = false

    override fun loadBanks() {
        if (loaded) return
        // A null cash type falls back to "out" for the request. The map block below reads
        // getCashType again, so its branch uses the value at mapping time.
        val cashType = model?.getCashType() ?: "out"
        val request = accountRepository.getLocalBanks(cashType)
                .map { response ->
                    val banks = mutableListOf<LocalBank>()
                    // filterBanks keeps the order the repository returned, with no title items and
                    // no sorting. banks gets the titles and the sorted groups.
                    val filterBanks = mutableListOf<LocalBank>()
                    // "provider-out" lists only the other providers; every other type lists banks grouped by section
                    if (model?.getCashType() == "provider-out") {
                        // Each !! on a title throws inside map when the title is null, which fails
                        // the Single instead of emitting a list.
                        banks.add(LocalBank.newTitleItem(model?.getProvidersTitle()!!))
                        response.otherProviders?.let { anotherProviders ->
                            anotherProviders.forEach { bank -> bank.tag = model?.getProvidersTitle()!! }
                            filterBanks.addAll(anotherProviders)
                            banks.addAll(anotherProviders.sortedBy { bank -> bank.ordinal })
                        }
                    } else {
                        // This first pass sets tags and the bakong icon on the response objects.
                        // The same objects are added to banks below, so display entries carry
                        // those settings too.
                        response.bakongBanks?.let { bakongBanks ->
                            bakongBanks.forEach { bank ->
                                bank.rightIconRes = R.drawable.ic_bakong
                                bank.tag = model?.getBakongTitle()!!
                            }
                            filterBanks.addAll(bakongBanks)
                        }

                        response.linkedBanks?.let { linkedBanks ->
                            linkedBanks.forEach { bank -> bank.tag = model?.getLinkedBankLabel()!! }
                            filterBanks.addAll(linkedBanks)
                        }

                        response.localBanks?.let { localBanks ->
                            localBanks.forEach { bank -> bank.tag = model?.getLocalBankLabel()!! }
                            filterBanks.addAll(localBanks)
                        }

                        response.paymentServiceProviders?.let { paymentServiceProviders ->
                            paymentServiceProviders.forEach { bank -> bank.tag = model?.getPspLabel()!! }
                            filterBanks.addAll(paymentServiceProviders)
                        }


                        // A null group gets no title, but an empty non-null group still gets its
                        // title. For example, bakong banks with ordinals 2 and 1 plus one local
                        // bank with ordinal 3 give banks = [bakong title, 1, 2, local title, 3]
                        // and filterBanks = [2, 1, 3].
                        response.bakongBanks?.let { bakongBanks ->
                            banks.add(LocalBank.newTitleItem(model?.getBakongTitle()!!))
                            banks.addAll(bakongBanks.sortedBy { bank -> bank.ordinal })
                        }

                        response.linkedBanks?.let { linkedBanks ->
                            banks.add(LocalBank.newTitleItem(model?.getLinkedBankLabel()!!))
                            banks.addAll(linkedBanks.sortedBy { bank -> bank.ordinal })
                        }

                        response.localBanks?.let { localBanks ->
                            banks.add(LocalBank.newTitleItem(model?.getLocalBankLabel()!!))
                            banks.addAll(localBanks.sortedBy { bank -> bank.ordinal })
                        }

                        response.paymentServiceProviders?.let { paymentServiceProviders ->
                            banks.add(LocalBank.newTitleItem(model?.getPspLabel()!!))
                            banks.addAll(paymentServiceProviders.sortedBy { bank -> bank.ordinal })
                        }
                    }
                    // Runs inside map, so showBanks gets the flat list before the observer's
                    // onSuccess gets the titled list.
                    model?.showBanks(filterBanks)
                    banks
                }
                .doOnSuccess { loaded = true }
                .compose(RxSchedulers.singleSchedulers())
                .doOnSubscribe { model?.dispose() }
                .doFinally { model?.getModel() }

        val observer = object : BusinessObserver<MutableList<LocalBank>>() {
            public override fun onSuccess(successData: MutableList<LocalBank>) {
                model?.showFilteredBanks(successData)
            }

            public override fun onBusinessError(error: BaseException) {
                model?.showError(error)
            }
        }
        request.subscribe(observer)
        // Registers the observer with the presenter's disposables so the subscription can be
        // cleared with the others.
        addDisposable(observer)
    }

    override fun runDelayed(action: Action) {
        // Runs the action after a fixed 100 ms delay. The timer is added as a disposable, so it
        // can be cancelled along with the load.
        addDisposable(RxSchedulers.runDelayed(100, TimeUnit.MILLISECONDS) {
            action.run()
        })
    }
}
