/*
 * Robolectric tests for the promotion screens: a big promotion's detail, share and purchase,
 * redeeming a prize by TID and code, and buying a promotion-account package, then reading its
 * history. Each purchase ends in confirmWithOtp, which waits for the shared confirmation fragment,
 * types the server's OTP, confirms, answers the PIN and waits for SuccessFragment. Money is
 * checked against the fake server: the balance before, adjusted by the transaction's totalAmount,
 * must equal the balance after.
 */
package com.jalrolix.vtt.vn.emoneyagent.promotion

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jalrolix.vtt.vn.emoneyagent.AppTest
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.base.success.SuccessFragment
import com.jalrolix.vtt.vn.emoneyagent.commonconfirmation.CommonConfirmationFragment
import com.jalrolix.vtt.vn.emoneyagent.data.model.Localizations
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.MetfonePromotionAccountInfo
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryProvider
import com.jalrolix.vtt.vn.emoneyagent.feature.bigpromotion.BigPromotionActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.promotionaccount.PromotionAccountActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.promotionaccount.history.PromotionAccountHistoryActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.redeempromotion.RedeemPromotionActivity
import com.jalrolix.vtt.vn.emoneyagent.telecom.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

class PromotionJobsTest : AppTest() {

    private fun screen(a: FragmentActivity) = texts(a.window.decorView)

    /** The shown image button described by [description] (share, history, back). */
    private fun icon(a: FragmentActivity, description: String) =
        views(a.window.decorView, ImageView::class.java).first { it.isShown && it.contentDescription == description }

    /** Types the OTP the server sent into the confirmation, taps its confirm button and answers the PIN. */
    private fun confirmWithOtp(a: FragmentActivity) {
        // Queried again on each poll, because the fragment may exist before its view does; only a
        // fragment with a view counts.
        val confirmation = { a.supportFragmentManager.fragments.filterIsInstance<CommonConfirmationFragment>().firstOrNull { it.view != null } }
        waitFor("confirmation") { confirmation() != null }
        val view = confirmation()!!.requireView()
        typeOtp(view)
        // The confirmation's last Button is the one that confirms.
        tap(views(view, Button::class.java).last())
        pin(a)
        waitFor("success") { a.supportFragmentManager.fragments.any { it is SuccessFragment && it.view != null } }
    }

    @Test
    fun bigPromotionShowsItsPeriodSharesAndSells() {
        login()
        // What HomePresenter.loadBigPromotion fetches, in the bundle HomeFragment.showBigPromotion builds.
        val item = RepositoryProvider.getHomeRepository().getBigPromotion(1).blockingGet()
        // The screen reads its item as a parcelable under BIG_PROMOTION_ITEM, inside a bundle
        // under ExtrasArguments.
        val a = launch<BigPromotionActivity>(Intent(RuntimeEnvironment.getApplication(), BigPromotionActivity::class.java)
            .putExtra("ExtrasArguments", Bundle().apply { putParcelable("BIG_PROMOTION_ITEM", item) }))
        waitFor("detail") { screen(a).contains("Smartphone X1") }
        // The regex checks only the shape of a date in the 2000s, not its value; the failure
        // message lists the screen's texts.
        assertTrue(screen(a).toString(), screen(a).any { it.matches(Regex("\\d\\d/\\d\\d/20\\d\\d")) })

        tap(icon(a, a.getString(R.string.share)))
        // Sharing wraps the share intent in a chooser; the inner intent sits in EXTRA_INTENT and
        // carries the text in EXTRA_TEXT.
        val chooser = startedBy(a)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Phone sale with e-Money: https://promo.example/phone",
            (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT))

        val before = server.accounts[AGENT]!!.usd
        click(a.window.decorView, a.getString(R.string.big_promotion_buy))
        pin(a)
        confirmWithOtp(a)
        val sale = server.transactions.last()
        assertEquals("PROMOTION_SALE", sale.get("transType").asString)
        // compareTo ignores scale where equals would not: before 100.00 minus a totalAmount of
        // 12.5 gives 87.50, which compares as 0 with a stored 87.5.
        assertEquals(0, before.subtract(BigDecimal(sale.get("totalAmount").asString)).compareTo(server.accounts[AGENT]!!.usd))
    }

    @Test
    fun redeemPromotionByTidAndCode() {
        login()
        val a = launch<RedeemPromotionActivity>()
        // The first two shown fields are the code field and then the TID field; the destructuring
        // throws if fewer than two are shown.
        val (code, tid) = views(a.window.decorView, EditText::class.java).filter { it.isShown }
        val submit = find(a.window.decorView, a.getString(R.string.confirm))!!
        // Submit needs a 9 to 15 character TID and a 6 character code.
        type(code, "LUCKY5")
        type(tid, "TID1001")
        // TID1001 has 7 characters, under the minimum of 9, so submit stays disabled; TID100001
        // has exactly 9.
        assertFalse(submit.isEnabled)
        type(tid, "TID100001")
        val receiver = server.accounts["0961112223"]!!
        val before = receiver.usd
        tap(submit)
        confirmWithOtp(a)
        // The receiving account on the fake server must gain exactly 5.00 from the redeemed code.
        assertEquals(0, before.add(BigDecimal("5.00")).compareTo(receiver.usd))
        assertTrue(screen(a).toString(), screen(a).any { it.contains("TID100001") || it.contains("Lucky draw") })
    }

    /**
     * Launches the account screen with an account object built here, passed as a parcelable under
     * PROMOTION_ACCOUNT inside ExtrasArguments.
     */
    private fun promotionAccount() = launch<PromotionAccountActivity>(Intent(RuntimeEnvironment.getApplication(), PromotionAccountActivity::class.java)
        .putExtra("ExtrasArguments", Bundle().apply {
            putParcelable("PROMOTION_ACCOUNT", MetfonePromotionAccountInfo(1, AGENT, 1, "PROMOTION",
                Localizations("Promotion account", "Promotion account", "Promotion account", "Promotion account"),
                12.5, "840", "USD", 1, null, null))
        }))

    @Test
    fun promotionAccountPackageIsBoughtAndShownInHistory() {
        login()
        val a = promotionAccount()
        click(a.window.decorView, "Data 2 GB")
        // Clicking the package by its label must make it the selected package, with code PA_DATA1.
        assertEquals("PA_DATA1", a.selectedPackage.get()!!.code)

        val before = server.accounts[AGENT]!!.usd
        // The buy button is matched by the uppercase form of its string.
        click(a.window.decorView, a.getString(R.string.big_promotion_buy).uppercase())
        pin(a)
        confirmWithOtp(a)
        assertEquals("PROMOTION_ACCOUNT", server.transactions.last().get("transType").asString)
        assertEquals(0, before.subtract(BigDecimal(server.transactions.last().get("totalAmount").asString)).compareTo(server.accounts[AGENT]!!.usd))

        tap(icon(a, a.getString(R.string.back)))
        assertTrue(a.isFinishing)
        // Going back after a purchase finishes the screen with result code 101.
        assertEquals(101, shadowOf(a).resultCode)

        val again = promotionAccount()
        tap(icon(again, again.getString(R.string.history)))
        val h = launch<PromotionAccountHistoryActivity>(startedBy(again))
        val rows = h.findViewById<RecyclerView>(R.id.recyclerViewPromotionAccountHistory)
        // Waits for at least two rows and for one of them to name the bought package by its label
        // or code.
        waitFor("history") { rows.adapter!!.itemCount >= 2 && screen(h).any { it.contains("Data 2 GB") || it.contains("PA_DATA1") } }
        val count = rows.adapter!!.itemCount
        // Pull to refresh reloads the first page without repeating rows (P9).
        val refresh = h.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
        pullToRefresh(refresh)
        waitFor("refreshed") { !refresh.isRefreshing && rows.adapter!!.itemCount == count }
        // After the refresh settles, a real pause and a second wait make sure no late page adds
        // duplicate rows to the count.
        Thread.sleep(500)
        waitFor("settled") { rows.adapter!!.itemCount == count }
    }
}
