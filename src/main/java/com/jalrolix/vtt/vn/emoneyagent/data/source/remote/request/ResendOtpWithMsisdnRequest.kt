/*
 * Pairs an msisdn with a transId and does not extend BaseRequest.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

data class ResendOtpWithMsisdnRequest(
    val msisdn: String,
    val transId: String
)
