/*
 * Checks the main screen after login. The bottom tabs switch pages and recolour their icons, and
 * the back key asks before exit. The balance toggles between a mask and a formatted value, and the
 * unread badge counts a local broadcast. Home tiles and sub-menu rows start their activities. Each
 * test goes through main, which waits for the promotion container to show before reading home
 * views through the HomeFragment.
 */
package com.jalrolix.vtt.vn.emoneyagent.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneyagent.AppTest
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.ESavingIntroActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.bigpromotion.BigPromotionActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.main.MainActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.topup.TopUpActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.qrpayment.QrPaymentActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.withdraw.WithdrawMoneyActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.TransferMenuActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import java.math.BigDecimal

class HomeJobsTest : AppTest() {

    private fun main(): MainActivity {
        login()
        val main = launch<MainActivity>()
        waitFor("home info") { main.findViewById<View>(R.id.promotionContainer).visibility == View.VISIBLE }
        return main
    }

    private fun text(main: MainActivity, id: Int) = home(main).requireView().findViewById<TextView>(id).text.toString()

    /**
     * The first HomeFragment among the activity's fragments; first throws if there is none.
     */
    private fun home(main: MainActivity) = main.supportFragmentManager.fragments.first { it is HomeFragment }

    /** The colour in the middle of the placeholder image an ImageView shows. */
    private fun colour(main: MainActivity, id: Int) =
        (main.findViewById<android.widget.ImageView>(id).drawable as android.graphics.drawable.BitmapDrawable).bitmap.let { it.getPixel(it.width / 2, it.height / 2) }

    @Test
    fun mainShellSwitchesPagesAndAsksBeforeExit() {
        val main = main()
        assertEquals("Sok Dara", text(main, R.id.nameText))
        assertEquals(AGENT, text(main, R.id.phoneText))
        assertEquals(0xFF1565C0.toInt(), colour(main, R.id.icTabbarHome))
        assertEquals(false, main.findViewById<View>(R.id.homeToolbar).isShown) // Home starts as its tab leaves it: its own bell only
        tap(main.findViewById(R.id.llTransation))
        assertEquals(0xFF9E9E9E.toInt(), colour(main, R.id.icTabbarHome))
        assertEquals(0xFF1565C0.toInt(), colour(main, R.id.icTabbarTransactions))
        // Transactions is pager page 2 and Account page 3.
        assertEquals(2, main.findViewById<androidx.viewpager.widget.ViewPager>(R.id.mViewPager).currentItem)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.viewDateFilter).visibility)
        assertEquals(main.getString(R.string.history), main.findViewById<TextView>(R.id.tvMainToolbar).text.toString())
        tap(main.findViewById(R.id.llAccount))
        assertEquals(3, main.findViewById<androidx.viewpager.widget.ViewPager>(R.id.mViewPager).currentItem)
        // Back is sent as a down and up pair; a dialog must then show while the activity stays
        // unfinished.
        main.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK))
        main.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK))
        assertEquals(true, org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing)
        assertEquals(false, main.isFinishing)
    }

    @Test
    fun balanceShowsThenHidesAndBadgeCounts() {
        // Set before login so the home screen loads this balance.
        server.accounts[AGENT]!!.usd = BigDecimal("1500")
        val main = main()
        assertEquals("******", text(main, R.id.usdText))
        tap(main.findViewById(R.id.balanceImage))
        waitFor("balance") { text(main, R.id.usdText) != "******" }
        // The expected text comes from the server's own money formatting for currency 0.
        assertEquals(StandInServer.money(BigDecimal("1500"), 0), text(main, R.id.usdText))
        tap(main.findViewById(R.id.balanceImage))
        assertEquals("******", text(main, R.id.usdText))

        waitFor("badge") { home(main).requireView().findViewById<View>(R.id.tvUnreadNumber).visibility == View.VISIBLE }
        val before = text(main, R.id.tvUnreadNumber).toInt()
        // A my-custom-event broadcast must raise the badge by one; idling the main looper delivers
        // it before the badge is read.
        LocalBroadcastManager.getInstance(main).sendBroadcast(Intent("my-custom-event"))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals((before + 1).toString(), text(main, R.id.tvUnreadNumber))
    }

    @Test
    fun hotPromotionAndTileOpenTheirScreens() {
        val main = main()
        tap(main.findViewById<View>(R.id.imgHotNewsBanner))
        var next: Intent? = null
        // The banner's start is waited for, while the tiles below are checked right after their
        // taps.
        waitFor("big promotion") { next = startedBy(main); next != null }
        assertEquals(BigPromotionActivity::class.java.name, next!!.component!!.className)

        val services = main.findViewById<RecyclerView>(R.id.servicesRV)
        // The first service tile, at adapter position 0, must open top-up.
        tap(services.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals(TopUpActivity::class.java.name, startedBy(main)!!.component!!.className)
        tap(main.findViewById<View>(R.id.qrCodeLayout))
        assertEquals(QrPaymentActivity::class.java.name, startedBy(main)!!.component!!.className)
        tap(main.findViewById<View>(R.id.withdrawMoneyLayout))
        assertEquals(WithdrawMoneyActivity::class.java.name, startedBy(main)!!.component!!.className)
    }

    @Test
    fun subMenuRowsOpenTheirScreens() {
        val main = main()

        tap(main.findViewById(R.id.lnESaving))
        assertEquals(ESavingIntroActivity::class.java.name, startedBy(main)!!.component!!.className)
        tap(main.findViewById(R.id.dialogLnTransferEmoney))
        assertEquals(TransferMenuActivity::class.java.name, startedBy(main)!!.component!!.className)
        tap(main.findViewById(R.id.dialogLnCashInAcleda))
        val cashIn = startedBy(main)!!
        assertEquals(com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.localbank.LocalBankTransferActivity::class.java.name, cashIn.component!!.className)
        // The cash-in row opens the local bank transfer screen with cash_type "in" inside the
        // ExtrasArguments bundle.
        assertEquals("in", cashIn.getBundleExtra("ExtrasArguments")!!.getString("cash_type"))
    }
}
