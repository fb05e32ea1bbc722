/*
 * Abstract base that fixes the presenter's view type to SavingAccountInformationView and adds no
 * members.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.accountinformation

import com.jalrolix.vtt.vn.emoneyagent.base.BasePresenter

abstract class SavingAccountInformationBasePresenter(view: SavingAccountInformationView) : BasePresenter<SavingAccountInformationView>(view)
