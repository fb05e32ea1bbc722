/*
 * Binds one day's transactions into RecyclerView rows, each showing an ID, a type name, account
 * text, time, a signed amount with currency name, and an icon. onCreateViewHolder inflates
 * item_transaction_history, and bind fills the row from one TransactionHistory, picking the icon
 * from transDirectionScreen or, for service payments, from serviceCode. A tap forwards the
 * transaction to the OnTransactionClickListener, and a long press copies its fullContent to the
 * clipboard. On every bind, each holder also gets a new FilterState handler through its data
 * binding.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.transactionhistory.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.binding.TransactionHistoryItemBinding
import com.jalrolix.vtt.vn.emoneyagent.data.model.TransactionHistory
import com.jalrolix.vtt.vn.emoneyagent.feature.transactionhistory.filter.FilterState
import com.jalrolix.vtt.vn.emoneyagent.util.extension.AmountFormatter

/**
 * Reads rows straight from the transactions list given at construction; getItemCount and the
 * last-row check in bind both use its size.
 */
class TransactionHistoryAdapter(private val context: Context, private val transactions: List<TransactionHistory>, private val clickListener: OnTransactionClickListener) : RecyclerView.Adapter<TransactionHistoryAdapter.TransactionViewHolder>() {

    interface OnTransactionClickListener {
        fun onTransactionClick(transaction: TransactionHistory)
    }

    override fun getItemCount(): Int = transactions.size

    override fun onBindViewHolder(viewHolder: TransactionHistoryAdapter.TransactionViewHolder, position: Int) {
        viewHolder.bind(transactions[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_transaction_history, parent, false)
        return TransactionViewHolder(itemView)
    }

    /**
     * Inner so it can reach the adapter's context, transactions and clickListener; it registers
     * itself as the FilterState listener on each bind.
     */
    inner class TransactionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), FilterState.Listener {
        private lateinit var item: TransactionHistory
        private var binding: TransactionHistoryItemBinding

        private val favoriteIcon: ImageView = itemView.findViewById(R.id.favoriteIcon)

        private val transactionIdText: TextView = itemView.findViewById(R.id.tvTransactionId)
        private val optionText: TextView = itemView.findViewById(R.id.tvTransactionOption)
        private val accountText: TextView = itemView.findViewById(R.id.tvTransactionAcc)
        private val timeText: TextView = itemView.findViewById(R.id.tvTransactionTime)
        private val amountText: TextView = itemView.findViewById(R.id.tvTransactionAmount)
        /**
         * Captured before any bind changes the color. Holders are recycled, so an outgoing row
         * must restore this color, or it would keep the cash-in color of an earlier incoming row.
         */
        private val defaultAmountColors = amountText.textColors

        init {
            binding = TransactionHistoryItemBinding.bind(itemView)
        }

        /**
         * Matches transDirectionScreen exactly, and null or any unlisted value gives
         * ic_not_service. metfone-bill matches only exactly here, while bind's account text check
         * uses startsWith.
         */
        private fun getDirectionIcon(type: String?): Int {
            val icon = R.drawable.ic_not_service
            if (type == null) {
                return icon
            }
            when(type) {
                "topup" -> return R.drawable.ic_topup
                "customer-cashout" -> return R.drawable.ic_cashout
                "qr-payment" -> return R.drawable.ic_qr_history
                "metfone-bill" -> return R.drawable.ic_metfone
                "transfer-emoney" -> return R.drawable.ic_transfer_emoney
                "transfer-non-emoney" -> return R.drawable.ic_transfer_non_emoney
                "transfer-vn" -> return R.drawable.ic_transfer_vn
                "metfone-exchange" -> return R.drawable.ic_exchange_data
                "saving-account-open" -> return R.drawable.ic_esaving
                "pincode" -> return R.drawable.ic_pincode
            }
            return icon
        }

        /**
         * Used for a null or service-payment direction. Three pincode codes share one icon, and
         * anything else, null included, gives ic_not_service.
         */
        private fun getServiceIcon(type: String?): Int {
            val icon = R.drawable.ic_not_service
            if (type == null) {
                return icon
            }
            when(type) {
                "EXCHANGE_MONEY" -> return R.drawable.ic_exchange_money
                "METFONE" -> return R.drawable.ic_metfone
                "PINCODE_COOTEL", "PINCODE_SEATEL", "PINCODE_SMART" -> return R.drawable.ic_pincode
            }
            return icon
        }

        fun bind(transaction: TransactionHistory) {
            this.item = transaction
            // Each bind creates a fresh FilterState with this holder as listener. selection is 8
            // only when adapterPosition equals the last index, and 0 otherwise.
            val handler = FilterState().also { binding.setHandler(it) }
            handler.setListener(this)
            handler.notifyChanged(8)
            // With three transactions, only the holder at index 2 gets 8.
            handler.selection = if (adapterPosition != transactions.size - 1) 0 else 8

            transactionIdText.text = "TID: ${transaction.transId}"
            // A null transTypeName shows the literal Undefined.
            optionText.text = if (transaction.transTypeName == null) "Undefined" else transaction.transTypeName?.value()
            accountText.text = transaction.shortContent
            timeText.text = AmountFormatter.formatTime(transaction.transDate)
            // The plus sign is written first and replaced only when transDirection is out; any
            // other value, null included, stays positive and takes the cash-in color.
            amountText.text = "+${AmountFormatter.formatAmount(transaction.amount, transaction.currency)}"
            if (transaction.transDirection == "out") {
                amountText.text = "-${AmountFormatter.formatAmount(transaction.amount, transaction.currency)}"
                amountText.setTextColor(defaultAmountColors)
            } else {
                amountText.setTextColor(context.resources.getColor(R.color.transaction_cash_in))
            }

            // The account text becomes the msisdn followed by the customer name in parentheses
            // only when all three conditions hold; otherwise shortContent stays.
            if (transaction.transDirectionScreen?.startsWith("metfone-bill") == true && transaction.transMsisdn != null && transaction.transCustName != null) {
                accountText.text = "${transaction.transMsisdn} (${transaction.transCustName})"
            }

            // Runs after the sign is chosen, so the row reads as the signed formatted amount, a
            // space, then currencyName.
            amountText.text = "${amountText.text as String} ${transaction.currencyName}"

            // Both icons are computed; a non-null direction other than service-payment wins, and
            // otherwise the service icon is used.
            val icDirection = getDirectionIcon(transaction.transDirectionScreen)
            val icService = getServiceIcon(transaction.serviceCode)
            if (transaction.transDirectionScreen != null && transaction.transDirectionScreen != "service-payment") {
                favoriteIcon.setImageResource(icDirection)
            } else { 
                favoriteIcon.setImageResource(icService)
            }

            // Listeners are replaced on every bind, so a recycled holder reports the transaction
            // it currently shows.
            itemView.setOnClickListener {
                clickListener.onTransactionClick(transaction)
            }

            // Returning true consumes the long press, so the click listener does not also fire.
            itemView.setOnLongClickListener {
                copyToClipboard()
                true
            }
        }

        /**
         * item is set at the start of bind, and this method is reached only from the long-click
         * listener set there, so the lateinit field is initialised by then.
         */
        private fun copyToClipboard() {
            val clipboard =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("content", item.fullContent)
            clipboard.setPrimaryClip(clip)
        }
    }
}
