/*
 * Holds one selectable extra with its amount and name, and makes it Parcelable by hand:
 * writeToParcel writes the five fields in a fixed order, and createFromParcel must read them back
 * in exactly that order.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.model

import android.os.Parcel
import android.os.Parcelable

data class Extra(
    val extraId: String,
    val amount: String,
    val name: String,
    var isChoose: Boolean,
    var showPaymore : Boolean
) : BaseModel(), Parcelable {
    fun getAmountText() : String{
        return if (amount.isNotEmpty()) amount else ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(extraId)
        parcel.writeString(amount)
        parcel.writeString(name)
        // Booleans travel as ints, 1 for true and 0 for false, and any nonzero value reads back as
        // true.
        parcel.writeInt(if (isChoose) 1 else 0)
        parcel.writeInt(if (showPaymore) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Extra> {
        override fun createFromParcel(parcel: Parcel): Extra {
            // The !! calls rely on each string having been written non-null, which the non-null
            // constructor fields ensure.
            return Extra(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Extra?> {
            return arrayOfNulls(size)
        }
    }
}
