/*
 * Runs the customer cash-out screen: a payment-code form with a contact-picking phone field, a PIN
 * step and a list of recent transactions. The form's onSubmit keeps the receiver number and
 * private code and opens the PIN dialog, and onPinEntered sends them with the PIN through
 * CashOutPresenterImpl. On success the presenter calls showConfirmDialog, which raises
 * loadingState and opens TransactionConfirmFragment. Failures reach handleException through
 * showError. Favorite changes on the list act on the last touched transaction.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.customercash

import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean

import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.ContactPickerViewModel
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.PaymentCodeViewModel
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel
import com.jalrolix.vtt.vn.emoneyagent.transaction.presenter.TransactionConfirmFragment
import com.jalrolix.vtt.vn.emoneyagent.binding.CustomerCashOutBinding4
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.FavoriteRequest
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.TransferBaseActivity
import com.jalrolix.vtt.vn.emoneyagent.widget.TransactionAdapter

class CustomerCashOutActivity : TransferBaseActivity(), TransactionListViewModel.TransactionListView, PaymentCodeViewModel.PaymentConfirmListener, CashOutView {
    lateinit var adapter: TransactionAdapter<CustomerCashOutActivity>
    private lateinit var itemTransactionHandler: TransactionListViewModel
    private lateinit var presenter: CashOutPresenter
    lateinit var transactionItem: Transaction
    lateinit var layoutCustomerCashOutHandler: PaymentCodeViewModel

    val loadingState = ObservableBoolean()

    /**
     * Held between onSubmit and onPinEntered; both stay empty until the first submit.
     */
    private var receiverMsisdn = ""
    private var privateCode = ""

    override fun onSubmit(receiverMsisdn: String, privateCode: String) {
        this.receiverMsisdn = receiverMsisdn
        this.privateCode = privateCode

        showPinCodeDialog()
    }

    override fun showError(error: BaseException) {
        handleException(error)
    }

    override fun showTransactions(transaction: List<Transaction>) {
        adapter.setTransactions(transaction)
    }

    /**
     * Acts on transactionItem as stored by showDeleteConfirm or showEditTransaction: true moves it
     * to the top, false removes it from the adapter.
     */
    override fun showFavoriteStatus(favorite: Boolean) {
        if (favorite) {
            adapter.moveToTop(transactionItem)
        } else {
            adapter.removeTransaction(transactionItem)
        }
    }

    override fun showTransactionDetail(transaction: Transaction) {
        layoutCustomerCashOutHandler.bindTransaction(transaction)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getTitle2().set(getString(R.string.cash_out))

        // The presenter holds this activity as its CashOutView, so its results come back through
        // showError and showConfirmDialog.
        presenter = CashOutPresenterImpl(this)

        val accountEdittext = ContactPickerViewModel(this, getString(R.string.account_metfone_phone_number), getString(R.string.registration_hint_enter_phone_number),
                R.drawable.ic_contact)
        layoutCustomerCashOutHandler = PaymentCodeViewModel(accountEdittext)
        layoutCustomerCashOutHandler.setListener(this)

        DataBindingUtil.setContentView<CustomerCashOutBinding4>(this, R.layout.activity_customer_cash_out).apply {
            activity = this@CustomerCashOutActivity
        }

        itemTransactionHandler = TransactionListViewModel(this, this)
        adapter = TransactionAdapter(R.layout.item_customer_cash_out_header, R.layout.item_cash_out_recent_transaction, itemTransactionHandler, this@CustomerCashOutActivity)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded to the handler's session and skipped when session is null.
        layoutCustomerCashOutHandler.session?.handleActivityResult(requestCode, resultCode, data)
    }


    /**
     * Requests the favorite state with the favourite label and true, then keeps the item for
     * showFavoriteStatus.
     */
    override fun showDeleteConfirm(transaction: Transaction) {
        itemTransactionHandler.setFavorite(FavoriteRequest(transaction.transId, getString(R.string.favourite)), true)
        transactionItem = transaction
    }

    /**
     * Mirror of showDeleteConfirm with the delete label and false.
     */
    override fun showEditTransaction(transaction: Transaction) {
        itemTransactionHandler.setFavorite(FavoriteRequest(transaction.transId, getString(R.string.delete)), false)
        transactionItem = transaction
    }

    /**
     * CashOutPresenterImpl calls dispose when its request is subscribed and getModel when it
     * finishes. So resumeDelegate runs at the start of a cash-out request and pauseDelegate at its
     * end.
     */
    override fun getModel() {
        pauseDelegate()
    }

    override fun dispose() {
        resumeDelegate()
    }

    override fun showConfirmDialog(transaction: Transaction) {
        loadingState.set(true)
        nextScreen(getString(R.string.cash_out), TransactionConfirmFragment.newInstance(transaction), false)
    }

    /**
     * super runs first, then the stored receiver number and private code go to the presenter
     * together with the PIN.
     */
    override fun onPinEntered(pinCode: String) {
        super.onPinEntered(pinCode)
        presenter.submitCashOut(receiverMsisdn, privateCode, pinCode)
    }

    companion object {}
}
