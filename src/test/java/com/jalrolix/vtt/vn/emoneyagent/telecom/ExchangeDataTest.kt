/*
 * Buys a data package for a Metfone number. The test picks "Data 1" from the list, dismisses the
 * row's dialog with its negative button, continues into the detail screen, then goes through PIN,
 * OTP and a second PIN. A five-digit number submitted first must raise the invalid-number message
 * in the view tagged "Sneaker" and open no PIN dialog. At the end, the last server transaction
 * must name the number and the DATA1 code, and the agent's USD balance must have dropped by
 * exactly its totalAmount.
 */
package com.jalrolix.vtt.vn.emoneyagent.telecom

import android.content.DialogInterface
import android.os.Looper
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.jalrolix.vtt.vn.emoneyagent.AppTest
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.base.success.SuccessFragment
import com.jalrolix.vtt.vn.emoneyagent.commonconfirmation.CommonConfirmationFragment
import com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.exchangedata.MetfoneExchangeDataActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.exchangedata.detail.ExchangeDataDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

class ExchangeDataTest : AppTest() {
    @Test
    fun buyingADataPackageForAMetfoneNumber() {
        login()
        val list = launch<MetfoneExchangeDataActivity>()
        click(list.findViewById(R.id.recyclerViewExchangeData), "Data 1")
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE))
        click(list.window.decorView, "CONTINUE")
        // Read before the detail screen opens, so the later difference covers only this purchase.
        val before = server.accounts[AGENT]!!.usd

        val detail = launch<ExchangeDataDetailActivity>(startedBy(list))
        val phone = detail.findViewById<EditText>(R.id.et_target_information)
        val submit = { click(detail.window.decorView, "Submit") }
        type(phone, "12345")
        submit()
        assertEquals(detail.getString(R.string.registration_message_error_invalid_phone_number),
            (detail.window.decorView as ViewGroup).findViewWithTag<TextView>("Sneaker")?.text?.toString())
        // A null fragment means the rejected number never reached the PIN step.
        assertNull(detail.supportFragmentManager.findFragmentByTag("PinCodeInputDialog"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the button takes one tap each half second
        type(phone, "0971230000")
        submit()
        enterPin(detail)
        val container = { detail.supportFragmentManager.findFragmentById(R.id.layout_confirmation_container) }
        // Both checks are needed because the fragment can sit in the container before its view
        // exists.
        waitFor("confirmation") { container() is CommonConfirmationFragment && container()!!.view != null }
        typeOtp(container()!!.view)
        // The last Button under the confirmation is taken as its confirm button.
        tap(views(container()!!.view, Button::class.java).last())
        enterPin(detail)
        waitFor("success") { container() is SuccessFragment && container()!!.view != null }

        val last = server.transactions.last()
        assertEquals("0971230000", last.get("receiverMsisdn").asString)
        assertEquals("DATA1", last.getAsJsonObject("servicePackageInfo").get("code").asString)
        // compareTo ignores scale, so a drop of 1.5 matches a totalAmount of "1.50".
        assertEquals(0, before.subtract(server.accounts[AGENT]!!.usd).compareTo(java.math.BigDecimal(last.get("totalAmount").asString)))
        val shown = texts(container()!!.view)
        assertTrue(shown.toString(), shown.any { it.contains("0971230000") })
        assertTrue(shown.toString(), shown.contains("2%")) // the data package's discount percent
        // Finish on the success screen must close the whole activity.
        click(container()!!.requireView(), detail.getString(R.string.finish))
        assertTrue(detail.isFinishing)
    }
}
