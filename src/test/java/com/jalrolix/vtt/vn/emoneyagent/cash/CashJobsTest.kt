package com.jalrolix.vtt.vn.emoneyagent.cash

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
import androidx.viewpager.widget.ViewPager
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

    private fun screen(a: FragmentActivity) = a.supportFragmentManager.findFragmentById(R.id.container)

    /** Confirms on the confirmation screen and waits until the server has recorded the transaction. */
    private fun confirm(a: FragmentActivity) {
        waitFor("confirmation") { screen(a) is TransactionConfirmFragment }
        val records = server.transactions.size
        click(screen(a)!!.requireView(), a.getString(R.string.change_device_confirm_button))
        pin(a)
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
        a.layoutCustomerCashInHandler.getPaymentSource()!!.setPhone("0961112223")
        a.layoutCustomerCashInHandler.getFormatter().setText("25")
        a.layoutCustomerCashInHandler.submit()
        pin(a)
        confirm(a)
        assertEquals(0, (before + BigDecimal("25")).compareTo(server.accounts["0961112223"]!!.usd))
        assertShows(a, "Keo Vanna")
        assertShows(a, com.jalrolix.vtt.vn.emoneyagent.util.AmountFormatter.formatNumber(server.accounts[AGENT]!!.usd.toPlainString()) + " USD")
    }

    /** Shows the pager's page at [position] and returns its fragment once it is resumed. */
    private inline fun <reified F : Fragment> page(a: FragmentActivity, pager: Int, position: Int): F {
        a.findViewById<ViewPager>(pager).currentItem = position
        waitFor("page $position") { a.supportFragmentManager.fragments.any { it is F && it.isResumed } }
        return a.supportFragmentManager.fragments.first { it is F } as F
    }

    /** Confirms on the withdraw screens' confirmation (with the OTP when asked) until the server records it. */
    private fun confirmWithdraw(a: FragmentActivity) {
        val records = server.transactions.size
        submitConfirmation(a)
        waitFor("recorded") { server.transactions.size > records }
    }

    @Test
    fun customerCashOutByPrivateCodePaysTheHeldMoney() {
        val held = com.google.gson.JsonObject()
        held.addProperty("msisdn", "0881234567"); held.addProperty("code", "246810")
        held.addProperty("amount", "30"); held.addProperty("currency", 0); held.addProperty("paid", false)
        server.list("heldCodes").add(held)
        val usd = server.accounts[AGENT]!!.usd
        val a = launch<CustomerCashOutV2Activity>()
        val f = page<CashOutByCodeFragment>(a, R.id.cashOutViewPager, 0)
        f.layoutCustomerCashOutHandler.session!!.setPhone("0881234567")
        f.layoutCustomerCashOutHandler.privateCode = "246810"
        f.layoutCustomerCashOutHandler.submit()
        pin(a)
        confirm(a)
        assertTrue(held.get("paid").asBoolean)
        assertTrue(server.accounts[AGENT]!!.usd > usd)
    }

    @Test
    fun customerCashOutByPhoneTakesTheCustomersOtp() {
        val customer = server.accounts["0961112223"]!!
        val before = customer.usd
        val a = launch<CustomerCashOutV2Activity>()
        val f = page<CashOutByPhoneFragment>(a, R.id.cashOutViewPager, 1)
        f.layoutCashOutByPhoneHandler.session!!.setPhone("0961112223")
        f.layoutCashOutByPhoneHandler.amountInput.setText("10")
        f.layoutCashOutByPhoneHandler.submit()
        pin(a)
        waitFor("confirmation") { screen(a) is TransactionConfirmFragment }
        (screen(a) as TransactionConfirmFragment).getOtpInput().pin = server.lastOtp("0961112223")!!
        confirm(a)
        assertTrue(customer.usd < before - BigDecimal("10") + BigDecimal("0.001"))
        assertShows(a, "Keo Vanna")
    }

    /** Types into the page's form fields in order (amount first) once its list shows them, then taps its button. */
    private fun fill(page: Fragment, vararg values: String) {
        waitFor("form") { views(page.view, EditText::class.java).size >= values.size }
        values.forEachIndexed { i, v -> type(views(page.view, EditText::class.java)[i], v) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the form redraws its button enabled
        tap(views(page.view, Button::class.java).first())
    }

    @Test
    fun requestCashHoldsTheMoneyUnderACode() {
        val usd = server.accounts[AGENT]!!.usd
        val a = launch<WithdrawMoneyActivity>()
        fill(page<RequestCashFragment>(a, R.id.withdrawViewPager, 0), "20", "Float for the shop")
        pin(a)
        confirmWithdraw(a)
        assertEquals(0, (usd - BigDecimal("20")).compareTo(server.accounts[AGENT]!!.usd)) // no fee
        assertTrue(server.list("heldCodes").any { it.asJsonObject.get("msisdn").asString == AGENT })
    }

    @Test
    fun agentCashOutDebitsOwnEmoney() {
        val usd = server.accounts[AGENT]!!.usd
        val a = launch<WithdrawMoneyActivity>()
        fill(page<CashOutFragment>(a, R.id.withdrawViewPager, 1), "15")
        pin(a)
        confirmWithdraw(a)
        assertTrue(server.accounts[AGENT]!!.usd <= usd - BigDecimal("15"))
        val held = server.list("heldCodes").last().asJsonObject
        assertEquals(AGENT, held.get("msisdn").asString)
        waitFor("private code") { texts(a.window.decorView).contains(held.get("code").asString) }
    }

    @Test
    fun exchangeUsdToKhrShowsTheRate() {
        val a = launch<ExchangeMoneyActivity>()
        val khr = server.accounts[AGENT]!!.khr
        a.amountField.type = 0
        a.amountField.value = "10"
        a.onReset()
        pin(a)
        waitFor("confirmation") { screen(a) is TransactionConfirmFragment }
        assertShows(a, "41,000 KHR")
        confirm(a)
        assertEquals(0, (khr + BigDecimal("41000")).compareTo(server.accounts[AGENT]!!.khr))
    }
}
