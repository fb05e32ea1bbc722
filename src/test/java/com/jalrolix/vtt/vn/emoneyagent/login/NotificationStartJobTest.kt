/*
 * Checks that a cold start from a tapped push opens the notification centre. SplashActivity,
 * started with the message's data as extras, must forward straight to NotificationActivity2 with
 * EXT_NOTIFY set to true.
 */
package com.jalrolix.vtt.vn.emoneyagent.login

import android.content.Intent
import com.jalrolix.vtt.vn.emoneyagent.AppTest
import com.jalrolix.vtt.vn.emoneyagent.feature.notification.v2.NotificationActivity2
import com.jalrolix.vtt.vn.emoneyagent.feature.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class NotificationStartJobTest : AppTest() {
    @Test
    fun tappedPushStartsTheAppOnTheNotificationScreen() {
        // Completes the first start by choosing a language, so the later splash launch runs as an
        // existing install.
        pickLanguage(launch<SplashActivity>()) // the first start, before any push comes
        // FCM starts the launcher activity with the message's data as extras.
        val intent = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
            .putExtra("notificationId", "12").putExtra("state", "1")
        val splash = launch<SplashActivity>(intent)
        // The non-null assertion requires the splash screen itself to start the next activity.
        val next = startedBy(splash)!!
        assertEquals(NotificationActivity2::class.java.name, next.component!!.className)
        assertEquals(true, next.getBooleanExtra("EXT_NOTIFY", false))
    }
}
