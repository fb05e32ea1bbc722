/*
 * Shows one saving account taken from the launching intent and drives two flows through
 * AccountInformationPresenter. For recent transactions, the PIN button opens the PIN dialog. The
 * entered PIN is then sent with the account number and currency, and the response is pushed as a
 * RecentTransactionsFragment. For finalization, finalizeSaving sends an init request, and the
 * response becomes a ConfirmationFragment whose onConfirm sends transId, PIN and OTP. A success
 * shows SavingAccountSuccessFragment and sets result 1000. isFinalizeMode records which flow was
 * started last, and isFinalized makes back navigation finish with 1000.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.accountinformation

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.pincodeconfirmation.PinCodeConfirmDialog
import com.jalrolix.vtt.vn.emoneyagent.pincodeconfirmation.PinCodeListener
import com.jalrolix.vtt.vn.emoneyagent.data.model.SavingAccount
import com.jalrolix.vtt.vn.emoneyagent.data.model.SavingAccountConfirmation
import com.jalrolix.vtt.vn.emoneyagent.data.model.SavingAccountSuccess
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.SavingAccountFinalizeConfirmRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.SavingAccountFinalizeInitRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.SavingAccountRecentTransactionRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.SavingAccountFinalizeResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.SavingAccountRecentTransactionResponse
import com.jalrolix.vtt.vn.emoneyagent.binding.ActivitySavingAccountInformationBinding
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.accountinformation.addmoney.SavingAccountAddMoneyActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.confirmation.ConfirmationFragment
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.success.SavingAccountSuccessFragment
import com.jalrolix.vtt.vn.emoneyagent.util.BaseScreen
import com.jalrolix.vtt.vn.emoneyagent.util.extension.AmountFormatter.formatDate

class SavingAccountInformationActivity : BaseScreen(), SavingAccountInfoLayout.Listener, SavingAccountInformationView,
    PinCodeListener, ConfirmationFragment.OnConfirmListener {

    /**
     * Readable from outside: set true by finalizeSaving and false again by showPinCodeDialog2.
     */
    var isFinalizeMode = false
        private set
    /**
     * Set only in showFinalizeSuccess; once true, onBackPressed finishes with result 1000.
     */
    private var isFinalized = false
    private lateinit var layoutBinding: SavingAccountInfoLayout
    private lateinit var savingAccount: SavingAccount

    /**
     * One dialog instance is reused for every PIN prompt, which is why onPinEntered clears its PIN
     * after each entry.
     */
    private val pinCodeFragment: PinCodeConfirmDialog by lazy {
        PinCodeConfirmDialog()
    }


    private val presenter: AccountInformationPresenter by lazy {AccountInformationPresenter(this)}


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivitySavingAccountInformationBinding = DataBindingUtil.setContentView(this, R.layout.activity_saving_account_information)
        // The !! throws NullPointerException when the intent lacks the ExtrasArguments bundle or
        // its SAVING_ACCOUNT parcelable, so callers must supply both.
        savingAccount = intent?.getBundleExtra("ExtrasArguments")?.getParcelable<SavingAccount>("SAVING_ACCOUNT")!!
        // The same model instance is bound to the layout and kept in layoutBinding, so
        // startSmsRetriever and extractPinCode can later change its otp and isEnabled.
        binding.setViewModel(SavingAccountInfoLayout(savingAccount).apply {
            otp = getString(R.string.saving_account_saving_information)
            eventListener = this@SavingAccountInformationActivity
        }.also {
            layoutBinding = it
        })
        initListeners()
    }


    private fun initListeners() {
    }

    override fun finalizeSaving() {
        isFinalizeMode = true
        presenter.initFinalize(SavingAccountFinalizeInitRequest(savingAccount.accountNumber, savingAccount.currency))
    }


    /**
     * Missing response parts fall back to "--". For example, a null rollOverType shows "--" as the
     * interest type text while interestType stays null.
     */
    override fun showFinalizeConfirmation(response: SavingAccountFinalizeResponse) {
        showConfirmationDialog(
            SavingAccountConfirmation(
                response.interestRate?.termFormat(formatDate(response.startDate), formatDate(response.endDate))
                    ?: "--",
                response.rollOverType?.nameText() ?: "--",
                "SAVING_ACCOUNT_FINALIZE_ACCOUNT",
                response.accountNumber,
                interestType = response.rollOverType,
                interestRate = response.interestRate,
                startDate = response.startDate,
                endDate = response.endDate
            ).apply {
                fee = response.fee
                balance = response.savingAccountBalance
                transId = response.transId
                currency = response.currency
                requireOtp = response.requireOtp
                expiredOtp = response.expiredOtp
            }
        )
    }

    /**
     * Passes this activity, which implements OnConfirmListener, to setup along with the confirm
     * button label.
     */
    private fun showConfirmationDialog(confirmation: SavingAccountConfirmation) {
        nextScreen(getString(R.string.saving_account_finalize_confirmation_title),
            R.id.container,
            ConfirmationFragment().apply { setup(confirmation, this@SavingAccountInformationActivity, this@SavingAccountInformationActivity.getString(R.string.change_device_confirm_button)) })
    }

    override fun showFinalizeSuccess(response: SavingAccountFinalizeResponse) {
        this.isFinalized = true
        // Result code 1000 is also what onBackPressed sets after a finalization.
        setResult(1000)
        // receivesAmount and totalAmount both take response.totalAmount, and getUserInfo() is
        // called once for the name and once for the msisdn.
        showSuccessDialog(SavingAccountSuccess(response.transId, presenter.getUserInfo().name, presenter.getUserInfo().msisdn,
            response.savingAccountBalance, response.fee, response.accountNumber,
            response.interestRate?.newTermFormat() ?: "--", response.rollOverType?.nameText() ?: "--",
            response.balance, response.currency, receivesAmount = response.totalAmount, transactionType = "SAVING_ACCOUNT_FINALIZE_ACCOUNT",
            startDate = response.startDate, endDate = response.endDate, totalAmount = response.totalAmount
        )
        )
    }

    override fun showRecentTransactions(response: SavingAccountRecentTransactionResponse) {
        addRecentTransactionsFragment(response)
    }

    override fun addMoney() {
        // Request code 0; onActivityResult ignores the request code and reacts only to result
        // codes 1000 and 1001.
        navigator?.startActivityForResult(SavingAccountAddMoneyActivity::class.java, Bundle().apply { putParcelable("SAVING_ACCOUNT", savingAccount) }, 0)
    }

    override fun startSmsRetriever() {
        // Restores the model's initial text and disables it; extractPinCode is the counterpart
        // that enables it with a given title.
        layoutBinding.isEnabled = false
        layoutBinding.otp = getString(R.string.saving_account_saving_information)
    }

    override fun extractPinCode(title: String) {
        layoutBinding.isEnabled = true
        layoutBinding.otp = title
    }

    override fun showPinCodeDialog2() {
        // Clears finalize mode because onPinEntered always loads recent transactions.
        isFinalizeMode = false
        pinCodeFragment.show(supportFragmentManager, "PinCodeInputDialog")
    }

    override fun onPinEntered(pinCode: String) {
        // The dialog is dismissed only while visible, but its PIN is cleared in every case so the
        // reused dialog opens empty next time.
        if (pinCodeFragment.isVisible)
            pinCodeFragment.dismiss()
        pinCodeFragment.clearPin()
        presenter.loadRecentTransactions(
            SavingAccountRecentTransactionRequest(
                savingAccount.accountNumber,
                savingAccount.currency, pinCode
            )
        )
    }

    override fun goBack() {
        onBackPressed()
    }

    /**
     * True while the fragment in container is a ConfirmationFragment.
     */
    fun isConfirmationShown() = supportFragmentManager.findFragmentById(R.id.container) is ConfirmationFragment

    private fun addRecentTransactionsFragment(response: SavingAccountRecentTransactionResponse) {
        nextScreen(getString(R.string.recent_transactions), R.id.container, RecentTransactionsFragment.newInstance(response))
    }

    override fun showError(error: BaseException) {
        navigator?.handleError(error)
        (supportFragmentManager.findFragmentByTag("PinCodeInputDialog") as? PinCodeConfirmDialog)?.clearPin()
    }

    override fun getModel() {
        pauseDelegate()
    }

    override fun dispose() {
        resumeDelegate()
    }

    private fun showSuccessDialog(success: SavingAccountSuccess) {
        nextScreen(
            getString(R.string.successfully), R.id.container,
            SavingAccountSuccessFragment().apply { setSuccess(success) }
        )
    }

    override fun onConfirm(pin: String, otp: String, transId: String) {
        presenter.confirmFinalize(SavingAccountFinalizeConfirmRequest(transId, pin, otp))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other result code, including a cancelled add-money screen, leaves this screen open.
        if (resultCode == 1000 || resultCode == 1001) {
            setResult(resultCode)
            finish()
        }
    }

    override fun onBackPressed() {
        // After a successful finalization, back always closes the screen with 1000 instead of
        // running the default back handling.
        if (isFinalized) {
            setResult(1000)
            finish()
        } else {
            super.onBackPressed()
        }
    }

}
