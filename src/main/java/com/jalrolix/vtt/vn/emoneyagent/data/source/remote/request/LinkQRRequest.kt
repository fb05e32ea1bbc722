/*
 * Wraps a single non-null qrCode in a BaseRequest subclass.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

data class LinkQRRequest(val qrCode: String) : BaseRequest()
