/*
 * Wraps one non-null paymentCode in a BaseRequest subclass.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

data class MetfoneBillPaymentDebitRequest(val paymentCode: String) : BaseRequest()
