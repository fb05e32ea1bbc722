/*
 * Account profile with balances kept as strings; msisdn is the only field with a default.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.model

data class UserInfo(
    val accountStatus: Int,
    val accountType: Int,
    val gender: Int,
    val khrBalance: String,
    val msisdn: String = "",
    val name: String,
    val usdBalance: String,
    val otpType: Int
) : BaseModel()
