/*
 * Runs the change-device screen. The submit button first sends the birth date and ID number to
 * initChangeDevice. If the reply asks for an OTP, the same button then confirms that OTP using the
 * returned transaction id. ChangeDeviceHandler holds the bound form state, and
 * ChangeDevicePresenter makes the network calls and reports back through the ChangeDeviceView
 * callbacks implemented here. Any response with a non-zero status only shows its message, while
 * success finishes with result code 1001. A CountDownTimer keeps OTP resend disabled until the
 * code's expiry has passed.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.changingdevice

import android.os.Bundle
import android.os.CountDownTimer
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.google.android.gms.common.util.Strings
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.ViewIdResources
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.binding.ChangingDeviceBinding
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.ChangeDeviceInitResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.OtpResponse

class ChangeDeviceActivity : BaseActivity(), ChangeDeviceHandler.OnEventListener,
    ChangeDeviceView {

    private lateinit var binding: ChangingDeviceBinding
    private lateinit var handler: ChangeDeviceHandler
    private lateinit var presenter: ChangeDevicePresenter

    private lateinit var msisdn: String
    /**
     * Assigned in onInitResponse together with dobRequired = true, and that flag is what sends
     * submit down the confirm branch that reads this value.
     */
    private lateinit var transId: String

    /**
     * Holds the running resend countdown so that a new countdown can cancel it and onDestroy can
     * stop it.
     */
    private var otpTimer: CountDownTimer? = null

    override fun onOtpError(exception: BaseException) {
        navigator?.showMessage(exception.safeMessage)
    }

    override fun onConfirmError(exception: BaseException) {
        navigator?.showMessage(exception.safeMessage)
    }

    override fun onInitError(exception: BaseException) {
        navigator?.showMessage(exception.safeMessage)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_device)
        binding.viewModel = ChangeDeviceHandler(activity = this)
        handler = binding.viewModel!!
        handler.onEventListener = this

        // Read with the key "msisnd" as spelled; the !! makes a missing extra throw here instead
        // of at the first request.
        msisdn = intent?.getStringExtra("msisnd")!!

        findViewById<TextView>(ViewIdResources.tvToolbarTitle).text = getString(R.string.change_device_title)
        findViewById<ImageView>(ViewIdResources.backButtonImage).setOnClickListener { onBackPressed() }

        // Both paths first need layoutDobHandler.validate() to pass. While dobRequired is false
        // the press starts the flow; after onInitResponse switches on OTP mode, the same press
        // confirms the entered code instead.
        findViewById<Button>(ViewIdResources.btnSubmit).setOnClickListener {
            if (handler.layoutDobHandler.validate()) {
                if (!handler.dobRequired) {
                    // presenter is assigned in onStart, which runs before the user can press this
                    // button.
                    presenter.initChangeDevice(msisdn, handler.layoutDobHandler.content, handler.idNumber)
                } else {
                    if (Strings.isEmptyOrWhitespace(handler.otpCode)) {
                        navigator?.showMessage("Invalid otp code")
                        return@setOnClickListener
                    }
                    presenter.confirmOtp(handler.otpCode, transId, msisdn)
                }
            }
        }

        findViewById<ScrollView>(ViewIdResources.scrollView).isVerticalScrollBarEnabled = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onTick and onFinish from writing to the handler after the screen is
        // gone.
        otpTimer?.cancel()
        presenter.dispose()
    }

    override fun onStart() {
        super.onStart()
        // The guard keeps a single presenter across stop/start cycles, so its registered
        // subscriptions stay with one instance.
        if (!::presenter.isInitialized) {
            presenter = ChangeDevicePresenterImpl(this)
        }
    }

    override fun onRequestOtp() {
        presenter.requestOtp(msisdn)
    }

    /**
     * The presenter calls this when a request is subscribed; it is paired with getModel, which
     * runs however the request ends.
     */
    override fun dispose() {
        resumeDelegate()
    }

    override fun onConfirmResponse(response: BaseResponse) {
        if (response.status != 0) {
            navigator?.showMessage(response.message)
            return
        }

        // 1001 is the same result code used when init needs no OTP.
        setResult(1001)
        finish()
    }

    override fun onOtpResponse(response: OtpResponse) {
        if (response.status != 0) {
            navigator?.showMessage(response.message)
            return
        }

        // A successful resend restarts the countdown from the new expiry, which disables resend
        // again.
        startOtpCountdown(response.expiredOtp.toLong())
    }

    override fun onInitResponse(response: ChangeDeviceInitResponse) {
        if (response.status != 0) {
            navigator?.showMessage(response.message)
            return
        }

        // requireOtp == 1 moves the form into OTP mode: it clears any old code, sets the flags
        // that steer submit and submitEnabled, relabels the button and starts the countdown.
        if (response.requireOtp == 1) {
            transId = response.transId
            handler.dobRequired = true
            handler.otpRequired = true
            handler.otpCode = ""

            findViewById<Button>(ViewIdResources.btnSubmit).text = getString(R.string.change_device_confirm_button)
            startOtpCountdown(response.expiredOtp.toLong())

            // Each code delivered through setOtpListener goes into otpCode, and that setter
            // recomputes submitEnabled.
            setOtpListener { handler.otpCode = it }
        } else {
            setResult(1001)
            finish()
        }
    }

    /**
     * Runs from the presenter's doFinally, after a success, a business error or disposal.
     */
    override fun getModel() {
        pauseDelegate()
    }

    // Disables resending until the OTP expires and shows the remaining seconds
    private fun startOtpCountdown(seconds: Long) {
        handler.resendEnabled = false
        otpTimer?.cancel()
        // Example: expiredOtp 60 gives a 60000 ms timer ticking every second. Integer division
        // shows "60 seconds" down to "1 second" (1000–1999 ms left), and then onFinish re-enables
        // resend.
        otpTimer = object : CountDownTimer(seconds * 1000, 1000) {
            override fun onFinish() {
                handler.resendEnabled = true
            }

            override fun onTick(millisUntilFinished: Long) {
                val prompt = millisUntilFinished / 1000
                handler.hintText =
                    "$prompt ${if (prompt != 1L) "seconds" else "second"}"
            }
        }.start()
    }
}
