/*
 * Lists the callbacks a GamoPresenter uses to return results to GamoActivity: the provider list,
 * payment info for confirmation and the final payment with cardsInfos. Failures arrive as a
 * BaseException, which GamoActivity passes to handleException.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.game.gamo

import com.jalrolix.vtt.vn.emoneyagent.base.Controller
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.GamoPaymentInfoResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.GamoPaymentResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.GamoProviderResponse

interface GamoView: Controller{
    fun showProviders(response: GamoProviderResponse)
    fun showError(err: BaseException)
    fun showPaymentInfo(response: GamoPaymentInfoResponse)
    fun showPaymentSuccess(response: GamoPaymentResponse)
}
