/*
 * Carries an optional string-to-string config map and parcels it by hand: a presence flag, then
 * the entry count, then each key and value in turn.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.model

import android.os.Parcel
import android.os.Parcelable

data class VietnamTransferInfo(val appConfigs: Map<String, String>?) : Parcelable {
    companion object CREATOR : Parcelable.Creator<VietnamTransferInfo> {
        override fun createFromParcel(parcel: Parcel): VietnamTransferInfo {
            // Reads in the same order writeToParcel writes; a flag of 0 restores null rather than
            // an empty map.
            val map = if (parcel.readInt() != 0) {
                mutableMapOf<String, String>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        // The non-null assertions throw if a key or value reads back as null; a
                        // size of 2 reads four strings.
                        put(parcel.readString()!!, parcel.readString()!!)
                    }
                }
            } else {
                null
            }
            return VietnamTransferInfo(map)
        }

        override fun newArray(size: Int): Array<VietnamTransferInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match createFromParcel exactly, or every later read would be
        // misaligned.
        if (appConfigs != null) {
            parcel.writeInt(1)
            parcel.writeInt(appConfigs.size)
            appConfigs.forEach {
                parcel.writeString(it.key)
                parcel.writeString(it.value)
            }
        } else {
            parcel.writeInt(0)
        }
    }
}
