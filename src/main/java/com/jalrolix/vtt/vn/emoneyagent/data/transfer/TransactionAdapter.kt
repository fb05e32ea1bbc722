/*
 * Base adapter for Transaction lists that takes item layouts from subclasses and, after the base
 * binding, adjusts optional divider and header views. Layouts without these views are left alone.
 */
package com.jalrolix.vtt.vn.emoneyagent.data.transfer

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.data.model.Transaction
import com.jalrolix.vtt.vn.emoneyagent.util.BaseBindingAdapter

abstract class TransactionAdapter<V> : BaseBindingAdapter<Transaction, V>() {

    abstract fun getItemLayout(position: Int): Int

    override fun getLayoutRes(position: Int): Int {
        return getItemLayout(position)
    }

    override fun onBindViewHolder(holder: BaseBindingAdapter.BindingViewHolder<Transaction, V>, position: Int) {
        super.onBindViewHolder(holder, position)
        val divider: View? = holder.itemView.findViewById(R.id.viewDivider)

        // Hides the divider on the last row only; with 3 items, it is hidden at position 2.
        divider?.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
        val header: TextView? = holder.itemView.findViewById(R.id.header)
        if (header != null) {
            // With transIds ["T1", ...] the header shows at position 0; with ["", "T2"] it shows
            // at position 1 instead. Position 1 gets the header whenever row 0's transId is empty,
            // whatever its own transId is.
            if (position == 0 && !TextUtils.isEmpty(getItems()[position].transId) ||
                    itemCount > 1 && position == 1 && TextUtils.isEmpty(getItems()[0].transId)) {
                header.visibility = View.VISIBLE
            } else {
                header.visibility = View.GONE
            }
        }
    }
}
