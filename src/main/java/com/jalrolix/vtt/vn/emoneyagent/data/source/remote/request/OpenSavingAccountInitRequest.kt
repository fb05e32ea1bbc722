/*
 * Holds currency, termDuration and rollOverType as Ints, while amount is a String.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request

data class OpenSavingAccountInitRequest(
    val currency: Int,
    val termDuration: Int,
    val rollOverType: Int,
    val amount: String,
)
