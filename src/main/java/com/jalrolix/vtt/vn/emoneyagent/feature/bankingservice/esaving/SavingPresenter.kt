/*
 * Declares the two presenter calls ESavingActivity makes: a full account load and a single-account
 * detail request.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving

import com.jalrolix.vtt.vn.emoneyagent.base.BasePresenter
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.SavingAccountInfoRequest

abstract class SavingPresenter(view: SavingView) : BasePresenter<SavingView>(view) {
    abstract fun requestSavingAccountInfo(request: SavingAccountInfoRequest)
    abstract fun loadAccounts()
}
