/*
 * Describes one interest rate for a term length and makes it Parcelable. The secondary constructor
 * reads the fields in the same order that writeToParcel writes them, and the format methods build
 * display text on top of toTermText.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.model

import android.os.Parcel
import android.os.Parcelable

data class InterestRate(
    val id: Int,
    val termDuration: Int,
    val termUnit: String,
    val rate: String,
    val rateTermUnit: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * With termDuration 6, termUnit "months" and rate "5%", this gives "6 months 5%".
     */
    fun newTermFormat(): String {
        return "${toTermText()} $rate"
    }

    /**
     * Adds the given dates in brackets, giving, for example, "6 months (start - end)".
     */
    fun termFormat(startDate: String, endDate: String): String {
        return "${toTermText()} (${startDate} - ${endDate})"
    }

    fun toTermText(): String {
        return "$termDuration ${termUnit}"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(termDuration)
        parcel.writeString(termUnit)
        parcel.writeString(rate)
        parcel.writeString(rateTermUnit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InterestRate> {
        override fun createFromParcel(parcel: Parcel): InterestRate {
            // Delegates to the Parcel constructor, so the read order is defined in one place.
            return InterestRate(parcel)
        }

        override fun newArray(size: Int): Array<InterestRate?> {
            return arrayOfNulls(size)
        }
    }
}
