/*
 * Covers the game screens. On the game list, the description row and the hot-game banner each
 * start a view intent for the game's link. The Gamo purchase goes through quantity and phone
 * entry, PIN, OTP confirmation and a second PIN. It then checks the server's sale record against
 * the agent's balance and the success screen. The description is touched with raw down and up
 * events, since it is a WebView.
 */
package com.jalrolix.vtt.vn.emoneyagent.game

import android.content.Intent
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.jalrolix.vtt.vn.emoneyagent.AppTest
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.base.success.SuccessFragment
import com.jalrolix.vtt.vn.emoneyagent.commonconfirmation.CommonConfirmationFragment
import com.jalrolix.vtt.vn.emoneyagent.feature.game.GameListActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.game.gamo.GamoActivity
import com.jalrolix.vtt.vn.emoneyagent.telecom.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.math.BigDecimal

class GameJobsTest : AppTest() {

    /**
     * Touches the game's description as a finger does. Robolectric lays a WebView out with no
     * bounds, so the touch goes to it straight, once its row shows on the screen.
     */
    private fun touch(description: View) {
        val row = description.parent as View
        // Fails early with a message when the row is off screen, instead of sending a touch a user
        // could not make.
        check(description.isShown && row.getGlobalVisibleRect(Rect())) { "the game's row is not on the screen" }
        val t = SystemClock.uptimeMillis()
        // Down and up at (1,1), 80 ms apart, well under the long-press timeout, so the pair reads
        // as a tap.
        description.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        description.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, 1f, 1f, 0))
    }

    @Test
    fun gameListShowsGamesAndOpensOne() {
        login()
        val a = launch<GameListActivity>()
        waitFor("games") { find(a.window.decorView, "Fruit Match") != null }
        touch(a.findViewById<View>(R.id.webViewDescription))
        val open = startedBy(a)!!
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("https://games.example/fruit", open.dataString)

        // One hot game: it shows as the single banner, which opens that game too.
        tap(a.findViewById<View>(R.id.hotGameBanner))
        assertEquals("https://games.example/fruit", startedBy(a)!!.dataString)
    }

    @Test
    fun gamoCardsAreBoughtAndListed() {
        login()
        val a = launch<GamoActivity>()
        waitFor("packages") { a.selectedPackage.get() != null }
        // GAMO5 must be the package selected once packages load.
        assertEquals("GAMO5", a.selectedPackage.get()!!.code)
        // The first two shown EditTexts are taken as quantity then phone in view-tree order; the
        // destructuring throws if fewer than two show.
        val (quantity, phone) = views(a.window.decorView, EditText::class.java).filter { it.isShown }
        val confirm = find(a.window.decorView, a.getString(R.string.confirm))!!
        type(quantity, "2")
        // With only the quantity typed, confirm stays disabled; the phone number is needed too.
        assertFalse(confirm.isEnabled)
        type(phone, "0961112223")

        val before = server.accounts[AGENT]!!.usd
        tap(confirm)
        pin(a)
        waitFor("confirmation") { a.supportFragmentManager.fragments.any { it is CommonConfirmationFragment && it.view != null } }
        val view = a.supportFragmentManager.fragments.filterIsInstance<CommonConfirmationFragment>().first().requireView()
        typeOtp(view)
        // The last Button on the confirmation is taken as its confirm action.
        tap(views(view, Button::class.java).last())
        // A second PIN entry follows the OTP confirmation.
        pin(a)
        waitFor("success") { a.supportFragmentManager.fragments.any { it is SuccessFragment && it.view != null } }

        val sale = server.transactions.last()
        assertEquals(2, sale.getAsJsonArray("cardsInfos").size())
        // The balance must drop by exactly the totalAmount the server recorded for the sale;
        // compareTo ignores scale.
        assertEquals(0, before.subtract(BigDecimal(sale.get("totalAmount").asString)).compareTo(server.accounts[AGENT]!!.usd))
        val serial = sale.getAsJsonArray("cardsInfos")[1].asJsonObject.get("serial").asString
        val success = a.supportFragmentManager.fragments.first { it is SuccessFragment }.requireView()
        // Only the second card's serial is looked for; on failure the message lists every text on
        // the success screen.
        assertTrue(texts(success).toString(), texts(success).any { it.contains(serial) })
    }
}
