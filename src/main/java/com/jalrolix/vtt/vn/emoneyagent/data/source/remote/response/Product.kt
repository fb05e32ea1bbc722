/*
 * Holds one promotion product record from a remote response so it can be passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the fields in
 * the same order. Each nullable Long is written as a presence int, 0 for null or 1 followed by the
 * value, and strings are written directly. CREATOR rebuilds instances through the Parcel
 * constructor.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

import android.os.Parcel
import android.os.Parcelable
import com.jalrolix.vtt.vn.emoneyagent.util.StringUtil

data class Product(
    val promotionProductId: Long?,
    val promotionGroupId: Long?,
    val name: String?,
    val description: String?,
    val price: Long?,
    val currencyCode: String?,
    val status: Long?,
    val startTime: Long?,
    val endTime: Long?,
    val createTime: Long?
) : Parcelable {
    /**
     * Passes the decimal text of price to StringUtil.formatNumber; for example, a price of 15000
     * passes "15000".
     */
    fun priceFormatText(): String {
        return StringUtil.formatNumber(price.toString())
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A flag of 0 yields null and
     * reads no long, and any other flag means the next long is the value. Reordering either side
     * would misalign every later read.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For a null field only the int 0 is written, while a value of 42 writes 1 and then 42.
        if (promotionProductId == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(promotionProductId)
        }
        if (promotionGroupId == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(promotionGroupId)
        }
        parcel.writeString(name)
        parcel.writeString(description)
        if (price == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(price)
        }
        parcel.writeString(currencyCode)
        if (status == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(status)
        }
        if (startTime == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(startTime)
        }
        if (endTime == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(endTime)
        }
        if (createTime == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(createTime)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcelable framework looks this companion up by the name CREATOR; newArray returns an
     * array of the requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            return Product(parcel)
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }
}
