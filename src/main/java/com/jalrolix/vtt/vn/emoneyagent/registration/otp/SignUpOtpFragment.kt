/*
 * Shows the OTP entry screen of registration and connects it to OtpPresenter. The
 * RegistrationRequest arrives as a parcelable argument from newInstance and is read in
 * onViewCreated. It is then passed to the presenter both for resending and for verifying the code.
 * A 60-second CountDownTimer shows the remaining time and, when it ends, swaps the countdown views
 * for the resend link; a successful resend resets those views and restarts the timer. Presenter
 * callbacks arrive in the OtpView overrides, which forward to the base fragment or the host
 * activity.
 */
package com.jalrolix.vtt.vn.emoneyagent.registration.otp

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.RegistrationRequest
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.base.BaseFragment
import com.jalrolix.vtt.vn.emoneyagent.feature.login.LoginActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.servicepayment.fragment.addAfterTextChangedListener
import com.jalrolix.vtt.vn.emoneyagent.util.extension.setSafeOnClickListener
import io.reactivex.functions.Action
import kotlinx.android.synthetic.main.fragment_sign_up_input_otp.*

class SignUpOtpFragment : BaseFragment(), OtpView {

    private lateinit var presenter: OtpPresenter
    private lateinit var registrationRequest: RegistrationRequest
    private var countdownTimer: CountDownTimer? = null

    companion object Factory {

        fun newInstance(request: RegistrationRequest): SignUpOtpFragment {
            val args = Bundle().apply {
                // The key "request" must match the one read back in onViewCreated.
                putParcelable("request", request)
            }
            return SignUpOtpFragment().apply {
                arguments = args
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_sign_up_input_otp, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = OtpPresenter(this)
        arguments?.run {
            // Throws if the argument is missing; setupViews, just below, reads this field at once.
            registrationRequest = getParcelable<RegistrationRequest>("request")!!
        }

        setupViews()
    }

    private fun setupViews() {
        tvDescription.text = getString(R.string.registration_otp_send_to, registrationRequest.msisdn)
        startCountdownTimer()

        tvResend.setSafeOnClickListener {
            // Once a new code has been sent, reset the countdown views
            presenter.requestOtp(
                Action {
                    // Matches what the first tick of a fresh 60-second timer shows: 59999 ms gives
                    // 59 seconds.
                    tvTime.text = "0:59"
                    tvResend.visibility = View.GONE
                    tvExpired.visibility = View.GONE
                    tvExpiredIn.visibility = View.VISIBLE
                    tvTime.visibility = View.VISIBLE

                    startCountdownTimer()
                }, registrationRequest
            )
        }

        btnSignUp.setSafeOnClickListener {
            // Trimmed before verifying, so " 1234 " is sent as "1234". A null text becomes the
            // string "null", which fails the digit check.
            val verificationCode = edtOTP.text?.trim().toString()
            presenter.verifyOtp(verificationCode, registrationRequest)
        }

        edtOTP.addAfterTextChangedListener {
            // Enabled for any non-empty input, even spaces only. Such input trims to empty and
            // gets the invalid-code error on tap.
            btnSignUp.isEnabled = !TextUtils.isEmpty(it)
        }

        // The cast below requires the host activity to be a LoginActivity.
        tvSkipStep.setSafeOnClickListener {
            (activity as LoginActivity).skipRegistration()
        }
    }

    private fun startCountdownTimer() {
        countdownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors the value: 9500 ms gives 9 and shows "0:09", while 12000
                // ms shows "0:12".
                val seconds = millisUntilFinished / 1000
                tvTime.text = "0:%s".format(if (seconds > 9) seconds.toString() else "0$seconds")
            }

            // When time runs out, the countdown views are hidden and the resend link and expired
            // message are shown.
            override fun onFinish() {
                tvExpiredIn.visibility = View.GONE
                tvTime.visibility = View.GONE
                tvResend.visibility = View.VISIBLE
                tvExpired.visibility = View.VISIBLE
            }
        }.start()
    }

    // OtpPresenter calls getModel on its model when a request ends; here it only calls
    // pauseDelegate.
    override fun getModel() {
        pauseDelegate()
    }


    // The counterpart to getModel: OtpPresenter calls dispose when a request starts; here it only
    // calls resumeDelegate.
    override fun dispose() {
        resumeDelegate()
    }

    override fun showError(error: BaseException) {
        handleBaseException(error)
    }

    override fun showInvalidOtpError() {
        (activity as BaseActivity).showErrorMessage(getString(R.string.registration_message_error_invalid_verification_code))
    }

    override fun onSignUpSuccess() {
        (activity as LoginActivity).refreshLoginFragment()
    }

    override fun onDestroyView() {
        // Stops the ticks before the views are torn down, since onTick and onFinish write to them.
        countdownTimer?.cancel()
        super.onDestroyView()
    }
}
