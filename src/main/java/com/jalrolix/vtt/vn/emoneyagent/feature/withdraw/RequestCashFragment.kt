/*
 * Drives the request-cash tab, which works like the cash-out tab but also needs a transaction
 * content text. Submit is enabled only when both the amount and the content are non-empty. The
 * amount arrives through onTextChanged and is cached, content changes go through
 * TransContentObservable, and both paths call updateSubmitEnabled. Presenter, list handler and
 * adapter are created in onActivityCreated, after the view is bound. After reload opens the PIN
 * dialog, the entered PIN is passed with amount, currency and content to the presenter's withdraw
 * call.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.withdraw

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.databinding.BaseObservable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.jalrolix.vtt.vn.emoneyagent.BR
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.base.BaseFragment
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.AmountViewModel2
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel
import com.jalrolix.vtt.vn.emoneyagent.binding.WithdrawListBinding
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.FavoriteRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.RecentTransactionRequest
import com.jalrolix.vtt.vn.emoneyagent.util.StringUtil
import com.jalrolix.vtt.vn.emoneyagent.util.extension.formatAmount
import com.jalrolix.vtt.vn.emoneyagent.widget.TransactionAdapter

class RequestCashFragment: BaseFragment(), AmountViewModel2.OnTextChangedListener, TransactionListViewModel.TransactionListView {

    val amountInput: AmountViewModel2

    val transContent: TransContentObservable

    var description: ObservableField<String>
        private set
    val submitEnabled: ObservableBoolean

    private lateinit var presenter: WithdrawPresenter
    private lateinit var recentTransactionHandler: TransactionListViewModel

    lateinit var transactionItem: Transaction

    lateinit var adapter: TransactionAdapter<RequestCashFragment>
    /**
     * True when REQUEST_CASH_DESC is absent or empty. It is a plain field, not an observable, so
     * it must be set before the layout is bound, and onCreateView does this.
     */
    private var descriptionEmpty = false
    val isDescriptionEmpty: Boolean
        get() = descriptionEmpty
    init {
        amountInput = AmountViewModel2(this)
        submitEnabled = ObservableBoolean(false)
        description = ObservableField("")
        transContent = TransContentObservable()
    }

    /**
     * Last amount text reported by onTextChanged, cached so updateSubmitEnabled can check it when
     * only the content changes.
     */
    private var amount = ""

    /**
     * It is an inner class so its setter can reach the fragment's updateSubmitEnabled; every
     * assignment, including the one in showTransactionDetail, re-evaluates the submit button.
     */
    inner class TransContentObservable : BaseObservable() {
        var content: String = ""
            set(value) {
                field = value
                // tell bound views that the content changed
                notifyPropertyChanged(BR.content)
                updateSubmitEnabled()
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val cashOutDesc = WithdrawMoneyActivity.cashOutInfo?.appConfigs?.get("REQUEST_CASH_DESC")
        // A null or empty value leaves description at its initial empty string and only sets
        // descriptionEmpty.
        if (cashOutDesc != null && cashOutDesc.isNotEmpty()) {
            // extract description tag in AppConfigInfo to the display in description field
            descriptionEmpty = false
            description.set(HtmlCompat.fromHtml(cashOutDesc, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().replace("\n", "").trim())
        } else {
            descriptionEmpty = true
        }
        val binding = DataBindingUtil.inflate<WithdrawListBinding>(inflater, R.layout.fragment_withdraw_request_cash, container, false)
        binding.viewModel = this
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // RequestCashPresenter reports to the activity, which implements WithdrawView; a host of
        // another type fails the cast.
        presenter = RequestCashPresenter(activity as WithdrawMoneyActivity)
        recentTransactionHandler = TransactionListViewModel(this, activity as BaseActivity)
        adapter = TransactionAdapter(R.layout.view_request_cash_header, R.layout.view_cashout_recent_transaction, recentTransactionHandler, this)
        recentTransactionHandler.loadRecentTransactions(RecentTransactionRequest("REQUEST_CASH"))
    }

    override fun onTextChanged(amount: String) {
        this.amount = amount
        updateSubmitEnabled()
    }

    override fun showFavoriteStatus(isFavourite: Boolean) {
        if (isFavourite) {
            adapter.moveToTop(transactionItem)
        } else {
            adapter.removeTransaction(transactionItem)
        }
    }

    /**
     * With amount "50,000" and empty content the button stays off; typing "rent" as content turns
     * it on, and clearing the amount turns it off again.
     */
    fun updateSubmitEnabled() {
        if (!TextUtils.isEmpty(transContent.content) && !TextUtils.isEmpty(amount)) {
            submitEnabled.set(true)
        } else {
            submitEnabled.set(false)
        }
    }

    override fun showTransactionDetail(transaction: com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction) {
        amountInput.selectType(transaction.currency)
        amountInput.setText(StringUtil.formatNumber(transaction.transAmount))
        transContent.content = transaction.transContent
    }

    /**
     * Opens the PIN dialog; the withdraw request is sent once the PIN arrives in onPinEntered.
     */
    fun reload() {
        showPinCodeDialog()
    }

    /**
     * Marks the transaction as favourite and stores it for showFavoriteStatus, which moves it up
     * or removes it once the result comes back.
     */
    override fun showDeleteConfirm(transaction: com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction) {
        recentTransactionHandler.setFavorite(FavoriteRequest(transaction.transId, getString(R.string.favourite)), true)
        this.transactionItem = transaction
    }

    override fun showEditTransaction(transaction: com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction) {
        adapter.removeTransaction(transaction)
    }

    override fun onPinEntered(pinCode: String) {
        super.onPinEntered(pinCode)
        // The content is sent as it stands, while the amount text is first converted by
        // formatAmount.
        presenter.withdraw(amountInput.getText().formatAmount(), amountInput.selectedType, transContent.content, pinCode)
    }

    override fun showTransactions(transaction: List<Transaction>) {
        adapter.setTransactions(transaction)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
