/*
 * Abstract presenter base bound to a ConfirmationView, adding nothing to BasePresenter.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.confirmation

import com.jalrolix.vtt.vn.emoneyagent.base.BasePresenter

abstract class BaseConfirmationPresenter (view: ConfirmationView) : BasePresenter<ConfirmationView>(view)
