/*
 * Maps each numeric notification type code to the string resource used as its display label.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.model

import com.jalrolix.vtt.vn.emoneyagent.R

enum class ENotificationType(val type: Int, val textId: Int) {
    Notification(1, R.string.notification),
    Policy(2, R.string.policy),
    Promotion(3, R.string.promotion_notification),
    Transaction(4, R.string.transaction)
}
