/*
 * Robolectric tests for the Account tab and the PIN change it leads to. profile() logs in, opens
 * MainActivity and switches to the tab, and tile() returns the row for a ProfileItemType by using
 * its ordinal as the adapter position. Each test taps rows and checks the intent MainActivity
 * started (through startedBy), the fake server's account state or the session in
 * RepositoryProvider. ChangePinJobTest goes through the change-PIN screen: a mismatched
 * confirmation, then the OTP step, then the saved PIN.
 */
package com.jalrolix.vtt.vn.emoneyagent.profile

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneyagent.AppTest
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.data.model.ProfileItemType
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryProvider
import com.jalrolix.vtt.vn.emoneyagent.feature.changepin.ChangePinAccountActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.login.LoginActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class ProfileJobsTest : AppTest() {

    /**
     * Logs in itself, so the tests below do not call login() first.
     */
    private fun profile(): MainActivity {
        login()
        val main = launch<MainActivity>()
        tap(main.findViewById(R.id.llAccount))
        return main
    }

    /** The Account tab's row of [type], as its adapter lays it out (rows follow the type's order). */
    private fun tile(main: MainActivity, type: ProfileItemType): View {
        // Idling first makes sure the tab's RecyclerView has bound its rows before a holder is
        // looked up.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        // A row that has not been laid out gives a null holder, and the !! then throws.
        return main.findViewById<RecyclerView>(R.id.recycler_view_my_account).findViewHolderForAdapterPosition(type.ordinal)!!.itemView
    }

    @Test
    fun profileShowsAgentAndTilesOpenTheirScreens() {
        val main = profile()
        // The name shown comes from the fake server's agent account.
        assertEquals("Sok Dara", main.findViewById<TextView>(R.id.text_account_name).text.toString())
        tap(tile(main, ProfileItemType.HOT_LINE))
        // The hotline row does not place a call; it starts ACTION_DIAL with a tel: URI.
        val dial = startedBy(main)!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:1568", dial.dataString)
        tap(tile(main, ProfileItemType.CHANGE_PIN))
        assertEquals(ChangePinAccountActivity::class.java.name, startedBy(main)!!.component!!.className)
    }

    @Test
    fun otpChannelChangesBehindThePin() {
        // Starting the account on otpType 2 makes the switch to USSD, which the server stores as
        // 1, a change the test can see.
        server.accounts[AGENT]!!.otpType = 2
        val main = profile()
        tap(tile(main, ProfileItemType.CONFIGURE_OTP))
        tap((ShadowDialog.getLatestDialog() as Dialog).findViewById<View>(R.id.btnUSSD))
        pin(main)
        // The server change and the locally saved channel are polled separately, because both
        // follow the PIN asynchronously.
        waitFor("otp type changed") { server.accounts[AGENT]!!.otpType == 1 }
        waitFor("saved channel") { RepositoryProvider.getAgentRepository2().configureOtpType == "USSD" }
    }

    @Test
    fun fingerprintToggleAndThirdWrongPinLogsOut() {
        val main = profile()
        RepositoryProvider.getHomeRepository().savePin(AGENT_PIN) // as the login screen does
        val session = RepositoryProvider.getAgentRepository2()
        // Read before the tap, so the assertion below checks that one correct PIN flips the
        // setting.
        val before = session.isBiometricLoginEnabled
        tap(tile(main, ProfileItemType.FINGER_PRINT))
        pin(main)
        assertEquals(!before, session.isBiometricLoginEnabled)
        // Three taps, each answered with a wrong PIN, end the session; the token is polled because
        // the logout is asynchronous.
        repeat(3) {
            tap(tile(main, ProfileItemType.FINGER_PRINT))
            pin(main, "000000")
        }
        waitFor("logged out") { !session.hasAccessToken() }
    }

    @Test
    fun aboutFeedbackAndNearbyAgentsRowsOpenTheirScreens() {
        val main = profile()
        tap(tile(main, ProfileItemType.FEEDBACK))
        assertEquals(com.jalrolix.vtt.vn.emoneyagent.feature.support.feedback.FeedBackActivity::class.java.name, startedBy(main)!!.component!!.className)
        tap(tile(main, ProfileItemType.NEARBY_AGENTS))
        assertEquals(com.jalrolix.vtt.vn.emoneyagent.feature.support.nearbyagents.NearbyAgentsActivity::class.java.name, startedBy(main)!!.component!!.className)
        tap(tile(main, ProfileItemType.ABOUT))
        var about: Intent? = null
        // The About row starts its screen only after a load, so the started intent is polled, and
        // it must carry the BundleSupportResponse extra.
        waitFor("about pages") { about = startedBy(main); about != null }
        assertTrue(about!!.hasExtra("BundleSupportResponse"))
    }

    @Test
    fun logoutEndsTheSession() {
        val main = profile()
        tap(tile(main, ProfileItemType.LOGOUT))
        // Logout must start LoginActivity and leave the repository without an access token.
        waitFor("login screen") { startedBy(main)?.component?.className == LoginActivity::class.java.name }
        assertFalse(RepositoryProvider.getAgentRepository2().hasAccessToken())
    }
}

/**
 * Changes the agent PIN through the form and its OTP step and checks the result on the fake
 * server.
 */
class ChangePinJobTest : AppTest() {
    /**
     * Types text into the EditText with the given id on this screen.
     */
    private fun ChangePinAccountActivity.field(id: Int, text: String) =
        type(findViewById<android.widget.EditText>(id), text)

    @Test
    fun changePinWithOtp() {
        // The server PIN is set to match AGENT_PIN, which is typed below as the current PIN.
        server.accounts[AGENT]!!.pin = AGENT_PIN
        login()
        val main = launch<MainActivity>()
        tap(main.findViewById(R.id.llAccount))
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        tap(main.findViewById<RecyclerView>(R.id.recycler_view_my_account).findViewHolderForAdapterPosition(ProfileItemType.CHANGE_PIN.ordinal)!!.itemView)
        val screen = launch<ChangePinAccountActivity>(startedBy(main))
        // Before the OTP step, no resend-OTP text exists in the view tree and the OTP field is
        // hidden.
        assertEquals(null, find(screen.window.decorView, screen.getString(R.string.resend_otp))) // the OTP step's views wait for it
        assertFalse(screen.findViewById<View>(com.jalrolix.vtt.vn.emoneyagent.ViewIdResources.otpConfirmEditText).isShown)
        screen.field(com.jalrolix.vtt.vn.emoneyagent.ViewIdResources.currentPinText, AGENT_PIN)
        screen.field(com.jalrolix.vtt.vn.emoneyagent.ViewIdResources.newPinEditText, "246810")
        // The confirmation has five digits and does not match the new PIN, so the first tap must
        // not reach the OTP step and the button keeps its label.
        screen.field(com.jalrolix.vtt.vn.emoneyagent.ViewIdResources.newPinConfirmEditText, "24681")
        val button = screen.findViewById<View>(com.jalrolix.vtt.vn.emoneyagent.ViewIdResources.changePinAccountButton)
        tap(button)
        val otpLayout = screen.findViewById<View>(com.jalrolix.vtt.vn.emoneyagent.ViewIdResources.checkOtpLayout)
        assertTrue((button as android.widget.Button).text != screen.getString(R.string.save))
        screen.field(com.jalrolix.vtt.vn.emoneyagent.ViewIdResources.newPinConfirmEditText, "246810")
        tap(button)
        // The OTP step is reached when the button label becomes the save string, and the OTP
        // layout is then visible.
        waitFor("otp step") { (button as android.widget.Button).text == screen.getString(R.string.save) }
        assertEquals(View.VISIBLE, otpLayout.visibility)
        // The OTP typed is the last one the fake server issued to the agent.
        screen.field(com.jalrolix.vtt.vn.emoneyagent.ViewIdResources.otpConfirmEditText, server.lastOtp(AGENT))
        tap(button)
        waitFor("pin changed") { server.accounts[AGENT]!!.pin == "246810" }
        // Puts the agent's server PIN back to AGENT_PIN after the change.
        server.accounts[AGENT]!!.pin = AGENT_PIN
    }
}
