/*
 * Runs the feedback flow: the category list, sending a new report, and the sent log on return. The
 * category screen is built with Robolectric's activity controller instead of launch, so the test
 * can stop and start it later to make it load again. The sent report is read back from the
 * server's feedbackLogs list. The local texts collects every TextView's text under a view, in the
 * order all returns them.
 */
package com.jalrolix.vtt.vn.emoneyagent.support

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.jalrolix.vtt.vn.emoneyagent.AppTest
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryProvider
import com.jalrolix.vtt.vn.emoneyagent.feature.support.feedback.FeedBackActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.support.feedback.createfeedback.CreateFeedBackActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.support.feedback.feedbacklog.FeedBackSentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class FeedbackTest : AppTest() {


    /**
     * Only TextViews are kept, so layouts and images under the view are skipped.
     */
    private fun texts(v: View) = all(v).filterIsInstance<TextView>().map { it.text.toString() }

    @Test
    fun categoriesThenSendThenSentLog() {
        login()
        RepositoryProvider.getAuthenticationRepository().saveDeviceLanguage("en") // the language picked at first start
        // setup() runs create, start and resume; the controller is kept for the stop and start
        // further down.
        val home = Robolectric.buildActivity(FeedBackActivity::class.java).setup()
        val list = all(home.get().window.decorView).filterIsInstance<RecyclerView>().first()
        // Exactly two categories must be bound before a row is tapped by index.
        waitFor("the categories") { list.childCount == 2 }
        assertTrue(texts(list).toString(), texts(list).contains("Report a problem"))

        // Row 0 is the first category, and the report it sends must carry feedbackType 1, as
        // asserted below.
        tap(list.getChildAt(0))
        val create = startedBy(home.get())!!
        assertEquals(CreateFeedBackActivity::class.java.name, create.component!!.className)

        val form = launch<CreateFeedBackActivity>(create)
        val fields = all(form.window.decorView).filterIsInstance<TextInputEditText>()
        // The form puts the agent's number into one field by itself; the wait lasts until that has
        // happened.
        waitFor("the agent's phone filled in") { fields.any { it.text.toString() == AGENT } }
        // single throws unless exactly one field holds something other than the agent's number,
        // and that field is the report's content.
        val content = fields.single { it.text.toString() != AGENT }
        type(content, "The printer stops after one receipt")
        // Runs the main-looper tasks due within the next 1100 ms before the send button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        tap(all(form.window.decorView).filterIsInstance<Button>().first())
        // The form finishes itself once the send has gone through, so isFinishing marks the end of
        // the request.
        waitFor("the feedback sent") { form.isFinishing }
        val sent = server.list("feedbackLogs").last().asJsonObject
        assertEquals("The printer stops after one receipt", sent["content"].asString)
        assertEquals(1, sent["feedbackType"].asInt)

        // back on the feedback home (onStart reloads), the top panel opens the sent log
        home.stop().start()
        // The stop and start on the same controller make the screen load again; the test waits
        // until its spinner is gone before tapping.
        waitFor("the reload") { spinner(home.get()) == null }
        tap(home.get().findViewById<View>(R.id.topContent))
        val log = startedBy(home.get())!!
        // The log screen receives the sent reports as a serializable list extra, which must not be
        // empty.
        assertTrue((log.getSerializableExtra("FEED_BACK_LOG") as List<*>).isNotEmpty())
        assertEquals(FeedBackSentActivity::class.java.name, log.component!!.className)
        val logScreen = launch<FeedBackSentActivity>(log)
        val rows = all(logScreen.window.decorView).filterIsInstance<RecyclerView>().first()
        // One row is expected: the report just sent.
        waitFor("the sent log rows") { rows.childCount == 1 }
        assertTrue(texts(rows).contains("The printer stops after one receipt"))
    }
}
