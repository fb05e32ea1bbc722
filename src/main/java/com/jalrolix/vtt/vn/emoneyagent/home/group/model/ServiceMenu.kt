/*
 * Service menu entries, each holding the Android resource ids of an icon drawable and a title
 * string, with every entry using its own icon.
 */
package com.jalrolix.vtt.vn.emoneyagent.home.group.model

import com.jalrolix.vtt.vn.emoneyagent.R

enum class ServiceMenu(val iconRes: Int, val titleRes: Int) {
    TOP_UP(R.drawable.ic_top_up, R.string.top_up_title),
    PIN_CODE(R.drawable.ic_pin_code, R.string.pin_code),
    METFONE_PAYMENT(R.drawable.ic_metfone_payment, R.string.metfone_payment),
    EXCHANGE_DATA(R.drawable.ic_exchange_data, R.string.exchange_data)
}
