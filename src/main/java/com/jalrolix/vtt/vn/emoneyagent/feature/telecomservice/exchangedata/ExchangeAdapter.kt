/*
 * Shows a two-level list: each row is a service group whose packages are drawn in a nested
 * three-column grid by a private adapter. The nested adapter gets this adapter's extra, the
 * activity, so package rows bind against the same screen. clearSelection resets the selected flag
 * on every package in every group, and the caller is expected to redraw afterwards.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.telecomservice.exchangedata

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.util.BaseBindingAdapter
import com.jalrolix.vtt.vn.emoneyagent.data.model.MetfoneExchangeService

class ExchangeAdapter : BaseBindingAdapter<MetfoneExchangeService, MetfoneExchangeDataActivity>() {

    // region Internal Nested Class..............

    private class PackageAdapter :
        BaseBindingAdapter<MetfoneExchangeService.Package, MetfoneExchangeDataActivity>() {
        override fun getLayoutRes(viewType: Int): Int {
            return R.layout.item_metfone_exchange_data
        }
    }

    // endregion

    init {
        ArrayList<MetfoneExchangeService>()
    }

    override fun onBindViewHolder(
        holder: BaseBindingAdapter.BindingViewHolder<MetfoneExchangeService, MetfoneExchangeDataActivity>,
        position: Int
    ) {
        // The base class binds the group item first; the nested grid is then set up on top of it.
        super.onBindViewHolder(holder, position)

        val provider = getItems()[position]

        // Groups with null or empty packages skip the nested grid setup.
        provider.packages?.apply {
            if (isNotEmpty()) {

                val adapter = PackageAdapter().apply {
                    // The assertion requires setExtra to have been called on this adapter before
                    // any row is bound.
                    setExtra(this@ExchangeAdapter.getExtra()!!)
                }

                holder.itemView.findViewById<RecyclerView>(R.id.subRecyclerViewDataExchange)
                    .apply {
                        // A new grid layout manager and package adapter are attached on every
                        // bind, so a recycled row holder gets the current group's packages.
                        layoutManager = GridLayoutManager(context, 3)
                        this.adapter = adapter
                    }

                adapter.replaceItems(getItems()[position].packages)
            }
        }
    }

    /**
     * Only changes the flags and does not notify the adapter; the caller must refresh the list to
     * show the change.
     */
    fun clearSelection() {
        getItems().forEach { group -> group.packages.forEach { pkg -> pkg.isSelected = false } }
    }

    /**
     * Layout for the outer group rows; package cells use the nested adapter's own layout.
     */
    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.group_item_metfone_exchange_data
    }
}
