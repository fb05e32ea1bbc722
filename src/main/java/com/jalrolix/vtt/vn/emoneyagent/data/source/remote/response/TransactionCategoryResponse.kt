/*
 * Wraps the server's list of transaction categories with BaseResponse's shared fields.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response

import com.jalrolix.vtt.vn.emoneyagent.data.model.TransactionCategory

data class TransactionCategoryResponse(
    val categories: List<TransactionCategory>
) : BaseResponse()
