/*
 * Holds the detail of one promotion from a remote response, adds a method that turns the relative
 * avatarImgPath into an absolute image URL, and supports Parcelable. Nullable numbers use the same
 * presence-int scheme as Product, but Int fields store their value with writeInt while Long fields
 * use writeLong. avatarImgPath is the only non-null property, so it is written without a flag and
 * read back with a non-null assertion. The write order and the Parcel constructor's read order
 * must stay identical.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

import android.os.Parcel
import android.os.Parcelable

data class PromotionDetailData(
    val promotionId: Long?,
    val promotionGroupId: Long?,
    val languageCode: String?,
    val promotionCode: String?,
    val title: String?,
    val contentType: Int?,
    val shortContent: String?,
    val fullContent: String?,
    val avatarImgPath: String,
    val isHot: Int?,
    val isTop: Int?,
    val status: Int?,
    val startTime: Long?,
    val endTime: Long?,
    val createTime: Long?,
    val description: String?,
    val promotionType: String?,
    val ordinal: Int?,
    val shareContent: String?
) : Parcelable {

    /**
     * Appends avatarImgPath to a fixed host prefix that ends in "/mg" and adds no separator, so a
     * path such as "/img/a.png" follows that prefix directly.
     */
    fun getAvarImagPFullPath(): String{
        val fullPath = "https://mg.promo-host.example:8686/mg$avatarImgPath"
        return fullPath
    }

    /**
     * Reads in writeToParcel's order. Flagged Int fields (contentType, isHot, isTop, status,
     * ordinal) read an int flag and then an int value, while flagged Long fields read an int flag
     * and then a long. Mixing these up would shift every later field. The non-null assertion on
     * avatarImgPath throws a NullPointerException if that string comes back null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (promotionId == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(promotionId)
        }
        if (promotionGroupId == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(promotionGroupId)
        }
        parcel.writeString(languageCode)
        parcel.writeString(promotionCode)
        parcel.writeString(title)
        // For Int fields both the flag and the value are ints; null writes 0, and 3 writes 1 then
        // 3.
        if (contentType == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(contentType)
        }
        parcel.writeString(shortContent)
        parcel.writeString(fullContent)
        // No presence flag is written here because the property is non-null; the constructor reads
        // it as a plain string at the same position.
        parcel.writeString(avatarImgPath)
        if (isHot == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(isHot)
        }
        if (isTop == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(isTop)
        }
        if (status == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(status)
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
        parcel.writeString(description)
        parcel.writeString(promotionType)
        // ordinal follows the two plain strings and precedes shareContent, which must match the
        // constructor's last three reads.
        if (ordinal == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(ordinal)
        }
        parcel.writeString(shareContent)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcelable framework looks this companion up by the name CREATOR; createFromParcel
     * delegates to the Parcel constructor, and newArray returns nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<PromotionDetailData> {
        override fun createFromParcel(parcel: Parcel): PromotionDetailData {
            return PromotionDetailData(parcel)
        }

        override fun newArray(size: Int): Array<PromotionDetailData?> {
            return arrayOfNulls(size)
        }
    }
}
