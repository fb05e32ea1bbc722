package com.jalrolix.vtt.vn.emoneyagent.saving

import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.jalrolix.vtt.vn.emoneyagent.AppTest
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.accountinformation.RecentTransactionsFragment
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.accountinformation.addmoney.SavingAccountAddMoneyActivity
import com.jalrolix.vtt.vn.emoneyagent.telecom.enterPin
import com.jalrolix.vtt.vn.emoneyagent.telecom.texts
import com.jalrolix.vtt.vn.emoneyagent.telecom.views
import com.jalrolix.vtt.vn.emoneyagent.util.StringUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.math.BigDecimal

class SavingAccountJobsTest : AppTest() {
    /** The detail screen's buttons: add money, then close the account. */
    private fun buttons(a: AppCompatActivity) = views(a.window.decorView, Button::class.java).filter { it.isShown }

    @Test
    fun addingMoneyToASavingAccount() {
        login()
        val detail = openSavingAccount("SA100000001")
        val before = server.accounts[AGENT]!!.usd
        tap(buttons(detail)[0])
        val add = launch<SavingAccountAddMoneyActivity>(startedBy(detail))
        type(views(add.window.decorView, EditText::class.java).first { it.isShown }, "75.5")
        tap(buttons(add)[0])
        enterPin(add)
        val (_, shown) = confirmSaving(add)

        assertTrue(shown.toString(), shown.any { it.contains("SA100000001") })
        assertEquals(0, before.subtract(server.accounts[AGENT]!!.usd).compareTo(BigDecimal("75.5")))
    }

    @Test
    fun closingASavingAccountPaysItOut() {
        login()
        val detail = openSavingAccount("SA100000002")
        val before = server.accounts[AGENT]!!.usd
        tap(buttons(detail)[1])
        val (confirmation, shown) = confirmSaving(detail)

        val paid = server.accounts[AGENT]!!.usd.subtract(before)
        assertTrue(paid.toString(), paid.signum() > 0)
        assertTrue(confirmation.toString(), confirmation.contains(StringUtil.formatNumber(paid.toPlainString()) + " USD"))
        assertTrue(shown.toString(), shown.any { it.contains("SA100000002") })
    }

    @Test
    fun recentSavingTransactionsBehindThePin() {
        login()
        val detail = openSavingAccount("SA100000001")
        detail.showPinCodeDialog2()
        enterPin(detail)
        val container = { detail.supportFragmentManager.findFragmentById(R.id.container) }
        waitFor("recent transactions") { container() is RecentTransactionsFragment && container()!!.view != null }
        val list = container()!!.requireView()
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        assertTrue(texts(list).toString(), texts(list).any { it.contains("500") })
    }
}
