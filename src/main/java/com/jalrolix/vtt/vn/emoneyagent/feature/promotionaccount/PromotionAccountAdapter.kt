/*
 * Shows product groups as a two-level list. Each outer row binds one group, and inside it a nested
 * RecyclerView shows that group's packages as a three-column grid. The selected state lives on the
 * package objects, not in the adapters, so clearSelection can reset it across every group at once.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.promotionaccount

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.data.model.MetfonePromotionAccount
import com.jalrolix.vtt.vn.emoneyagent.util.BaseBindingAdapter

class PromotionAccountAdapter(private val activity: PromotionAccountActivity) : BaseBindingAdapter<MetfonePromotionAccount, Any>() {

    override fun getLayoutRes(position: Int): Int = R.layout.group_item_promotion_account

    /**
     * A new PackageAdapter is built on every bind, so nothing is reused between rebinds. Its extra
     * is the activity, which the item layout can bind against.
     */
    override fun onBindViewHolder(holder: BaseBindingAdapter.BindingViewHolder<MetfonePromotionAccount, Any>, position: Int) {
        super.onBindViewHolder(holder, position)

        val subAdapter = PackageAdapter()

        holder.itemView.findViewById<RecyclerView>(R.id.subRecyclerViewPromotionAccount).run {
            layoutManager = GridLayoutManager(context, 3)
            this.adapter = subAdapter
            subAdapter.setExtra(activity)
            subAdapter.replaceItems(getItems()[position].packages)
            getItems()[position].packages
        }
    }

    inner class PackageAdapter : BaseBindingAdapter<MetfonePromotionAccount.Package, PromotionAccountActivity>() {
        override fun getLayoutRes(position: Int): Int = R.layout.item_promotion_account
    }

    /**
     * This only resets the flags and does not redraw. The caller has to notify afterwards, as
     * selectPackage does.
     */
    fun clearSelection() {
        getItems().forEach { it.packages.forEach {
            it.setSelected(false)
        } }
    }
}
