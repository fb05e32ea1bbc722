/*
 * Loads the "provider-out" bank list at most once per presenter after a success. The response
 * becomes a header row titled with the screen title, followed by the providers sorted by ordinal.
 * The unsorted providers are also given to the view as the search source. The view's dispose and
 * getModel are called on subscribe and on finish, and runAfterDelay defers an action by 100 ms
 * under the presenter's disposables.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.provider

import com.jalrolix.vtt.vn.emoneyagent.data.model.LocalBank
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.LocalBanksResponse
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryLocator
import com.jalrolix.vtt.vn.emoneyagent.remote.facade.AgentRepository
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver
import com.jalrolix.vtt.vn.emoneyagent.util.extension.RxSchedulers
import io.reactivex.functions.Action
import java.util.concurrent.TimeUnit

class ProviderListPresenter(view: ProviderView) : ProviderPresenter(view) {

    private val accountRepository: AgentRepository

    /**
     * Set only in doOnSuccess, so a failed load is retried on the next call from the activity's
     * onStart.
     */
    private var providersLoaded = false

    init {
        this.accountRepository = RepositoryLocator.RepositoryProvider.getAccountRepository()
    }

    override fun loadProviders() {
        if (providersLoaded) return

        val disposable = accountRepository.getLocalBanks("provider-out")
                .map<List<LocalBank>> { localbankResp ->
                    val items = arrayListOf<LocalBank>()
                    val rawItems = arrayListOf<LocalBank>()

                    // Add title to list items
                    items.add(LocalBank.newTitleItem(model?.getScreenTitle()!!))
                    // When otherProviders is null the result holds only the header row and
                    // showBanks is not called.
                    localbankResp.otherProviders?.let {
                        // Set tag for filtering items
                        it.forEach { provider -> provider.tag = model?.getScreenTitle()!! }
                        // Add to raw items for filtering later
                        rawItems.addAll(it)
                        // Init displayed bank list
                        val displayList = it.sortedBy { localBank -> localBank.ordinal }
                        items.addAll(displayList)
                        // Runs inside map, before showProviders, so the search source is in place
                        // when the list appears.
                        model?.showBanks(rawItems)
                    }

                    items
                }
                .doOnSuccess { providersLoaded = true }
                .compose(RxSchedulers.singleSchedulers())
                .doOnSubscribe { model?.dispose() }
                .doFinally { model?.getModel() }
                .subscribeWith(object : BusinessObserver<List<LocalBank>>() {
                    override fun onSuccess(value: List<LocalBank>) {
                        model?.showProviders(value)
                    }

                    override fun onBusinessError(error: BaseException) {
                        model?.showError(error)
                    }
                })

        addDisposable(disposable)
    }

    /**
     * Each call schedules its own 100 ms run and registers it, so pending runs are disposed with
     * the presenter.
     */
    override fun runAfterDelay(action: Action) {
        addDisposable(RxSchedulers.runDelayed(100L, TimeUnit.MILLISECONDS) {
            action.run()
        })
    }
}
