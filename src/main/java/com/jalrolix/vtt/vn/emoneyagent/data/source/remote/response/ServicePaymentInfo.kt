/*
 * Holds a service's payment details with non-null defaults and exposes its name and group name
 * resolved through LocaleHelper.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

import com.jalrolix.vtt.vn.emoneyagent.util.helper.LocaleHelper

data class ServicePaymentInfo(
    var code: String = "",
    var currency: Int = 0,
    var group: String = "",
    var groupName: GroupName = GroupName(),
    var icon: Any? = Any(),
    var id: Int = 0,
    var name: Name = Name(),
    var ordinal: Int = 0,
    var shortName: Any? = Any(),
    var tags: List<String> = listOf(),
    var type: Int = 0
) {
    /**
     * Computed once at construction from the initial groupName, so reassigning groupName later
     * leaves this value stale.
     */
    var groupNameByLanguague: String = LocaleHelper.getLocalizedName(groupName)
    fun nameByLanguage(): String {
        return LocaleHelper.getLocalizedName(name)
    }
}
