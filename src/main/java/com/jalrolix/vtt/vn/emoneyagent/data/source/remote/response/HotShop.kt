/*
 * Immutable value describing a shop by id, name, description, banner path and images.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

data class HotShop(
    val bannerImgPath: String,
    val images: List<String>,
    val shopDescription: String,
    val shopId: Int,
    val shopName: String
)
