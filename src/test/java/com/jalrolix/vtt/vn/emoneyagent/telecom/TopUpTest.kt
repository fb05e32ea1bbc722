/*
 * Holds flow helpers shared by the telecom tests, plus the top-up tests. confirmationFee reads the
 * value after the Fee label. confirmWithPin types the OTP, taps the last button, answers the PIN,
 * and returns every text on the success screen. texts and views walk view trees depth first.
 * TopUpTest opens the top-up screen from the Home answer's TOPUP entry and sends 5 USD to
 * 0881234567. It checks that the money moved, and that a later visit lists the top-up as a recent
 * row that refills both fields.
 */
package com.jalrolix.vtt.vn.emoneyagent.telecom

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneyagent.AppTest
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.data.model.VietnamTransferInfo
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryProvider
import com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.topup.TopUpActivity
import com.jalrolix.vtt.vn.emoneyagent.pincodeconfirmation.PinCodeConfirmDialog
import com.jalrolix.vtt.vn.emoneyagent.transaction.presenter.TransactionConfirmFragment
import com.jalrolix.vtt.vn.emoneyagent.transactionsuccess.TransactionSuccessFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import java.math.BigDecimal

/** Answers the open PIN dialog digit by digit, as its keypad does. */
fun AppTest.enterPin(activity: AppCompatActivity, pin: String = AppTest.AGENT_PIN) = pin(activity, pin)

/** Clicks Confirm on the confirmation screen, answers its PIN dialog and returns the texts of the success screen. */
fun AppTest.confirmWithPin(activity: AppCompatActivity): List<String> {
    // A lambda and not a value, because the container's fragment is replaced as the flow goes from
    // confirmation to success.
    val container = { activity.supportFragmentManager.findFragmentById(R.id.container) }
    waitFor("confirmation") { container() is TransactionConfirmFragment }
    typeOtp(container()!!.view)
    tap(views(container()!!.view, Button::class.java).last())
    enterPin(activity)
    // The success fragment can be present before its view exists, and texts of a null view would
    // return an empty list.
    waitFor("success") { container() is TransactionSuccessFragment && container()!!.view != null }
    return texts(container()!!.view)
}

/** What the confirmation shows on its Fee line, once it is open. */
fun AppTest.confirmationFee(activity: AppCompatActivity): String {
    val container = { activity.supportFragmentManager.findFragmentById(R.id.container) }
    waitFor("confirmation") { container() is TransactionConfirmFragment && container()!!.view != null }
    // Only shown TextViews count, so hidden labels do not shift the index. For texts ["Fee", "0.10
    // USD"] the result is "0.10 USD".
    val shown = all(container()!!.requireView()).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
    return shown[shown.indexOf(activity.getString(R.string.fee)) + 1]
}

/** Every text shown under [view]. */
fun texts(view: View?): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The views of type [T] under [view]. */
fun <T : View> views(view: View?, type: Class<T>): List<T> = when {
    // The cast cannot yield null, because isInstance is false for a null view.
    type.isInstance(view) -> listOf(type.cast(view)!!)
    // A matching view is returned without searching its children, so matches nested inside a match
    // are not listed.
    view is ViewGroup -> (0 until view.childCount).flatMap { views(view.getChildAt(it), type) }
    else -> emptyList()
}

/** The Home answer the Home tiles build their extras from. */
fun homeInfo() = RepositoryProvider.getHomeRepository().getHomeInfo(true).blockingGet()

class TopUpTest : AppTest() {
    private fun open(): TopUpActivity {
        val home = homeInfo()
        // Passes the TOPUP entry of the Home answer's telecom map, the same source the Home tiles
        // use.
        return launch(Intent(RuntimeEnvironment.getApplication(), TopUpActivity::class.java)
            .putExtra("ExtrasArguments", TopUpActivity.createArguments(VietnamTransferInfo(home.appConfigs), home.telecom?.asMap()?.get("TOPUP"))))
    }

    /** The form's phone and amount fields, in that order. */
    private fun fields(activity: TopUpActivity) = views(activity.findViewById(R.id.rcvTopup), EditText::class.java)

    /** Tops up 0881234567 with 5 USD through the form and the confirmation; returns the success screen's texts. */
    private fun topUp(activity: TopUpActivity): List<String> {
        // Destructuring takes the first two EditTexts under rcvTopup and throws if there are
        // fewer.
        val (phone, amount) = fields(activity)
        type(phone, "0881234567")
        type(amount, "5")
        click(activity.window.decorView, activity.getString(R.string.confirm))
        enterPin(activity)
        val fee = confirmationFee(activity)
        val shown = confirmWithPin(activity)
        // The fee seen before confirming must equal the server's fee for this very transaction.
        assertEquals(server.transactions.last().get("fee").asString + " USD", fee)
        return shown
    }

    @Test
    fun topUpFromTheHomeTileMovesTheMoney() {
        login()
        val before = server.accounts[AGENT]!!.usd
        val activity = open()

        val shown = topUp(activity)
        assertTrue(shown.toString(), shown.any { it.contains("0881234567") })
        // Tapping OK on the success screen must finish the activity.
        click(activity.supportFragmentManager.findFragmentById(R.id.container)!!.requireView(), activity.getString(R.string.ok))
        assertTrue(activity.isFinishing)
        val last = server.transactions.last()
        assertEquals("0881234567", last.get("receiverMsisdn").asString)
        // The balance drop must equal totalAmount; compareTo ignores scale, so 5.1 matches "5.10".
        assertEquals(0, before.subtract(server.accounts[AGENT]!!.usd).compareTo(BigDecimal(last.get("totalAmount").asString)))
    }

    @Test
    fun aRecentTopUpRowRefillsTheNumberAndTheAmount() {
        login()
        // This first top-up only seeds the recent list for the second screen.
        topUp(open())

        val again = open()
        val list = again.findViewById<RecyclerView>(R.id.rcvTopup)
        waitFor("the recent top-up") { texts(list).any { it.contains("0881234567") } }
        // Taps the row by its own text, which must contain the number sent earlier.
        click(list, texts(list).first { it.contains("0881234567") })
        val (phone, amount) = fields(again)
        waitFor("the number") { phone.text.toString() == "0881234567" }
        // Compared as numbers, so a refilled "5.00" still matches 5.
        assertEquals(0, BigDecimal("5").compareTo(BigDecimal(amount.text.toString())))
    }
}
