/*
 * Shows the confirmation screen for a service payment and drives the OTP countdown and the
 * submission. onAttach reads the transaction and the flags that newInstance stored and creates the
 * presenter, so all of them exist before the layout binds to this fragment. When an OTP is
 * required with a non-zero expiry, a countdown updates expiryText each second and sets otpExpired
 * when it ends. It stops in onPause and resumes in onResume from a fixed deadline. Submitting
 * sends the pincode field and the entered PIN to the presenter, which reports back through the
 * ConfirmView callbacks.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.servicepayment.confirm

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BaseObservable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.base.BaseFragment
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.UpgradeMarker
import com.jalrolix.vtt.vn.emoneyagent.failure.FailureFragment
import com.jalrolix.vtt.vn.emoneyagent.failure.FailureFragment.FailureListener
import com.jalrolix.vtt.vn.emoneyagent.binding.ServicePaymentBaseBinding
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.feature.servicepayment.ServicesPaymentActivity
import com.jalrolix.vtt.vn.emoneyagent.util.extension.hideKeyboard

class ServicePaymentConfirmFragment : BaseFragment(), ConfirmView, UpgradeMarker, FailureListener {
    var confirmText = ""
        private set
    override lateinit var transaction: Transaction
    var transactionType = ""
        private set
    var checkRequired = false
        private set

    /**
     * True when the pincode field holds exactly four digits; onAttach forces it true when no OTP
     * is needed, because the setter checks only while requireOtp is set.
     */
    val pinValid = ObservableBoolean(false)
    var requireOtp: Boolean = true
        private set
    /**
     * Stays true unless an OTP is required and expiredOtp is zero.
     */
    var otpExpirable: Boolean = true
        private set

    private var otpTimer: CountDownTimer? = null
    /**
     * Moment the OTP expires, on the elapsed-realtime clock; that clock is unaffected by
     * wall-clock changes, so the time left after a pause is measured correctly.
     */
    private var otpDeadline = 0L
    /**
     * Set on submit and cleared on resend, so showError can tell a refused payment from a failed
     * resend.
     */
    private var confirmSent = false
    private lateinit var presenter: ConfirmPresenter

    val otpExpired = ObservableBoolean(false)

    val expiryText = ObservableField<String>()

    val pincodeField = PincodeField()

    inner class PincodeField : BaseObservable() {
        var pincode = ""
            set(value) {
                if (requireOtp) {
                    // For example, "0123" is valid, while "123" or "12a4" is not.
                    pinValid.set(value.length == 4 && TextUtils.isDigitsOnly(value))
                }

                field = value
                // data binding id of this property
                notifyPropertyChanged(29)
            }
    }

    /**
     * Opens the host's PIN dialog; the cast throws if the host is not a ServicesPaymentActivity.
     */
    fun submitWithoutPin() {
        (activity as ServicesPaymentActivity).showPinDialog()
    }

    private fun startOtpCountdown() {
        otpExpired.set(false)
        // expiredOtp is in seconds: 90 becomes 90000 ms, shows as 90 and sets the deadline 90 s
        // ahead.
        val expiredOtpMs = transaction.expiredOtp * 1000L
        expiryText.set(activity?.getString(R.string.account_expired_in_seconds, expiredOtpMs / 1000))
        otpDeadline = SystemClock.elapsedRealtime() + expiredOtpMs
        runOtpTimer(expiredOtpMs)
    }

    private fun runOtpTimer(ms: Long) {
        // Ticks once a second; onTick gets the milliseconds left, so 45500 shows as 45.
        otpTimer = object : CountDownTimer(ms, 1000) {
            override fun onFinish() {
                otpExpired.set(true)
            }

            override fun onTick(millisUntilFinished: Long) {
                expiryText.set(activity?.getString(R.string.account_expired_in_seconds, millisUntilFinished / 1000))
            }
        }.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each value that the OTP listener delivers goes into the pincode field, which also
        // updates pinValid.
        if (requireOtp && transaction.expiredOtp != 0) {
            startOtpCountdown()
            setOtpListener {
                pincodeField.pincode = it
            }
        }
    }

    override fun onDestroy() {
        presenter.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {
        activity?.let { it.hideKeyboard() }
        super.onDestroyView()
    }

    override fun onPause() {
        // Cancelling and clearing the timer is how onResume knows it must build a new one.
        otpTimer?.cancel()
        otpTimer = null
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Resumes from the saved deadline instead of restarting: with a 90 s expiry, a pause at 20
        // s and a resume at 50 s leave 40 s; if the deadline has already passed, the OTP is marked
        // expired at once.
        if (otpTimer == null && requireOtp && transaction.expiredOtp != 0 && !otpExpired.get()) {
            val remaining = otpDeadline - SystemClock.elapsedRealtime()
            if (remaining > 0) runOtpTimer(remaining) else otpExpired.set(true)
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onAttach(context: Context) {
        presenter = ConfirmPresenterImpl(this)

        super.onAttach(context)
        // The arguments must hold the transaction put there by newInstance, or the !! throws.
        transaction = arguments?.getParcelable<Transaction>("Transaction")!!
        // Only the value 1 means an OTP is needed; any other value skips it.
        requireOtp = transaction.requireOtp == 1
        if (!requireOtp) {
            pinValid.set(true)
        } else {
            otpExpirable = transaction.expiredOtp != 0
        }
        confirmText = getString(R.string.confirm)
        when (transaction.transType) {
            "TRANSFER_VN" ->
                if (transaction.currency == 0 && transaction.receiverCurrency == 2) {
                    String.format("1 USD = %s VND", transaction.exchangeRate)
                } else if (transaction.currency == 1 && transaction.receiverCurrency == 0) {
                    String.format("1 KHR = %s USD", transaction.exchangeRate)
                } else if (transaction.currency == 1 && transaction.receiverCurrency == 2) {
                    String.format("1 KHR = %s VND", transaction.exchangeRate)
                }
        }
        transactionType = arguments?.getString("TRANSACTION_TYPE")!!
        // A missing TRANSACTION_TYPE makes the !! above throw, while a missing CHECK_BOOLEAN reads
        // as false.
        checkRequired = arguments!!.getBoolean("CHECK_BOOLEAN")
    }

    override fun dispose() = resumeDelegate()

    override fun showError(error: BaseException) {
        // A refused payment shows the failure screen; severe errors and a failed OTP resend go on as before.
        if (confirmSent && !error.isSevere) return (activity as BaseActivity).nextScreen("", FailureFragment.newInstance(error.safeMessage, this))
        handleBaseException(error)
    }

    override fun restartOtpCountdown() {
        startOtpCountdown()
    }

    override fun onPinEntered(pinCode: String) {
        super.onPinEntered(pinCode)
        // A PIN entered in the dialog leads straight to the payment submission.
        submitPincode(pinCode)
    }

    fun submitPincode(pincode: String) {
        // Set before the call, so an error reported for this submission opens the failure screen.
        confirmSent = true
        presenter.submitPayment(pincodeField.pincode, pincode)
    }

    fun resendOtp() {
        // Cleared first, so a resend error goes to the general handler and not to the failure
        // screen.
        confirmSent = false
        presenter.requestOtp()
    }

    override fun onRetry() {
        // Retry on the failure screen closes the whole payment activity.
        activity?.finish()
    }

    override fun onBackHome() {
        (activity as BaseActivity).clearBackStack()
    }

    companion object {
        /**
         * The bundle keys must match the ones onAttach reads.
         */
        fun newInstance(transaction: Transaction, transactionType: String, checkBoolean: Boolean): ServicePaymentConfirmFragment {
            val fragment = ServicePaymentConfirmFragment()
            val bundle = Bundle()
            bundle.putParcelable("Transaction", transaction)
            bundle.putString("TRANSACTION_TYPE", transactionType)
            bundle.putBoolean("CHECK_BOOLEAN", checkBoolean)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun openResult(transaction: Transaction) {
        (activity as? ServicesPaymentActivity)?.navigateToPayment(transaction, true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // transaction is already set because onAttach runs before onCreateView; binding this
        // fragment as serviceInfo gives the layout access to its observables and actions.
        val binding = DataBindingUtil.inflate<ServicePaymentBaseBinding>(inflater, R.layout.fragment_service_payment_confirmation, container, false).apply {
            setTransaction(this@ServicePaymentConfirmFragment.transaction)
            setServiceInfo(this@ServicePaymentConfirmFragment)
        }
        return binding.root
    }

    override fun getModel() = pauseDelegate()
}
