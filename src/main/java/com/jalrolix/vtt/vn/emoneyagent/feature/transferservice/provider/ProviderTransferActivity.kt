/*
 * Hosts the provider transfer screen. It creates ProviderListPresenter, binds its layout to
 * itself, and feeds the presenter's headed display list and raw search list into BankListAdapter.
 * Typing in the search field goes through SearchViewModel, which asks the presenter to run the
 * adapter filter after a delay. Choosing a bank either opens the coming-soon screen when the bank
 * is under maintenance or swaps in ProviderTransactionFragment.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.provider

import android.content.Intent
import android.os.Bundle
import androidx.databinding.BaseObservable
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneyagent.BR
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.binding.ProviderTransferBaseBinding
import com.jalrolix.vtt.vn.emoneyagent.data.model.LocalBank
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.CommingSoonActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.TransferBaseActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.provider.transaction.ProviderTransactionFragment
import com.jalrolix.vtt.vn.emoneyagent.util.extension.clearTop
import com.jalrolix.vtt.vn.emoneyagent.util.extension.hideKeyboard
import io.reactivex.functions.Action

class ProviderTransferActivity : TransferBaseActivity(), ProviderView {
    private val bankAdapter = BankListAdapter()
    private val searchState = SearchViewModel()
    /**
     * Assigned first in onCreate, so SearchViewModel and lifecycle callbacks can rely on it.
     */
    private lateinit var presenter: ProviderPresenter

    override fun getScreenTitle(): String = getString(R.string.providers)

    fun setTitle2(title: String) {
        getTitle2().set(title)
    }

    fun getBankAdapter() = bankAdapter

    fun getSearchState() = searchState

    override fun onCreate(savedInstanceState: Bundle?) {
        // Presenter, adapter extra and empty title are set before super.onCreate and before the
        // layout is bound to this activity.
        presenter = ProviderListPresenter(this)
        bankAdapter.setExtra(this)
        setTitle2("")
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ProviderTransferBaseBinding>(this, R.layout.activity_provider_transfer)
                .setActivity(this)
    }

    override fun onDestroy() {
        // Releases the presenter's subscriptions and delayed runs before teardown.
        presenter.dispose()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start; the presenter returns early once a load has succeeded.
        presenter.loadProviders()
    }

    /**
     * The presenter calls dispose when a request subscribes and getModel when it ends, so each
     * request is bracketed by resumeDelegate and pauseDelegate.
     */
    override fun dispose() = resumeDelegate()

    override fun getModel() = pauseDelegate()

    override fun showError(error: BaseException) = handleException(error)

    /**
     * replaceItems also stores this list as the one the adapter restores on a blank search.
     */
    override fun showProviders(banks: List<LocalBank>) = bankAdapter.replaceItems(banks)

    override fun showBanks(banks: List<LocalBank>) = bankAdapter.setRawBanks(banks)

    fun onBankSelected(item: LocalBank) {
        hideKeyboard()
        // A bank under maintenance opens the coming-soon screen with a title argument, and this
        // activity finishes.
        if (item.isUnderMaintainance) {
            val title = getString(R.string.transfer_to_local_bank_psp)
            openCommingSoonScreen(CommingSoonActivity.createArguments(title))
            return
        }
        // Open transaction screen
        val screenTitle = getString(R.string.transfer_cashin_to_provider)
        setTitle2(screenTitle)
        replaceFragment(R.id.container, ProviderTransactionFragment.newInstance(item))
    }

    private fun openCommingSoonScreen(extrasArguments: Bundle) {
        Intent(this, CommingSoonActivity::class.java).apply {
            clearTop()
            // The bundle is passed under the "ExtrasArguments" key; clearTop is applied before
            // starting.
            putExtra("ExtrasArguments", extrasArguments)
            startActivity(this)
            finish()
        }
    }

    /**
     * Each change to searchText notifies the binding, then schedules filtering of that exact text
     * 100 ms later through the presenter; earlier scheduled runs are not cancelled here.
     */
    inner class SearchViewModel : BaseObservable() {
        var searchText = ""
            set(text) {
                field = text
                notifyPropertyChanged(BR.searchText)
                presenter.runAfterDelay(Action {
                    bankAdapter.filter.filter(text)
                })
            }
    }
}
