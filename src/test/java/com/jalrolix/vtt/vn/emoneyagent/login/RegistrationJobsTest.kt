/*
 * Walks the two flows reached by long-pressing links on the login screen. Forgot PIN goes through
 * ForgotPinActivity and ConfirmPinActivity to ChangePinActivity, carrying the phone number along.
 * Sign-up verifies a number the server does not know, then fills the sign-up form hosted by
 * LoginActivity and enters the server's OTP. Finally it checks the new account's fields on the
 * server. Each screen is launched from the intent its predecessor started, so a wrong target fails
 * at that step.
 */
package com.jalrolix.vtt.vn.emoneyagent.login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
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

    /**
     * Waits for the activity to start another one and returns that intent; once the wait has
     * ended, the non-null assertion cannot fail.
     */
    private fun next(activity: Activity, what: String): Intent {
        var intent: Intent? = null
        waitFor(what) { intent = startedBy(activity); intent != null }
        return intent!!
    }

    @Test
    fun forgotPinAsksForTheOtpThenTheNewPin() {
        val login = launch<LoginActivity>()
        // This link opens its screen on a long press.
        longPress(login.findViewById<TextView>(R.id.forgotPassText))
        val forgotIntent = next(login, "forgot pin")
        assertEquals(ForgotPinActivity::class.java.name, forgotIntent.component!!.className)
        val forgot = launch<ForgotPinActivity>(forgotIntent)
        type(forgot.findViewById<EditText>(R.id.phoneForgotEditText), AGENT)
        tap(forgot.findViewById<TextView>(R.id.checkButton))
        val confirmIntent = next(forgot, "confirm pin")
        // The number typed on the forgot screen must travel on in the PHONE_NUMBER extra.
        assertEquals(AGENT, confirmIntent.getStringExtra("PHONE_NUMBER"))
        val confirm = launch<ConfirmPinActivity>(confirmIntent)
        type(confirm.findViewById<EditText>(R.id.otpConfirmEditText), "123456")
        tap(confirm.findViewById<TextView>(R.id.confirmButton))
        assertEquals(ChangePinActivity::class.java.name, next(confirm, "change pin").component!!.className)
    }

    @Test
    fun verifyAnUnknownNumberThenSignItUpWithTheOtp() {
        var login = launch<LoginActivity>()
        // Two rounds run; the second starts from the first round's sign-up host, so it checks that
        // a second sign-up works from a screen that has already done one.
        for ((phone, name) in listOf("0975550003" to "Sok Nita", "0975550004" to "Chan Dara")) { // two sign-ups in a row
            // Removing the number first makes it unknown to the server even if an earlier test
            // created that account.
            server.accounts.remove(phone)
            longPress(login.findViewById<TextView>(R.id.signUpText))
            val verify = launch<VerifyActivity>(next(login, "verify"))
            type(verify.findViewById<EditText>(R.id.et_phone_number), phone)
            // The first Button in the verify layout is taken as its check button.
            tap(views(verify.window.decorView, Button::class.java).first())
            val signUpHost = launch<LoginActivity>(next(verify, "login with the check"))
            type(signUpHost.findViewById<EditText>(R.id.edtPhoneNumber), phone)
            type(signUpHost.findViewById<EditText>(R.id.edtFullName), name)
            type(signUpHost.findViewById<EditText>(R.id.edtDob), "03/03/1993")
            type(signUpHost.findViewById<EditText>(R.id.edtIdNumber), "060708090")
            tap(signUpHost.findViewById<TextView>(R.id.btn_continue))
            // findViewById returns null until the OTP field has been added, so this waits for the
            // OTP step to appear.
            waitFor("otp step") { signUpHost.findViewById<EditText>(R.id.edtOTP) != null }
            type(signUpHost.findViewById<EditText>(R.id.edtOTP), server.lastOtp(phone))
            // Moves the clock past the 1 s safe-click interval so the sign-up tap is accepted.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
            tap(signUpHost.findViewById<TextView>(R.id.btnSignUp))
            waitFor("signed up") { server.accounts.containsKey(phone) }
            assertEquals(name, server.accounts[phone]!!.name)
            // Compares idType and gender as a pair; the expected values are the ones the pickers
            // hold when left untouched.
            assertEquals(0 to 1, server.accounts[phone]!!.let { it.idType to it.gender }) // ID card and Male, kept as the pickers start
            waitFor("success message") {
                (signUpHost.window.decorView as ViewGroup).findViewWithTag<TextView>("Sneaker")?.text ==
                    signUpHost.getString(R.string.registration_success_message)
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)) // the OTP step's countdown would tick on
            // The next round's long press goes to this activity.
            login = signUpHost
        }
    }
}
