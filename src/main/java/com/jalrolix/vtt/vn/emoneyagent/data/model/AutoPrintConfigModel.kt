/*
 * Holds a print configuration with an id, a name and flags for agent and customer printing, and
 * flattens it into a parcel field by field, with createFromParcel reading id, name and both flags
 * in the order they were written.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.model

import android.os.Parcel
import android.os.Parcelable

data class AutoPrintConfigModel (
    var id: Int,
    var name: String,
    var agentAvailablePrint: Boolean = false,
    var customerAvailablePrint: Boolean = true
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        // Each Boolean is written as 1 or 0, and reading treats any nonzero int as true.
        parcel.writeInt((if (agentAvailablePrint) 1 else 0))
        parcel.writeInt((if (customerAvailablePrint) 1 else 0))
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AutoPrintConfigModel> {
        override fun createFromParcel(parcel: Parcel): AutoPrintConfigModel {
            return AutoPrintConfigModel(
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AutoPrintConfigModel?> {
            return arrayOfNulls(size)
        }
    }
}
