package com.jalrolix.vtt.vn.emoneyagent.promotion

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jalrolix.vtt.vn.emoneyagent.AppTest
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.base.success.SuccessFragment
import com.jalrolix.vtt.vn.emoneyagent.commonconfirmation.CommonConfirmationFragment
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.MetfonePromotionAccountInfo
import com.jalrolix.vtt.vn.emoneyagent.data.model.Localizations
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryProvider
import com.jalrolix.vtt.vn.emoneyagent.feature.bigpromotion.BigPromotionActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.promotionaccount.PromotionAccountActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.promotionaccount.history.PromotionAccountHistoryActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.redeempromotion.RedeemPromotionActivity
import com.jalrolix.vtt.vn.emoneyagent.pincodeconfirmation.PinCodeConfirmDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

class PromotionJobsTest : AppTest() {

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Suppress("UNCHECKED_CAST")
    private fun holder(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
    }

    private fun clickable(v: View): View? = if (v.hasOnClickListeners()) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }

    private fun screen(a: FragmentActivity) = texts(a.window.decorView)

    /** Answers the PIN sheet that is showing. */
    private fun enterPin(a: FragmentActivity, pin: String = AGENT_PIN) {
        waitFor("PIN dialog") { a.supportFragmentManager.findFragmentByTag("PinCodeInputDialog")?.view != null }
        val dialog = a.supportFragmentManager.findFragmentByTag("PinCodeInputDialog") as PinCodeConfirmDialog
        pin.forEach { dialog.appendDigit(it - '0') }
    }

    /** Types the OTP the server sent, presses confirm and answers the PIN. */
    private fun confirmWithOtp(a: FragmentActivity) {
        waitFor("confirmation") { a.supportFragmentManager.fragments.any { it is CommonConfirmationFragment && it.view != null } }
        val confirm = a.supportFragmentManager.fragments.filterIsInstance<CommonConfirmationFragment>().first()
        confirm.pinInput.setPin(server.lastOtp(AGENT)!!)
        assertTrue(confirm.pinValid.get())
        confirm.resendPinOtp()
        enterPin(a)
        waitFor("success") { a.supportFragmentManager.fragments.any { it is SuccessFragment && it.view != null } }
    }

    @Test
    fun bigPromotionShowsItsPeriodSharesAndSells() {
        server.accounts[AGENT]!!.deviceId = null
        login()
        // What HomePresenter.loadBigPromotion fetches, in the bundle HomeFragment.showBigPromotion builds.
        val item = RepositoryProvider.getHomeRepository().getBigPromotion(1).blockingGet()
        val a = launch<BigPromotionActivity>(Intent(RuntimeEnvironment.getApplication(), BigPromotionActivity::class.java)
            .putExtra("ExtrasArguments", Bundle().apply { putParcelable("BIG_PROMOTION_ITEM", item) }))
        waitFor("detail") { screen(a).contains("Smartphone X1") }
        assertTrue(screen(a).toString(), screen(a).any { it.matches(Regex("\\d\\d/\\d\\d/20\\d\\d")) })

        // The binding routes its closeButton icon to onShareClick and its one button to onConfirmClick.
        val binding = androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(a.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        tap((binding.javaClass.getDeclaredField("closeButton").apply { isAccessible = true }.get(binding) as View))
        val chooser = startedBy(a)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Phone sale with e-Money: https://promo.example/phone",
            (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT))

        val before = server.accounts[AGENT]!!.usd
        tap(views(a.window.decorView).first { it is android.widget.Button && it.hasOnClickListeners() })
        enterPin(a)
        confirmWithOtp(a)
        val sale = server.transactions.last()
        assertEquals("PROMOTION_SALE", sale.get("transType").asString)
        assertEquals(0, before.subtract(BigDecimal(sale.get("totalAmount").asString)).compareTo(server.accounts[AGENT]!!.usd))
    }

    @Test
    fun redeemPromotionByTidAndCode() {
        server.accounts[AGENT]!!.deviceId = null
        login()
        val a = launch<RedeemPromotionActivity>()
        // Submit needs a 9 to 15 character TID and a 6 character code.
        a.tid.set("TID1001")
        a.code.set("LUCKY5")
        assertFalse(a.submitEnabled.get())
        a.tid.set("TID100001")
        assertTrue(a.submitEnabled.get())
        val receiver = server.accounts["0961112223"]!!
        val before = receiver.usd
        a.submitRedeem()
        confirmWithOtp(a)
        assertEquals(0, before.add(BigDecimal("5.00")).compareTo(receiver.usd))
        assertTrue(screen(a).toString(), screen(a).any { it.contains("TID100001") || it.contains("Lucky draw") })
    }

    private fun promotionAccountIntent() = Intent(RuntimeEnvironment.getApplication(), PromotionAccountActivity::class.java)
        .putExtra("ExtrasArguments", Bundle().apply {
            putParcelable("PROMOTION_ACCOUNT", MetfonePromotionAccountInfo(1, AGENT, 1, "PROMOTION",
                Localizations("Promotion account", "Promotion account", "Promotion account", "Promotion account"),
                12.5, "840", "USD", 1, null, null))
        })

    @Test
    fun promotionAccountPackageIsBoughtAndShownInHistory() {
        server.accounts[AGENT]!!.deviceId = null
        login()
        val a = launch<PromotionAccountActivity>(promotionAccountIntent())
        val groups = a.findViewById<RecyclerView>(R.id.recyclerViewPromotionAccount)
        waitFor("groups") { (groups.adapter?.itemCount ?: 0) > 0 }
        val packages = holder(groups, 0).itemView.findViewById<RecyclerView>(R.id.subRecyclerViewPromotionAccount)
        tap(clickable(holder(packages, 0).itemView)!!)
        assertEquals("PA_DATA1", a.selectedPackage.get()!!.code)

        val before = server.accounts[AGENT]!!.usd
        a.retryLoad()
        enterPin(a)
        confirmWithOtp(a)
        assertEquals("PROMOTION_ACCOUNT", server.transactions.last().get("transType").asString)
        assertEquals(0, before.subtract(BigDecimal(server.transactions.last().get("totalAmount").asString)).compareTo(server.accounts[AGENT]!!.usd))

        a.onBackPressed()
        assertTrue(a.isFinishing)
        assertEquals(101, shadowOf(a).resultCode)

        val h = launch<PromotionAccountHistoryActivity>(Intent(RuntimeEnvironment.getApplication(), PromotionAccountHistoryActivity::class.java)
            .putExtra("ExtrasArguments", Bundle().apply { putString("ARGS_TITLE", "12.50 USD"); putString("ARGS_SUB_TITLE", "Promotion account") }))
        val rows = h.findViewById<RecyclerView>(R.id.recyclerViewPromotionAccountHistory)
        waitFor("history") { rows.adapter!!.itemCount >= 2 && screen(h).any { it.contains("Data 2 GB") || it.contains("PA_DATA1") } }
        val count = rows.adapter!!.itemCount
        // Pull to refresh reloads the first page without repeating rows (P9).
        val refresh = h.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor("refreshed") { server.transactions.isNotEmpty() && rows.adapter!!.itemCount == count }
        Thread.sleep(500)
        waitFor("settled") { rows.adapter!!.itemCount == count }
    }
}
