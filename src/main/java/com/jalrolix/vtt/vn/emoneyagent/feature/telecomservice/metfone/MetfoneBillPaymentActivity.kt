/*
 * Drives a bill payment screen. The user enters or picks an account and asks the presenter for the
 * debit. The response fills the bill header and a list of extras, and paying opens a PIN dialog
 * whose PIN is sent to submitPayment with the stored selection. The account field's enabled state
 * doubles as the mode: enabled means no bill is loaded and the button checks the account, and
 * disabled means a bill is shown and the button clears it. Extras live in one mutable list that is
 * pushed to extraAdapter with replaceItems. Recent transactions load into a TransactionAdapter
 * whose header holds the bill and package layouts.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.metfone

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.RecyclerView
import com.rengwuxian.materialedittext.MaterialEditText
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.util.helper.MessageDialogs
import com.jalrolix.vtt.vn.emoneyagent.transaction.presenter.TransactionConfirmFragment
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.BillPaymentViewModel
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.ExtraItemViewModel
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.PhoneNumberField
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel
import com.jalrolix.vtt.vn.emoneyagent.data.model.Extra
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.model.VietnamTransferInfo
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.FavoriteRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.RecentTransactionRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.MetfoneBillResponse
import com.jalrolix.vtt.vn.emoneyagent.binding.MetfoneBillPaymentActivityBinding
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.TransferBaseActivity
import com.jalrolix.vtt.vn.emoneyagent.util.extension.hideKeyboard
import com.jalrolix.vtt.vn.emoneyagent.widget.TransactionAdapter

class MetfoneBillPaymentActivity : TransferBaseActivity(), BillPaymentViewModel.BillPaymentListener, ExtraItemViewModel.ExtraListener, MetfoneBillPaymentView, TransactionListViewModel.TransactionListView, PhoneNumberField.Listener {

    /**
     * Read from the launch intent in onCreate. It stays null when the bundle or parcelable is
     * absent, and the discount text then falls back to empty.
     */
    private var transferInfo: VietnamTransferInfo? = null
    lateinit var adapter: TransactionAdapter<MetfoneBillPaymentActivity>
    lateinit var layoutReceiverMsisdnTopUpHandler: PhoneNumberField
    lateinit var layoutMetfoneBillPaymentHandler: BillPaymentViewModel
    private lateinit var itemRecentTransactionHandler: TransactionListViewModel
    private lateinit var presenter: MetfoneBillPaymentPresenter
    lateinit var transactionItem: Transaction
    /**
     * Set in onPayRequested and read in onPinEntered, so the chosen index and extra id survive
     * while the PIN dialog is open.
     */
    private var selectedIndex: Int = 0
    private var selectedExtraId: String = ""
    var loadingState = ObservableBoolean()


    companion object {
        // Stores the info under the key that onCreate reads back. onCreate looks for this bundle
        // under the "ExtrasArguments" intent extra.
        fun createArguments(info: VietnamTransferInfo): Bundle {
            val bundle = Bundle()
            bundle.putParcelable("METFONE_DISCOUNT_DESC", info)
            return bundle
        }
    }

    override fun onAmountMissing() {
        MessageDialogs.showMessage(this, getString(R.string.metfone_bill_payment_amount_hint_error))
    }

    /**
     * return@forEach only ends the current lambda call, like continue, so every chosen extra is
     * cleared before the debit amount is shown.
     */
    override fun onAmountChanged(amount: String) {
        extras.forEach {
            if (it.isChoose) {
                it.isChoose = false
                return@forEach
            }
        }
        extraAdapter.replaceItems(extras)
        layoutMetfoneBillPaymentHandler.showDebitAmount()
        hideKeyboard()
    }

    /**
     * Looks both layouts up inside the adapter's header view holder, so adapter must already be
     * created in onCreate.
     */
    private fun setPackageVisibility(visibility: Int) {
        adapter.headerViewHolder.itemView.findViewById<LinearLayout>(R.id.packageLayout).visibility = visibility
        adapter.headerViewHolder.itemView.findViewById<View>(R.id.billLayout).visibility = visibility
    }

    /**
     * Maps the view's getModel hook onto pauseDelegate; dispose below maps its counterpart onto
     * resumeDelegate.
     */
    override fun getModel() {
        pauseDelegate()
    }

    /**
     * Returns to account-entry mode by re-enabling the field and restoring the check label. The
     * list is emptied, but replaceItems is not called here.
     */
    override fun clearBillInfo() {
        val accountText = findViewById<MaterialEditText>(R.id.edtAccount)
        accountText.isEnabled = true
        val checkBill = findViewById<TextView>(R.id.btnCheckAccount)
        checkBill.text = getString(R.string.metfone_bill_payment_check_account)

        extras.clear()
        setPackageVisibility(View.GONE)
    }

    // Checks the entered account, or clears the shown bill when the account field is locked
    fun onCheckAccountClick() {
        val accountText = findViewById<MaterialEditText>(R.id.edtAccount)
        if (accountText.isEnabled) {
            // An empty account stops here with an invalid-number message, so no request is sent.
            // The !! relies on the field returning non-null text.
            if (accountText.text!!.isEmpty()) {
                MessageDialogs.showMessage(this, getString(R.string.registration_message_error_invalid_phone_number))
                return
            }
            presenter.requestDebit(accountText.text.toString())
        } else {
            setPackageVisibility(View.GONE)
            val checkBill = findViewById<TextView>(R.id.btnCheckAccount)
            checkBill.text = getString(R.string.metfone_bill_payment_check_account)
            layoutMetfoneBillPaymentHandler.reset()
            accountText.isEnabled = true
            accountText.setText(null)
            extras.clear()
            extraAdapter.replaceItems(extras)
        }
    }

    /**
     * Locks the account field so the loaded bill stays tied to the checked account.
     */
    override fun showBillInfo(metfoneBillDebitResponse: MetfoneBillResponse) {
        val accountText = findViewById<MaterialEditText>(R.id.edtAccount)
        accountText.isEnabled = false
        val checkBill = findViewById<TextView>(R.id.btnCheckAccount)
        checkBill.text = getString(R.string.metfone_bill_payment_clear)
        // Clearing before addAll keeps a second check from appending to the previous bill's
        // extras. notifyDataSetChanged then redraws the header that holds the bill.
        extras.clear()
        val rcvBill = findViewById<RecyclerView>(R.id.rcvBill)
        rcvBill.visibility = View.VISIBLE
        setPackageVisibility(View.VISIBLE)
        layoutMetfoneBillPaymentHandler.bindDebitResponse(metfoneBillDebitResponse)
        extras.addAll(metfoneBillDebitResponse.listExtra)
        extraAdapter.replaceItems(extras)
        adapter.notifyDataSetChanged()
    }

    /**
     * Only records the selection and opens the PIN dialog; the payment itself is sent from
     * onPinEntered.
     */
    override fun onPayRequested(index: Int, extraId: String) {
        loadingState.set(true)
        showPinCodeDialog()
        selectedIndex = index
        selectedExtraId = extraId
    }

    override fun onPinEntered(pinCode: String) {
        super.onPinEntered(pinCode)
        val accountText = findViewById<MaterialEditText>(R.id.edtAccount)
        // The first argument is a fixed "0". The account is read again from the field at PIN time
        // and sent together with the index and extra id stored by onPayRequested.
        presenter.submitPayment("0", accountText.text.toString(), selectedIndex, selectedExtraId, pinCode)
    }

    /**
     * The presenter, title and both handlers are set before super.onCreate and before the binding
     * receives this activity, so they already exist when the layout is bound.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        presenter = MetfoneBillPaymentPresenterImpl(this)
        getTitle2().set(getString(R.string.metfone_bill_payment))

        layoutMetfoneBillPaymentHandler = BillPaymentViewModel()
        layoutMetfoneBillPaymentHandler.setListener(this)
        val phoneLabel = getString(R.string.account_metfone_phone_number)
        val hint = getString(R.string.registration_hint_enter_phone_number)
        layoutReceiverMsisdnTopUpHandler = PhoneNumberField(this, phoneLabel, hint, R.drawable.ic_contact)
        layoutReceiverMsisdnTopUpHandler.listener = this
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<MetfoneBillPaymentActivityBinding>(this, R.layout.activity_metfonebillpayment)
                .also { it.setActivity(this) }


        val transferInfoArguments = intent.getBundleExtra("ExtrasArguments")
        transferInfo = transferInfoArguments?.getParcelable("METFONE_DISCOUNT_DESC")
        val discountText = findViewById<TextView>(R.id.tvMetfoneDiscount)
        // Parses the configured description as HTML, keeps only its plain text and strips
        // newlines; a missing config yields empty text.
        discountText.text = HtmlCompat.fromHtml(transferInfo?.appConfigs?.get("METFONE_DISCOUNT_DESC")
                ?: "", 0).toString().replace("\n", "").trim()
        itemRecentTransactionHandler = TransactionListViewModel(this, this)
        // Requests recent transactions of this bill type; the list comes back through
        // showTransactions into adapter.
        itemRecentTransactionHandler.loadRecentTransactions(RecentTransactionRequest("TELCO_METFONE_BILL"))

        adapter = TransactionAdapter(R.layout.view_metfone_header, R.layout.view_metfone_recent_transaction, itemRecentTransactionHandler, this)

        extraAdapter.setExtra(this)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to the phone field so it can handle its own requests.
        layoutReceiverMsisdnTopUpHandler.onActivityResult(requestCode, resultCode, data)
    }

    override fun onPhoneNumberChanged(info: String) {
        val accountText = findViewById<MaterialEditText>(R.id.edtAccount)
        accountText.setText(info)
    }

    override fun showDeleteConfirm(transaction: Transaction) {
        // Sends the delete as a favorite request with false. The transaction is kept so that
        // showFavoriteStatus can remove that row.
        itemRecentTransactionHandler.setFavorite(FavoriteRequest(transaction.transId, getString(R.string.delete)), false)
        transactionItem = transaction

    }

    /**
     * Acts on the item last stored by showDeleteConfirm or showEditTransaction: true moves it to
     * the top, and false removes it from the list.
     */
    override fun showFavoriteStatus(favorite: Boolean) {
        if (favorite)
            adapter.moveToTop(transactionItem)
        else
            adapter.removeTransaction(transactionItem)
    }

    override fun showEditTransaction(transaction: Transaction) {
        itemRecentTransactionHandler.setFavorite(FavoriteRequest(transaction.transId, getString(R.string.favourite)), true)
        transactionItem = transaction
    }

    /**
     * Fills the account from a past transaction's paymentCode and returns to check mode, so the
     * account must be checked again before paying.
     */
    override fun showTransactionDetail(transaction: Transaction) {
        val accountText = findViewById<MaterialEditText>(R.id.edtAccount)
        accountText.isEnabled = true
        findViewById<MaterialEditText>(R.id.edtAccount).setText(transaction.paymentCode)
        val checkBill = findViewById<TextView>(R.id.btnCheckAccount)
        checkBill.text = getString(R.string.metfone_bill_payment_check_account)

        extras.clear()
        extraAdapter.replaceItems(extras)
        val packageLayout = adapter.headerViewHolder.itemView.findViewById<LinearLayout>(R.id.packageLayout)
        // If a bill package is showing, the bill handler is reset and its debit amount shown
        // again.
        if (packageLayout.visibility == View.VISIBLE) {
            layoutMetfoneBillPaymentHandler.reset()
            layoutMetfoneBillPaymentHandler.showDebitAmount()
        }
    }


    override fun showTransaction(transactions: Transaction) {
        // Clears focus from the account field before moving on to the confirmation fragment for
        // this transaction.
        findViewById<MaterialEditText>(R.id.edtAccount).clearFocus()
        val title = getString(R.string.metfone_bill_payment)
        nextScreen(title, TransactionConfirmFragment.newInstance(transactions), true)
    }

    override fun showTransactions(transaction: List<Transaction>) {
        adapter.setTransactions(transaction)
    }

    override fun showError(error: BaseException) {
        handleException(error)
    }

    override fun dispose() {
        resumeDelegate()
    }

    val extraAdapter = MetfoneExtrasAdapter()
    val extraItemViewModel: ExtraItemViewModel = ExtraItemViewModel(this)
    /**
     * Mutated in place and pushed to extraAdapter with replaceItems after each change.
     */
    private var extras: MutableList<Extra> = mutableListOf()


    /**
     * Toggles the tapped extra and clears any other, so at most one stays chosen. For example,
     * with A chosen, tapping B leaves B chosen and A cleared, while tapping A again leaves none
     * chosen. The handler is then told of the tapped extra whatever its new state.
     */
    override fun onExtra(extra: Extra) {
        extras.forEach {
            if (it.extraId == extra.extraId)
                it.isChoose = !it.isChoose
            else if(it.isChoose) {
                it.isChoose = false
            }
        }
        extraAdapter.replaceItems(extras)
        layoutMetfoneBillPaymentHandler.selectExtra(extra)
        hideKeyboard()
    }
}
