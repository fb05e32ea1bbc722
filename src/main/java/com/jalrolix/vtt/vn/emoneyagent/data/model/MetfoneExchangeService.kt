/*
 * Describes a group of exchange services and the packages offered in it, where a package carries
 * localized texts, a validity, a price and an exchange amount. Package and its nested Validity,
 * Price and Exchange types implement Parcelable by hand, so each writeToParcel and its matching
 * createFromParcel must handle the same fields in the same order. Localizations values go through
 * the parcel as Serializable, and the nested objects are written inline instead of as tagged
 * parcelables.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.model

import android.os.Parcel
import android.os.Parcelable
import com.jalrolix.vtt.vn.emoneyagent.util.extension.toDisplayAmount
import java.util.Date

/**
 * Only the nested Package types are Parcelable; the group itself is a plain data holder.
 */
data class MetfoneExchangeService(
    val groupId: Int,
    val order: Int,
    val name: Localizations,
    val description: Localizations,
    val packages: List<Package>
) {

    data class Package(
        val code: String,
        val order: Int,
        val name: Localizations,
        val type: String,
        val banner: String,
        val title: Localizations,
        val description: Localizations,
        val validity: Validity,
        val price: Price,
        val exchange: Exchange,
        var isSelected: Boolean = false
    ) : Parcelable {

        // The getter appends the current time as a query parameter.
        var icon: String = ""
            get() = "$field?${Date().time}"

        /**
         * Nested objects are written directly, so their bytes sit inline in this parcel. The icon
         * field is not written, so a restored package has an empty icon and its getter then yields
         * just "?" plus the time.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
            parcel.writeInt(order)
            parcel.writeSerializable(name)
            parcel.writeString(type)
            parcel.writeString(banner)
            parcel.writeSerializable(title)
            parcel.writeSerializable(description)
            validity.writeToParcel(parcel, 0)
            price.writeToParcel(parcel, 0)
            exchange.writeToParcel(parcel, 0)
            // Booleans are stored as an int: 1 for true and 0 for false, which the reader turns
            // back with != 0.
            parcel.writeInt(if (isSelected) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Joins the two localized values with ": ", so a name of "Data" and a title of "1GB" give
         * "Data: 1GB".
         */
        fun packageText(): String = "${name.value()}: ${title.value()}"

        companion object CREATOR : Parcelable.Creator<Package> {
            /**
             * Reads fields back in exactly the order writeToParcel wrote them. Each readString()!!
             * throws if a null string is read, and each Localizations cast fails if the serialized
             * object has another type.
             */
            override fun createFromParcel(parcel: Parcel): Package {
                return Package(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readSerializable() as Localizations,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readSerializable() as Localizations,
                    parcel.readSerializable() as Localizations,
                    Validity.createFromParcel(parcel),
                    Price.createFromParcel(parcel),
                    Exchange.createFromParcel(parcel),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Package?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Pairs a duration count with a unit string and a localized label.
         */
        data class Validity(
            val title: Localizations,
            val validity: Int,
            val unit: String
        ) : Parcelable {

            /**
             * This order (title, count, unit) must match Validity.createFromParcel.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeSerializable(title)
                parcel.writeInt(validity)
                parcel.writeString(unit)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Validity> {
                override fun createFromParcel(parcel: Parcel): Validity {
                    return Validity(
                        parcel.readSerializable() as Localizations,
                        parcel.readInt(),
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<Validity?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data class Price(
            val price: String,
            val currency: String
        ) : Parcelable {
            /**
             * Formats the raw price string with toDisplayAmount and then appends the currency
             * after a single space.
             */
            fun priceText(): String {
                return "${toDisplayAmount(price)} $currency"
            }

            /**
             * The price is kept as a String through the parcel, so no numeric conversion happens
             * here.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(price)
                parcel.writeString(currency)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Price> {
                override fun createFromParcel(parcel: Parcel): Price {
                    return Price(
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<Price?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data class Exchange(
            val exchange: String,
            val currency: String
        ) : Parcelable {

            /**
             * Works like Price.priceText, using the exchange amount and its own currency.
             */
            fun exChangeText(): String {
                return "${toDisplayAmount(exchange)} $currency"
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(exchange)
                parcel.writeString(currency)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Exchange> {
                /**
                 * Reads the amount first and the currency second, which mirrors
                 * Exchange.writeToParcel.
                 */
                override fun createFromParcel(parcel: Parcel): Exchange {
                    return Exchange(
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<Exchange?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
