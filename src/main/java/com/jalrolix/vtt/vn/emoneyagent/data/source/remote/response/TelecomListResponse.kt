/*
 * Wraps a telecom listing grouped by type and turns it into a map keyed by type.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

import com.jalrolix.vtt.vn.emoneyagent.data.model.Telecom
import com.jalrolix.vtt.vn.emoneyagent.data.model.TelecomList

data class TelecomListResponse(
    val telecomList: List<TelecomList>?
) {
    /**
     * A null telecomList gives an empty map, groups with a null list are skipped, and a later
     * group with the same type replaces an earlier one.
     */
    fun asMap(): Map<String, List<Telecom>> {
        val hashMap = mutableMapOf<String, List<Telecom>>()
        telecomList?.forEach {
            val list = it.list
            if (list != null) {
                // A group that has a list but a null type throws here.
                hashMap[it.type!!] = list
            }
        }
        return hashMap
    }
}
