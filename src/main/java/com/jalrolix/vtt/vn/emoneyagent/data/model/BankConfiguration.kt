/*
 * Carries a bank's per-currency cash-in and cash-out limits and its merchant settings, all as
 * strings, so they can be passed between Android components through a Parcel. Every default is an
 * empty string except accountNumberValidation, which defaults to "alphabet". writeToParcel and
 * CREATOR must handle the thirteen fields in the same order, so add or move a field in both places
 * at once.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.model

import android.os.Parcel
import android.os.Parcelable

data class BankConfiguration(val minCashInUsd : String = "", val minCashInKhr : String = "",
                             val minCashOutUsd: String = "", val minCashOutKhr: String = "",
                             val maxCashInUsd: String = "", val maxCashInKhr: String = "",
                             val maxCashOutUsd: String = "", val maxCashOutKhr: String = "",
                             val clientServiceUrl : String = "",
                             val merchantId : String = "",
                             val merchantName : String = "",
                             val paymentCollectionEnabledWithCode: String = "",
                             val accountNumberValidation: String = "alphabet") : BaseModel(), Parcelable{

    /**
     * Writes fields in constructor order, which createFromParcel reads back positionally; any
     * mismatch silently shifts values into the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(minCashInUsd)
        parcel.writeString(minCashInKhr)
        parcel.writeString(minCashOutUsd)
        parcel.writeString(minCashOutKhr)
        parcel.writeString(maxCashInUsd)
        parcel.writeString(maxCashInKhr)
        parcel.writeString(maxCashOutUsd)
        parcel.writeString(maxCashOutKhr)
        parcel.writeString(clientServiceUrl)
        parcel.writeString(merchantId)
        parcel.writeString(merchantName)
        parcel.writeString(paymentCollectionEnabledWithCode)
        parcel.writeString(accountNumberValidation)
    }

    /**
     * Returns 0 because only strings are written, so there are no file descriptors to flag.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BankConfiguration> {
        override fun createFromParcel(parcel: Parcel): BankConfiguration {
            // Each read is non-null asserted; this holds because every field is a non-null String
            // and writeToParcel writes them all.
            return BankConfiguration(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BankConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}
