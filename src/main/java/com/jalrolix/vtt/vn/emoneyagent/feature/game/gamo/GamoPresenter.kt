/*
 * Declares the three steps GamoActivity calls in order: loadProviders during setup,
 * requestPaymentInfo after PIN entry and confirmPayment after confirmation; results return through
 * GamoView.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.game.gamo

import com.jalrolix.vtt.vn.emoneyagent.base.BasePresenter
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.CommonConfirmRequest
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.GamoPaymentInfoRequest

abstract class GamoPresenter(view: GamoView) :
        BasePresenter<GamoView>(view) {
    abstract fun loadProviders()

    abstract fun requestPaymentInfo(request: GamoPaymentInfoRequest)

    abstract fun confirmPayment(request: CommonConfirmRequest)

}
