/*
 * Shows a confirmation screen that wraps a caller-supplied view, counts down an OTP expiry and
 * hands the entered PIN, the OTP and the transaction id to a ConfirmListener. Callers must call
 * setup and setLayoutView before the view is created, because onCreateView and onViewCreated read
 * transactionResponse and layoutView. When the response requires an OTP, a CountDownTimer drives
 * countdownText and expiredTimerState. requestOtp asks the presenter for a new code, and the
 * presenter's callbacks restart the countdown. Confirmation goes through resendPinOtp: with PIN
 * input enabled it opens the PIN dialog and onPinEntered confirms, otherwise it confirms directly
 * with an empty PIN.
 */
package com.jalrolix.vtt.vn.emoneyagent.commonconfirmation

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.BaseObservable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.jalrolix.vtt.vn.emoneyagent.BR
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.binding.ServiceItemBaseBinding
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.CustomerOtpRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BaseTransactionResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.OtpResponse
import com.jalrolix.vtt.vn.emoneyagent.base.BaseFragment
import com.jalrolix.vtt.vn.emoneyagent.pincodeconfirmation.PinCodeConfirmDialog
import com.jalrolix.vtt.vn.emoneyagent.pincodeconfirmation.PinCodeListener

class CommonConfirmationFragment: BaseFragment(), OtpView, PinCodeListener {
    private var subtitleText: String ? = null
    private var titleText: String ? = null
    private var confirmListener: ConfirmListener? = null
    private var layoutView: View? = null
    private var transactionResponse: BaseTransactionResponse? = null
    private var customerOtpRequest: CustomerOtpRequest?= null
    private var requireOtp: Boolean = true
    private var countDownTimer: CountDownTimer? = null
    /**
     * Becomes true when the countdown reaches zero and goes back to false each time a countdown
     * starts.
     */
    val expiredTimerState = ObservableBoolean(false)
    val countdownText = ObservableField<String>()
    val pinInput = PinInput()
    /**
     * Set to true at once when no OTP is required; otherwise true only while the entered OTP is
     * exactly four digits.
     */
    val pinValid = ObservableBoolean(false)
    /**
     * Created with this fragment as its PinCodeListener, so a PIN typed in the dialog arrives in
     * onPinEntered.
     */
    private var pinCodeDialog = PinCodeConfirmDialog(this)
    val isRequireOtp: Boolean
        get() = requireOtp
    val isPinEnabled: Boolean
        get() = pinEnabled
    val actionButtonTitle = ObservableField<String> ()
    /**
     * Defaults to true; enablePinInput switches resendPinOtp between showing the PIN dialog and
     * confirming directly.
     */
    private var pinEnabled = true
    /**
     * Built on first use with this fragment as its OtpView, so network results come back to
     * onOtpReceived, onFinished and onError.
     */
    private val presenter: CommonConfirmationPresenter by lazy {
        CommonConfirmationPresenter(this)
    }


    private fun cancelTimer() {
        pinCodeDialog.clearPin()
    }

    /**
     * Restarts the countdown from transactionResponse.expiredOtp seconds; the !! throws if setup
     * was not called or the expiry is null. The old timer is cancelled first so that two timers
     * never write to the same fields. Example: expiredOtp 60 gives a 60000 ms timer that shows 60
     * at once, updates on each one-second tick and sets expiredTimerState true at the end.
     */
    private fun startCountdown() {
        expiredTimerState.set(false)
        val timeInSecond = transactionResponse?.expiredOtp!! * 1000L
        countdownText.set(getString(R.string.account_expired_in_seconds, timeInSecond / 1000))
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(timeInSecond, 1000L) {
            override fun onFinish() {
                expiredTimerState.set(true)
            }
            override fun onTick(millisUntilFinished: Long) {
                // getString needs the fragment to be attached, so a tick after detach could throw;
                // such failures are ignored and the text keeps its last value.
                try {
                    countdownText.set(getString(R.string.account_expired_in_seconds, millisUntilFinished / 1000))
                } catch (ex: Exception) {

                }
            }
        }.start()
    }

    fun setCustomerOtpRequest(customerOtpRequest: CustomerOtpRequest?) {
        this.customerOtpRequest = customerOtpRequest
    }

    fun getSubtitleText(): String? {
        return subtitleText
    }

    fun getTitleText(): String? {
        return titleText
    }



    fun setSubtitleText(subtitleText: String?) {
        this.subtitleText = subtitleText
    }

    fun setTitleText(titleText: String?) {
        this.titleText = titleText
    }

    /**
     * Stores the new expiry from the customer resend before restarting, so the countdown uses that
     * value and not the old one.
     */
    override fun onOtpReceived(otpResponse: OtpResponse) {
        transactionResponse!!.expiredOtp = otpResponse.expiredOtp
        startCountdown()
    }

    /**
     * Dismisses the dialog only if it is still added, then passes the PIN, the current OTP text
     * and the transaction id to the listener; the !! on transId throws if it is null.
     */
    override fun onPinEntered(pinCode: String) {
        if (pinCodeDialog.isAdded) {
            pinCodeDialog.dismiss()
        }
        cancelTimer()
        if (confirmListener != null) {
            confirmListener!!.onConfirm(pinCode, pinInput.getPin(), transactionResponse?.transId!!)
        }
    }

    interface ConfirmListener {
        fun onConfirm(pinCode: String, otp: String, transId: String)
    }

    /**
     * Reads transactionResponse with !!, so setup must run first. Without an OTP, no countdown
     * starts. With one, the countdown starts and every value given to the setOtpListener callback
     * goes through pinInput.setPin for validation.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        requireOtp = transactionResponse!!.isRequireOtp()
        if (!requireOtp) {
            pinValid.set(true)
        } else {
            startCountdown()
            setOtpListener { pinInput.setPin(it) }
        }
        val binding = DataBindingUtil.inflate<ServiceItemBaseBinding>(inflater,
            R.layout.fragment_common_confirmation, container, false)
        // Binds this fragment as serviceItem, so the layout's bindings can reach the observables
        // and getters declared here.
        binding.serviceItem = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Inserts the caller's view at index 0 so it comes before the container's other children;
        // setLayoutView must run before this.
        view.findViewById<LinearLayout>(R.id.container)
            .addView(layoutView, 0)
    }
    
    /**
     * Must be called before the view is created; the response supplies the OTP requirement, the
     * expiry and the transaction id.
     */
    fun setup(confirmListener: ConfirmListener, buttonTitle: String, transactionResponse: BaseTransactionResponse) {
        actionButtonTitle.set(buttonTitle)
        this.confirmListener = confirmListener
        this.transactionResponse = transactionResponse
    }

    fun setLayoutView(layoutView: View) {
        this.layoutView = layoutView
    }

    fun enablePinInput(enabled: Boolean) {
        pinEnabled = enabled
    }

    override fun dispose() {
        resumeDelegate()
    }

    override fun getModel() {
        pauseDelegate()
    }

    fun resendPinOtp() {
        // With PIN input on, the PIN dialog comes first and onPinEntered confirms with that PIN.
        if (pinEnabled) {
            pinCodeDialog.show(parentFragmentManager, "PinCodeInputDialog")
        } else if (confirmListener != null) {
            confirmListener!!.onConfirm("", pinInput.getPin(), transactionResponse?.transId!!)
        }
    }

    /**
     * With a customer OTP request set, the code is resent to the customer and the new expiry
     * arrives in onOtpReceived. Otherwise the request goes by transaction id, and onFinished
     * restarts the countdown with the expiry already stored.
     */
    fun requestOtp() {
        if (customerOtpRequest != null) {
            presenter.resendOtpToCustomer(customerOtpRequest!!.otpType, customerOtpRequest!!.request)
        } else {
            presenter.resendOtp(transactionResponse?.transId!!)
        }
    }

    /**
     * Called after the request by transaction id succeeds; restarts the countdown with the
     * existing expiry.
     */
    override fun onFinished() {
        startCountdown()
    }

    override fun onError(exception: BaseException) {
        if (delegate != null)
            delegate!!.handleError(exception)
    }

    fun setLoadingState(isLoading: Boolean) {

    }

    /**
     * Cancels the timer so that its ticks stop writing to the observables once the view is gone.
     */
    override fun onDestroyView() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    /**
     * Holds the OTP that is typed or delivered to the screen and keeps pinValid in step with it.
     */
    inner class PinInput : BaseObservable() {
        private var pin: String =""
        fun getPin(): String {
            return pin
        }

        fun setPin(pin: String) {
            // Valid only at exactly four digits: "1234" passes, while "123" and "12a4" fail. When
            // no OTP is required, pinValid keeps the true value set in onCreateView.
            if (isRequireOtp) {
                pinValid.set(pin.length == 4 && TextUtils.isDigitsOnly(pin))
            }
            this.pin = pin
            // Tells data binding that pin changed, so bound views refresh.
            notifyPropertyChanged(BR.pin)
        }

    }

}
