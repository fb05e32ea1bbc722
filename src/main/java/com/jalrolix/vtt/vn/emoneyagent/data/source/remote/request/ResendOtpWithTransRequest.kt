/*
 * Carries only a transId and, like the msisdn variant, skips BaseRequest.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

data class ResendOtpWithTransRequest(val transId: String)
