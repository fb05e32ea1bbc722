/*
 * Supplies status, code and message fields to the response classes that extend it.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

open class BaseResponse {
    var status: Int = 0

    var code: String = ""

    var message: String = ""
}
