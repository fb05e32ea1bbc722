/*
 * Carries one promotion account as a Parcelable whose fields are all nullable and are written and
 * read by hand. writeToParcel and Creator.createFromParcel must handle the fields in the same
 * order. Each nullable number is sent as a 1/0 presence flag, followed by the value only when the
 * flag is 1. Strings are written directly, and the two Localizations go as Serializable.
 * getBalanceText builds display text from the currency code and the balance.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

import android.os.Parcel
import android.os.Parcelable
import com.jalrolix.vtt.vn.emoneyagent.util.Currencies
import com.jalrolix.vtt.vn.emoneyagent.data.model.Localizations
import com.jalrolix.vtt.vn.emoneyagent.util.extension.formatCurrencyNoSymbol

data class MetfonePromotionAccountInfo(
    val extraAccountId: Int?,
    val msisdn: String?,
    val type: Int?,
    val code: String?,
    val name: Localizations?,
    val balance: Double?,
    val currencyCode: String?,
    val currencyName: String?,
    val status: Int?,
    val description: Localizations?,
    val icon: String?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MetfonePromotionAccountInfo> = Creator()
    }

    class Creator : Parcelable.Creator<MetfonePromotionAccountInfo> {
        override fun createFromParcel(source: Parcel): MetfonePromotionAccountInfo {
            return MetfonePromotionAccountInfo(
                if (source.readInt() != 0) source.readInt() else null,
                source.readString(),
                if (source.readInt() != 0) source.readInt() else null,
                source.readString(),
                source.readSerializable() as Localizations?,
                if (source.readInt() != 0) source.readDouble() else null,
                source.readString(),
                source.readString(),
                if (source.readInt() != 0) source.readInt() else null,
                source.readSerializable() as Localizations?,
                source.readString(),
            )
        }

        override fun newArray(size: Int): Array<MetfonePromotionAccountInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Throws if currencyCode is null. A null balance formats as 0, while a Double such as 1500.0
     * passes its toString text, "1500.0", to the formatter.
     */
    fun getBalanceText() =
        Currencies.fromNumber(currencyCode!!)
            .symbol + formatCurrencyNoSymbol((balance ?: 0).toString())

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A flag of 1 precedes the value, and a lone 0 marks null, matching the checks in
        // createFromParcel.
        if (extraAccountId != null) {
            writeInt(1);
            writeInt(extraAccountId)
        } else {
            writeInt(0)
        }
        writeString(msisdn)
        if (type != null) {
            writeInt(1);
            writeInt(type)
        } else {
            writeInt(0)
        }
        writeString(code)
        writeSerializable(name)
        if (balance != null) {
            writeInt(1);
            writeDouble(balance)
        } else {
            writeInt(0)
        }
        writeString(currencyCode)
        writeString(currencyName)
        if (status != null) {
            writeInt(1);
            writeInt(status)
        } else {
            writeInt(0)
        }
        writeSerializable(description)
        writeString(icon)
    }
}
