package com.jalrolix.vtt.vn.emoneyagent.telecom

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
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
    val container = { activity.supportFragmentManager.findFragmentById(R.id.container) }
    waitFor("confirmation") { container() is TransactionConfirmFragment }
    typeOtp(container()!!.view)
    tap(views(container()!!.view, Button::class.java).last())
    enterPin(activity)
    waitFor("success") { container() is TransactionSuccessFragment && container()!!.view != null }
    return texts(container()!!.view)
}

/** Every text shown under [view]. */
fun texts(view: View?): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The views of type [T] under [view]. */
fun <T : View> views(view: View?, type: Class<T>): List<T> = when {
    type.isInstance(view) -> listOf(type.cast(view)!!)
    view is ViewGroup -> (0 until view.childCount).flatMap { views(view.getChildAt(it), type) }
    else -> emptyList()
}

/** The Home answer the Home tiles build their extras from. */
fun homeInfo() = RepositoryProvider.getHomeRepository().getHomeInfo(true).blockingGet()

class TopUpTest : AppTest() {
    @Test
    fun topUpFromTheHomeTileMovesTheMoney() {
        login()
        val home = homeInfo()
        val intent = Intent(RuntimeEnvironment.getApplication(), TopUpActivity::class.java)
            .putExtra("ExtrasArguments", TopUpActivity.createArguments(VietnamTransferInfo(home.appConfigs), home.telecom?.asMap()?.get("TOPUP")))
        val before = server.accounts[AGENT]!!.usd
        val activity = launch<TopUpActivity>(intent)

        activity.layoutTopUpHandler.phoneField!!.phoneNumber = "0881234567"
        activity.layoutTopUpHandler.amountField.setText("5")
        activity.layoutTopUpHandler.submit()
        enterPin(activity)
        val shown = confirmWithPin(activity)
        assertTrue(shown.toString(), shown.any { it.contains("0881234567") })
        val last = server.transactions.last()
        assertEquals("0881234567", last.get("receiverMsisdn").asString)
        assertEquals(0, before.subtract(server.accounts[AGENT]!!.usd).compareTo(BigDecimal(last.get("totalAmount").asString)))
    }
}
