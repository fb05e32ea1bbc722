/*
 * Fixes BasePresenter's view type to PresenterView and passes the given view straight to its
 * constructor.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.profile

import com.jalrolix.vtt.vn.emoneyagent.base.BasePresenter

abstract class ViewBoundPresenter(view: PresenterView) : BasePresenter<PresenterView>(view)
