/*
 * Holds identity fields plus mutable step and otp; @Parcelize generates its Parcelable
 * implementation.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RegistrationRequest(
    val msisdn: String,
    val fullName: String,
    val dateOfBirth: String,
    val idType: Int,
    val idNumber: String,
    val gender: Int,
    val referenceNumber: String,
    var step: Int = 1,
    var otp: String? = null
) : BaseRequest(), Parcelable
