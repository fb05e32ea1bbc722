/*
 * Drives the open-a-saving-account flow through the UI against the test server and checks the
 * agent's USD balance afterwards. openOneHundred takes a fresh login from the E-Saving screen to a
 * submitted form. The shared confirmSaving or confirmSavingAfterAWrongOtp helpers then finish the
 * confirmation, and assertOpened compares the success texts and the balance with the server's last
 * transaction. Each test reads the balance before the flow starts, so the check is a difference
 * rather than an absolute amount.
 */
package com.jalrolix.vtt.vn.emoneyagent.saving

import android.view.ViewGroup
import android.widget.EditText
import android.widget.GridLayout
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneyagent.AppTest
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.ViewIdResources
import com.jalrolix.vtt.vn.emoneyagent.binding.OpenSavingAccountFragmentBinding
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.ESavingActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.opensavingaccount.OpenSavingAccountActivity
import com.jalrolix.vtt.vn.emoneyagent.telecom.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import java.math.BigDecimal

class OpenSavingAccountTest : AppTest() {
    /** From the E-Saving screen: a term card, an interest type, 100 USD, then OK. */
    private fun openOneHundred(): OpenSavingAccountActivity {
        login()
        val esaving = launch<ESavingActivity>()
        // The open-account link is clicked only after the rates have loaded, and the launched form
        // is taken from the intent the E-Saving screen started.
        waitFor("rates") { esaving.hasInterestRates.get() == true }
        click(esaving.window.decorView, esaving.getString(R.string.saving_account_open_account_title))
        val open = launch<OpenSavingAccountActivity>(startedBy(esaving))
        // Child 1 of the term grid is its second card; the test does not depend on which term that
        // is.
        tap(open.findViewById<GridLayout>(ViewIdResources.termLayout).getChildAt(1))
        // The interest-type field is reached through the data binding on the content view's root,
        // and tapping it opens the dialog whose option is clicked by its text on the next line.
        tap(DataBindingUtil.findBinding<OpenSavingAccountFragmentBinding>(open.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.tvInterestType)
        click(ShadowDialog.getLatestDialog().window!!.decorView, "Principal and interest")
        type(views(open.window.decorView, EditText::class.java).first { it.isShown }, "100")
        click(open.window.decorView, open.getString(R.string.ok))
        return open
    }

    private fun assertOpened(before: BigDecimal, shown: List<String>) {
        // The new account is expected to show as SA followed by the transId the server recorded
        // last; for example, transId 42 must appear as SA42 somewhere on the success screen.
        val last = server.transactions.last()
        assertTrue(shown.toString(), shown.any { it.contains("SA" + last.get("transId").asString) })
        // compareTo is used instead of equals, so 100 and 100.00 count as the same; the balance
        // must have dropped by exactly 100.
        assertEquals(0, before.subtract(server.accounts[AGENT]!!.usd).compareTo(BigDecimal("100")))
    }

    @Test
    fun openingAnAccountMovesTheMoneyIntoIt() {
        val before = server.accounts[AGENT]!!.usd
        val open = openOneHundred()
        // Only the success screen's texts, the second part of the pair, are checked here.
        assertOpened(before, confirmSaving(open).second)
    }

    @Test
    fun aWrongOtpThenTheRightOneOpensTheAccount() {
        val before = server.accounts[AGENT]!!.usd
        val open = openOneHundred()
        assertOpened(before, confirmSavingAfterAWrongOtp(open).second)
    }
}
