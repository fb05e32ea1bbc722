/*
 * Wraps a list of notification topic strings in one object.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.model

data class NotificationTopicData(
    val topicList: List<String>
)
