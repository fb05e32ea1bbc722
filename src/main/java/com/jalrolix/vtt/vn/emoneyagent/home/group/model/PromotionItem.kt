package com.jalrolix.vtt.vn.emoneyagent.home.group.model

import com.jalrolix.vtt.vn.emoneyagent.R

/**
 * GroupAdapter shows one item per entry and passes it to clicks.
 */
enum class PromotionItem(val iconRes: Int, val titleRes: Int) {
    REDEEM_PROMOTION(R.drawable.ic_elctricity_payment, R.string.redeem_promotion),
    PROMOTION_ACCOUNT(R.drawable.ic_elctricity_payment, R.string.promotion_account)
}
