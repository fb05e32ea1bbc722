/*
 * Describes a subscribable topic whose title is chosen by device language, which the
 * authentication repository provides on each call.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryLocator

data class Topic(

    val topicId: String,
    val titleEn: String?,
    val titleKh: String?,
    val titleCn: String?,
    val titleVi: String?,
    val description: String,
    val msisdn: String,
    var statusSubscribe: String,
    val channelType: String,
    val date: Long?,
) {
    fun titleWithLanguage(): String {
        val language = RepositoryLocator.provider.getAuthenticationRepository2().deviceLanguage
        // Known language codes fall back to titleEn when their own title is null, e.g. "vi" with
        // titleVi null gives titleEn; a null titleEn becomes an empty string.
        val result = when (language) {
            "km" -> titleKh ?: titleEn
            "zh" -> titleCn ?: titleEn
            "vi" -> titleVi ?: titleEn
            else -> titleEn
        }
        return result ?: ""
    }
}
