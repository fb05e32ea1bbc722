/*
 * Shows the cash-out-by-phone form next to a list of recent transactions and collects what is
 * needed to submit a cash-out. The form model and its contact picker are built in onCreateView.
 * The presenter, list model and adapter are built in onActivityCreated, which also requests recent
 * transactions of type CUSTOMER_CASHOUT_BY_PHONE. Submitting takes two steps: onConfirm stores the
 * receiver, amount and type and opens the PIN dialog, then onPinEntered sends those stored values
 * with the PIN to the presenter. Favorite toggles remember the affected item, so
 * showFavoriteStatus can move it to the top of the adapter or remove it.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.customercash.cashout

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.binding.CashOutBindingBase
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.FavoriteRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.RecentTransactionRequest
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.base.BaseFragment
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.ContactPickerViewModel
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransferFormViewModel
import com.jalrolix.vtt.vn.emoneyagent.widget.TransactionAdapter

class CashOutByPhoneFragment : BaseFragment(), TransactionListViewModel.TransactionListView,
        TransferFormViewModel.TransferConfirmListener {
    private lateinit var itemRecentTransactionHandler: TransactionListViewModel
    private lateinit var presenter: CashOutPresenter
    lateinit var layoutCashOutByPhoneHandler: TransferFormViewModel
    /**
     * Filled by onConfirm together with receiverMsisdn and amount, and read back in onPinEntered.
     * Until onConfirm runs they hold 0 and empty strings.
     */
    private var requestType: Int = 0
    /**
     * Set by showDeleteConfirm or showEditTransaction and read in showFavoriteStatus. Because it
     * is lateinit, reading it before either handler has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var transactionItem: Transaction
    lateinit var adapter: TransactionAdapter<CashOutByPhoneFragment>
    private var receiverMsisdn = ""
    private var amount = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val receiverNumberSession = ContactPickerViewModel(this, getString(R.string.receiver_phone_number),
                getString(R.string.registration_hint_enter_phone_number),
                R.drawable.ic_contact)
        // Registering the fragment as the form's listener is how onConfirm gets called when the
        // form is confirmed.
        layoutCashOutByPhoneHandler = TransferFormViewModel(receiverNumberSession)
        layoutCashOutByPhoneHandler.setListener(this)


        val binding: CashOutBindingBase =
                DataBindingUtil.inflate(inflater, R.layout.fragment_cash_out_by_phone, container, false)
        binding.handler = this
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The cast ties this fragment to CustomerCashOutV2Activity; hosting the fragment in any
        // other activity throws ClassCastException here.
        presenter = CashOutByPhonePresenter(requireActivity() as CustomerCashOutV2Activity)
        itemRecentTransactionHandler = TransactionListViewModel(
                this, activity as BaseActivity)

        adapter = TransactionAdapter(R.layout.view_cashout_by_phone_header, R.layout.item_cash_out_recent_transaction,
                itemRecentTransactionHandler, this)
        // Results arrive through showTransactions, which writes into the adapter created just
        // above, so the adapter has to exist before this load is started.
        itemRecentTransactionHandler.loadRecentTransactions(RecentTransactionRequest("CUSTOMER_CASHOUT_BY_PHONE"))
    }

    override fun showFavoriteStatus(favorite: Boolean) {
        if (favorite) {
            adapter.moveToTop(transactionItem)
        } else {
            adapter.removeTransaction(transactionItem)
        }
    }

    override fun showTransactionDetail(transaction: Transaction) {
        layoutCashOutByPhoneHandler.bindTransaction(transaction)
    }

    override fun showDeleteConfirm(transaction: Transaction) {
        // Marks the transaction as favorite (true) under the favourite label, whereas
        // showEditTransaction clears the flag (false) under the delete label. Either way the item
        // is kept for showFavoriteStatus.
        itemRecentTransactionHandler.setFavorite(FavoriteRequest(transaction.transId, getString(R.string.favourite)), true)
        transactionItem = transaction
    }

    override fun showEditTransaction(transaction: Transaction) {
        itemRecentTransactionHandler.setFavorite(FavoriteRequest(transaction.transId, getString(R.string
                .delete)), false)
        transactionItem = transaction

    }

    override fun onPinEntered(pinCode: String) {
        super.onPinEntered(pinCode)
        // Relies on onConfirm having run first. Otherwise the request carries the defaults: type 0
        // and empty receiver and amount.
        presenter.cashOut(this.receiverMsisdn, amount, requestType, pinCode)
    }

    override fun onConfirm(receiverMsisdn: String, type: Int, amount: String) {
        this.receiverMsisdn = receiverMsisdn
        this.amount = amount
        this.requestType = type
        showPinCodeDialog()
    }

    override fun showTransactions(transactions: List<Transaction>) {
        adapter.setTransactions(transactions)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every activity result to the form's session when one is set; with a null
        // session the result is ignored.
        layoutCashOutByPhoneHandler.session?.handleActivityResult(requestCode, resultCode, data)
    }
}
