/*
 * Gives the exchange screen's TransactionAdapter its header row layout, the same one for every
 * position.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.exchangemoney

import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionAdapter

class ExchangeMoneyHeaderAdapter: TransactionAdapter<ExchangeMoneyActivity>() {
    override fun getItemLayout(position: Int): Int = R.layout.item_exchange_money_header
}
