/*
 * Tests paying a bill through the service-payment screens and how a refused confirmation is
 * handled. openElectricityConfirmation takes one activity from the service list through the
 * customer code, the debt lookup and the first PIN, up to the confirmation. confirmWithWrongOtp
 * then submits a bad OTP and waits for the failure screen. The success test checks the server's
 * last transaction and the KHR balance. The refusal test checks where each failure screen leads,
 * and that the refused top-up and the refused bill together add no transaction.
 */
package com.jalrolix.vtt.vn.emoneyagent.services

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.jalrolix.vtt.vn.emoneyagent.AppTest
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.ViewIdResources
import com.jalrolix.vtt.vn.emoneyagent.failure.FailureFragment
import com.jalrolix.vtt.vn.emoneyagent.feature.main.MainActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.servicepayment.ServicesPaymentActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.servicepayment.confirm.ServicePaymentConfirmFragment
import com.jalrolix.vtt.vn.emoneyagent.feature.servicepayment.fragment.ServicePaymentFragment
import com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.topup.TopUpActivity
import com.jalrolix.vtt.vn.emoneyagent.success.SuccessTransactionFragment
import com.jalrolix.vtt.vn.emoneyagent.telecom.enterPin
import com.jalrolix.vtt.vn.emoneyagent.telecom.texts
import com.jalrolix.vtt.vn.emoneyagent.telecom.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class ServicePaymentTest : AppTest() {

    /** Picks the EDC bill, gets its debt and continues; the confirmation shows once the PIN is answered. */
    private fun openElectricityConfirmation(activity: ServicesPaymentActivity) {
        // The lookup runs on each call because the container's fragment is replaced as the flow
        // moves from list to form to confirmation.
        val container = { activity.supportFragmentManager.findFragmentById(R.id.container) }
        val list = views(activity.window.decorView, androidx.recyclerview.widget.RecyclerView::class.java).first()
        waitFor("services") { texts(list).any { it.contains("Electricite du Cambodge") } }
        // The row is clicked by the full text read back from the list, so only the contains match
        // is fixed in the test.
        click(list, texts(list).first { it.contains("Electricite du Cambodge") })
        waitFor("payment form") { container() is ServicePaymentFragment && container()!!.view != null }

        val form = container()!!.requireView()
        type(form.findViewById<EditText>(ViewIdResources.editCustomerCode), "EDC123456")
        tap(form.findViewById<View>(ViewIdResources.getDebitImageButton))
        // Continue is tapped only once the debt lookup has filled the amount field.
        waitFor("the debt") { form.findViewById<EditText>(ViewIdResources.paymentAmountValue).text.isNotEmpty() }
        tap(form.findViewById<View>(ViewIdResources.paymentServiceContinueButton))
        // The first PIN comes before the confirmation; a second one follows the OTP in the test.
        enterPin(activity)
        waitFor("confirmation") { container() is ServicePaymentConfirmFragment && container()!!.view != null }
    }

    @Test
    fun payingAnElectricityBillClearsTheDebt() {
        login()
        val intent = Intent(RuntimeEnvironment.getApplication(), ServicesPaymentActivity::class.java).putExtra("SERVICE_PAYMENT_TYPE", "electric")
        // The balance is read in KHR before the activity starts, because the payment must lower
        // that balance.
        val before = server.accounts[AGENT]!!.khr
        val activity = launch<ServicesPaymentActivity>(intent)
        val container = { activity.supportFragmentManager.findFragmentById(R.id.container) }
        openElectricityConfirmation(activity)
        typeOtp(container()!!.view)
        // Confirms by tapping the confirmation view's last button.
        tap(views(container()!!.view, Button::class.java).last())
        enterPin(activity)
        waitFor("success") { container() is SuccessTransactionFragment && container()!!.view != null }

        assertTrue(texts(container()!!.view).toString(), texts(container()!!.view).any { it.contains("EDC123456") })
        val last = server.transactions.last()
        assertEquals("EDC", last.get("serviceCode").asString)
        // The recorded amount is a string, and compareTo makes a value such as 96500.00 match as
        // well.
        assertEquals(0, java.math.BigDecimal("96500").compareTo(java.math.BigDecimal(last.get("amount").asString)))
        assertTrue(server.accounts[AGENT]!!.khr < before)
    }

    /** Types a wrong OTP on the confirmation shown, confirms with the PIN and waits for the failure screen. */
    private fun confirmWithWrongOtp(activity: AppCompatActivity, otp: String): View {
        val container = { activity.supportFragmentManager.findFragmentById(R.id.container) }
        // Any fragment that implements FailureFragment.FailureListener counts as the confirmation,
        // so the same helper serves both the top-up flow and the bill flow.
        waitFor("confirmation") { container() is FailureFragment.FailureListener && container()!!.view != null }
        type(views(container()!!.view, EditText::class.java).first { it.isShown }, otp)
        tap(views(container()!!.view, Button::class.java).last())
        enterPin(activity)
        waitFor("failure screen") { container() is FailureFragment && container()!!.view != null }
        // The failure screen must show the server's message for the refused OTP.
        assertShows(activity, "The OTP is incorrect or has expired")
        return container()!!.requireView()
    }

    @Test
    fun aConfirmTheServerRefusesShowsTheFailureScreen() {
        login()
        val main = launch<MainActivity>()
        // Home tiles are tapped only after the home info has loaded and the promotions area has
        // become visible.
        waitFor("home info") { main.findViewById<View>(R.id.promotionContainer).visibility == View.VISIBLE }

        tap(main.findViewById(R.id.lnDialogTopUp))
        val topUp = launch<TopUpActivity>(startedBy(main))
        // The first two edit texts, in view order, are taken as the phone number and the amount.
        val (phone, amount) = views(topUp.window.decorView, EditText::class.java)
        type(phone, "0881234567")
        type(amount, "5")
        click(topUp.window.decorView, "Confirm")
        enterPin(topUp)
        // The transaction count is taken after the top-up's first PIN; the last assertion requires
        // that neither refused confirmation adds to it.
        val before = server.transactions.size
        confirmWithWrongOtp(topUp, "000000")
        // Back on the failure screen does not leave it: once the looper is idle, the container
        // still holds FailureFragment.
        topUp.onBackPressed()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(topUp.supportFragmentManager.findFragmentById(R.id.container) is FailureFragment)
        // Try again, by contrast, finishes the whole top-up activity.
        click(topUp.window.decorView, "Try again")
        assertTrue(topUp.isFinishing)

        tap(main.findViewById(R.id.lnElectricity))
        val pay = launch<ServicesPaymentActivity>(startedBy(main))
        openElectricityConfirmation(pay)
        // The OTP is chosen to differ from the server's last one, whatever that was. Back to home
        // on this failure screen returns to the start of the payment flow instead of closing the
        // activity.
        click(confirmWithWrongOtp(pay, if (server.lastOtp(AGENT) == "0000") "1111" else "0000"), "Back to home")
        // An empty container means the flow's first screen is showing again; the visible service
        // name and isFinishing being false confirm this.
        waitFor("start of the flow") { pay.supportFragmentManager.findFragmentById(R.id.container) == null }
        assertShows(pay, "Electricite du Cambodge")
        assertFalse(pay.isFinishing)
        assertEquals(before, server.transactions.size)
    }
}
