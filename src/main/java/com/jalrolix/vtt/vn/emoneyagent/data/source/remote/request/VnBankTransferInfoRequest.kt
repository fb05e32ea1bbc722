/*
 * Holds what is sent for a bank transfer: receiver bank and account, amount, currency, content and
 * sender identity.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

import com.jalrolix.vtt.vn.emoneyagent.annotation.CurrencyType

/**
 * Only the receiver's phone, name and account number may be null, and the amount is carried as a
 * String.
 */
data class VnBankTransferInfoRequest(
    var receiverBankId: String,
    var receiverCurrency: Int,
    var receiverMsisdn: String?,
    var receiverName: String?,
    var receiverAccountNumber: String?,
    var amount: String,
    @CurrencyType var currency: Int,
    var content: String,
    var senderPhone: String,
    var senderName: String,
    var senderId: String,
) : BaseRequest()
