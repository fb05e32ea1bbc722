package com.jalrolix.vtt.vn.emoneyagent.login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.jalrolix.vtt.vn.emoneyagent.AppTest
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.feature.login.LoginActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.login.forgot.ChangePinActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.login.forgot.ConfirmPinActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.login.forgot.ForgotPinActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.verify.VerifyActivity
import com.jalrolix.vtt.vn.emoneyagent.telecom.views
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class RegistrationJobsTest : AppTest() {

    private fun next(activity: Activity, what: String): Intent {
        var intent: Intent? = null
        waitFor(what) { intent = startedBy(activity); intent != null }
        return intent!!
    }

    @Test
    fun forgotPinAsksForTheOtpThenTheNewPin() {
        val login = launch<LoginActivity>()
        login.findViewById<TextView>(R.id.forgotPassText).performLongClick()
        val forgotIntent = next(login, "forgot pin")
        assertEquals(ForgotPinActivity::class.java.name, forgotIntent.component!!.className)
        val forgot = launch<ForgotPinActivity>(forgotIntent)
        forgot.findViewById<EditText>(R.id.phoneForgotEditText).setText(AGENT)
        forgot.findViewById<TextView>(R.id.checkButton).performClick()
        val confirmIntent = next(forgot, "confirm pin")
        assertEquals(AGENT, confirmIntent.getStringExtra("PHONE_NUMBER"))
        val confirm = launch<ConfirmPinActivity>(confirmIntent)
        confirm.findViewById<EditText>(R.id.otpConfirmEditText).setText("123456")
        confirm.findViewById<TextView>(R.id.confirmButton).performClick()
        assertEquals(ChangePinActivity::class.java.name, next(confirm, "change pin").component!!.className)
    }

    @Test
    fun verifyAnUnknownNumberThenSignItUpWithTheOtp() {
        var login = launch<LoginActivity>()
        for ((phone, name) in listOf("0975550003" to "Sok Nita", "0975550004" to "Chan Dara")) { // two sign-ups in a row
            server.accounts.remove(phone)
            login.findViewById<TextView>(R.id.signUpText).performLongClick()
            val verify = launch<VerifyActivity>(next(login, "verify"))
            verify.findViewById<EditText>(R.id.et_phone_number).setText(phone)
            views(verify.window.decorView, Button::class.java).first().performClick()
            val signUpHost = launch<LoginActivity>(next(verify, "login with the check"))
            signUpHost.findViewById<EditText>(R.id.edtPhoneNumber).setText(phone)
            signUpHost.findViewById<EditText>(R.id.edtFullName).setText(name)
            signUpHost.findViewById<EditText>(R.id.edtDob).setText("03/03/1993")
            signUpHost.findViewById<EditText>(R.id.edtIdNumber).setText("060708090")
            signUpHost.findViewById<TextView>(R.id.btn_continue).performClick()
            waitFor("otp step") { signUpHost.findViewById<EditText>(R.id.edtOTP) != null }
            signUpHost.findViewById<EditText>(R.id.edtOTP).setText(server.lastOtp(phone))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
            signUpHost.findViewById<TextView>(R.id.btnSignUp).performClick()
            waitFor("signed up") { server.accounts.containsKey(phone) }
            assertEquals(name, server.accounts[phone]!!.name)
            waitFor("success message") {
                (signUpHost.window.decorView as ViewGroup).findViewWithTag<TextView>("Sneaker")?.text ==
                    signUpHost.getString(R.string.registration_success_message)
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)) // the OTP step's countdown would tick on
            login = signUpHost
        }
    }
}
