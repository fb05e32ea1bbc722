package com.jalrolix.vtt.vn.emoneyagent.services

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.jalrolix.vtt.vn.emoneyagent.AppTest
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.ViewIdResources
import com.jalrolix.vtt.vn.emoneyagent.feature.servicepayment.ServicesPaymentActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.servicepayment.confirm.ServicePaymentConfirmFragment
import com.jalrolix.vtt.vn.emoneyagent.feature.servicepayment.fragment.ServicePaymentFragment
import com.jalrolix.vtt.vn.emoneyagent.success.SuccessTransactionFragment
import com.jalrolix.vtt.vn.emoneyagent.telecom.enterPin
import com.jalrolix.vtt.vn.emoneyagent.telecom.texts
import com.jalrolix.vtt.vn.emoneyagent.telecom.typeOtp
import com.jalrolix.vtt.vn.emoneyagent.telecom.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class ServicePaymentTest : AppTest() {
    @Test
    fun payingAnElectricityBillClearsTheDebt() {
        login()
        val intent = Intent(RuntimeEnvironment.getApplication(), ServicesPaymentActivity::class.java).putExtra("SERVICE_PAYMENT_TYPE", "electric")
        val before = server.accounts[AGENT]!!.khr
        val activity = launch<ServicesPaymentActivity>(intent)
        val container = { activity.supportFragmentManager.findFragmentById(R.id.container) }
        val list = views(activity.window.decorView, androidx.recyclerview.widget.RecyclerView::class.java).first()
        waitFor("services") { list.adapter!!.itemCount > 0 }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        (0 until list.childCount).map { list.getChildAt(it) }.first { row -> texts(row).any { it.contains("Electricite du Cambodge") } }.performClick()
        waitFor("payment form") { container() is ServicePaymentFragment && container()!!.view != null }

        val form = container()!!.requireView()
        form.findViewById<EditText>(ViewIdResources.editCustomerCode).setText("EDC123456")
        form.findViewById<View>(ViewIdResources.getDebitImageButton).performClick()
        waitFor("the debt") { form.findViewById<EditText>(ViewIdResources.paymentAmountValue).text.isNotEmpty() }
        form.findViewById<View>(ViewIdResources.paymentServiceContinueButton).performClick()
        enterPin(activity)
        waitFor("confirmation") { container() is ServicePaymentConfirmFragment && container()!!.view != null }
        typeOtp(container()!!.view)
        views(container()!!.view, Button::class.java).last().performClick()
        enterPin(activity)
        waitFor("success") { container() is SuccessTransactionFragment && container()!!.view != null }

        assertTrue(texts(container()!!.view).toString(), texts(container()!!.view).any { it.contains("EDC123456") })
        val last = server.transactions.last()
        assertEquals("EDC", last.get("serviceCode").asString)
        assertEquals(0, java.math.BigDecimal("96500").compareTo(java.math.BigDecimal(last.get("amount").asString)))
        assertTrue(server.accounts[AGENT]!!.khr < before)
    }
}
