/*
 * Describes a telecom operator and its detail entries, and moves them between Android components
 * in a Parcel. Telecom and its nested Detail each write their fields in a fixed order, and their
 * Parcel constructors read the fields back in that same order. Telecom writes each Detail through
 * Detail.writeToParcel and rebuilds each one through Detail.CREATOR. A presence flag comes before
 * the detail list, so a null list and an empty list stay distinct after the round trip.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.model

import android.os.Parcel
import android.os.Parcelable

data class Telecom(
    val operator: String?,
    val status: Int,
    val detail: List<Detail>?,
    val icon: String?,
    val prefixNumber: String?
) : Parcelable {
    /**
     * currency is a var, unlike the other fields, so it can be changed after construction.
     */
    data class Detail(
        val status: Int,
        var currency: String?,
        val amount: List<String>?
    ) : Parcelable {
        /**
         * Reads status, currency and amount in the same order that writeToParcel writes them.
         * Changing one side without the other shifts every later read.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.createStringArrayList()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(status)
            parcel.writeString(currency)
            parcel.writeStringList(amount)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Detail> {
            override fun createFromParcel(parcel: Parcel): Detail {
                return Detail(parcel)
            }

            override fun newArray(size: Int): Array<Detail?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        if (parcel.readInt() != 0) {
            val list = mutableListOf<Detail>()
            // The count is read once, when the range is built, and not on each loop pass.
            for (i in 0 until parcel.readInt()) {
                list.add(Detail.CREATOR.createFromParcel(parcel))
            }
            list
        } else {
            null
        },
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(operator)
        parcel.writeInt(status)
        // When detail is null, only the 0 flag is written and no size follows.
        detail?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (i in it)
                i.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        // icon and prefixNumber come after the list, so the reader must consume every Detail
        // before it reaches them.
        parcel.writeString(icon)
        parcel.writeString(prefixNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild Telecom objects and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Telecom> {

        override fun createFromParcel(parcel: Parcel): Telecom {
            return Telecom(parcel)
        }

        override fun newArray(size: Int): Array<Telecom?> {
            return arrayOfNulls(size)
        }
    }
}
