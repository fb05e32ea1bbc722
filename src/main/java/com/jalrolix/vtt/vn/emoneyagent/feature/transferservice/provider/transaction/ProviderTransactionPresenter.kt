/*
 * Declares the two server steps the fragment drives for a provider transfer: transfer after the
 * PIN, then confirmOtp from the confirmation screen.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.provider.transaction

import com.jalrolix.vtt.vn.emoneyagent.base.BasePresenter

abstract class ProviderTransactionPresenter(view: ProviderTransactionView) : BasePresenter<ProviderTransactionView>(view) {
    abstract fun transfer(currencyType: Int, amount: String, bankCode: String, accountNumber: String, pinCode: String)
    abstract fun confirmOtp(transId: String, otp: String, pin: String)
}
