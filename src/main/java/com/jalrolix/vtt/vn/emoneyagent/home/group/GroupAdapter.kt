/*
 * Shows an array of PromotionItem entries in a RecyclerView, one row per element, each with a
 * Glide-loaded icon and a title read from a string resource. onCreateViewHolder inflates the row
 * layout, and ItemViewHolder looks up its icon and text views once per holder. onBindViewHolder
 * fills those views and registers the click handler, which hands the row view and its item to the
 * clickItem callback.
 */
package com.jalrolix.vtt.vn.emoneyagent.home.group

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.home.group.model.PromotionItem
import com.jalrolix.vtt.vn.emoneyagent.util.extension.listen

class GroupAdapter(
    private val listItem: Array<PromotionItem>,
    private val clickItem: (View, PromotionItem) -> Unit
) : RecyclerView.Adapter<GroupAdapter.ItemViewHolder>() {

    override fun getItemCount(): Int = listItem.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_group_home, parent, false)
        return ItemViewHolder(
            view
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val data = listItem[position] ?: return
        Glide.with(holder.itemView.context)
            .load(data.iconRes).centerCrop()
            .into(holder.iconView)
        holder.nameView.text = holder.itemView.context.resources.getString(data.titleRes)
        // Forwards the clicked adapter position to the click callback
        holder.listen { pos, _ ->
            clickItem(holder.itemView, listItem[pos])
        }
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iconView: ImageView = itemView.findViewById(R.id.iconImage)
        val nameView: TextView = itemView.findViewById(R.id.nameText)
    }
}
