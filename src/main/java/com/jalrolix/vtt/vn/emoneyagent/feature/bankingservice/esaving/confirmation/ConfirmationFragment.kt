/*
 * Confirmation screen for a saving-account transaction; setup must hand it the data, listener and
 * button title before its view is created. onCreateView either sets otpNotRequired or starts the
 * resend countdown, and the layout binds to this fragment and to pin, whose setter checks the
 * typed OTP. clearOtp opens the PIN dialog, and onPinEntered passes the PIN, OTP and transaction
 * id to the listener. resendOtp goes through ConfirmationPresenter, which answers with
 * showResendSuccess to restart the countdown or showError to clear the dialog's PIN.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.confirmation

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
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.base.BaseFragment
import com.jalrolix.vtt.vn.emoneyagent.binding.FragmentSavingAccountConfirmationBinding
import com.jalrolix.vtt.vn.emoneyagent.data.model.SavingAccountConfirmation
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.pincodeconfirmation.PinCodeConfirmDialog
import com.jalrolix.vtt.vn.emoneyagent.pincodeconfirmation.PinCodeListener

class ConfirmationFragment : BaseFragment(), ConfirmationView, PinCodeListener {
    private val presenter by lazy { ConfirmationPresenter(this) }
    private var confirmation: SavingAccountConfirmation? = null
    val actionButtonTitle = ObservableField("")
    val countdownText = ObservableField<String>()
    val pin = PinViewModel()
    val otpNotRequired = ObservableBoolean(false)
    val resendEnabled = ObservableBoolean(false)
    var requireOtp = true
        private set
    var loading = true
        private set
    private var eventListener: OnConfirmListener? = null
    private val progress = PinCodeConfirmDialog()
    private var countDownTimer: CountDownTimer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // setup must run first: confirmation is null until then and the !! would throw.
        requireOtp = confirmation!!.isRequireOtp()
        if (!requireOtp) {
            otpNotRequired.set(true)
        } else {
            startResendCountdown()
        }
        val binding = DataBindingUtil.inflate<FragmentSavingAccountConfirmationBinding>(inflater, R.layout.fragment_saving_account_confirmation, container, false)
        binding.confirmation = confirmation
        binding.savingAccount = this
        return binding.root
    }

    override fun onDestroyView() {
        // Stops ticks and onFinish from updating the fields after the view is gone.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    /**
     * Called by ConfirmationPresenter when its request is subscribed; runs resumeDelegate.
     */
    override fun dispose() {
        resumeDelegate()
    }

    /**
     * A business error from the resend request only clears the PIN in the dialog.
     */
    override fun showError(error: BaseException) {
        hideLoading()
    }

    override fun showResendSuccess() {
        startResendCountdown()
    }

    /**
     * Called by ConfirmationPresenter when the request finishes, on success or error; runs
     * pauseDelegate.
     */
    override fun getModel() {
        pauseDelegate()
    }

    private fun startResendCountdown() {
        resendEnabled.set(false)
        // expiredOtp is treated as seconds and must be non-null; with 60 the timer runs 60000 ms,
        // shows 60 at once, then each 1000 ms tick shows the whole seconds left.
        val seconds = confirmation?.expiredOtp!! * 1000L
        countdownText.set(getString(R.string.expired_in_x_seconds, seconds / 1000))
        // Cancelling the old timer first keeps a repeated resend from running two countdowns at
        // once.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(seconds, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                try {
                    // Exceptions while formatting the text are ignored, so a tick never stops the
                    // timer.
                    countdownText.set(getString(R.string.expired_in_x_seconds, millisUntilFinished / 1000))
                } catch (e: Exception) {
                }

            }

            override fun onFinish() {
                resendEnabled.set(true)
            }
        }.start()
    }

    override fun onPinEntered(pinCode: String) {
        // Without a listener the entered PIN is dropped; transId must be non-null here.
        if (eventListener != null) {
            eventListener!!.onConfirm(pinCode, pin.pinValue, confirmation?.transId!!)
        }
    }

    override fun hideLoading() {
        progress.clearPin()
    }

    fun resendOtp() {
        presenter.resendOtp(confirmation?.transId!!)
    }

    fun clearOtp() {
        // The PIN dialog hands its PIN to onPinEntered.
        progress.show(parentFragmentManager, "PinCodeInputDialog")
    }

    fun setup(obj: SavingAccountConfirmation, eventListener: OnConfirmListener, actionButtonTitle: String) {
        this.confirmation = obj
        this.actionButtonTitle.set(actionButtonTitle)
        this.eventListener = eventListener
    }

    inner class PinViewModel : BaseObservable() {
        var pinValue = ""
            set(pinValue) {
                if (requireOtp) {
                    // Only when an OTP is required: "1234" sets the flag true, "123" or "12a4"
                    // false; otherwise the flag stays true from onCreateView.
                    otpNotRequired.set(pinValue.length == 4 && TextUtils.isDigitsOnly(pinValue))
                }
                field = pinValue
                // raw id of the generated data binding property
                notifyPropertyChanged(29)
            }

    }

    interface OnConfirmListener {
        fun onConfirm(pinCode: String, otp: String, transId: String)
    }
}
