/*
 * Second forgot-PIN step: shows the phone number and prefix passed from ForgotPinActivity, lets
 * the user resend an OTP through ResendOtpPresenter, and runs a countdown from each OTP response.
 * onCreate builds the presenter before wiring listeners, so resendOtpText clicks can always reach
 * it. The confirm button checks the typed OTP's length locally and, if it passes, opens
 * ChangePinActivity. otpTimer is shared between startOtpCountdown and onDestroy, which cancels it.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.login.forgot

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.binding.ConfirmPinBaseBinding
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.OtpResponse
import kotlinx.android.synthetic.main.activity_confirm_pin.*

class ConfirmPinActivity : BaseActivity(), ConfirmPinView {
  // Filled from the "PHONE_NUMBER" extra; empty when the activity starts without extras.
  private var phoneNumber: String = ""
  private var firstNumber: String = ""
  // Countdown length in milliseconds, set from each OTP response before startOtpCountdown reads
  // it.
  private var otpExpiryMillis: Long = 0
  // Null until the first OTP response and again after onDestroy.
  private var otpTimer: CountDownTimer? = null

  //Api broadcast otp
  private lateinit var presenter: ResendOtpPresenter

  // Confirm-button handler: stops when the OTP is too short, otherwise navigates on.
  private fun registerSmsReceiver() {
    if (!isOtpValid()) {
      return
    }
    updatePanelPadding()
  }

  private fun updatePanelPadding() {
    val intent = Intent(this, ChangePinActivity::class.java)
    startActivity(intent)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    presenter = ResendOtpPresenterImpl(this)
    val binding = DataBindingUtil.setContentView<ConfirmPinBaseBinding>(this, R.layout.activity_confirm_pin)
    header.setTitle(getString(R.string.forgot_pin))
    binding.activity = this
    startSmsRetriever()
  }

  // Extras are read with "" defaults, so a missing key shows an empty field and an empty spinner
  // entry instead of failing.
  private fun startSmsRetriever() {
    intent.extras?.let { extras ->
      phoneNumber = extras.getString("PHONE_NUMBER", "")
      firstNumber = extras.getString("FIRST_NUMBER", "")
      numberConfirmText.setText(phoneNumber)

      // The spinner holds only the prefix chosen on the previous screen, so it has exactly one
      // item.
      val spinnerArray = arrayOf(firstNumber)
      val serviceAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, spinnerArray)
      numberConfirmSpinner.adapter = serviceAdapter
    }

    // Both fields are display-only; the number is edited on the previous screen.
    numberConfirmText.isEnabled = false
    numberConfirmSpinner.isEnabled = false

    resendOtpText.setOnClickListener {
      // Resend uses the same OTP type 1 as ForgotPinActivity's first request.
      presenter.requestOtp(phoneNumber, 1)
    }

    confirmButton.setOnClickListener {
      registerSmsReceiver()
    }
  }

  /**
   * start count down when get otp response.
   */
  private fun startOtpCountdown() {
    resendOtpText.visibility = View.GONE
    // Shows whole seconds at once, e.g. expiredOtp 60 gives 60000 ms and the text shows 60 before
    // the first tick.
    timeOtpText.text = getString(R.string.forgot_expire, otpExpiryMillis / 1000)
    // Cancelling first keeps repeated resends from running two timers that both write timeOtpText.
    otpTimer?.cancel()
    otpTimer = object : CountDownTimer(otpExpiryMillis, 1000) {
      override fun onTick(millisUntilFinished: Long) {
        try {
          // Integer division rounds down, so 59500 ms left shows 59.
          timeOtpText.text = getString(R.string.forgot_expire, millisUntilFinished / 1000)
        } catch (ignored: Exception) {
        }
      }

      override fun onFinish() {
        // The resend link was hidden when the countdown started and reappears only when it runs
        // out.
        resendOtpText.visibility = View.VISIBLE
      }
    }.start()
  }

  private fun isOtpValid(): Boolean {
    // Requires at least 6 characters; null, empty and shorter input all show the same error.
    if (otpConfirmEditText.text.isNullOrEmpty() || otpConfirmEditText.text.length < 6) {
      showErrorMessage(getString(R.string.login_validate_pin_empty))
      return false
    }
    return true
  }

  override fun onOtpReceived(response: OtpResponse) {
    // The response gives seconds; multiplying by 1000L converts them to milliseconds in Long
    // arithmetic.
    otpExpiryMillis = response.expiredOtp * 1000L
    startOtpCountdown()
  }

  override fun showError(error: BaseException) {
    handleException(error)
  }

  override fun onDestroy() {
    // Cancelled before super.onDestroy so later ticks or onFinish cannot touch views of a
    // destroyed activity.
    otpTimer?.cancel()
    otpTimer = null
    super.onDestroy()
  }

  override fun getModel() {
    runOnUiThread {
      pauseDelegate()
    }
  }

  override fun dispose() {
    runOnUiThread {
      resumeDelegate()
    }
  }
}
