/*
 * Runs the cash-out-by-private-code tab. onCreateView binds the layout to this fragment, and
 * onActivityCreated builds the presenter, a phone-entry form view model and a recent-transactions
 * list, then asks for recent CUSTOMER_CASHOUT entries. Submitting the form stores the phone number
 * and private code and opens the PIN dialog, and the entered PIN then goes with both to
 * presenter.submitCashOut. The list view model calls back to fill the adapter, prefill the form
 * from a chosen entry, and move or drop an entry after a favourite change. Every lateinit field is
 * set only in onActivityCreated, so no callback may arrive before it.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.customercash.cashout

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.base.BaseFragment
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.ContactPickerViewModel
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.PaymentCodeViewModel
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel
import com.jalrolix.vtt.vn.emoneyagent.binding.FragmentCashOutByCodeBinding
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.FavoriteRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.RecentTransactionRequest
import com.jalrolix.vtt.vn.emoneyagent.feature.customercash.CashOutPresenter
import com.jalrolix.vtt.vn.emoneyagent.feature.customercash.CashOutPresenterImpl
import com.jalrolix.vtt.vn.emoneyagent.widget.TransactionAdapter

class CashOutByCodeFragment : BaseFragment(), TransactionListViewModel.TransactionListView, PaymentCodeViewModel.PaymentConfirmListener {

    lateinit var adapter: TransactionAdapter<CashOutByCodeFragment>
    private lateinit var itemTransactionHandler: TransactionListViewModel
    private lateinit var presenter: CashOutPresenter
    /**
     * Entry most recently passed to setFavorite, which showFavoriteStatus then acts on; reading it
     * before any such call throws because it is lateinit.
     */
    lateinit var transactionItem: Transaction
    lateinit var layoutCustomerCashOutHandler: PaymentCodeViewModel

    init {
        // The instance is created but not kept
        ObservableBoolean()
    }

    /**
     * Held from onSubmit until onPinEntered; both stay empty strings until the form is first
     * submitted.
     */
    private var receiverMsisdn: String = ""
    private var privateCode: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {
        val binding=DataBindingUtil.inflate<FragmentCashOutByCodeBinding>(inflater,R.layout.fragment_cash_out_by_code,container,false)
        // Exposes this fragment as the layout's cashOutInfo variable; its public adapter and
        // handler are only assigned later, in onActivityCreated.
        binding.cashOutInfo=this
       return  binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The host activity must be CustomerCashOutV2Activity, or this cast throws
        // ClassCastException.
        presenter= CashOutPresenterImpl(activity as CustomerCashOutV2Activity)
        layoutCustomerCashOutHandler= PaymentCodeViewModel(ContactPickerViewModel(this, getString(R.string.account_metfone_phone_number),
            getString(R.string.registration_hint_enter_phone_number), R.drawable.ic_contact))
        layoutCustomerCashOutHandler.setListener(this)
        itemTransactionHandler = TransactionListViewModel(this, activity as BaseActivity)
        adapter = TransactionAdapter(R.layout.view_cashout_by_code_header,R.layout.item_cash_out_recent_transaction, itemTransactionHandler,this)
        // Results come back through showTransactions, which hands them to the adapter.
        itemTransactionHandler.loadRecentTransactions(RecentTransactionRequest("CUSTOMER_CASHOUT"))

    }


    /**
     * With isToTop true the remembered entry moves to the top of the list; with false it is
     * removed from the adapter.
     */
    override fun showFavoriteStatus(isToTop: Boolean) {
        if (isToTop) {
            adapter.moveToTop(transactionItem)
        } else {
            adapter.removeTransaction(transactionItem)
        }
    }

    override fun showTransactionDetail(transaction: Transaction) {
        layoutCustomerCashOutHandler.bindTransaction(transaction)
    }

    override fun showDeleteConfirm(transaction: Transaction) {
        // Sends a favourite request with the favourite label and flag true, then remembers the
        // entry for showFavoriteStatus.
        itemTransactionHandler.setFavorite(FavoriteRequest(transaction.transId, getString(R.string.favourite)), true)
        transactionItem = transaction
    }

    override fun showEditTransaction(transaction: Transaction) {
        // Works like showDeleteConfirm, but sends the delete label and flag false.
        itemTransactionHandler.setFavorite(FavoriteRequest(transaction.transId, getString(R.string.delete)), false)
        transactionItem = transaction
    }

    /**
     * Uses the number and code saved by onSubmit; without an earlier submit both are still empty
     * strings.
     */
    override fun onPinEntered(pinCode: String) {
        super.onPinEntered(pinCode)
        presenter.submitCashOut(receiverMsisdn, privateCode, pinCode)
    }

    override fun onSubmit(receiverMsisdn: String, privateCode: String) {
        this.receiverMsisdn = receiverMsisdn
        this.privateCode = privateCode
        showPinCodeDialog()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards contact-picker results to the form's session; when session is null the result
        // is dropped.
        layoutCustomerCashOutHandler.session?.handleActivityResult(requestCode, resultCode, data)
    }

    override fun showTransactions(transaction: List<Transaction>) {
        adapter.setTransactions(transaction)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
