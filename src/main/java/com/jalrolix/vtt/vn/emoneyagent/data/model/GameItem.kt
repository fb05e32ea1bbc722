/*
 * Describes a game entry with localized name, banner and content, plus its link, icon and tags.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.model

data class GameItem(
    val id: Int,
    val code: String,
    val name: Localizations,
    val url: String,
    val tags: List<String>,
    val banner: Localizations,
    val icon: String,
    val content: Localizations
)
