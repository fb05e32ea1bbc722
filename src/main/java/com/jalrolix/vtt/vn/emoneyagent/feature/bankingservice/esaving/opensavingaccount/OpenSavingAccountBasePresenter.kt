/*
 * An abstract base that fixes the presenter's view type to OpenSavingAccountView and adds no
 * members.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.opensavingaccount

import com.jalrolix.vtt.vn.emoneyagent.base.BasePresenter

abstract class OpenSavingAccountBasePresenter(view: OpenSavingAccountView) :
    BasePresenter<OpenSavingAccountView>(view)
