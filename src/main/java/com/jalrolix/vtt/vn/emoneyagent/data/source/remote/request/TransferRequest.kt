/*
 * Identifies a transaction by id, with otp and pin both allowed to be null.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

data class TransferRequest(
    val transId: String,
    val otp: String?,
    val pin: String?
) : BaseRequest()
