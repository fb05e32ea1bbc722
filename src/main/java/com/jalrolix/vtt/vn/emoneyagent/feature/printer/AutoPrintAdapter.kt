/*
 * Shows the auto-print settings as a list, one row per config with its name and one check icon
 * each for agent and customer. setConfigs fills the rows. Tapping an icon flips that flag on the
 * config object, redraws the list and then reports the changed config through
 * OnAutoPrintClickListener.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.printer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.data.model.AutoPrintConfigModel

class AutoPrintAdapter(
    private val context: Context,
    val itemClickListener: OnAutoPrintClickListener
) : RecyclerView.Adapter<AutoPrintAdapter.AutoPrintViewHolder>() {

    private val configs: MutableList<AutoPrintConfigModel> = mutableListOf()

    /**
     * Replaces the whole contents and redraws every row. Only references are copied, so the config
     * objects stay shared with the caller's list and the toggles below change them in place.
     */
    fun setConfigs(itemList: List<AutoPrintConfigModel>) {
        configs.clear()
        configs.addAll(itemList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutoPrintViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_auto_print, parent, false)
        return AutoPrintViewHolder(view)
    }

    override fun getItemCount(): Int = configs.size

    override fun onBindViewHolder(viewHolder: AutoPrintViewHolder, position: Int) {
        viewHolder.bind(configs[position])
    }

    inner class AutoPrintViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        private val tvItemName: TextView = view.findViewById(R.id.nameText)
        private val imgCheckAgent: ImageButton = view.findViewById(R.id.agentButton)
        private val imgCheckCustomer: ImageButton = view.findViewById(R.id.customerButton)

        /**
         * Both icons are set from the flags on every bind, because a recycled row still shows the
         * previous item's state.
         */
        fun bind(item: AutoPrintConfigModel) {
            tvItemName.text = item.name

            if (item.agentAvailablePrint) {
                imgCheckAgent.setImageResource(R.drawable.ic_checked_function_print)
            } else {
                imgCheckAgent.setImageResource(R.drawable.ic_uncheck_function_print)
            }

            if (item.customerAvailablePrint) {
                imgCheckCustomer.setImageResource(R.drawable.ic_checked_function_print)
            } else {
                imgCheckCustomer.setImageResource(R.drawable.ic_uncheck_function_print)
            }

            // Listeners are set again on each bind, so a recycled row acts on its current item and
            // not on the one it showed before.
            imgCheckAgent.setOnClickListener {
                item.agentAvailablePrint = !item.agentAvailablePrint
                // Redraws every row so the flipped icon shows. The listener runs afterwards and
                // gets the item with its new value: if the flag was false, onAgentToggle sees
                // true.
                notifyDataSetChanged()
                itemClickListener.onAgentToggle(item)
            }

            imgCheckCustomer.setOnClickListener {
                item.customerAvailablePrint = !item.customerAvailablePrint
                notifyDataSetChanged()
                itemClickListener.onCustomerToggle(item)
            }
        }
    }

    /**
     * Called after the flag has already been flipped. The adapter itself saves nothing.
     */
    interface OnAutoPrintClickListener {
        fun onAgentToggle(item: AutoPrintConfigModel)
        fun onCustomerToggle(item: AutoPrintConfigModel)
    }
}
