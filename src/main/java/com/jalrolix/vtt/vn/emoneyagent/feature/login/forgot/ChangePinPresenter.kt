/*
 * Presenter for the change-PIN screen; its init block only calls
 * RepositoryProvider.getAccountRepository2().
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.login.forgot

import com.jalrolix.vtt.vn.emoneyagent.di.RepositoryProvider

class ChangePinPresenter(view: ChangePinView) : BaseChangePinPresenter(view) {
  init {
    RepositoryProvider.getAccountRepository2()
  }
}
