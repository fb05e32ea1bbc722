/*
 * Holds the decoded result of a QR lookup as an immutable data class that also inherits
 * BaseResponse state. The whole object, including its nested DataKHQR, implements Serializable so
 * it can be written with Java serialization.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

import java.io.Serializable

/**
 * Generated equals, hashCode and copy cover only these constructor properties, not BaseResponse
 * state. Fields typed Any serialize as whatever object they hold at runtime, so serialization
 * throws if that object is not Serializable.
 */
data class QrInfoResponse(
    val additionalDataFieldTemplate: Any,
    val balance: Any,
    val billerId: String,
    val countryCode: String,
    val crc: String,
    val currency: Int,
    val dataKHQR: DataKHQR,
    val expiredOtp: Int,
    val khrType: Any,
    val merchantCategoryCode: Any,
    val merchantCity: Any,
    val merchantIdentifier: String,
    val merchantInformationLanguageTemplate: Any,
    val merchantName: Any,
    val payerProxyType: String,
    val payloadFormatIndicator: String,
    val pointOfInitiationMethod: Any,
    val postalCode: Any,
    val qrModel: String,
    val qrTagId: String,
    val qrType: String,
    val reference1: String,
    val reference2: Any,
    val reference3: Any,
    val requireOtp: Int,
    val tipOrConvenienceIndicator: Any,
    val transId: Any,
    val transTime: Long,
    val transactionAmount: String?,
    val transactionCurrencyCode: String,
    val transferTo: Any,
    val vATTQRC: Any,
    val valueOfConvenienceFeeFixed: Any,
    val valueOfConvenienceFeePecentage: Any
) : BaseResponse(), Serializable {
    /**
     * This is a plain class rather than a data class, so comparing two responses compares dataKHQR
     * by reference. It is nested, not inner, so it holds no reference to the outer response.
     */
    class DataKHQR(
        val accountInformation: String,
        val acquiringBank: String,
        val bakongAccountID: String,
        val billNumber: String,
        val countryCode: String,
        val crc: String,
        val merchantCategoryCode: String,
        val merchantCity: String,
        val merchantId: Any,
        val merchantName: String,
        val merchantType: String,
        val mobileNumber: String,
        val payloadFormatIndicator: String,
        val pointOfInitiationMethod: String,
        val storeLabel: String,
        val terminalLabel: String,
        val timestamp: String,
        val transactionAmount: String?,
        val transactionCurrency: String
    ) : Serializable
}
