package com.jalrolix.vtt.vn.emoneyagent.telecom

import android.content.Intent
import com.jalrolix.vtt.vn.emoneyagent.AppTest
import com.jalrolix.vtt.vn.emoneyagent.data.model.VietnamTransferInfo
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TelecomCardListModel
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TelecomViewModel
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
        val form = PinCodeActivity::class.java.getDeclaredField("layoutPincodeHandler").apply { isAccessible = true }.get(activity) as TelecomViewModel

        form.getNetworkSelector().setSelectedNetwork("Smart")
        form.getCardSelector().selectCard(TelecomCardListModel.Card("1", "USD"))
        form.submitPayment()
        enterPin(activity)
        val shown = confirmWithPin(activity)

        val last = server.transactions.last()
        assertTrue(shown.toString(), shown.any { it.contains(last.get("pinCode").asString) } && shown.any { it.contains(last.get("serial").asString) })
        assertEquals(before + 1, server.transactions.size)
    }
}
