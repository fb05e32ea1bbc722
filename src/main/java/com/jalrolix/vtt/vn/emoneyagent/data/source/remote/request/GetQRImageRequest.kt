/*
 * Has the same three non-null fields as GenMyQRRequest and also extends BaseRequest.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

data class GetQRImageRequest(
    val qrCode: String,
    val name: String,
    val msisdn: String,
) : BaseRequest()
