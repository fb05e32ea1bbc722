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
    fun splashShowsTheVersionThenOpensLogin() {
        assertTrue(RuntimeEnvironment.getApplication() is EmoneyApplication)
        val splash = launch<SplashActivity>()
        val version = splash.findViewById<TextView>(ViewIdResources.versionText).text.toString()
        assertEquals(splash.getString(R.string.app_version, "2.2.8"), version)

        waitFor("login") { splash.isFinishing }
        assertEquals(LoginActivity::class.java.name, startedBy(splash)!!.component!!.className)
    }
}
