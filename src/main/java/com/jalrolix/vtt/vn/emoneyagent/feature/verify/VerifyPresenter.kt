/*
 * Abstract presenter for the verify screen, offering one phone-number check.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.verify

import com.jalrolix.vtt.vn.emoneyagent.base.BasePresenter

abstract class VerifyPresenter(view: VerifyView) : BasePresenter<VerifyView>(view) {
    abstract fun checkPhoneNumber(msisdn: String)
}
