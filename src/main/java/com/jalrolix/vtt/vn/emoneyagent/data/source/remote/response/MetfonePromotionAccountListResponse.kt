/*
 * List response with banners, localized descriptions and promotion accounts. Any of these may be
 * null, so callers must check each one before use.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

import com.jalrolix.vtt.vn.emoneyagent.data.model.Localizations
import com.jalrolix.vtt.vn.emoneyagent.data.model.MetfonePromotionAccount

data class MetfonePromotionAccountListResponse(
    val banners: List<String>?,
    val descriptions: Localizations?,
    val products: List<MetfonePromotionAccount>?
) : BaseResponse()
