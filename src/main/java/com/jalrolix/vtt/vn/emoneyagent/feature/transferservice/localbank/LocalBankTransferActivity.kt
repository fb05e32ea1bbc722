/*
 * Screen that lists local banks, lets the user search them and opens a transfer form for the
 * chosen bank. onCreate reads the cash type and app config from the "ExtrasArguments" bundle,
 * creates the presenter and binds the layout to this activity. onStart asks the presenter to load
 * banks, which reach the adapter through showBanks (the search source) and showFilteredBanks (the
 * rows shown). Typing in the bound search field goes through SearchObservable, which hands
 * filtering to the presenter's runDelayed. Picking a bank either opens the coming-soon screen and
 * finishes this one, or swaps the transaction fragment into the container.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.localbank

import android.content.Intent
import android.os.Bundle
import androidx.core.text.HtmlCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneyagent.BR
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.data.model.AppConfigInfo
import com.jalrolix.vtt.vn.emoneyagent.data.model.LocalBank
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.binding.LocalBankTransferActivityBinding
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.CommingSoonActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.TransferBaseActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.localbank.presenter.LocalBankTransactionFragment
import com.jalrolix.vtt.vn.emoneyagent.util.extension.clearTop
import com.jalrolix.vtt.vn.emoneyagent.util.extension.hideKeyboard
import io.reactivex.functions.Action

class LocalBankTransferActivity : TransferBaseActivity(), LocalBankView {

    private lateinit var presenter: LocalBankPresenter
    /**
     * "out" is the fallback. onCreate overwrites it from the arguments.
     */
    private var cashType = "out"

    val searchObservable = SearchObservable()
    val adapter = LocalBankAdapter()

    companion object {
        // Builds the bundle that onCreate reads, using the same keys. Callers must put it under
        // the "ExtrasArguments" extra. The config is optional, and when it is left out it reads
        // back as null.
        fun createArguments(type: String, appConfigInfo: AppConfigInfo?): Bundle {
            val args = Bundle()
            args.putString("cash_type", type)
            appConfigInfo?.let {
                args.putParcelable("app_config_info", it)
            }
            return args
        }
    }

    override fun getCashType(): String = cashType

    fun setCashType(cashType: String) {
        this.cashType = cashType
    }

    override fun dispose() {
        super.resumeDelegate()
    }

    /**
     * This only sets what the search runs over. The rows shown do not change until a filter runs
     * or showFilteredBanks is called.
     */
    override fun showBanks(banks: MutableList<LocalBank>) {
        adapter.setRawBanks(banks)
    }

    override fun showFilteredBanks(banks: MutableList<LocalBank>) {
        // These rows are shown right away and also become the list restored when the search text
        // is blank.
        adapter.replaceItems(banks)
    }

    override fun getProvidersTitle(): String = getString(R.string.providers)


    fun showTitle(title: String) {
        getTitle2().set(title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The presenter is created first because the SearchObservable setter calls
        // presenter.runDelayed once the binding pushes search text.
        presenter = LocalBankListPresenter(this)
        adapter.setExtra(this)
        // With no bundle, the cash type stays "out" and the config is null.
        val args: Bundle? = intent?.getBundleExtra("ExtrasArguments");
        setCashType(args?.getString("cash_type") ?: "out")
        val appConfigInfo = args?.getParcelable<AppConfigInfo>("app_config_info")
        val descriptionHtml: String = appConfigInfo?.appConfigs?.get("CASH_IN_DESC") ?: ""
        val descriptionString: String = HtmlCompat.fromHtml(descriptionHtml, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
                .replace("\n", "").trim().toString()
        showTitle("")
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<LocalBankTransferActivityBinding>(this, R.layout.activity_local_bank_transfer)
        // This exposes the activity, and with it searchObservable and adapter, to the layout's
        // bindings.
        binding.setActivity(this)
    }

    override fun onDestroy() {
        // The presenter is disposed before the base teardown.
        presenter.dispose()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Banks load on every start, so returning to this screen reloads them.
        presenter.loadBanks()
    }

    override fun getBakongTitle(): String = getString(R.string.to_local_bank_vai_bakong)


    override fun getLinkedBankLabel(): String = getString(R.string.linked_bank)

    override fun getLocalBankLabel(): String = getString(R.string.local_bank)

    override fun getPspLabel(): String = getString(R.string.psp_payment_service_provider)

    override fun getModel() {
        pauseDelegate()
    }

    override fun showError(error: BaseException) {
        handleException(error)
    }

    /**
     * Observable holder for the two-way bound search text. Each change notifies the binding and
     * schedules a filter pass.
     */
    inner class SearchObservable : BaseObservable() {
        private var text: String = ""

        var searchText: String
            @Bindable
            get() = text
            set(value) {
                text = value
                notifyPropertyChanged(BR.searchText)
                // The filter runs on the value captured at this moment, and only when the
                // presenter runs the Action.
                presenter.runDelayed(Action { adapter.filter.filter(value) })
            }
    }

    fun openBankDetail(bank: LocalBank) {
        hideKeyboard()
        // A bank under maintenance sends the user to the coming-soon screen, and this activity is
        // finished.
        if(bank.isUnderMaintainance) {
            val comingString = getString(R.string.transfer_to_local_bank_psp)
            val args = CommingSoonActivity.createArguments(comingString)
            openCommingSoon(args)
            return
        }
        // The current cash type is stamped onto the bank before it is handed to the transaction
        // fragment.
        bank.cashType = getCashType()
        // "in" shows the cash-in title and "provider-out" shows the provider title. Any other
        // value, including the default "out", shows the local bank transfer title.
        when(getCashType()) {
            "in" -> {
                showTitle(getString(R.string.cash_in))
            }
            "provider-out" -> {
                showTitle(getString(R.string.transfer_cashin_to_provider))
            }
            else -> {
                showTitle(getString(R.string.account_transfer_local_bank))
            }
        }

        replaceFragment(R.id.container, LocalBankTransactionFragment.newInstance(bank))

    }

    private fun openCommingSoon(extras: Bundle) {
        val intent = Intent(this, CommingSoonActivity::class.java)
        // The task is cleared above the target, and finish() then removes this screen, so back
        // does not return to it.
        intent.clearTop()
        intent.putExtra("ExtrasArguments", extras);
        startActivity(intent)
        finish()
    }
}
