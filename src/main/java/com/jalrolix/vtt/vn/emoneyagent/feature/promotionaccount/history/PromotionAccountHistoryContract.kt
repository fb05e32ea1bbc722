/*
 * Declares the history screen's presenter: a BasePresenter bound to a PromotionAccountHistoryView,
 * whose loadHistory and loadMoreHistory the activity calls on refresh and on endless scroll.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.promotionaccount.history

import com.jalrolix.vtt.vn.emoneyagent.base.BasePresenter

interface PromotionAccountHistoryContract {

    abstract class Presenter : BasePresenter<PromotionAccountHistoryView> {
        /*
          *  Constructor
          */
        constructor(view: PromotionAccountHistoryView) : super (view) {}

        /*
         *  Abstract method
         */
        abstract fun loadHistory()

        /*
         *  Abstract method
         */
        abstract fun loadMoreHistory()
    }
}
