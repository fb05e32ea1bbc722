/*
 * Describes one feedback category; description, title and group are string maps, and the helpers
 * resolve title and description through valueByLanguage.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

import com.jalrolix.vtt.vn.emoneyagent.util.extension.valueByLanguage
import java.io.Serializable

data class FeedbackType(
    val description: Map<String, String>,
    val feedbackType: Int,
    val group: Map<String, String>,
    val icon: String,
    val title: Map<String, String>
) : Serializable {
    fun descriptionByLanguage() = description.valueByLanguage()
    fun titleByLanguage() = title.valueByLanguage()

    /**
     * An empty companion object still lets companion extension functions be declared for this
     * type.
     */
    companion object
}
