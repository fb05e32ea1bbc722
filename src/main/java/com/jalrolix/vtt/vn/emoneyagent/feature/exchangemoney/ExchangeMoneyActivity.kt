/*
 * Runs the money-exchange screen: the user enters an amount in a DocumentTypeField, the reset
 * callback checks it and opens a PIN dialog, and the entered PIN starts the presenter's exchange
 * request. The presenter replies through the ExchangeMoneyView methods, either passing an error to
 * handleException or opening TransactionConfirmFragment with the built Transaction. The presenter
 * calls dispose when the request starts and hideLoading when it ends, and these forward to
 * resumeDelegate and pauseDelegate.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.exchangemoney

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.util.helper.MessageDialogs
import com.jalrolix.vtt.vn.emoneyagent.transaction.presenter.TransactionConfirmFragment
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.DocumentTypeField
import com.jalrolix.vtt.vn.emoneyagent.binding.ExchangeMoneyActivityBinding
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.TransferBaseActivity
import com.jalrolix.vtt.vn.emoneyagent.util.extension.formatAmount

class ExchangeMoneyActivity : TransferBaseActivity(), DocumentTypeField.DocumentTypeResetListener,
    ExchangeMoneyView {

    private lateinit var presenter: ExchangeMoneyPresenter
    val amountField = DocumentTypeField(this, true)
    var loadingState = ObservableBoolean()
    val headerAdapter: ExchangeMoneyHeaderAdapter =
        ExchangeMoneyHeaderAdapter()

    override fun showError(error: BaseException) {
        handleException(error)
    }

    override fun dispose() {
        resumeDelegate()
    }

    override fun onPinEntered(pinCode: String) {
        super.onPinEntered(pinCode)
        // Sends the field's type as the currency and the amount after formatAmount, together with
        // the PIN just entered.
        presenter.exchange(
            amountField.type.toString(),
            amountField.value.formatAmount(),
            pinCode
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The presenter is set before super.onCreate, so this lateinit is initialised before any
        // later callback, such as onPinEntered, reads it.
        presenter = ExchangeMoneyPresenterImpl(this)
        getTitle2().set(getString(R.string.account_exchange_money))
        headerAdapter.setExtra(this)
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ExchangeMoneyActivityBinding>(
            this,
            R.layout.activity_exchange_money
        ).apply {
            activity = this@ExchangeMoneyActivity
        }
        // A single empty transaction backs the header row
        headerAdapter.replaceItems(listOf(Transaction()))
    }

    override fun showTransaction(transactions: Transaction) {
        // loadingState is raised before the confirmation fragment is opened with the built
        // transaction.
        loadingState.set(true)
        nextScreen(
            getString(R.string.account_exchange_money),
            TransactionConfirmFragment.newInstance(transactions),
            true
        )
    }

    override fun onReset() {
        // An empty amount only shows the hint error message; any non-empty text goes on to the PIN
        // dialog, with no further check here.
        if (amountField.value.isEmpty()) MessageDialogs.showMessage(
            this,
            getString(R.string.metfone_bill_payment_amount_hint_error)
        )
        else
            showPinCodeDialog()
    }

    override fun hideLoading() {
        pauseDelegate()
    }

    override fun getModel() = hideLoading()
}
