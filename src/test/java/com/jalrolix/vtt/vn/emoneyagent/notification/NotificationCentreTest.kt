/*
 * Drives the notification centre opened from the home bell. NotificationActivity2 has four tabs,
 * each a page holding a RecyclerView filled from the server's notification list. Rows show an
 * unread dot that clears once read, a local broadcast reloads the open list, and mark-all-read
 * goes through a confirm dialog. The settings screen saves topic subscriptions to the server and
 * the notification sound to TypedPreferences. The tests change the shared server list, so the
 * after-step puts the seeded notifications back.
 */
package com.jalrolix.vtt.vn.emoneyagent.notification

import android.content.Intent
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.jalrolix.vtt.vn.emoneyagent.AppTest
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.ViewIdResources
import com.jalrolix.vtt.vn.emoneyagent.data.local.storage.prefs.TypedPreferences
import com.jalrolix.vtt.vn.emoneyagent.feature.notification.v2.NotificationActivity2
import com.jalrolix.vtt.vn.emoneyagent.feature.notification.v2.NotificationSettingActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.main.MainActivity
import com.jalrolix.vtt.vn.emoneyagent.home.HomeFragment
import com.jalrolix.vtt.vn.emoneyagent.util.extension.AmountFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class NotificationCentreTest : AppTest() {
    /**
     * Deep copy taken when the test instance is built, before any test edits the list.
     */
    private val seeded = server.list("notifications").deepCopy()

    /** The stand-in lives across the JVM's tests: put its notifications back as seeded. */
    @After
    fun restore() {
        val live = server.list("notifications")
        // Empties the live array in place and refills it, so the server keeps the same array
        // object.
        while (live.size() > 0) live.remove(0)
        live.addAll(seeded)
    }

    /** Home's bell opens the notification centre. */
    private fun openFromHome(): NotificationActivity2 {
        val main = launch<MainActivity>()
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment }.requireView()
        // The bell is tapped only once home shows its promotions, meaning its data has loaded.
        waitFor("home info") { home.findViewById<View>(R.id.promotionContainer).visibility == View.VISIBLE }
        tap(home.findViewById(R.id.imgNotification))
        val next = startedBy(main)!!
        assertEquals(NotificationActivity2::class.java.name, next.component!!.className)
        return launch(next)
    }

    private fun NotificationActivity2.list(): RecyclerView {
        // Takes the first fragment that is resumed and has a view, which is the selected tab's
        // page, and casts its root view to the list.
        return supportFragmentManager.fragments.first { it.isResumed && it.view != null }.view as RecyclerView
    }

    /**
     * Reads the text of the given view id from each attached child, skipping children without it;
     * only rows currently laid out are seen.
     */
    private fun RecyclerView.texts(id: Int) = (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    /**
     * Throws if no notification has that id.
     */
    private fun notification(id: Int) = server.list("notifications").map { it.asJsonObject }.first { it["notificationId"].asInt == id }

    @Test
    fun tabsListEachTypeByDateAndMarkRead() {
        login()
        // Marks notification 1 unread on the server before the screen loads it.
        notification(1).addProperty("readStatus", 0)
        val screen = openFromHome()
        assertEquals(4, screen.findViewById<TabLayout>(R.id.tabs).tabCount)
        // Two children are expected: a date header and the Welcome row, matching the tvDate2 and
        // tvTitle checks below.
        waitFor("the general tab") { screen.list().childCount == 2 }
        val list = screen.list()
        // The expected date is built with the app's own formatter, so the check follows whatever
        // format the app uses.
        assertEquals(listOf(AmountFormatter.formatDate(1765000000000)), list.texts(R.id.tvDate2))
        assertEquals(listOf("Welcome"), list.texts(R.id.tvTitle))
        // Child 1 is the row below the date header.
        val row = list.getChildAt(1)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.ivDot).visibility)

        tap(row)
        // The dot is checked only after the server has recorded the read state.
        waitFor("the row read on the server") { notification(1)["readStatus"].asInt == 1 }
        assertEquals(View.GONE, screen.list().getChildAt(1).findViewById<View>(R.id.ivDot).visibility)

        // live refresh: a pushed notification reaches the open list through the local broadcast
        server.list("notifications").add(JsonObject().apply {
            addProperty("notificationId", 99); addProperty("notificationCustomerId", 199); addProperty("notificationType", 1)
            addProperty("titleEn", "Pushed"); addProperty("messageEn", "Pushed now"); addProperty("readStatus", 0)
            addProperty("createdTime", 1765300000000); addProperty("state", 0)
        })
        // The action string must match the one the screen registers its receiver for.
        LocalBroadcastManager.getInstance(screen).sendBroadcast(Intent("my-custom-event"))
        waitFor("the pushed row") { screen.list().texts(R.id.tvTitle).contains("Pushed") }

        // mark all read: the confirm dialog, the server, then the reloaded pages without dots
        tap(screen.findViewById(ViewIdResources.imgMark))
        // btn_right is the confirm button of the mark-all dialog.
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_right))
        waitFor("all read") { server.list("notifications").all { it.asJsonObject["readStatus"].asInt == 1 } }
        waitFor("the reloaded list without unread dots") {
            val rows = screen.list()
            // The pushed row must come before Welcome, and no row may still show a visible dot.
            rows.texts(R.id.tvTitle) == listOf("Pushed", "Welcome") && (0 until rows.childCount).none { rows.getChildAt(it).findViewById<View>(R.id.ivDot)?.visibility == View.VISIBLE }
        }
    }

    @Test
    fun settingsSaveTopicsAndSound() {
        login()
        val list2 = openFromHome()
        tap(list2.findViewById(ViewIdResources.imgSetting))
        val next = startedBy(list2)!!
        assertEquals(NotificationSettingActivity::class.java.name, next.component!!.className)
        val screen = launch<NotificationSettingActivity>(next)
        val list = screen.findViewById<RecyclerView>(ViewIdResources.recycler)
        // Two topic rows are expected from the server.
        waitFor("the topics") { list.childCount == 2 }
        val promotions = server.find("topics", "topicId", "agent-promotion")
        // The topic starts unsubscribed, so toggling its switch should subscribe it.
        assertEquals("0", promotions["statusSubscribe"].asString)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { r -> (r as? android.view.ViewGroup)?.let { findText(it, "Promotions") } == true }
        tap(findSwitch(row)!!)
        tap(screen.findViewById(ViewIdResources.tvSave))
        waitFor("the topic saved") { server.find("topics", "topicId", "agent-promotion")["statusSubscribe"].asString == "1" }

        val sound = screen.findViewById<Switch>(ViewIdResources.switch2)
        tap(sound)
        // The switch state must match the NOTIFICATION_SOUND preference, read with a default of
        // true; the next check confirms the tap turned it off.
        assertEquals(sound.isChecked, TypedPreferences().get("NOTIFICATION_SOUND", Boolean::class.java, true))
        assertFalse(sound.isChecked)
    }

    /**
     * Depth-first search for a TextView whose text equals the given string exactly.
     */
    private fun findText(v: View, text: String): Boolean = when (v) {
        is TextView -> v.text.toString() == text
        is android.view.ViewGroup -> (0 until v.childCount).any { findText(v.getChildAt(it), text) }
        else -> false
    }

    /**
     * Returns the first CompoundButton found depth-first, so a Switch in the row qualifies.
     */
    private fun findSwitch(v: View): android.widget.CompoundButton? = when (v) {
        is android.widget.CompoundButton -> v
        is android.view.ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { findSwitch(v.getChildAt(it)) }.firstOrNull()
        else -> null
    }
}
