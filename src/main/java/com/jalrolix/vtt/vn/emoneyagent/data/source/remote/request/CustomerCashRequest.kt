/*
 * Same fields as CustomerCashOutSuccessRequest, but as a data class it has value equality.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

data class CustomerCashRequest(
    val transId: String,
    val pin: String,
    val otp: String,
) : BaseRequest()
