/*
 * Parcelable model for a roll-over option, holding an id, a type, a code and localized name and
 * description. The Parcel constructor reads the fields in the same order that writeToParcel writes
 * them, so any change to one must be mirrored in the other.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.model

import android.os.Parcel
import android.os.Parcelable

data class RollOverType(val id: Int,
                        val type: Int,
                        val code: String,
                        val name: Localizations,
                        val description: Localizations) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readSerializable() as Localizations,
            parcel.readSerializable() as Localizations)

    fun descriptionText(): String = description.value()
    fun nameText(): String = name.value()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(type)
        parcel.writeString(code)
        parcel.writeSerializable(name)
        parcel.writeSerializable(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds it as the Parcelable.Creator when SavingAccount reads this
     * object back.
     */
    companion object CREATOR : Parcelable.Creator<RollOverType> {
        override fun createFromParcel(parcel: Parcel): RollOverType {
            return RollOverType(parcel)
        }

        override fun newArray(size: Int): Array<RollOverType?> {
            return arrayOfNulls(size)
        }
    }
}
