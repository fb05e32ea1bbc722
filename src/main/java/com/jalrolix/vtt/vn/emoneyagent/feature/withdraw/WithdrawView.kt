/*
 * Callbacks a withdraw presenter uses to report results: an error to show, or a transaction to
 * confirm next.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.withdraw

import com.jalrolix.vtt.vn.emoneyagent.base.Controller
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException

interface WithdrawView: Controller {

    fun showError(baseException: BaseException)
    fun showConfirmation(transaction: Transaction)
}
