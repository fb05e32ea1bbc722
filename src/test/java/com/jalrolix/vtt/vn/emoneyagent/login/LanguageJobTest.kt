/*
 * Checks that the UI follows the chosen language across screens. The first start picks Khmer on
 * the splash screen, and the login and home screens must show Khmer strings. Switching to
 * Vietnamese from the account page restarts MainActivity in Vietnamese, and the feedback list must
 * then show its server-supplied categories in Vietnamese. Expected strings are resolved from the
 * app's resources under an explicit locale. Each check first requires the localized text to differ
 * from the English one, so an untranslated string cannot pass.
 */
package com.jalrolix.vtt.vn.emoneyagent.login

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.jalrolix.vtt.vn.emoneyagent.AppTest
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.feature.login.LoginActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.main.MainActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.splash.SplashActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.support.feedback.FeedBackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Locale

class LanguageJobTest : AppTest() {

    /** The app's own resources under [language]. */
    private fun strings(language: String): Context {
        val app = RuntimeEnvironment.getApplication()
        // Copies the current configuration so only the locale changes; the application's own
        // configuration is not modified.
        val config = Configuration(app.resources.configuration)
        config.setLocale(Locale(language))
        return app.createConfigurationContext(config)
    }

    /** Asserts that [a] shows the string [id] in [language], which differs from the English one. */
    private fun assertShowsIn(a: androidx.fragment.app.FragmentActivity, language: String, id: Int) {
        assertNotEquals(strings("en").getString(id), strings(language).getString(id))
        assertShows(a, strings(language).getString(id))
    }

    /** Taps the text after the safe-click interval (1 s since the last accepted tap). */
    private fun tap(root: View, text: String) {
        // 1100 ms moves the main looper clock past the 1 s interval, so the tap is not dropped as
        // coming too soon after the previous one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        click(root, text)
    }

    @Test
    fun firstStartInKhmerThenVietnameseFromTheProfileReachesTheFeedbackCategories() {
        val login = launch<LoginActivity>(pickLanguage(launch<SplashActivity>(), 0)) // Khmer
        assertShowsIn(login, "km", R.string.forgot_password)

        type(login.findViewById<EditText>(R.id.phoneEditText), AGENT)
        type(login.findViewById<EditText>(R.id.pinEditText), AGENT_PIN)
        tap(login.findViewById<View>(R.id.loginButton))
        waitFor("the home screen") { login.isFinishing }
        // The started intent is asserted to target MainActivity before it is launched, so a wrong
        // screen fails here rather than on a later lookup.
        val home = launch<MainActivity>(startedBy(login)!!.also { assertEquals(MainActivity::class.java.name, it.component!!.className) })
        tap(home.findViewById(R.id.llAccount))
        tap(home.window.decorView, strings("km").getString(R.string.account_change_language))
        val vietnamese = find((ShadowDialog.getLatestDialog() as Dialog).window!!.decorView, strings("km").getString(R.string.account_language_vietnamese))!!
        reach(vietnamese) // the name itself has room in the dialog
        // The tap goes to the row that holds the language name, not to the name view itself.
        tap(vietnamese.parent as View)

        val vi = launch<MainActivity>(startedBy(home))
        assertShowsIn(vi, "vi", R.string.esaving)
        tap(vi.findViewById(R.id.llAccount))
        tap(vi.window.decorView, strings("vi").getString(R.string.support_feedback_sent_list))
        val feedback = launch<FeedBackActivity>(startedBy(vi))
        // the categories come from the backend in every language; the chosen one shows
        val category = server.list("feedbackTypes")[0].asJsonObject["title"].asJsonObject
        // Same guard as assertShowsIn: if the two titles were equal, the wait below would prove
        // nothing about the language.
        assertNotEquals(category["en"].asString, category["vi"].asString)
        waitFor("the categories in Vietnamese") { find(feedback.window.decorView, category["vi"].asString) != null }
    }
}
