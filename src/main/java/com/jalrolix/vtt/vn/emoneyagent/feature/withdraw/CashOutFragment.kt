/*
 * Drives the cash-out tab: it shows a description from shared app config, lists recent cash-out
 * transactions, and collects an amount and currency before asking for a PIN. The layout binds to
 * the fragment itself and reads amountInput, description and submitEnabled. Presenter, list
 * handler and adapter exist only after onActivityCreated, so every callback that uses them must
 * come later. Submit opens the PIN dialog, and the entered PIN sends the cash-out request.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.withdraw

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.base.BaseFragment
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.AmountViewModel2
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel
import com.jalrolix.vtt.vn.emoneyagent.binding.WithdrawActivityBinding
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.FavoriteRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.RecentTransactionRequest
import com.jalrolix.vtt.vn.emoneyagent.feature.cashout.CashoutPresenter
import com.jalrolix.vtt.vn.emoneyagent.feature.cashout.CashoutPresenterImpl
import com.jalrolix.vtt.vn.emoneyagent.util.StringUtil
import com.jalrolix.vtt.vn.emoneyagent.util.extension.formatAmount
import com.jalrolix.vtt.vn.emoneyagent.widget.TransactionAdapter

class CashOutFragment: BaseFragment(), AmountViewModel2.OnTextChangedListener, TransactionListViewModel.TransactionListView {
    companion object {

    }

    private var binding: WithdrawActivityBinding? = null

    private lateinit var presenter: CashoutPresenter

    private lateinit var recentTransactionHandler: TransactionListViewModel

    lateinit var transactionItem: Transaction

    lateinit var adapter: TransactionAdapter<CashOutFragment>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // description is read from the static cashOutInfo, which WithdrawMoneyActivity sets before
        // its pager creates this fragment. A missing config or key yields an empty string. The
        // HTML is reduced to plain text without newlines, so "<b>Fee</b> applies" becomes "Fee
        // applies".
        super.onCreateView(inflater, container, savedInstanceState)
        // extract description tag in AppConfigInfo to the display in description field
        description.set(HtmlCompat.fromHtml(WithdrawMoneyActivity.cashOutInfo?.appConfigs?.get("CASHOUT_DESC") ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY).toString().replace("\n", "").trim())
        val binding = DataBindingUtil.inflate<WithdrawActivityBinding>(inflater, R.layout.fragment_withdraw_cash_out, container, false)
        binding.viewModel = this
        this.binding = binding
        return this.binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both casts assume the host is WithdrawMoneyActivity, which is also a BaseActivity; any
        // other host throws ClassCastException here.
        presenter = CashoutPresenterImpl(activity as WithdrawMoneyActivity)
        recentTransactionHandler = TransactionListViewModel(this, activity as BaseActivity)
        // The adapter is built before the load starts because results come back through
        // showTransactions, which writes into the adapter.
        adapter = TransactionAdapter(R.layout.view_cashout_header, R.layout.view_cashout_recent_transaction, recentTransactionHandler,this)
        recentTransactionHandler.loadRecentTransactions(RecentTransactionRequest("CASH_OUT"))
    }

    /**
     * Submit is enabled exactly when the amount text is non-empty; no range or format check
     * happens here.
     */
    override fun onTextChanged(amount: String) {
        submitEnabled.set(!TextUtils.isEmpty(amount))
    }

    /**
     * Reports the outcome of the setFavorite call made in showDeleteConfirm and acts on the
     * transaction stored there: true moves it to the top, and false removes it from the list.
     */
    override fun showFavoriteStatus(isFavourite: Boolean) {
        if (isFavourite) {
            adapter.moveToTop(transactionItem)
        } else {
            adapter.removeTransaction(transactionItem)
        }
    }

    /**
     * Only opens the PIN dialog; the request itself is sent from onPinEntered.
     */
    fun onSubmitClick() {
        showPinCodeDialog()
    }

    override fun showTransactionDetail(transaction: com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction) {
        amountInput.selectType(transaction.currency)
        amountInput.setText(StringUtil.formatNumber(transaction.transAmount))
    }

    /**
     * Marks the transaction as favourite and keeps it in transactionItem for the
     * showFavoriteStatus callback.
     */
    override fun showDeleteConfirm(transaction: com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction) {
        recentTransactionHandler.setFavorite(FavoriteRequest(transaction.transId, getString(R.string.favourite)), true)
        transactionItem = transaction
    }

    override fun showEditTransaction(transaction: com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction) {
        adapter.removeTransaction(transaction)
    }

    override fun onPinEntered(pinCode: String) {
        super.onPinEntered(pinCode)
        // formatAmount converts the displayed text into the amount string the presenter sends,
        // together with the selected currency type and the PIN.
        presenter.requestCashout(amountInput.getText().formatAmount(), amountInput.selectedType, pinCode)
    }

    override fun showTransactions(transaction: List<Transaction>) {
        adapter.setTransactions(transaction)
    }

    val amountInput: AmountViewModel2

    var description: ObservableField<String>
        private set
    val submitEnabled: ObservableBoolean

    init {
        amountInput = AmountViewModel2(this)
        submitEnabled = ObservableBoolean(false)
        description = ObservableField("")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
