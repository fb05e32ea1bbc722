/*
 * Binds InterestRate items into item_interest_rate rows through BaseBindingAdapter, typed with
 * ESavingActivity; only the layout choice is added here, for every view type.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.adapter

import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.data.model.InterestRate
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.ESavingActivity
import com.jalrolix.vtt.vn.emoneyagent.util.BaseBindingAdapter

class InterestRateAdapter : BaseBindingAdapter<InterestRate, ESavingActivity>() {
    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.item_interest_rate
    }
}
