/*
 * Response listing nearby agents, with the list declared non-null.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

import com.jalrolix.vtt.vn.emoneyagent.data.model.NearByAgents

data class NearByAgentsResponse(
    val agents: List<NearByAgents>
) : BaseResponse()
