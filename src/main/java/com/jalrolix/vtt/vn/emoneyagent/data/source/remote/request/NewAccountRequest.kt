/*
 * Holds a new account's identity fields, step and OTP, and implements Parcelable by hand. CREATOR
 * rebuilds it through the Parcel constructor, which must read the fields in exactly the order
 * writeToParcel writes them.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

import android.os.Parcel
import android.os.Parcelable

data class NewAccountRequest(
    val msisdn: String,
    val fullName: String,
    val dateOfBirth: String,
    val idType: Int,
    val idNumber: String,
    val gender: Int,
    val step: Int,
    val otp: String
) : BaseRequest(), Parcelable {

    /**
     * Any gender value other than 1, including 0, yields Female.
     */
    val genderText get() = if (gender == 1) "Male" else "Female"

    /**
     * Each readString is forced non-null with !!, so a parcel holding a null string throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msisdn)
        parcel.writeString(fullName)
        parcel.writeString(dateOfBirth)
        parcel.writeInt(idType)
        parcel.writeString(idNumber)
        parcel.writeInt(gender)
        parcel.writeInt(step)
        parcel.writeString(otp)
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no special contents such as file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewAccountRequest> {
        override fun createFromParcel(parcel: Parcel): NewAccountRequest {
            return NewAccountRequest(parcel)
        }

        override fun newArray(size: Int): Array<NewAccountRequest?> {
            return arrayOfNulls(size)
        }
    }
}
