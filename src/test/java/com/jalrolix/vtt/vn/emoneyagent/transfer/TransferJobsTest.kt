/*
 * Runs the transfer flows end to end against server. The flows are: e-money from the transfer
 * menu, a non-e-money transfer that holds a private code, a recent-transfer row that refills the
 * form and is then starred and deleted, local bank out, Acleda cash-in, two provider payments, and
 * Vietnamese bank and showroom payments. Before each test the device id is cleared, English is
 * saved, the agent logs in, and OTP type 0 is set. Forms are filled by fill, with fields matched
 * by layout order or by hint. The test answers the PIN, confirms, and checks the balances and
 * transactions on server against the texts shown.
 */
package com.jalrolix.vtt.vn.emoneyagent.transfer

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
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
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.provider.ProviderTransferActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.vietnam.VietnamTransferActivity
import com.jalrolix.vtt.vn.emoneyagent.success.SuccessTransactionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

class TransferJobsTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Config for the menu and bank screens; it holds only the CASH_IN_DESC text.
     */
    private val cfg = AppConfigInfo(mapOf("CASH_IN_DESC" to "Cash in"))

    /**
     * The container holds the form, then the confirmation, then the success screen, so it is
     * looked up afresh on each call.
     */
    private fun screen(a: FragmentActivity) = a.supportFragmentManager.findFragmentById(R.id.container)

    /** Confirms on the confirmation screen (its OTP when asked) and waits for the success screen. */
    private fun confirm(a: FragmentActivity): SuccessTransactionFragment {
        submitConfirmation(a)
        waitFor("success") { screen(a) is SuccessTransactionFragment }
        return screen(a) as SuccessTransactionFragment
    }

    private fun agentUsd() = server.accounts[AGENT]!!.usd

    /**
     * Groups thousands and keeps two decimals; in an English locale 1234.5 becomes "1,234.50 USD".
     */
    private fun usd(v: BigDecimal) = "%,.2f USD".format(v)

    @Before
    fun setUp() {
        server.accounts[AGENT]!!.deviceId = null // each test is a fresh install
        com.jalrolix.vtt.vn.emoneyagent.di.RepositoryProvider.getAuthenticationRepository().saveDeviceLanguage("en") // the language picked at first start
        login()
        server.accounts[AGENT]!!.otpType = 0 // SMS retriever: see needs/lead.md
    }

    @Test
    fun emoneyTransferFromTheTransferMenu() {
        val menu = launch<TransferMenuActivity>(Intent(app, TransferMenuActivity::class.java)
            .putExtra("ExtrasArguments", TransferMenuActivity.createArguments(cfg)))
        tap(menu.findViewById<View>(ViewIdResources.layoutTransferEmoney))
        val a = launch<EmoneyTransferActivity>(startedBy(menu))
        val before = server.accounts["0961112223"]!!.usd
        // The three values go into the first three shown fields in layout order.
        fill({ a.window.decorView }, null, "Confirm", "0961112223", "10", "rent")
        pin(a)
        confirm(a)
        // The receiver must gain exactly the 10 sent.
        assertEquals(0, (before + BigDecimal("10")).compareTo(server.accounts["0961112223"]!!.usd))
        // The success screen must show the agent's new balance in usd's format.
        assertShows(a, usd(agentUsd()))
    }

    @Test
    fun nonEmoneyTransferHoldsAPrivateCodeForTheReceiver() {
        val a = launch<EmoneyTransferActivity>(Intent(app, EmoneyTransferActivity::class.java)
            .putExtra("ExtrasArguments", EmoneyTransferActivity.createArguments(2)))
        fill({ a.window.decorView }, null, "Confirm", "0883334445", "0975551234", "5", "gift") // sender, receiver
        pin(a)
        confirm(a)
        // The held code must be the privateCode recorded on the transaction, and it must belong to
        // the receiver's number.
        val held = server.list("heldCodes").last().asJsonObject
        assertEquals("0975551234", held["msisdn"].asString)
        assertEquals(server.transactions.last()["privateCode"].asString, held["code"].asString)
    }

    /** The recent-list row showing this text: its tap area, then the favourite and delete icons inside it. */
    private fun row(a: FragmentActivity, text: String): ViewGroup {
        waitFor("row $text") { find(a.window.decorView, text) != null }
        // Assumes the text's parent keeps the row's tap area as its first child.
        return (find(a.window.decorView, text)!!.parent as ViewGroup).getChildAt(0) as ViewGroup
    }

    @Test
    fun recentTransferRefillsTheFormAndIsFavouritedThenDeleted() {
        // Recorded before the screen opens, so the list loads it. The test keeps t and reads the
        // favorited and _hidden changes from it afterwards.
        val t = server.record(JsonObject().apply {
            addProperty("transId", "R1"); addProperty("msisdn", AGENT); addProperty("category", "TRANSFER_EMONEY"); addProperty("favorited", 0)
            addProperty("receiverMsisdn", "0962223334"); addProperty("transAmount", "7.00"); addProperty("currency", 0); addProperty("transContent", "books")
        })
        val open = Intent(app, EmoneyTransferActivity::class.java).putExtra("ExtrasArguments", EmoneyTransferActivity.createArguments(0))
        val a = launch<EmoneyTransferActivity>(open)
        val recent = row(a, "0962223334")
        tap(recent)
        assertEquals("0962223334", a.layoutTransferHandler.getHost()!!.phoneNumber)
        // The stored "7.00" is expected back in the field as "7".
        assertEquals("7", a.layoutTransferHandler.getAmountField().getText())
        // Inside the tap area the first child is the favourite icon and the second is the delete
        // icon.
        tap(recent.getChildAt(0))
        waitFor("favourite on the server") { t["favorited"].asInt == 1 }
        val b = launch<EmoneyTransferActivity>(open) // the list read back from the server shows the star lit
        val kept = row(b, "0962223334")
        assertEquals(R.drawable.ic_favorite_enable, shadowOf((kept.getChildAt(0) as ImageView).drawable).createdFromResId)
        tap(kept.getChildAt(1))
        // Deletion marks the record with "_hidden" instead of removing it from server.
        waitFor("deleted on the server") { t.has("_hidden") }
        waitFor("row gone") { find(b.window.decorView, "0962223334") == null }
    }

    @Test
    fun localBankTransferPaysTheBankAccount() {
        val a = launch<LocalBankTransferActivity>(Intent(app, LocalBankTransferActivity::class.java)
            .putExtra("ExtrasArguments", LocalBankTransferActivity.createArguments("out", cfg)))
        waitFor("banks") { find(a.window.decorView, "BKG") != null }
        // single throws unless exactly one shown field carries the Search hint.
        type(fields(a.window.decorView).single { it.hint == a.getString(R.string.search) }, "Advanced")
        click(a.window.decorView, "ABA")
        val before = agentUsd()
        fill({ screen(a)?.view }, null, "OK", "001234567", "20", "invoice")
        pin(a)
        confirm(a)
        val t = server.transactions.last()
        assertEquals("TRANSFER_LOCAL_BANK", t["category"].asString)
        // The agent pays the total but gets the commission back; 100 − 20.50 + 0.10 = 79.60.
        assertEquals(0, before.subtract(BigDecimal(t["totalAmount"].asString)).add(BigDecimal(t["commission"].asString)).compareTo(agentUsd()))
        // setScale(2) writes 79.6 as "79.60". A balance with more than two decimals would throw
        // ArithmeticException here.
        assertShows(a, agentUsd().setScale(2).toPlainString() + " USD")
        assertShows(a, t["fee"].asString + " USD")
    }

    @Test
    fun acledaCashInCreditsTheAgent() {
        val a = launch<LocalBankTransferActivity>(Intent(app, LocalBankTransferActivity::class.java)
            .putExtra("ExtrasArguments", LocalBankTransferActivity.createArguments("in", cfg)))
        click(a.window.decorView, "ACLEDA Bank Plc.")
        val before = agentUsd()
        // The empty value leaves the second field untouched, since fill skips "".
        fill({ screen(a)?.view }, null, "OK", "000112345678", "", "30", "top up") // the Acleda number; Account number left empty
        pin(a)
        confirm(a)
        // Cash-in raises the agent's balance by the full 30.
        assertEquals(0, (before + BigDecimal("30")).compareTo(agentUsd()))
        assertEquals("TRANSFER_LOCAL_BANK_ACLEDA_IN", server.transactions.last()["category"].asString)
    }

    /** The text fields shown under [v], in layout order. */
    private fun fields(v: View, out: MutableList<EditText> = mutableListOf()): List<EditText> {
        // Only shown EditTexts count, so hidden fields do not shift the positions that values are
        // matched against.
        if (v is EditText && v.isShown) out.add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) fields(v.getChildAt(i), out)
        return out
    }

    /**
     * Picks [currency] (when given) on the [form] once it shows as many fields as [values], types them in order (skipping "")
     * and each text of [byHint] into the last field with that hint, and taps [button].
     */
    private fun fill(form: () -> View?, currency: String?, button: String, vararg values: String, byHint: Map<String, String> = emptyMap()) {
        // Waits until the number of shown fields equals the number of values. On failure it
        // rethrows with the hints found, so a layout change shows which fields were there.
        try { waitFor("form") { form()?.let { fields(it).size } == values.size } }
        catch (e: IllegalStateException) { throw IllegalStateException("fields: " + form()?.let { fields(it).map { f -> f.hint } }) }
        val v = form()!!
        currency?.let { click(v, it) }
        // zip stops at the shorter list, and blank values leave their field as it is.
        fields(v).zip(values).filter { it.second.isNotEmpty() }.forEach { (field, text) -> type(field, text) }
        // Runs after the positional typing, so a hinted text overwrites whatever went into that
        // field by position.
        byHint.forEach { (hint, text) -> type(fields(v).last { it.hint?.toString() == hint }, text) }
        click(v, button)
    }

    /** Fails unless the agent's balance in [cur] moved from [before] by the server's total and commission of [t]. */
    private fun assertCharged(before: BigDecimal, cur: Int, t: JsonObject) {
        // For before 100, totalAmount 15.30 and commission 0.20, the expected balance is 84.90.
        val after = before - BigDecimal(t["totalAmount"].asString) + BigDecimal(t["commission"].asString)
        assertEquals(0, after.compareTo(server.accounts[AGENT]!!.balance(cur)))
    }

    /** Pays a provider from a new provider screen; checks the success screen and the balances against the server. */
    private fun payProvider(name: String, account: String, amount: String, currency: String) {
        val a = launch<ProviderTransferActivity>()
        click(a.window.decorView, name)
        // KHR maps to balance index 1; every other code maps to 0.
        val cur = if (currency == "KHR") 1 else 0
        val before = server.accounts[AGENT]!!.balance(cur)
        val receiver = server.find("bankAccounts", "accountNumber", account)!!
        // The receiver's balance sits under the lowercase currency key, for example "usd".
        val held = receiver[currency.lowercase()].asBigDecimal
        fill({ screen(a)?.view }, currency, "Confirm", account, amount, "school fee")
        pin(a)
        // Providers confirm through CommonConfirmationFragment and ask for a second PIN, so
        // confirm is not used here.
        waitFor("confirmation") { screen(a) is CommonConfirmationFragment }
        click(screen(a)!!.requireView(), "Confirm")
        pin(a)
        waitFor("success") { screen(a) is SuccessFragment }
        val t = server.transactions.last()
        assertEquals(0, (held + BigDecimal(amount)).compareTo(receiver[currency.lowercase()].asBigDecimal))
        assertCharged(before, cur, t)
        assertShows(a, t["balance"].asString + " " + currency)
        assertShows(a, t["fee"].asString + " " + currency)
    }

    @Test
    fun providerTransferPaysWingThenPiPay() {
        payProvider("Wing (Cambodia) Plc.", "0961112223", "15", "USD")
        payProvider("Pi Pay Plc.", "0883334445", "8000", "KHR") // a second provider screen in the same process
    }

    /** The value shown on the line titled [title]. */
    private fun line(a: FragmentActivity, title: String): String {
        val t = find(a.window.decorView, title) ?: throw AssertionError("no line '$title' in " + texts(a.window.decorView))
        // Assumes the title and its value share a parent, with the value as the second child.
        return ((t.parent as ViewGroup).getChildAt(1) as TextView).text.toString()
    }

    /** Fails if a shown text repeats a currency code ("VND VND"). */
    private fun assertNoDoubledCurrency(a: FragmentActivity) =
        assertTrue(texts(a.window.decorView).toString(), texts(a.window.decorView).none { Regex("(USD|KHR|VND) \\1").containsMatchIn(it) })

    /**
     * Pays a Vietnamese bank or showroom from a new bank list screen: the confirmation and the success screen show
     * [exchange] once with its currency and the [rate] ("1 USD = 24500 VND"), the success screen its Amount line;
     * checks the agent's balance against the server, which gets the receiver's [name] and the [content] typed under their hints.
     */
    private fun payVietnam(open: Intent, bank: String, currency: String, exchange: String, rate: String, name: String, content: String, vararg values: String) {
        val a = launch<VietnamTransferActivity>(open)
        click(a.window.decorView, bank)
        val cur = if (currency == "KHR") 1 else 0
        val before = server.accounts[AGENT]!!.balance(cur)
        // Account data goes in by position; the sender name, content and receiver name go in by
        // hint.
        fill({ screen(a)?.view }, currency, "Confirm", *values, byHint = mapOf("Sender name" to "Sok Dara", "Content" to content, "Receiver name" to name))
        pin(a)
        waitFor("confirmation") { screen(a) is ConfirmationFragment }
        // On the confirmation screen, the exchange amount and rate must appear as given, each with
        // its currency.
        assertEquals(exchange, line(a, a.getString(R.string.account_exchange_amount)))
        assertEquals(rate, line(a, a.getString(R.string.account_exchange_rate)))
        assertNoDoubledCurrency(a)
        confirm(a)
        val t = server.transactions.last()
        assertEquals("TRANSFER_VIETNAM", t["category"].asString)
        assertEquals(name, t["receiverName"].asString)
        assertEquals(content, t["content"].asString)
        assertCharged(before, cur, t)
        assertShows(a, t["receiverMsisdn"].asString)
        assertShows(a, exchange)
        assertNoDoubledCurrency(a)
        assertEquals(rate.replace(" ", "").replace("=", " = "), line(a, a.getString(R.string.account_exchange_rate))) // "1USD = 24500VND"
        // KHR payments show their amount under the showroom title; all others show it under
        // Amount.
        val amountTitle = if (cur == 1) R.string.account_transfer_viet_nam_show_room_transfer_amount else R.string.amount
        assertEquals(t["amount"].asString + " " + currency, line(a, a.getString(amountTitle)))
    }

    @Test
    fun vietnamTransferPaysABankAccountAndAShowroom() {
        val menu = launch<TransferVietNamSubMenuActivity>(Intent(app, TransferVietNamSubMenuActivity::class.java)
            .putExtra("ExtrasArguments", TransferVietNamSubMenuActivity.createArguments(cfg)))
        tap(menu.findViewById<View>(ViewIdResources.layoutTransferToBank))
        val open = startedBy(menu)!!
        // The empty values leave the fields at those positions untouched; 50 USD at 24500 gives
        // 1225000 VND.
        payVietnam(open, "Vietcombank", "USD", "1225000 VND", "1 USD = 24500 VND", "Nguyen Van A", "family", "0961112223", "", "010203040", "123456789", "", "", "50")
        // 100000 KHR at 0.00024272 gives 24.272, shown as 24.27 USD.
        payVietnam(open, "Viettel showroom", "KHR", "24.27 USD", "1 KHR = 0.00024272 USD", "Tran Thi B", "gift", "0961112223", "", "010203040", "0912345678", "", "", "100000")
    }
}
