/*
 * Contract the service payment presenter calls back into: it reads the selected service for the
 * transaction icon and receives errors, debit results and built transactions.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.servicepayment.fragment

import com.jalrolix.vtt.vn.emoneyagent.base.Controller
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.DebitResponse
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.Service

interface ServicePaymentView : Controller {
    val service: Service?

    fun showError(error: BaseException)
    fun showDebitResponse(debitResponse: DebitResponse)
    fun showTransaction(transferTransaction: Transaction)
}
