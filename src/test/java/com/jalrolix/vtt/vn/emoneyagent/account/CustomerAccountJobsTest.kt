package com.jalrolix.vtt.vn.emoneyagent.account

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.jalrolix.vtt.vn.emoneyagent.AppTest
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.commonconfirmation.CommonConfirmationFragment
import com.jalrolix.vtt.vn.emoneyagent.feature.newaccount.NewAccountActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.upgradeaccount.UpgradeAccountActivity
import com.jalrolix.vtt.vn.emoneyagent.pincodeconfirmation.PinCodeConfirmDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

class CustomerAccountJobsTest : AppTest() {

    private fun confirmWithCustomerOtp(activity: androidx.fragment.app.FragmentActivity, customer: String) {
        var confirmation: CommonConfirmationFragment? = null
        waitFor("confirmation") {
            confirmation = activity.supportFragmentManager.findFragmentById(R.id.container) as? CommonConfirmationFragment
            confirmation?.isResumed == true
        }
        confirmation!!.pinInput.setPin(server.lastOtp(customer))
        confirmation!!.resendPinOtp()
    }

    @Test
    fun newCustomerAccountOpensWithTheCustomersOtpThenGoesToUpgrade() {
        login()
        val customer = "0975550001"
        server.accounts.remove(customer)
        val screen = launch<NewAccountActivity>()
        screen.phoneNumber.set(customer)
        screen.layoutFullNameHandler.content = "Meas Sokha"
        screen.layoutDobHandler.content = "02/02/1992"
        screen.layoutIdNumberHandler.content = "050607080"
        screen.submitNewAccount()
        confirmWithCustomerOtp(screen, customer)
        waitFor("account opened") { server.accounts.containsKey(customer) }
        assertEquals("Meas Sokha", server.accounts[customer]!!.name)
        var next: Intent? = null
        waitFor("upgrade screen") { next = startedBy(screen); next != null }
        assertEquals(UpgradeAccountActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun upgradeSendsThePhotosWithThePinAndOtp() {
        login()
        val customer = "0883334445"
        server.accounts[customer]!!.accountType = 1
        val screen = launch<UpgradeAccountActivity>()
        screen.phoneField.phoneNumber = customer
        screen.submit()
        waitFor("checked") { screen.uploadFlag.get() }
        assertEquals("Lim Rithy", screen.nameData.content)

        for ((i, type) in listOf("FRONTSIDE", "BACKSIDE", "PORTRAIT").withIndex()) {
            screen.photoData.setImageType(type)
            if (i == 0) screen.registerSmsReceiver() else screen.updatePanelPadding()
            val request = shadowOf(screen).nextStartedActivityForResult
            val photo = File(screen.cacheDir, "picked$i.jpg").apply { writeBytes(ByteArray(100 + i) { 1 }) }
            val answer = if (i == 0) Intent().putExtra("data", android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888))
            else Intent().setData(Uri.fromFile(photo))
            shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, answer)
        }
        screen.submit()
        screen.supportFragmentManager.executePendingTransactions()
        val pin = screen.supportFragmentManager.findFragmentByTag("PinCodeInputDialog") as PinCodeConfirmDialog
        AGENT_PIN.forEach { pin.appendDigit(it - '0') }
        confirmWithCustomerOtp(screen, customer)
        waitFor("upgraded") { screen.isFinishing }
        assertEquals(2, server.accounts[customer]!!.accountType)
    }
}
