/*
 * Adds a PIN to a package code and receiver MSISDN, without extending BaseRequest.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

data class MetfoneExchangeServiceInfoRequest(
    val packageCode: String,
    val receiverMsisdn: String,
    val pin: String
)
