/*
 * Returns banner strings and MetfoneExchangeService entries, both non-null lists, beside
 * BaseResponse's fields.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

import com.jalrolix.vtt.vn.emoneyagent.data.model.MetfoneExchangeService

data class MetfoneExchangeServiceListResponse(
    val banners: List<String>,
    val services: List<MetfoneExchangeService>
) : BaseResponse()
