package com.jalrolix.vtt.vn.emoneyagent.saving

import android.view.View
import android.widget.Button
import android.widget.GridLayout
import com.jalrolix.vtt.vn.emoneyagent.AppTest
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.ViewIdResources
import com.jalrolix.vtt.vn.emoneyagent.data.model.RollOverType
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.ESavingActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.confirmation.ConfirmationFragment
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.opensavingaccount.OpenSavingAccountActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.opensavingaccount.viewmodel.InterestRateItemView
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.success.SavingAccountSuccessFragment
import com.jalrolix.vtt.vn.emoneyagent.telecom.enterPin
import com.jalrolix.vtt.vn.emoneyagent.telecom.texts
import com.jalrolix.vtt.vn.emoneyagent.telecom.typeOtp
import com.jalrolix.vtt.vn.emoneyagent.telecom.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.math.BigDecimal

class OpenSavingAccountTest : AppTest() {
    @Test
    fun openingAnAccountMovesTheMoneyIntoIt() {
        login()
        val esaving = launch<ESavingActivity>()
        waitFor("rates") { esaving.hasInterestRates.get() == true }
        esaving.openOpenSavingAccount()
        val open = launch<OpenSavingAccountActivity>(startedBy(esaving))
        val before = server.accounts[AGENT]!!.usd

        val term = open.findViewById<GridLayout>(ViewIdResources.termLayout).getChildAt(1)
        term.findViewById<View>(R.id.cardLayout).performClick()
        val form = OpenSavingAccountActivity::class.java.getDeclaredField("layoutHandler").apply { isAccessible = true }.get(open) as InterestRateItemView
        val types = open.intent.getBundleExtra("ExtrasArguments")!!.getParcelableArrayList<RollOverType>("ROLL_OVER_TYPES_LIST")!!
        form.onRollOverTypeSelected(types[0], term)
        form.getInterestTypeSelector().setText("100")
        form.onNextClick()
        val container = { open.supportFragmentManager.findFragmentById(R.id.container) }
        waitFor("confirmation") { container() is ConfirmationFragment && container()!!.view != null }
        typeOtp(container()!!.view)
        views(container()!!.view, Button::class.java).last().performClick()
        enterPin(open)
        waitFor("success") { container() is SavingAccountSuccessFragment && container()!!.view != null }

        val last = server.transactions.last()
        assertTrue(texts(container()!!.view).toString(), texts(container()!!.view).any { it.contains("SA" + last.get("transId").asString) })
        assertEquals(0, before.subtract(server.accounts[AGENT]!!.usd).compareTo(BigDecimal("100")))
    }
}
