/*
 * Checks that each of the About menu's four rows opens the right screen with the addresses from
 * the server's support data, and checks the upgrade and what's-new dialogs of About us. The
 * support response is fetched once through the repository and passed to each screen by intent, so
 * every expected address comes from the test server. The local open(row) advances the main looper,
 * taps a row and returns the intent the menu started; the test then launches that intent or checks
 * it directly.
 */
package com.jalrolix.vtt.vn.emoneyagent.support

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.jalrolix.vtt.vn.emoneyagent.AppTest
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.ViewIdResources
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryProvider
import com.jalrolix.vtt.vn.emoneyagent.feature.about.AboutEMoneyActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.support.aboutus.AboutUsActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.support.frequently.FrequentlyAskedQuestionActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.support.guideline.GuidelineActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.support.termofuse.TermOfUseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

class AboutPagesTest : AppTest() {

    @Test
    fun aboutMenuOpensEachPageWithTheServersUrls() {
        login()
        // what Profile's About row sends (needs/app.md)
        val support = RepositoryProvider.getHomeRepository().getSupport().blockingGet()
        // The menu reads the support data from the BundleSupportResponse extra.
        val menu = launch<AboutEMoneyActivity>(Intent().putExtra("BundleSupportResponse", support))
        val rows = menu.findViewById<RecyclerView>(ViewIdResources.recycler_view_about)
        // Rows are tapped by index, so all four must be laid out first.
        waitFor("the menu rows") { rows.childCount == 4 }

        fun open(row: Int): Intent {
            // Runs the main-looper tasks due within the next 1100 ms before each tap.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
            tap(rows.getChildAt(row))
            return startedBy(menu)!!
        }
        val terms = open(1)
        assertEquals(TermOfUseActivity::class.java.name, terms.component!!.className)
        // Robolectric's WebView shadow records the last loaded URL, so the page address can be
        // checked without any network.
        assertEquals("https://help.example/terms", shadowOf(launch<TermOfUseActivity>(terms).findViewById<WebView>(R.id.wv_terms)).lastLoadedUrl)
        val faq = open(2)
        assertEquals(FrequentlyAskedQuestionActivity::class.java.name, faq.component!!.className)
        // For the FAQ, the address is checked on the intent's SUPPORT_TERM_URL extra, and the
        // screen is only launched to show that it starts.
        assertEquals("https://help.example/faq", faq.getStringExtra("SUPPORT_TERM_URL"))
        launch<FrequentlyAskedQuestionActivity>(faq)
        val guideline = open(3)
        assertEquals(GuidelineActivity::class.java.name, guideline.component!!.className)
        assertEquals("https://help.example/guideline", shadowOf(launch<GuidelineActivity>(guideline).findViewById<WebView>(R.id.wv_frequently)).lastLoadedUrl)

        // About us: page, version, and the upgrade dialog that opens the store
        val about = launch<AboutUsActivity>(open(0))
        assertEquals("https://help.example/about-us", shadowOf(about.findViewById<WebView>(R.id.wv_about_us)).lastLoadedUrl)
        // The version text must contain the app's version name.
        assertTrue(about.findViewById<android.widget.TextView>(R.id.tvVersion).text.contains("2.2.8"))
        val upgrade = about.findViewById<android.widget.TextView>(R.id.tvWhatNewOrUpgrade)
        assertEquals(about.getString(R.string.upgrade_version_title_button), upgrade.text.toString())
        tap(upgrade)
        // The dialog's positive action starts the store page, which is read back as the data of
        // the intent About us started.
        tap((ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE))
        assertEquals("https://store.example/emoney-agent", startedBy(about)!!.data.toString())

        // no upgrade pending: the same button shows what's new
        val current = support.copy(latestAppVersionInfo = support.latestAppVersionInfo.copy(needToUpgrade = 0))
        // A copy of the support data with needToUpgrade set to 0 is passed under SUPPORT_PROFILE,
        // which is a different key from the menu's. With that flag at 0, the same button opens the
        // what's-new dialog instead of the upgrade one.
        val whatsNew = launch<AboutUsActivity>(Intent().putExtra("SUPPORT_PROFILE", current))
        tap(whatsNew.findViewById<View>(R.id.tvWhatNewOrUpgrade))
        // The dialog is identified by its title text, compared with the app's own string.
        assertEquals(about.getString(R.string.support_what_news), (ShadowDialog.getLatestDialog() as MaterialDialog).titleView.text.toString())
    }
}
