/*
 * Turns incoming push data messages into system notifications. onMessageReceived checks the
 * NOTIFICATION_DEFAULT preference and converts the data map into a NotificationV2.
 * showNotification then sends a local broadcast, builds a tap intent for NotificationActivity2 and
 * attaches an optional downloaded picture. It applies the NOTIFICATION_SOUND preference to the
 * builder and, on Android O and later, to the notification channel before posting.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.data.local.storage.prefs.TypedPreferences
import com.jalrolix.vtt.vn.emoneyagent.data.model.NotificationV2
import com.jalrolix.vtt.vn.emoneyagent.feature.notification.v2.NotificationActivity2
import kotlin.random.Random

class MyFirebaseMessagingService(): FirebaseMessagingService() {

    //region override functions
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.e("ttt", "onMessageReceived: "+remoteMessage.data)

        // When NOTIFICATION_DEFAULT is false the message is dropped; a missing preference counts
        // as true.
        if (TypedPreferences().get<Boolean>("NOTIFICATION_DEFAULT", Boolean::class.java, true)) {
            val gsonBuilder = Gson()
            // Serializing the data map to JSON and reading it back fills each NotificationV2 field
            // from the data key of the same name. Unknown keys are ignored and absent fields keep
            // their defaults.
            val json = gsonBuilder.toJson(remoteMessage.data)
            val notificationV2 :NotificationV2 = gsonBuilder.fromJson(json, NotificationV2::class.java)

            Log.e("ttt notificationV2 =", notificationV2.toString())
            showNotification(notificationV2)
        }
    }

    override fun onNewToken(refreshedToken: String) {
        super.onNewToken(refreshedToken)

        Log.e("ttt REFRESH TOKEN", refreshedToken)
    }

    companion object {

        const val NOTIFY_DATA = "EXT_NOTIFY_DATA"
        const val NOTIFY_FLAG = "EXT_NOTIFY"
        const val CHANNEL_ID = "Default"
        const val CHANNEL_NAME = "Default channel"
    }

    private fun showNotification(remoteMessage: NotificationV2) {
        // Sent for every shown notification, before it is posted, so in-app receivers registered
        // for this action can react.
        val intent = Intent("my-custom-event")
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)

        val intentNotify = Intent(this, NotificationActivity2::class.java)
        intentNotify.putExtra(NOTIFY_DATA, remoteMessage)
        intentNotify.putExtra(NOTIFY_FLAG, true)
        // NEW_TASK is required to start an activity from a service context, and CLEAR_TASK makes
        // NotificationActivity2 the only activity in that task.
        intentNotify.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        // Each notification uses its own id as request code, so its pending intent keeps the
        // extras of this message.
        val notifyId = Random.nextInt(0, 1000)
        val pendingIntent = PendingIntent.getActivity(this, notifyId, intentNotify, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT)

        val notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(remoteMessage.titleWithLanguage())
                .setContentText(remoteMessage.messageWithLanguage())
                .setAutoCancel(true)
                .setDefaults(4)
                .setContentIntent(pendingIntent)

        val image = remoteMessage.image
        if(image != null){
            try {
                // submit().get() blocks until the bitmap loads. Any failure is caught below, and
                // the notification is then posted without the big picture.
                val bmp = Glide.with(this)
                        .asBitmap()
                        .load(image)
                        .submit()

                notificationBuilder.setStyle(NotificationCompat.BigPictureStyle()
                        .bigPicture(bmp.get()))

                Glide.with(this).clear(bmp)

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        // Before Android O the builder's own sound is used, so when sound is turned off the raw
        // mute resource replaces the default sound.
        if(!TypedPreferences().get<Boolean>("NOTIFICATION_SOUND", Boolean::class.java, true)){
            Log.e("ttt", "showNotification: silent "+this.packageName)
            notificationBuilder.setSound(Uri.parse("android.resource://" + this.packageName + "/" + R.raw.mute));
        }
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On O and later the channel decides sound and importance. Muted mode uses a
            // low-importance channel whose sound is the mute resource; otherwise a
            // default-importance channel keeps the system sound.
            if (! TypedPreferences().get<Boolean>("NOTIFICATION_SOUND", Boolean::class.java, true)){
                Log.e("ttt", "showNotification: silent" )
                val mNotificationChannel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW)
                val soundUri = Uri.parse("android.resource://" + this.packageName + "/" + R.raw.mute)
                val audioAttributes = AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build()
                mNotificationChannel.setSound(soundUri, audioAttributes)
                notificationManager.createNotificationChannel(mNotificationChannel)
            }else{
                val mNotificationChannel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)
                notificationManager.createNotificationChannel(mNotificationChannel)
            }
        }

        // notifyId is the same random value used as the pending intent's request code, so the
        // posted notification and its tap intent are paired.
        notificationManager.notify(notifyId, notificationBuilder.build())
    }
}
