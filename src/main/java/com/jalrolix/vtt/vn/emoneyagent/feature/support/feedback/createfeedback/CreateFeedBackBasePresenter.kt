/*
 * Base type for the feedback-form presenter, fixing BasePresenter's view type to
 * CreateFeedBackView.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.support.feedback.createfeedback

import com.jalrolix.vtt.vn.emoneyagent.base.BasePresenter

abstract class CreateFeedBackBasePresenter(view: CreateFeedBackView) :
    BasePresenter<CreateFeedBackView>(view)
