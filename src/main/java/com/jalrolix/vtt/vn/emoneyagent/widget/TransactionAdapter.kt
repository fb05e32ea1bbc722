/*
 * Adapts a list of transactions for a RecyclerView whose row 0 is always a header bound to
 * headerData, so list index i appears at adapter position i + 1. Callers store state through
 * setTransactions, setBankCode, setInputHint and setTargetFieldIndex, and onBindViewHolder reads
 * that state to configure the header's input field and each row's divider, section header and
 * icon. The handler view model is bound into every item row, and its action is set to scroll the
 * attached RecyclerView to the top. moveToTop and removeTransaction change the list in place and
 * then notify the change.
 */
package com.jalrolix.vtt.vn.emoneyagent.widget

import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rengwuxian.materialedittext.MaterialEditText
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.data.transfer.TransactionListViewModel

/**
 * Both layout resources must be data-binding layouts, because both view types are inflated through
 * DataBindingUtil.
 */
class TransactionAdapter<V>(private val headerLayoutRes: Int, private val itemLayoutRes: Int,
                            private val handler: TransactionListViewModel, private val headerData: V) :
        RecyclerView.Adapter<TransactionAdapter.BaseViewHolder<V>>() {
    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
    }

    /**
     * Set in onAttachedToRecyclerView and null before that, in which case the scroll action does
     * nothing.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Assigned only when a header holder is created. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var headerViewHolder: HeaderViewHolder<V>
    private var itemBoundListener: OnItemBoundListener? = null

    interface OnItemBoundListener {
        fun onItemBound(view: View?)
    }

    private var transactions: MutableList<Transaction> = mutableListOf()

    /**
     * Only the value "MB" changes anything, and only the icon of TRANSFER_VIETNAM rows.
     */
    private var bankCode: String = ""

    /**
     * inputHint is appended to the image address loaded for TRANSFER_LOCAL_BANK rows. inputType
     * chooses the header field's input type.
     */
    private var inputHint: String? = ""
    private var inputType: String = ""

    /**
     * At -1 the header field is left alone. Only the value 0 makes onBindViewHolder change the
     * input type of et_target_information.
     */
    private var targetFieldIndex: Int = -1

    fun setTargetFieldIndex(index: Int) {
        targetFieldIndex = index
    }

    fun setItemBoundListener(listener: OnItemBoundListener?) {
        this.itemBoundListener = listener
    }

    /**
     * Passing null just empties the list. The elements are copied into the adapter's own list, so
     * later changes to the caller's list are not seen.
     */
    fun setTransactions(transactions: List<Transaction>?) {
        this.transactions.clear()
        if (transactions != null) {
            this.transactions.addAll(transactions)
        }
        notifyDataSetChanged()
    }

    /**
     * The item must already be in the list, because otherwise indexOf returns -1 and set throws.
     * favorited is set to 1 on the element that set returns, and the item then moves to index 0.
     * For example, an item at index 3 moves to 0 and items 0..2 shift to 1..3.
     */
    fun moveToTop(item: Transaction) {
        val position = transactions.indexOf(item)
        transactions.set(position, item).favorited = 1
        transactions.removeAt(position)
        transactions.add(0, item)
        notifyItemRangeChanged(position, itemCount)
        notifyDataSetChanged()
    }

    fun setBankCode(bankCode: String) {
        this.bankCode = bankCode
    }

    fun setInputHint(inputHint: String?, inputType: String) {
        this.inputHint = inputHint
        this.inputType = inputType
    }

    /**
     * Adapter positions are the list index plus 1 because of the header, so removing index 2
     * reports a removal at position 3. The item must be in the list.
     */
    fun removeTransaction(item: Transaction) {
        val position = transactions.indexOf(item)
        transactions.removeAt(position)
        notifyItemRemoved(position + 1)
        notifyItemRangeChanged(position + 1, itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<V> {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_HEADER) {
            val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, headerLayoutRes, parent, false)
            headerViewHolder = HeaderViewHolder(binding)
            headerViewHolder
        } else {
            val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, itemLayoutRes, parent, false)
            TransactionViewHolder(binding)
        }
    }

    override fun getItemCount(): Int {
        // The header row is always counted, so an empty list gives 1 and three transactions give
        // 4.
        return if (transactions.size > 0) transactions.size + 1 else 1
    }

    override fun onBindViewHolder(viewHolder: BaseViewHolder<V>, position: Int) {
        if (viewHolder is TransactionViewHolder) {
            // Row position p maps to transactions[p - 1]. An index past the end falls back to an
            // empty Transaction for this binding.
            val transaction: Transaction = if (transactions.size == 0 || transactions.size <= position - 1) Transaction() else transactions[position - 1]

            viewHolder.bindTransaction(transaction)

            // Every item bind replaces the handler's action with a scroll to position 0 of the
            // attached list.
            handler.setAction {
                recyclerView?.scrollToPosition(0)
            }
            viewHolder.setHandler(handler)
            viewHolder.bindItem(itemCount, bankCode, transactions[position - 1], inputHint)
        } else if (viewHolder is HeaderViewHolder) {
            viewHolder.bindHeader(headerData)
            //handle input field
            if (targetFieldIndex == 0) {
                val target: EditText = viewHolder.itemView.findViewById<View>(R.id.et_target_information) as MaterialEditText
                if (!TextUtils.isEmpty(inputType)) {
                    if (inputType == "digits-only") {
                        target.setInputType(2)
                    } else {
                        target.setInputType(1)
                    }
                }
            }
            // Looked up again as nullable, so the floating label is set even when targetFieldIndex
            // is not 0. The label copies the field's current hint.
            val mt: MaterialEditText? = viewHolder.itemView.findViewById(R.id.et_target_information)
            mt?.setFloatingLabelText(mt.hint)
            mt?.setFloatingLabel(1)
            // Runs after the header setup, so the listener receives the configured header view.
            itemBoundListener?.onItemBound(viewHolder.itemView)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) TYPE_HEADER else TYPE_ITEM
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * Each binder writes one data-binding variable by its id and runs the pending bindings right
     * away, so the views are updated before the call returns.
     */
    open class BaseViewHolder<V>(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindTransaction(`object`: Transaction) {
            binding.setVariable(54, `object`)
            binding.executePendingBindings()
        }

        fun bindHeader(`object`: V) {
            binding.setVariable(1, `object`)
            binding.executePendingBindings()
        }
    }

    class TransactionViewHolder<V>(binding: ViewDataBinding) : BaseViewHolder<V>(binding) {

        fun setHandler(handler: TransactionListViewModel) {
            binding.setVariable(1, handler)
            binding.executePendingBindings()
        }

        fun bindItem(itemCount: Int, bankCode: String, item: Transaction, inputHint: String?) {
            val view = itemView.findViewById<View>(R.id.viewDivider)
            // The divider is GONE when adapterPosition equals itemCount - 1, and itemCount includes the header
            // row.
            view?.setVisibility(if (adapterPosition == itemCount - 1) View.GONE else View.VISIBLE)

            // The section header is shown only on the first transaction row, which is adapter
            // position 1.
            val headerTextView = itemView.findViewById<TextView>(R.id.header)
            headerTextView?.let {
                if (adapterPosition == 1) {
                    it.setVisibility(View.VISIBLE)
                } else {
                    it.setVisibility(View.GONE)
                }
            }
            // Only these two categories change the icon here. Rows of any other category keep
            // whatever icon the view already has.
            if ("TRANSFER_VIETNAM" == item.category) {
                val imgIcon: ImageView = itemView.findViewById(R.id.img_icon)
                if (bankCode == "MB") {
                    Glide.with(itemView.context).load(Uri.parse("file:///android_asset/vnbank/mbbank.png")).into(imgIcon)
                }
            } else if ("TRANSFER_LOCAL_BANK" == item.category) {
                val imgIcon: ImageView = itemView.findViewById(R.id.img_icon)
                // Glide shows ic_bank until the image loads.
                Glide.with(itemView.context).applyDefaultRequestOptions(RequestOptions().placeholder(R.drawable.ic_bank)).load("https://media.payments.example:8686/mg$inputHint").into(imgIcon)
            }
        }
    }

    /**
     * Adds nothing to BaseViewHolder. The separate type is what lets onBindViewHolder tell header
     * rows from item rows.
     */
    class HeaderViewHolder<V>(binding: ViewDataBinding) : BaseViewHolder<V>(binding)
}
