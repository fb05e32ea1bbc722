/*
 * Collects an OTP for the phone and password passed as intent extras, then logs in with all three
 * through OtpLoginPresenter. A CountDownTimer built from expireMillis keeps the resend link
 * disabled and shows the seconds left. When the timer ends, or when no expiry was given, the link
 * is enabled again; tapping it requests a new OTP, and showOtp restarts the countdown. A
 * successful login opens the intent from LoginFragment.createIntent and finishes this activity,
 * and the presenter callbacks dispose() and getModel() run resumeDelegate() and pauseDelegate() on
 * the UI thread.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.ViewIdResources
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.LoginRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.OtpResponse
import java.util.Locale
import java.util.concurrent.TimeUnit

class OTPLoginActivity : BaseActivity(), OtpLoginView {

  /**
   * Filled from the extras in onCreate; an empty string is kept when an extra is absent.
   */
  private var phoneNumber = ""
  private var password = ""
  /**
   * At most one timer is kept: registerSmsReceiver cancels the old one before starting a new one,
   * and onDestroy cancels it.
   */
  private var countDownTimer: CountDownTimer? = null
  /**
   * Countdown length in ms; 0 means no countdown, and the resend link is enabled at once.
   */
  private var expireMillis = 0L
  private lateinit var presenter: BaseLoginPresenter

  private fun registerSmsReceiver() {
    if (expireMillis == 0L) {
      findViewById<TextView>(ViewIdResources.resendOTPText).setText(R.string.resend_otp)
      findViewById<TextView>(ViewIdResources.resendOTPText).isEnabled = true
      return
    }
    // Cancels any earlier countdown so two timers never write to the same text.
    countDownTimer?.cancel()
    countDownTimer = null
    // Ticks every 100 ms so the shown second changes promptly.
    countDownTimer = object : CountDownTimer(expireMillis, 100) {
      override fun onFinish() {
        findViewById<TextView>(ViewIdResources.resendOTPText).setText(R.string.resend_otp)
        findViewById<TextView>(ViewIdResources.resendOTPText).isEnabled = true
        countDownTimer = null
      }

      override fun onTick(millisUntilFinished: Long) {
        // toSeconds truncates, so the +1 rounds up while time remains: 59,900 ms left shows 59 + 1
        // = 60s, and 400 ms shows 0 + 1 = 1s.
        findViewById<TextView>(ViewIdResources.resendOTPText).text = String.format(
                Locale.getDefault(), "%s (%ds)",
                getString(R.string.resend_otp), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) + 1)

      }
    }.start()
    // Disabled once the timer starts, so no new OTP can be requested until onFinish enables the
    // link again.
    findViewById<TextView>(ViewIdResources.resendOTPText).isEnabled = false
  }

  private fun updatePanelPadding() {
    startActivity(LoginFragment.createIntent(this))
    finish()
  }

  private fun startSmsRetriever() {
    registerSmsReceiver()
    findViewById<TextView>(ViewIdResources.contentText).text = getString(R.string.content_otp_login, phoneNumber)
    findViewById<Button>(ViewIdResources.loginButton).setOnClickListener {
      extractPinCode(findViewById<EditText>(ViewIdResources.otpEditText).text.toString())
    }
    findViewById<TextView>(ViewIdResources.resendOTPText).setOnClickListener {
      // The new OTP response comes back through showOtp, which restarts the countdown.
      presenter.requestOtp(phoneNumber, 1)
    }

    findViewById<ImageButton>(ViewIdResources.backButton).setOnClickListener {
      finish()
    }
  }

  private fun isOtpValid(): Boolean {
    // Requires at least 4 characters; `?.isEmpty() != false` is true for null as well as empty
    // text, so a null text fails too.
    if (findViewById<EditText>(ViewIdResources.otpEditText).text?.isEmpty() != false
            || findViewById<EditText>(ViewIdResources.otpEditText).text.length < 4) {
      showErrorMessage(getString(R.string.registration_message_error_invalid_verification_code))
      return false
    }
    return true
  }

  private fun extractPinCode(contents: String) {
    if (!isOtpValid()) {
      return
    }
    // Combines the phone and password from the extras with the code typed by the user.
    presenter.login(LoginRequest(phoneNumber, password, contents))
  }

  override fun onLoginSuccess() {
    updatePanelPadding()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Set before super.onCreate so the presenter exists before any base-class setup and before the
    // click handlers that use it.
    presenter = OtpLoginPresenter(this)
    super.onCreate(savedInstanceState)
    intent.extras?.let {
      phoneNumber = it.getString(PHONE_NUMBER_KEY, "")
      password = it.getString(PASSWORD_KEY, "")
      expireMillis = it.getLong(EXPIRE_PERIOD_KEY, 0)
    }
    setContentView(R.layout.activity_login_otp)
    // Must follow setContentView, because it looks up views by id.
    startSmsRetriever()
  }

  override fun onDestroy() {
    countDownTimer?.cancel()
    countDownTimer = null
    super.onDestroy()
  }

  companion object {

    const val PASSWORD_KEY = "PASSWORD_KEY"
    const val PHONE_NUMBER_KEY = "PHONE_NUMBER_KEY"
    private const val EXPIRE_PERIOD_KEY = "EXPIRE_PERIOD_KEY"

    /**
     * Returns an intent with no extras, so the caller must add PHONE_NUMBER_KEY and PASSWORD_KEY.
     * EXPIRE_PERIOD_KEY is private and cannot be referenced from outside this class.
     */
    fun createIntent(context: Context): Intent {
      return Intent(context, OTPLoginActivity::class.java)
    }

  }

  override fun dispose() {
    // runOnUiThread runs the call at once on the main thread and posts it from any other thread.
    runOnUiThread {
      this.resumeDelegate()
    }
  }

  override fun getModel() {
    runOnUiThread {
      this.pauseDelegate()
    }
  }

  override fun showOtp(response: OtpResponse) {
    // Converts seconds to ms: 60 becomes 60,000 ms, and 0 leaves resend enabled with no countdown.
    expireMillis = response.expiredOtp * 1000L
    registerSmsReceiver()
  }

  override fun showError(error: BaseException) {
    handleException(error)
  }
}
