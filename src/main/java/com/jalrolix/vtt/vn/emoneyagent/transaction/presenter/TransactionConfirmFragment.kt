/*
 * Shows a pending transaction for confirmation, runs a countdown while its OTP is valid, collects
 * the OTP and the PIN, and sends the confirm request that matches the host activity. onCreateView
 * reads the Transaction from the arguments, decides whether an OTP is needed, starts the timer and
 * binds the fragment as the layout's view model through the get accessors. clearPinCode opens the
 * PIN dialog, whose onPinEntered marks confirmSent and calls the presenter. Presenter callbacks
 * then move the host to TransactionSuccessFragment or come back through showError. updateTransId
 * and startCountdown restart the timer, and onDestroyView stops it.
 */
package com.jalrolix.vtt.vn.emoneyagent.transaction.presenter

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BaseObservable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.jalrolix.vtt.vn.emoneyagent.BR
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.base.BaseFragment
import com.jalrolix.vtt.vn.emoneyagent.binding.TransactionSavingBinding
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.PincodeInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.failure.FailureFragment
import com.jalrolix.vtt.vn.emoneyagent.failure.FailureFragment.FailureListener
import com.jalrolix.vtt.vn.emoneyagent.feature.customercash.CustomerCashInActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.customercash.cashout.CustomerCashOutV2Activity
import com.jalrolix.vtt.vn.emoneyagent.feature.exchangemoney.ExchangeMoneyActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.metfone.MetfoneBillPaymentActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.pincode.PinCodeActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.topup.TopUpActivity
import com.jalrolix.vtt.vn.emoneyagent.pincodeconfirmation.PinCodeConfirmDialog
import com.jalrolix.vtt.vn.emoneyagent.pincodeconfirmation.PinCodeListener
import com.jalrolix.vtt.vn.emoneyagent.transactionsuccess.TransactionSuccessFragment

class TransactionConfirmFragment : BaseFragment(), TransactionConfirmView, PinCodeListener, FailureListener {

    override lateinit var transaction: Transaction

    /**
     * Set to true when the countdown finishes and back to false each time a countdown starts.
     */
    private val otpExpired = ObservableBoolean(false)
    private val expiryText = ObservableField<String>()
    private val confirmText = ObservableField("")
    /**
     * Starts as true and is recomputed in onCreateView before anything reads it.
     */
    private var needOtp = true
    /**
     * Enables confirmation; it is set to true up front when no OTP is needed, otherwise the
     * OtpInput.pin setter keeps it current.
     */
    private val otpValid = ObservableBoolean(false)
    private val otpInput = OtpInput()

    private var progressDialog: PinCodeConfirmDialog = PinCodeConfirmDialog()

    /**
     * Only recomputed when an OTP is needed; an expiredOtp of 0 makes it false.
     */
    private var otpHasExpiry = true
    /**
     * Once a confirm has been sent, showError sends non-severe errors to the failure screen;
     * nothing here resets it.
     */
    private var confirmSent = false

    val isOtpHasExpiry: Boolean
        get() = otpHasExpiry
    private lateinit var presenter: TransactionConfirmPresenter
    private var runningCountdown: CountDownTimer? = null

    private fun startOtpCountdown() {
        otpExpired.set(false)
        // expiredOtp is in seconds; for example 120 gives 120000 ms, and the first text shows 120.
        val otpDuration = transaction.expiredOtp * 1000L
        expiryText.set(getString(R.string.account_expired_in_x_seconds, otpDuration / 1000))
        // Cancels any earlier timer so that two timers never write expiryText and otpExpired at
        // once after a resend.
        runningCountdown?.cancel()
        // Ticks every 1000 ms; a tick at 119500 ms left shows 119 through integer division.
        val otpCountdown = object : CountDownTimer(otpDuration, 1000) {
            override fun onFinish() {
                otpExpired.set(true)
            }

            override fun onTick(millisUntilFinished: Long) {
                // getString throws once the fragment has left its activity. Such failures are
                // swallowed.
                try {
                    expiryText.set(getString(R.string.account_expired_in_x_seconds, millisUntilFinished / 1000))
                } catch (ignored: Exception) {

                }

            }
        }
        otpCountdown.start()
        runningCountdown = otpCountdown
    }

    /**
     * Unlike the other show methods, it passes the fragment's own transaction rather than a
     * parameter.
     */
    override fun showTopUp() {
        (activity as TopUpActivity).nextScreen(getString(R.string.account_phone_top_up),
                TransactionSuccessFragment.newInstance(transaction))
    }

    override fun showCashInConfirm(transaction: Transaction) {
        (activity as CustomerCashInActivity).nextScreen(
                "",
                TransactionSuccessFragment.newInstance(transaction))
    }

    override fun showMetfoneBill(transaction: Transaction) {
        (activity as MetfoneBillPaymentActivity).nextScreen(
                "",
                TransactionSuccessFragment.newInstance(transaction))
    }

    override fun showCashOutConfirm(transaction: Transaction) {
        (activity as CustomerCashOutV2Activity).nextScreen(
                "",
                TransactionSuccessFragment.newInstance(transaction))
    }

    override fun showCashOutConfirmV2(transaction: Transaction) {
        (activity as CustomerCashOutV2Activity).nextScreen(
                "",
                TransactionSuccessFragment.newInstance(transaction))
    }

    override fun showExchangeConfirm(transaction: Transaction) {
        (activity as ExchangeMoneyActivity).nextScreen(
                "",
                TransactionSuccessFragment.newInstance(transaction))
    }

    /**
     * Later confirm and resend calls read transId from this transaction, so they use the new id;
     * the OTP timer restarts with the full duration.
     */
    override fun updateTransId(newTransId: String) {
        transaction.transId = newTransId
        startOtpCountdown()
    }

    override fun showError(error: BaseException) {
        // Closes the PIN dialog if it is still showing before the error is reported.
        if (progressDialog.isAdded) {
            progressDialog.dismiss()
        }
        // A refused confirm shows the failure screen; severe errors and a failed OTP resend go on as before.
        if (confirmSent && !error.isSevere) return (activity as BaseActivity).nextScreen("", FailureFragment.newInstance(error.safeMessage, this))
        handleBaseException(error)
    }

    override fun startCountdown() {
        startOtpCountdown()
    }

    override fun showPinCodeInfo(pincodeInfoResponse: PincodeInfoResponse) {
        (activity as PinCodeActivity).nextScreen(getString(R.string.pin_code),
                TransactionSuccessFragment.newInstance(transaction))
    }

    override fun getModel() {
        pauseDelegate()
    }

    override fun dispose() {
        resumeDelegate()
    }

    /**
     * The host checks are separate ifs, so the activity type alone picks the presenter call.
     * transId!! throws when the id is null, and the OTP is an empty string when none was typed.
     */
    override fun onPinEntered(pinCode: String) {
        if (progressDialog.isAdded) {
            progressDialog.dismiss()
        }
        confirmSent = true

        if (activity is TopUpActivity) {
            presenter.confirmTopUp(transaction.transId!!, pinCode, this.otpInput.pin)
        }

        if (activity is PinCodeActivity) {
            presenter.confirmPinCodeOtp(transaction.transId!!, pinCode, this.otpInput.pin)
        }

        if (activity is MetfoneBillPaymentActivity) {
            presenter.confirmMetfone(transaction.transId!!, pinCode, this.otpInput.pin)
        }

        if (activity is ExchangeMoneyActivity) {
            presenter.confirmExchange(transaction.transId!!, pinCode, this.otpInput.pin)
        }

        if (activity is CustomerCashInActivity) {
            presenter.confirmPinCode(transaction.transId!!, pinCode, this.otpInput.pin)
        }

        if (activity is CustomerCashOutV2Activity) {
            // In the cash-out host, only these two transaction types send a request; any other
            // type sends nothing.
            if (transaction.transType == "CUSTOMER_CASHOUT")
                presenter.confirmCashOut(transaction.transId!!, pinCode, this.otpInput.pin)

            if (transaction.transType == "CUSTOMER_CASHOUT_BY_PHONE")
                presenter.confirmCashOutV2(transaction.transId!!, pinCode, this.otpInput.pin)
        }
    }

    override fun onBackHome() {
        (activity as BaseActivity).clearBackStack()
    }

    override fun onRetry() {
        // Retrying closes the whole host activity rather than returning to this screen.
        activity?.finish()
    }

    fun clearPinCode() {
        // Asks for the PIN; the dialog hands it to onPinEntered.
        progressDialog.show(parentFragmentManager, "PinCodeInputDialog")
    }

    fun doNeedOtp(): Boolean {
        return needOtp
    }

    fun resendOtp() {
        // A by-phone cash-out asks for a resend, while every other case loads an OTP for the same
        // transaction id.
        if (requireActivity() is CustomerCashOutV2Activity) {
            if (transaction.transType == "CUSTOMER_CASHOUT_BY_PHONE")
                presenter.resendOtp(transaction.transId!!)
            else
                presenter.loadOtp(transaction.transId!!)
        } else {
            presenter.loadOtp(transaction.transId!!)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        presenter = TransactionPresenter(this)
        // The key matches the one newInstance writes; the !! throws if the fragment was created
        // without those arguments.
        transaction = arguments?.getParcelable<Transaction>(Transaction::class.java.simpleName)!!
        val requireOtp = transaction.requireOtp
        // && binds tighter than ||, so an OTP is needed when requireOtp is 1, or for a by-phone
        // cash-out hosted by CustomerCashOutV2Activity. For example, requireOtp 0 with a by-phone
        // type in TopUpActivity gives false.
        needOtp = requireOtp == 1 || transaction.transType == "CUSTOMER_CASHOUT_BY_PHONE" && requireActivity() is CustomerCashOutV2Activity

        if (!needOtp) {
            // Without an OTP, confirmation is allowed at once, and otpHasExpiry keeps its default
            // of true.
            otpValid.set(true)
        } else
            otpHasExpiry = transaction.expiredOtp != 0
        if (needOtp) {
            startOtpCountdown()
            // Typed OTP text goes through the pin setter, so validation runs on every change.
            setOtpListener { input -> otpInput.pin = input }
        }
        confirmText.set(getString(R.string.change_device_confirm_button))
        if (transaction.transType == "CUSTOMER_CASHOUT_BY_PHONE") {
            otpInput.pinHint = getString(R.string.account_customer_cash_out_ask_otp)
        }
        val binding = DataBindingUtil.inflate<TransactionSavingBinding>(inflater, R.layout.fragment_topup_confirm, container, false)
        binding.setTransaction(transaction)
        // The layout reads otpValid, otpExpired, confirmText, expiryText and otpInput through the
        // get accessors below.
        binding.setViewModel(this)

        return binding.root
    }

    override fun onDestroyView() {
        // Stops the timer so that no tick or finish updates fields after the view is gone.
        runningCountdown?.cancel()
        super.onDestroyView()
    }

    fun getOtpValid(): ObservableBoolean {
        return otpValid
    }

    fun getOtpExpired(): ObservableBoolean {
        return otpExpired
    }

    fun getConfirmText(): ObservableField<String> {
        return confirmText
    }

    fun getExpiryText(): ObservableField<String> {
        return expiryText
    }

    fun getOtpInput(): OtpInput {
        return otpInput
    }

    /**
     * Two-way bound OTP field; the pin setter marks 4 or 6 digits as valid when an OTP is needed.
     * For example, "1234" is valid, while "12345" and "12a4" are not. When no OTP is needed,
     * otpValid is left alone.
     */
    inner class OtpInput : BaseObservable() {
        var pinHint = ""
        var pin = ""
            set(value) {
                if (needOtp) {
                    otpValid.set((value.length == 4 || value.length == 6) && TextUtils.isDigitsOnly(value))
                }
                field = value
                notifyPropertyChanged(BR.pin)
            }
    }

    companion object {

        /**
         * Stores the transaction under its class's simple name, which is the key onCreateView
         * reads back.
         */
        fun newInstance(transaction: Transaction): TransactionConfirmFragment {
            val bundle = Bundle()
            bundle.putParcelable(Transaction::class.java.simpleName, transaction)
            val fragment = TransactionConfirmFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
