/*
 * Contract through which the presenter drives the local-bank screen: the screen supplies the cash
 * type and localized labels, and receives loaded bank lists and errors.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.localbank

import com.jalrolix.vtt.vn.emoneyagent.base.Controller
import com.jalrolix.vtt.vn.emoneyagent.data.model.LocalBank
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException

interface LocalBankView : Controller {

    fun getCashType(): String

    fun showError(error: BaseException)

    fun showBanks(banks: MutableList<LocalBank>)

    fun showFilteredBanks(banks: MutableList<LocalBank>)

    fun getProvidersTitle(): String

    fun getBakongTitle(): String

    fun getLinkedBankLabel(): String

    fun getLocalBankLabel(): String

    fun getPspLabel(): String
}
