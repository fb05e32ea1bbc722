/*
 * Hosts the Vietnam transfer flow: a searchable bank list first, then a transfer fragment for the
 * chosen bank. Banks are loaded on each start. showBanks and updateBanks pass the lists to the
 * adapter. Typing into the bound search field runs the adapter's filter through the presenter. The
 * layout is bound to this activity, so it reaches bankAdapter and searchState directly.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.vietnam

import android.os.Bundle
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.data.model.Bank
import com.jalrolix.vtt.vn.emoneyagent.data.model.VietnamTransferInfo
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.binding.VietnamTransferBinding
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.TransferBaseActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.vietnam.transfer.TransferFragment
import com.jalrolix.vtt.vn.emoneyagent.util.extension.hideKeyboard
import io.reactivex.functions.Action

class VietnamTransferActivity : TransferBaseActivity(), VietnamTransferView {
    private lateinit var presenter: VietnamTransferBasePresenter
    val bankAdapter = BankListAdapter()
    val searchState = SearchState()
    var transferInfo: VietnamTransferInfo? = null

    companion object {
        /**
         * Callers must place this bundle in the intent extras under "ExtrasArguments", because
         * that is where onCreate looks for it.
         */
        fun buildArgs(info: VietnamTransferInfo): Bundle = Bundle().apply {
            putParcelable("vietnam_transfer_info", info)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The presenter, the adapter extra and transferInfo are set before super.onCreate, so they
        // already exist when the base onCreate runs.
        presenter = VietnamBanksPresenter(this)
        updatePanelPadding("")
        bankAdapter.setExtra(this)

        val args = intent.getBundleExtra("ExtrasArguments")
        transferInfo = args?.getParcelable("vietnam_transfer_info")
        super.onCreate(savedInstanceState)

        val binding: VietnamTransferBinding = DataBindingUtil.setContentView(this, R.layout.activity_vietnam_transfer)
        binding.activity = this
    }

    override fun onDestroy() {
        presenter.dispose()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        presenter.loadBanks()
    }

    override fun getShowroomLabel(): String = getString(R.string.showroom)

    override fun getBankLabel(): String = getString(R.string.bank)

    override fun showBanks(banks: MutableList<Bank>) = bankAdapter.replaceItems(banks)

    /**
     * getModel pauses the delegate and dispose resumes it.
     */
    override fun getModel() {
        pauseDelegate()
    }

    override fun dispose() {
        resumeDelegate()
    }

    override fun showError(error: BaseException) {
        handleException(error)
    }

    override fun updateBanks(banks: MutableList<Bank>) = bankAdapter.setAllBanks(banks)

    fun onBankSelected(bank: Bank) {
        hideKeyboard()
        // Type 3 is a showroom, anything else a bank
        val description = when (bank.type) {
            3 -> transferInfo?.appConfigs?.get("TRANSFER_VIETNAM_SHOWROOM_DESC")
            else -> transferInfo?.appConfigs?.get("TRANSFER_VIETNAM_BANK_DESC")
        }
        bank.description = description

        updatePanelPadding(getString(R.string.transfer_to_vietnam))
        replaceFragment(R.id.container, TransferFragment.newInstance(bank), true)
    }

    fun updatePanelPadding(title: String) {
        getTitle2().set(title)
    }

    inner class SearchState : BaseObservable() {

        @Bindable
        var query = ""
            set(value) {
                field = value
                // data binding id of the query property
                notifyPropertyChanged(4)
                // Every change, including each keystroke, hands the filter to presenter.execute
                // instead of calling it inline.
                presenter.execute(Action { bankAdapter.getFilter().filter(value) })
            }
    }
}
