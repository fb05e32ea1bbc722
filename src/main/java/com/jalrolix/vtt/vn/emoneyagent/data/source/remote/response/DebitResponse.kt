/*
 * Holds the result of a debit request as a data class extending BaseResponse; every field is
 * mutable and has a default, so it can be built with no arguments and filled in afterwards.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

/**
 * The Any? fields start as a bare Any() object rather than null, so a non-null value alone does
 * not show the field was set.
 */
data class DebitResponse(
     var allowChangeAmount: Int = 0,
     var amount: String = "",
     var balance: Any? = Any(),
     var commission: Any? =  Any(),
     var currency: Int = 0,
     var discount: Any? = Any(),
     var expiredOtp: Int = 0,
     var fee: Any? = Any(),
     var paymentCode: String = "",
     var requireOtp: Int = 0,
     var senderMsisdn: Any? = Any(),
     var serviceCode: String = "",
     var servicePaymentInfo: Any? = Any(),
     var services: Any? =  Any(),
     var totalAmount: Any? =  Any(),
     var transId: String = "",
     var customerName: String = ""
) : BaseResponse()
