/*
 * Callbacks the provider presenter uses to get the screen title and to push the displayed list,
 * the search source list and errors to the screen.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.provider

import com.jalrolix.vtt.vn.emoneyagent.base.Controller
import com.jalrolix.vtt.vn.emoneyagent.data.model.LocalBank
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException

interface ProviderView : Controller {
    fun getScreenTitle(): String

    fun showProviders(banks: List<LocalBank>)

    fun showBanks(banks: List<LocalBank>)

    fun showError(error: BaseException)
}
