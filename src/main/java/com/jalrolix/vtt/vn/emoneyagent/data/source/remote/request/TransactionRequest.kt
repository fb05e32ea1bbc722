/*
 * Wraps one transaction id on top of the fields BaseRequest provides.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

data class TransactionRequest(
    val transId: String
) : BaseRequest()
