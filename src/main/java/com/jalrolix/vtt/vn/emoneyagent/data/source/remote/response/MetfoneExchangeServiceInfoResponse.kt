/*
 * Pairs a MetfoneExchangeService package with a receiver number, added to
 * BaseTransactionResponse's fields.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

import com.jalrolix.vtt.vn.emoneyagent.data.model.MetfoneExchangeService

data class MetfoneExchangeServiceInfoResponse (
    val servicePackageInfo: MetfoneExchangeService.Package,
    val receiverMsisdn: String,
): BaseTransactionResponse()
