/*
 * Customises the clustering renderer so that any group of two or more agents is drawn as a cluster
 * bubble, while a lone agent is drawn as its own marker with a red icon scaled to 100 by 100.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.support.nearbyagents

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.util.helper.ResourceHelper
import com.jalrolix.vtt.vn.emoneyagent.data.model.NearbyAgentsClusterItem

class AgentsClusterRenderer(
    private val context: Context?,
    map: GoogleMap?,
    clusterManager: ClusterManager<NearbyAgentsClusterItem>?
) : DefaultClusterRenderer<NearbyAgentsClusterItem>(context, map, clusterManager) {

    override fun shouldRenderAsCluster(cluster: Cluster<NearbyAgentsClusterItem>?): Boolean {
        // A cluster of size 1 is shown as its single item's marker, and sizes 2 and up as a
        // bubble.
        return cluster!!.size > 1
    }

    override fun onBeforeClusterItemRendered(
        item: NearbyAgentsClusterItem,
        markerOptions: MarkerOptions?
    ) {
        // The bitmap is decoded and scaled again for each item rendered, and a null context throws
        // at the !!.
        val bitmap =
            ResourceHelper.getScaledBitmap(context!!, R.drawable.ic_map_marker_red, 100, 100)
        // The icon is set before the default implementation runs on the same options.
        markerOptions!!.icon(BitmapDescriptorFactory.fromBitmap(bitmap))
        super.onBeforeClusterItemRendered(item, markerOptions)
    }
}
