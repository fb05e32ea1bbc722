package com.jalrolix.vtt.vn.emoneyagent.saving

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.jalrolix.vtt.vn.emoneyagent.AppTest
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.ViewIdResources
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.ESavingActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.ESavingIntroActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.EsavingInformationActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.EsavingTermOfUseActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.accountinformation.SavingAccountInformationActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.confirmation.ConfirmationFragment
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.success.SavingAccountSuccessFragment
import com.jalrolix.vtt.vn.emoneyagent.telecom.texts
import com.jalrolix.vtt.vn.emoneyagent.telecom.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Taps the shown view whose text contains [part] (or its nearest clickable parent, a list row), as a finger does. */
fun AppTest.tapText(root: View, part: String) {
    val match = { views(root, TextView::class.java).firstOrNull { it.isShown && it.text.contains(part) } }
    waitFor("'$part' in ${texts(root)}") { match() != null }
    var v: View = match()!!
    while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
    tap(v)
}

/** Opens a saving account's detail by tapping its row on the E-Saving screen. */
fun AppTest.openSavingAccount(number: String): SavingAccountInformationActivity {
    val esaving = launch<ESavingActivity>()
    tapText(esaving.window.decorView, number)
    var next: Intent? = null
    waitFor("account detail") { startedBy(esaving)?.also { next = it } != null }
    return launch(next)
}

private fun AppCompatActivity.step() = supportFragmentManager.findFragmentById(R.id.container)

/** Types the agent's OTP (or [otp]) into the e-saving confirmation and taps its confirm button. */
fun AppTest.submitSaving(activity: AppCompatActivity, otp: String? = null) {
    waitFor("confirmation") { activity.step() is ConfirmationFragment && activity.step()!!.view != null }
    val view = activity.step()!!.requireView()
    if (otp == null) typeOtp(view) else type(views(view, EditText::class.java).first { it.isShown }, otp)
    tap(views(view, Button::class.java).last())
}

/**
 * Confirms an e-saving confirmation with the OTP typed into its field and the PIN tapped on the
 * sheet; returns the texts the confirmation showed and those of the success screen.
 */
fun AppTest.confirmSaving(activity: AppCompatActivity): Pair<List<String>, List<String>> {
    waitFor("confirmation") { activity.step() is ConfirmationFragment && activity.step()!!.view != null }
    val shown = views(activity.step()!!.view, TextView::class.java).filter { it.isShown }.map { it.text.toString() }
    submitSaving(activity)
    pin(activity)
    waitFor("success") { activity.step() is SavingAccountSuccessFragment && activity.step()!!.view != null }
    return shown to texts(activity.step()!!.view)
}

/**
 * Confirms first with a wrong OTP: the server's message shows and the agent closes the PIN sheet
 * with Back; then with the right OTP and the PIN again. Returns what [confirmSaving] returns.
 */
fun AppTest.confirmSavingAfterAWrongOtp(activity: AppCompatActivity): Pair<List<String>, List<String>> {
    waitFor("confirmation") { activity.step() is ConfirmationFragment && activity.step()!!.view != null }
    submitSaving(activity, if (AppTest.server.lastOtp(AppTest.AGENT) == "0000") "1111" else "0000")
    pin(activity)
    val message = { (activity.window.decorView as ViewGroup).findViewWithTag<TextView>("Sneaker")?.text?.toString() }
    waitFor("the wrong OTP's message") { message()?.contains("OTP") == true }
    val sheet = activity.supportFragmentManager.findFragmentByTag("PinCodeInputDialog") as DialogFragment
    sheet.requireDialog().onBackPressed()
    waitFor("the PIN sheet to close") { !sheet.isAdded }
    return confirmSaving(activity)
}

class ESavingAccountsTest : AppTest() {
    @Test
    fun ratesAndAccountsThenAnAccountsDetail() {
        login()
        val intro = launch<ESavingIntroActivity>()
        tap(intro.findViewById<View>(ViewIdResources.btnStart))
        val esaving = launch<ESavingActivity>(startedBy(intro))
        waitFor("accounts") { esaving.hasSavingAccounts.get() == true && esaving.hasInterestRates.get() == true }
        val shown = texts(esaving.window.decorView)
        assertTrue(shown.toString(), shown.any { it.contains("4.5") })
        click(esaving.window.decorView, esaving.getString(R.string.saving_account_information))
        assertEquals(EsavingInformationActivity::class.java.name, startedBy(esaving)!!.component!!.className)
        click(esaving.window.decorView, esaving.getString(R.string.saving_account_term_of_use))
        assertEquals(EsavingTermOfUseActivity::class.java.name, startedBy(esaving)!!.component!!.className)

        tapText(esaving.window.decorView, "SA100000001")
        var next: Intent? = null
        waitFor("account detail") { startedBy(esaving)?.also { next = it } != null }
        val detail = launch<SavingAccountInformationActivity>(next)
        val details = texts(detail.window.decorView)
        assertTrue(details.toString(), details.any { it.contains("SA100000001") })
    }
}
