/*
 * Runs a two-step PIN change screen. The first submit sends the current and new PIN with an empty
 * transaction id and OTP. A response with status 4 switches the screen to an OTP step and starts a
 * countdown. The second submit sends the stored transaction id with the typed OTP, and a confirmed
 * success closes the screen. pinResponse and isInitialStep carry the state between the steps, so
 * the OTP submit, the resend and the timer all depend on a first response having arrived.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.changepin

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.rengwuxian.materialedittext.MaterialEditText
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.ViewIdResources
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.util.helper.MessageDialogs
import com.jalrolix.vtt.vn.emoneyagent.binding.ChangePinAccountActivityBinding
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.ChangePinResponse

class ChangePinAccountActivity : BaseActivity(), ChangePinView {
    /**
     * Latest first-step response; its transId and expiredOtp are read with !! later, so those
     * reads need onChangePinResponse to have run first.
     */
    private var pinResponse: ChangePinResponse? = null
    /**
     * Stays true until enterOtpStep; it picks which request variant is sent and whether the OTP
     * field is validated at all.
     */
    private var isInitialStep: Boolean = true
    private val handler = Handler()
    private lateinit var presenter: ChangePinPresenter
    private var countDownTimer: CountDownTimer? = null
    /**
     * Submit handler: nothing is sent if validation fails, and the presenter routes the reply by
     * whether the transId passed here is empty.
     */
    private fun updatePanelPadding() {
        val newPin = findViewById<MaterialEditText>(ViewIdResources.newPinEditText).text.toString().trim()
        val currentPin = findViewById<MaterialEditText>(ViewIdResources.currentPinText).text.toString().trim()
        val otp = findViewById<MaterialEditText>(ViewIdResources.otpConfirmEditText).text.toString().trim()

        if (!validateInput())
            return
        if (isInitialStep) {

            // first request, no OTP transaction yet
            presenter.changePin(currentPin, newPin, "", "")
        } else {

            // isInitialStep only becomes false inside enterOtpStep, which also sets pinResponse,
            // so the !! holds on this path.
            presenter.changePin(currentPin, newPin, pinResponse!!.transId, otp)
        }
    }

    /**
     * Wires the submit button; it must run after setContentView, because findViewById returns null
     * before the layout exists.
     */
    private fun startSmsRetriever() {
        findViewById<Button>(ViewIdResources.changePinAccountButton).setOnClickListener { updatePanelPadding() }
    }


    private fun startOtpTimer() {
        findViewById<TextView>(ViewIdResources.resendOtpText).visibility = View.GONE
        findViewById<LinearLayout>(ViewIdResources.timeLayout).visibility = View.VISIBLE
        // expiredOtp is taken as seconds, so for example 60 becomes 60000 ms, the label first
        // shows 60, and it then ticks once per second.
        val timeOut = pinResponse!!.expiredOtp * 1000L
        findViewById<TextView>(ViewIdResources.timeOtpText).text =
            getString(R.string.account_expired_in_x_seconds, timeOut / 1000)
        // Cancels any earlier countdown so that a resend does not leave two timers writing to the
        // same label.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(timeOut, 1000) {
            override fun onFinish() {
                findViewById<TextView>(ViewIdResources.resendOtpText).visibility = View.VISIBLE
                findViewById<LinearLayout>(ViewIdResources.timeLayout).visibility = View.GONE
            }

            override fun onTick(millisUntilFinished: Long) {
                try {
                    findViewById<TextView>(ViewIdResources.timeOtpText).text =
                        getString(R.string.account_expired_in_x_seconds, millisUntilFinished / 1000)
                } catch (e: Exception) {
                    // the activity may already be gone while the timer is still running
                }
            }
        }
        countDownTimer?.start()
    }


    /**
     * Checks run in order and only the first failure is shown. For example, a current PIN "12345"
     * fails the first branch even if everything else is valid.
     */
    private fun validateInput(): Boolean {
        val newPin = findViewById<MaterialEditText>(ViewIdResources.newPinEditText).text.toString().trim()
        val confirmPin = findViewById<MaterialEditText>(ViewIdResources.newPinConfirmEditText).text.toString().trim()
        val currentPin = findViewById<MaterialEditText>(ViewIdResources.currentPinText).text.toString().trim()
        val otp = findViewById<MaterialEditText>(ViewIdResources.otpConfirmEditText)
            .text.toString().trim()
        when {
            currentPin.isEmpty() || currentPin.length != 6 -> {
                showErrorMessage(getString(R.string.account_validate_current_pin))
                return false
            }

            newPin.isEmpty() || newPin.length != 6 -> {
                showErrorMessage(getString(R.string.account_validate_new_pin))
                return false
            }
            // The confirmation must match exactly, so "123456" against "123465" stops here.
            confirmPin.isEmpty() || confirmPin.length != 6 || newPin != confirmPin -> {
                showErrorMessage(getString(R.string.account_validate_new_confirm_pin))
                return false
            }

            (!isInitialStep && otp.isEmpty()) || (!isInitialStep && otp.length != 4) -> {
                showErrorMessage(getString(R.string.registration_message_error_invalid_verification_code))
                return false
            }
            else -> return true
        }

    }


    /**
     * Re-queries the stored transaction; on success the presenter calls showOtpCountdown, which
     * restarts the timer, so this needs a prior first-step response.
     */
    fun registerSmsReceiver() {
        presenter.resendOtp(pinResponse!!.transId)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is created before the layout and click listener, so a click never finds it
        // uninitialised.
        presenter = ChangePinPresenterImpl(this)
        getTitle2().set(getString(R.string.account_change_pin))
        // Passes this activity into the binding so the layout can reference it.
        DataBindingUtil.setContentView<ChangePinAccountActivityBinding>(
            this,
            R.layout.activity_change_pin_account
        ).activity = this
        startSmsRetriever()
    }

    override fun showError(error: BaseException) {
        handleException(error)
    }

    override fun onChangePinConfirmed(value: ChangePinResponse) {
        // Only status 0 together with code MSG_SUCCESS counts as done. Any other reply shows the
        // server message and leaves the user on the OTP step.
        if (value.status == 0 && value.code == "MSG_SUCCESS") {
            MessageDialogs.showMessage(this, value.message)
            // The 1500 ms delay keeps the dialog visible before finish closes the screen.
            handler.postDelayed(
                { finish() },
                1500
            )
        } else {
            showErrorMessage(value.message)
        }
    }

    override fun showOtpCountdown() {
        startOtpTimer()
    }

    override fun onChangePinResponse(value: ChangePinResponse) {
        pinResponse = value
        // Any status other than 4 only shows the message and keeps the initial step, although
        // pinResponse is still replaced.
        if (value.status == 4) {
            enterOtpStep(value)

        } else {
            MessageDialogs.showMessage(this, value.message)
        }
    }
    fun enterOtpStep(value: ChangePinResponse) {
        isInitialStep = false
        findViewById<LinearLayout>(ViewIdResources.checkOtpLayout).visibility = View.VISIBLE
        findViewById<Button>(ViewIdResources.changePinAccountButton).text = getString(R.string.save)
        pinResponse = value
        startOtpTimer()
    }

    override fun getModel() {
        // The presenter calls dispose when a request subscribes and getModel when it ends.
        // runOnUiThread runs the work at once on the main thread, or posts it there from any other
        // thread.
        runOnUiThread { pauseDelegate() }
    }

    override fun dispose() {
        runOnUiThread { resumeDelegate() }
    }

    override fun onDestroy() {
        // Stops the ticks so that they no longer touch this activity's views after destruction.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

}
