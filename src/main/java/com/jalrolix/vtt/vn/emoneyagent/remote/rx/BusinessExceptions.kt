/*
 * Turns a failed BaseResponse into a BaseException with severity 0. The response message becomes
 * the exception message, or an empty string when it is null or empty. The code becomes the
 * description and the status becomes the errorCode.
 */
package com.jalrolix.vtt.vn.emoneyagent.remote.rx

import android.text.TextUtils
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.BaseResponse

fun BaseResponse.toBusinessBaseException(): BaseException {
    return BaseException(if (!TextUtils.isEmpty(this.message)) {
        this.message ?: ""
    } else "").apply {
        this.description = this@toBusinessBaseException.code
        this.errorCode = this@toBusinessBaseException.status
        // Severity 0: failure reported through the response status
        this.severity = 0
    }
}
