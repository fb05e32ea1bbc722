/*
 * Transaction response carrying one promotion package. receiverMsisdn starts empty and is set
 * after construction.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

import com.jalrolix.vtt.vn.emoneyagent.data.model.MetfonePromotionAccount

data class MetfonePromotionAccountInfoResponse(
    val product: MetfonePromotionAccount.Package
) : BaseTransactionResponse() {
    var receiverMsisdn: String = ""
}
