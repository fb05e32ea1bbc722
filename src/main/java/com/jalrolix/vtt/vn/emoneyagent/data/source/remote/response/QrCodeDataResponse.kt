/*
 * Holds the server's reply to a scanned QR code: transaction id, OTP requirement and expiry,
 * balance, and merchant, promotion and receipt details. MerchantInfo can be sent through a Parcel,
 * while PromotionInfo and ReceiptInfo are inner classes, so each one belongs to an enclosing
 * response.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

import android.os.Parcel
import android.os.Parcelable

class QrCodeDataResponse(
    val transId: String?,
    val requireOtp: Int,
    val expiredOtp: Int,
    val currency: Int,
    val balance: String?,
    val qrPaymentType: Int,
    val merchantInfo: MerchantInfo,
    val promotionInfo: PromotionInfo?,
    var receiptInfo: ReceiptInfo?
) : BaseResponse() {

    class MerchantInfo(val code: Long, val name: String, val description: String) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes code, then name, then description, the same order createFromParcel reads them;
         * changing one order without the other would mix up the fields.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(code)
            parcel.writeString(name)
            parcel.writeString(description)
        }

        companion object CREATOR : Parcelable.Creator<MerchantInfo> {

            override fun createFromParcel(parcel: Parcel): MerchantInfo {
                // A null string read back becomes an empty string, so the non-null name and
                // description still hold.
                return MerchantInfo(parcel.readLong(), parcel.readString() ?: "", parcel.readString() ?: "")
            }

            override fun newArray(size: Int): Array<MerchantInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    inner class PromotionInfo(
        val promotionId: Long,
        val promotionType: Int,
        val promotionValue: Int,
        val description: String
    )

    inner class ReceiptInfo(
        val paymentContent: String?,
        val currency: Int,
        var amount: String,
        var discount: String,
        var exchangeRate: String,
        var totalPaymentAmountUsd: String,
        var totalPaymentAmountKhr: String
    )
}
