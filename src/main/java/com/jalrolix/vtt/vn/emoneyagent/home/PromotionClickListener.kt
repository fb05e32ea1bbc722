/*
 * Forwards a tap on the single hot-promotion banner to HomeFragment.handlePromotion with the
 * promotion it was built with.
 */
package com.jalrolix.vtt.vn.emoneyagent.home

import android.view.View
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.HotPromotion

internal class PromotionClickListener(private val promotion: HotPromotion, private val fragment: HomeFragment) :
    View.OnClickListener {

    override fun onClick(view: View) {
        fragment.handlePromotion(this.promotion)
    }
}
