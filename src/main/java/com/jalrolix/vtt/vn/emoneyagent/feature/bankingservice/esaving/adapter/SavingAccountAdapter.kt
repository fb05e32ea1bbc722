/*
 * Shows SavingAccount items in item_saving_account rows via BaseBindingAdapter, then gives each
 * row a click that hands its item to the listener and hides the divider on the last row.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.adapter

import android.view.View
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.ViewIdResources
import com.jalrolix.vtt.vn.emoneyagent.data.model.SavingAccount
import com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.ESavingActivity
import com.jalrolix.vtt.vn.emoneyagent.util.BaseBindingAdapter

class SavingAccountAdapter(private val eventListener: OnItemClickListener) : BaseBindingAdapter<SavingAccount, ESavingActivity>() {
    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.item_saving_account
    }

    override fun onBindViewHolder(holder: BaseBindingAdapter.BindingViewHolder<SavingAccount, ESavingActivity>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.itemView.setOnClickListener { eventListener.onItemClick(getItems()[position]) }

        holder.itemView.findViewById<View>(ViewIdResources.viewDivider)?.run {
            // With itemCount 3, position 2 gets GONE and positions 0 and 1 stay VISIBLE; a row
            // layout without the divider id skips this block.
            visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
        }
    }

    interface OnItemClickListener {
        fun onItemClick(item: SavingAccount)
    }
}
