/*
 * Holds a QR code, name and msisdn, all non-null, as a BaseRequest subclass.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

data class GenMyQRRequest(
    val qrCode: String,
    val name: String,
    val msisdn: String,
) : BaseRequest()
