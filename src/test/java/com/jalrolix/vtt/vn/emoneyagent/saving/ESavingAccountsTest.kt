package com.jalrolix.vtt.vn.emoneyagent.saving

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneyagent.AppTest
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.ViewIdResources
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.ESavingActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.ESavingIntroActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.accountinformation.SavingAccountInformationActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.confirmation.ConfirmationFragment
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.success.SavingAccountSuccessFragment
import com.jalrolix.vtt.vn.emoneyagent.telecom.enterPin
import com.jalrolix.vtt.vn.emoneyagent.telecom.texts
import com.jalrolix.vtt.vn.emoneyagent.telecom.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Opens a saving account's detail as ESavingActivity does when its row is tapped. */
fun AppTest.openSavingAccount(number: String): SavingAccountInformationActivity {
    val esaving = launch<ESavingActivity>()
    val accounts = esaving.findViewById<RecyclerView>(ViewIdResources.recyclerViewAccountList)
    waitFor("accounts") { esaving.hasSavingAccounts.get() == true }
    accounts.measure(0, 0); accounts.layout(0, 0, 1000, 3000)
    tap((0 until accounts.childCount).map { accounts.getChildAt(it) }.first { row -> texts(row).any { it.contains(number) } })
    var next: android.content.Intent? = null
    waitFor("account detail") { startedBy(esaving)?.also { next = it } != null }
    return launch(next)
}

/**
 * Confirms an e-saving confirmation with the OTP typed into its field (the expiry countdown ticking
 * meanwhile) and the PIN; returns the texts the confirmation showed and those of the success screen.
 */
fun AppTest.confirmSaving(activity: AppCompatActivity): Pair<List<String>, List<String>> {
    val container = { activity.supportFragmentManager.findFragmentById(R.id.container) }
    waitFor("confirmation") { container() is ConfirmationFragment && container()!!.view != null }
    val shown = views(container()!!.view, TextView::class.java).filter { it.isShown }.map { it.text.toString() }
    typeOtp(container()!!.view)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
    tap(views(container()!!.view, Button::class.java).last())
    enterPin(activity)
    waitFor("success") { container() is SavingAccountSuccessFragment && container()!!.view != null }
    return shown to texts(container()!!.view)
}

class ESavingAccountsTest : AppTest() {
    @Test
    fun ratesAndAccountsThenAnAccountsDetail() {
        login()
        val intro = launch<ESavingIntroActivity>()
        tap(intro.findViewById<View>(ViewIdResources.btnStart))
        val esaving = launch<ESavingActivity>(startedBy(intro))
        val rates = esaving.findViewById<RecyclerView>(ViewIdResources.recyclerViewInterestRate)
        val accounts = esaving.findViewById<RecyclerView>(ViewIdResources.recyclerViewAccountList)
        waitFor("accounts") { esaving.hasSavingAccounts.get() == true && esaving.hasInterestRates.get() == true }
        listOf(rates, accounts).forEach { it.measure(0, 0); it.layout(0, 0, 1000, 3000) }
        assertTrue(texts(rates).toString(), texts(rates).any { it.contains("4.5") })
        assertTrue(texts(accounts).toString(), texts(accounts).any { it.contains("SA100000001") })

        tap(accounts.getChildAt(0))
        var next: android.content.Intent? = null
        waitFor("account detail") { startedBy(esaving)?.also { next = it } != null }
        val detail = launch<SavingAccountInformationActivity>(next)
        val shown = texts(detail.window.decorView)
        assertTrue(shown.toString(), shown.any { it.contains("SA100000001") })
    }
}
