/*
 * Drives a transfer to one local bank, passed in as a LocalBank. The user enters an account
 * number, an amount with its currency and a content text, then confirms with a PIN and, where
 * needed, an OTP. The fragment is the data-binding model for its layout and the listener for the
 * amount handler, the account field, the recent-transactions handler and the confirmation and
 * success screens. Input callbacks store info, amount and amountField.amount and then recompute
 * submitEnabled. onPinEntered checks the provider's cash-in limits before presenter.transfer, and
 * onConfirm forwards the OTP step to presenter.confirmOtp.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.provider.transaction

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BaseObservable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.base.BaseFragment
import com.jalrolix.vtt.vn.emoneyagent.commonconfirmation.CommonConfirmationFragment
import com.jalrolix.vtt.vn.emoneyagent.base.success.SuccessFragment
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.AmountViewModel2
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.PhoneAccountField
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel
import com.jalrolix.vtt.vn.emoneyagent.binding.ProviderListBinding
import com.jalrolix.vtt.vn.emoneyagent.binding.TransactionConfirmBaseBinding
import com.jalrolix.vtt.vn.emoneyagent.binding.LayoutConfirmationTransferToProviderBinding
import com.jalrolix.vtt.vn.emoneyagent.util.StringUtil
import com.jalrolix.vtt.vn.emoneyagent.data.model.LocalBank
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.FavoriteRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.RecentTransactionRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BaseTransactionResponse
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.provider.ProviderTransferActivity
import com.jalrolix.vtt.vn.emoneyagent.util.extension.formatAmount
import com.jalrolix.vtt.vn.emoneyagent.widget.TransactionAdapter

class ProviderTransactionFragment : BaseFragment(),
        ProviderTransactionView,
        AmountViewModel2.OnTextChangedListener,
        PhoneAccountField.Listener,
        AmountViewModel2.OnTypeSelectedListener,
        TransactionListViewModel.TransactionListView, CommonConfirmationFragment.ConfirmListener, SuccessFragment.Listener {

    companion object {
        /**
         * Stores bank under the "LocalBank" key, which onAttach reads back with !!, so a fragment
         * created without this factory throws there.
         */
        fun newInstance(bank: LocalBank): ProviderTransactionFragment =
            ProviderTransactionFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("LocalBank", bank)
                }
            }
    }

    private lateinit var binding: ProviderListBinding

    /**
     * Recomputed only by updateSubmitEnabled; being observable, bound views follow each change.
     */
    val submitEnabled = ObservableBoolean(false)
    private lateinit var presenter: ProviderTransactionPresenter

    /**
     * Reports amount edits to onTextChanged and currency choices to onTypeSelected; in this class
     * selectedType 1 means KHR and any other value means USD.
     */
    val amountHandler = AmountViewModel2(this, typeListener = this)

    /**
     * Created in onAttach and set to null in onDestroy; showTransactionDetail dereferences it with
     * !!, so it must run between those two.
     */
    var accountNumberField: PhoneAccountField? = null
        private set

    /**
     * Account number text from onPhoneNumberChanged; it goes to presenter.transfer as the account
     * number and must be non-empty for submit when needReceiverAccountNumber is true.
     */
    private var info = ""

    override lateinit var provider: LocalBank

    lateinit var adapter: TransactionAdapter<ProviderTransactionFragment>

    private val recentTransactions = ArrayList<Transaction>()

    /**
     * Never reassigned in this class, so the adapter always gets target field index 0.
     */
    private var selectedIndex: Int = 0

    private lateinit var itemRecentTransactionHandler: TransactionListViewModel

    /**
     * Set by showDeleteConfirm or showEditTransaction and read by showFavoriteStatus to move or
     * remove that row.
     */
    lateinit var transactionItem: Transaction

    /**
     * Amount text from the amount handler, converted with formatAmount in onPinEntered.
     */
    private var amount = ""

    /**
     * Copied from the provider in onAttach; when false, submit can be enabled without an account
     * number.
     */
    var needReceiverAccountNumber = true
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<ProviderListBinding>(inflater, R.layout.fragment_provider_transaction, container, false)
        // Lets the layout bind to this fragment's public members.
        binding.setViewModel(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        itemRecentTransactionHandler = TransactionListViewModel(this, activity as BaseActivity)
        // The result arrives in showTransactions, which keeps only this provider's entries.
        itemRecentTransactionHandler.loadRecentTransactions(RecentTransactionRequest("TRANSFER_LOCAL_BANK"))
        adapter = TransactionAdapter(R.layout.view_provider_header, R.layout.view_local_bank_recent_transaction, itemRecentTransactionHandler, this)
    }

    fun onConfirmClicked() {
        // The PIN the user enters comes back through onPinEntered.
        showPinCodeDialog()
    }

    fun onCancelClicked() {
        activity?.onBackPressed()
    }

    override fun onDestroy() {
        accountNumberField = null
        // Safe to call here only because onAttach always assigns presenter first.
        presenter.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        (activity as ProviderTransferActivity).setTitle2("")
    }

    /**
     * Holds the transaction content text; each assignment notifies bound views and recomputes
     * submitEnabled.
     */
    inner class AmountObservable : BaseObservable() {
        var amount = ""
            set(value) {
                field = value
                // data binding id of this property
                notifyPropertyChanged(34)
                updateSubmitEnabled()
            }
    }

    val amountField = AmountObservable()

    /**
     * Shows the delegate's dialog; getModel hides it again.
     */
    override fun dispose() {
        delegate?.showDialog()
    }

    override fun getModel() {
        delegate?.hideDialog()
    }

    override fun onTextChanged(amount: String) {
        this.amount = amount
        updateSubmitEnabled()
    }

    override fun onTransactionConfirmed(transaction: Transaction) {
        // Copies the typed content into the transaction before it is bound to the confirmation
        // layout.
        transaction.transContent = amountField.amount
        showConfirmation(transaction)
    }

    override fun onTypeSelected(type: Int) {
        showAccountNumberHint(type)
    }

    override fun onAttach(context: Context) {
        // Assigned before super.onAttach, so the presenter exists for the whole attached lifetime,
        // including onDestroy.
        presenter = BankTransactionPresenter(this)
        super.onAttach(context)
        // Throws if the arguments lack the entry written by newInstance.
        provider = arguments?.getParcelable<LocalBank>("LocalBank")!!
        needReceiverAccountNumber = provider.isNeedReceiverAccountNumber
        // Starts with the KHR wording; showAccountNumberHint replaces it whenever the currency
        // type changes.
        val hintAccountNumber = ObservableField<String>(getString(R.string.enter_x_y_account_number, provider.bankCode, getString(R.string.khr)))
        accountNumberField = PhoneAccountField(this, getString(R.string.enter_account_number), hintAccountNumber, -1)
        accountNumberField?.listener = this
    }

    /**
     * Needs amount and amountField.amount non-empty, plus info when needReceiverAccountNumber is
     * true. Example: amount "100", content "rent" and empty info give true when the flag is false,
     * but false when it is true.
     */
    private fun updateSubmitEnabled() {
        if (!needReceiverAccountNumber) {
            if (TextUtils.isEmpty(amount) || TextUtils.isEmpty(amountField.amount)) {
                submitEnabled.set(false)
            } else {
                submitEnabled.set(true)
            }
        } else {
            if (TextUtils.isEmpty(info) || TextUtils.isEmpty(amount) || TextUtils.isEmpty(amountField.amount)) {
                submitEnabled.set(false)
            } else {
                submitEnabled.set(true)
            }
        }
    }

    override fun showTransactions(transaction: List<Transaction>) {
        // Reuses one list, replacing its contents on each call.
        recentTransactions.clear()
        // Keeps entries whose bankCode is a substring of the provider's bankCode, so a provider
        // code "ABC" keeps entries coded "ABC" and "AB" alike.
        val trans = transaction.filter { provider.bankCode.contains(it.bankCode) }
        recentTransactions.addAll(trans)
        adapter.setTransactions(recentTransactions)
        adapter.setInputHint(provider.icon, provider.configurations.accountNumberValidation)
        adapter.setTargetFieldIndex(selectedIndex)
    }


    override fun onPhoneNumberChanged(info: String) {
        this.info = info
        updateSubmitEnabled()
    }

    /**
     * Left empty: only onPhoneNumberChanged feeds the submit state.
     */
    override fun onAccountNumberChanged(sender: String) {
    }

    override fun onPinEntered(pinCode: String) {
        super.onPinEntered(pinCode)
        val amountInt = amount.formatAmount()
        // If the amount is outside the provider's cash-in range for the selected currency, shows
        // that range instead of transferring. For example, type 1 puts "KHR" after both the
        // minimum and the maximum.
        if (!provider.isAmountCashInOk(amountInt, amountHandler.selectedType)) {
            val currencyCode = getCurrencyCode()
            delegate?.showMessage(getString(R.string.please_enter_amount_from_x_currency_to_y_currency, provider.getMinCashIn(amountHandler.selectedType), currencyCode, provider.getMaxCashIn(amountHandler.selectedType), currencyCode))
        } else {
            // info, the text from the account field, is sent as the account number.
            presenter.transfer(amountHandler.selectedType, amountInt, provider.bankCode, info, pinCode)
        }
    }

    override fun showError(error: BaseException) {
        delegate?.handleError(error)
    }

    fun showConfirmation(transaction: Transaction) {
        val binding = DataBindingUtil.inflate<LayoutConfirmationTransferToProviderBinding>(layoutInflater, R.layout.layout_confirmation_transfer_to_provider, null, false)
        binding.transaction = transaction
        val customView: View = binding.root

        val confirmationFragment = CommonConfirmationFragment()
        confirmationFragment.setLayoutView(customView)
        val baseTransactionResponse = BaseTransactionResponse()
        baseTransactionResponse.requireOtp = transaction.requireOtp
        baseTransactionResponse.expiredOtp = transaction.expiredOtp
        // Throws if the transaction has no transId.
        baseTransactionResponse.transId = transaction.transId!!
        // Registers this fragment as the ConfirmListener, whose onConfirm forwards the PIN and OTP
        // to presenter.confirmOtp.
        confirmationFragment.setup(this, getString(R.string.confirm), baseTransactionResponse)
        (activity as ProviderTransferActivity).nextScreen("", confirmationFragment, true)
    }

    override fun showSuccess(transaction: Transaction) {
        // Same content copy as in onTransactionConfirmed, so the success layout shows it too.
        transaction.transContent = amountField.amount

        val successFragment = SuccessFragment()
        successFragment.setTransaction(transaction)

        val binding = DataBindingUtil.inflate<TransactionConfirmBaseBinding>(layoutInflater, R.layout.layout_success_transfer_to_provider, null, false)
        binding.transaction = transaction
        val customView: View = binding.root
        successFragment.setContentView(customView)
        successFragment.setListener(this)
        (activity as ProviderTransferActivity).nextScreen("", successFragment, true)
    }

    override fun showFavoriteStatus(isFavorite: Boolean) {
        // Acts on transactionItem: a favorite result moves it to the top, and a delete result
        // removes it from the list.
        if (isFavorite) {
            adapter.moveToTop(transactionItem)
        } else {
            adapter.removeTransaction(transactionItem)
        }
    }

    override fun showDeleteConfirm(transaction: Transaction) {
        // Sends a request with the delete label and false; the result comes back through
        // showFavoriteStatus.
        itemRecentTransactionHandler.setFavorite(FavoriteRequest(transaction.transId, getString(R.string.delete)), false)
        transactionItem = transaction
    }

    override fun showEditTransaction(transaction: Transaction) {
        // Same flow as showDeleteConfirm, but with the favourite label and true.
        itemRecentTransactionHandler.setFavorite(FavoriteRequest(transaction.transId, getString(R.string.favourite)), true)
        transactionItem = transaction
    }

    override fun onConfirm(pin: String, otp: String, transId: String) {
        presenter.confirmOtp(transId, otp, pin)
    }

    override fun showTransactionDetail(transaction: Transaction) {
        // Prefills the form from a recent transaction: the account field, the currency type, then
        // the formatted amount.
        accountNumberField!!.setTransaction(transaction)
        amountHandler.selectType(transaction.currency)
        amountHandler.setText(StringUtil.formatNumber(transaction.transAmount))
    }

    private fun getCurrencyCode(): String {
        // Type 1 maps to "KHR" and every other type to "USD", the same split showAccountNumberHint
        // uses.
        return if (amountHandler.selectedType == 1) {
            "KHR"
        } else {
            "USD"
        }
    }

    private fun showAccountNumberHint(type: Int) {
        accountNumberField?.targetValueHint?.set(
            if (type == 1) {
                getString(R.string.enter_x_y_account_number, provider.bankCode, getString(R.string.khr))
            } else {
                getString(R.string.enter_x_y_account_number, provider.bankCode, getString(R.string.usd))
            }
        )
    }
}
