/*
 * Carries an optional map of string config values across Android parcels. writeToParcel writes a
 * presence flag, then the entry count and each key and value, and createFromParcel reads them back
 * in that same order, so the two methods must change together.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.model

import android.os.Parcel
import android.os.Parcelable

data class AppConfigInfo(
    val appConfigs: Map<String, String>?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (appConfigs != null) {
            parcel.writeInt(1)
            parcel.writeInt(appConfigs.size)
            for ((key, value) in appConfigs) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppConfigInfo> {
        override fun createFromParcel(parcel: Parcel): AppConfigInfo {
            // A zero flag restores null, which keeps a missing map apart from an empty one.
            val map = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // LinkedHashMap keeps the entries in the order they were read.
                LinkedHashMap<String, String>(size).apply {
                    for (i in 0 until size) {
                        put(parcel.readString(), parcel.readString())
                    }
                }
            } else null
            return AppConfigInfo(map)
        }

        override fun newArray(size: Int): Array<AppConfigInfo?> {
            return arrayOfNulls(size)
        }
    }
}
