/*
 * Carries an msisdn, a transaction id and an OTP, all as non-null strings.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

data class ChangeDeviceConfirmOtpRequest(val msisdn: String, val transId: String, val otp: String)
