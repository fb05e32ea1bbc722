package com.jalrolix.vtt.vn.emoneyagent.data.model

import com.jalrolix.vtt.vn.emoneyagent.util.Currencies
import com.jalrolix.vtt.vn.emoneyagent.util.extension.formatCurrencyNoSymbol

/**
 * One group of Metfone promotion-account products (`extra/metfone-promotion-account/products`),
 * with the packages the agent can pick from.
 */
data class MetfonePromotionAccount(
    val name: Localizations?,
    val description: Localizations?,
    val packages: List<Package> = emptyList()
) {
    class Package(
        val code: String = "",
        val name: Localizations? = null,
        val description: Localizations? = null,
        val type: String? = null,
        val price: Price? = null
    ) {
        // Selection state of the package grid, kept on the item itself.
        private var selected = false

        fun isSelected() = selected

        fun setSelected(selected: Boolean) {
            this.selected = selected
        }

        /** [currencyCode] is the ISO number, as in MetfonePromotionAccountInfo ("116" = KHR). */
        class Price(val amount: Double? = null, val currencyCode: String? = null) {
            fun priceAsCurrencyFormat() =
                Currencies.fromNumber(currencyCode ?: "").symbol + formatCurrencyNoSymbol((amount ?: 0).toString())
        }
    }
}
