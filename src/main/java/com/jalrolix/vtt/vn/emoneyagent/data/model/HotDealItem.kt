/*
 * Holds a deal's title and the URL of its image.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.model

data class HotDealItem(val title: String, val imageURL: String)
