/*
 * Declares the single top-up action that a presenter for TopUpView must perform.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.topup

import com.jalrolix.vtt.vn.emoneyagent.base.BasePresenter

abstract class TopUpPresenter(view: TopUpView): BasePresenter<TopUpView>(view){
    abstract fun submitTopUp(targetInfo: String, amount: String, pinCode: String, index: Int)
}
