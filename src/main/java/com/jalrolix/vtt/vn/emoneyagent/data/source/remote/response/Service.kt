/*
 * Describes one service and doubles as a list row. Normal rows carry the service fields. Header
 * rows built by newTitleItem carry only a localized group title in headerTitle, and their other
 * fields stay at their defaults.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

import android.text.TextUtils
import com.jalrolix.vtt.vn.emoneyagent.util.helper.LocaleHelper
import java.io.Serializable

data class Service(
    var code: String? = null,
    var group: String? = null,
    var groupName: GroupName? = null,
    var icon: String? = null,
    var id: Int? = null,
    var name: Name? = null,
    var ordinal: Int? = null,
    var shortName: String = "",
    var tags: List<String>? = null,
    var type: Int? = null,
    var currency: Int = 0
) : Serializable {
    var headerTitle: String = ""

    /**
     * Returns only the code when shortName is empty, e.g. "A1". Otherwise it joins them, e.g. "A1
     * - Water". A null code prints as "null".
     */
    fun getTitleItem(): String {
        if (TextUtils.isEmpty(shortName)) {
            return code.toString()
        }
        return "$code - $shortName"
    }

    companion object {
        fun newTitleItem(name: GroupName?): Service {
            val service = Service()
            service.headerTitle = LocaleHelper.getLocalizedName(name)
            return service
        }
    }

    fun nameByLanguage(): String {
        return LocaleHelper.getLocalizedName(name)
    }

}
