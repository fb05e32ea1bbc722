package com.jalrolix.vtt.vn.emoneyagent.cash

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.jalrolix.vtt.vn.emoneyagent.AppTest
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.feature.customercash.CustomerCashInActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.exchangemoney.ExchangeMoneyActivity
import com.jalrolix.vtt.vn.emoneyagent.pincodeconfirmation.PinCodeConfirmDialog
import com.jalrolix.vtt.vn.emoneyagent.transaction.presenter.TransactionConfirmFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.annotation.Config
import java.math.BigDecimal

@Config(qualifiers = "w400dp-h4000dp")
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

    private fun assertShows(a: FragmentActivity, text: String) {
        val shown = texts(a.window.decorView)
        assertTrue("'$text' not in $shown", shown.any { it.contains(text) })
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
