/*
 * Runs the customer cash-in screen: an amount form with a contact-picking receiver field, a PIN
 * step and a list of recent transactions. When the form submits, the receiver, amount and source
 * type are kept in fields and the PIN dialog is shown. The entered PIN is then sent with them
 * through CustomerCashInPresenter, whose confirmed Transaction opens TransactionConfirmFragment.
 * The list is fed through TransactionListViewModel and TransactionAdapter, and favorite changes
 * move or drop the last touched item. Another screen can prefill the receiver and amount with
 * createArguments.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.customercash

import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean

import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.AmountViewModel
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.ContactPickerViewModel
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel
import com.jalrolix.vtt.vn.emoneyagent.transaction.presenter.TransactionConfirmFragment
import com.jalrolix.vtt.vn.emoneyagent.binding.CustomerCashInActivityBinding
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.FavoriteRequest
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.TransferBaseActivity
import com.jalrolix.vtt.vn.emoneyagent.widget.TransactionAdapter

class CustomerCashInActivity : TransferBaseActivity(), AmountViewModel.AmountListener, CashInView, TransactionListViewModel.TransactionListView {
    private lateinit var presenter: CashInPresenter
    lateinit var adapter: TransactionAdapter<CustomerCashInActivity>
    lateinit var layoutCustomerCashInHandler: AmountViewModel
    lateinit var transactionItem: Transaction
    private lateinit var itemTransactionHandler: TransactionListViewModel

    /**
     * Source type from the last amount submit; it stays 0 until onAmountSubmit runs.
     */
    private var sourceType: Int = 0

    val showDiscount = ObservableBoolean()

    /**
     * Held between onAmountSubmit and onPinEntered; a PIN entered before any submit sends these
     * empty values.
     */
    private var receiverNumber = ""
    private var amount = ""

    /**
     * Keeps the submitted values so onPinEntered can send them once the PIN dialog closes. The
     * discount flag is raised before the dialog opens.
     */
    override fun onAmountSubmit(targetInfomation: String, amount: String, type: Int) {
        showDiscount.set(true)
        receiverNumber = targetInfomation
        this.amount = amount
        sourceType = type
        showPinCodeDialog()
    }

    override fun showConfirmDialog(transaction: Transaction) {
        nextScreen(getString(R.string.account_customer_cash_in), TransactionConfirmFragment.newInstance(transaction), false)
    }

    /**
     * super runs first, then the stored receiver, amount and source type go to the presenter
     * together with the PIN.
     */
    override fun onPinEntered(pinCode: String) {
        super.onPinEntered(pinCode)
        presenter.submitCashIn(receiverNumber, amount, sourceType, pinCode)
    }

    override fun showTransactionDetail(transaction: Transaction) {
        layoutCustomerCashInHandler.bindTransaction(transaction)
    }

    /**
     * The presenter-facing callbacks map onto the base activity: getModel calls pauseDelegate and
     * dispose calls resumeDelegate.
     */
    override fun getModel() {
        pauseDelegate()
    }

    override fun dispose() {
        resumeDelegate()
    }

    override fun showTransactions(transaction: List<Transaction>) {
        adapter.setTransactions(transaction)
    }

    override fun showError(error: BaseException) {
        handleException(error)
    }

    /**
     * Asks the list view model to set the favorite state with the favourite label and true, and
     * keeps the item so showFavoriteStatus can act on it.
     */
    override fun showDeleteConfirm(transaction: Transaction) {
        itemTransactionHandler.setFavorite(FavoriteRequest(transaction.transId, getString(R.string.favourite)), true)
        transactionItem = transaction
    }

    /**
     * Same as showDeleteConfirm but with the delete label and false.
     */
    override fun showEditTransaction(transaction: Transaction) {
        itemTransactionHandler.setFavorite(FavoriteRequest(transaction.transId, getString(R.string.delete)), false)
        transactionItem = transaction
    }

    /**
     * Acts on the item stored by the last showDeleteConfirm or showEditTransaction: true moves it
     * to the top of the adapter, false removes it.
     */
    override fun showFavoriteStatus(favorite: Boolean) {
        if (favorite) {
            adapter.moveToTop(transactionItem)
        } else {
            adapter.removeTransaction(transactionItem)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = CustomerCashInPresenter(this)
        getTitle2().set(getString(R.string.account_customer_cash_in))
        val paymentSource = ContactPickerViewModel(this, getString(R.string.receiver_phone_number), getString(R.string.registration_hint_enter_phone_number), R.drawable.ic_contact)
        layoutCustomerCashInHandler = AmountViewModel(paymentSource)
        layoutCustomerCashInHandler.setListener(this)

        // Prefill comes from the bundle extra named ExtrasArguments, and without it the form
        // starts empty. A missing amount is set as empty text, while the phone value is passed on
        // as read, possibly null.
        val bundle = intent?.getBundleExtra("ExtrasArguments")

        if(bundle != null) {
            layoutCustomerCashInHandler.getPaymentSource()?.setPhone(bundle.getString("receiverNumber"))
            layoutCustomerCashInHandler.getFormatter().setText(bundle.getString("amount") ?: "")
        }

        // The amount handler is created and prefilled before the layout is bound to this activity.
        DataBindingUtil.setContentView<CustomerCashInActivityBinding>(this, R.layout.activity_customer_cash_in).apply {
            activity = this@CustomerCashInActivity
        }

        // The list view model reports back through this activity's TransactionListView callbacks,
        // and the adapter gets the header and row layouts plus that handler.
        itemTransactionHandler = TransactionListViewModel(this, this)
        adapter = TransactionAdapter(R.layout.item_customer_cash_header, R.layout.item_customer_cash_in_recent_transaction, itemTransactionHandler, this@CustomerCashInActivity)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results to the payment source so the receiver field's contact picker can handle
        // them; skipped when there is no payment source.
        layoutCustomerCashInHandler.getPaymentSource()?.handleActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /**
         * Builds the prefill bundle read in onCreate. It must be attached under the extra name
         * ExtrasArguments, because onCreate reads only that key. Example: createArguments("0123",
         * "50000") prefills receiver 0123 and amount 50000.
         */
        fun createArguments(receiverNumber: String, amount: String) : Bundle {
            return Bundle().apply {
                putString("receiverNumber", receiverNumber)
                putString("amount", amount)
            }
        }
    }
}
