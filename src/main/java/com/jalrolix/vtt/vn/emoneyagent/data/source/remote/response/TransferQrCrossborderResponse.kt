package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

data class TransferQrCrossborderResponse(
        val availBalanceAmount: String,
        val availBalanceCurrency: String,
        val balance: Any,
        val content: String,
        val currency: Int,
        val currencyFee: String,
        val currencyReceive: String,
        val currencyTransfer: String,
        val customerRefId: String,
        val exchangeRate: String,
        val expiredOtp: Int,
        val fee: String,
        val receivedAmount: String,
        val receiverAccountNumber: String,
        val receiverName: String,
        val requireOtp: Int,
        val tokenizerId: String,
        val totalTransactionAmount: String,
        val transAmount: String,
        val transId: String,
        val transTime: Long,
        val transactionDateTime: String
) : BaseResponse()
