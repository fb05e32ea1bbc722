/*
 * Wraps one qrCode string on BaseRequest; as a plain class it gets no generated equals, hashCode
 * or copy.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

class QrCodeDataRequest(
    val qrCode: String
) : BaseRequest()
