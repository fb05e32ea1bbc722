/*
 * Payment service entries, each pairing an icon drawable id with a title string id, covering
 * electricity, water, micro finance and an all-services entry.
 */
package com.jalrolix.vtt.vn.emoneyagent.home.group.model

import com.jalrolix.vtt.vn.emoneyagent.R

enum class PaymentService(val iconRes: Int, val titleRes: Int) {
    ELECTRICITY_PAYMENT(R.drawable.ic_elctricity_payment, R.string.electricity_payment),
    WATER_PAYMENT(R.drawable.ic_water_payment, R.string.water_payment),
    MICRO_FINANCE(R.drawable.ic_micro_finance, R.string.micro_finance),
    ALL_SERVICES(R.drawable.ic_all_service, R.string.all_services)
}
