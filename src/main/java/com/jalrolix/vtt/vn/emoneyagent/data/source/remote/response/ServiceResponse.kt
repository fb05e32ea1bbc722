/*
 * Holds one service-related server reply as a serializable BaseResponse subclass; every property
 * is a mutable var with a default, so it can be built without arguments and filled in later.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

import java.io.Serializable

/**
 * Money and identifier fields are typed Any?, so readers must check their runtime type; currency
 * defaults to -1 while the flags default to 0.
 */
data class ServiceResponse(
    var allowChangeAmount: Int = 0,
    var amount: Any? = null,
    var balance: Any? = null,
    var commission: Any? = null,
    var currency: Int = -1,
    var discount: Any? = null,
    var expiredOtp: Int = 0,
    var fee: Any? = null,
    var paymentCode: Any? = null,
    var requireOtp: Int = 0,
    var senderMsisdn: Any? = null,
    var serviceCode: Any? = null,
    var servicePaymentInfo: Service? = null,
    var services: List<Service> = ArrayList(),
    var totalAmount: Any? = null,
    var transId: Any? = null
) : BaseResponse(), Serializable
