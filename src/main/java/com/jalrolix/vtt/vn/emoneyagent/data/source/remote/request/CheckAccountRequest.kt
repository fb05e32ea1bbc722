/*
 * Wraps a single msisdn string as a BaseRequest subclass.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

data class CheckAccountRequest(val msisdn: String) : BaseRequest()
