/*
 * Binds Extra items into rows, using the item_metfonebillpayment_extras layout for every position.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.metfone

import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.util.BaseBindingAdapter
import com.jalrolix.vtt.vn.emoneyagent.data.model.Extra

class MetfoneExtrasAdapter : BaseBindingAdapter<Extra, MetfoneBillPaymentActivity>() {
    override fun getLayoutRes(position: Int): Int = R.layout.item_metfonebillpayment_extras
}
