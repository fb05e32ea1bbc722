/*
 * Callbacks a presenter uses to hand results to the screen: a raw service list, a whole
 * ServiceResponse, or a BaseException; ServicesPaymentActivity implements all three.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.servicepayment

import com.jalrolix.vtt.vn.emoneyagent.base.Controller
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.Service
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.ServiceResponse

interface ServicesPaymentView : Controller {
    fun onServiceList(services: List<Service>)
    fun onServiceResponse(result: ServiceResponse)
    fun onError(error: BaseException)

}
