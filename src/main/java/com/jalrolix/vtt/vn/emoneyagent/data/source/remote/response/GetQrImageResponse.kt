/*
 * Holds the QR image data as a string alongside base response fields.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

data class GetQrImageResponse(
    val qrBase64: String
) : BaseResponse()
