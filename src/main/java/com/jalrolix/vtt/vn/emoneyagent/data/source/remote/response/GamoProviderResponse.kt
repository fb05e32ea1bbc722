/*
 * Wraps an optional GamoInfo on top of the shared base response fields.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

import com.jalrolix.vtt.vn.emoneyagent.data.model.GamoInfo

data class GamoProviderResponse(
    val gamoInfo: GamoInfo?
) : BaseResponse()
