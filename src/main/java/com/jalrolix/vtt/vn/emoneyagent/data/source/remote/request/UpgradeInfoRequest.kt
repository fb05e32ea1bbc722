/*
 * Carries identity details and a PIN for an upgrade, with gender and idType as integer codes.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

data class UpgradeInfoRequest(
    val msisdn: String,
    val fullName: String,
    val dateOfBirth: String,
    val gender: Int,
    val idNumber: String,
    val idType: Int,
    val pin: String
) : BaseRequest()
