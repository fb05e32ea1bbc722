/*
 * Carries four URLs from a server reply and makes them Parcelable so Android components can pass
 * them along. writeToParcel writes the URLs in declaration order, and createFromParcel reads them
 * back in that same order.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

import android.os.Parcel
import android.os.Parcelable

data class BeginSupportResponse(
    val registerUrl: String,
    val forgotPinUrl: String,
    val supportUrl: String,
    val guidelineUrl: String
) : BaseResponse(), Parcelable {

    /**
     * Keep this write order in step with createFromParcel, or the URLs come back in the wrong
     * fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(registerUrl)
        parcel.writeString(forgotPinUrl)
        parcel.writeString(supportUrl)
        parcel.writeString(guidelineUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BeginSupportResponse> {
        override fun createFromParcel(parcel: Parcel): BeginSupportResponse {
            return BeginSupportResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BeginSupportResponse?> {
            return arrayOfNulls(size)
        }
    }
}
