/*
 * Declares an empty abstract presenter base that ties an OtpView to BasePresenter.
 */
package com.jalrolix.vtt.vn.emoneyagent.commonconfirmation

import com.jalrolix.vtt.vn.emoneyagent.base.BasePresenter

abstract class BaseConfirmationPresenter(view: OtpView): BasePresenter<OtpView>(view) {

}
