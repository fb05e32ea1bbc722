package com.jalrolix.vtt.vn.emoneyagent.game

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneyagent.AppTest
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.base.success.SuccessFragment
import com.jalrolix.vtt.vn.emoneyagent.commonconfirmation.CommonConfirmationFragment
import com.jalrolix.vtt.vn.emoneyagent.feature.game.GameListActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.game.gamo.GamoActivity
import com.jalrolix.vtt.vn.emoneyagent.pincodeconfirmation.PinCodeConfirmDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.math.BigDecimal

class GameJobsTest : AppTest() {

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun screen(a: FragmentActivity) = texts(a.window.decorView)

    /** The row the list's adapter builds and binds for this position. */
    @Suppress("UNCHECKED_CAST")
    private fun holder(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return adapter.createViewHolder(list, adapter.getItemViewType(position)).also {
            adapter.bindViewHolder(it, position)
            androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it.itemView)?.executePendingBindings()
        }
    }

    private fun enterPin(a: FragmentActivity) {
        waitFor("PIN dialog") { a.supportFragmentManager.findFragmentByTag("PinCodeInputDialog")?.view != null }
        val dialog = a.supportFragmentManager.findFragmentByTag("PinCodeInputDialog") as PinCodeConfirmDialog
        AGENT_PIN.forEach { dialog.appendDigit(it - '0') }
    }

    @Test
    fun gameListShowsGamesAndOpensOne() {
        server.accounts[AGENT]!!.deviceId = null
        login()
        val a = launch<GameListActivity>()
        val list = a.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("games") { (list.adapter?.itemCount ?: 0) > 0 }
        val row = holder(list, 0).itemView
        assertTrue(texts(row).toString(), texts(row).contains("Fruit Match"))
        row.findViewById<View>(R.id.webViewDescription).dispatchTouchEvent(
            android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 1f, 1f, 0))
        val open = startedBy(a)!!
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("https://games.example/fruit", open.dataString)

        // One hot game: it shows as the single banner, which opens that game too.
        tap(a.findViewById<View>(R.id.hotGameBanner))
        assertEquals("https://games.example/fruit", startedBy(a)!!.dataString)
    }

    @Test
    fun gamoCardsAreBoughtAndListed() {
        server.accounts[AGENT]!!.deviceId = null
        login()
        val a = launch<GamoActivity>()
        waitFor("packages") { a.selectedPackage.get() != null }
        assertEquals("GAMO5", a.selectedPackage.get()!!.code)
        a.numberOfCard.set("2")
        assertFalse(a.shouldEnableConfirmButton.get())
        a.phoneNumber.set("0961112223")
        assertTrue(a.shouldEnableConfirmButton.get())

        val before = server.accounts[AGENT]!!.usd
        a.reloadData()
        enterPin(a)
        waitFor("confirmation") { a.supportFragmentManager.fragments.any { it is CommonConfirmationFragment && it.view != null } }
        val confirm = a.supportFragmentManager.fragments.filterIsInstance<CommonConfirmationFragment>().first()
        server.lastOtp(AGENT)?.let { confirm.pinInput.setPin(it) }
        confirm.resendPinOtp()
        enterPin(a)
        waitFor("success") { a.supportFragmentManager.fragments.any { it is SuccessFragment && it.view != null } }

        val sale = server.transactions.last()
        assertEquals(2, sale.getAsJsonArray("cardsInfos").size())
        assertEquals(0, before.subtract(BigDecimal(sale.get("totalAmount").asString)).compareTo(server.accounts[AGENT]!!.usd))
        val serial = sale.getAsJsonArray("cardsInfos")[1].asJsonObject.get("serial").asString
        val cards = a.findViewById<RecyclerView>(R.id.serialPinRV)
        assertEquals(2, cards.adapter!!.itemCount)
        assertTrue(texts(holder(cards, 1).itemView).toString(), texts(holder(cards, 1).itemView).any { it.contains(serial) })
    }
}
