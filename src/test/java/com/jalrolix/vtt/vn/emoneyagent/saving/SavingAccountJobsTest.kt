/*
 * Covers jobs on saving accounts the test server already holds: adding money (directly and after a
 * wrong OTP), closing an account, and viewing its recent transactions behind the PIN. Each money
 * check compares the agent's USD balance on the server before and after the job.
 * addSeventyFiveAndAHalf leaves the flow at the confirmation step, and the shared confirm helpers
 * finish it from there.
 */
package com.jalrolix.vtt.vn.emoneyagent.saving

import android.widget.EditText
import com.jalrolix.vtt.vn.emoneyagent.AppTest
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.accountinformation.RecentTransactionsFragment
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.accountinformation.addmoney.SavingAccountAddMoneyActivity
import com.jalrolix.vtt.vn.emoneyagent.telecom.texts
import com.jalrolix.vtt.vn.emoneyagent.telecom.views
import com.jalrolix.vtt.vn.emoneyagent.util.StringUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.math.BigDecimal

class SavingAccountJobsTest : AppTest() {
    /** From the account's detail: Add money, 75.5, Submit and the PIN. */
    private fun addSeventyFiveAndAHalf(): SavingAccountAddMoneyActivity {
        login()
        val detail = openSavingAccount("SA100000001")
        click(detail.window.decorView, detail.getString(R.string.saving_account_add_more_money_title))
        val add = launch<SavingAccountAddMoneyActivity>(startedBy(detail))
        type(views(add.window.decorView, EditText::class.java).first { it.isShown }, "75.5")
        click(add.window.decorView, add.getString(R.string.submit))
        // This PIN is entered before the confirmation appears; the confirm helpers ask for the PIN
        // again after the OTP.
        pin(add)
        return add
    }

    private fun assertAdded(before: BigDecimal, shown: List<String>) {
        assertTrue(shown.toString(), shown.any { it.contains("SA100000001") })
        // The agent's balance must drop by the 75.5 added; because compareTo ignores scale, 75.50
        // passes as well.
        assertEquals(0, before.subtract(server.accounts[AGENT]!!.usd).compareTo(BigDecimal("75.5")))
    }

    @Test
    fun addingMoneyToASavingAccount() {
        val before = server.accounts[AGENT]!!.usd
        val add = addSeventyFiveAndAHalf()
        assertAdded(before, confirmSaving(add).second)
    }

    @Test
    fun addingMoneyWithAWrongOtpThenTheRightOne() {
        val before = server.accounts[AGENT]!!.usd
        val add = addSeventyFiveAndAHalf()
        assertAdded(before, confirmSavingAfterAWrongOtp(add).second)
    }

    @Test
    fun closingASavingAccountWithAWrongOtpThenTheRightOnePaysItOut() {
        login()
        val detail = openSavingAccount("SA100000002")
        // The balance is read after the detail screen opens, so only the payout from the close is
        // measured.
        val before = server.accounts[AGENT]!!.usd
        click(detail.window.decorView, detail.getString(R.string.saving_account_finalize_confirmation_title))
        // Destructures the helper's result into the texts shown on the confirmation and those on
        // the success screen.
        val (confirmation, shown) = confirmSavingAfterAWrongOtp(detail)

        // Closing pays money back to the agent, so the difference must be positive.
        val paid = server.accounts[AGENT]!!.usd.subtract(before)
        assertTrue(paid.toString(), paid.signum() > 0)
        // The confirmation must have shown the payout in the app's own number format followed by
        // USD; for example, a rise of 1000.25 is looked up as formatNumber("1000.25") + " USD".
        assertTrue(confirmation.toString(), confirmation.contains(StringUtil.formatNumber(paid.toPlainString()) + " USD"))
        assertTrue(shown.toString(), shown.any { it.contains("SA100000002") })
    }

    @Test
    fun recentSavingTransactionsBehindThePin() {
        login()
        val detail = openSavingAccount("SA100000001")
        click(detail.window.decorView, detail.getString(R.string.recent_transactions))
        pin(detail)
        // The lookup runs on each call because the fragment in the container changes once the PIN
        // is accepted.
        val container = { detail.supportFragmentManager.findFragmentById(R.id.container) }
        // The wait checks both the fragment's type and that its view exists, because texts needs a
        // laid-out view.
        waitFor("recent transactions") { container() is RecentTransactionsFragment && container()!!.view != null }
        val shown = texts(container()!!.requireView())
        assertTrue(shown.toString(), shown.any { it.contains("500") })
    }
}
