/*
 * Base for presenters that report to a WithdrawView; subclasses send a withdrawal from amount,
 * currency, content and PIN.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.withdraw

import com.jalrolix.vtt.vn.emoneyagent.base.BasePresenter

abstract class WithdrawPresenter(view: WithdrawView) : BasePresenter<WithdrawView>(view) {

    abstract fun withdraw(amount: String, currency: Int, transContent: String, pinCode: String)

}
