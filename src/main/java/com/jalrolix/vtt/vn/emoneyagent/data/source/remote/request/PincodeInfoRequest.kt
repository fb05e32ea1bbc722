/*
 * Extends BaseRequest with operator, amount, pin and currency, all required.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

data class PincodeInfoRequest (
    val operator: String,
    val amount: String,
    val pin: String,
    val currency: Int
) : BaseRequest()
