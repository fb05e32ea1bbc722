/*
 * Feedback payload: a numeric feedback type, a contact number and the text, plus the BaseRequest
 * fields.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

data class CreateFeedBackRequest(
    val feedbackType: Int,
    val contactMsisdn: String,
    val feedbackContent: String,
    ) :BaseRequest()
