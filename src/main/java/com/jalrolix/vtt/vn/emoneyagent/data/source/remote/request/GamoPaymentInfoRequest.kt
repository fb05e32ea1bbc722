/*
 * Holds Gamo package purchase fields, where only quantity and isdnSender are non-null and quantity
 * is kept as a String.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

data class GamoPaymentInfoRequest(
    val providerCode: String?,
    val gamoGamePackageCode: String?,
    val quantity: String,
    val isdnSender: String,
    val pin: String?,
)
