/*
 * Holds a sale description, optional promotion and product details and a lucky code, and makes
 * them Parcelable. The layout is a string, a flag with an optional promotion, a flag with an
 * optional product, then a string. createFromParcel must read the parts in exactly that sequence.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

import android.os.Parcel
import android.os.Parcelable

data class BigPromotionResponse(
    val saleDescription: String?,
    val promotion: PromotionDetailData?,
    val product: Product?,
    val luckyCode: String?

) : BaseTransactionResponse(), Parcelable {

    // Each nested parcelable is preceded by a presence flag (1 = present, 0 = null)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(saleDescription)
        if (promotion != null) {
            parcel.writeInt(1)
            // The nested object is written inline, not through writeParcelable, so the reader must
            // call PromotionDetailData.CREATOR directly at this position.
            promotion.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (product != null) {
            parcel.writeInt(1)
            product.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // luckyCode comes last, so the reader reaches it only after consuming both optional
        // blocks.
        parcel.writeString(luckyCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BigPromotionResponse> {
        override fun createFromParcel(parcel: Parcel): BigPromotionResponse {
            // Any nonzero flag counts as present. A 0 skips the nested read, so the next field
            // starts right after the flag.
            return BigPromotionResponse(
                parcel.readString(),
                if (parcel.readInt() != 0) PromotionDetailData.CREATOR.createFromParcel(parcel) as PromotionDetailData else null,
                if (parcel.readInt() != 0) Product.CREATOR.createFromParcel(parcel) as Product else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BigPromotionResponse?> {
            return arrayOfNulls(size)
        }
    }
}
