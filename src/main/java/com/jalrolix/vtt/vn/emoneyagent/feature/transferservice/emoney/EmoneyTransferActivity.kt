/*
 * Screen for e-money and non-e-money transfers. onCreate reads the option, optional QR data and an
 * optional earlier transaction from the "ExtrasArguments" bundle, then builds the form handler and
 * the recent-transactions adapter and loads recents for that option. When the form calls submit,
 * the receiver is checked, the fields are stored and the PIN dialog opens. onPinEntered then
 * passes the stored fields to the presenter. The presenter wraps the request in dispose/getModel
 * and, on success, calls showTransactionDetail2, which opens a confirmation fragment. Favourite
 * changes go through requestHandler and come back through showFavoriteStatus.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.emoney

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.rengwuxian.materialedittext.MaterialEditText
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.confirmation.ConfirmationFragment
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.PhoneAccountField
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.UpgradeAccountViewModel
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.model.TransactionHistory
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.FavoriteRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.RecentTransactionRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.QrInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.binding.ActivityEmoneyTransferBinding
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.TransferBaseActivity
import com.jalrolix.vtt.vn.emoneyagent.util.extension.AmountFormatter
import com.jalrolix.vtt.vn.emoneyagent.widget.TransactionAdapter
import kh.gov.nbc.bakong_khqr.model.KHQRCurrency

class EmoneyTransferActivity : TransferBaseActivity(),
        UpgradeAccountViewModel.SubmitListener,
        TransferView, TransactionListViewModel.TransactionListView {
    private lateinit var presenter: TransferPresenter
    /**
     * Set from the extras in onCreate: 0 is e-money and 2 is non-e-money. The presenter reads it
     * through TransferView.
     */
    override var transferOption = 0
    private var enableFavourite = false

    lateinit var adapter: TransactionAdapter<EmoneyTransferActivity>
    lateinit var layoutTransferHandler: UpgradeAccountViewModel
    private val requestHandler = TransactionListViewModel(this, this)

    /**
     * createArguments writes only the option key. The QR and history entries are read from the
     * same bundle under their own keys.
     */
    companion object Extras {
        private const val EMONEY_TRANSFER_OPTION = "EmoneyTransferOption"
        private const val TRANSFER_EMONEY = 0
        private const val TRANSFER_NON_EMONEY = 2

        fun createArguments(option: Int): Bundle = Bundle().apply { putInt(EMONEY_TRANSFER_OPTION, option) }
    }

    /**
     * Set by showEditTransaction or showDeleteConfirm. showFavoriteStatus reads it, and it throws
     * if a status arrives before either of those has run.
     */
    lateinit var transactionItem: Transaction

    override fun showTransactionDetail(transaction: Transaction) {
        layoutTransferHandler.setTransaction(transaction)
    }

    /**
     * The presenter calls this from doFinally once a transfer request ends, whether it succeeded
     * or failed.
     */
    override fun getModel() {
        pauseDelegate()
    }

    override fun showError(error: BaseException) = handleException(error)

    override fun showTransactions(transactions: List<Transaction>) {
        adapter.setTransactions(transactions)
    }

    /**
     * A true status moves the recorded transaction to the top of the list; false removes it.
     */
    override fun showFavoriteStatus(favorite: Boolean) {
        if (favorite) {
            adapter.moveToTop(transactionItem)
        } else {
            adapter.removeTransaction(transactionItem)
        }
    }

    class HeaderInitializer : TransactionAdapter.OnItemBoundListener {
        /**
         * The !! throws if the adapter reports a null header view.
         */
        override fun onItemBound(headerViewHolder: View?) =
                headerViewHolder!!.findViewById<MaterialEditText>(R.id.et_target_information).setFloatingLabel(1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The presenter, handler, adapter and title are all prepared before super.onCreate, and
        // the layout is bound after it, so the binding finds them already built.
        presenter = TransferPresenterImpl(this)
        val args = intent.getBundleExtra("ExtrasArguments")
        // If the bundle or the key is missing, the option falls back to 0, which is e-money.
        transferOption = args?.getInt(EMONEY_TRANSFER_OPTION) ?: 0
        // This gives null when there is no QR entry. An entry of another type fails the cast with
        // ClassCastException.
        val qrBankInfo = args?.getSerializable("QrCodeInfo") as QrInfoResponse?

        val isNonEmoney = transferOption == TRANSFER_NON_EMONEY
        layoutTransferHandler = UpgradeAccountViewModel(
                PhoneAccountField(
                        this,
                        getString(R.string.phone_number),
                        ObservableField(getString(R.string.registration_hint_enter_phone_number)),
                        R.drawable.ic_contact
                ),
                enableFavourite, isNonEmoney
        )
        layoutTransferHandler.setListener(this)
        qrBankInfo?.let { qr ->
            qr.dataKHQR?.let {
                // KHQR data fills in the phone number and the amount (empty when absent). Currency
                // index 0 is chosen for a USD code and 1 for any other code.
                layoutTransferHandler.getHost()?.phoneNumber = it.mobileNumber
                layoutTransferHandler.getAmountField().setText(it.transactionAmount ?: "")
                // 0 selects USD, 1 any other currency
                layoutTransferHandler.getAmountField().selectType(
                        if (it.transactionCurrency == KHQRCurrency.USD.value) 0 else 1
                )
            }
        }
        // A "DYNAMIC" QR makes the amount field inactive, so the scanned amount cannot be edited.
        if (qrBankInfo?.qrType == "DYNAMIC") {
            layoutTransferHandler.getAmountField().setActive(false)
        }
        adapter = TransactionAdapter(
                R.layout.item_emoney_transfer_header,
                R.layout.item_emoney_transfer_recent_transaction,
                requestHandler,
                this
        )
        adapter.setItemBoundListener(HeaderInitializer())

        // Any option other than 0 or 2 leaves the title unset and loads no recent transactions.
        when (transferOption) {
            TRANSFER_EMONEY -> {
                getTitle2().set(getString(R.string.account_transfer_emoney))
                requestHandler.loadRecentTransactions(RecentTransactionRequest("TRANSFER_EMONEY"))
            }
            TRANSFER_NON_EMONEY -> {
                getTitle2().set(getString(R.string.account_transfer_non_emoney))
                requestHandler.loadRecentTransactions(RecentTransactionRequest("TRANSFER_NON_EMONEY"))
            }
        }

        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityEmoneyTransferBinding>(this, R.layout.activity_emoney_transfer).apply {
            setActivity(this@EmoneyTransferActivity)
        }
        // A history entry is applied after the layout is bound and after the QR block, so its
        // amount and beneficiary number override any values taken from the QR.
        args?.getSerializable("TransObject")?.let {
            val transObject = it as TransactionHistory
            layoutTransferHandler.getAmountField().setText(AmountFormatter.format(transObject.amount))
            layoutTransferHandler.getHost()?.phoneNumber = transObject.benMsisdn.toString()
        }
    }

    /**
     * Background work and the form host are released before the base activity tears down.
     */
    override fun onDestroy() {
        requestHandler.dispose()
        layoutTransferHandler.clearHost()
        presenter.dispose()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded to the phone field host, which may have started the request.
        layoutTransferHandler.getHost()?.onActivityResult(requestCode, resultCode, data)
    }

    override fun showEditTransaction(transaction: Transaction) {
        // This sends a request labelled with the delete string and false. The response later goes
        // to showFavoriteStatus, which acts on transactionItem.
        requestHandler.setFavorite(FavoriteRequest(transaction.transId, getString(R.string.delete)), false)
        transactionItem = transaction
    }

    override fun showDeleteConfirm(transaction: Transaction) {
        // This sends a request labelled with the favourite string and true, so a success moves
        // transactionItem to the top.
        requestHandler.setFavorite(FavoriteRequest(transaction.transId, getString(R.string.favourite)), true)
        transactionItem = transaction
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        layoutTransferHandler.getHost()?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun submit(targetInfomation: String, amount: String,
                                    type: Int, content: String,
                                    receiverName: String, senderPhone: String,
                                    senderName: String, senderId: String) {
        TODO("not implemented")
    }

    override fun showTransactionDetail2(transaction: Transaction) {
        // Option 0 gets the e-money title; every other option gets the non-e-money title.
        if (transferOption == TRANSFER_EMONEY) {
            nextScreen(getString(R.string.account_transfer_emoney), ConfirmationFragment.newInstance(transaction))
        } else {
            nextScreen(getString(R.string.account_transfer_non_emoney), ConfirmationFragment.newInstance(transaction))
        }
    }

    /**
     * The presenter calls this from doOnSubscribe, just before the transfer request starts.
     */
    override fun dispose() = resumeDelegate()

    /**
     * These hold the submitted values between submit and PIN entry. Until submit runs they stay at
     * 0 and empty strings.
     */
    private var transType: Int = 0
    private var senderMsisdn: String = ""
    private var receiverMsisdn: String = ""
    private var content: String = ""
    private var amount: String = ""

    override fun onPinEntered(pinCode: String) {
        super.onPinEntered(pinCode)
        // The transfer is sent with whatever submit stored last, plus the entered PIN.
        presenter.sendTransfer(transType, senderMsisdn, receiverMsisdn,
                                content, amount, pinCode)
    }

    override fun submit(type: Int, senderMsisdn: String, receiverMsisdn: String, content: String, amount: String) {
        // Only an explicit false stops the flow. A null navigator skips the check and the submit
        // goes ahead.
        if (navigator?.validatePhoneNumber(receiverMsisdn) == false) {
            return
        }

        transType = type
        this.senderMsisdn = senderMsisdn
        this.receiverMsisdn = receiverMsisdn
        this.content = content
        this.amount = amount

        // The flow continues in onPinEntered once the user enters a PIN.
        showPinCodeDialog()
    }
}
