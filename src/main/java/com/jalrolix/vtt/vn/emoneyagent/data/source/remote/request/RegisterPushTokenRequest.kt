/*
 * Wraps a single Firebase token string as a BaseRequest subclass.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

data class RegisterPushTokenRequest(
    val firebaseToken: String
) : BaseRequest()
