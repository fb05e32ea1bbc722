/*
 * Pairs a type string with a list of Telecom entries; either may be null.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.model

data class TelecomList(
    val type: String?,
    val list: List<Telecom>?
)
