/*
 * Drives a customer's account opening and upgrade through the app's screens as an agent would,
 * then checks the outcome on the test server's account records. home logs the agent in and waits
 * for the main screen's data; upgrade adds three photos and goes through the agent's PIN and the
 * customer's OTP, which confirmWithCustomerOtp types.
 */
package com.jalrolix.vtt.vn.emoneyagent.account

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.jalrolix.vtt.vn.emoneyagent.AppTest
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.commonconfirmation.CommonConfirmationFragment
import com.jalrolix.vtt.vn.emoneyagent.feature.main.MainActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.newaccount.NewAccountActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.upgradeaccount.UpgradeAccountActivity
import com.jalrolix.vtt.vn.emoneyagent.telecom.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

class CustomerAccountJobsTest : AppTest() {

    private fun home(): MainActivity {
        login()
        val main = launch<MainActivity>()
        // The promotion container turning VISIBLE is taken as the sign that the home data has
        // arrived.
        waitFor("home info") { main.findViewById<View>(R.id.promotionContainer).visibility == View.VISIBLE }
        return main
    }

    /** Types the OTP the customer got into the confirmation and confirms it. */
    private fun confirmWithCustomerOtp(activity: FragmentActivity, customer: String) {
        // Looked up afresh on each call, since the container may still hold another fragment; the
        // as? cast then yields null instead of throwing.
        val confirmation = { activity.supportFragmentManager.findFragmentById(R.id.container) as? CommonConfirmationFragment }
        waitFor("confirmation") { confirmation()?.isResumed == true }
        val view = confirmation()!!.requireView()
        // The first shown EditText gets the OTP the server last sent to the customer's number, not
        // the agent's.
        type(views(view, EditText::class.java).first { it.isShown }, server.lastOtp(customer))
        click(view, activity.getString(R.string.continue_button))
    }

    /** The checked number's details, three photos (camera, then gallery), the agent's PIN and the customer's OTP. */
    private fun upgrade(screen: UpgradeAccountActivity, customer: String) {
        val submit = find(screen.window.decorView, "Submit")!!
        // Waiting for Submit to enable lets the account check finish before the name field is
        // compared with the server's record.
        waitFor("the account check") { submit.isEnabled }
        assertEquals(server.accounts[customer]!!.name, screen.findViewById<EditText>(R.id.edtFullName).text.toString())
        // The three photo cards: front side, back side, portrait.
        val cards = listOf(R.string.upgrade_account_take_photo_front_side_error, R.string.upgrade_account_take_photo_back_side_error,
            R.string.upgrade_account_take_photo_your_portrait_error)
        // Card 0 answers the camera request with a 4 by 4 bitmap in the data extra; cards 1 and 2
        // answer the gallery request with a file Uri, of 101 and 102 bytes.
        for ((i, card) in cards.withIndex()) {
            click(screen.window.decorView, screen.getString(card))
            click(screen.window.decorView, if (i == 0) "Camera" else "Gallery")
            // Taking the pending request gives receiveResult the intent, and so the request code,
            // that the screen started.
            val request = shadowOf(screen).nextStartedActivityForResult
            val photo = File(screen.cacheDir, "picked$i.jpg").apply { writeBytes(ByteArray(100 + i) { 1 }) }
            val answer = if (i == 0) Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
            else Intent().setData(Uri.fromFile(photo))
            shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, answer)
        }
        tap(submit)
        pin(screen)
        confirmWithCustomerOtp(screen, customer)
        waitFor("upgraded") { screen.isFinishing }
        assertShows(screen, "Success")
        assertEquals(2, server.accounts[customer]!!.accountType)
    }

    @Test
    fun newCustomerAccountOpensWithTheCustomersOtpThenIsUpgraded() {
        val main = home()
        val customer = "0975550001"
        // Removing the number first makes it unknown to the server, whatever an earlier test in
        // the same JVM did.
        server.accounts.remove(customer)
        click(main.findViewById(R.id.customerRV), main.getString(R.string.new_account))
        val form = launch<NewAccountActivity>(startedBy(main))
        type(form.findViewById<EditText>(R.id.edtFullName), "Meas Sokha")
        type(form.findViewById<EditText>(R.id.edtDob), "02/02/1992")
        type(form.findViewById<EditText>(R.id.edtIdNumber), "050607080")
        type(views(form.window.decorView, EditText::class.java).last(), customer)
        click(form.window.decorView, form.getString(R.string.continue_button))
        confirmWithCustomerOtp(form, customer)
        waitFor("account opened") { server.accounts.containsKey(customer) }
        assertEquals("Meas Sokha", server.accounts[customer]!!.name)
        var next: Intent? = null
        // startedBy consumes the started intent, so the lambda keeps it in next for the launch
        // below.
        waitFor("upgrade screen") { next = startedBy(form); next != null }
        upgrade(launch(next), customer)
    }

    @Test
    fun upgradeFromHomeChecksTheTypedNumber() {
        val main = home()
        click(main.findViewById(R.id.customerRV), main.getString(R.string.upgrade_account))
        val screen = launch<UpgradeAccountActivity>(startedBy(main))
        val account = screen.findViewById<EditText>(R.id.accountEditText)
        type(account, "0975550009")
        waitFor("the server's answer") { find(screen.window.decorView, "This phone number has no e-Money customer account") != null }
        // For an unknown number Submit stays disabled; retyping a number the server knows lets
        // upgrade go on.
        assertFalse(find(screen.window.decorView, "Submit")!!.isEnabled)
        type(account, "0961112223")
        upgrade(screen, "0961112223")
    }
}
