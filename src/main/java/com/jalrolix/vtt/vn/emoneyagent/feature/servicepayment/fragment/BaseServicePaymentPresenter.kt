/*
 * Abstract base that ties the service payment screen's presenters to ServicePaymentView.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.servicepayment.fragment

import com.jalrolix.vtt.vn.emoneyagent.base.BasePresenter

abstract class BaseServicePaymentPresenter(view: ServicePaymentView) : BasePresenter<ServicePaymentView>(view)
