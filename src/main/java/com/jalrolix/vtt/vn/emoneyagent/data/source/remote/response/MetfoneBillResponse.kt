/*
 * Carries a bill response extending BaseResponse with mutable fields; amounts and identifiers are
 * strings defaulting to empty, while listExtra, selectedExtra, customerAmount and discount have no
 * defaults and must be passed, only the last two accepting null.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

import com.jalrolix.vtt.vn.emoneyagent.data.model.Extra

data class MetfoneBillResponse(
    var transId: String = "",
    var requireOtp: Int = 0,
    var expiredOtp: Int = 0,
    var currency: Int = 0,
    var balance: String = "",
    var serviceType: String = "",
    var debitAmount: String = "",
    var customerName: String = "",
    var listExtra: List<Extra>,
    var fee: String = "",
    var amount: String = "",
    var commission: String = "",
    var selectedExtra: Extra,
    var totalAmount: String = "",
    var paymentCode: String = "",
    var customerAmount: String?,
    var discount: String?,
) : BaseResponse()
