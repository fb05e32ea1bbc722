/*
 * Abstract presenter base that ties any add-money presenter to an AddMoneyView.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.accountinformation.addmoney

import com.jalrolix.vtt.vn.emoneyagent.base.BasePresenter

abstract class AddMoneyBasePresenter(view: AddMoneyView): BasePresenter<AddMoneyView>(view)
