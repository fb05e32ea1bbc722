/*
 * Describes a user account whose fields are mutable, with strings left nullable where the reply
 * may omit them.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

data class UserAccount(
    var msisdn: String?,
    var name: String?,
    var gender: Int,
    var accountInfoType: Int,
    var accountStatus: Int,
    var idType: Int,
    var idNumber: String?,
    var dateOfBirth: String?
) {
    /**
     * Only gender value 1 gives "Male"; any other value, 0 included, gives "Female".
     */
    fun getGenderText() = if (gender == 1) "Male" else "Female"
}
