/*
 * Extends BaseResponse; news holds a paged NewItem list and hotNews a separate list, both
 * nullable.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

data class NewResponse(
        var balance: Any,
        var currency: Int,
        var expiredOtp: Int,
        var news: News?,
        var hotNews: List<NewItem>?,
        var requireOtp: Int,
        var transId: Any) : BaseResponse()
