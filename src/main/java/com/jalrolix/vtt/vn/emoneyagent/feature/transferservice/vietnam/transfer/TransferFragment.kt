/*
 * Transfer screen for one Vietnamese bank, built from a Bank passed in the fragment arguments.
 * onAttach creates the presenter and sets up the form handler according to the bank type;
 * onViewCreated requests recent transactions, and showTransactions filters them. A form submit
 * stores the values and asks for a PIN, and onPinEntered then sends those values to the presenter.
 * The presenter answers through showTransactionInfo or showError. Favourite actions on a recent
 * item record it in transactionItem so that showFavoriteStatus can move or remove that same item.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.vietnam.transfer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.base.BaseFragment
import com.jalrolix.vtt.vn.emoneyagent.confirmation.ConfirmationFragment
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.PhoneAccountField
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.UpgradeAccountViewModel
import com.jalrolix.vtt.vn.emoneyagent.binding.VietnamTransferBaseBinding
import com.jalrolix.vtt.vn.emoneyagent.data.model.Bank
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.FavoriteRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.RecentTransactionRequest
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.vietnam.VietnamTransferActivity
import com.jalrolix.vtt.vn.emoneyagent.widget.TransactionAdapter

class TransferFragment : BaseFragment(), UpgradeAccountViewModel.SubmitListener, TransferView, TransactionListViewModel.TransactionListView,
        UpgradeAccountViewModel.ResultListener {
    override fun dispose() {
        resumeDelegate()
    }

    companion object FACTORY {
        /**
         * Stores the bank under the key "Bank", which onAttach reads back; a fragment made without
         * this factory has no bank, and onAttach throws.
         */
        fun newInstance(bank: Bank): TransferFragment {
            val args: Bundle = Bundle()
            args.putParcelable("Bank", bank)

            val fragment = TransferFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        (activity as VietnamTransferActivity).updatePanelPadding("")
    }

    /**
     * True for bank types 1 and 2; getCurrencyType then always returns 2.
     */
    private var isAccountTransfer = false
    /**
     * Starts selected only for banks that are not account transfers; onResult overwrites it later.
     */
    lateinit var isUsdCurrencySelected: ObservableBoolean
    private lateinit var presenter: TransferPresenter
    lateinit var layoutTransferHandler: UpgradeAccountViewModel
    override lateinit var bank: Bank

    override fun getModel() {
        pauseDelegate()
    }

    override fun onDestroy() {
        layoutTransferHandler.clearHost()
        presenter.dispose()
        super.onDestroy()
    }

    override fun onAttach(context: Context) {
        presenter = VietnamTransferPresenter(this)
        super.onAttach(context)
        // Throws if the "Bank" argument is missing; onCreateView and every later step read bank.
        this.bank = arguments?.getParcelable<Bank>("Bank")!!
        isAccountTransfer = bank.type == 2 || bank.type == 1
        isUsdCurrencySelected = ObservableBoolean(!isAccountTransfer)

        // Type 3 banks are addressed by phone number instead of account number
        val hasPayeeField = bank.type == 3 || bank.type == 1
        isPhoneTransfer = bank.type == 3
        val label = getString(if (bank.type == 3) R.string.phone_number else R.string.account_number)
        val hint = getString(if (bank.type == 3) R.string.registration_hint_enter_phone_number else R.string.enter_account_number)
        val phoneIcon = ObservableField(hint)
        // Banks other than type 3 pass -1 here instead of a drawable id.
        val phoneIconDrawableId = (if (bank.type == 3) R.drawable.ic_contact else -1)
        val phoneAccountField = PhoneAccountField(this, label, phoneIcon, phoneIconDrawableId)

        layoutTransferHandler = UpgradeAccountViewModel(phoneAccountField, hasPayeeField, false, isPhoneTransfer, isAccountTransfer)
        layoutTransferHandler.setListener(this)
        layoutTransferHandler.setResultListener(this)
    }

    /**
     * These fields carry the form values from submit to onPinEntered; until the first submit they
     * hold empty strings and 0.
     */
    private var targetInformation = ""
    private var amount = ""
    private var transferType = 0
    private var content = ""
    private var receiverName = ""
    private var senderPhone = ""
    private var senderName = ""
    private var senderId = ""

    override fun submit(targetInfomation: String, amount: String, transferType: Int, content: String,
                           receiverName: String, senderPhone: String, senderName: String,
                           senderId: String) {
        this.targetInformation = targetInfomation
        this.amount = amount
        this.transferType = transferType
        this.content = content
        this.receiverName = receiverName
        this.senderPhone = senderPhone
        this.senderName = senderName
        this.senderId = senderId
        // Nothing is sent yet; the transfer waits until the PIN is entered.
        showPinCodeDialog()
    }

    override fun onPinEntered(pinCode: String) {
        super.onPinEntered(pinCode)
        // Sends the values from the most recent submit call; a second submit before the PIN
        // replaces them.
        presenter.submitTransfer(this.targetInformation, this.amount, this.transferType, this.content,
                this.receiverName, this.senderPhone, this.senderName, this.senderId)
    }

    override fun submit(type: Int, senderMsisdn: String, receiverMsisdn: String,
                                 content: String, amount: String) {
        TODO("Not yet implemented")
    }

    override fun showError(error: BaseException) {
        handleBaseException(error)
    }

    override fun showTransactionInfo(transaction: Transaction) {
        val fragment: ConfirmationFragment = ConfirmationFragment.newInstance(transaction)
        // This tag matches the tag passed to nextScreen below.
        fragment.screenTag = "vietnam_transfer_info"

        (activity as VietnamTransferActivity).nextScreen(getString(R.string.transfer_to_vietnam),
                fragment, true, "vietnam_transfer_info")
    }

    override fun onResult(z: Boolean) {
        isUsdCurrencySelected.set(z)
    }

    override fun getCurrencyType(): Int {
        if (isAccountTransfer) return 2
        // Example: a type 3 bank with USD selected returns 0, and with USD cleared returns 2;
        // types 1 and 2 return 2 before the flag is checked.
        return if (isUsdCurrencySelected.get()) 0 else 2
    }

    lateinit var adapter: TransactionAdapter<TransferFragment>
    lateinit var itemRecentTransactionHandler: TransactionListViewModel
    private val recentTransactions = mutableListOf<Transaction>()

    private var isPhoneTransfer = false

    override fun showFavoriteStatus(z: Boolean) {
        // Reads transactionItem, which only showDeleteConfirm or showEditTransaction sets; if
        // neither has run, the lateinit access throws.
        if (z) adapter.moveToTop(transactionItem)
        else adapter.removeTransaction(transactionItem)
    }

    lateinit var transactionItem: Transaction

    override fun showDeleteConfirm(transaction: Transaction) {
        // Sends the favourite request with the flag true, then records the item for
        // showFavoriteStatus.
        itemRecentTransactionHandler.setFavorite(FavoriteRequest(transaction.transId, getString(R.string.favourite)), true)
        transactionItem = transaction
    }

    override fun showTransactionDetail(transaction: Transaction) {
        // Attaches this screen's bank to the transaction so the form handler gets a transaction
        // that carries it.
        transaction.bank = bank
        layoutTransferHandler.setTransaction(transaction)
    }

    override fun showEditTransaction(transaction: Transaction) {
        // Sends the same request with the delete label and the flag false, then records the item.
        itemRecentTransactionHandler.setFavorite(FavoriteRequest(transaction.transId, getString(R.string.delete)), false)
        transactionItem = transaction
    }

    override fun showTransactions(transactions: List<Transaction>) {
        this.recentTransactions.clear()
        // Keeps only the transactions whose bankCode equals this bank's code, so a list with no
        // match gives the adapter an empty list.
        this.recentTransactions.addAll(transactions.filter { it.bankCode == bank.code })
        this.recentTransactions.forEach { it.bank = bank }
        adapter.setTransactions(this.recentTransactions)
        adapter.setBankCode(bank.code)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding reads bank, so onAttach must already have set it.
        val view = DataBindingUtil.inflate<VietnamTransferBaseBinding>(inflater, R.layout.fragment_vietnam_transaction, container, false)
        view.setViewModel(this)
        view.setBank(bank)
        return view.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        itemRecentTransactionHandler = TransactionListViewModel(this, (activity as BaseActivity))
        // Asks for all "TRANSFER_VIETNAM" transactions; showTransactions then narrows them to this
        // bank.
        itemRecentTransactionHandler.loadRecentTransactions(RecentTransactionRequest("TRANSFER_VIETNAM"))

        adapter = TransactionAdapter(R.layout.view_vietnam_transaction_header, R.layout.view_vietnam_recent_transaction,
                itemRecentTransactionHandler, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the result on to the form handler's host, if it has one, so the form can handle
        // the results of what it started.
        layoutTransferHandler.getHost()?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        layoutTransferHandler.getHost()?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun reloadData() {
        if (isActivityStateSaved()) {
            return
        }
    }
}
