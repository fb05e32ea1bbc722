/*
 * Runs the add-money flow for one saving account passed in the launching intent. Continuing on the
 * form opens the PIN dialog, and the entered PIN starts the init request. The init response opens
 * a ConfirmationFragment. Confirming there sends the confirm request, whose response shows the
 * success screen. The activity is the form presenter's listener, the submit presenter's
 * AddMoneyView and the fragment's confirm listener, so every step calls back here. After success,
 * back finishes the activity.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.accountinformation.addmoney

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.binding.AddMoneyBinding
import com.jalrolix.vtt.vn.emoneyagent.data.model.SavingAccount
import com.jalrolix.vtt.vn.emoneyagent.data.model.SavingAccountConfirmation
import com.jalrolix.vtt.vn.emoneyagent.data.model.SavingAccountSuccess
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.SavingAccountAddMoneyConfirmRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.SavingAccountAddMoneyInitRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.SavingAccountAddMoneyResponse
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.confirmation.ConfirmationFragment
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.success.SavingAccountSuccessFragment
import com.jalrolix.vtt.vn.emoneyagent.pincodeconfirmation.PinCodeConfirmDialog
import com.jalrolix.vtt.vn.emoneyagent.util.BaseScreen
import com.jalrolix.vtt.vn.emoneyagent.util.extension.stripAmountSeparators

class SavingAccountAddMoneyActivity : BaseScreen(), AddMoneyPresenter.EventListener, AddMoneyView, ConfirmationFragment.OnConfirmListener {
    /**
     * Null until onCreate runs, so the later callbacks read it through safe calls or !!.
     */
    private  var presenter: AddMoneyPresenter? = null
    private var success: Boolean = false

    private val submitPresenter: AddMoneySubmitPresenter by lazy { AddMoneySubmitPresenter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // account!! below throws when either the ExtrasArguments bundle or its SAVING_ACCOUNT
        // entry is missing.
        val bundle = intent.getBundleExtra("ExtrasArguments")
        val account = bundle?.getParcelable<SavingAccount>("SAVING_ACCOUNT")
        val binding: AddMoneyBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_saving_account_add_money)
        presenter = AddMoneyPresenter(account!!).also {
            it.eventListener = this
            // The otp text starts as the screen title, the same value that startSmsRetriever
            // restores.
            it.otp = getString(R.string.saving_account_add_more_money_title)
        }
        binding.handler = presenter
    }

    override fun onContinue() {
        showPinCodeDialog()
    }

    override fun onCancel() {
        // Cancel goes through onBackPressed, so after a success it also finishes the activity.
        onBackPressed()
    }

    override fun extractPinCode(title: String) {
        // Enables the presenter and shows the given title as its otp text; startSmsRetriever
        // reverses both.
        presenter?.isEnabled = true
        presenter?.otp = title
    }

    override fun startSmsRetriever() {
        presenter?.isEnabled = false
        presenter?.otp = getString(R.string.saving_account_add_more_money_title)
    }

    override fun onPinEntered(pinCode: String) {
        super.onPinEntered(pinCode)
        // Built from the selected amount type, the account number, the amount with separators
        // stripped and the PIN. Each !! throws if the type or account number is unset, and
        // request!! throws if presenter is null.
        val request = presenter?.run {
            SavingAccountAddMoneyInitRequest(
                    amountField.selectedType!!,
                    savingAccount.accountNumber!!,
                    amountField.getText().stripAmountSeparators(),
                    pinCode)
        }
        submitPresenter.submitInit(request!!)
    }

    override fun onBackPressed() {
        // Once the confirm has succeeded, back closes the activity instead of using the default
        // back handling.
        if (success) finish() else super.onBackPressed()
    }

    private fun showConfirmationScreen(data: SavingAccountConfirmation) {
        val title = getString(R.string.saving_account_add_more_money_title)
        val fragment = ConfirmationFragment().apply {
            // Passing the activity as listener routes the fragment's confirm action to onConfirm.
            setup(data, this@SavingAccountAddMoneyActivity, this@SavingAccountAddMoneyActivity.getString(R.string.change_device_confirm_button))
        }

        nextScreen(title, R.id.container, fragment)
    }

    override fun onConfirm(pin: String, otp: String, transId: String) {
        // transId, pin and otp come from the confirmation screen, which was filled from the init
        // response.
        submitPresenter.submitConfirm(SavingAccountAddMoneyConfirmRequest(transId, pin, otp))
    }

    override fun showAddMoneyInit(response: SavingAccountAddMoneyResponse) {
        // Merges the init response with the presenter's account and interest rate. presenter!!
        // throws if it is null. Amount, fee, currency, transId and the OTP flags are set after
        // construction.
        val data = SavingAccountConfirmation(
                transactionType = "SAVING_ACCOUNT_ADD_MORE_MONEY",
                savingAccount = presenter?.savingAccount,
                interestType = response.rollOverType,
                interestRate = presenter!!.savingAccount.interestRate,
                startDate = response.startDate,
                endDate = response.endDate)
        data.apply {
            amount = response.amount
            fee = response.fee
            currency = response.currency
            transId = response.transId
            requireOtp = response.requireOtp
            expiredOtp = response.expiredOtp
        }
        showConfirmationScreen(data)
    }

    override fun showAddMoneyConfirm(response: SavingAccountAddMoneyResponse) {
        // success is set first so that later back presses finish the activity, and result code
        // 1000 goes to the caller.
        success = true
        setResult(1000)
        // getUser() is called twice, and each call throws if no user info is stored; a null
        // rollOverType or a null name text shows as "--".
        val data = SavingAccountSuccess(
                response.transId,
                submitPresenter.getUser().name,
                submitPresenter.getUser().msisdn,
                response.savingAccountBalance,
                response.fee,
                response.accountNumber,
                response.interestRate?.newTermFormat(),
                response.rollOverType?.nameText() ?: "--",
                response.balance,
                response.currency,
                response.amount,
                transactionType = "SAVING_ACCOUNT_ADD_MORE_MONEY",
                startDate = response.startDate,
                endDate = response.endDate)
        showSuccessScreen(data)
    }

    private fun showSuccessScreen(data: SavingAccountSuccess) {
        val title = getString(R.string.saving_account_add_more_money_title)
        val fragment = SavingAccountSuccessFragment().apply {
            setSuccess(data)
        }
        // Unlike the confirmation screen, the success screen is pushed with the extra true
        // argument.
        nextScreen(title, R.id.container, fragment, true)
    }

    override fun showError(error: BaseException) {
        // After the navigator handles the error, the PIN dialog is cleared for another entry if it
        // is still present under that tag; if it is absent, the as? cast yields null and nothing
        // happens.
        navigator?.handleError(error)
        (supportFragmentManager.findFragmentByTag("PinCodeInputDialog") as? PinCodeConfirmDialog)?.clearPin()
    }

    /**
     * The submit presenter calls this when a request ends; it pauses the delegate.
     */
    override fun getModel() {
        pauseDelegate()
    }

    /**
     * The submit presenter calls this as a request is subscribed; it resumes the delegate.
     */
    override fun dispose() {
        resumeDelegate()
    }
}
