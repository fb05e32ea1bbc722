/*
 * Abstract login presenter: joins BasePresenter over LoginView with LoginContract.Presenter,
 * adding no members.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.login

import com.jalrolix.vtt.vn.emoneyagent.base.BasePresenter

abstract class AbstractLoginPresenter(view: LoginView) : BasePresenter<LoginView>(view), LoginContract.Presenter
