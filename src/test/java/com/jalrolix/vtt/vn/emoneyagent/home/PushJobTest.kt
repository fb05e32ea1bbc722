package com.jalrolix.vtt.vn.emoneyagent.home

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.jalrolix.vtt.vn.emoneyagent.AppTest
import com.jalrolix.vtt.vn.emoneyagent.feature.firebase.MyFirebaseMessagingService
import com.jalrolix.vtt.vn.emoneyagent.feature.notification.v2.NotificationActivity2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class PushJobTest : AppTest() {
    @Test
    fun pushMessagePostsANotificationThatOpensTheNotificationScreen() {
        val data = Bundle().apply {
            putString("notificationId", "7")
            putString("notificationType", "1")
            putString("titleEn", "Cash-in received"); putString("titleKh", "Cash-in received")
            putString("messageEn", "You received 10 USD"); putString("messageKh", "You received 10 USD")
        }
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(data))

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("Cash-in received", shadowOf(posted).contentTitle.toString())
        val opens = shadowOf(posted.contentIntent).savedIntent
        assertEquals(NotificationActivity2::class.java.name, opens.component!!.className)
        assertEquals(true, opens.getBooleanExtra("EXT_NOTIFY", false))
    }
}
