/*
 * Declares the transfer steps a concrete presenter must implement for a LocalBankTransferView:
 * picking a bank, transferring to it and confirming the transfer. Each step takes an amount, an
 * account number, a bank id and a PIN.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.transferservice.localbank.presenter

import com.jalrolix.vtt.vn.emoneyagent.annotation.CurrencyType
import com.jalrolix.vtt.vn.emoneyagent.base.BasePresenter

abstract class LocalBankTransferPresenter(view: LocalBankTransferView) : BasePresenter<LocalBankTransferView>(view) {

    abstract fun selectBank(@CurrencyType bankId: Int, correctAmount: String, bankCode: String, accountNumber: String, pin: String)

    abstract fun transferToBank(amount: String, @CurrencyType accountType: Int, accountNumber: String, bankId: Int, pin: String)

    abstract fun confirmTransfer(amount: String, @CurrencyType accountType: Int, accountNumber: String, bankId: Int, pin: String)
}
