/*
 * Holds one notification with a title and message per language and turns it into display strings.
 * These are a type label resource, a relative creation time, and text chosen by the device
 * language. It is Parcelable, so it can be passed in intents and bundles.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.model

import android.content.Context
import android.os.Parcelable
import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryLocator
import com.jalrolix.vtt.vn.emoneyagent.util.extension.timeAgo
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NotificationV2(
    val notificationId: Long,
    val notificationCustomerId: Long?,
    val notificationType: Int,
    val titleEn: String? = null,
    val messageEn: String? = null,
    val titleKh: String? = null,
    val messageKh: String? = null,
    val titleCn: String? = null,
    val messageCn: String? = null,
    val titleVi: String? = null,
    val messageVi: String? = null,
    val createdTime: Long? = null,
    var readStatus: Int? = null,
    val image: String? = null,
    val state: Long = 0
) : Parcelable {

    var from = 0

    fun convertTypeToString(): Int {
        // Throws NoSuchElementException when no ENotificationType has this type.
        return ENotificationType.values().first { it.type == notificationType }.textId
    }

    fun createTimeFormat(context: Context): String {
        return createdTime?.let { timeAgo(it, context) }.orEmpty()
    }

    fun messageWithLanguage(): String {
        // km, zh and vi pick that language and fall back to English when it is null. Any other
        // language gets English, and a null English text gives an empty string.
        return when (RepositoryLocator.authenticationRepository.deviceLanguage) {
            "km" -> messageKh ?: messageEn
            "zh" -> messageCn ?: messageEn
            "vi" -> messageVi ?: messageEn
            else -> messageEn
        }.orEmpty()
    }

    fun titleWithLanguage(): String {
        // Same language choice and English fallback as messageWithLanguage.
        return when (RepositoryLocator.authenticationRepository.deviceLanguage) {
            "km" -> titleKh ?: titleEn
            "zh" -> titleCn ?: titleEn
            "vi" -> titleVi ?: titleEn
            else -> titleEn
        }.orEmpty()
    }
}
