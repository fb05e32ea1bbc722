/*
 * Abstract base that fixes the presenter's view type to FeedBackView.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.support.feedback

import com.jalrolix.vtt.vn.emoneyagent.base.BasePresenter

abstract class FeedBackBasePresenter(view: FeedBackView) : BasePresenter<FeedBackView>(view)
