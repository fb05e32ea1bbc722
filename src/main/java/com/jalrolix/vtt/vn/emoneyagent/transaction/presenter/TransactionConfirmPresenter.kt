/*
 * Declares the requests that TransactionConfirmFragment sends through the TransactionPresenter it
 * builds against itself. Each confirm method takes a transaction id, the PIN entered in the dialog
 * and the typed OTP, and the fragment picks one by host activity and transaction type. The two
 * remaining methods request an OTP again; results come back through TransactionConfirmView.
 */
package com.jalrolix.vtt.vn.emoneyagent.transaction.presenter

import com.jalrolix.vtt.vn.emoneyagent.base.BasePresenter

abstract class TransactionConfirmPresenter(view: TransactionConfirmView) : BasePresenter<TransactionConfirmView>(view) {

    abstract fun confirmPinCode(transactionId: String, cashInCode: String, otpCode: String)
    abstract fun resendOtp(transactionId: String)
    abstract fun confirmCashOutV2(transactionId: String, cashoutCode: String, otpCode: String)
    abstract fun confirmMetfone(transactionId: String, paymentCode: String, otpCode: String)
    abstract fun confirmTopUp(transactionId: String, paymentCode: String, otpCode: String)
    abstract fun confirmPinCodeOtp(transactionId: String, paymentCode: String, otpCode: String)
    abstract fun confirmExchange(transactionId: String, txnRefId: String, otpCode: String)
    abstract fun confirmCashOut(transactionId: String, paymentCode: String, otpCode: String)
    abstract fun loadOtp(transactionId: String)
}
