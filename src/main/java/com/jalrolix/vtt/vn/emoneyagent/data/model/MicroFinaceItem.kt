/*
 * Pairs a display title with an integer image id.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.model

data class MicroFinaceItem(
    val title: String,
    val imageId: Int
)
