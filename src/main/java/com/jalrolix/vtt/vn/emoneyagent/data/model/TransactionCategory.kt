/*
 * Describes a transaction group by numeric id, code and localized name.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.model

data class TransactionCategory(
    val groupId: Int,
    val groupCode: String,
    val groupName: Localizations
)
