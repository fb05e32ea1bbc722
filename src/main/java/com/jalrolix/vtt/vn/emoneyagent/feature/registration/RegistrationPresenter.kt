/*
 * Abstract presenter bound to a RegistrationView. Subclasses decide how a registration request is
 * sent.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.registration

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.RegistrationRequest
import com.jalrolix.vtt.vn.emoneyagent.base.BasePresenter

abstract class RegistrationPresenter(view: RegistrationView) : BasePresenter<RegistrationView>(view) {
    abstract fun register(request: RegistrationRequest)
}
