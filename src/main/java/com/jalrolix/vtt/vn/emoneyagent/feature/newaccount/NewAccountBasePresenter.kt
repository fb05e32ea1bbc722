/*
 * Ties the base presenter type to NewAccountView for this screen's presenters.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.newaccount

import com.jalrolix.vtt.vn.emoneyagent.base.BasePresenter

abstract class NewAccountBasePresenter(view: NewAccountView) : BasePresenter<NewAccountView>(view)
