package com.jalrolix.vtt.vn.emoneyagent.saving

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneyagent.AppTest
import com.jalrolix.vtt.vn.emoneyagent.ViewIdResources
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.ESavingActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.ESavingIntroActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.accountinformation.SavingAccountInformationActivity
import com.jalrolix.vtt.vn.emoneyagent.telecom.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Opens a saving account's detail as ESavingActivity does when its row is tapped. */
fun AppTest.openSavingAccount(number: String): SavingAccountInformationActivity {
    val esaving = launch<ESavingActivity>()
    val accounts = esaving.findViewById<RecyclerView>(ViewIdResources.recyclerViewAccountList)
    waitFor("accounts") { esaving.hasSavingAccounts.get() == true }
    accounts.measure(0, 0); accounts.layout(0, 0, 1000, 3000)
    (0 until accounts.childCount).map { accounts.getChildAt(it) }.first { row -> texts(row).any { it.contains(number) } }.performClick()
    var next: android.content.Intent? = null
    waitFor("account detail") { startedBy(esaving)?.also { next = it } != null }
    return launch(next)
}

class ESavingAccountsTest : AppTest() {
    @Test
    fun ratesAndAccountsThenAnAccountsDetail() {
        login()
        val intro = launch<ESavingIntroActivity>()
        intro.findViewById<View>(ViewIdResources.btnStart).performClick()
        val esaving = launch<ESavingActivity>(startedBy(intro))
        val rates = esaving.findViewById<RecyclerView>(ViewIdResources.recyclerViewInterestRate)
        val accounts = esaving.findViewById<RecyclerView>(ViewIdResources.recyclerViewAccountList)
        waitFor("accounts") { esaving.hasSavingAccounts.get() == true && esaving.hasInterestRates.get() == true }
        listOf(rates, accounts).forEach { it.measure(0, 0); it.layout(0, 0, 1000, 3000) }
        assertTrue(texts(rates).toString(), texts(rates).any { it.contains("4.5") })
        assertTrue(texts(accounts).toString(), texts(accounts).any { it.contains("SA100000001") })

        accounts.getChildAt(0).performClick()
        var next: android.content.Intent? = null
        waitFor("account detail") { startedBy(esaving)?.also { next = it } != null }
        val detail = launch<SavingAccountInformationActivity>(next)
        val shown = texts(detail.window.decorView)
        assertTrue(shown.toString(), shown.any { it.contains("SA100000001") })
    }
}
