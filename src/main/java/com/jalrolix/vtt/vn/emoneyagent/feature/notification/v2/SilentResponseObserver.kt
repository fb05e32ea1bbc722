/*
 * A BusinessObserver whose success and business-error callbacks both do nothing, so a request
 * subscribed with it runs with its outcome ignored.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.notification.v2

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneyagent.remote.rx.BusinessObserver

class SilentResponseObserver : BusinessObserver<BaseResponse>() {
    override fun onSuccess(value: BaseResponse) {
    }

    override fun onBusinessError(error: BaseException) {
    }
}
