/*
 * Gives news presenters a shared BasePresenter type bound to NewsView.
 */
package com.jalrolix.vtt.vn.emoneyagent.explore.news

import com.jalrolix.vtt.vn.emoneyagent.base.BasePresenter

abstract class BaseNewsPresenter(view: NewsView) :
    BasePresenter<NewsView>(view)
