/*
 * Models one bank entry for the agent app's bank lists, with the cash-in and cash-out limits used
 * to validate an amount. The limit helpers read from configurations, picking USD or KHR fields by
 * currency type. Instances move between Android components through Parcelable, and newTitleItem
 * builds an otherwise default instance that only carries a header title.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.model

import android.os.Parcel
import android.os.Parcelable
import com.jalrolix.vtt.vn.emoneyagent.annotation.CurrencyType

data class LocalBank(val bankCode: String = "",
                     val bankShortName: String = "",
                     val bankName: String = "",
                     val type: Int = 0,
                     val group: Int = 0,
                     val ordinal: Int = 0,
                     val status: Int = 0,
                     val linked: Int = 0,
                     val configurations: BankConfiguration = BankConfiguration(),
                     var cashType: String = "out",
                     val icon: String? = "") : BaseModel(), Parcelable {

    // Methods
    val isAcledaBank: Boolean
        get() = "ACL" == bankCode

    /**
     * Returns the limit as a raw string. A currencyType of 0 selects the USD field and any other
     * value selects the KHR field; the other getters and both amount checks follow the same rule.
     */
    fun getMaxCashIn(@CurrencyType currencyType: Int): String {
        return if (currencyType == 0) configurations.maxCashInUsd else configurations.maxCashInKhr
    }

    fun getMaxCashOut(@CurrencyType currencyType: Int): String {
        return if (currencyType == 0) configurations.maxCashOutUsd else configurations.maxCashOutKhr
    }

    fun getMinCashIn(@CurrencyType currencyType: Int): String {
        return if (currencyType == 0) configurations.minCashInUsd else configurations.minCashInKhr
    }

    fun getMinCashOut(@CurrencyType currencyType: Int): String {
        return if (currencyType == 0) configurations.minCashOutUsd else configurations.minCashOutKhr
    }

    fun isAmountCashInOk(amount: String, @CurrencyType currencyType: Int): Boolean {
        return if (currencyType == 0) {
            amount.toDouble() >= configurations.minCashInUsd.toDouble() && amount.toDouble() <= configurations.maxCashInUsd.toDouble()
        } else amount.toDouble() >= configurations.minCashInKhr.toDouble() && amount.toDouble() <= configurations.maxCashInKhr.toDouble()
    }

    /**
     * Performs the same inclusive check as isAmountCashInOk, but against the cash-out limits.
     */
    fun isAmountOk(amount: String, @CurrencyType currencyType: Int): Boolean {
        return if (currencyType == 0) {
            amount.toDouble() >= configurations.minCashOutUsd.toDouble() && amount.toDouble() <= configurations.maxCashOutUsd.toDouble()
        } else amount.toDouble() >= configurations.minCashOutKhr.toDouble() && amount.toDouble() <= configurations.maxCashOutKhr.toDouble()
    }

    val isNeedReceiverAccountNumber: Boolean
        get() = type == 2 || type == 3

    val isUnderMaintainance: Boolean
        get() = status == 0

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match createFromParcel exactly, and configurations is written inline by
     * its own writeToParcel. rightIconRes, headerTitle and tag are not written, so an instance
     * read back from the parcel has their default values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(bankCode)
            writeString(bankShortName)
            writeString(bankName)
            writeInt(type)
            writeInt(group)
            writeInt(ordinal)
            writeInt(status)
            writeInt(linked)
            configurations.writeToParcel(parcel, 0)
            writeString(cashType)
            writeString(icon)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LocalBank> {
            override fun createFromParcel(parcel: Parcel): LocalBank = with(parcel) {
                // The !! on the first three strings and on cashType throws if the parcel held null
                // there. icon is read without !! because it is nullable.
                LocalBank(
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readInt(),
                        readInt(),
                        readInt(),
                        readInt(),
                        readInt(),
                        BankConfiguration.CREATOR.createFromParcel(parcel),
                        readString()!!,
                        readString())
            }

            override fun newArray(size: Int): Array<LocalBank?> = arrayOfNulls(size)
        }

        /**
         * headerTitle is set after construction because it is a body property, which the data
         * class equals, hashCode and copy ignore.
         */
        fun newTitleItem(title: String) = LocalBank().apply {
            this.headerTitle = title
        }
    }

    var rightIconRes: Int = 0

    public var headerTitle: String = ""

    public var tag: String = ""
}
