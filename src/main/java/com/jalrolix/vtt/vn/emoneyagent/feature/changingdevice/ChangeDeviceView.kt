/*
 * Callbacks the presenter uses to report change-device results, with one success method and one
 * business-error method for each of init, OTP confirmation and OTP request. Successes carry the
 * raw response, and ChangeDeviceActivity still checks its status.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.changingdevice

import com.jalrolix.vtt.vn.emoneyagent.base.Controller
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.ChangeDeviceInitResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.OtpResponse

interface ChangeDeviceView : Controller {

    fun onInitResponse(response: ChangeDeviceInitResponse)

    fun onConfirmResponse(response: BaseResponse)

    fun onOtpResponse(response: OtpResponse)

    fun onOtpError(exception: BaseException)

    fun onConfirmError(exception: BaseException)

    fun onInitError(exception: BaseException)
}
