package com.jalrolix.vtt.vn.emoneyagent.transfer

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import com.jalrolix.vtt.vn.emoneyagent.AppTest
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.ViewIdResources
import com.jalrolix.vtt.vn.emoneyagent.base.success.SuccessFragment
import com.jalrolix.vtt.vn.emoneyagent.commonconfirmation.CommonConfirmationFragment
import com.jalrolix.vtt.vn.emoneyagent.confirmation.ConfirmationFragment
import com.jalrolix.vtt.vn.emoneyagent.data.model.AppConfigInfo
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.TransferMenuActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.TransferVietNamSubMenuActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.emoney.EmoneyTransferActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.localbank.LocalBankTransferActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.localbank.presenter.LocalBankTransactionFragment
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.provider.ProviderTransferActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.provider.transaction.ProviderTransactionFragment
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.vietnam.VietnamTransferActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.vietnam.transfer.TransferFragment
import com.jalrolix.vtt.vn.emoneyagent.pincodeconfirmation.PinCodeConfirmDialog
import com.jalrolix.vtt.vn.emoneyagent.success.SuccessTransactionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.math.BigDecimal

class TransferJobsTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    private val cfg = AppConfigInfo(mapOf("CASH_IN_DESC" to "Cash in"))

    private fun screen(a: FragmentActivity) = a.supportFragmentManager.findFragmentById(R.id.container)

    /** Confirms on the confirmation screen (its OTP when asked) and waits for the success screen. */
    private fun confirm(a: FragmentActivity): SuccessTransactionFragment {
        submitConfirmation(a)
        waitFor("success") { screen(a) is SuccessTransactionFragment }
        return screen(a) as SuccessTransactionFragment
    }

    private fun agentUsd() = server.accounts[AGENT]!!.usd

    private fun usd(v: BigDecimal) = "%,.2f USD".format(v)

    @Before
    fun setUp() {
        server.accounts[AGENT]!!.deviceId = null // each test is a fresh install
        login()
        server.accounts[AGENT]!!.otpType = 0 // SMS retriever: see needs/lead.md
    }

    @Test
    fun emoneyTransferFromTheTransferMenu() {
        val menu = launch<TransferMenuActivity>(Intent(app, TransferMenuActivity::class.java)
            .putExtra("ExtrasArguments", TransferMenuActivity.createArguments(cfg)))
        menu.findViewById<View>(ViewIdResources.layoutTransferEmoney).performClick()
        val a = launch<EmoneyTransferActivity>(startedBy(menu))
        val before = server.accounts["0961112223"]!!.usd
        val form = a.layoutTransferHandler
        form.getHost()!!.phoneNumber = "0961112223"
        form.getAmountField().setText("10")
        form.setDescription("rent")
        click(a.window.decorView, "Confirm")
        pin(a)
        confirm(a)
        assertEquals(0, (before + BigDecimal("10")).compareTo(server.accounts["0961112223"]!!.usd))
        assertShows(a, usd(agentUsd()))
    }

    @Test
    fun nonEmoneyTransferSendsThePrivateCodeBySms() {
        val a = launch<EmoneyTransferActivity>(Intent(app, EmoneyTransferActivity::class.java)
            .putExtra("ExtrasArguments", EmoneyTransferActivity.createArguments(2)))
        val form = a.layoutTransferHandler
        form.getHost()!!.phoneNumber = "0975551234"
        form.getHost()!!.accountNumber = "0883334445"
        form.getAmountField().setText("5")
        form.setDescription("gift")
        click(a.window.decorView, "Confirm")
        pin(a)
        val success = confirm(a)
        val code = server.transactions.last()["privateCode"].asString
        success.sendPrivateCode()
        val sms = shadowOf(a).nextStartedActivity
        assertEquals("0975551234", sms.data!!.schemeSpecificPart)
        assertTrue(sms.getStringExtra("sms_body")!!.contains(code))
    }

    /** The recent-list row showing this text: its tap area, then the favourite and delete icons inside it. */
    private fun row(a: FragmentActivity, text: String): ViewGroup {
        waitFor("row $text") { find(a.window.decorView, text) != null }
        return (find(a.window.decorView, text)!!.parent as ViewGroup).getChildAt(0) as ViewGroup
    }

    @Test
    fun recentTransferRefillsTheFormAndIsFavouritedThenDeleted() {
        val t = server.record(JsonObject().apply {
            addProperty("transId", "R1"); addProperty("msisdn", AGENT); addProperty("category", "TRANSFER_EMONEY"); addProperty("favorited", 0)
            addProperty("receiverMsisdn", "0962223334"); addProperty("transAmount", "7.00"); addProperty("currency", 0); addProperty("transContent", "books")
        })
        val open = Intent(app, EmoneyTransferActivity::class.java).putExtra("ExtrasArguments", EmoneyTransferActivity.createArguments(0))
        val a = launch<EmoneyTransferActivity>(open)
        val recent = row(a, "0962223334")
        recent.performClick()
        assertEquals("0962223334", a.layoutTransferHandler.getHost()!!.phoneNumber)
        assertEquals("7", a.layoutTransferHandler.getAmountField().getText())
        recent.getChildAt(0).performClick()
        waitFor("favourite on the server") { t["favorited"].asInt == 1 }
        val b = launch<EmoneyTransferActivity>(open) // the list read back from the server shows the star lit
        val kept = row(b, "0962223334")
        assertEquals(R.drawable.ic_favorite_enable, shadowOf((kept.getChildAt(0) as ImageView).drawable).createdFromResId)
        kept.getChildAt(1).performClick()
        waitFor("deleted on the server") { t.has("_hidden") }
        waitFor("row gone") { find(b.window.decorView, "0962223334") == null }
    }

    @Test
    fun localBankTransferPaysTheBankAccount() {
        val a = launch<LocalBankTransferActivity>(Intent(app, LocalBankTransferActivity::class.java)
            .putExtra("ExtrasArguments", LocalBankTransferActivity.createArguments("out", cfg)))
        waitFor("banks") { find(a.window.decorView, "BKG") != null }
        a.searchObservable.searchText = "Advanced"
        click(a.window.decorView, "ABA")
        waitFor("form") { screen(a) is LocalBankTransactionFragment }
        val form = screen(a) as LocalBankTransactionFragment
        val before = agentUsd()
        form.getAccountNumberField()!!.phoneNumber = "001234567"
        form.getAmountField().setText("20")
        form.getTransferContent().setValue("invoice")
        form.refreshReceiverFields()
        pin(a)
        confirm(a)
        val t = server.transactions.last()
        assertEquals("TRANSFER_LOCAL_BANK", t["category"].asString)
        assertEquals(0, before.subtract(BigDecimal(t["totalAmount"].asString)).add(BigDecimal(t["commission"].asString)).compareTo(agentUsd()))
        assertShows(a, agentUsd().setScale(2).toPlainString() + " USD")
        assertShows(a, t["fee"].asString + " USD")
    }

    @Test
    fun acledaCashInCreditsTheAgent() {
        val a = launch<LocalBankTransferActivity>(Intent(app, LocalBankTransferActivity::class.java)
            .putExtra("ExtrasArguments", LocalBankTransferActivity.createArguments("in", cfg)))
        click(a.window.decorView, "ACLEDA Bank Plc.")
        waitFor("form") { screen(a) is LocalBankTransactionFragment }
        val form = screen(a) as LocalBankTransactionFragment
        val before = agentUsd()
        waitFor("account field") { a.findViewById<View>(ViewIdResources.et_account_info_number) != null }
        a.findViewById<TextView>(ViewIdResources.et_account_info_number).text = "000112345678"
        form.getAmountField().setText("30")
        form.getTransferContent().setValue("top up")
        form.refreshReceiverFields()
        pin(a)
        confirm(a)
        assertEquals(0, (before + BigDecimal("30")).compareTo(agentUsd()))
        assertEquals("TRANSFER_LOCAL_BANK_ACLEDA_IN", server.transactions.last()["category"].asString)
    }

    @Test
    fun providerTransferConfirmsWithThePin() {
        val a = launch<ProviderTransferActivity>()
        click(a.window.decorView, "Wing (Cambodia) Plc.")
        waitFor("form") { screen(a) is ProviderTransactionFragment }
        val form = screen(a) as ProviderTransactionFragment
        val before = agentUsd()
        form.accountNumberField!!.phoneNumber = "0961112223"
        form.amountHandler.setText("15")
        form.amountField.amount = "school fee"
        form.onConfirmClicked()
        pin(a)
        waitFor("confirmation") { screen(a) is CommonConfirmationFragment }
        (screen(a) as CommonConfirmationFragment).resendPinOtp()
        pin(a)
        waitFor("success") { screen(a) is SuccessFragment }
        val t = server.transactions.last()
        assertEquals("WING", t["bankCode"].asString)
        assertTrue(before > agentUsd())
    }

    @Test
    fun vietnamBankTransferShowsTheRate() {
        val menu = launch<TransferVietNamSubMenuActivity>(Intent(app, TransferVietNamSubMenuActivity::class.java)
            .putExtra("ExtrasArguments", TransferVietNamSubMenuActivity.createArguments(cfg)))
        menu.findViewById<View>(ViewIdResources.layoutTransferToBank).performClick()
        val a = launch<VietnamTransferActivity>(startedBy(menu))
        click(a.window.decorView, "VCB")
        waitFor("form") { screen(a) is TransferFragment }
        val form = (screen(a) as TransferFragment).layoutTransferHandler
        form.getHost()!!.phoneNumber = "123456789"
        form.getHost()!!.accountNumber = "0961112223"
        form.getAmountField().setText("50")
        form.setDescription("family")
        form.setReceiverName("Nguyen Van A")
        form.setSenderName("Sok Dara")
        form.setReference("010203040")
        form.submitWithDetails()
        pin(a)
        waitFor("confirmation") { screen(a) is ConfirmationFragment }
        assertShows(a, "1 USD = 24500 VND")
        confirm(a)
        assertEquals("TRANSFER_VIETNAM", server.transactions.last()["category"].asString)
    }
}
