/*
 * Checks how the app reacts when the server stops accepting its session. An expired session sends
 * the user to LoginActivity, flagged as coming from an unauthorized call, and logging in there
 * ends that screen with result code 1001. A session taken over by another device id is cleared
 * once MainActivity starts.
 */
package com.jalrolix.vtt.vn.emoneyagent.login

import android.view.View
import android.widget.Button
import android.widget.EditText
import com.jalrolix.vtt.vn.emoneyagent.AppTest
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryProvider
import com.jalrolix.vtt.vn.emoneyagent.feature.login.LoginActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SessionJobTest : AppTest() {
    @Test
    fun expiredSessionGoesToLoginAndBack() {
        login()
        val main = launch<MainActivity>()
        // Visible promotions show that home has loaded with a valid session before the server ends
        // it.
        waitFor("home") { main.findViewById<View>(R.id.promotionContainer).visibility == View.VISIBLE }
        server.endSession(server.accounts[AGENT]!!)
        // The balance tap sends an authorized request, which now fails.
        tap(main.findViewById<View>(R.id.balanceImage))
        var relogin: android.content.Intent? = null
        // The condition holds only when the started intent targets LoginActivity.
        waitFor("login after 401") { relogin = startedBy(main); relogin?.component?.className == LoginActivity::class.java.name }
        assertTrue(relogin!!.getBooleanExtra("ExtraFromUnauthorizedAction", false))

        val login = launch<LoginActivity>(relogin)
        type(login.findViewById<EditText>(R.id.phoneEditText), AGENT)
        type(login.findViewById<EditText>(R.id.pinEditText), AGENT_PIN)
        tap(login.findViewById<Button>(R.id.loginButton))
        waitFor("back to main") { login.isFinishing }
        assertEquals(1001, shadowOf(login).resultCode)
    }

    @Test
    fun sessionTakenOverElsewhereIsCleared() {
        login()
        server.accounts[AGENT]!!.deviceId = "other"
        launch<MainActivity>()
        waitFor("session cleared") { !RepositoryProvider.getAgentRepository2().hasAccessToken() }
    }
}
