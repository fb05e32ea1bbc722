package com.jalrolix.vtt.vn.emoneyagent.home.group.model

import com.jalrolix.vtt.vn.emoneyagent.R

/**
 * Single entry, so GroupAdapter shows one item and passes it to clicks.
 */
enum class PromotionItem(val iconRes: Int, val titleRes: Int) {
    REDEEM_PROMOTION(R.drawable.ic_elctricity_payment, R.string.redeem_promotion)
}
