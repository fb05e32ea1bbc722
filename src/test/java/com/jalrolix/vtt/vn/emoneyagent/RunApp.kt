/*
 * Launches the splash, picks English on the language screen, builds whatever activity the returned
 * intent names, and prints the visible texts of each screen to standard output.
 */
package com.jalrolix.vtt.vn.emoneyagent

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.jalrolix.vtt.vn.emoneyagent.feature.splash.SplashActivity
import org.junit.Test
import org.robolectric.Robolectric

/**
 * The start command (README): `mvn -B test -Dtest=RunApp` launches the app from its launcher
 * activity against the stand-in backend and prints what the first screens show.
 */
class RunApp : AppTest() {
    @Test
    fun run() {
        println("Stand-in backend at ${server.baseUrl()}")
        val splash = launch<SplashActivity>()
        show(splash)
        println("== LanguageActivity (first start): English picked")
        val next = pickLanguage(splash)
        // Builds the activity class named in the intent, so whichever screen the introduction goes
        // on to is the one printed.
        val login = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        waitFor("the login screen") { true }
        show(login)
    }

    private fun show(activity: Activity) {
        println("== ${activity.javaClass.simpleName}")
        print(activity.window.decorView)
    }

    /**
     * Hidden views and their subtrees are skipped; EditText comes before TextView in the when
     * because it is a TextView subclass, and it shows its hint when its text is empty.
     */
    private fun print(view: View) {
        if (view.visibility != View.VISIBLE) return
        when (view) {
            is EditText -> println("  [${view.text.ifEmpty { view.hint ?: "" }}]")
            is TextView -> if (view.text.isNotBlank()) println("  ${view.text}")
            is ViewGroup -> for (i in 0 until view.childCount) print(view.getChildAt(i))
        }
    }
}
