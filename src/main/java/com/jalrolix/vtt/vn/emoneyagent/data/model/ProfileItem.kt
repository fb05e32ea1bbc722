/*
 * One profile list row: its type, selection flag, optional fingerprint toggle and text.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.model

data class ProfileItem(
    val type: ProfileItemType,
    var isSelected: Boolean,
    var enableFinger: Boolean? = null,
    var content: String = ""
)
