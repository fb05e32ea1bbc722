package com.jalrolix.vtt.vn.emoneyagent.feature.promotionaccount.history

import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.data.model.MetfonePromotionAccountHistory
import com.jalrolix.vtt.vn.emoneyagent.util.BaseBindingAdapter

/**
 * Besides the rows, the adapter keeps the date list and grouped history so the activity can merge
 * later pages into existing groups.
 */
class PromotionAccountHistoryAdapter : BaseBindingAdapter<MetfonePromotionAccountHistory,
                                                          PromotionAccountHistoryActivity> {

    /**
     * Runtime environment's resources: Group Date list
     */
    private var dateList: ArrayList<String>? = null

    /**
     * Runtime environment's resources: Group items
     */
    private var groupedHistory: ArrayList<ArrayList<MetfonePromotionAccountHistory>>? = null

    /*
     *  Constructor
     */
    constructor(): super() {
        // DO NOTHING
    }

    /*
     *  Local method: set groupItems
     */
    fun setGroupedHistory(groupedHistory: ArrayList<ArrayList<MetfonePromotionAccountHistory>>) {
        // The caller's list instance is kept, not copied; the activity later mutates it in place.
        this.groupedHistory = groupedHistory
    }

    /*
     *  Local method: set date list
     */
    fun setDateList(dateList: ArrayList<String>) {
        this.dateList = dateList
    }

    /*
     *  Local method: Add items
     */
    fun addItems(listData: List<MetfonePromotionAccountHistory>) {
        // Update the Adapter with the origin items followed by the new ones
        this.replaceItems(this.getItems() + listData)
    }

    /*
    *  Overrider method
    */
    override fun getLayoutRes(position: Int): Int {
        // item type 0 marks a date header
        return if (getItems()[position].itemType == 0)
            R.layout.item_header_date_history_promotion_account
        else
            R.layout.item_promotion_account_history
    }

    /*
     *  Local method: get groupItems
     */
    fun getGroupedHistory(): ArrayList<ArrayList<MetfonePromotionAccountHistory>>? {
        // This is null until the activity first stores its lists, and the activity treats null as
        // an empty start.
        return this.groupedHistory
    }

    /*
     *  Local method: get date list
     */
    fun getDateList(): ArrayList<String>? {
        // Returns the live list, which callers change in place.
        return this.dateList
    }
}
