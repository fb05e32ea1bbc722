package com.jalrolix.vtt.vn.emoneyagent.saving

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.math.BigDecimal
import java.time.Duration

class OpenSavingAccountTest : AppTest() {
    @Test
    fun openingAnAccountMovesTheMoneyIntoIt() {
        login()
        val esaving = launch<ESavingActivity>()
        waitFor("rates") { esaving.hasInterestRates.get() == true }
        tap(views(esaving.window.decorView, Button::class.java).first { it.isShown })
        val open = launch<OpenSavingAccountActivity>(startedBy(esaving))
        val before = server.accounts[AGENT]!!.usd

        val term = open.findViewById<GridLayout>(ViewIdResources.termLayout).getChildAt(1)
        tap(term.findViewById<View>(R.id.cardLayout))
        tap(DataBindingUtil.findBinding<OpenSavingAccountFragmentBinding>(open.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.tvInterestType)
        click(ShadowDialog.getLatestDialog().window!!.decorView, "Principal and interest")
        type(views(open.window.decorView, EditText::class.java).first { it.isShown }, "100")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the form redraws its OK button enabled
        tap(views(open.window.decorView, Button::class.java).first { it.isShown })
        val (_, shown) = confirmSaving(open)

        val last = server.transactions.last()
        assertTrue(shown.toString(), shown.any { it.contains("SA" + last.get("transId").asString) })
        assertEquals(0, before.subtract(server.accounts[AGENT]!!.usd).compareTo(BigDecimal("100")))
    }
}
