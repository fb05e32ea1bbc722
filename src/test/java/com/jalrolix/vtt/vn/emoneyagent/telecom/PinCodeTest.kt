/*
 * Robolectric tests of the PIN card purchase screen, run against the test server, whose recorded
 * transactions and seed data the tests read and change. Each test logs in before opening the
 * screen, then waits for the operator grid. The first test checks that buying a card records
 * exactly one transaction and shows its pin, serial and fee. The second checks that switching
 * operator drops the chosen card, and the third makes the first operator sell only riel cards,
 * restoring the seed afterwards.
 */
package com.jalrolix.vtt.vn.emoneyagent.telecom

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import com.google.gson.JsonParser
import com.jalrolix.vtt.vn.emoneyagent.AppTest
import com.jalrolix.vtt.vn.emoneyagent.data.model.VietnamTransferInfo
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.pincode.PinCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class PinCodeTest : AppTest() {
    /** Opens the PIN card screen with the Home answer's PINCODE operators, as the Home tile does. */
    private fun open(): PinCodeActivity {
        // The operator list comes from the Home answer's telecom map under "PINCODE", and the
        // configs go through VietnamTransferInfo, so the screen gets the same arguments that
        // buildArgs makes for the Home tile.
        val home = homeInfo()
        return launch(Intent(RuntimeEnvironment.getApplication(), PinCodeActivity::class.java)
            .putExtra("ExtrasArguments", PinCodeActivity.buildArgs(VietnamTransferInfo(home.appConfigs), home.telecom?.asMap()?.get("PINCODE"))))
    }

    @Test
    fun buyingACardShowsItsPinAndSerial() {
        login()
        // The count is read before the purchase so that the final assertion can require exactly
        // one new transaction.
        val before = server.transactions.size
        val activity = open()
        // A depth-first walk that returns the first RecyclerView using a GridLayoutManager, or
        // null if the tree has none.
        fun grid(v: View?): RecyclerView? = if (v is RecyclerView && v.layoutManager is GridLayoutManager) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { grid(g.getChildAt(it)) } }
        // Two children means both operator tiles are bound, so the indexes 0 and 1 used below
        // exist.
        waitFor("the operators") { grid(activity.window.decorView)?.childCount == 2 }
        val tiles = grid(activity.window.decorView)!!
        // Each operator shows its own logo, and the chosen one sits in a red frame, the other in a grey one.
        fun logo(i: Int) = tiles.getChildAt(i).findViewById<View>(R.id.imgLogo).let { v -> Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888).also { v.draw(Canvas(it)) }.getPixel(v.width / 2, v.height / 2) }
        // Each logo is drawn into a bitmap and its centre pixel is read. The wait lasts until the
        // two centre colours differ.
        waitFor("the operators' logos") { logo(0) != logo(1) }
        // The frame colour comes from the tile's first child, whose background must be a
        // ColorDrawable or the cast throws.
        fun frame(i: Int) = ((tiles.getChildAt(i) as ViewGroup).getChildAt(0).background as ColorDrawable).color
        tap(tiles.getChildAt(1)) // Smart, the second operator's logo
        waitFor("Smart's cards") { texts(activity.window.decorView).contains("\$2") } // Metfone sells no 2 USD card
        // After tapping index 1, the tile at index 0 must be grey and the tapped tile red.
        assertEquals(listOf(activity.getColor(R.color.gray), activity.getColor(R.color.colorRed)), listOf(frame(0), frame(1)))
        click(activity.window.decorView, "\$1")
        click(activity.window.decorView, activity.getString(R.string.submit))
        enterPin(activity)
        // The fee is read on the confirmation screen before confirmWithPin, which returns the
        // texts shown afterwards.
        val fee = confirmationFee(activity)
        val shown = confirmWithPin(activity)

        val last = server.transactions.last()
        assertTrue(shown.toString(), shown.any { it.contains(last.get("pinCode").asString) } && shown.any { it.contains(last.get("serial").asString) })
        // The text that follows the card code label must be the pin, so a swap of pin and serial
        // fails here.
        assertEquals(shown.toString(), last.get("pinCode").asString, shown[shown.indexOf(activity.getString(R.string.account_card_code)) + 1]) // not the serial
        assertEquals(before + 1, server.transactions.size)
        assertEquals("PINCODE_SMART", last.get("serviceCode").asString)
        assertEquals(last.get("fee").asString + " USD", fee)
    }

    @Test
    fun switchingOperatorDropsACardItDoesNotSell() {
        login()
        val activity = open()
        fun grid(v: View?): RecyclerView? = if (v is RecyclerView && v.layoutManager is GridLayoutManager) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { grid(g.getChildAt(it)) } }
        waitFor("the operators") { grid(activity.window.decorView)?.childCount == 2 }
        tap(grid(activity.window.decorView)!!.getChildAt(1)) // Smart
        waitFor("Smart's cards") { texts(activity.window.decorView).contains("\$2") }
        click(activity.window.decorView, "\$2")
        tap(grid(activity.window.decorView)!!.getChildAt(0)) // Metfone sells no 2 USD card
        waitFor("Metfone's cards") { !texts(activity.window.decorView).contains("\$2") }
        // Submit is disabled because the new operator's list no longer holds the chosen card.
        assertFalse(find(activity.window.decorView, activity.getString(R.string.submit))!!.isEnabled)
    }

    @Test
    fun anOperatorSellingOnlyRielCardsSellsThemInRiel() {
        // The seed object is edited in place, and first throws if the PINCODE entry or the
        // operator is missing.
        val metfone = server.seed.getAsJsonObject("telecom").getAsJsonArray("telecomList").map { it.asJsonObject }
            .first { it.get("type").asString == "PINCODE" }.getAsJsonArray("list").map { it.asJsonObject }.first { it.get("operator").asString == "Metfone" }
        // The original detail is kept so that finally can put it back, since other tests read the
        // same seed.
        val detail = metfone.get("detail")
        val stock = server.seed.getAsJsonObject("cardStock").getAsJsonObject("Metfone")
        metfone.add("detail", JsonParser().parse("""[{"status": 1, "currency": "KHR", "amount": ["5000"]}]"""))
        stock.addProperty("5000", 5)
        try {
            login()
            val activity = open()
            click(activity.window.decorView, "5000\u17DB") // Metfone, the first operator, is chosen
            click(activity.window.decorView, activity.getString(R.string.submit))
            enterPin(activity)
            // The confirmation fee must be in KHR, because the operator sells only KHR cards.
            assertTrue(confirmationFee(activity).endsWith(" KHR"))
        } finally {
            metfone.add("detail", detail)
            stock.remove("5000")
        }
    }
}
