/*
 * Exposes one nearby agent's title and snippet to a data-bound info sheet, and opens the Google
 * Maps app on that agent, either in turn-by-turn navigation or on a labelled pin.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.support.nearbyagents

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.databinding.BaseObservable
import com.jalrolix.vtt.vn.emoneyagent.data.model.NearbyAgentsClusterItem

class AgentInfoViewModel(private val context: Context, private val agentInfo: NearbyAgentsClusterItem) : BaseObservable() {
    /**
     * Read once at construction, so later changes to the item's title or snippet don't reach the
     * sheet.
     */
    private var title: String? = agentInfo.title
    private var snippet: String = agentInfo.snippet

    fun getSnippet(): String {
        return snippet
    }

    fun getTitle(): String? {
        return title
    }

    fun navigateToAgent() {
        val intentUri =
            Uri.parse("google.navigation:q="+agentInfo.position.latitude+","+agentInfo.position.longitude)
        val mapIntent = Intent(Intent.ACTION_VIEW, intentUri)
        // Pinned to the Maps app, so startActivity throws ActivityNotFoundException on devices
        // without it.
        mapIntent.setPackage("com.google.android.apps.maps")
        context.startActivity(mapIntent)
    }

    fun openInMaps(){
        // For example, 10.5, 106.7 and title A give geo:10.5,106.7?q=10.5,106.7(A).
        val strUri = "geo:" + agentInfo.position.latitude + "," + agentInfo.position.longitude + "?q=" + agentInfo.position.latitude + "," + agentInfo.position.longitude + "(" + agentInfo.title + ")"
        val intentUri = Uri.parse(strUri)
        val mapIntent = Intent(Intent.ACTION_VIEW, intentUri)
        mapIntent.setPackage("com.google.android.apps.maps")
        context.startActivity(mapIntent)

    }
}
