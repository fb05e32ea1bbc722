/*
 * Binds RollOverType rows for the dialog. Each bind attaches a click handler that reports the
 * row's item and the clicked view to the listener, and sets the row's divider visibility.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.bankingservice.esaving.opensavingaccount

import android.view.View
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.ViewIdResources
import com.jalrolix.vtt.vn.emoneyagent.data.model.RollOverType
import com.jalrolix.vtt.vn.emoneyagent.util.BaseBindingAdapter

class InterestTypeDialogAdapter(private val eventListener: ItemClickListener) :
    BaseBindingAdapter<RollOverType, InterestTypeDialog>() {

    override fun onBindViewHolder(
        holder: BaseBindingAdapter.BindingViewHolder<RollOverType, InterestTypeDialog>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        holder.itemView.setOnClickListener {
            // The item is looked up when the row is clicked, using the index the row was bound
            // with.
            val type = getItems()[position]
            eventListener.onItemClick(type, it)
        }
        // The divider is hidden on the last row
        holder.itemView.findViewById<View>(ViewIdResources.viewDivider)?.apply {
            // With 3 items, position 2 gets GONE and positions 0 and 1 get VISIBLE. With one item,
            // its only row has no divider.
            visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
        }
    }

    /**
     * Every row uses the same layout, whatever its position.
     */
    override fun getLayoutRes(position: Int) = R.layout.item_roll_over_type

    interface ItemClickListener {
        fun onItemClick(item: RollOverType, view: View)
    }
}
