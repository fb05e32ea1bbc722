/*
 * Binds recent-transaction rows with a single row layout and hides the divider under the last row.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.accountinformation

import android.view.View
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.ViewIdResources
import com.jalrolix.vtt.vn.emoneyagent.data.model.SavingAccountRecentTransactions
import com.jalrolix.vtt.vn.emoneyagent.util.BaseBindingAdapter

class RecentTransactionsAdapter :
    BaseBindingAdapter<SavingAccountRecentTransactions, RecentTransactionsFragment>() {

    override fun getLayoutRes(position: Int): Int {
        return R.layout.item_saving_account_recent_transactions
    }

    override fun onBindViewHolder(holder: BaseBindingAdapter.BindingViewHolder<SavingAccountRecentTransactions, RecentTransactionsFragment>, position: Int) {
        super.onBindViewHolder(holder, position)
        // If the row has no viewDivider, findViewById returns null and nothing changes. With 3
        // items, positions 0 and 1 show the divider and position 2 hides it.
        holder.itemView.findViewById<View>(ViewIdResources.viewDivider)?.let {
            // Both branches set visibility because a recycled holder keeps whatever its previous
            // position left.
            val visibility = if (position == itemCount - 1) {
                View.GONE
            } else {
                View.VISIBLE
            }
            it.visibility = visibility
        }
    }
}
