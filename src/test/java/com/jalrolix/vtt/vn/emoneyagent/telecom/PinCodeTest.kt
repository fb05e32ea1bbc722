package com.jalrolix.vtt.vn.emoneyagent.telecom

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.jalrolix.vtt.vn.emoneyagent.AppTest
import com.jalrolix.vtt.vn.emoneyagent.data.model.VietnamTransferInfo
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.pincode.PinCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class PinCodeTest : AppTest() {
    @Test
    fun buyingACardShowsItsPinAndSerial() {
        login()
        val home = homeInfo()
        val intent = Intent(RuntimeEnvironment.getApplication(), PinCodeActivity::class.java)
            .putExtra("ExtrasArguments", PinCodeActivity.buildArgs(VietnamTransferInfo(home.appConfigs), home.telecom?.asMap()?.get("PINCODE")))
        val before = server.transactions.size
        val activity = launch<PinCodeActivity>(intent)
        fun grid(v: View?): RecyclerView? = if (v is RecyclerView && v.layoutManager is GridLayoutManager) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { grid(g.getChildAt(it)) } }
        waitFor("the operators") { grid(activity.window.decorView)?.childCount == 2 }
        tap(grid(activity.window.decorView)!!.getChildAt(1)) // Smart, the second operator's logo
        waitFor("Smart's cards") { texts(activity.window.decorView).contains("\$2") } // Metfone sells no 2 USD card
        click(activity.window.decorView, "\$1")
        click(activity.window.decorView, activity.getString(R.string.submit))
        enterPin(activity)
        val shown = confirmWithPin(activity)

        val last = server.transactions.last()
        assertTrue(shown.toString(), shown.any { it.contains(last.get("pinCode").asString) } && shown.any { it.contains(last.get("serial").asString) })
        assertEquals(before + 1, server.transactions.size)
        assertEquals("PINCODE_SMART", last.get("serviceCode").asString)
    }
}
