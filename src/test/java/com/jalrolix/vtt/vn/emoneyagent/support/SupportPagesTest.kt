/*
 * Drives the login screen's four help links and checks that each one starts the support screen
 * with its own address in the SUPPORT_URL_KEY extra. Only the guideline intent is launched for
 * real. Its web view must load that address, and its window must show the capitalized guideline
 * title.
 */
package com.jalrolix.vtt.vn.emoneyagent.support

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.jalrolix.vtt.vn.emoneyagent.AppTest
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.feature.login.LoginActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.support.support.SupportActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SupportPagesTest : AppTest() {

    /**
     * Walks the tree depth first. A view that is neither a TextView nor a ViewGroup adds nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun loginLinksOpenTheSupportPages() {
        val login = launch<LoginActivity>()
        lateinit var page: android.content.Intent
        // The tap is inside the waited block, so it is repeated until the started intent carries a
        // non-empty address. The !! fails at once if a tap started nothing.
        waitFor("the guideline link with the server's URL") {
            tap(login.findViewById<View>(R.id.guidelineText))
            page = startedBy(login)!!
            page.getStringExtra("SUPPORT_URL_KEY")!!.isNotEmpty()
        }
        assertEquals(SupportActivity::class.java.name, page.component!!.className)
        assertEquals("https://help.example/guideline", page.getStringExtra("SUPPORT_URL_KEY"))
        val screen = launch<SupportActivity>(page)
        assertEquals("https://help.example/guideline", shadowOf(screen.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        waitFor("the title") { texts(screen.window.decorView).contains(login.getString(R.string.support_guideline).capitalize()) }

        // These links are checked only by the address in the intent each one starts. Their screens
        // are never opened.
        tap(login.findViewById<View>(R.id.forgotPassText))
        assertEquals("https://help.example/forgot-pin", startedBy(login)!!.getStringExtra("SUPPORT_URL_KEY"))
        tap(login.findViewById<View>(R.id.signUpText))
        assertEquals("https://help.example/register", startedBy(login)!!.getStringExtra("SUPPORT_URL_KEY"))
        tap(login.findViewById<View>(R.id.supportText))
        assertEquals("https://help.example/support", startedBy(login)!!.getStringExtra("SUPPORT_URL_KEY"))
    }
}
