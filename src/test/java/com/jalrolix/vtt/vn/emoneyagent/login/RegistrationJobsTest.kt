package com.jalrolix.vtt.vn.emoneyagent.login

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.jalrolix.vtt.vn.emoneyagent.AppTest
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.feature.login.LoginActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.login.forgot.ChangePinActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.login.forgot.ConfirmPinActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.login.forgot.ForgotPinActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.registration.SignUpFragment
import com.jalrolix.vtt.vn.emoneyagent.feature.verify.VerifyActivity
import org.junit.Assert.assertEquals
import org.junit.Test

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
        val phone = "0975550003"
        server.accounts.remove(phone)
        val login = launch<LoginActivity>()
        login.findViewById<TextView>(R.id.signUpText).performLongClick()
        val verify = launch<VerifyActivity>(next(login, "verify"))
        verify.findViewById<EditText>(R.id.et_phone_number).setText(phone)
        verify.registerSmsReceiver()
        val back = next(verify, "login with the check")

        val signUpHost = launch<LoginActivity>(back)
        val signUp = signUpHost.supportFragmentManager.fragments.last() as SignUpFragment
        signUpHost.findViewById<EditText>(R.id.edtPhoneNumber).setText(phone)
        signUp.layoutFullNameHandler.content = "Sok Nita"
        signUp.layoutDobHandler.content = "03/03/1993"
        signUp.layoutIdNumberHandler.content = "060708090"
        signUpHost.findViewById<TextView>(R.id.btn_continue).performClick()
        waitFor("otp step") { signUpHost.findViewById<EditText>(R.id.edtOTP) != null }
        signUpHost.findViewById<EditText>(R.id.edtOTP).setText(server.lastOtp(phone))
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100))
        signUpHost.findViewById<TextView>(R.id.btnSignUp).performClick()
        waitFor("signed up") { server.accounts.containsKey(phone) }
        assertEquals("Sok Nita", server.accounts[phone]!!.name)
        waitFor("success message") {
            (signUpHost.window.decorView as ViewGroup).findViewWithTag<TextView>("Sneaker")?.text ==
                signUpHost.getString(R.string.registration_success_message)
        }
    }
}
