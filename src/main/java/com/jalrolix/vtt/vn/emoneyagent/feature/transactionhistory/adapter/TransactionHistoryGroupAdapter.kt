/*
 * Shows transaction history as rows headed by a date, each holding a nested list of that day's
 * transactions. addGroups appends to the groups list and clearGroups empties it, and both redraw
 * every row with notifyDataSetChanged. Binding a row sets the date text and gives its inner
 * RecyclerView a new TransactionHistoryAdapter and LinearLayoutManager, whose clicks pass on to
 * clickListener.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.transactionhistory.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.data.model.TransactionHistory
import com.jalrolix.vtt.vn.emoneyagent.data.model.TransactionHistoryGroupByDate

class TransactionHistoryGroupAdapter(
    val context: Context,
    val clickListener: TransactionHistoryAdapter.OnTransactionClickListener
) :
    RecyclerView.Adapter<TransactionHistoryGroupAdapter.GroupViewHolder>() {

    private val groups = ArrayList<TransactionHistoryGroupByDate>()

    /**
     * Appends without merging, so a group whose date is already present becomes a second row with
     * the same heading.
     */
    fun addGroups(itemList: List<TransactionHistoryGroupByDate>) {
        groups.addAll(itemList)
        notifyDataSetChanged()
    }

    fun clearGroups() {
        groups.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = groups.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.group_item_transaction_history, parent, false)
        return GroupViewHolder(itemView)
    }

    override fun onBindViewHolder(viewHolder: GroupViewHolder, position: Int) {
        viewHolder.bind(groups[position])
    }

    inner class GroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val dateText: TextView = itemView.findViewById(R.id.tvTransactionDateDate)
        private val subRecyclerView: RecyclerView = itemView.findViewById(R.id.subRecyclerView)

        /**
         * A new sub-adapter and layout manager are made on every bind, so each rebind after
         * notifyDataSetChanged rebuilds that row's inner list.
         */
        fun bind(group: TransactionHistoryGroupByDate) {
            dateText.text = group.date

            val subAdapter = TransactionHistoryAdapter(
                context,
                group.transactionHistoryList,
                object: TransactionHistoryAdapter.OnTransactionClickListener {
                    // Passes the tapped transaction to the outer clickListener unchanged.
                    override fun onTransactionClick(transaction: TransactionHistory) {
                        clickListener.onTransactionClick(transaction)
                    }
                }
            )
            subRecyclerView.layoutManager = LinearLayoutManager(context)
            subRecyclerView.adapter = subAdapter
        }
    }
}
