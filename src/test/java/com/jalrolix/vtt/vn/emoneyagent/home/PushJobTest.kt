/*
 * Feeds data messages straight into the messaging service's onMessageReceived and reads back what
 * the notification manager's shadow holds. One message must post one notification titled from
 * titleEn whose content intent opens the notification screen with EXT_NOTIFY set. Two messages
 * must post separate notifications whose intents each keep their own NotificationV2 payload. A
 * shadow for FirebaseInstanceId hands the app a fixed token, and the last test checks that the
 * server stores it for the agent after login.
 */
package com.jalrolix.vtt.vn.emoneyagent.home

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.google.firebase.messaging.RemoteMessage
import com.jalrolix.vtt.vn.emoneyagent.AppTest
import com.jalrolix.vtt.vn.emoneyagent.data.model.NotificationV2
import com.jalrolix.vtt.vn.emoneyagent.feature.firebase.MyFirebaseMessagingService
import com.jalrolix.vtt.vn.emoneyagent.feature.main.MainActivity
import com.jalrolix.vtt.vn.emoneyagent.feature.notification.v2.NotificationActivity2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

class PushJobTest : AppTest() {
    @Test
    fun pushMessagePostsANotificationThatOpensTheNotificationScreen() {
        val data = Bundle().apply {
            putString("notificationId", "7")
            putString("notificationType", "1")
            putString("titleEn", "Cash-in received"); putString("titleKh", "Cash-in received")
            putString("messageEn", "You received 10 USD"); putString("messageKh", "You received 10 USD")
        }
        // setupService creates the service through its lifecycle before the message is handed to
        // it.
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(data))

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single fails if no notification or more than one was posted.
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("Cash-in received", shadowOf(posted).contentTitle.toString())
        val opens = shadowOf(posted.contentIntent).savedIntent
        assertEquals(NotificationActivity2::class.java.name, opens.component!!.className)
        assertEquals(true, opens.getBooleanExtra("EXT_NOTIFY", false))
    }

    @Test
    fun eachNotificationOpensItsOwnMessage() {
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        for ((id, title) in listOf("7" to "Cash-in received", "8" to "Cash-out done")) {
            service.onMessageReceived(RemoteMessage(Bundle().apply {
                putString("notificationId", id); putString("notificationType", "1")
                putString("titleEn", title); putString("messageEn", title)
            }))
        }

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Picks the earlier message's notification by title; if both shared one intent the payload
        // would carry 8, so id 7 shows each kept its own.
        val older = shadowOf(manager).allNotifications.single { shadowOf(it).contentTitle.toString() == "Cash-in received" }
        val opens = shadowOf(older.contentIntent).savedIntent
        assertEquals(7L, opens.getParcelableExtra<NotificationV2>(MyFirebaseMessagingService.NOTIFY_DATA)!!.notificationId)
    }

    /** Firebase is a host: it hands the app this token instead of asking Google's servers. */
    @Implements(FirebaseInstanceId::class)
    class FirebaseHandsToken {
        @Implementation
        fun getInstanceId(): Task<InstanceIdResult> = Tasks.forResult(object : InstanceIdResult {
            override fun getId() = "device-1"
            override fun getToken() = "fcm-token-1"
        })
    }

    @Test
    @Config(shadows = [FirebaseHandsToken::class])
    fun homeRegistersThePushTokenForTheAgent() {
        login()
        launch<MainActivity>()
        // The shadow's token must end up on the agent's account on the server.
        waitFor("token registered") { server.accounts[AGENT]!!.pushToken == "fcm-token-1" }
    }
}
