/*
 * Runs one local-bank transfer form: it collects an amount with a currency type, a receiver
 * account number, transfer content and, for Acleda banks, a card type, and enables submit only
 * when the required inputs are non-empty. When the PIN arrives it checks the amount against the
 * bank's cash-out or cash-in limits and then hands the request to the presenter, whose success or
 * failure callbacks open a ConfirmationFragment. Recent transactions are loaded through
 * TransactionListViewModel, filtered to this bank and shown by a TransactionAdapter whose header
 * holds the account input, and favourite results move or remove rows. onAttach must run first,
 * since it creates the presenter, reads the bank and builds the account field that later callbacks
 * use.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.localbank.presenter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BaseObservable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.rengwuxian.materialedittext.MaterialEditText
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.ViewIdResources
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.base.BaseFragment
import com.jalrolix.vtt.vn.emoneyagent.confirmation.ConfirmationFragment
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.AmountViewModel2
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.PhoneAccountField
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel
import com.jalrolix.vtt.vn.emoneyagent.binding.CardTypeSelectionBinding
import com.jalrolix.vtt.vn.emoneyagent.binding.FragmentLocalBankTransactionBinding
import com.jalrolix.vtt.vn.emoneyagent.util.StringUtil
import com.jalrolix.vtt.vn.emoneyagent.data.model.LocalBank
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.FavoriteRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.RecentTransactionRequest
import com.jalrolix.vtt.vn.emoneyagent.feature.servicepayment.fragment.addAfterTextChangedListener
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.localbank.LocalBankTransferActivity
import com.jalrolix.vtt.vn.emoneyagent.util.extension.formatAmount
import com.jalrolix.vtt.vn.emoneyagent.widget.TransactionAdapter

/**
 * The fragment is also the data-binding view model for its layout and the card-type dialog, so the
 * public getters and fun members below are what those layouts call.
 */
class LocalBankTransactionFragment : BaseFragment(),
    LocalBankTransferView,
    AmountViewModel2.OnTextChangedListener,
    PhoneAccountField.Listener,
    AmountViewModel2.OnTypeSelectedListener,
    TransactionListViewModel.TransactionListView {
    /**
     * Created in onAttach and disposed in every onStop.
     */
    private lateinit var presenter: LocalBankTransferPresenter
    private lateinit var binding: FragmentLocalBankTransactionBinding
    private lateinit var cardTypeSelectionDialog: BottomSheetDialog
    /**
     * Read from the arguments in onAttach; nearly every method reads it, so none of them may run
     * before attach.
     */
    override lateinit var bank: LocalBank
    /**
     * Nullable because onDestroy clears it.
     */
    private var accountNumberField: PhoneAccountField? = null
    private lateinit var itemRecentTransactionHandler: TransactionListViewModel
    /**
     * Built in onViewCreated; showTransactions and showFavoriteStatus need it to exist.
     */
    lateinit var adapter: TransactionAdapter<LocalBankTransactionFragment>
    /**
     * Set by showDeleteConfirm or showEditTransaction and read by showFavoriteStatus, which throws
     * if neither ran first.
     */
    lateinit var transactionItem: Transaction
    /**
     * Copied from the bank in onAttach; decides whether updateSubmitEnabled also requires an
     * account number.
     */
    private var needReceiverAccountNumber = true
    private val submitEnabled = ObservableBoolean(false)
    /**
     * The fragment is both the text listener and the type listener, so amount edits reach
     * onTextChanged and currency changes reach onTypeSelected.
     */
    private val amountField: AmountViewModel2 = AmountViewModel2(this, typeListener = this)
    private val transactions = mutableListOf<Transaction>()
    private val paymentCodeEnabled = ObservableBoolean(true)
    /**
     * Raw text from the amount field; it is only run through formatAmount in onPinEntered.
     */
    private var amount: String = ""
    private var accountNumber: String = ""
    private var selectedCardType = 0
    /**
     * Changed only by selectCardType and sent to the presenter on the Acleda paths of
     * onPinEntered.
     */
    private val cardTypeSelection = ObservableInt(2)
    private val transferContent = ObservableTransferContent()

    companion object Factory {
        // Stores the bank under the "LocalBank" key that onAttach reads back; a fragment made
        // without this argument fails on onAttach's !!.
        fun newInstance(bank: LocalBank): LocalBankTransactionFragment {
            val args = Bundle()
            args.putParcelable("LocalBank", bank)
            val fragment = LocalBankTransactionFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Type 1 gives the KHR hint and any other type gives USD, the same split currencyCode uses.
     */
    private fun showAccountNumberHint(type: Int) {
        accountNumberField?.targetValueHint?.set(
            if (type == 1) {
                getString(
                    R.string.enter_x_y_account_number,
                    bank.bankCode,
                    getString(R.string.khr)
                )
            } else {
                getString(
                    R.string.enter_x_y_account_number,
                    bank.bankCode,
                    getString(R.string.usd)
                )
            }
        )
    }

    /**
     * Called after every input change. Example: with an account number needed, amount "10",
     * content "rent" and account "" the button stays disabled; without the account requirement the
     * same inputs enable it.
     */
    private fun updateSubmitEnabled() {
        if (needReceiverAccountNumber) {
            if (accountNumber.isNotEmpty() && amount.isNotEmpty() && transferContent.getValue()
                    .isNotEmpty()
            ) {
                submitEnabled.set(true)
            } else {
                submitEnabled.set(false)
            }
        } else {
            if (amount.isNotEmpty() && transferContent.getValue().isNotEmpty()) {
                submitEnabled.set(true)
            } else {
                submitEnabled.set(false)
            }
        }

    }

    private fun currencyCode(): String {
        // Type 1 is KHR and every other type is USD, so the limit messages name the same currency
        // as the account hint.
        return if (amountField.selectedType == 1) "KHR" else "USD"
    }

    override fun onAttach(context: Context) {
        // The presenter is created before super.onAttach, so it already exists when the base class
        // attaches.
        presenter = LocalBankTransferPresenterImpl(this)
        super.onAttach(context)
        // Throws if the fragment was not created through newInstance.
        bank = arguments?.getParcelable<LocalBank>("LocalBank")!!
        needReceiverAccountNumber = bank.isNeedReceiverAccountNumber
        // The hint starts in KHR until onTypeSelected switches it. The field is rebuilt on every
        // attach because onDestroy sets it to null.
        accountNumberField = PhoneAccountField(
            this, getString(R.string.account_number),
            ObservableField(
                getString(R.string.enter_x_y_account_number, bank.bankCode, getString(R.string.khr))
            ),
            -1
        ).apply {
            listener = this@LocalBankTransactionFragment
        }
    }

    override fun onPinEntered(pinCode: String) {
        super.onPinEntered(pinCode)
        // The formatted amount is used for the limit checks and every presenter call; the raw
        // field value is left unchanged.
        val amount = this@LocalBankTransactionFragment.amount.formatAmount()
        // "out" selects the cash-out limits and calls; any other cashType takes the cash-in
        // branch.
        if (bank.cashType == "out") {
            // Out-of-range amounts show the min and max for the selected currency and stop before
            // any presenter call.
            if (!bank.isAmountOk(amount, amountField.selectedType)) {
                val code = currencyCode()
                delegate?.showMessage(
                    getString(
                        R.string.please_enter_amount_from_x_currency_to_y_currency,
                        bank.getMinCashOut(amountField.selectedType),
                        code,
                        bank.getMaxCashOut(amountField.selectedType),
                        code
                    )
                )
                return
            }
            // Acleda banks confirm with the chosen card type; other banks select by bank code and
            // send no card type.
            if (bank.isAcledaBank) {
                presenter.confirmTransfer(
                    amount,
                    amountField.selectedType,
                    accountNumber,
                    this.cardTypeSelection.get(),
                    pinCode
                )
            } else {
                presenter.selectBank(
                    amountField.selectedType,
                    amount,
                    bank.bankCode,
                    accountNumber,
                    pinCode
                )
            }
        } else {
            // Checks the cash-in limits, using the same message format as the cash-out branch.
            if (!bank.isAmountCashInOk(amount, amountField.selectedType)) {
                val code = currencyCode()
                delegate?.showMessage(
                    getString(
                        R.string.please_enter_amount_from_x_currency_to_y_currency,
                        bank.getMinCashIn(amountField.selectedType),
                        code,
                        bank.getMaxCashIn(amountField.selectedType),
                        code
                    )
                )
                return
            }
            if (bank.isAcledaBank) {
                // For cash-in, only Acleda banks reach the presenter.
                presenter.transferToBank(
                    amount,
                    amountField.selectedType,
                    accountNumber,
                    this.cardTypeSelection.get(),
                    pinCode
                )
            } else {
                delegate?.showMessage("TO BE DEFINED !")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_local_bank_transaction,
            container,
            false
        )
        // Lets the layout bind straight to this fragment's getters.
        binding.setViewModel(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The payment-code input is enabled only when the bank lists at least one code-based
        // collection setting.
        paymentCodeEnabled.set(bank.configurations.paymentCollectionEnabledWithCode.isNotEmpty())
        itemRecentTransactionHandler = TransactionListViewModel(this, activity as BaseActivity)
        // The request type follows the same cashType split as onPinEntered.
        itemRecentTransactionHandler.loadRecentTransactions(
            if (bank.cashType == "out")
                RecentTransactionRequest("TRANSFER_LOCAL_BANK") else RecentTransactionRequest(
                "TRANSFER_LOCAL_BANK_ACLEDA_IN"
            )
        )
        // The first layout is the header holding the account input and the second is used for each
        // recent transaction; rows arrive later through showTransactions.
        adapter = TransactionAdapter(
            R.layout.view_local_bank_header,
            R.layout.view_local_bank_recent_transaction,
            itemRecentTransactionHandler,
            this
        )
        // The account field lives in the list's header, so it is hooked up once the header is bound.
        if (bank.isAcledaBank) adapter.setItemBoundListener(object : TransactionAdapter.OnItemBoundListener {
            override fun onItemBound(view: View?) {
                // Assumes the adapter passes a non-null header view. Typing in it updates
                // accountNumber just as the PhoneAccountField callback does.
                view!!.findViewById<MaterialEditText>(ViewIdResources.et_account_info_number)
                    .addAfterTextChangedListener {
                        accountNumber = it
                        updateSubmitEnabled()
                    }
            }
        })
        // The dialog exists only after this, so showCardTypeDialog, dismissCardTypeDialog and
        // selectCardType must not run before onViewCreated.
        setupCardTypeDialog()
    }

    private fun setupCardTypeDialog() {
        // Needs a context, so it only works while attached.
        cardTypeSelectionDialog = BottomSheetDialog(
            context!!,
            R.style.FilterDateOptionTheme
        )

        val dialogLayout by lazy {
            LayoutInflater.from(context).inflate(R.layout.view_card_type_selection, null)
        }

        val viewCardTypeBinding by lazy {
            CardTypeSelectionBinding.bindDefault(dialogLayout)
        }
        // The dialog layout binds to this fragment as well, so a selection there calls
        // selectCardType.
        viewCardTypeBinding.setCardType(this)

        cardTypeSelectionDialog.setContentView(dialogLayout)
    }

    /**
     * accountNumberField is null after onDestroy until the next onAttach. showTransactionDetail
     * uses !! on it, so it must only run while attached.
     */
    override fun onStop() {
        // Runs on every stop, not only at teardown.
        presenter.dispose()
        super.onStop()
    }

    override fun onDestroy() {
        accountNumberField = null
        super.onDestroy()
        // Clears the title set for this bank.
        (activity as LocalBankTransferActivity).showTitle("")
    }

    override fun getModel() {
        // Called by the presenter; it dismisses the delegate's dialog.
        delegate?.dismissDialog()
    }

    override fun dispose() {
        delegate?.showDialog()
    }

    override fun showTransactionDetail(transaction: Transaction) {
        // Copies a recent transaction into the form: account first, then currency type, then the
        // formatted amount.
        accountNumberField!!.setTransaction(transaction)
        amountField.selectType(transaction.currency)
        amountField.setText(StringUtil.formatNumber(transaction.transAmount))
    }

    override fun showTransactionSuccess(transaction: Transaction) {
        // Success and failure both attach the current transfer content and open the same detail
        // screen.
        transaction.transContent = transferContent.getValue()
        openTransactionDetail(transaction)
    }

    override fun showTransactionFailure(transaction: Transaction) {
        transaction.transContent = transferContent.getValue()
        openTransactionDetail(transaction)
    }

    override fun showError(error: BaseException) {
        delegate?.handleError(error)
    }

    fun showCardTypeDialog() {
        cardTypeSelectionDialog.show()
    }

    fun dismissCardTypeDialog() {
        cardTypeSelectionDialog.dismiss()
    }


    override fun onAccountNumberChanged(info: String) {

    }

    override fun onPhoneNumberChanged(info: String) {
        accountNumber = info
        updateSubmitEnabled()
    }

    override fun onTextChanged(value: String) {
        amount = value
        updateSubmitEnabled()
    }

    override fun onTypeSelected(type: Int) {
        showAccountNumberHint(type)
    }

    override fun showTransactions(transaction: List<Transaction>) {
        transactions.clear()
        // Only transactions whose bank code is contained in this bank's code are kept.
        transactions.addAll(transaction.filter {
            // Example: for bank code "ACLEDA", a transaction with code "ACL" is kept because it is
            // a substring, while one with an empty code is dropped.
            it.bankCode.isNotEmpty() && bank.bankCode.contains(it.bankCode)
        })
        adapter.setTransactions(transactions)
        adapter.setInputHint(bank.icon, bank.configurations.accountNumberValidation)
        adapter.setTargetFieldIndex(selectedCardType)
    }

    override fun showDeleteConfirm(value: Transaction) {
        // Sends a favourite request with true and keeps the item, so showFavoriteStatus knows
        // which row to update.
        itemRecentTransactionHandler.setFavorite(
            FavoriteRequest(
                value.transId,
                getString(R.string.favourite)
            ), true
        )
        transactionItem = value
    }

    override fun showEditTransaction(value: Transaction) {
        // Same as showDeleteConfirm, but with the delete label and false.
        itemRecentTransactionHandler.setFavorite(
            FavoriteRequest(
                value.transId,
                getString(R.string.delete)
            ), false
        )
        transactionItem = value
    }

    override fun showFavoriteStatus(value: Boolean) {
        // A true result moves the remembered item to the top of the list; false removes it.
        if (value) {
            adapter.moveToTop(transactionItem)
        } else {
            adapter.removeTransaction(transactionItem)
        }
    }

    fun selectCardType(cardType: Int) {
        // Stores the choice used by the Acleda presenter calls and closes the dialog in the same
        // step.
        this.cardTypeSelection.set(cardType)
        cardTypeSelectionDialog.dismiss()
    }

    fun proceedToSubmit() {
        isActivityStateSaved()
    }

    /**
     * The getters below are read by the data-binding layout.
     */
    fun getAmountField() = amountField

    fun getAccountNumberField() = accountNumberField

    fun getCardTypeSelection() = cardTypeSelection

    fun getNeedReceiverAccountNumber() = needReceiverAccountNumber

    fun getTransferContent() = transferContent

    fun getSubmitEnabled() = submitEnabled

    fun refreshReceiverFields() {
        // Only opens the PIN dialog; the entered PIN comes back through onPinEntered, which
        // performs the transfer.
        showPinCodeDialog()
    }

    fun openTransactionDetail(transaction: Transaction) {
        val fragment: ConfirmationFragment =
            ConfirmationFragment.newInstance(transaction)
        // The screen tag and the back-stack tag both use "LocalBank".
        fragment.screenTag = "LocalBank"
        (activity as LocalBankTransferActivity).nextScreen(
            "",
            fragment, true, "LocalBank"
        )
    }

    /**
     * It is an inner class so that each change can call the fragment's updateSubmitEnabled.
     */
    inner class ObservableTransferContent : BaseObservable() {
        private var text = ""
        fun getValue() = text
        fun setValue(value: String) {
            // The binding's two-way listener hands an unchanged value back; stop there.
            if (text == value) return
            text = value
            // BR id of the bound transfer content property
            notifyPropertyChanged(34)
            // Re-checks submit after every real change, so clearing the content disables the
            // button.
            updateSubmitEnabled()
        }
    }
}
