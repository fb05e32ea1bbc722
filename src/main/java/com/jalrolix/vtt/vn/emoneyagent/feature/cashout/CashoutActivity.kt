/*
 * Runs the cashout screen: an amount and PIN go to the presenter, whose result opens a
 * confirmation screen. Recent transactions load through transactionLoader into adapter, and
 * favorite changes return through showFavoriteStatus. The presenter calls dispose when its request
 * starts and getModel when it ends, mapped here to resumeDelegate and pauseDelegate.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.cashout

import android.os.Bundle
import android.text.TextUtils
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.confirmation.ConfirmationFragment
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.AmountViewModel2
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel.TransactionListView
import com.jalrolix.vtt.vn.emoneyagent.util.StringUtil
import com.jalrolix.vtt.vn.emoneyagent.data.model.AppConfigInfo
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.FavoriteRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.RecentTransactionRequest
import com.jalrolix.vtt.vn.emoneyagent.binding.CashoutActivityBinding
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.TransferBaseActivity
import com.jalrolix.vtt.vn.emoneyagent.util.extension.formatAmount
import com.jalrolix.vtt.vn.emoneyagent.widget.TransactionAdapter

class CashoutActivity : TransferBaseActivity(), CashoutView, AmountViewModel2.OnTextChangedListener, TransactionListView {

    private lateinit var presenter: CashoutPresenter
    /**
     * Called by the presenter when its cashout request finishes, successfully or not.
     */
    override fun getModel() {
        pauseDelegate()
    }
    /**
     * Called by the presenter when its cashout request is subscribed, before any result arrives.
     */
    override fun dispose() {
        resumeDelegate()
    }
    companion object {
    }
    private var appConfigInfo: AppConfigInfo? = null
    lateinit var transactionItem: Transaction
    lateinit var adapter: TransactionAdapter<CashoutActivity>
    /**
     * Passes this activity as its text-change listener, so typing in the amount drives
     * onTextChanged.
     */
    private val amountForm = AmountViewModel2(this)
    private val submitEnabled = ObservableBoolean(false)
    private var description: ObservableField<String> = ObservableField("")
    private val transactionLoader = TransactionListViewModel(this, this)

    override fun onTextChanged(text: String) {
        // Any non-empty amount, even "0", enables submit; an empty field disables it.
        submitEnabled.set(TextUtils.isEmpty(text).not())
    }


    override fun onPinEntered(pin: String) {
        super.onPinEntered(pin)
        // The amount text goes through formatAmount, and the selected currency type is sent as
        // amountType along with the PIN.
        presenter.requestCashout(amountForm.getText().formatAmount(), amountForm.selectedType, pin)
    }

    override fun showTransactionDetail(item: Transaction) {
        with(amountForm) {
            // Prefills the form from a recent transaction: its currency selects the type and its
            // amount is reformatted with StringUtil.formatNumber.
            selectType(item.currency)
            setText(StringUtil.formatNumber(item.transAmount))
        }
    }

    override fun showReceipt(transaction: Transaction) {
        nextScreen("", ConfirmationFragment.newInstance(transaction))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        presenter = CashoutPresenterImpl(this)
        getTitle2().set(getString(R.string.cash_out))
        appConfigInfo = intent?.getBundleExtra("ExtrasArguments")?.getParcelable("cash_out_desc_info")
        // The description is configured as HTML; show it as single-line plain text
        val html = appConfigInfo?.appConfigs?.get("CASHOUT_DESC") ?: ""
        val wordtoSpan = HtmlCompat.fromHtml(html, 0)
        // For example "<b>Limit</b><br>5,000" gives "Limit\n5,000" from fromHtml, then
        // "Limit5,000" once newlines are removed.
        description.set(wordtoSpan.toString().replace("\n", "").trim())
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<CashoutActivityBinding>(this, R.layout.activity_cash_out).apply {
            activity = this@CashoutActivity
        }
        // The adapter must exist before the load below, because showTransactions writes to this
        // lateinit field.
        adapter = TransactionAdapter(R.layout.view_cashout_header, R.layout.view_cashout_recent_transaction, transactionLoader, this)
        transactionLoader.loadRecentTransactions(RecentTransactionRequest("CUSTOMER_CASHOUT"))
    }

    override fun onDestroy() {
        presenter.dispose()
        super.onDestroy()
    }

    override fun showDeleteConfirm(item: Transaction) {
        val favoriteRequest = FavoriteRequest(item.transId, getString(R.string.favourite))
        transactionLoader.setFavorite(favoriteRequest, true)
        // Remembered so showFavoriteStatus knows which row to move or remove when the loader
        // reports back.
        transactionItem = item
    }

    override fun showEditTransaction(item: Transaction) {
        val favoriteRequest = FavoriteRequest(item.transId, getString(R.string.delete))
        transactionLoader.setFavorite(favoriteRequest, false)
        transactionItem = item
    }

    override fun showError(e: BaseException) {
        navigator?.handleError(e)
    }

    override fun showTransactions(item: List<Transaction>) {
        adapter.setTransactions(item)
    }

    override fun showFavoriteStatus(isSuccess: Boolean) {
        // Success moves the remembered item to the top of the list; failure removes it from the
        // list.
        if (isSuccess) {
            adapter.moveToTop(transactionItem)
        } else {
            adapter.removeTransaction(transactionItem)
        }
    }

}
