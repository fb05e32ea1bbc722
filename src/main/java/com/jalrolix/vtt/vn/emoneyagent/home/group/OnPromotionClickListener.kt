/*
 * Receives the position and entry of a tapped promotion banner.
 */
package com.jalrolix.vtt.vn.emoneyagent.home.group

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.HotPromotion

interface OnPromotionClickListener {
    fun onPromotionClick(position: Int, data: HotPromotion)
}
