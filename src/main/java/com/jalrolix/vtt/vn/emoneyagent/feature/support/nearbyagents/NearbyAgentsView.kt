/*
 * Callbacks through which the screen receives a possibly null list of agents, or an error, to
 * display.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.support.nearbyagents

import com.jalrolix.vtt.vn.emoneyagent.base.Controller
import com.jalrolix.vtt.vn.emoneyagent.data.model.NearByAgents
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException

interface NearbyAgentsView : Controller{

    fun showError(error: BaseException)

    fun showAgents(agents: List<NearByAgents>?)
}
