/*
 * Binds GamoPaymentResponse.CardsInfo items, with GamoActivity as the second type argument, and
 * inflates layout_gamo_serial_pin for every position.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.game.gamo

import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.util.BaseBindingAdapter
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.GamoPaymentResponse

class GamoSerialPinAdapter: BaseBindingAdapter<GamoPaymentResponse.CardsInfo, GamoActivity>() {
    override fun getLayoutRes(position: Int): Int = R.layout.layout_gamo_serial_pin
}
