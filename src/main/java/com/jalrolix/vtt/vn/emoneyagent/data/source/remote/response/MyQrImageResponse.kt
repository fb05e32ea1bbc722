/*
 * Response holding a QR image as a Base64 string, declared non-null.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

data class MyQrImageResponse(
    val qrBase64: String
) : BaseResponse()
