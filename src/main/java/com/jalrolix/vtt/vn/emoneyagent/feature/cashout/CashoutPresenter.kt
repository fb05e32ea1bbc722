/*
 * Presenter contract bound to a CashoutView; subclasses submit a cashout from amount, type and
 * PIN.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.cashout

import com.jalrolix.vtt.vn.emoneyagent.base.BasePresenter

abstract class CashoutPresenter(view: CashoutView) : BasePresenter<CashoutView>(view) {

    abstract fun requestCashout(amount: String, amountType: Int, pin: String)

}
