/*
 * Describes a bank with an id, code, name map, icon, type, group, ordinal and display text, and
 * flattens it into a parcel. writeToParcel and createFromParcel must agree field by field: two
 * strings, the name map as a count followed by key and value pairs, the icon, three ints, then the
 * display name and the description.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.model

import android.os.Parcel
import android.os.Parcelable

data class Bank(
    val id: String = "",
    val code: String = "",
    val name: Map<String, String> = HashMap(),
    val icon: String = "",
    val type: Int = 0,
    val group: Int = 0,
    val ordinal: Int = 0,
    var bankDisplayName: String = "",
    var description: String? = null
) : BaseModel(), Parcelable {

    /**
     * Declared in the body, so it is left out of equals, copy and toString and is never written to
     * the parcel.
     */
    var headerTitle: String = ""

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(code)
        parcel.writeInt(name.size)
        for ((key, value) in name) {
            parcel.writeString(key)
            parcel.writeString(value)
        }
        parcel.writeString(icon)
        parcel.writeInt(type)
        parcel.writeInt(group)
        parcel.writeInt(ordinal)
        parcel.writeString(bankDisplayName)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Bank> {
        override fun createFromParcel(parcel: Parcel): Bank {
            return Bank(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt().let { count ->
                    LinkedHashMap<String, String>(count).apply {
                        for (i in 0 until count) {
                            // Null strings are read back as empty, so the map holds no nulls.
                            put(parcel.readString() ?: "", parcel.readString() ?: "")
                        }
                    }
                },
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Bank?> {
            return arrayOfNulls(size)
        }

        /**
         * Builds an all-default Bank whose only set field is headerTitle.
         */
        fun newTitleItem(title: String): Bank {
            return Bank().apply {
                headerTitle = title
            }
        }

    }
}
