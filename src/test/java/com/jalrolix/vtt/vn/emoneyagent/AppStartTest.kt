/*
 * Checks the first start path: the splash shows the version and routes through the language choice
 * to login, and once a language is stored a second splash goes straight to login.
 */
package com.jalrolix.vtt.vn.emoneyagent

import android.widget.TextView
import com.jalrolix.vtt.vn.emoneyagent.feature.login.LoginActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class AppStartTest : AppTest() {
    @Test
    fun splashShowsTheVersionAsksTheLanguageOnceThenOpensLogin() {
        assertTrue(RuntimeEnvironment.getApplication() is EmoneyApplication)
        val splash = launch<SplashActivity>()
        val version = splash.findViewById<TextView>(ViewIdResources.versionText).text.toString()
        // The expected text formats R.string.app_version with a literal version, so this line must
        // change whenever the app's version does.
        assertEquals(splash.getString(R.string.app_version, "2.2.8"), version)
        assertEquals(LoginActivity::class.java.name, pickLanguage(splash).component!!.className)

        // once a language is stored, the splash goes straight to login
        val again = launch<SplashActivity>()
        waitFor("login") { again.isFinishing }
        assertEquals(LoginActivity::class.java.name, startedBy(again)!!.component!!.className)
    }
}
