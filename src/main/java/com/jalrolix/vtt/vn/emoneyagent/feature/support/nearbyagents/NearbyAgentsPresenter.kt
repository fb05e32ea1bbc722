/*
 * Presenter contract for the nearby-agents screen, built around its view, with a single search
 * operation taking a position request.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.support.nearbyagents

import com.jalrolix.vtt.vn.emoneyagent.base.BasePresenter
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.NearByAgentsRequest

abstract class NearbyAgentsPresenter(view: NearbyAgentsView) : BasePresenter<NearbyAgentsView>(view) {

    abstract fun searchAgents(request: NearByAgentsRequest)
}
