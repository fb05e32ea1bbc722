/*
 * Immutable value holding one promotion's banner path, text, images, id, type codes and optional
 * detail data.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

data class HotPromotion(
    val bannerImgPath: String,
    val content: String,
    val images: List<String>,
    val promotionId: Long,
    val title: String,
    val contentType: Int,
    val promotionType: String,
    val promotionDetailData: PromotionDetailData?
)
