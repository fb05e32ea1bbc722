/*
 * Pays a postpaid Metfone bill together with the "Extra data 5 GB" extra. The account check must
 * first bring back the customer name. Then the extra is picked and paid with a PIN, and the
 * payment is confirmed with OTP and PIN. The last server transaction must carry METFONE_POSTPAID,
 * extra id E1, amount 17.00 and debitAmount 0.50.
 */
package com.jalrolix.vtt.vn.emoneyagent.telecom

import android.content.Intent
import android.widget.EditText
import com.jalrolix.vtt.vn.emoneyagent.AppTest
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.data.model.VietnamTransferInfo
import com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.metfone.MetfoneBillPaymentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class MetfoneBillTest : AppTest() {
    @Test
    fun payingABillWithAnExtraLowersTheDebt() {
        login()
        // The screen reads its arguments from "ExtrasArguments", built here from the Home answer's
        // app configs, so it needs an explicit intent.
        val intent = Intent(RuntimeEnvironment.getApplication(), MetfoneBillPaymentActivity::class.java)
            .putExtra("ExtrasArguments", MetfoneBillPaymentActivity.createArguments(VietnamTransferInfo(homeInfo().appConfigs)))
        val activity = launch<MetfoneBillPaymentActivity>(intent)

        type(activity.findViewById<EditText>(R.id.edtAccount), "0971112233")
        tap(activity.findViewById<android.view.View>(R.id.btnCheckAccount))
        // Waits on the handler's customer name instead of a view, so the test moves on only once
        // the bill lookup has filled it in.
        waitFor("the bill") { activity.layoutMetfoneBillPaymentHandler.getCustomerName().get() == "Pen Sokha" }
        click(activity.window.decorView, "Extra data 5 GB")
        click(activity.window.decorView, activity.getString(R.string.metfone_bill_payment_pay))
        enterPin(activity)
        val shown = confirmWithPin(activity)

        assertTrue(shown.toString(), shown.any { it.contains("0971112233") })
        val last = server.transactions.last()
        assertEquals("METFONE_POSTPAID", last.get("serviceCode").asString)
        assertEquals("E1", last.getAsJsonObject("selectedExtra").get("extraId").asString)
        assertEquals("17.00", last.get("amount").asString)
        assertEquals("0.50", last.get("debitAmount").asString)
    }
}
