package com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.localbank.presenter

import com.jalrolix.vtt.vn.emoneyagent.annotation.CurrencyType
import com.jalrolix.vtt.vn.emoneyagent.base.BasePresenter

abstract class LocalBankTransferPresenter(view: LocalBankTransferView) : BasePresenter<LocalBankTransferView>(view) {

    abstract fun selectBank(mode: Int, cashType: String, bankCode: String, bankName: String, bankLogo: String)

    abstract fun transferToBank(cashType: String, @CurrencyType currencyCode: Int, currencyName: String, amount: Int, content: String)

    abstract fun confirmTransfer(cashType: String, @CurrencyType currencyCode: Int, currencyName: String, amount: Int, content: String)
}
