/*
 * Covers the phone-and-PIN login screen: local validation messages, the wrong-PIN counter, help
 * links to SupportActivity, the OTP step, rebinding an account held by another device, and the
 * language flag. Messages are read from the Sneaker bar, found by its tag in the window's decor
 * view. Screen changes are read from the intent the activity started and waited for, because login
 * answers arrive asynchronously from the test server. Tests choose a path by editing the server's
 * account data directly, for example by setting a foreign device id.
 */
package com.jalrolix.vtt.vn.emoneyagent.login

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.jalrolix.vtt.vn.emoneyagent.AppTest
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.ViewIdResources
import com.jalrolix.vtt.vn.emoneyagent.data.local.storage.prefs.TypedPreferences
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryProvider
import com.jalrolix.vtt.vn.emoneyagent.feature.changingdevice.ChangeDeviceActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.login.LoginActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.login.OTPLoginActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.main.MainActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.support.support.SupportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.jalrolix.vtt.vn.emoneyagent.home.PushJobTest
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

class LoginJobsTest : AppTest() {

    /**
     * Returns null when no view tagged "Sneaker" is attached; one test uses that to tell that the
     * message bar has gone.
     */
    private fun sneaker(activity: Activity): String? =
        (activity.window.decorView as ViewGroup).findViewWithTag<TextView>("Sneaker")?.text?.toString()

    /**
     * Types both fields and taps login; each caller then checks or waits on whatever the screen
     * does next.
     */
    private fun LoginActivity.fill(phone: String, pin: String) {
        type(findViewById<EditText>(R.id.phoneEditText), phone)
        type(findViewById<EditText>(R.id.pinEditText), pin)
        tap(findViewById<Button>(R.id.loginButton))
    }


    /** The help links under the form still take a finger's tap. */
    private fun LoginActivity.tapHelpLinks() = listOf(R.id.guidelineText, R.id.supportText).forEach {
        tap(findViewById<TextView>(it))
        assertEquals(SupportActivity::class.java.name, startedBy(this)!!.component!!.className)
    }

    /**
     * Waits until the activity has started another one and returns its target class name; a
     * missing component fails the test.
     */
    private fun startedClass(activity: Activity, what: String): String {
        var next: Intent? = null
        waitFor(what) { next = startedBy(activity); next != null }
        return next!!.component!!.className
    }

    @Test
    @Config(shadows = [PushJobTest.FirebaseHandsToken::class])
    fun validationThenWrongPinTwiceThenLogin() {
        // Clears any session left from earlier tests, so the login screen starts logged out.
        RepositoryProvider.getAuthenticationRepository().clearSession()
        val login = launch<LoginActivity>()
        // With an empty phone the phone check fails first, so its message shows rather than the
        // PIN one.
        login.fill("", "")
        assertEquals(login.getString(R.string.registration_message_error_invalid_phone_number), sneaker(login))
        // A two-digit PIN with a valid phone gets past the phone check and gives the PIN message
        // instead.
        login.fill(AGENT, "12")
        assertEquals(login.getString(R.string.login_validate_pin_empty), sneaker(login))
        login.tapHelpLinks() // the field labels show now

        login.fill(AGENT, "000000")
        // The server's error text is compared as a literal English string.
        waitFor("first error") { sneaker(login) == "The PIN is incorrect" }
        // After one wrong PIN the extra wrongPinText stays hidden; it becomes visible only after
        // the second wrong attempt below.
        assertEquals(View.GONE, login.findViewById<View>(R.id.wrongPinText).visibility)
        // Waiting for the bar to clear makes the second wait see a new message rather than the
        // first one still on screen.
        waitFor("the message bar gone") { sneaker(login) == null }
        login.fill(AGENT, "000000")
        waitFor("second error") { sneaker(login) == "The PIN is incorrect" }
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.wrongPinText).visibility)
        login.tapHelpLinks()

        login.fill(AGENT, AGENT_PIN)
        assertEquals(MainActivity::class.java.name, startedClass(login, "main"))
        assertTrue(RepositoryProvider.getAuthenticationRepository().hasAccessToken())
        assertEquals(AGENT_PIN, RepositoryProvider.getHomeRepository().lastLoginPin) // kept for fingerprint login
        // Mode 0 is MODE_PRIVATE. Every stored preference value is checked so the PIN does not
        // appear among them, and the values are printed if the check fails.
        val stored = login.getSharedPreferences(TypedPreferences.SHARED_PREFS_NAME, 0).all.values
        assertTrue(stored.toString(), AGENT_PIN !in stored)
        // The FirebaseHandsToken shadow named in the Config annotation supplies the token, and the
        // wait ends when the server's account holds it.
        waitFor("push token registered at login") { server.accounts[AGENT]!!.pushToken == "fcm-token-1" }
    }

    @Test
    fun otpStepLogsIn() {
        val login = launch<LoginActivity>()
        // The server answers this number and PIN with an OTP step instead of a direct login.
        login.fill("0977654321", "654321")
        var otpIntent: Intent? = null
        waitFor("otp screen") { otpIntent = startedBy(login); otpIntent != null }
        assertEquals(OTPLoginActivity::class.java.name, otpIntent!!.component!!.className)

        val otp = launch<OTPLoginActivity>(otpIntent)
        // Uses the last OTP the server issued for this number, so the code is never written into
        // the test.
        type(otp.findViewById<EditText>(ViewIdResources.otpEditText), server.lastOtp("0977654321"))
        tap(otp.findViewById<Button>(ViewIdResources.loginButton))
        assertEquals(MainActivity::class.java.name, startedClass(otp, "main"))
    }

    @Test
    fun otherDeviceRebindsThenLogsInAgain() {
        // A device id different from the app's makes the server demand rebinding instead of
        // logging in.
        server.accounts[AGENT]!!.deviceId = "other"
        val controller = org.robolectric.Robolectric.buildActivity(LoginActivity::class.java).setup()
        val login = controller.get()
        login.fill(AGENT, AGENT_PIN)
        var rebind: Intent? = null
        waitFor("change device") { rebind = startedBy(login); rebind != null }
        assertEquals(ChangeDeviceActivity::class.java.name, rebind!!.component!!.className)

        val change = launch<ChangeDeviceActivity>(rebind)
        // Collected once before the picker opens; the id field is chosen from these below by its
        // hint.
        val fields = all(change.window.decorView).filterIsInstance<EditText>()
        // The date of birth: the picker beside the field fills it in, and the agent's own date is typed over it.
        val dob = change.findViewById<EditText>(R.id.edtDob)
        tap(all(change.window.decorView).single { it is ImageView && it.contentDescription == change.getString(R.string.upgrade_account_dob) })
        tap((org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.DatePickerDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE))
        // Waits until the picker has written a date in dd/mm/yyyy form, then types the test date
        // over it.
        waitFor("the picked date") { dob.text.matches(Regex("\\d{2}/\\d{2}/\\d{4}")) }
        type(dob, "12/03/1985")
        type(fields.single { it.hint == change.getString(R.string.id_number_passport) }, "010203040")
        val submit = change.findViewById<Button>(ViewIdResources.btnSubmit)
        tap(submit)
        // The same button changes its text when the server moves to the OTP step, so the text
        // marks which step is showing.
        waitFor("otp step") { submit.text == change.getString(R.string.change_device_confirm_button) }
        typeOtp(change.findViewById(ViewIdResources.scrollView))
        tap(submit)
        waitFor("rebound") { change.isFinishing }
        // The rebinding screen finishes with result code 1001; the login screen is then handed
        // that result and must go on to MainActivity.
        assertEquals(1001, shadowOf(change).resultCode)

        shadowOf(login).receiveResult(rebind, 1001, null)
        assertEquals(MainActivity::class.java.name, startedClass(login, "main"))
    }

    @Test
    fun helpLinksOpenSupportPages() {
        val login = launch<LoginActivity>()
        // The support URLs load asynchronously, so the tap is repeated until a started intent
        // carries a non-empty URL.
        waitFor("support urls") {
            tap(login.findViewById<TextView>(R.id.supportText))
            startedBy(login)?.getStringExtra("SUPPORT_URL_KEY")?.isNotEmpty() == true
        }
        tap(login.findViewById<TextView>(R.id.guidelineText))
        val intent = startedBy(login)!!
        assertEquals(SupportActivity::class.java.name, intent.component!!.className)
        assertEquals("https://help.example/guideline", intent.extras!!.getString("SUPPORT_URL_KEY"))
    }

    @Test
    fun flagSwitchesLanguage() {
        var language = ""
        // Records the language the support request arrives with and answers with one URL per key,
        // built from the key name.
        server.on("GET", "v2/begin/support") { c -> 
            language = c.language
            com.google.gson.JsonObject().apply {
                for (k in listOf("register", "forgotPin", "support", "guideline")) addProperty("${k}Url", "https://help.example/$k")
            }
        }
        val login = launch<LoginActivity>()
        tap(login.findViewById<View>(R.id.camFlagImage))
        // Tapping the flag finishes the login screen straight away, so the new locale only applies
        // in the relaunched activity.
        assertTrue(login.isFinishing)
        assertEquals("km", com.franmontiel.localechanger.LocaleChanger.getLocale().language)
        launch<LoginActivity>(startedBy(login))
        // The relaunched screen's support request must carry the new language.
        waitFor("support call in km") { language == "km" }
    }
}
