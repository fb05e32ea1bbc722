/*
 * Describes a service with localized text and an optional list of priced packages.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.model

import com.jalrolix.vtt.vn.emoneyagent.util.extension.toDisplayAmount

data class GamoInfo(
    val code: String?,
    val name: Localizations?,
    val description: Localizations?,
    val icon: String?,
    val serviceCode: String?,
    val packages: List<Package>?
) {
    data class Package(
        val id: Int,
        val code: String?,
        val name: String?,
        val value: String?,
        val currency: Int
    ) {
        fun textFormat(): String {
            // Puts a dollar sign in front of the amount that toDisplayAmount formats.
            return "$${toDisplayAmount(value)}"
        }
    }
}
