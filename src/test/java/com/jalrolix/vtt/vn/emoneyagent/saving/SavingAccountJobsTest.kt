package com.jalrolix.vtt.vn.emoneyagent.saving

import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.jalrolix.vtt.vn.emoneyagent.AppTest
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.accountinformation.RecentTransactionsFragment
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.accountinformation.addmoney.AddMoneyPresenter
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.accountinformation.addmoney.SavingAccountAddMoneyActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.confirmation.ConfirmationFragment
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.success.SavingAccountSuccessFragment
import com.jalrolix.vtt.vn.emoneyagent.telecom.enterPin
import com.jalrolix.vtt.vn.emoneyagent.telecom.texts
import com.jalrolix.vtt.vn.emoneyagent.telecom.typeOtp
import com.jalrolix.vtt.vn.emoneyagent.telecom.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.math.BigDecimal

class SavingAccountJobsTest : AppTest() {
    /** Confirms the e-saving confirmation screen with the PIN and returns the success screen's texts. */
    private fun confirm(activity: AppCompatActivity): List<String> {
        val container = { activity.supportFragmentManager.findFragmentById(R.id.container) }
        waitFor("confirmation") { container() is ConfirmationFragment && container()!!.view != null }
        typeOtp(container()!!.view)
        views(container()!!.view, Button::class.java).last().performClick()
        enterPin(activity)
        waitFor("success") { container() is SavingAccountSuccessFragment && container()!!.view != null }
        return texts(container()!!.view)
    }

    @Test
    fun addingMoneyToASavingAccount() {
        login()
        val detail = openSavingAccount("SA100000001")
        val before = server.accounts[AGENT]!!.usd
        detail.addMoney()
        val add = launch<SavingAccountAddMoneyActivity>(startedBy(detail))
        val form = SavingAccountAddMoneyActivity::class.java.getDeclaredField("presenter").apply { isAccessible = true }.get(add) as AddMoneyPresenter
        form.amountField.setText("50")
        form.notifyContinue()
        enterPin(add)
        val shown = confirm(add)

        assertTrue(shown.toString(), shown.any { it.contains("SA100000001") })
        assertEquals(0, before.subtract(server.accounts[AGENT]!!.usd).compareTo(BigDecimal("50")))
    }

    @Test
    fun closingASavingAccountPaysItOut() {
        login()
        val detail = openSavingAccount("SA100000002")
        val before = server.accounts[AGENT]!!.usd
        detail.finalizeSaving()
        val shown = confirm(detail)

        val paid = server.accounts[AGENT]!!.usd.subtract(before)
        assertTrue(paid.toString(), paid.signum() > 0)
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
