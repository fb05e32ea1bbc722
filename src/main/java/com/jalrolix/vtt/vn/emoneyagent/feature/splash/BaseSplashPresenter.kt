/*
 * Abstract base that ties splash presenters to SplashView.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.splash

import com.jalrolix.vtt.vn.emoneyagent.base.BasePresenter

abstract class BaseSplashPresenter(view: SplashView) : BasePresenter<SplashView>(view)
