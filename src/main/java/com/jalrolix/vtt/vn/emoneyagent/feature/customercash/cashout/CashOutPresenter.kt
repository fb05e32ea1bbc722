/*
 * Base for cash-out presenters, which implement cashOut with phone, amount, request type and PIN.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.customercash.cashout

import com.jalrolix.vtt.vn.emoneyagent.base.BasePresenter

abstract class CashOutPresenter(view: CashOutView) : BasePresenter<CashOutView>(view) {

    abstract fun cashOut(customerPhone: String, amount: String, requestType: Int, pin:String)
}
