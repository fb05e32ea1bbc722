/*
 * Wraps the list of banks sent back with a BaseResponse reply.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

import com.jalrolix.vtt.vn.emoneyagent.data.model.Bank

data class VietnamBanksResponse(
    val banks: List<Bank>
) : BaseResponse()
