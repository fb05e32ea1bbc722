/*
 * Sends the transaction id, PIN and OTP; as a plain class it gets no generated equals or copy.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

class CustomerCashOutSuccessRequest(
    val transId: String,
    val pin: String,
    val otp: String
) : BaseRequest()
