/*
 * Abstract presenter base for the change-PIN screen, bound to a ChangePinView.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.login.forgot

import com.jalrolix.vtt.vn.emoneyagent.base.BasePresenter

abstract class BaseChangePinPresenter(view: ChangePinView) : BasePresenter<ChangePinView>(view)
