/*
 * Transaction response that returns the NewAccountRequest data in a mutable property.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.NewAccountRequest

data class NewAccountResponse(var requestedData: NewAccountRequest) : BaseTransactionResponse()
