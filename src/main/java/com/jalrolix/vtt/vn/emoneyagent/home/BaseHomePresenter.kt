/*
 * Gives home presenters a shared HomeResponse slot, null until HomePresenter stores a successful
 * home load.
 */
package com.jalrolix.vtt.vn.emoneyagent.home

import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.response.HomeResponse
import com.jalrolix.vtt.vn.emoneyagent.base.BasePresenter

abstract class BaseHomePresenter(view: HomeView) : BasePresenter<HomeView>(view) {
    var homeResponse : HomeResponse? = null
}
