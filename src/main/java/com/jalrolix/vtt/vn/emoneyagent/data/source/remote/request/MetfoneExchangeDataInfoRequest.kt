/*
 * Pairs a package code with a receiver MSISDN, without extending BaseRequest.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

data class MetfoneExchangeDataInfoRequest(
    val packageCode: String,
    val receiverMsisdn: String
)
