/*
 * Saving account model that Gson can fill from JSON and that can be passed through a Parcel. Its
 * text methods turn raw values into display strings, and a missing balance, interest rate or
 * interest type shows as "--". The Parcel constructor reads fields in the order writeToParcel
 * writes them.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.common.util.Strings
import com.google.gson.annotations.SerializedName
import com.jalrolix.vtt.vn.emoneyagent.util.StringUtil
import com.jalrolix.vtt.vn.emoneyagent.util.extension.AmountFormatter

data class SavingAccount(val accountNumber: String?,
                         val balance: String?,
                         val currency: Int,
                         @SerializedName(value = "rollOver", alternate = ["rollOverType", "interestType"])
                         val interestType: RollOverType?,
                         val interestRate: InterestRate?,
                         val startDate: Long,
                         val endDate: Long) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readParcelable<RollOverType>(RollOverType::class.java.classLoader),
            parcel.readParcelable<InterestRate>(InterestRate::class.java.classLoader),
            parcel.readLong(),
            parcel.readLong())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountNumber)
        parcel.writeString(balance)
        parcel.writeInt(currency)
        parcel.writeParcelable(interestType, flags)
        parcel.writeParcelable(interestRate, flags)
        parcel.writeLong(startDate)
        parcel.writeLong(endDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SavingAccount> {
        override fun createFromParcel(parcel: Parcel): SavingAccount {
            return SavingAccount(parcel)
        }

        override fun newArray(size: Int): Array<SavingAccount?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * For a balance of null, "" or "   " this returns "--"; any other text is passed to
     * StringUtil.formatNumber.
     */
    fun balanceFormatText(): String = if (Strings.isEmptyOrWhitespace(balance)) "--" else StringUtil.formatNumber(balance)

    fun startDateText(): String = AmountFormatter.formatDate(startDate)

    fun endDateText(): String = AmountFormatter.formatDate(endDate)

    fun startDateWithEndDateText(): String = "${startDateText()} - ${endDateText()}"

    /**
     * termFormat receives both dates already formatted; with no interestRate the result is "--".
     */
    fun termFullText(): String = interestRate?.termFormat(AmountFormatter.formatDate(startDate), AmountFormatter.formatDate(endDate)) ?: "--"

    fun interTypeText(): String = interestType?.nameText() ?: "--"

}
