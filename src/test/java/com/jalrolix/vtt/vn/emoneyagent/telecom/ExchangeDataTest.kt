package com.jalrolix.vtt.vn.emoneyagent.telecom

import android.widget.Button
import com.jalrolix.vtt.vn.emoneyagent.AppTest
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.base.success.SuccessFragment
import com.jalrolix.vtt.vn.emoneyagent.commonconfirmation.CommonConfirmationFragment
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryProvider
import com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.exchangedata.MetfoneExchangeDataActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.exchangedata.detail.ExchangeDataDetailActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.exchangedata.detail.ExchangeDataDetailViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ExchangeDataTest : AppTest() {
    @Test
    fun buyingADataPackageForAMetfoneNumber() {
        login()
        val list = launch<MetfoneExchangeDataActivity>()
        waitFor("packages") { list.adapter.itemCount > 0 }
        val pack = RepositoryProvider.getHomeRepository().getMetfoneExchangeServices().blockingGet().services[0].packages[0]
        list.onPackageSelected(pack)
        list.openExchangeDetail()
        val before = server.accounts[AGENT]!!.usd

        val detail = launch<ExchangeDataDetailActivity>(startedBy(list))
        val form = ExchangeDataDetailActivity::class.java.getDeclaredField("viewModel").apply { isAccessible = true }.get(detail) as ExchangeDataDetailViewModel
        form.getContactPicker().phoneNumber = "0971230000"
        detail.onSubmit()
        enterPin(detail)
        val container = { detail.supportFragmentManager.findFragmentById(R.id.layout_confirmation_container) }
        waitFor("confirmation") { container() is CommonConfirmationFragment && container()!!.view != null }
        typeOtp(container()!!.view)
        views(container()!!.view, Button::class.java).last().performClick()
        enterPin(detail)
        waitFor("success") { container() is SuccessFragment }

        val last = server.transactions.last()
        assertEquals("0971230000", last.get("receiverMsisdn").asString)
        assertEquals(pack.code, last.getAsJsonObject("servicePackageInfo").get("code").asString)
        assertEquals(0, before.subtract(server.accounts[AGENT]!!.usd).compareTo(java.math.BigDecimal(last.get("totalAmount").asString)))
        assertTrue(texts(container()!!.view).toString(), texts(container()!!.view).any { it.contains("0971230000") })
    }
}
