/*
 * Screen for topping up a phone number. It reads transfer info, a telecom list and an optional
 * earlier transaction from the launch extras, lists recent top-ups, and handles favourite changes.
 * To submit, onSubmit validates the input, stores the target, amount and index, and shows the PIN
 * dialog. onPinEntered then passes those values and the PIN to TopUpPresenter, whose success path
 * calls showReceipt to open the confirmation screen. Favourite requests go through
 * TransactionListViewModel, and their results come back through showFavoriteStatus.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.topup

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.transaction.presenter.TransactionConfirmFragment
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.PhoneNumberField
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TopUpViewModel
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel
import com.jalrolix.vtt.vn.emoneyagent.binding.TopUpActivityBinding
import com.jalrolix.vtt.vn.emoneyagent.data.model.Telecom
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.model.TransactionHistory
import com.jalrolix.vtt.vn.emoneyagent.data.model.VietnamTransferInfo
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.FavoriteRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.RecentTransactionRequest
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.TransferBaseActivity
import com.jalrolix.vtt.vn.emoneyagent.util.extension.formatAmount
import com.jalrolix.vtt.vn.emoneyagent.widget.TransactionAdapter
import kotlinx.android.synthetic.main.activity_topup.*

class TopUpActivity : TransferBaseActivity(), TopUpViewModel.Callback, TopUpView, TransactionListViewModel.TransactionListView {
    // Bound into the layout through setActivity; onSubmit sets it to true when a submit starts.
    val loadingState = ObservableBoolean()
    private var transferInfo: VietnamTransferInfo? = null
    private lateinit var presenter: TopUpPresenter
    // Loads recent TELCO_TOPUP transactions and sends favourite requests; this activity receives
    // its results as the TransactionListView.
    private val requestHandler = TransactionListViewModel(this, this)
    // Transaction from the latest favourite request, used by showFavoriteStatus to choose the row
    // to move or remove; reading it before any request has been sent throws.
    lateinit var transactionItem: Transaction
    lateinit var adapter: TransactionAdapter<TopUpActivity>
    lateinit var layoutTopUpHandler: TopUpViewModel
    companion object {
        // Builds the extras bundle that onCreate reads back.
        fun createArguments(info: VietnamTransferInfo, telecoms: List<Telecom>?): Bundle {
            return Bundle().apply {
                putParcelable("TOPUP_DISCOUNT_DESC", info)
                // A null list leaves the key out, so onCreate passes null to TopUpViewModel.
                telecoms?.let { telecomList -> putParcelableArrayList("TOPUP", ArrayList(telecomList)) }
            }
        }
    }

    override fun onError(error: BaseException) {
        handleException(error)
    }
    override fun getModel() {
        pauseDelegate();
    }
    override fun dispose() {
        resumeDelegate();
    }

    override fun onPinEntered(pinCode: String) {
        super.onPinEntered(pinCode)
        // targetInfo and amount are set only in onSubmit, so the PIN dialog must have been opened
        // from there or the !! throws.
        presenter.submitTopUp(targetInfo!!, amount!!, pinCode, selectedIndex)
    }
    override fun showTransactionDetail(transaction: Transaction) {
        layoutTopUpHandler.setTransaction(transaction)
        rcvTopup.scrollToPosition(0)
    }
    override fun showReceipt(transaction: Transaction) {
        nextScreen(getString(R.string.top_up), TransactionConfirmFragment.newInstance(transaction), false)
    }
    override fun showDeleteConfirm(transaction: Transaction) {
        // Both favourite paths send the transaction id with a label string and a flag; this path
        // passes true, and the reply arrives in showFavoriteStatus.
        requestHandler.setFavorite(FavoriteRequest(transaction.transId, getString(R.string.favourite)), true)
        transactionItem = transaction
    }
    override fun showEditTransaction(transaction: Transaction) {
        requestHandler.setFavorite(FavoriteRequest(transaction.transId, getString(R.string.delete)), false)
        transactionItem = transaction
    }
    override fun showTransactions(transactions: List<Transaction>) {
        adapter.setTransactions(transactions)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        layoutTopUpHandler.phoneField?.onActivityResult(requestCode, resultCode, data)
    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        layoutTopUpHandler.phoneField?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onSubmit(targetInfomation: String, amount: String, index: Int) {
        loadingState.set(true)
        // The amount is checked by validateInput against 0; on success the values are kept for
        // onPinEntered and the PIN dialog opens, otherwise an amount error is shown.
        if (validateInput(amount, 0)) {
            this.targetInfo = targetInfomation
            this.amount = amount
            this.selectedIndex = index
            showPinCodeDialog()
        } else {
            showErrorMessage(getString(R.string.topup_message_error_amount))
        }
    }

    override fun showFavoriteStatus(isFavorite: Boolean) {
        if (isFavorite) {
            // true moves the remembered row to the top of the list; false removes it.
            adapter.moveToTop(transactionItem)
        } else {
            adapter.removeTransaction(transactionItem)
        }
    }
    // Values captured in onSubmit and read in onPinEntered; selectedIndex defaults to 0.
    private var targetInfo: String? = null
    private var amount: String? = null
    private var selectedIndex: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        presenter = TopUpPresenterImpl(this)
        getTitle2().set(getString(R.string.top_up))
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView(this, R.layout.activity_topup) as TopUpActivityBinding
        binding.setActivity(this)
        // Extras built by createArguments are stored under this key; a missing bundle leaves
        // transferInfo and the telecom list null.
        val bundle = intent.getBundleExtra("ExtrasArguments")
        transferInfo = bundle?.getParcelable("TOPUP_DISCOUNT_DESC")
        layoutTopUpHandler = TopUpViewModel(PhoneNumberField(this, getString(R.string.receiver_phone_number), getString(R.string.registration_hint_enter_phone_number), R.drawable.ic_contact), bundle?.getParcelableArrayList("TOPUP"))
        layoutTopUpHandler.callback = this
        // The description may contain HTML; it is shown as plain single-line text
        val discountDesc = transferInfo?.appConfigs?.get("TOPUP_DISCOUNT_DESC").orEmpty().replace("\n","").trim()
        if(discountDesc.isNotEmpty()){
            // Newlines are stripped again after conversion because fromHtml with flag 0 (legacy
            // mode) adds them around block elements; for example "<p>5%\n off</p>" becomes "5%
            // off".
            tvTopUpDiscount.text = HtmlCompat.fromHtml(discountDesc,0).toString().replace("\n","").trim()
        }
        else
            viewDiscount.visibility = View.GONE
        requestHandler.loadRecentTransactions(RecentTransactionRequest("TELCO_TOPUP"))
        // An optional TransactionHistory prefills the form; its transMsisdn must be non-null or
        // the !! throws, and its amount is reformatted with formatAmount.
        bundle?.getSerializable("TransObject")?.let {
            val item = it as TransactionHistory
            layoutTopUpHandler.phoneField?.phoneNumber = item.transMsisdn!!
            layoutTopUpHandler.amountField.setText(it.amount.toString().formatAmount())
        }
        adapter = TransactionAdapter(R.layout.item_topup_header, R.layout.item_topup_recent_transaction, requestHandler, this)
    }

    override fun onDestroy() {
        // The phone field is detached before the base class finishes destruction.
        layoutTopUpHandler.detachPhoneField()
        super.onDestroy()
    }

}
