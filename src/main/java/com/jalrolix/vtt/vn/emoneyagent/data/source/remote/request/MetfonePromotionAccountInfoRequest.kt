/*
 * Pairs a package code with a PIN, without extending BaseRequest.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

data class MetfonePromotionAccountInfoRequest(
    val packageCode: String,
    val pin: String
)
