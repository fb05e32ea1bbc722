/*
 * Holds the payment details of a transaction, adding them to the fields inherited from
 * BaseResponse.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

/**
 * fee, totalAmount, customerName and customerAmount have no default, so every constructor call
 * must pass them; the Any? fields start as a bare Any() object, not null.
 */
data class PaymentInfoResponse(
    var allowChangeAmount: Int = 0,
    var amount: Any? = Any(),
    var balance: Any? = Any(),
    var commission: Any? = Any(),
    var currency: Int = 0,
    var discount: Any? = Any(),
    var expiredOtp: Int = 0,
    var fee: String?,
    var paymentCode: String = "",
    var requireOtp: Int = 0,
    var senderMsisdn: String = "",
    var serviceCode: String = "",
    var servicePaymentInfo: ServicePaymentInfo? = ServicePaymentInfo(),
    var services: Any? = Any(),
    var totalAmount: String?,
    var transId: String = "",
    var customerName: String?,
    val customerAmount: String?,
) : BaseResponse()
