/*
 * Reuses the shared transaction adapter for the service payment fragment and changes only the row
 * layout: every position uses the same recent-transaction item layout.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.servicepayment.adapter

import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionAdapter
import com.jalrolix.vtt.vn.emoneyagent.feature.servicepayment.fragment.ServicePaymentFragment

class RecentTransactionAdapter : TransactionAdapter<ServicePaymentFragment>() {
    override fun getItemLayout(position: Int): Int {
        return R.layout.item_service_payment_recent_transaction
    }
}
