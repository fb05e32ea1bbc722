/*
 * Adapts a NearByAgents record to the maps clustering library, using its name as the title and its
 * address as the snippet.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.model

import com.google.android.gms.maps.model.LatLng

import com.google.maps.android.clustering.ClusterItem

class NearbyAgentsClusterItem(private var item: NearByAgents) : ClusterItem {

    override fun getPosition(): LatLng {
        val lat: Double = item.lat.toDouble()
        val lng: Double = item.lng.toDouble()
        return LatLng(lat, lng)
    }

    override fun getTitle(): String {
        return item.fullName
    }

    override fun getSnippet(): String {
        return item.address
    }

}
