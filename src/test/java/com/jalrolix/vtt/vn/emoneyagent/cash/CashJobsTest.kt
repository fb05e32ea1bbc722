/*
 * Drives the agent's cash screens end to end against the test server: customer cash-in, customer
 * cash-out by private code and by phone, requesting cash, the agent's own cash-out, and a
 * USD-to-KHR exchange. Each test fills a form, submits it and enters the PIN, then confirms. It
 * checks balances and records on the server as well as what the screen shows. The confirming
 * helpers share one pattern: count the server's transactions, act, then wait until that count
 * grows, so the confirmation is known to have reached the server. Tabbed screens go through page,
 * which draws frames until the pager has settled on the wanted fragment.
 */
package com.jalrolix.vtt.vn.emoneyagent.cash

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.jalrolix.vtt.vn.emoneyagent.AppTest
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.feature.customercash.CustomerCashInActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.exchangemoney.ExchangeMoneyActivity
import com.jalrolix.vtt.vn.emoneyagent.pincodeconfirmation.PinCodeConfirmDialog
import com.jalrolix.vtt.vn.emoneyagent.telecom.views
import com.jalrolix.vtt.vn.emoneyagent.transaction.presenter.TransactionConfirmFragment
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.jalrolix.vtt.vn.emoneyagent.feature.customercash.cashout.CashOutByCodeFragment
import com.jalrolix.vtt.vn.emoneyagent.feature.customercash.cashout.CashOutByPhoneFragment
import com.jalrolix.vtt.vn.emoneyagent.feature.customercash.cashout.CustomerCashOutV2Activity
import com.jalrolix.vtt.vn.emoneyagent.feature.withdraw.CashOutFragment
import com.jalrolix.vtt.vn.emoneyagent.feature.withdraw.RequestCashFragment
import com.jalrolix.vtt.vn.emoneyagent.feature.withdraw.WithdrawMoneyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.math.BigDecimal
import java.time.Duration

class CashJobsTest : AppTest() {

    /**
     * The fragment currently in R.id.container; it is null until the activity places one, so
     * callers dereference it only after a wait.
     */
    private fun screen(a: FragmentActivity) = a.supportFragmentManager.findFragmentById(R.id.container)

    /** Confirms on the confirmation screen and waits until the server has recorded the transaction. */
    private fun confirm(a: FragmentActivity) {
        waitFor("confirmation") { screen(a) is TransactionConfirmFragment }
        // Counted before the click so a record made by an earlier step is not taken for this
        // confirmation's.
        val records = server.transactions.size
        click(screen(a)!!.requireView(), a.getString(R.string.change_device_confirm_button))
        pin(a)
        // Both conditions must hold: a grown count alone could pass while the confirmation screen
        // is still on top.
        waitFor("success") { server.transactions.size > records && screen(a) !is TransactionConfirmFragment }
    }

    @Before
    fun setUp() {
        server.accounts[AGENT]!!.deviceId = null // each test is a fresh install
        login()
        server.accounts[AGENT]!!.otpType = 0 // SMS retriever: see needs/lead.md
    }

    @Test
    fun customerCashInPaysTheCustomer() {
        val a = launch<CustomerCashInActivity>()
        val before = server.accounts["0961112223"]!!.usd
        fill(a.window.decorView, "0961112223", "25")
        click(a.window.decorView, a.getString(R.string.cash_in))
        pin(a)
        confirm(a)
        // compareTo rather than equals, since BigDecimal equals also compares scale and would tell
        // 25 from 25.00.
        assertEquals(0, (before + BigDecimal("25")).compareTo(server.accounts["0961112223"]!!.usd))
        assertShows(a, "Keo Vanna")
        // The agent's balance is formatted through the app's own formatter, so the expected text
        // follows that format rather than a fixed string.
        assertShows(a, com.jalrolix.vtt.vn.emoneyagent.util.AmountFormatter.formatNumber(server.accounts[AGENT]!!.usd.toPlainString()) + " USD")
    }

    /** Taps the tab at [position] and returns its page's fragment once the pager has slid it in. */
    private inline fun <reified F : Fragment> page(a: FragmentActivity, tabs: Int, position: Int): F {
        tap(a.findViewById<TabLayout>(tabs).getTabAt(position)!!.view)
        val frame = Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888))
        waitFor("page $position") { // drawing frames runs the pager's slide, as the screen does
            a.window.decorView.draw(frame)
            // A page counts as slid in once its view's left edge equals the pager's scrollX, so a
            // page still mid-slide or merely created does not count.
            a.supportFragmentManager.fragments.any { it is F && it.isResumed && it.view!!.left == (it.view!!.parent as View).scrollX }
        }
        // Returns the first fragment of type F, so one instance of F per activity is assumed.
        return a.supportFragmentManager.fragments.first { it is F } as F
    }

    /** Confirms on the withdraw screens' confirmation (with the OTP when asked) until the server records it. */
    private fun confirmWithdraw(a: FragmentActivity) {
        // Unlike confirm, there is no wait for a particular screen; reaching and submitting the
        // confirmation is left to submitConfirmation.
        val records = server.transactions.size
        submitConfirmation(a)
        waitFor("recorded") { server.transactions.size > records }
    }

    @Test
    fun customerCashOutByPrivateCodePaysTheHeldMoney() {
        val held = com.google.gson.JsonObject()
        held.addProperty("msisdn", "0881234567"); held.addProperty("code", "246810")
        // A held code for 30 in currency 0 is seeded unpaid; the test later reads this same
        // JsonObject's paid flag, so it relies on the server updating the instance it was given.
        held.addProperty("amount", "30"); held.addProperty("currency", 0); held.addProperty("paid", false)
        server.list("heldCodes").add(held)
        val usd = server.accounts[AGENT]!!.usd
        val a = launch<CustomerCashOutV2Activity>()
        val f = page<CashOutByCodeFragment>(a, R.id.cashOutTabLayout, 0)
        fill(f.requireView(), "0881234567", "246810")
        click(f.requireView(), a.getString(R.string.confirm))
        pin(a)
        confirm(a)
        assertTrue(held.get("paid").asBoolean)
        // Only a rise in the agent's balance is checked, not its size.
        assertTrue(server.accounts[AGENT]!!.usd > usd)
    }

    @Test
    fun customerCashOutByPhoneTakesTheCustomersOtp() {
        val customer = server.accounts["0961112223"]!!
        val before = customer.usd
        val a = launch<CustomerCashOutV2Activity>()
        val f = page<CashOutByPhoneFragment>(a, R.id.cashOutTabLayout, 1)
        fill(f.requireView(), "0961112223", "10")
        click(f.requireView(), a.getString(R.string.submit))
        pin(a)
        waitFor("confirmation") { screen(a) is TransactionConfirmFragment }
        // The customer's OTP is read back from the server and typed into the first EditText shown
        // on the confirmation.
        type(views(screen(a)!!.view, EditText::class.java).first { it.isShown }, server.lastOtp("0961112223")!!) // the customer's OTP
        confirm(a)
        // Leaves room for a fee: starting from 100, the balance must end below 90.001, so 90 or
        // anything lower passes.
        assertTrue(customer.usd < before - BigDecimal("10") + BigDecimal("0.001"))
        assertShows(a, "Keo Vanna")
    }

    /** Types into the form fields under [form] in order once its list shows them. */
    private fun fill(form: View, vararg values: String) {
        // Fields may appear after the form loads, so this waits for at least as many EditTexts as
        // values; values then go into fields in view-tree order.
        waitFor("form") { views(form, EditText::class.java).size >= values.size }
        values.forEachIndexed { i, v -> type(views(form, EditText::class.java)[i], v) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the form redraws its button enabled
    }

    @Test
    fun requestCashHoldsTheMoneyUnderACode() {
        val usd = server.accounts[AGENT]!!.usd
        val a = launch<WithdrawMoneyActivity>()
        val f = page<RequestCashFragment>(a, R.id.withdrawTabLayout, 0)
        fill(f.requireView(), "20", "Float for the shop")
        click(f.requireView(), a.getString(R.string.confirm))
        pin(a)
        confirmWithdraw(a)
        // Exactly 20 must leave the balance; any fee would make compareTo non-zero.
        assertEquals(0, (usd - BigDecimal("20")).compareTo(server.accounts[AGENT]!!.usd)) // no fee
        assertTrue(server.list("heldCodes").any { it.asJsonObject.get("msisdn").asString == AGENT })
    }

    @Test
    fun agentCashOutDebitsOwnEmoney() {
        val usd = server.accounts[AGENT]!!.usd
        val a = launch<WithdrawMoneyActivity>()
        val f = page<CashOutFragment>(a, R.id.withdrawTabLayout, 1)
        fill(f.requireView(), "15")
        click(f.requireView(), a.getString(R.string.submit))
        pin(a)
        confirmWithdraw(a)
        assertTrue(server.accounts[AGENT]!!.usd <= usd - BigDecimal("15"))
        // The newest held code is taken as the one this cash-out created.
        val held = server.list("heldCodes").last().asJsonObject
        assertEquals(AGENT, held.get("msisdn").asString)
        // The private code must show somewhere in the activity's texts.
        waitFor("private code") { texts(a.window.decorView).contains(held.get("code").asString) }
    }

    @Test
    fun exchangeUsdToKhrShowsTheRate() {
        val a = launch<ExchangeMoneyActivity>()
        val khr = server.accounts[AGENT]!!.khr
        click(a.window.decorView, a.getString(R.string.usd))
        fill(a.window.decorView, "10")
        tap(views(a.window.decorView, Button::class.java).first { it.text == a.getString(R.string.account_exchange_money_exchange) }) // the title says it too
        pin(a)
        waitFor("confirmation") { screen(a) is TransactionConfirmFragment }
        // 10 USD must show as 41,000 KHR, that is 4,100 KHR per USD, and the KHR balance is then
        // checked to rise by the same 41,000.
        assertShows(a, "41,000 KHR")
        confirm(a)
        assertEquals(0, (khr + BigDecimal("41000")).compareTo(server.accounts[AGENT]!!.khr))
    }
}
