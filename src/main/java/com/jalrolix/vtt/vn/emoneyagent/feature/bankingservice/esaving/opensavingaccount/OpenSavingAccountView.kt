/*
 * Callbacks the presenter drives: showAccountInfo receives the init result, showSuccess the
 * confirm result, and showError any business error from either call.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.opensavingaccount

import com.jalrolix.vtt.vn.emoneyagent.base.Controller
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.SavingAccountInfoResponse

interface OpenSavingAccountView: Controller {

    fun showAccountInfo(info: SavingAccountInfoResponse)

    fun showError(error: BaseException)

    fun showSuccess(info: SavingAccountInfoResponse)
}
